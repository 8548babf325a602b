/*
 * Styles a TextView as a priority label, deriving the label from the priority and update info
 * through PriorityLabelUseCase.
 */
package de.caldetix.yana.uikit.util

import android.widget.TextView
import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.extension.color
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.tint

fun TextView.bindLabel(priority: CharSequence?, updateInfo: CharSequence?) =
    PriorityLabelUseCase(priority, updateInfo).label.apply { gone(isNone) }.let {
        // Breaking and Custom styles set the tint, text colour and text, while any other style
        // leaves all three as an earlier binding set them.
        when (it.style) {
            PriorityLabelUseCase.Label.Style.Breaking -> {
                tint(color(R.color.masterAlert))
                setTextColor(color(R.color.masterOnAlert))
                text = it.text
            }

            PriorityLabelUseCase.Label.Style.Custom -> {
                tint(color(R.color.yellow_500))
                setTextColor(color(R.color.black_100))
                text = it.text
            }

            else -> {}
        }
    }
