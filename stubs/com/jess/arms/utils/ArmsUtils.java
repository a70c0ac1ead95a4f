package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Stand-in for the MVPArms framework's ArmsUtils: small static helpers for resources, messages,
 * navigation and the AppComponent.
 */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static String getString(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the activity from the current activity; there must be a live activity.
     */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        // With no live activity this throws, whereas MVPArms starts the intent from the
        // Application with FLAG_ACTIVITY_NEW_TASK.
        if (activity == null) {
            throw new IllegalStateException("No live activity to start " + intent + " from");
        }
        activity.startActivity(intent);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = Preconditions.checkNotNull(context).getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("The Application " + application
                    + " must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    public static Drawable getDrawablebyResource(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static void exitApp() {
        // This only finishes the tracked activities, whereas MVPArms's appExit also kills the
        // process after finishing them.
        AppManager.getAppManager().killAll();
    }
}
