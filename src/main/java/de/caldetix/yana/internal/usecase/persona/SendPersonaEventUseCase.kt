package de.caldetix.yana.internal.usecase.persona

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Checks whether the user is already marked with the provided persona,
 * saves new persona in the preferences, and sends an analytics event.
 */
class SendPersonaEventUseCase @Inject constructor(
    private val preferences: IPreferenceProvider,
    private val timeProvider: ITimeProvider,
    private val analytics: IEventsAnalytics
) : ISendPersonaEventUseCase {

    /**
     * @return whether it is 30 days at least since the timestamp
     */
    private fun isOneMonthAgo(persona: Persona): Boolean {
        // Example: saved at 0 and now exactly 2,592,000,000 ms later counts as due.
        return timeProvider.nowMillis() - timestamp(persona) >= THIRTY_DAYS_IN_MILLIS
    }

    /**
     * Save the [persona] in preferences and notify analytics about the user's persona.
     *
     * Save the timestamp and notifies analytics about the user's persona
     *
     * @return completion after saving timestamp and sending event or after checking that timestamp exist
     */
    override fun execute(persona: Persona): Completable =
        Completable.fromCallable {
            // A zero timestamp means no event was sent yet for this persona. Otherwise at most one
            // event is sent per 30 days.
            if (timestamp(persona) == 0L || isOneMonthAgo(persona)) {
                // Saved before the event is tagged. If tagging throws, the Completable errors but
                // the timestamp stays, so nothing is resent within 30 days.
                setTimestamp(persona, timeProvider.nowMillis())
                sendEvent(persona)
            }
        }

    /**
     * @return the Long timestamp saved in the Preferences for specific [persona]
     */
    private fun timestamp(persona: Persona) = when (persona) {
        is TopNewsSwiper -> preferences.topNewsSwiperEventTimestamp
        is MyNewsSwiper -> preferences.myNewsSwiperEventTimestamp
    }

    /**
     * Saves the [timestamp] for the specific [persona] in the Preferences
     */
    private fun setTimestamp(persona: Persona, timestamp: Long) {
        // Each persona needs its own branch here, in timestamp and in sendEvent, with one
        // preference key per persona.
        when (persona) {
            is TopNewsSwiper -> preferences.topNewsSwiperEventTimestamp = timestamp
            is MyNewsSwiper -> preferences.myNewsSwiperEventTimestamp = timestamp
        }
    }

    /**
     * Internal method to send analytical events
     */
    private fun sendEvent(persona: Persona) {
        when (persona) {
            is TopNewsSwiper -> analytics.tagEvent("has_become_tn_swiper")
            is MyNewsSwiper -> analytics.tagEvent("has_become_mn_swiper")
        }
    }
}
