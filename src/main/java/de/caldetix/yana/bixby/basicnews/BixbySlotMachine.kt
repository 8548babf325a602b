/*
 * Hands out the slot strategy for each widget position, following the configured slot types by
 * index. A salt is made once per index and kept in saltMap, so every later call for that index
 * passes the same salt to the newly built slot object. Indexes past the configuration fall back to
 * a random slot.
 */
package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.bixby.IBixbySlot
import de.caldetix.yana.bixby.IBixbySlotMachine
import de.caldetix.yana.bixby.SlotType
import de.caldetix.yana.bixby.utils.IBixbyRandomProvider

import android.util.ArrayMap

import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

class BixbySlotMachine @Inject constructor(
        private val configuration: MixedNewsWidgetConfiguration,
        private val blacklistedNoteTypes: BixbyBlacklistedArticleRules,
        private val randomProvider: IBixbyRandomProvider

) : IBixbySlotMachine {

    private val saltMap by lazy { ArrayMap<Int, String>() }

    override fun slot(index: Int): IBixbySlot {

        if (index < 0) {
            throw IllegalArgumentException("Index cannot be negative.")
        }

        return assignSlot(index)
    }

    private fun assignSlot(index: Int): IBixbySlot {

        val slots = configuration.slots()

        val salt = saltMap[index] ?: run {
            UUID.randomUUID().toString()
                    .also { saltMap[index] = it }
        }

        // For example, with slots() returning [TOP_NEWS, RANDOM], index 1 gives a random slot, and
        // index 5 logs a warning and also gives one.
        if (index >= slots.size) {
            Timber.w("Insufficient widget configuration for $index slot.")
            return RandomSlot(salt, randomProvider)
        }

        return when(slots[index]) {
            SlotType.TOP_NEWS -> StreamTypeNewsSlot("ntk", salt, randomProvider, blacklistedNoteTypes)
            SlotType.MY_NEWS -> StreamTypeNewsSlot("wtk", salt, randomProvider, blacklistedNoteTypes)
            SlotType.BREAKING_OR_TOP_NEWS -> BreakingOrNtkSlot()
            SlotType.RANDOM -> RandomSlot(salt, randomProvider)
        }
    }
}
