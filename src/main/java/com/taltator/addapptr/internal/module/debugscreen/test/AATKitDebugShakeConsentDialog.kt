/*
 * Shows the consent part of the debug screen in a bottom sheet. onCreate inflates the shared
 * layout and puts the configured title and logo in one of three header slots, hiding the other
 * two. It then fills the message view with the consent HTML from the base class, expands the sheet
 * and sets the content view.
 */
package com.taltator.addapptr.internal.module.debugscreen.test

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.addapptr.AATKitDebugScreenConfiguration
import com.taltator.addapptr.databinding.AatkitDebugShakeDialogBinding
import com.taltator.addapptr.internal.module.debugscreen.AATKitDebugInfo

internal class AATKitDebugShakeConsentDialog(
    context: Context,
    configuration: AATKitDebugScreenConfiguration?,
    debugInfoObject: AATKitDebugInfo,
) : AATKitDebugShakeBaseDialog(context, configuration, debugInfoObject) {
    /**
     * Backing field for binding. It is assigned in onCreate, so reading binding before onCreate
     * throws.
     */
    private var _binding: AatkitDebugShakeDialogBinding? = null
    private val binding: AatkitDebugShakeDialogBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating only while the field is null means a repeated onCreate reuses the existing
        // views.
        if (_binding == null) {
            _binding = AatkitDebugShakeDialogBinding.inflate(LayoutInflater.from(context))
        }

        // Each alignment hides the other two logo containers. A drawable takes precedence over a
        // resource id, and if neither is set the image view keeps its layout default.
        when (configuration?.logoAlignment) {
            AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Left -> {
                binding.logoCenter.visibility = View.GONE
                binding.logoRight.visibility = View.GONE
                binding.headerLeft.text = configuration.title
                if (configuration.appLogoDrawable != null) {
                    binding.appLogoLeft.setImageDrawable(configuration.appLogoDrawable)
                } else if (configuration.appLogoFromResources != null) {
                    binding.appLogoLeft.setImageResource(configuration.appLogoFromResources!!)
                }
            }
            AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Center -> {
                binding.logoLeft.visibility = View.GONE
                binding.logoRight.visibility = View.GONE
                binding.headerCenter.text = configuration.title
                if (configuration.appLogoDrawable != null) {
                    binding.appLogoCenter.setImageDrawable(configuration.appLogoDrawable)
                } else if (configuration.appLogoFromResources != null) {
                    binding.appLogoCenter.setImageResource(configuration.appLogoFromResources!!)
                }
            }
            AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Right -> {
                binding.logoLeft.visibility = View.GONE
                binding.logoCenter.visibility = View.GONE
                binding.headerRight.text = configuration.title
                if (configuration.appLogoDrawable != null) {
                    binding.appLogoRight.setImageDrawable(configuration.appLogoDrawable)
                } else if (configuration.appLogoFromResources != null) {
                    binding.appLogoRight.setImageResource(configuration.appLogoFromResources!!)
                }
            }
            // With no configuration or no alignment, nothing is hidden or filled, so the header
            // shows as laid out.
            null -> {
            }
        }

        binding.debugDialogMessage.setHtmlText(createConsentHtmlInfoObject())

        // The sheet opens fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        setContentView(binding.root)
    }
}
