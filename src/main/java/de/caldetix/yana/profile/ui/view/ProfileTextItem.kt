/*
 * Wraps a profile text row view model so a recycler can bind and dispose it through the view it
 * exposes. bind converts the model's fields into Text and DrawableId inputs for one
 * ProfileTextItemView and passes them on. The click action forwards the model's click intention to
 * the dispatchIntention callback. dispose hands off to the same view.
 */
package de.caldetix.yana.profile.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.profile.ui.R
import de.caldetix.yana.profile.viewmodel.ProfileItemTextViewModel
import de.caldetix.yana.profile.viewmodel.ProfileItemType
import de.caldetix.yana.profile.viewmodel.ProfileItemType.*
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.organisms.ProfileTextItemView

@SuppressLint("ViewConstructor")
class ProfileTextItem(
    context: Context,
    private val dispatchIntention: (Any) -> Unit
) : IBindableView<ProfileItemTextViewModel>, IDisposable {

    /**
     * Built on first access, whether from view, bind or dispose, so dispose on an item that was
     * never shown also creates the view.
     */
    private val componentView: ProfileTextItemView by lazy { ProfileTextItemView(context) }

    override val view: View get() = componentView

    @Suppress("CyclomaticComplexMethod", "ComplexMethod")
    override fun bind(model: ProfileItemTextViewModel) {
        componentView.bind(
            Text(model.title),
            model.titleCaption?.let { Text(it) },
            model.subTitle.let(::Text),
            model.showBadge,
            model.showArrow,
            ItemAction {
                // The intention is the argument to dispatchIntention. A null intention makes the
                // click do nothing.
                model.onClickIntention?.run(dispatchIntention)
            },
            mapIcon(model.itemType).let(::DrawableId),
            model.notificationCount.let(::Text)
        )
    }

    override fun dispose() {
        componentView.dispose()
    }

    @DrawableRes
    @Suppress("ReturnCount")
    private fun mapIcon(type: ProfileItemType): Int = when (type) {
        SAVED_ARTICLE -> R.drawable.ic_profile_saved_article
        EDITION -> R.drawable.ic_profile_edition
        REGION -> R.drawable.ic_local_news
        MANAGE_INTEREST -> R.drawable.ic_profile_manage_interests
        BLOCKED_SOURCES -> R.drawable.ic_profile_blocke_sources
        NOTIFICATIONS -> R.drawable.ic_profile_notifications
        APPEARANCE -> R.drawable.ic_profile_appearance
        LEGAL -> R.drawable.ic_profile_legal
        PRIVACY_SETTINGS -> R.drawable.ic_profile_privacy
        DEBUG_MODE -> R.drawable.ic_profile_debug
        // This branch gives 0, not a drawable resource. Because the when is an expression over an
        // enum, it must be exhaustive, so a new ProfileItemType will not compile until it gets a
        // branch here.
        BUILD_VERSION -> 0
    }
}
