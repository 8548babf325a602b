/*
 * Supplies one app-wide string, qualified as "authority", naming the content provider authority
 * that injected consumers address.
 */
package de.caldetix.yana.internal.injections.contentproviders

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class UpdayStoreProviderProvidesModule {

    @Provides
    @Singleton
    @Named("authority")
    fun provideAuthority(): String  = "de.caldetix.yana.provider.UpdayContentProvider"
}
