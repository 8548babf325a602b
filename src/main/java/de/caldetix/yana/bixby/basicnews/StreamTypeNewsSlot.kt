/*
 * Picks one article for a slot bound to a single stream type, preferring articles of that stream
 * that pass the subcategory and note-type blacklists in BixbyBlacklistedArticleRules.
 */
package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.bixby.IBixbySlot
import de.caldetix.yana.bixby.utils.IBixbyRandomProvider
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.NoteType
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

class StreamTypeNewsSlot(private val streamType: String,
                         private val salt: String,
                         private val bixbyRandom: IBixbyRandomProvider,
                         private val bixbyBlacklistedArticleRules: BixbyBlacklistedArticleRules) : IBixbySlot {

    override fun pick(articles: Collection<Article>): Article? {
        // Articles of the "wtk" stream are picked in a salted random order
        val shuffled = when (streamType) {
            "wtk" -> articles.shuffled(bixbyRandom.random(salt))
            else -> articles
        }

        // If no article qualifies, the first one of the possibly shuffled collection is returned
        // whatever its stream or blacklist state; the result is null only for an empty collection.
        return shuffled.asSequence()
                .filter { it.streamType == streamType && !hasBlacklistedCategory(it) }
                .filter { !isNoteTypeBlacklisted(it.noteType.asObj()) }
                .firstOrNull()
            ?: shuffled.firstOrNull()
    }

    /**
     * A missing note type counts as not blacklisted.
     */
    private fun isNoteTypeBlacklisted(option: Option<NoteType>) =
        option.map { bixbyBlacklistedArticleRules.blacklistedNotes.contains(it.id) }.orDefault { false }

    /**
     * Only wtk articles are checked; one shared subcategory id is enough, and a missing
     * subcategory list passes.
     */
    private fun hasBlacklistedCategory(it: Article) =
        (it.streamType == "wtk" && it.subCategoryIds.asObj().map {
            it.intersect(bixbyBlacklistedArticleRules.blacklistedSubcategories).isNotEmpty()
        }.orDefault { false })
}
