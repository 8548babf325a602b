/*
 * Holds one media image URL, read and written by a Moshi-generated adapter under the JSON key
 * imageUrl; create gives Java callers a static factory.
 */
package com.criteo.publisher.advancednative

import androidx.annotation.Keep
import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@Keep
@JsonClass(generateAdapter = true)
data class CriteoMedia(

    @Internal("AdMob Adapter")
    @Json(name = "imageUrl")
    val imageUrl: URL

) {

    companion object {

        @JvmStatic
        fun create(imageUrl: URL) = CriteoMedia(imageUrl)

    }

}
