/*
 * A badge view that shows a live marker, a replay marker, or neither, by toggling the visibility
 * of two child views from the inflated layout. Callers choose the state through setBadgeType with
 * a BadgeType value.
 */
package com.zendevia.player.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zendevia.player.common.databinding.FwPlayerCommonViewLiveBadgeBinding

internal class LiveBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * The layout is inflated with this view as its parent, so the live and replay children sit
     * inside this FrameLayout.
     */
    private val binding =
        FwPlayerCommonViewLiveBadgeBinding.inflate(LayoutInflater.from(context), this)

    internal enum class BadgeType {
        Live,
        Replay,
        None
    }

    /**
     * At most one marker is visible at a time: Replay sets live to GONE and replay to VISIBLE, and
     * None hides both.
     */
    fun setBadgeType(type: BadgeType) {
        binding.fwPlayerCommonLive.visibility = if (type == BadgeType.Live) View.VISIBLE else View.GONE
        binding.fwPlayerCommonReplay.visibility = if (type == BadgeType.Replay) View.VISIBLE else View.GONE
    }
}
