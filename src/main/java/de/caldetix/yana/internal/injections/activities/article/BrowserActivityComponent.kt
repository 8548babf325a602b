/*
 * Declares the injector component for BrowserActivity, whose builder extends the shared builder of
 * BaseBrowserActivityComponent.
 */
package de.caldetix.yana.internal.injections.activities.article

import dagger.android.AndroidInjector

import de.caldetix.yana.webviewarticle.BaseBrowserActivityComponent

interface BrowserActivityComponent : AndroidInjector<BrowserActivity> {
    abstract class Builder : BaseBrowserActivityComponent.Builder()
}
