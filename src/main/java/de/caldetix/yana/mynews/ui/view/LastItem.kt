/*
 * Shows the final row of the news list, either a loading indicator or an error with a retry
 * button, depending on the model's lastItem. bind switches which of the two child views is
 * visible, fills the error view only for a LastItemError, and then calls the component's own bind.
 * A tap on retry sends MyNewsRetryMoreIntention through dispatchIntention.
 */
package de.caldetix.yana.mynews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import de.caldetix.yana.common.helpers.toErrorMessages
import de.caldetix.yana.common.state.LastItemError
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.mynews.mvi.MyNewsRetryMoreIntention
import de.caldetix.yana.mynews.ui.R
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.ButtonStringId
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.organisms.LastItemView

@SuppressLint("ViewConstructor")
internal class LastItem(
    context: Context,
    private val dispatchIntention: (Any) -> Unit
) : IBindableView<LastItemViewModel>, IDisposable {

    /**
     * Created on first access to view, bind or dispose and then reused for every later bind.
     */
    private val componentView by lazy {
        LastItemView(context)
    }

    /**
     * Nothing needs to happen on attach, so the hook does nothing.
     */
    override fun onViewAttachedToWindow() = Unit

    override val view: View get() = componentView

    override fun bind(model: LastItemViewModel) {
        val lastItem = model.lastItem
        // INVISIBLE rather than GONE keeps the hidden child's layout space while the other one is
        // shown.
        componentView.loadingView.visibility =
            if (lastItem is LastItemError) View.INVISIBLE else View.VISIBLE
        componentView.errorView.visibility =
            if (lastItem is LastItemError) View.VISIBLE else View.INVISIBLE

        if (lastItem is LastItemError) {
            // Unlike ErrorView, no iconStyle is passed here, so the inner view uses its default.
            val (title, subtitle, drawable) = lastItem.errorType.toErrorMessages(
                iconOffline = R.drawable.ic_offline,
                iconError = R.drawable.ic_error
            )

            val subTitle = if (subtitle != null) StringId(subtitle) else null

            componentView.errorView.bind(
                iconId = DrawableId(id = drawable),
                title = StringId(title),
                subtitle = subTitle,
                buttonText = ButtonStringId(id = R.string.alert_retry_button_text),
                action = ItemAction {
                    dispatchIntention(MyNewsRetryMoreIntention)
                }
            )
        }
        // Runs on every bind after visibility and error content are set, whatever kind of lastItem
        // the model holds.
        componentView.bind()
    }

    override fun dispose() {
        componentView.dispose()
    }
}
