package de.caldetix.yana.internal.authentication

import android.content.Intent

/**
 * Wrapper for the result of an activity: its data, request code and result code.
 */
data class IntentResult (
    val data: Intent,
    val requestCode: Int,
    val resultCode: Int)
