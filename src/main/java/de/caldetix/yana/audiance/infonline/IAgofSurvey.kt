/*
 * Contract for showing or hiding a survey through one visibility flag.
 */
package de.caldetix.yana.audiance.infonline

interface IAgofSurvey {

    fun show(visible: Boolean)

}
