/*
 * Fills a RecyclerView row for a signed-in profile. bind writes display name, email and connection
 * text into the inflated layout, routes the log-out and copy-user-id taps to the given actions,
 * and shows the user id with a copy or check icon. dispose clears those three texts.
 * getProfileImageView exposes the image view so callers can load the picture themselves.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.databinding.ProfileLoggedInItemViewBinding

class ProfileLoggedInItemView : ConstraintLayout, IDisposable {

    /**
     * Inflated into this layout as its children. Property initializers run after the super
     * constructor, so context is already set here.
     */
    private val binding: ProfileLoggedInItemViewBinding =
            ProfileLoggedInItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Gives the row full width and content height when a RecyclerView lays it out.
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context,
        attrs, defStyleAttr)

    fun getProfileImageView(): ImageView = binding.profileImage

    fun bind(
        displayName: ViewValue<TextView>,
        email: ViewValue<TextView>,
        connectedVia: ViewValue<TextView>,
        logoutAction: ItemAction,
        onCopyUserIdClick: ItemAction,
        userId: String,
        hasCopiedUserId: Boolean,
    ) {
        with(binding) {
            displayName.applyTo(profileDisplayName)
            email.applyTo(profileLoginEmail)
            connectedVia.applyTo(profileConnectedVia)
            profileLogOut.setOnClickListener {
                logoutAction.actionCallback()
            }

            profileUserId.setText(userId)
            profileUserIdCopy.setOnClickListener {
                onCopyUserIdClick.actionCallback()
            }
            // Both branches set the icon, so a reused row never keeps the check mark from an
            // earlier bind.
            if (hasCopiedUserId) {
                profileUserIdCopy.setImageResource(R.drawable.ic_check)
            } else {
                profileUserIdCopy.setImageResource(R.drawable.ic_copy)
            }
        }
    }

    override fun dispose() {
        with(binding) {
            profileDisplayName.text = null
            profileLoginEmail.text = null
            profileConnectedVia.text = null
        }
    }
}
