/*
 * Value holding an intent to open, optional shared-element view/name pairs for background and
 * label, and where navigation started.
 */
package de.caldetix.yana.internal.viewmodels

import android.view.View

import androidx.core.util.Pair

import de.caldetix.yana.internal.models.IntentImmutable

data class OpenStreamAction(
    val intent: IntentImmutable,
    val backgroundSharedElement: Pair<View, String>?,
    val labelSharedElement: Pair<View, String>?,
    val navigatedFrom: String
)
