/*
 * Binds IWebViewSchemeProvider to a WebViewSchemeProvider built from the wrapped Context, so
 * settings screens receive it through injection.
 */
package de.caldetix.yana.internal.injections.activities.settings

import android.content.Context

import dagger.Module
import dagger.Provides
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.legal.IWebViewSchemeProvider
import de.caldetix.yana.legal.WebViewSchemeProvider

/**
 * Module providing the scheme to load legal html
 */
@Module
class SettingsActivityProvidersModule {

    /**
     * Unscoped, so each injection site gets a fresh instance.
     */
    @Provides
    fun providesWebViewSchemeProvider(context: IWrapper<Context>) : IWebViewSchemeProvider =
            WebViewSchemeProvider(context)
}
