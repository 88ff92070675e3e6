// A small replacement for MMKV (com.tencent.mmkv), not the real library: the real one loads a
// native library that a JVM can't load. This keeps the values the app stores in one
// SharedPreferences file, with only the members the app calls.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static final String PREFS_NAME = "mmkv_default";
    private static Context appContext;
    private static final MMKV DEFAULT = new MMKV();

    private MMKV() {
    }

    /** Optional: gives the store its context. Without it the current Application is used. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    /** The app's code calls defaultMMKV() by this short name (app/storage/MmkvJsonStore.kt). */
    public static MMKV d() {
        return defaultMMKV();
    }

    /** The file of the running Application (a new one in each test), else the initialized context. */
    private static SharedPreferences prefs() {
        Context context = currentApplication();
        if (context == null) {
            context = appContext;
        }
        if (context == null) {
            throw new IllegalStateException("MMKV: no context; call MMKV.initialize(context) first");
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public MMKV putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
        return this;
    }

    public MMKV putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        return this;
    }
}
