/*
 * Fills a RecyclerView row for a signed-out profile. bind routes the Google login and copy-user-id
 * taps to the given actions, shows the user id, and picks a check or copy icon from
 * hasCopiedUserId. dispose swaps the login button's listener for a no-op, so the row stops holding
 * the last login action.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.databinding.ProfileLoginItemViewBinding

class ProfileLoginItemView : ConstraintLayout, IDisposable {

    /**
     * Public, so callers can reach the layout's views directly.
     */
    val binding: ProfileLoginItemViewBinding =
        ProfileLoginItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context,
        attrs, defStyleAttr)


    fun bind(
        onGoogleLoginClick: ItemAction,
        onCopyUserIdClick: ItemAction,
        userId: String,
        hasCopiedUserId: Boolean,
    ) {
        with(binding) {
            profileGoogleButton.setOnClickListener {
                onGoogleLoginClick.actionCallback()
            }
            profileUserId.setText(userId)
            profileUserIdCopy.setOnClickListener {
                onCopyUserIdClick.actionCallback()
            }
            // Set on every bind, so a recycled row always shows the current copied state.
            if (hasCopiedUserId) {
                profileUserIdCopy.setImageResource(R.drawable.ic_check)
            } else {
                profileUserIdCopy.setImageResource(R.drawable.ic_copy)
            }
        }
    }

    override fun dispose() {
        with(binding) {
            profileGoogleButton.setOnClickListener { }
        }
    }
}
