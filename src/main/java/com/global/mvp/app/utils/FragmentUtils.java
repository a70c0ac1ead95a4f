/*
 * Adds, switches and looks up fragments. Each added fragment is tagged with its class name, so
 * findFragment gets it back by class, and lookups are only unambiguous when each class is added
 * once per manager. Every transaction commits allowing state loss, so it is not refused after the
 * host has saved its state, but such a commit may be lost on restore.
 */
package com.global.mvp.app.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment 的添加、切换和查找。每个 Fragment 以类名为 tag 添加，以便 findFragment 找回
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, @IdRes int containerId) {
        manager.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * Adds every fragment to the container and hides all but the one at showIndex.
     */
    public static void add(FragmentManager manager, Fragment[] fragments, @IdRes int containerId, int showIndex) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            // All fragments are added in one transaction and every one except showIndex is hidden,
            // so at most one stays visible. A showIndex outside the array hides all of them.
            if (i != showIndex) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The transaction runs in the parent manager of show, so both fragments must belong to that
     * same manager.
     */
    public static void showHide(Fragment show, Fragment hide) {
        show.getParentFragmentManager().beginTransaction()
                .show(show)
                .hide(hide)
                .commitAllowingStateLoss();
    }

    public static Fragment findFragment(FragmentManager manager, Class<? extends Fragment> fragmentClass) {
        return manager.findFragmentByTag(fragmentClass.getName());
    }
}
