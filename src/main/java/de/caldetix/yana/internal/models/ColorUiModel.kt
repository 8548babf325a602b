/*
 * Success carries an integer color, while failure carries nothing, and fail is one shared failure
 * instance.
 */
package de.caldetix.yana.internal.models

sealed class ColorUiModel {
    data class ColorUiModelSuccess(val color: Int) : ColorUiModel()
    class ColorUiModelFail : ColorUiModel()

    companion object {
        val fail = ColorUiModelFail()
    }
}
