package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.base.input.isNotNull
import de.caldetix.yana.uikit.databinding.FullArticleErrorViewBinding
import de.caldetix.yana.uikit.extension.show

/**
 * FullArticleErrorView is a View that displays error information
 *
 * @param context a valid instance of [Context], used to inflate internal views via [ViewBinding]
 * @param attrs which does not have to exist as all of them are optional attributes
 * @param defStyleAttr which could be a view style referenced by resource id or
 * default view style that can be extracted from the [Theme] - by default is 0
 */
class FullArticleErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated and attached to this layout. It is initialized before the init block
     * below, which follows declaration order.
     */
    private val binding: FullArticleErrorViewBinding = FullArticleErrorViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // expand Error View to cover whole Parent View
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Bind some data to the Error View to provide error information and a proper resolution for it
     *
     * @param iconRes drawable of type [ViewValue] which is used to display the error Icon;
     * the icon is hidden when it equals [DrawableId] with id 0
     * @param title which holds a text of type [ViewValue] to be applied to the title view,
     * which is hidden when the value is null
     * @param subtitle same as [title] and exists to hold some additional message that could be
     * used to provide additional information or description of the error
     * @param showRetry if TRUE then renders a button with a callback when the user could tap on
     * the button and trigger Retry logic
     * @param retryBtnText of type [ViewValue] that is rendered as button's text
     * @param retryAction which could be a callback executed on the button click
     * @see ViewValue
     */
    fun bind(
        iconRes: ViewValue<ImageView>,
        title: ViewValue<TextView>,
        subtitle: ViewValue<TextView>,
        showRetry: Boolean,
        retryBtnText: ViewValue<Button>? = null,
        retryAction: ItemAction? = null
    ) {
        // Only DrawableId(0) hides the icon. Any other value is still applied to the view.
        binding.errorIcon.show(iconRes != DrawableId(0))
        iconRes.applyTo(binding.errorIcon)

        // A null-valued title hides the view, but it is still applied so the view's content
        // matches the value.
        val hasTitleContent = title.isNotNull()
        binding.errorTitleTv.show(hasTitleContent)
        title.applyTo(binding.errorTitleTv)

        // The subtitle follows the same rule: it is hidden when its value is null.
        binding.errorSubtitleTv.show(subtitle.isNotNull())
        subtitle.applyTo(binding.errorSubtitleTv)

        // When showRetry is false, the button is hidden and its listener is removed.
        if (showRetry) {
            binding.errorRetryButton.show()
            // This is set before the listener because setting a click listener makes the view
            // clickable again. Without an action the button stays unclickable.
            binding.errorRetryButton.isClickable = retryAction != null
            // setup retry button click callback if retry action is provided
            retryAction?.run { binding.errorRetryButton.setOnClickListener { actionCallback() } }
            // Without retry text, the button keeps its current text.
            retryBtnText
                ?.run { applyTo(binding.errorRetryButton) }
        } else {
            binding.errorRetryButton.show(false)
            binding.errorRetryButton.setOnClickListener(null)
            binding.errorRetryButton.isClickable = false
        }
    }
}
