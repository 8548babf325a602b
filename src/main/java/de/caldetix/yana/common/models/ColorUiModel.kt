/*
 * Color result: a success carries an int color, and the fail case has one shared instance.
 */
package de.caldetix.yana.common.models

sealed class ColorUiModel {
    data class ColorUiModelSuccess(val color: Int) : ColorUiModel()
    class ColorUiModelFail : ColorUiModel()

    companion object {
        val fail = ColorUiModelFail()
    }
}
