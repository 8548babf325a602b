package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.bixby.IBixbySlot
import de.caldetix.yana.bixby.utils.IBixbyRandomProvider
import de.caldetix.yana.internal.beans.Article

/**
 * Slot parsing helper: picks a random article, shuffled with the random
 * which the [IBixbyRandomProvider] gives for the salt.
 */
class RandomSlot(
        private val salt: String,
        private val bixbyRandom: IBixbyRandomProvider
) : IBixbySlot {
    /**
     * The order depends only on the Random returned for the salt; an empty collection yields null
     * instead of throwing.
     */
    override fun pick(articles: Collection<Article>): Article? =
            articles
                    .shuffled(bixbyRandom.random(salt))
                    .firstOrNull()
}
