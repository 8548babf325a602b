package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.bixby.IWidgetConfiguration
import de.caldetix.yana.bixby.SlotType
import javax.inject.Inject
import timber.log.Timber

/**
 * The configuration for the mixed news widget:
 *  its slots are parsed lazily from "BN|TN, TN, MN".
 */
class MixedNewsWidgetConfiguration @Inject constructor(
        val slotParser: SlotParser
) : IWidgetConfiguration {
    /**
     * Logs on every call, not only when parsing.
     */
    override fun slots(): List<SlotType> = slots
            .also { Timber.d("Mixed News conf: $it") }

    /**
     * Parsed once, on the first slots() call; later calls reuse the same list.
     */
    private val slots by lazy { slotParser.parse("BN|TN, TN, MN") }
}
