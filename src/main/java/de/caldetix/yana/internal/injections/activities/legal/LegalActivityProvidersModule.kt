/*
 * Binds IWebViewSchemeProvider to a WebViewSchemeProvider that wraps the injected
 * IWrapper<Context>.
 */
package de.caldetix.yana.internal.injections.activities.legal

import android.content.Context

import dagger.Module
import dagger.Provides

import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.legal.provider.IWebViewSchemeProvider
import de.caldetix.yana.legal.provider.WebViewSchemeProvider

@Module
class LegalActivityProvidersModule {

    /**
     * Internal visibility works because Dagger's generated factory sits in the same Kotlin module.
     */
    @Provides
    internal fun providesWebViewSchemeProvider(context: IWrapper<Context>)
        : IWebViewSchemeProvider =
            WebViewSchemeProvider(context)
}
