/*
 * Displays an error state inside a FrameLayout that holds an inner error view from the inflated
 * layout. bind maps an ErrorType to an icon, a title, an optional subtitle and a retry button
 * wired to the given action.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.common.helpers.toErrorMessages
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.ButtonStringId
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.databinding.ErrorViewBinding
import de.caldetix.yana.uikit.styles.IconStyle

class ErrorView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this FrameLayout.
     */
    private val binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this)
    init {
        // RecyclerView.LayoutParams filling the parent in both directions, so the view can sit as
        // a RecyclerView child and take the whole slot.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun bind(errorType: ErrorType, onClick: ItemAction) {

        // toErrorMessages receives the offline icon and the generic error icon and yields title,
        // description and icon ids; a null description gives a null subtitle.
        val (titleId, descriptionId, iconDrawableId) = errorType.toErrorMessages(R.drawable.ic_offline, R.drawable.ic_error)

        binding.errorView.bind(
            iconId = DrawableId(iconDrawableId),
            iconStyle = IconStyle.BIG,
            title = StringId(titleId),
            subtitle = descriptionId?.let(::StringId),
            buttonText = ButtonStringId(R.string.alert_retry_button_text),
            action = onClick
        )
    }
}
