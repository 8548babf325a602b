/*
 * Shows a feature-discovery hint as a full-screen, transparent dialog whose content is a Compose
 * DiscoveryDialog. createDialog packs the target's position and size, the config's flags and the
 * resource ids into the fragment arguments. onCreateView reads them back through the small get
 * helpers to rebuild a Target and a DiscoveryDialogData. The CTA callback travels only through the
 * constructor, not the arguments, while dismissal is wired to the fragment itself.
 */
package de.caldetix.yana.uikit.organisms

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import de.caldetix.yana.featurediscovery.ArrowPosition
import de.caldetix.yana.featurediscovery.BaseDiscoveryDialogFragment
import de.caldetix.yana.featurediscovery.FeatureDiscoveryConfig
import de.caldetix.yana.featurediscovery.Target
import de.caldetix.yana.uikit.R
import java.io.Serializable

class DiscoveryDialogFragment(private val ctaClick: () -> Unit = {}) :
    BaseDiscoveryDialogFragment() {
    companion object {

        /**
         * Use this factory rather than the bare constructor: it fills every argument key that
         * onCreateView reads, and each key name here must match its reader below.
         */
        fun createDialog(
            target: Target,
            featureDiscoveryConfig: FeatureDiscoveryConfig,
            cta: () -> Unit
        ): DiscoveryDialogFragment {
            return DiscoveryDialogFragment(cta).apply {
                arguments = Bundle().apply {
                    putFloat("offset_x", target.offset.x)
                    putFloat("offset_y", target.offset.y)
                    putFloat("width", target.size.width)
                    putFloat("height", target.size.height)
                    putBoolean("roundedCourners", featureDiscoveryConfig.roundedCornersEnabled)
                    // ArrowPosition is stored as a Serializable and read back through getArrowPos.
                    putSerializable("arrowPosition", featureDiscoveryConfig.arrowPosition)
                    putInt("title", featureDiscoveryConfig.titleResId)
                    putInt("content", featureDiscoveryConfig.contentResId)
                    // With no CTA this key is absent, and Bundle.getInt then returns 0, so cta
                    // becomes 0, not -1.
                    featureDiscoveryConfig.ctaResId?.let {
                        putInt("cta", it)
                    }
                }
            }
        }
    }

    // The dialog uses the NoMarginsDialog style from the uikit resources.
    override fun getTheme() = R.style.NoMarginsDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreation goes through the no-argument constructor, so a restored instance would carry
        // the empty default ctaClick instead of the one passed to createDialog.
        if (savedInstanceState != null) {
            // Dismiss when recreated from saved state.
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        // Clearing the window background and setting the dim to zero leaves only the composed
        // content visible over the screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
            setDimAmount(0.0f)
        }
        // Stretches the dialog window to fill the screen in both directions.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        return ComposeView(requireContext()).apply {
            dialog?.window?.let { dialogWindow ->
                WindowCompat.setDecorFitsSystemWindows(
                    dialogWindow,
                    true
                )
            }

            // Inside setContent, remember keyed on the fragment hands DiscoveryDialog the same
            // dismiss lambda on every recomposition.
            setContent {
                // A missing float key reads as 0f and a missing boolean as false; the helpers' own
                // fallbacks (0f, -1, true) apply only when arguments is null.
                DiscoveryDialog(
                    data = DiscoveryDialogData(
                        target = Target(
                            offset = Offset(
                                x = getDim("offset_x"),
                                y = getDim("offset_y")
                            ),
                            size = Size(
                                width = getDim("width"),
                                height = getDim("height")
                            )
                        ),
                        title = getResId("title"),
                        content = getResId("content"),
                        cta = getResId("cta"),
                        roundedCornersEnabled = getBool("roundedCourners"),
                        arrowPosition = getArrowPos("arrowPosition") as ArrowPosition
                    ),
                    ctaClick = ctaClick,
                    dismissClick = remember(this@DiscoveryDialogFragment) { { dismiss() } }
                )
            }
        }
    }

    private fun getDim(key: String) = arguments?.getFloat(key) ?: 0f

    private fun getResId(key: String) = arguments?.getInt(key) ?: -1

    private fun getBool(key: String) = arguments?.getBoolean(key) ?: true

    // From API 33 (TIRAMISU) the typed getSerializable overload is used; older versions use the
    // untyped call, and the caller casts the result.
    private fun getArrowPos(key: String): Serializable? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(key, ArrowPosition::class.java)
        } else {
            arguments?.getSerializable(key)
        }
}
