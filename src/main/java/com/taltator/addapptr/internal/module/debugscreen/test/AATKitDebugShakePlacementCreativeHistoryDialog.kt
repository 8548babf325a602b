/*
 * Shows a placement's creative history as a scrolling list in a full-height bottom sheet, under
 * the configured title and app logo. onCreate first inflates the binding. It then registers a show
 * listener that stretches the sheet and fills the header according to the logo alignment. Next it
 * builds the list from the placement debug info given to the constructor. The content view is set
 * last, after the header and the list are filled.
 */
package com.taltator.addapptr.internal.module.debugscreen.test

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.addapptr.AATKitDebugScreenConfiguration
import com.taltator.addapptr.AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Center
import com.taltator.addapptr.AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Left
import com.taltator.addapptr.AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Right
import com.taltator.addapptr.databinding.AatkitDebugShakeDialogWithRecyclerViewBinding
import com.taltator.addapptr.internal.module.debugscreen.AATKitDebugInfo
import com.taltator.addapptr.internal.module.debugscreen.PlacementDebugInfo
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.AATKitDebugShakeAdapter

internal class AATKitDebugShakePlacementCreativeHistoryDialog(
    context: Context,
    configuration: AATKitDebugScreenConfiguration?,
    debugInfoObject: AATKitDebugInfo,
    private val placementDebugInfo: PlacementDebugInfo
) : AATKitDebugShakeBaseDialog(context, configuration, debugInfoObject) {

    private var _binding: AatkitDebugShakeDialogWithRecyclerViewBinding? = null
    /**
     * Throws if read before onCreate inflates _binding, so every view access below must come after
     * the inflation step.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The null check keeps an existing binding if onCreate runs again, rather than inflating a
        // second view tree.
        if (_binding == null) {
            _binding = AatkitDebugShakeDialogWithRecyclerViewBinding.inflate(LayoutInflater.from(context))
        }

        // Runs once the dialog is shown, when the sheet container exists; the container is looked
        // up by the Material bottom sheet id and left alone if it is not found.
        setOnShowListener {
            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                // A peek height equal to the screen height (e.g. 2340 px on a 2340 px display)
                // makes the sheet open fully expanded instead of at a partial height.
                BottomSheetBehavior.from(bottomSheet).peekHeight = bottomSheet.resources.displayMetrics.heightPixels
            }
        }

        // populate the fields
        when (configuration?.logoAlignment) {
            // Each alignment writes the title into its own header and hides the other two logo
            // groups. A drawable wins over a resource id. With no configuration, the alignment is
            // null, so all three groups stay visible and no title is set.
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

        // prepare recycler view
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        val adapter = AATKitDebugShakeAdapter()
        adapter.setSuperAppCallback { position: Int ->
            if (position != RecyclerView.NO_POSITION) {
                adapter.items[position]
            }
        }
        // The items come only from placementDebugInfo and are handed to the adapter before it is
        // attached to the list.
        val items = createPlacementFromPlacementDebugInfo(placementDebugInfo)
        adapter.setItemList(items)
        binding.recyclerView.adapter = adapter
        // Called last, so the view that is shown already has its header and list filled.
        setContentView(binding.root)
    }
}
