/*
 * Shows UpVoteDialog in a DialogFragment. The window is made transparent with no title, and the
 * dialog is not restored after the fragment is recreated.
 */
package de.caldetix.yana.uikit.organisms

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

class UpVoteDialogFragment : DialogFragment() {
    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the fragment is being recreated, for example after a
        // configuration change. The dialog is then dismissed instead of being shown again.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = true
        // The transparent background and the missing title bar leave only the Compose content
        // visible.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        return ComposeView(requireContext()).apply {
            // UpVoteDialog receives a callback that dismisses this fragment.
            setContent { UpVoteDialog { dismiss() } }
        }
    }
}
