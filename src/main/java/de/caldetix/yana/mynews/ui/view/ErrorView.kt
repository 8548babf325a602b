/*
 * A full-size error screen that fills its RecyclerView slot and shows an icon, a title, an
 * optional subtitle and a retry button for a given ErrorType. The layout is inflated once in init,
 * and bind can be called again to map a new error type through toErrorMessages onto the inner
 * error view.
 */
package de.caldetix.yana.mynews.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.common.helpers.toErrorMessages
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mynews.ui.R
import de.caldetix.yana.mynews.ui.databinding.ErrorViewBinding
import de.caldetix.yana.ui.base.resolveThemeColor
import de.caldetix.yana.uikit.base.input.ButtonStringId
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.styles.IconStyle

internal class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /**
     * Set in init, so it is ready before any bind call.
     */
    var binding: ErrorViewBinding

    init {
        binding = ErrorViewBinding.inflate(LayoutInflater.from(context), this)

        // RecyclerView.LayoutParams with MATCH_PARENT in both directions let the view take the
        // whole list area when it is used as a list item.
        layoutParams = RecyclerView.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        )
        setBackgroundColor(context.resolveThemeColor(R.attr.colorSurface))
    }

    fun bind(errorType: ErrorType, onClick: ItemAction) {
        // toErrorMessages supplies the title, the optional subtitle and one of the two icons
        // passed in.
        val (title, subtitle, drawable) = errorType.toErrorMessages(
            iconOffline = R.drawable.ic_offline,
            iconError = R.drawable.ic_error
        )

        // A null subtitle is passed on as null, so the inner view gets no subtitle text.
        val subTitle = if (subtitle != null) StringId(subtitle) else null

        binding.errorView.bind(
            iconId = DrawableId(id = drawable),
            iconStyle = IconStyle.BIG,
            title = StringId(title),
            subtitle = subTitle,
            buttonText = ButtonStringId(id = R.string.alert_retry_button_text),
            action = onClick
        )
    }
}
