/*
 * Extension properties that map consent state onto SharedPreferences keys. Setters write
 * asynchronously with apply().
 */
package de.caldetix.yana.userconsent

import android.content.SharedPreferences

private const val USER_AGREED = "is_user_agreed_to_new_disclaimer"

var SharedPreferences.applied: Boolean
    get() = getBoolean(USER_AGREED, false)
    set(value) {
        edit().putBoolean(USER_AGREED, value).apply()
    }

var SharedPreferences.current: Prefs.Dialog
    get() = Prefs.Dialog.valueOf(getString("consent.view.current", null) ?: Prefs.Dialog.None.name)
    set(consent) {
        edit().putString("consent.view.current", consent.name).apply()
    }

var SharedPreferences.firstSync: Boolean
    get() = getBoolean("consent.firstSync", true)
    set(value) {
        edit().putBoolean("consent.firstSync", value).apply()
    }
