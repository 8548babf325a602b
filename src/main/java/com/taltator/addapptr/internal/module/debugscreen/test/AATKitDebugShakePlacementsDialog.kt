/*
 * Shows a bottom-sheet dialog that lists placements from the debug info and opens a detail dialog
 * for the row that is tapped. onCreate inflates the view binding and applies the configured title
 * and logo to one of three header positions. It then fills a RecyclerView through
 * AATKitDebugShakeAdapter and sets the content view. onDialogShow runs when the dialog appears and
 * stretches the sheet to the full screen height.
 */
package com.taltator.addapptr.internal.module.debugscreen.test

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltator.addapptr.AATKitDebugScreenConfiguration
import com.taltator.addapptr.databinding.AatkitDebugShakeDialogWithRecyclerViewBinding
import com.taltator.addapptr.internal.module.debugscreen.AATKitDebugInfo
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.AATKitDebugShakeAdapter
import com.taltator.addapptr.internal.module.debugscreen.test.recyclerview.models.TextViewModel

internal class AATKitDebugShakePlacementsDialog(
    context: Context,
    configuration: AATKitDebugScreenConfiguration?,
    debugInfoObject: AATKitDebugInfo
) : AATKitDebugShakeBaseDialog(context, configuration, debugInfoObject) {

    /**
     * Set in onCreate; the binding getter below throws a NullPointerException if it is read before
     * then.
     */
    private var _binding: AatkitDebugShakeDialogWithRecyclerViewBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating only when the binding is null keeps the same view hierarchy if onCreate runs
        // again on this instance.
        if (_binding == null) {
            _binding = AatkitDebugShakeDialogWithRecyclerViewBinding.inflate(LayoutInflater.from(context))
        }

        // onDialogShow is called each time the dialog is shown, after the content view set below
        // is in place.
        setOnShowListener(::onDialogShow)

        // Each alignment keeps one header slot and hides the other two, then writes the title and
        // logo into the kept slot. appLogoDrawable wins over appLogoFromResources. A null
        // configuration or alignment leaves all three slots visible and untouched.
        when (configuration?.logoAlignment) {
            AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Center -> {
                binding.logoRight.visibility = View.GONE
                binding.logoLeft.visibility = View.GONE
                binding.headerCenter.text = configuration.title
                if (configuration.appLogoDrawable != null)
                    binding.appLogoCenter.setImageDrawable(configuration.appLogoDrawable)
                else if (configuration.appLogoFromResources != null)
                    binding.appLogoCenter.setImageResource(configuration.appLogoFromResources!!)
            }
            AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Left -> {
                binding.logoRight.visibility = View.GONE
                binding.logoCenter.visibility = View.GONE
                binding.headerLeft.text = configuration.title
                if (configuration.appLogoDrawable != null)
                    binding.appLogoLeft.setImageDrawable(configuration.appLogoDrawable)
                else if (configuration.appLogoFromResources != null)
                    binding.appLogoLeft.setImageResource(configuration.appLogoFromResources!!)
            }
            AATKitDebugScreenConfiguration.AATKitShakeScreenLogoAlignment.Right -> {
                binding.logoCenter.visibility = View.GONE
                binding.logoLeft.visibility = View.GONE
                binding.headerRight.text = configuration.title
                if (configuration.appLogoDrawable != null)
                    binding.appLogoRight.setImageDrawable(configuration.appLogoDrawable)
                else if (configuration.appLogoFromResources != null)
                    binding.appLogoRight.setImageResource(configuration.appLogoFromResources!!)
            }
            null -> { }
        }

        val llm = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = llm

        val adapter = AATKitDebugShakeAdapter()
        // Receives the adapter position of a tapped row. NO_POSITION is ignored, and only
        // TextViewModel rows open a placement info dialog for their placement.
        adapter.superAppCallback = A@{
            if (it == RecyclerView.NO_POSITION)
                return@A
            val item = adapter.items[it]
            when (item) {
                is TextViewModel -> {
                    AATKitDebugShakePlacementInfoDialog(context, configuration, debugInfoObject, item.placement).show()
                }
                else -> { }
            }
        }
        // The adapter starts with an empty list, so this call with the default autoNotify triggers
        // a full notifyDataSetChanged.
        adapter.setItemList(createPlacementsList())
        binding.recyclerView.adapter = adapter

        setContentView(binding.root)
    }

    // Expands the bottom sheet to the full screen height once the dialog is shown
    private fun onDialogShow(di: DialogInterface) {
        // design_bottom_sheet is the container that the Material bottom sheet dialog wraps its
        // content in; if it is not found, the sheet keeps its default size.
        val bottomSheet: FrameLayout = findViewById<FrameLayout>(com.taltator.addapptr.R.id.design_bottom_sheet) ?: return
        bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
        // Setting the peek height to the display height makes the collapsed state cover the whole
        // screen, for example 2400 px on a display 2400 px tall.
        behavior.peekHeight = bottomSheet.resources.displayMetrics.heightPixels
    }
}
