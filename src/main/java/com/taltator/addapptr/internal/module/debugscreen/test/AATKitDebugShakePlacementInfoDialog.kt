/*
 * Shows one placement's current state in a full-height bottom sheet: its name, type, reload
 * interval, ad quality flag, loaded and last shown networks, and whether a new ad is loading. The
 * header and sheet sizing follow the same steps as the creative history dialog. The fields are
 * copied directly from the PlacementDebugInfo passed in. When the placement has history, a button
 * opens AATKitDebugShakePlacementCreativeHistoryDialog with the same configuration, debug info and
 * placement. This dialog is not dismissed when that happens.
 */
package com.taltator.addapptr.internal.module.debugscreen.test

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.addapptr.AATKitDebugScreenConfiguration
import com.taltator.addapptr.AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Center
import com.taltator.addapptr.AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Left
import com.taltator.addapptr.AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Right
import com.taltator.addapptr.databinding.AatkitDebugShakePlacementInfoBinding
import com.taltator.addapptr.internal.module.debugscreen.AATKitDebugInfo
import com.taltator.addapptr.internal.module.debugscreen.PlacementDebugInfo

internal class AATKitDebugShakePlacementInfoDialog(
    context: Context,
    configuration: AATKitDebugScreenConfiguration?,
    debugInfoObject: AATKitDebugInfo,
    private val placementDebugInfo: PlacementDebugInfo
) : AATKitDebugShakeBaseDialog(context, configuration, debugInfoObject) {

    private var _binding: AatkitDebugShakePlacementInfoBinding? = null
    /**
     * Throws if read before onCreate inflates _binding, so all the field filling below must follow
     * the inflation.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (_binding == null) {
            _binding = AatkitDebugShakePlacementInfoBinding.inflate(LayoutInflater.from(context))
        }

        // After the dialog is shown, the Material sheet container is stretched to match its
        // parent. Its peek height is set to the full display height so it opens fully expanded;
        // nothing happens if the container is missing.
        setOnShowListener {
            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheet.resources.displayMetrics.heightPixels
            }
        }

        // populate the fields
        when (configuration?.logoAlignment) {
            // Only the header matching the alignment gets the title, and the other two logo groups
            // are hidden. A drawable is used before a resource id. A null alignment (no
            // configuration) leaves all groups visible and untitled.
            Left -> {
                binding.headerLeft.text = configuration?.title
                binding.logoRight.visibility = View.GONE
                binding.logoCenter.visibility = View.GONE
                if (configuration?.appLogoDrawable != null)
                    binding.appLogoLeft.setImageDrawable(configuration?.appLogoDrawable)
                else if (configuration?.appLogoFromResources != null)
                    binding.appLogoLeft.setImageResource(configuration?.appLogoFromResources!!)
            }
            Right -> {
                binding.headerRight.text = configuration?.title
                binding.logoLeft.visibility = View.GONE
                binding.logoCenter.visibility = View.GONE

                if (configuration?.appLogoDrawable != null)
                    binding.appLogoRight.setImageDrawable(configuration?.appLogoDrawable)
                else if (configuration?.appLogoFromResources != null)
                    binding.appLogoRight.setImageResource(configuration?.appLogoFromResources!!)
            }
            Center -> {
                binding.headerCenter.text = configuration?.title
                binding.logoLeft.visibility = View.GONE
                binding.logoRight.visibility = View.GONE

                if (configuration?.appLogoDrawable != null)
                    binding.appLogoCenter.setImageDrawable(configuration?.appLogoDrawable)
                else if (configuration?.appLogoFromResources != null)
                    binding.appLogoCenter.setImageResource(configuration?.appLogoFromResources!!)
            }
            null -> {}
        }

        binding.placementNameText.text = placementDebugInfo.placementName
        binding.placementTypeText.text = placementDebugInfo.placementType
        // An interval of 0 hides the label, the value and the divider together, so no empty row is
        // left. Any other value, e.g. 30000, is shown as a bare number with no unit.
        if (placementDebugInfo.bannerAutoReloadInterval != 0L)
            binding.placementIntervalText.text =
                placementDebugInfo.bannerAutoReloadInterval.toString()
        else {
            binding.placementInterval.visibility = View.GONE
            binding.placementIntervalText.visibility = View.GONE
            binding.placementIntervalDivider.visibility = View.GONE
        }
        // Booleans are shown as the literal text "true" or "false".
        binding.placementAdqualityText.text = placementDebugInfo.isAdQualityActive.toString()
        binding.placementLoadedAdsText.text = placementDebugInfo.loadedAdsNetworkName
        // Selectable so the network names can be copied out of the dialog; the same is done for
        // the last shown network below.
        binding.placementLoadedAdsText.setTextIsSelectable(true)
        binding.placementIsLoadingNewAdText.text = placementDebugInfo.isLoadingNewAd.toString()
        binding.placementLastShownAdText.text = placementDebugInfo.lastShownAdNetworkName
        binding.placementLastShownAdText.setTextIsSelectable(true)

        // if there's no placement history, then hide the history button
        if (placementDebugInfo.placementHistory.isNullOrEmpty()) binding.buttonCreativesHostory.visibility =
            View.GONE
        else binding.buttonCreativesHostory.setOnClickListener {
            // Reached only when the history is non-null and non-empty. Each click creates a new
            // history dialog from the same placementDebugInfo and shows it.
            AATKitDebugShakePlacementCreativeHistoryDialog(
                context,
                configuration,
                debugInfoObject,
                placementDebugInfo
            ).show()
        }
        // Called last, so the dialog shows the view only after every field and the button state
        // have been set.
        setContentView(binding.root)
    }
}
