/*
 * Hosts a three-tab bottom bar and the three child pages it switches between. initData builds the
 * bar and its listener, and onActivityCreated fills the fragments array. It either creates and
 * adds the pages or finds the ones the fragment manager already holds. The listener reads the
 * array only when a tab is picked, so it sees whatever onActivityCreated stored.
 * AppConstants.DEFAULT_COUNT decides which classes fill slots 0 and 1, and slot 2 holds
 * MineFragment in every case.
 */
package com.global.mvp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.global.mvp.AppConstants;
import com.global.mvp.app.utils.FragmentUtils;
import com.global.mvp.mvp.ui.view.BottomBar;
import com.global.mvp.mvp.ui.view.BottomBarTab;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;

public class MainFragment extends BaseFragment {
    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    // 底部导航的实现
    private BaseFragment[] fragments = new BaseFragment[3];

    /**
     * The listener passes its index straight into fragments, so the order of the tabs added here
     * must line up with slots 0, 1 and 2 as filled in onActivityCreated.
     */
    private void setupBottomBar() {
        mBottomBar
                .addItem(new BottomBarTab(mContext, R.drawable.bottombar_tab1_selector, getString(R.string.tab_bot1)))
                .addItem(new BottomBarTab(mContext, R.drawable.bottombar_tab2_selector, getString(R.string.tab_bot2)))
                .addItem(new BottomBarTab(mContext, R.drawable.bottombar_tab3_selector, getString(R.string.tab_bot3)));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index, int old) {
                // Shows the newly picked page and hides the previous one without replacing either,
                // so each page keeps its state. For example, picking tab 2 while on tab 0 shows
                // MineFragment and hides the page in slot 0. Both entries are read at click time
                // from the array that onActivityCreated fills.
                FragmentUtils.showHide(fragments[index], fragments[old]);
            }

            // Unselect and reselect need no action, since only the show/hide pair above changes
            // which page is visible.
            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }
        });
    }

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    /**
     * Nothing is injected for this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only builds the bottom bar and its listener; the pages themselves are attached in
        // onActivityCreated.
        setupBottomBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the system bars transparent for this screen.
        ImmersionBar.with(this).transparentBar().init();

        BaseLazyLoadFragment homeFragment;
        // The probe class must match the slot-0 class that the creation branch below uses for the
        // same DEFAULT_COUNT, or an existing set of pages would not be recognised. Values 3, 16,
        // 38 and 41 probe HomeFragment, and every other value probes NewsFragment.
        if (AppConstants.DEFAULT_COUNT == 3
                || AppConstants.DEFAULT_COUNT == 16
                || AppConstants.DEFAULT_COUNT == 38
                || AppConstants.DEFAULT_COUNT == 41)
            homeFragment = (HomeFragment) FragmentUtils.findFragment(getFragmentManager(), HomeFragment.class);
        else {
            homeFragment = (NewsFragment) FragmentUtils.findFragment(getFragmentManager(), NewsFragment.class);
        }
        // Null means no page was found in the fragment manager, so all three pages are created and
        // added to fl_tab_container; else the restored pages are taken back from it.
        if (homeFragment == null) {
            // Example: DEFAULT_COUNT 38 gives HomeFragment and SecondFragment, and 5 gives
            // NewsFragment and AdvisoryFragment. Any value not listed falls to the last branch,
            // which gives the same pair as 5.
            if (AppConstants.DEFAULT_COUNT == 3
                    || AppConstants.DEFAULT_COUNT == 16
                    || AppConstants.DEFAULT_COUNT == 38
                    || AppConstants.DEFAULT_COUNT == 41) {
                fragments[0] = HomeFragment.newInstance();
                fragments[1] = SecondFragment.newInstance();
            } else if (AppConstants.DEFAULT_COUNT == 5) {
                fragments[0] = NewsFragment.newInstance();
                fragments[1] = AdvisoryFragment.newInstance();
            } else if (AppConstants.DEFAULT_COUNT == 37
                    || AppConstants.DEFAULT_COUNT == 39
                    || AppConstants.DEFAULT_COUNT == 40) {
                fragments[0] = NewsFragment.newInstance();
                fragments[1] = SecondFragment.newInstance();
            } else { //默认
                fragments[0] = NewsFragment.newInstance();
                fragments[1] = AdvisoryFragment.newInstance();
            }
            fragments[2] = MineFragment.newInstance();
            // Adds all three pages to fl_tab_container in one call, so a later run of this method
            // finds them by class through the first check instead of adding them again.
            FragmentUtils.add(getFragmentManager(), fragments, R.id.fl_tab_container, 0);
        } else {
            fragments[0] = homeFragment;
            // Mirrors the creation branch case for case, so each slot gets back the page of the
            // class that was added there for this DEFAULT_COUNT.
            if (AppConstants.DEFAULT_COUNT == 3
                    || AppConstants.DEFAULT_COUNT == 16
                    || AppConstants.DEFAULT_COUNT == 38
                    || AppConstants.DEFAULT_COUNT == 41) {
                fragments[0] = (HomeFragment) FragmentUtils.findFragment(getFragmentManager(), HomeFragment.class);
                fragments[1] = (SecondFragment) FragmentUtils.findFragment(getFragmentManager(), SecondFragment.class);
            } else if (AppConstants.DEFAULT_COUNT == 5) {
                fragments[0] = (NewsFragment) FragmentUtils.findFragment(getFragmentManager(), NewsFragment.class);
                fragments[1] = (AdvisoryFragment) FragmentUtils.findFragment(getFragmentManager(), AdvisoryFragment.class);
            } else if (AppConstants.DEFAULT_COUNT == 37
                    || AppConstants.DEFAULT_COUNT == 39
                    || AppConstants.DEFAULT_COUNT == 40) {
                fragments[0] = (NewsFragment) FragmentUtils.findFragment(getFragmentManager(), NewsFragment.class);
                fragments[1] = (SecondFragment) FragmentUtils.findFragment(getFragmentManager(), SecondFragment.class);
            } else { //默认
                fragments[0] = (NewsFragment) FragmentUtils.findFragment(getFragmentManager(), NewsFragment.class);
                fragments[1] = (AdvisoryFragment) FragmentUtils.findFragment(getFragmentManager(), AdvisoryFragment.class);
            }
            fragments[2] = (MineFragment) FragmentUtils.findFragment(getFragmentManager(), MineFragment.class);
        }
    }
}
