/*
 * A Parcelable record pairing a blacklisted Source with an article id and title.
 */
package de.caldetix.yana.common.models

import android.os.Parcelable

import de.caldetix.yana.internal.beans.Source

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BlackListSource(
    val source: Source,
    val articleId: String,
    val articleTitle: String
) : Parcelable
