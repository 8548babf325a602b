/*
 * Turns a CSV configuration into slot types by normalising each parsed entry and matching it
 * case-insensitively against each SlotType's type.
 */
package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.bixby.SlotType
import de.caldetix.yana.internal.parsers.ICSVParser
import java.util.Locale
import javax.inject.Inject

/**
 * Parses a CSV configuration into the Bixby slot types it names
 */
class SlotParser @Inject constructor(private val csvParser: ICSVParser) {
    fun parse(configuration: String): List<SlotType> = csvParser.parse(configuration)
            .asSequence()
            .map { it.uppercase(Locale.getDefault()) }
            .map { it.trim() }
            .map { it.replace(" ", "") }
            .flatMap { chooseSlot(it) }
            .toList()

    /**
     * Yields each SlotType whose uppercased type equals s; an entry matching none is dropped, so s
     * must arrive normalised as parse does.
     */
    internal fun chooseSlot(s: String) = SlotType.values().asSequence().map {
        if (it.type.uppercase(Locale.getDefault()) == s) it else null
    }.filterNotNull()
}
