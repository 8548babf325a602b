package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.internal.beans.Notes
import javax.inject.Inject

/**
 * Business rules for filtering and/or modifying articles
 * in the Bixby ecosystem.
 */
class BixbyBlacklistedArticleRules @Inject constructor() {
    private companion object
    /**
     * These notes will be used to filter certain articles
     */
    val blacklistedNotes: Set<String> by lazy {
        // The set holds Notes ids as strings, not the Notes values themselves.
        setOf(
            Notes.FUNNY,
            Notes.REAL_LIFE,
            Notes.GOOD_TO_KNOW,
            Notes.WTF,
            Notes.SPONSORED
        )
        .map(Notes::id)
        .toSet()
    }

    /**
     * These subcategories will be used to filter certain articles
     */
    val blacklistedSubcategories: Set<String> by lazy {
        // The dotted category and subcategory path is kept as one string, dot included.
        setOf("fashion_beauty_lifestyle.family_relationships")
    }
}
