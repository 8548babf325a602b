package de.caldetix.yana.internal.models.beans

/**
 * The note type.
 * Contains both the id and the localizedName.
 */
data class NoteType(
    val id: String,
    val localizedName: String?
)
