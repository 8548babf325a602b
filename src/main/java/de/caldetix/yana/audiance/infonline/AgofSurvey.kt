package de.caldetix.yana.audiance.infonline

import javax.inject.Inject

/**
 * An empty implementation of IAgofSurvey.
 */
class AgofSurvey @Inject constructor() : IAgofSurvey {

    /**
     * Ignores visible completely, so no survey is ever shown or hidden.
     */
    override fun show(visible: Boolean) { }

}
