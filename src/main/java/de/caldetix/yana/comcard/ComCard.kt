package de.caldetix.yana.comcard

/**
 * Units of [StreamType] streamed content, provided by Braze comcards-infrastructure
 */
data class ComCard(
    val html: String,
    val name: String,
    val id: String,
    val attributes: Map<String, String>,
    val extraJson: String?,
    val streamType: StreamType
)
