package de.caldetix.yana.ads.amazon

/**
 * One Amazon ad slot to bid for: its size in dp and its slot id.
 */
data class AmazonAdSize(
    val width: Int,
    val height: Int,
    val slotUuid: String
)
