/*
 * Base card provider that logs each lifecycle callback and, on the first callback that carries a
 * context, runs dependency injection. Only onUpdate does further work: it injects first, then
 * hands each requested id to the subclass's updateCard. This order lets subclass methods use their
 * injected fields.
 */
package de.caldetix.yana.bixby.pulling

import android.content.Context

import com.samsung.android.sdk.spage.card.CardContentManager
import com.samsung.android.sdk.spage.card.CardContentProvider
import com.samsung.android.sdk.spage.card.event.Event

import dagger.android.AndroidInjection

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

abstract class BixbyWidgetProviderBase : CardContentProvider() {

    /**
     * Ensures AndroidInjection runs at most once per provider instance across all callbacks.
     */
    private val injected = AtomicBoolean()

    init {
        Timber.d("Constructing BixbyWidgetProviderBase")
    }

    @Suppress("UNUSED_PARAMETER")
    final override fun onUpdate(context: Context?,
                                manager: CardContentManager?,
                                ids: IntArray?) {
        // Builds a space-separated list for the log. For example, ids 3 and 7 become "3 7 ", and a
        // null array logs null.
        val idsText = ids?.fold(StringBuilder()) { acc, i -> acc.append("$i ") }
        Timber.d("Request to update Bixby widget(s): $idsText")

        // Injection must come before the update loop because updateCard implementations read
        // injected fields.
        context?.let { inject(it) }

        // Each id is updated on its own, and a null array updates nothing.
        ids?.forEach { updateCard(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    final override fun onEnabled(context: Context?, ids: IntArray?) {
        val idsText = ids?.fold(StringBuilder()) { acc, i -> acc.append("$i ") }
        Timber.d("Bixby widget got enabled: $idsText")

        context?.let { inject(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    final override fun onDisabled(context: Context?, ids: IntArray?) {
        val idsText = ids?.fold(StringBuilder()) { acc, i -> acc.append("$i ") }
        Timber.d("Bixby widget got disabled: $idsText")

        context?.let { inject(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    final override fun onReceiveEvent(context: Context?,
                                      manager: CardContentManager?,
                                      eventId: Int,
                                      event: Event?) {
        Timber.d("Bixby received an event: ${event?.eventName}, " +
                "with type: ${event?.eventType}")

        context?.let { inject(it) }
    }

    private fun inject(context: Context) {
        // getAndSet flips the flag atomically, so if first callbacks arrive concurrently, only one
        // of them injects.
        if (!injected.getAndSet(true))
            AndroidInjection.inject(this, context)
    }

    /**
     * Called once per id from onUpdate, after injection whenever a context was supplied.
     */
    abstract fun updateCard(cardId: Int)

}
