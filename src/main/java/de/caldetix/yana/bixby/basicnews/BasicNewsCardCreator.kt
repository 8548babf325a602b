package de.caldetix.yana.bixby.basicnews

import de.caldetix.yana.bixby.IBixbyConfiguration
import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.utils.IBixbyArticlesToBasicNewsConverter
import javax.inject.Inject

/**
 * Class for creating basic news card.
 * @param widgetNews          The bixby to basic news converter
 * @param bixbyResources      The injected bixby resources.
 * @param configuration       The injected configuration.
 */
internal class BasicNewsCardCreator @Inject constructor(
    private val widgetNews: IBixbyArticlesToBasicNewsConverter,
    bixbyResources: IBixbyResources,
    configuration: IBixbyConfiguration
) : AbstractNewsCardCreator(
    widgetNews,
    bixbyResources,
    configuration
) {

    /**
     * Uses the MIXED_NEWS widget, whose slotCount also sets how many articles BixbyArticlePicker
     * chooses.
     */
    override val cardId: Int
        get() = Widgets.MIXED_NEWS.id
}
