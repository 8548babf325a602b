/*
 * Independent extension helpers for Android contexts and activities, coroutine flows and JSON
 * arrays; none of them share state or depend on call order.
 */
package com.zendevia.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONArray
import org.json.JSONObject

fun Context.getCurrentLocale(): Locale {
    // From API 24 (N) the first entry of the configuration's locale list is used; older versions
    // read the single deprecated locale field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0] else resources.configuration.locale
}

fun Context?.isTalkbackEnabled(): Boolean {
    // A null receiver returns false without touching any system service.
    this ?: return false

    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Both accessibility and touch exploration must be on; accessibility enabled for another
    // service alone gives false.
    return am.isEnabled && am.isTouchExplorationEnabled
}

fun Activity.openUrl(url: String) {
    // Any exception, such as no app being able to handle the URL, is caught and printed, so the
    // caller never sees a failure.
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The flow is cold: each collection emits the list's elements again, in order.
 */
fun <T> List<T>.toFlow(): Flow<T> = flow {
    this@toFlow.forEach {
        emit(it)
    }
}

/**
 * Convenience extension method to convert a {@link JSONArray} into a
 * {@link List} of {@link JSONObject}.
 *
 * @receiver A {@link JSONArray} of {@link JSONObject}
 * @return non-null but possibly-empty {@link List} of {@link JSONObject}
 */
fun JSONArray.toList(): List<JSONObject> {
    val result: MutableList<JSONObject> = ArrayList()

    // Entries are copied in array order; an empty array yields an empty list.
    for (i in 0 until this.length()) {
        result.add(this.optJSONObject(i))
    }
    return result
}

fun Activity.toggleKeepScreenOn(isKeepScreenOn: Boolean) {
    with(window) {
        if (isKeepScreenOn) {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
