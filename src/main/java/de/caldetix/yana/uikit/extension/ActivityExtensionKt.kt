/*
 * Activity window helpers: keep content clear of the bottom system inset, title the action bar or
 * a given toolbar, and toggle fullscreen.
 */
@file:JvmName("ActivityExtensionKt")

package de.caldetix.yana.uikit.extension

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

/**
 * Sets the bottom margin of the content view to the bottom system window inset.
 */
fun Activity.setSysBottomNavBarMargin() {
    val mainContentView = window.decorView.findViewById<View>(android.R.id.content)
    // Reapplied on each inset dispatch; returning the insets passes them on unchanged.
    ViewCompat.setOnApplyWindowInsetsListener(mainContentView) { v, insets ->
        v.onMargin { it.bottomMargin = insets.systemWindowInsetBottom }
        insets
    }
}

fun AppCompatActivity.setupToolbar(toolbar: Toolbar, title: Int) {
    // An existing action bar takes the title and up button and the toolbar is hidden; otherwise
    // only the toolbar gets the title.
    if (this.supportActionBar != null) {
        this.supportActionBar?.apply {
            this.setDisplayHomeAsUpEnabled(true)
        }
        setTitle(resources.getString(title))
        toolbar.gone()
    } else {
        toolbar.setTitle(resources.getString(title))
    }

}

fun Activity.fullScreen(enabled: Boolean) =
    if (enabled) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
