package de.caldetix.yana.bixby.basicnews

/**
 * The list of available widgets in the Bixby capsule
 */
enum class Widgets(val id: Int, val slotCount: Int) {
    /**
     * Each widget pairs a fixed numeric id with its slot count.
     */
    MIXED_NEWS(490966318, 3),
    MINI_CARD(385138550, 1);
}
