/*
 * Handles a tap on a push notification by building an extras bundle and sending the user either to
 * the home screen or to a deep link. When the intent's "uri" extra is null or blank, it starts the
 * home activity via the private helper. Otherwise it passes the URL, the extras and the web view
 * flag to the Braze deep link handler.
 */
package de.caldetix.yana.braze.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.braze.enums.Channel
import com.braze.push.BrazeNotificationUtils
import com.braze.support.BrazeLogger
import com.braze.ui.BrazeDeeplinkHandler

private val TAG = BrazeLogger.getBrazeLogTag(BrazeNotificationUtils::class.java)

fun routeUserWithNotificationOpenedIntent(context: Context?, intent: Intent?) {
    // The nested "extra" bundle is the base; with a null intent or no such bundle, an empty one is
    // used, so the puts below always have a target.
    val extras = intent?.getBundleExtra("extra") ?: Bundle()
    extras.putString("cid", intent?.getStringExtra("cid"))
    extras.putString("source", "Appboy")

    val targetUrl = intent?.getStringExtra("uri")

    // click on push without deep link
    if (targetUrl == null || targetUrl.isBlank()) {
        BrazeLogger.d(TAG, "Push notification had no deep link. Opening newsapp home activity.")
        context?.startActivity(getHomeActivityIntent(extras))
        return
    }

    BrazeLogger.d(TAG, "Found a deep link $targetUrl")

    // The comparison ignores case, so "TRUE" enables the web view, while a missing extra gives
    // false.
    val useWebView = "true".equals(intent?.getStringExtra("ab_use_webview"), true)
    BrazeLogger.d(TAG, "Use webview set to: $useWebView")

    extras.putString("uri", targetUrl)
    extras.putBoolean("ab_use_webview", useWebView)

    val deeplinkHandler = BrazeDeeplinkHandler.getInstance()
    val uriAction = deeplinkHandler.createUriActionFromUrlString(targetUrl, extras, useWebView, Channel.PUSH)

    // If the handler returns no action or there is no context, the tap silently opens nothing.
    if (uriAction != null && context != null) {
        deeplinkHandler.gotoUri(context, uriAction)
    }
}

private fun getHomeActivityIntent(extras: Bundle): Intent {
    val intent = Intent()
    intent.data = Uri.parse(
            "newsapp://news.example/home")
    // CLEAR_TASK together with NEW_TASK removes any activities already in the target task before
    // home starts.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.putExtras(extras)
    return intent
}
