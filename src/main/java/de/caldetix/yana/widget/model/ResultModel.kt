/*
 * Parcelable sealed outcome of a top news load: a list of items, no result, or failure.
 */
package de.caldetix.yana.widget.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ResultModel : Parcelable {

    @Parcelize
    data class TopNewsResult(val list: List<TopNewsModel>) : ResultModel()

    @Parcelize
    object NoResult : ResultModel()

    @Parcelize
    object FailedResult : ResultModel()
}
