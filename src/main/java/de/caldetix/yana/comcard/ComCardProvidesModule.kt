/*
 * Binds IComCardProducer to the injected ComCardSupplier for Dagger, scoped as a singleton.
 */
package de.caldetix.yana.comcard

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class ComCardProvidesModule {
    @Provides
    @Singleton
    open fun providesComCardProducer(comCard: ComCardSupplier): IComCardProducer = comCard
}
