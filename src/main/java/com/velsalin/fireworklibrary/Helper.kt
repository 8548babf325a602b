/*
 * Turns JSON feed nodes into Video, Livestream, VideoFile, Poster and Product models, and converts
 * Product to and from ProductBuilder. getVideo reads camelCase keys and getVideoByEncodedUrl reads
 * snake_case keys. Both pass the node to getProducts, getVideoFile and getPosters. Those helpers
 * accept either key style where the code checks both. getProducts and newProduct fill the same two
 * lookup maps: option name to its distinct values, and concatenated option values to a unit index.
 * This lets a chosen option combination be resolved back to a unit.
 */
package com.velsalin.fireworklibrary

import android.util.Log
import com.velsalin.fireworklibrary.data.Product
import com.velsalin.fireworklibrary.data.ProductBuilder
import com.velsalin.fireworklibrary.data.ProductImage
import com.velsalin.fireworklibrary.data.ProductUnit
import com.velsalin.fireworklibrary.livestream.data.model.Livestream
import com.velsalin.fireworklibrary.livestream.data.model.Replay
import com.velsalin.fireworklibrary.models.Creator
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import com.velsalin.fireworklibrary.models.Poster
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.models.VideoFile
import com.velsalin.fireworklibrary.utils.Util
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A helper method to parse json to [Video]
 */
@Throws(JSONException::class)
fun getVideo(nodeObject: JSONObject): Video {

    // Fields are read from this node. When the node carries a "trailer" object, the trailer
    // replaces it, while the live stream data still comes from the outer node.
    var videoNode = nodeObject

    var liveStream: Livestream? = null
    // A missing or non-object "trailer" gives null, so liveStream stays null and the video is read
    // from the node itself.
    val trailer = nodeObject.optJSONObject("trailer")
    if(trailer != null) {
        videoNode = trailer
        liveStream = getLiveStream(nodeObject)
    }

    val caption = videoNode.optString("caption")
    // A JSON null caption comes back from optString as the text "null", so it is turned into an
    // empty string. A missing caption is already empty.
    val captionValue = if (caption == "null") "" else caption
    val duration = videoNode.optDouble("duration")
    val engagementsUrl = videoNode.optString("engagementUrl")
    val id = videoNode.optString("id")
    val revealType = videoNode.optString("revealType")
    val thumbnailUrl = videoNode.optString("thumbnailUrl")
    val videoType = videoNode.optString("videoType")
    // With no "viewsCount" key the count defaults to 1, not 0.
    val viewsCount = videoNode.optInt("viewsCount", 1)
    val webShareUrl = videoNode.optString("webShareUrl")
    // Each creator field is null when "creatorV2" is absent, and empty when only that key is
    // missing inside it.
    val avatarUrl: String? = videoNode.optJSONObject("creatorV2")?.optString("avatarUrl")
    val creatorName: String? = videoNode.optJSONObject("creatorV2")?.optString("name")
    val username: String? = videoNode.optJSONObject("creatorV2")?.optString("username")
    val encodedId: String? = videoNode.optJSONObject("creatorV2")?.optString("id")
    val creator = Creator(avatarUrl, creatorName, null, username, encodedId)
    val products = getProducts(videoNode)
    // Keys the products by id. If two products share an id, the later one wins, so the map can
    // hold fewer entries than the list.
    val productMap = products.associateBy { it.id }
    // Null when no HEVC entry exists. In that case the file URL below becomes "" and the width and
    // height become 0.
    val videoFile =  getVideoFile(videoNode)
    Log.v("FileLog", " VideoFile : "+ videoFile?.fileUrl)
    val posters = getPosters(videoNode)
    // Without "callToAction", all four action values stay null. Unlike getVideoByEncodedUrl, a
    // "null" text is not cleared here.
    val callToAction = videoNode.optJSONObject("callToAction")
    val actionClickUrl = callToAction?.optString("trackUrl")
    val actionType= callToAction?.optString("type")
    val actionTypeTranslation2 = callToAction?.optString("typeTranslation")
    val actionUrl2 = callToAction?.optString("url")
    // The positional arguments must match the Video constructor order. The blank, zero, null and
    // false slots are fixed values this parser never fills.
    return Video(
        "",
        videoNode.optString("badge"),
        videoFile?.fileUrl ?: "",
        null,
        engagementsUrl,
        null,
        id,
        videoType,
        captionValue,
        "",
        creator,
        webShareUrl,
        videoFile?.width ?: 0,
        videoFile?.height ?: 0,
        0,
        viewsCount,
        thumbnailUrl,
        0,
        null,
        revealType,
        actionType,
        actionTypeTranslation2,
        actionUrl2,
        actionClickUrl,
        false,
        posters,
        productMap,
        liveStream)
}

/**
 * A Helper method to parse the json to [Video]
 */

    @Throws(JSONException::class)
    fun getVideoByEncodedUrl(nodeObject: JSONObject) :Video{

    // Parses the snake_case form of a video node. Unlike getVideo, there is no trailer
    // indirection, and the live stream fields sit flat on the same node.
    val videoId = nodeObject.optString("id")
    val videoType = nodeObject.optString("video_type")
    var liveStream: Livestream? = null
    // A Livestream is built only for the exact type "live_stream". Any other type leaves it null.
    if(videoType == "live_stream"){

        // The replay reuses the video id rather than the live stream id. An unknown or missing
        // status text is passed to getLiveStreamStatus as-is, or as "" when absent.
        liveStream = Livestream(
            id = nodeObject.optString("live_stream_id"),
            actionUrl = nodeObject.optString("live_stream_action_url"),
            playbackUrl = nodeObject.optString("live_stream_playback_url"),
            status = LiveStreamStatus.getLiveStreamStatus(nodeObject.optString("live_stream_status")?:""),
            replay = Replay(id = videoId, replayUrl = nodeObject.optString("live_stream_replay_url")))

    }
    val caption = nodeObject.optString("caption")
    val captionValue = if (caption == "null") "" else caption
    val duration = nodeObject.optDouble("duration")
    val engagementsUrl = nodeObject.optString("engagements_url")
    val revealType = nodeObject.optString("reveal_type")
    val thumbnailUrl = nodeObject.optString("thumbnail_url")
    // As in getVideo, a missing "views_count" yields 1.
    val viewsCount = nodeObject.optInt("views_count", 1)
    val webShareUrl = nodeObject.optString("web_share_url")
    val avatarUrl: String? = nodeObject.optJSONObject("creator")?.optString("avatar_url")
    val creatorName: String? = nodeObject.optJSONObject("creator")?.optString("name")
    val username: String? = nodeObject.optJSONObject("creator")?.optString("username")
    // The creator id comes from "encoded_id" here, against "id" in the camelCase form.
    val encodedId: String? = nodeObject.optJSONObject("creator")?.optString("encoded_id")
    val creator = Creator(avatarUrl, creatorName, null, username, encodedId)
    // getProducts, getVideoFile and getPosters are shared with getVideo. getPosters checks both
    // key styles. getVideoFile reads its snake_case array only when no HEVC file is found under
    // "videoFiles". getProducts reads only camelCase keys.
    val products = getProducts(nodeObject)
    val productMap = products.associateBy { it.id }
    val videoFile =  getVideoFile(nodeObject)
    Log.v("FileLog", " VideoFile : "+ videoFile?.fileUrl)
    val posters = getPosters(nodeObject)
    // Each action field maps a JSON null, which optString reports as "null", to "". This way the
    // Video never holds the literal text.
    val actionClickUrl = nodeObject.optString("action_click_url")
    val actionClickUrlValue = if (actionClickUrl == "null") "" else actionClickUrl
    val actionType=nodeObject.optString("action_type")
    val actionTypeValue = if (actionType == "null") "" else actionType
    val actionTypeTranslation2 = nodeObject.optString("action_type_translation")
    val actionTypeTranslationValue = if (actionTypeTranslation2 == "null") "" else actionTypeTranslation2
    val actionUrl2 = nodeObject.optString("action_url")
    val actionUrl2Value = if (actionUrl2 == "null") "" else actionUrl2

    // Same argument order as in getVideo. Only the source keys and the "null" cleanup of the
    // action fields differ.
    return Video(
            "",
            nodeObject.optString("badge"),
            videoFile?.fileUrl ?: "",
            null,
            engagementsUrl,
            null,
            videoId,
            videoType,
            captionValue,
            "",
            creator,
        webShareUrl,
            videoFile?.width ?: 0,
            videoFile?.height ?: 0,
            0,
            viewsCount,
            thumbnailUrl,
            0,
            null,
        revealType,
        actionTypeValue,
        actionTypeTranslationValue,
        actionUrl2Value,
        actionClickUrlValue,
            false,
            posters,
            productMap,
            liveStream)
}



/**
 * Copies a Product into a ProductBuilder, field by field. A unit image wrapper is always created,
 * with null parts when the unit has no image. A unit with a null option map gets null options.
 * Otherwise each map entry becomes one name/value option, in map order. The price amount becomes
 * text through Double.toString, so 9.99 turns into "9.99", and a null price stays null.
 */
fun newProductBuilder(product: Product): ProductBuilder {

    return ProductBuilder(
        description = product.description,
        externalId = product.extId,
        id = product.id,
        name = product.name,
        images = product.images.map { image ->
            ProductBuilder.ProductBuilderImage(
                externalId = image.imageExternalId,
                id = image.imageId,
                url = image.imageUrl)
        },
        options = product.options,
        units = product.productUnits.map { productUnit ->

            ProductBuilder.ProductBuilderUnit(
                externalId = productUnit.extId,
                id = productUnit.id,
                imageUnit = ProductBuilder.ProductBuilderUnit.ProductBuilderUnitImage(
                    externalId = productUnit.image?.imageExternalId,
                    id = productUnit.image?.imageId,
                    url = productUnit.image?.imageUrl
                ),
                name = productUnit.name,
                options = productUnit.optionMap?.map { option ->
                    ProductBuilder.ProductBuilderUnit.ProductBuilderUnitOption(
                        name = option.key,
                        value = option.value
                    )
                },
                position = productUnit.position,
                price = ProductBuilder.ProductBuilderUnit.ProductBuilderUnitPrice(
                    currencyCode = productUnit.currencyCode,
                    amount = productUnit.price?.toString()
                ),
                url = productUnit.url
            )
        }
    )
}

/**
 * A Helper method to convert json to [Livestream]
 */

    fun getLiveStream(nodeObject: JSONObject): Livestream {
        // Reads camelCase keys from the outer node passed by getVideo. The replay gets the same id
        // as the stream, and a missing key gives an empty string.
        val id = nodeObject.optString("id")
        val playbackUrl = nodeObject.optString("playbackUrl")
        val replayUrl = nodeObject.optString("replayUrl")
        val actionUrl = nodeObject.optString("actionUrl")
        return Livestream(id = id,
        playbackUrl = playbackUrl,
        status = LiveStreamStatus.getLiveStreamStatus(nodeObject.optString("status")?:""),
        replay = Replay(id = id, replayUrl = replayUrl),
        actionUrl = actionUrl)
    }

    /**
     * Returns the first entry whose format is exactly "hevc", or null if none is found. For
     * example, entries [h264, hevc 720x1280] give the second entry. The camelCase array is
     * searched first. The snake_case array is searched only if that search finds nothing.
     */
    @Throws(JSONException::class)
    fun getVideoFile(nodeObject: JSONObject): VideoFile? {

        // A non-array or missing value gives null and skips straight to the snake_case search.
        val videoFiles = nodeObject.optJSONArray("videoFiles")
        if (videoFiles != null){
            val videoFilesLength = videoFiles.length()
            if (videoFilesLength > 0){

                for (i in 0 until videoFilesLength) {
                    // getJSONObject throws JSONException when an entry is not an object, and that
                    // ends the whole parse.
                    val videoFile = videoFiles.getJSONObject(i)
                    val format = videoFile.optString("format")
                    if (format == "hevc") {
                        val width = videoFile.optInt("width", 0)
                        val height = videoFile.optInt("height", 0)
                        val videoFileUrl = videoFile.optString("fileUrl") ?: ""
                        return VideoFile(
                            width = width,
                            height = height,
                            fileUrl = videoFileUrl)
                    }
                }
            }
        }

        // Reached when "videoFiles" is absent, empty or has no HEVC entry.
        val videoFilesBySnake = nodeObject.optJSONArray("video_files")
        if (videoFilesBySnake != null){
            val videoFilesLength = videoFilesBySnake.length()
            if (videoFilesLength > 0){

                for (i in 0 until videoFilesLength) {
                    val videoFile = videoFilesBySnake.getJSONObject(i)
                    val format = videoFile.optString("format")
                    if (format == "hevc") {
                        val width = videoFile.optInt("width", 0)
                        val height = videoFile.optInt("height", 0)
                        // Takes "fileUrl" when present and falls back to "file_url". If both keys
                        // are missing, the URL is empty.
                        val videoFileUrl = videoFile.optString("fileUrl", videoFile.optString("file_url"))
                            ?: ""
                        return VideoFile(
                            width = width,
                            height = height,
                            fileUrl = videoFileUrl)
                    }
                }
            }
        }
        // Callers treat null as "no playable file" and fall back to an empty URL with zero size.
        return null
    }

    /**
     * Builds one Product per entry of "products" and returns an empty list when the key is
     * missing. Entries must be objects. Each unit needs a "price" object, and each product image
     * needs a "url", or JSONException is thrown.
     */
    @Throws(JSONException::class)
    fun getProducts(nodeObject: JSONObject): ArrayList<Product> {

        val products = ArrayList<Product>()
        val productsJSONArray = nodeObject.optJSONArray("products")
        if (productsJSONArray != null) {

            val productsLength = productsJSONArray.length()
            if (productsLength > 0) {


                for (i in 0 until productsLength) {

                    val productObject = productsJSONArray.getJSONObject(i)
                    val id = productObject.optString("id")
                    val internalProductId = productObject.optString("externalId")
                    // optString with an explicit "" default behaves the same as the one-argument
                    // form used for "id".
                    val name = productObject.optString("name", "")
                    val description = productObject.optString("description", "")

                    // Product-level option names are read only to test whether the list is empty.
                    // The names actually kept come from the first unit below.
                    val productsOptionsArray = productObject.optJSONArray("options")
                    val productOptionList = ArrayList<String>()
                    // Filled from the first unit's option names, in that unit's order, and only
                    // when the product lists at least one option. It serves as the product's
                    // options and as the order of parts in each lookup key.
                    val productOptionsListToBeUsed = ArrayList<String>()
                    if (productsOptionsArray != null) {

                        val productOptionsLength = productsOptionsArray.length()
                        if (productOptionsLength > 0) {

                            for (i1 in 0 until productOptionsLength) {
                                productOptionList.add(productsOptionsArray.getString(i1))
                            }
                        }
                    }

                    val imageList = ArrayList<ProductImage>()
                    val productImageJsonArray = productObject.optJSONArray("images")
                    if (productImageJsonArray != null) {

                        val imagesLength = productImageJsonArray.length()
                        if (imagesLength > 0) {

                            for (i2 in 0 until imagesLength) {

                                val imageObject = productImageJsonArray.getJSONObject(i2)
                                if (imageObject != null) {
                                    val imageId = imageObject.optString("id")
                                    val imageExternalId = imageObject.optString("externalId")
                                    // getString throws when "url" is missing, unlike the optString
                                    // reads around it.
                                    val url = imageObject.getString("url")
                                    imageList.add(
                                        ProductImage(
                                            imageId = imageId,
                                            imageExternalId = imageExternalId,
                                            imageUrl = url
                                        )
                                    )
                                }
                            }
                        }

                    }

                    val productUnitsList = ArrayList<ProductUnit>()
                    // For each option name, collects every distinct value seen across units, in
                    // first-seen order. For example, units Red/M and Blue/M give Color -> {Red,
                    // Blue} and Size -> {M}.
                    val productUnitLookupMap =
                        HashMap<String, LinkedHashSet<String>>() // key: name, values: a set of unique values
                    // Maps a concatenated option-value key to the unit's array index. Because
                    // every loop pass either adds a unit or throws, this index also equals the
                    // unit's position in productUnitsList.
                    val productUnitLookupIndexMap = HashMap<String, Int>() //k:key, v:index in array
                    val productUnitsJsonArray = productObject.optJSONArray("units")
                    if (productUnitsJsonArray != null) {

                        val unitsLength = productUnitsJsonArray.length()

                        if (unitsLength > 0) {

                            for (i3 in 0 until unitsLength) {

                                val productUnitJson = productUnitsJsonArray.getJSONObject(i3)
                                if (productUnitJson != null) {

                                    val optionMap = LinkedHashMap<String, String>()
                                    val unitId = productUnitJson.optString("id") ?: ""
                                    val unitExternalId =
                                        productUnitJson.optString("externalId") ?: ""
                                    val unitPosition = productUnitJson.optInt("position", -1)
                                    // getJSONObject throws when "price" is missing. A missing
                                    // "amount" gives NaN, which is passed on to the formatter and
                                    // stored unchanged.
                                    val unitPriceJson = productUnitJson.getJSONObject("price")
                                    val unitPrice = unitPriceJson.optDouble("amount")
                                    val unitCurrencyCode = unitPriceJson.optString("currencyCode")
                                    val unitImageJson = productUnitJson.optJSONObject("image")

                                    // A unit without an "image" object keeps a null image. This
                                    // differs from newProduct, which always creates one.
                                    val unitImage = if (unitImageJson == null) {
                                        null
                                    } else {
                                        val imgUrl = unitImageJson.optString("url")
                                        val imgId = unitImageJson.optString("id")
                                        val imgExternalId = unitImageJson.optString("externalId")
                                        ProductImage(
                                            imageId = imgId,
                                            imageExternalId = imgExternalId,
                                            imageUrl = imgUrl
                                        )
                                    }
                                    val unitUrl = productUnitJson.optString("url")
                                    val unitName = productUnitJson.optString("name")
                                    var productUnitOptionLookupKey: String
                                    val sBuilder = StringBuffer()

                                    // Each option updates three things: the unit's name/value map,
                                    // the product's ordered option names (first unit only) and the
                                    // shared value sets.
                                    val unitOptionArray = productUnitJson.optJSONArray("options")
                                    if (unitOptionArray != null) {

                                        val optionLength = unitOptionArray.length()
                                        if (optionLength >= 0) {

                                            var position = 0
                                            while (position <= optionLength) {

                                                val optionJsonObject = unitOptionArray.optJSONObject(position)
                                                if (optionJsonObject != null) {
                                                    val optionName = optionJsonObject.optString("name")
                                                    val optionValue = optionJsonObject.optString("value")
                                                    // Only unit 0 contributes names, so later units with
                                                    // extra or differently ordered options do not change
                                                    // the key order.
                                                    if (productOptionList.isNotEmpty() && i3 == 0) productOptionsListToBeUsed.add(optionName)
                                                    optionMap[optionName] = optionValue
                                                    // The value set is created on first sight of a name
                                                    // and reused afterwards, so repeated values
                                                    // collapse.
                                                    var optionValueSet = productUnitLookupMap[optionName]
                                                    if (optionValueSet == null) {
                                                        optionValueSet = LinkedHashSet()
                                                    }
                                                    optionValueSet.add(optionValue)
                                                    productUnitLookupMap[optionName] =
                                                        optionValueSet
                                                }
                                                position++
                                            }
                                        }
                                    }

                                    // Builds the lookup key by appending this unit's values in the
                                    // first unit's option order, with no separator. For example,
                                    // Color=Red and Size=M give "RedM".
                                    for (option in productOptionsListToBeUsed) {
                                        if (productUnitLookupMap.containsKey(option)) {
                                            productUnitOptionLookupKey = optionMap[option].toString()
                                            sBuilder.append(productUnitOptionLookupKey)
                                        }
                                    }

                                    productUnitOptionLookupKey = sBuilder.toString()
                                    // If the product lists no options, every key is "" and the map
                                    // ends up pointing at the last unit. When two units produce
                                    // the same key, the later index replaces the earlier one.
                                    productUnitLookupIndexMap[productUnitOptionLookupKey] = i3
                                    // The formatted price text is computed once here and stored on
                                    // the unit next to the raw amount and currency.
                                    val priceFormatter =
                                        Util.getPriceLocaleFormatter(unitPrice, unitCurrencyCode)

                                    productUnitsList.add(
                                        ProductUnit(
                                            id = unitId,
                                            extId = unitExternalId,
                                            name = unitName,
                                            price = unitPrice,
                                            currencyCode = unitCurrencyCode,
                                            priceFormatter = priceFormatter,
                                            position = unitPosition,
                                            url = unitUrl,
                                            image = unitImage,
                                            optionMap = optionMap
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // The options stored are the names taken from the first unit, not the raw
                    // product-level list.
                    products.add(
                        Product(
                            id = id,
                            extId = internalProductId,
                            name = name,
                            description = description,
                            options = productOptionsListToBeUsed,
                            productUnits = productUnitsList,
                            images = imageList,
                            productUnitLookupIndexMap = productUnitLookupIndexMap,
                            productUnitLookupMap = productUnitLookupMap)
                    )

                }

            }
        }
        return products
    }

    /**
     * Reads "videoPosters" first and falls back to "video_posters" only when the first key is
     * absent or not an array. Missing fields give empty strings.
     */
    @Throws(JSONException::class)
    fun getPosters(nodeObject: JSONObject): ArrayList<Poster> {

        val posters = ArrayList<Poster>()
        var videoPosters = nodeObject.optJSONArray("videoPosters")
        if (videoPosters == null){
            videoPosters = nodeObject.optJSONArray("video_posters")
        }
        if (videoPosters != null) {

            val postersLength = videoPosters.length()
            if (postersLength > 0) {

                for (i2 in 0 until postersLength) {

                    // getJSONObject throws on a non-object entry, so the null-safe calls after it
                    // never meet null.
                    val imageObject = videoPosters.getJSONObject(i2)
                    val imageId = imageObject?.optString("id")
                    val format = imageObject?.optString("format")
                    val url = imageObject?.optString("url")
                    // Only format, id and url are filled. The other two Poster arguments are
                    // always null.
                    posters.add(
                        Poster(
                            null,
                            format,
                            imageId,
                            url,
                            null)
                    )

                }
            }
        }
        return posters
    }

/**
 * Rebuilds a Product from a ProductBuilder and fills the same lookup maps that getProducts
 * produces. Null id, name and description become empty strings. Unit option entries with a null
 * name or value are skipped.
 */
fun newProduct(productBuilder: ProductBuilder): Product {

    val id = productBuilder.id
    val externalId = productBuilder.externalId
    val name = productBuilder.name
    val description = productBuilder.description
    val options = productBuilder.options
    // Option names come from the first unit's options, with null names turned into "". The
    // builder's own options list only decides whether any names are taken at all.
    val productOptions = if(!options.isNullOrEmpty() && (!productBuilder.units.isNullOrEmpty())){
        productBuilder.units!![0].options?.map { optionUnit -> optionUnit.name?:""} ?: emptyList()
    }
    else{
        emptyList()
    }

    // A null image list gives an empty list, and a null image URL gives "".
    val images = productBuilder.images?.map { productBuilderImage ->
        ProductImage(
            imageId = productBuilderImage.id,
            imageExternalId = productBuilderImage.externalId,
            imageUrl = productBuilderImage.url?:""
        )
    } ?: emptyList()

    val productUnitLookupMap =
        HashMap<String, LinkedHashSet<String>>() // key: name, values: a set of unique values
    val productUnitLookupIndexMap = HashMap<String, Int>() //k:key, v:index in array

    val productUnitsList = ArrayList<ProductUnit>()
    // Each unit keeps its list index. This index is the value stored in the lookup index map.
    if(productBuilder.units != null && productBuilder.units.isNotEmpty()) {
        for (position in 0..productBuilder.units.size - 1) {

            val optionMap = LinkedHashMap<String, String>()
            var unitId: String? = null
            var unitExternalId: String? = null
            var unitName: String? = null
            var unitPrice: Double? = null
            var unitCurrencyCode: String? = null
            var priceFormatter = ""
            var unitPosition = -1
            var unitUrl: String? = ""
            var unitImage: ProductImage?
            var unitOptionLookupKey: String?
            val sBuilder = java.lang.StringBuffer()

            productBuilder.units[position].let { unit ->
                unitId = unit.id
                unitExternalId = unit.externalId
                unitName = unit.name
                unitPrice = unit.price?.amount?.toDouble()
                unitCurrencyCode = unit.price?.currencyCode
                priceFormatter = Util.getPriceLocaleFormatter(unitPrice, unitCurrencyCode)
                // A missing position is stored as -1, the same default getProducts uses.
                unitPosition = unit.position?.toInt() ?: -1
                unitUrl = unit.url
                // Always creates an image, even when the unit has none. Its URL is then "" and its
                // ids are null.
                unitImage = ProductImage(
                    imageId = unit.image?.id,
                    imageExternalId = unit.image?.externalId,
                    imageUrl = unit.image?.url ?: ""
                )

                val optionArray = unit.options
                if (optionArray != null && optionArray.isNotEmpty()) {
                    val arrayLength = optionArray.size - 1
                    for (index in 0..arrayLength) {
                        val optionObject = optionArray[index]
                        val optionName = optionObject.name
                        val optionValue = optionObject.value
                        // An option is kept only when both its name and value are present.
                        // Otherwise it adds nothing to the unit map or the value sets.
                        if ((optionName != null) && (optionValue != null)) {
                            optionMap[optionName] = optionValue
                            var optionValueSet = productUnitLookupMap[optionName]
                            if (optionValueSet == null) {
                                optionValueSet = LinkedHashSet()
                            }
                            optionValueSet.add(optionValue)
                            productUnitLookupMap[optionName] = optionValueSet
                        }
                    }
                }
            }

            // Keys are recorded only when option names exist. Unlike getProducts, a product
            // without options leaves the index map empty instead of mapping "" to the last unit.
            if(!productOptions.isNullOrEmpty()){
                for (productOption in productOptions){
                    if(productUnitLookupMap.containsKey(productOption)){
                        // A name that exists in the value sets but is missing from this unit's map
                        // appends the text "null" to the key.
                        unitOptionLookupKey = optionMap[productOption].toString()
                        sBuilder.append(unitOptionLookupKey)
                    }
                }
                unitOptionLookupKey = sBuilder.toString()
                productUnitLookupIndexMap[unitOptionLookupKey] = position
            }

            productUnitsList.add(ProductUnit(
                id = unitId,
                extId = unitExternalId,
                name = unitName,
                price = unitPrice,
                currencyCode = unitCurrencyCode,
                priceFormatter = priceFormatter,
                position = unitPosition,
                url = unitUrl,
                image = unitImage,
                optionMap = optionMap))
        }
    }

    // The same maps that getProducts builds are handed to the Product here, so products from
    // either path resolve option choices the same way.
    return Product(
        id = id?:"",
        extId = externalId,
        name = name?:"",
        description = description?:"",
        options = productOptions,
        productUnits = productUnitsList,
        images = images,
        productUnitLookupMap = productUnitLookupMap,
        productUnitLookupIndexMap = productUnitLookupIndexMap)

}
