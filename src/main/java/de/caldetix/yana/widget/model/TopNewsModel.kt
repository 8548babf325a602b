/*
 * Parcelable news item for the widget, with every field, including time, held as a String.
 */
package de.caldetix.yana.widget.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopNewsModel(
    val id: String,
    val headLine: String,
    val imageUrl: String,
    val publisherName: String,
    val time: String
) : Parcelable
