package de.caldetix.yana.internal.services

import android.content.Intent

/**
 * Represents the result of an intent
 */
data class IntentResult(val data: Intent, val requestCode: Int, private val resultCode: Int)
