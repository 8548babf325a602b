/*
 * Dagger module that creates the four Braze in-app message view factories. The HTML factory gets a
 * new web view client listener. No scope annotation is present, so each injection point receives
 * its own new factory instance.
 */
package de.caldetix.yana.braze.injection

import com.appboy.ui.inappmessage.factories.AppboyFullViewFactory
import com.appboy.ui.inappmessage.factories.AppboyHtmlFullViewFactory
import com.appboy.ui.inappmessage.factories.AppboyModalViewFactory
import com.appboy.ui.inappmessage.factories.AppboySlideupViewFactory
import com.appboy.ui.inappmessage.listeners.AppboyInAppMessageWebViewClientListener

import dagger.Module
import dagger.Provides

@Module
class BrazeViewFactoriesModule {

    @Provides
    fun provideHtmlFullViewFactory() =
        AppboyHtmlFullViewFactory(AppboyInAppMessageWebViewClientListener())

    @Provides
    fun provideModalViewFactory() = AppboyModalViewFactory()

    @Provides
    fun provideSlideupViewFactory() = AppboySlideupViewFactory()

    @Provides
    fun provideAppboyFullViewFactory() = AppboyFullViewFactory()
}
