/*
 * Binds IAdjust to a NoOpAdjust that the singleton scope creates once and then shares.
 */
package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.Provides
import de.caldetix.yana.adjust.IAdjust
import de.caldetix.yana.adjust.NoOpAdjust
import javax.inject.Singleton

@Module
class AdjustModule {
    @Provides
    @Singleton
    fun adjust(): IAdjust = NoOpAdjust()
}
