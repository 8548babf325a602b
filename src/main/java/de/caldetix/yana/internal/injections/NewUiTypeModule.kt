/*
 * Binds an unqualified String to "new"; Dagger rejects a component that also includes
 * OldUiTypeModule.
 */
package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.Provides

@Module
class NewUiTypeModule {

    @Provides
    fun providesUiType() = "new"
}
