/*
 * Serializable record pairing a URL with its language string; LegalResponseDto holds a list of
 * these.
 */
package legal.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.caldetix.yana.data.model.legal.LegalItemDto")
data class LegalItemDto(
    val url: String,
    val language: String
)
