/*
 * Dagger module binding both the virtual screen delegate and the leaving animation handler
 * interfaces to implementations whose methods do nothing.
 */
package de.caldetix.yana.feature.samsung.virtualscreen

import dagger.Module
import dagger.Provides
import de.caldetix.yana.feature.samsung.flingtransition.ILeavingAnimationHandler
import de.caldetix.yana.feature.samsung.flingtransition.NoOpLeavingAnimationHandler

/**
 * Provides no-op virtual screen and leaving animation dependencies.
 */
@Module
class NoOpSamsungVirtualScreenActivityModule {
    /**
     * The method is unscoped, so each injection gets a new instance.
     */
    @Provides
    internal fun provideNoOpVirtualScreenDelegate(): IVirtualScreenDelegate = NoOpVirtualScreenDelegate()

    @Provides
    internal fun provideNoOpLeavingAnimationHandler(): ILeavingAnimationHandler = NoOpLeavingAnimationHandler()

}
