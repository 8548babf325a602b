package de.caldetix.yana.bixby

import de.caldetix.yana.internal.utils.time.Seconds
import de.caldetix.yana.internal.utils.time.Time

import javax.inject.Inject

/**
 * Facade for the configuration properties that are relevant to app logic.
 */
class BixbyConfiguration @Inject constructor(
    private val configuration: IWidgetConfiguration
) : IBixbyConfiguration {

    /**
     * Fixed at 60 seconds; the injected configuration is not consulted.
     */
    override val expiryThreshold: Time
        get() = Seconds.seconds(60)

    /**
     * True if at least one configured slot is MY_NEWS.
     */
    override fun hasMyNews(): Boolean =
        configuration
            .slots()
            .any { SlotType.MY_NEWS == it }
}
