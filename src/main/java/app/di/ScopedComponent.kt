/*
 * Groups dependencies for one saved-state scope on top of the app-wide AppComponent. Eight
 * ScopedProvider slots are created with ids 0 to 7, each given the app component and this scope.
 * createConsentRepository assembles a consent repository from two app-level providers.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.core.MiscHelper
import modules.ModuleComponent
import viewmodel.EditionViewModelSource

/**
 * A scoped component, providing dependencies bound to the given [savedStateHandle].
 */
class ScopedComponent(
    val appComponent: AppComponent,
    retainedComponent: RetainedComponent,
    val savedStateHandle: SavedStateHandle
) : EditionViewModelSource, ModuleComponent {
    /**
     * Each slot is created once per ScopedComponent, at construction.
     */
    val providerSlot0: ScopedProvider = ScopedProvider(appComponent, this, 0)

    val providerSlot1: ScopedProvider = ScopedProvider(appComponent, this, 1)

    val providerSlot2: ScopedProvider = ScopedProvider(appComponent, this, 2)

    val providerSlot3: ScopedProvider = ScopedProvider(appComponent, this, 3)

    val providerSlot4: ScopedProvider = ScopedProvider(appComponent, this, 4)

    val providerSlot5: ScopedProvider = ScopedProvider(appComponent, this, 5)

    val providerSlot6: ScopedProvider = ScopedProvider(appComponent, this, 6)

    val providerSlot7: ScopedProvider = ScopedProvider(appComponent, this, 7)

    /**
     * Builds a fresh MiscHelper on every call, with the SourcePoint wrapper as its remote source
     * and the consented vendors store as its local source.
     */
    fun createConsentRepository(): MiscHelper {
        val component = appComponent
        val sourcePointWrapper = component.sourcePointProvider.get()
        val dataStore = component.consentedVendorsStoreProvider.get()
        val repository = MiscHelper()
        repository.remoteSource = sourcePointWrapper
        repository.localSource = dataStore
        // Entries are seeded from consentedVendors as read at this call, so later changes in the
        // store are not reflected in this instance.
        repository.entries = dataStore.consentedVendors
        return repository
    }
}
