/*
 * Holds sixteen nullable article values read from JSON; with no defaults, the adapter passes all
 * of them and an absent key just becomes null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@SuppressWarnings("LongParameterList", "ReturnCount")
data class GcmArticle(
    val id: String?,
    val u: String?,
    val ca: String?,
    val so: String?,
    val pt: String?,
    val ti: String?,
    val author: String?,
    val im: String?,
    val ln: String?,
    val pid: String?,
    val pu: Date?,
    val si: String?,
    val ab: Boolean?,
    val ct: String?,
    val vi: String?,
    val click: Boolean?
)
