/*
 * Serializable wrapper whose "legal" field decodes into a list of LegalItemDto entries.
 */
package legal.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.caldetix.yana.data.model.legal.LegalResponseDto")
data class LegalResponseDto(
    val legal: List<LegalItemDto>
)
