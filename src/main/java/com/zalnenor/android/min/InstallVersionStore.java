/*
 * Persists a single integer install version in a private SharedPreferences file, serving both as a
 * Supplier that reads it and as a Consumer that writes it.
 */
package com.zalnenor.android.min;

import android.content.SharedPreferences;

import com.zalnenor.android.core.FeedAdService;

public final class InstallVersionStore implements Supplier,
                                           Consumer2 {
    public final FeedAdService service;

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences =
                this.service.getSharedPreferences("com.zalnenor.android.pref.install", 0);
        // Returns 0 when no version has been stored yet.
        return Integer.valueOf(sharedPreferences.getInt("version", 0));
    }

    public final void setVersion(Integer integer2) {
        final SharedPreferences sharedPreferences =
                this.service.getSharedPreferences("com.zalnenor.android.pref.install", 0);
        // apply writes in the background without reporting failure; the value is unboxed, so it
        // must not be null.
        sharedPreferences.edit().putInt("version", ((Integer) integer2).intValue()).apply();
    }

    public InstallVersionStore(FeedAdService service) {
        this.service = service;
    }

    @Override
    public final void accept(Object o) {
        setVersion((Integer) o);
    }
}
