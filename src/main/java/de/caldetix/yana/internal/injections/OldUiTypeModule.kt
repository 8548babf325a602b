/*
 * Binds an unqualified String to "old"; Dagger rejects a component that also includes
 * NewUiTypeModule.
 */
package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.Provides

@Module
class OldUiTypeModule {

    @Provides
    fun providesUiType() = "old"
}
