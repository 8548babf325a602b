/*
 * Holds one search ad with its rank, position, link and display text.
 */
package de.caldetix.yana.network.api.json

import com.google.gson.annotations.SerializedName

data class SearchAd(val id: String,
                    val rank: Int,
                    val url: String,
                    @SerializedName("_type")
                    val type: String,
                    val position: String,
                    val displayUrl: String,
                    val description: String,
                    val title: String)
