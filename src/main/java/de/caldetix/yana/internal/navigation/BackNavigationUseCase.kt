package de.caldetix.yana.internal.navigation

import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Used to propoagate back navigation events to backNavigationListeners listeners.
 * Keeps weak references to backNavigationListeners in order to avoid leaks from backNavigationListeners.
 *
 * The most recently registered listener is asked first; propagation stops at the first listener
 * that handles the event.
 */
class BackNavigationUseCase @Inject constructor() : IBackNavigationUseCase {

    //Using weak reference to avoid memory leaks in case backNavigationListeners are active.
    private val backListeners = mutableListOf<WeakReference<IOnBackClickListener>>()

    /**
     * Listeners are asked newest first, and the first one that returns true stops propagation.
     * Cleared references give null and are skipped.
     */
    override fun onBackPressed() {
        Timber.d("On back pressed. Number of listeners: ${backListeners.size}")
        backListeners.forEach {
            if (it.get()?.handleBackClick() == true)
                return
        }
    }

    override fun registerForBackAction(backActionListener: IOnBackClickListener) {
        // Inserting at index 0 makes the latest registration the first one asked.
        backListeners.add(0, WeakReference(backActionListener))
    }

    /**
     * Matching entries are collected first and removed afterwards, so the list is never changed
     * while it is being iterated.
     */
    override fun unregisterFromBackAction(backActionListener: IOnBackClickListener) {
        val removeList = mutableListOf<WeakReference<IOnBackClickListener>>()
        backListeners.map {
            if (it.get() == backActionListener) { removeList.add(it) }
        }
        removeList.forEach { backListeners.remove(it) }
    }
}
