/*
 * Contract for drawing a home screen widget: `init` draws its initial layout, and `update` redraws
 * it from a result.
 */
package de.caldetix.yana.widget.wrapper

import de.caldetix.yana.widget.model.ResultModel

import io.reactivex.Completable

interface IWidgetManagerWrapper {

    fun init(appWidgetId: Int): Completable

    fun update(appWidgetId: Int, resultModel: ResultModel)
}
