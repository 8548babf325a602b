package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.bixby.IBixbyArticlePicker
import de.caldetix.yana.bixby.IBixbySlotMachine
import de.caldetix.yana.internal.beans.Article
import javax.inject.Inject

/**
 * Article picker for Bixby.
 * @param slotMachine The injected slot machine.
 */
internal class BixbyArticlePicker @Inject constructor(
    private val slotMachine: IBixbySlotMachine
) : IBixbyArticlePicker {

    /**
     * Selects a list of articles, one per widget slot.
     * @param articles The articles to choose from.
     * @return The articles.
     */
    override fun choose(articles: Collection<Article>): List<Article> =
        articles.toMutableSet().let {
            (0..(Widgets.MIXED_NEWS.slotCount - 1))
                .asSequence()
                .map(slotMachine::slot)
                .mapNotNull { slot -> slot.pick(it)?.also(it::remove) }
                .toList()
        }
}
