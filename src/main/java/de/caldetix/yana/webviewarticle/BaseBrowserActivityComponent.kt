package de.caldetix.yana.webviewarticle

import android.os.Bundle

import dagger.android.AndroidInjector

import de.caldetix.yana.internal.utils.option.Option

/**
 * Members-injector for the browser activity.
 */
interface BaseBrowserActivityComponent : AndroidInjector<BrowserActivity> {

    /**
     * Builder for the browser activity view
     */
    abstract class Builder : AndroidInjector.Builder<BrowserActivity>() {

        /**
         * Sets the optional bundle of the activity.
         */
        abstract fun bundle(option: Option<Bundle>)
    }
}
