/*
 * Reads, writes and clears the stored username and password through an injected PreferencesStore.
 * The constructor injects through DaggerInjector, so an instance can only be created after the
 * injector has started.
 */
package com.norvavo.android.auth;

import android.text.TextUtils;

import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.util.PreferencesStore;

import javax.inject.Inject;

public class AuthStorage {
    @Inject
    PreferencesStore preferencesStore;

    public AuthStorage() {
        DaggerInjector.get().inject(this);
    }

    public void setAuth(CharSequence username, CharSequence password) {
        // A null or empty username leaves the stored credentials untouched; the password is not
        // checked.
        if (!TextUtils.isEmpty(username)) {
            preferencesStore.putUsernameAndPassword(username, password);
        }

    }

    public String getUsername() {
        return preferencesStore.getUsername();
    }

    public String getPassword() {
        return preferencesStore.getPassword();
    }

    public void clean() {
        preferencesStore.cleanUsernameAndPassword();
    }
}
