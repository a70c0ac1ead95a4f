package com.jess.arms.utils;

/**
 * Stand-in for the MVPArms framework's Preconditions: argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
