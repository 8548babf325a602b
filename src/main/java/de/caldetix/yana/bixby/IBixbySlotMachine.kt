/*
 * Maps a card slot number to the IBixbySlot used for it.
 */
package de.caldetix.yana.bixby

interface IBixbySlotMachine {
    fun slot(cardSlot: Int): IBixbySlot
}
