/*
 * Wraps a lazily created ProfileLoginItemView shown to a user who is not signed in. bind passes
 * the user id and copied flag through and turns Google login and copy-id clicks into the model's
 * login intention and CopyUserIdIntention. dispose forwards to the component.
 */
package de.caldetix.yana.profile.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.profile.mvi.CopyUserIdIntention
import de.caldetix.yana.profile.viewmodel.ProfileLoginViewModel
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.organisms.ProfileLoginItemView

/**
 * View for the profile.
 */
@SuppressLint("ViewConstructor")
class ProfileLoginItem(
    context: Context,
    private val dispatchIntention: (Any) -> Unit
) : IBindableView<ProfileLoginViewModel>, IDisposable {

    private val componentView: ProfileLoginItemView by lazy { ProfileLoginItemView(context) }

    override val view: View get() = componentView

    override fun bind(model: ProfileLoginViewModel) {
        componentView.bind(
            onGoogleLoginClick = ItemAction { dispatchIntention(model.GoogleLoginIntention) },
            onCopyUserIdClick = ItemAction { dispatchIntention(CopyUserIdIntention) },
            userId = model.userId,
            hasCopiedUserId = model.copied,
        )
    }

    /**
     * Accessing componentView here creates it if view was never read, and then disposes it.
     */
    override fun dispose() {
        componentView.dispose()
    }
}
