/*
 * Groups an ad's content info with its optional response, identifier, size and request identifier.
 */
package ad.player

import app.vast.AdResponse
import adcontext.AdContentInfo
import adcontext.TypedContent

class AdHolder(
    val ad: AdContentInfo,
    val adConfig: AdResponse?,
    val adId: String?,
    val adSize: TypedContent?,
    val requestId: String?
)
