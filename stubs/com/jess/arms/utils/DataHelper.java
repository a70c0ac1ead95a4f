package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the MVPArms framework's DataHelper: integer values kept in the "config"
 * SharedPreferences file.
 */
public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    public static void setIntergerSF(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static int getIntergerSF(Context context, String key) {
        return preferences(context).getInt(key, -1);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
