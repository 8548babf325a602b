/*
 * Ties the shared card creation in AbstractNewsCardCreator to the football widget by returning
 * that widget's id. The converter, resources and configuration are only passed on to the base
 * class.
 */
package de.caldetix.yana.bixby.football

import de.caldetix.yana.bixby.IBixbyConfiguration
import de.caldetix.yana.bixby.IBixbyResources
import de.caldetix.yana.bixby.basicnews.AbstractNewsCardCreator
import de.caldetix.yana.bixby.basicnews.Widgets
import de.caldetix.yana.bixby.utils.IBixbyArticlesToBasicNewsConverter

import javax.inject.Inject

class FootballWidgetNewsCardCreator
    @Inject constructor(converter: IBixbyArticlesToBasicNewsConverter,
                        bixbyResources: IBixbyResources,
                        configuration: IBixbyConfiguration)
            : AbstractNewsCardCreator(converter, bixbyResources, configuration) {

    override fun getCardId(): Int = Widgets.FOOTBALL_WIDGET.id
}
