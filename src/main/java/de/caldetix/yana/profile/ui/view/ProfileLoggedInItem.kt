/*
 * Wraps a lazily created ProfileLoggedInItemView to show a signed-in user's name, email, provider
 * and user id. bind loads the profile photo with Picasso when one is given, and hands the
 * component actions that dispatch the logout intention and CopyUserIdIntention. dispose cancels
 * any pending photo load, clears the image and disposes the component.
 */
package de.caldetix.yana.profile.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.profile.mvi.CopyUserIdIntention
import de.caldetix.yana.profile.ui.R
import de.caldetix.yana.profile.viewmodel.ProfileLoggedInViewModel
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.organisms.ProfileLoggedInItemView
import java.net.URI

/**
 * View for the profile.
 */
@SuppressLint("ViewConstructor")
class ProfileLoggedInItem(
    context: Context,
    private val dispatchIntention: (Any) -> Unit,
    private val picassoProvider: Picasso
) : IBindableView<ProfileLoggedInViewModel>, IDisposable {

    /**
     * Created on first access through view, imageView or dispose, so constructing this item builds
     * no view.
     */
    private val componentView: ProfileLoggedInItemView by lazy { ProfileLoggedInItemView(context) }
    private val imageView: ImageView get() = componentView.getProfileImageView()

    override val view: View get() = componentView

    override fun bind(model: ProfileLoggedInViewModel) {
        model.phootoURI?.run(::setProfilePicture)
        componentView.bind(
            displayName = Text(model.displayName),
            email = Text(model.email),
            connectedVia = Text(model.provider),
            logoutAction = ItemAction { dispatchIntention(model.logoutIntention) },
            onCopyUserIdClick = ItemAction { dispatchIntention(CopyUserIdIntention) },
            userId = model.userId,
            hasCopiedUserId = model.copied
        )
    }

    private fun setProfilePicture(uri: URI) {
        // A blank URI string skips loading. Otherwise the image is scaled to the view's bounds,
        // center-cropped, and shows the portrait placeholder until it arrives.
        uri.toString().takeIf(String::isNotBlank)?.let {
            picassoProvider
                .load(it)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.accounts_user_portrait)
                .into(imageView)
        }
    }

    override fun dispose() {
        // Cancelling before clearing the bitmap keeps a late Picasso result from filling the image
        // again.
        picassoProvider.cancelRequest(imageView)
        imageView.setImageBitmap(null)
        componentView.dispose()
    }
}
