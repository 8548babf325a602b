package com.taltator.addapptr.internal.module

import android.graphics.Bitmap

/**
 * Holds a network name, key and time, plus an optional snapshot bitmap and extra text, as
 * read-only properties for placement history.
 */
internal class PlacementHistoryInfo(
    val networkName: String,
    val networkKey: String,
    val networkTime: Long,
    val snapshotBitmap: Bitmap? = null,
    val additionalInfo: String? = null
)
