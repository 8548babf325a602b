/*
 * Dagger module supplying two card SDK singletons: the shared CardContentManager instance and a
 * new SpageCardSdk as the SsdkInterface. Both provider methods are @Singleton-scoped, so each
 * object is created once per component.
 */
package de.caldetix.yana.bixby

import com.samsung.android.sdk.SsdkInterface
import com.samsung.android.sdk.spage.card.CardContentManager
import com.samsung.android.sdk.spage.card.SpageCardSdk

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
abstract class BixbyWidgetProviderModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        @Singleton
        fun providesCardContentManager(): CardContentManager = CardContentManager.getInstance()

        @JvmStatic
        @Provides
        @Singleton
        fun providesSsdkInterface(): SsdkInterface = SpageCardSdk()
    }
}
