/*
 * Turns JSON ad-server responses into SasAd values, and puts a set of unrelated interface
 * implementations and static helpers on the same class. parseAdResponse reads the single "ad"
 * object in depth, while parseMediationAds reads each element of "mediationAds" with a smaller set
 * of fields. Both reuse the same helpers for impression, ad-loaded and click URLs and for
 * view-count trackers. Optional fields that are missing or of the wrong type mostly become null
 * instead of failing the parse, but a missing adapter class name fails the whole ad. The remaining
 * members parse settings JSON into AppSettings, work on resource paths, choose a type projection,
 * summarize a preference and cap stack traces, and none of them needs another to be called first.
 */
package ad.response.parser

import ads.mediation.AdFormat2
import ads.mediation.SasAd
import app.ads.AdEvent
import adload.AdLoadException
import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil
import android.widget.Toast
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import attributes.TypeAttributes
import builtins.BuiltInsLookup
import callbacks.ConsumerCallback
import com.google.firebase.messaging.y_2
import com.tappx.ad.I0
import crash.StackTraceTrimmer
import de.caldetix.yana.R
import descriptors.TypeParameter
import dsa.DsaConfig
import sas.transparency.DsaTransparency
import enums.EnumOrdinals
import erasure.UpperBoundEraser
import errors.UnexpectedBranchException
import eventtracking.TrackingEvent
import extractor.ExtractorSource
import extractor.SeekPoints
import extractor.UnseekablePoints
import features.FeatureFlags
import filepath.ByteSequence
import filepath.ResourcePath
import flags.EnabledFlag
import jsonutil.JsonHelper
import kinds.AnnotationMatch
import kinds.DeferredAction
import lifecycle.Shutdownable
import logging.SdkLogger
import names.QualifiedName
import org.json.JSONException
import org.json.JSONObject
import pathsupport.PathFactory
import pathsupport.PathSeparators
import prefs.PreferenceSummaryProvider
import seeking.StreamSeeker
import settings.AppSettings
import settings.SessionSettings
import settings.SettingsParser
import support.Component
import time.TimeProvider
import tracking.ViewCountTracker
import types.Projection
import types.ProjectionFactory
import types.RawProjection
import types.TypeDescriptor
import verification.OmVerification
import verification.VerificationResource

/**
 * One class acts as callback, settings parser, stack trace trimmer, preference summary provider,
 * stream seeker and enabled flag. Its instance methods keep no state between calls, and the JSON
 * parsers are static, so they need no instance.
 */
class AdResponseParser : ConsumerCallback, I0, SettingsParser, StackTraceTrimmer, PreferenceSummaryProvider,
    Component, Shutdownable, StreamSeeker, EnabledFlag {

    companion object {
        @JvmField
        var instance: AdResponseParser? = null

        @JvmField
        var mediationInstance: AdResponseParser? = null

        /**
         * Builds one SasAd from the "ad" object of a response, reading the native, extraParameters
         * and bidding/price sub-objects when they are present. It throws AdLoadException when "ad"
         * is absent or is not an object. It lets the JSONException from a missing
         * androidAdapterClassName, or from a malformed adLoaded, viewCount or omSDKAdVerifications
         * element, reach the caller.
         */
        @JvmStatic
        @Throws(AdLoadException::class, JSONException::class)
        fun parseAdResponse(jsonObject: JSONObject): SasAd {
            // optJSONObject yields null both when the key is missing and when its value is not an
            // object, so either case ends the parse here.
            val ad = jsonObject.optJSONObject("ad") ?: run {
                throw AdLoadException("No ad in the AdResponse JSON.", null)
            }

            val nativeObject = ad.optJSONObject("native")
            val extraParametersObject = ad.optJSONObject("extraParameters")
            val biddingObject = ad.optJSONObject("bidding")
            // The safe calls keep price null when bidding is absent, so cpm and currency below
            // also stay null.
            val priceObject = biddingObject?.optJSONObject("price")

            // getInt throws when the key is missing or its value cannot be read as a number, and
            // catching that turns the field into null instead of failing the ad. The same pattern
            // repeats for every optional integer below.
            val closeAppearanceDelay = try {
                ad.getInt("closeAppearanceDelay")
            } catch (e: JSONException) {
                null
            }

            // Only positive delays are scaled: 5 becomes 5000, while 0 or -1 pass through
            // unchanged and an absent value stays null.
            val closeAppearanceTime = closeAppearanceDelay?.let {
                if (it > 0) it * 1000 else it
            }

            val icon = nativeObject?.optJSONObject("icon")
            val coverImage = nativeObject?.optJSONObject("coverImage")

            // Unlike the optional fields, this one is required: getString throws JSONException
            // when it is missing, and nothing in this method catches it.
            val androidAdapterClassName = ad.getString("androidAdapterClassName")
            // formatType values 0 to 3 select a concrete format. Any other value, including the -1
            // default for a missing key, gives AdFormat2.UNKNOWN.
            val adFormat = ad.optInt("formatType", -1).let { formatType ->
                when (formatType) {
                    0 -> AdFormat2.BANNER
                    1 -> AdFormat2.INTERSTITIAL
                    2 -> AdFormat2.REWARDED
                    3 -> AdFormat2.NATIVE_AD
                    else -> AdFormat2.UNKNOWN
                }
            }

            val bannerIntegrationType =
                try {
                    ad.getInt("bannerIntegrationType")
                } catch (e: JSONException) {
                    null
                }

            // The insertion id comes from extraParameters, not from the ad object itself, so it is
            // null when extraParameters is absent.
            val insertionId = extraParametersObject?.let { JsonHelper.stringOrNull("insertionId", it) }
            val html = JsonHelper.stringOrNull("html", ad)
            val scriptUrl = JsonHelper.stringOrNull("scriptUrl", ad)
            val trackingScript = JsonHelper.stringOrNull("trackingScript", ad)
            val impUrls = parseImpressionUrls(ad)
            val impressionPixelInADM = JsonHelper.booleanOrNull("impressionPixelInADM", ad)
            val loadedUrls = parseAdLoadedUrls(ad)
            val clickUrls = parseClickUrls(ad)
            val clickUrl = JsonHelper.stringOrNull("clickUrl", ad)
            val viewCountMonitors = parseViewCountTrackers(ad)
            // Reads "native" again instead of reusing nativeObject; the result is the same object.
            val nativeTrackerEvents = ad.optJSONObject("native")?.optJSONObject("trackEvents")

            // Expands the urlTemplate of native.trackEvents once for each AdEvent value, so the
            // list has one entry per event whether or not that event is in AdEvent.trackedEvents.
            // Membership there is only recorded as a flag. For a template "e=[eventName]" and an
            // event whose eventName is "start", the URL becomes "e=start". With no trackEvents
            // object or no urlTemplate, the field stays null.
            val trackingEvents =
                nativeTrackerEvents?.let { JsonHelper.stringOrNull("urlTemplate", it) }?.let { trackUrlTemplate ->
                    val trackingEvents = mutableListOf<TrackingEvent>()

                    for (adEvent in AdEvent.values()) {
                        // replace substitutes every occurrence of the placeholder, and trim
                        // removes any whitespace at either end of the template.
                        val trimmedUrl = trackUrlTemplate.replace("[eventName]", adEvent.eventName).trim()
                        val eventName = adEvent.eventName
                        val isTrackedEvent = AdEvent.trackedEvents.contains(adEvent)

                        trackingEvents.add(TrackingEvent(eventName, trimmedUrl, isTrackedEvent))
                    }

                    // The list is empty only when AdEvent declares no values, and that case maps
                    // to null, the same as a missing template.
                    if (trackingEvents.isNotEmpty()) trackingEvents.toList() else null
                }

            val portraitWidth = try {
                ad.getInt("portraitWidth")
            } catch (e: JSONException) {
                null
            }

            val portraitHeight = try {
                ad.getInt("portraitHeight")
            } catch (e: JSONException) {
                null
            }

            val landscapeWidth = try {
                ad.getInt("landscapeWidth")
            } catch (e: JSONException) {
                null
            }

            val landscapeHeight = try {
                ad.getInt("landscapeHeight")
            } catch (e: JSONException) {
                null
            }

            val interstitialDuration =
                try {
                    ad.getInt("duration")
                } catch (e: JSONException) {
                    null
                }

            // duration is multiplied by 1000, so 15 becomes 15000. Unlike closeAppearanceTime,
            // zero and negative values are scaled too.
            val duration = interstitialDuration?.let { it * 1000 }
            val skipEnabled = JsonHelper.booleanOrNull("closeOnClick", ad)
            val videoUrl = nativeObject?.let { JsonHelper.stringOrNull("videoUrl", it) }
            val vastUrl = nativeObject?.let { JsonHelper.stringOrNull("vastUrl", it) }
            val vastMarkup = nativeObject?.let { JsonHelper.stringOrNull("vastMarkup", it) }

            // Builds one OmVerification for each array element that has a non-blank
            // javascriptResourceUrl, and silently skips elements without one. Each kept entry
            // wraps that URL in a single VerificationResource with an empty deny list. The result
            // is null when native or the array is missing, or when no element qualified.
            val omSDKAdVerifications = ad.optJSONObject("native")?.let { nativeAd ->
                nativeAd.optJSONArray("omSDKAdVerifications")?.let { omSDKAdVerificationsJSONArray ->
                    val omSDKAdVerificationList = mutableListOf<OmVerification>()

                    for (verificationIndex in 0 until omSDKAdVerificationsJSONArray.length()) {
                        // getJSONObject throws for an element that is not an object, and that
                        // JSONException propagates out of parseAdResponse.
                        val omSDKAdVerification =
                            omSDKAdVerificationsJSONArray.getJSONObject(verificationIndex)
                        val javascriptResourceUrl =
                            omSDKAdVerification.optString("javascriptResourceUrl", "")

                        if (javascriptResourceUrl.isNotBlank()) {
                            // optString returns an empty string, not null, when vendor or
                            // verificationParameters is absent.
                            val vendor = omSDKAdVerification.optString("vendor")

                            val verificationResourceStringList =
                                arrayListOf(
                                    VerificationResource(
                                        resourceType = 1,
                                        resourceJsUrl = javascriptResourceUrl,
                                        vendorKey = null,
                                        apiFramework = true,
                                        extra = null
                                    )
                                )

                            val verificationDenyListList = arrayListOf<String>()
                            val verificationParameters =
                                omSDKAdVerification.optString("verificationParameters")

                            omSDKAdVerificationList.add(
                                OmVerification(
                                    vendor = vendor,
                                    verificationResourceList = verificationResourceStringList,
                                    verificationDenyList = verificationDenyListList,
                                    verificationParameters = verificationParameters
                                )
                            )
                        }
                    }

                    if (omSDKAdVerificationList.isEmpty()) null else omSDKAdVerificationList
                }
            }

            // The integer 1 maps to true and every other integer maps to false. A missing or
            // non-numeric autoclose gives null, which keeps "not sent" apart from "off".
            val autoClose =
                nativeObject?.let {
                    try {
                        nativeObject.getInt("autoclose")
                    } catch (e: JSONException) {
                        null
                    }
                }?.let { autoCloseIntValue ->
                    when (autoCloseIntValue) {
                        1 -> true
                        else -> false
                    }
                }

            val skipPolicy = nativeObject?.let {
                try {
                    it.getInt("skipPolicy")
                } catch (e: JSONException) {
                    null
                }
            }

            val audioMutePolicy = nativeObject?.let {
                try {
                    it.getInt("audioMode")
                } catch (e: JSONException) {
                    null
                }
            }

            // This is null when videoBlurredBackground is absent, but 0 when the object exists
            // without blurRadius, because optInt defaults to 0.
            val blurRadius = nativeObject?.let {
                it.optJSONObject("videoBlurredBackground")?.optInt("blurRadius")
            }
            // extraParameters is converted to a map with JsonHelper.toMap, and parallaxMargins
            // below uses the same conversion.
            val extraParameters = extraParametersObject?.let { JsonHelper.toMap(it) }
            val backgroundColor = nativeObject?.let { JsonHelper.stringOrNull("backgroundColor", it) }

            val creativeWidth = nativeObject?.let {
                try {
                    it.getInt("creativeWidth")
                } catch (e: JSONException) {
                    null
                }
            }

            val creativeHeight = nativeObject?.let {
                try {
                    it.getInt("creativeHeight")
                } catch (e: JSONException) {
                    null
                }
            }

            val parallaxVideoImpressionWidth = nativeObject?.let {
                try {
                    it.getInt("parallaxVideoWidth")
                } catch (e: JSONException) {
                    null
                }
            }

            val parallaxVideoImpressionHeight = nativeObject?.let {
                try {
                    it.getInt("parallaxVideoHeight")
                } catch (e: JSONException) {
                    null
                }
            }

            val parallaxMode = nativeObject?.let {
                try {
                    it.getInt("parallaxMode")
                } catch (e: JSONException) {
                    null
                }
            }

            val parallaxMargins = nativeObject?.optJSONObject("parallaxMargins")?.let { JsonHelper.toMap(it) }

            val channelType = try {
                ad.getInt("channelType")
            } catch (e: JSONException) {
                null
            }

            val title = nativeObject?.let { JsonHelper.stringOrNull("title", it) }
            val body = nativeObject?.let { JsonHelper.stringOrNull("body", it) }
            val callToActionButton = nativeObject?.let { JsonHelper.stringOrNull("callToAction", it) }
            val sponsored = nativeObject?.let { JsonHelper.stringOrNull("sponsored", it) }

            // getDouble also reads integer values, so a rating of 4 becomes 4.0. A missing or
            // non-numeric rating is null.
            val rating = nativeObject?.let {
                try {
                    it.getDouble("rating")
                } catch (e: JSONException) {
                    null
                }
            }

            // icon and coverImage each supply url, width and height, and when a sub-object is
            // absent all three of its fields stay null.
            val iconUrl = icon?.let { JsonHelper.stringOrNull("url", it) }

            val iconWidth = icon?.let {
                try {
                    it.getInt("width")
                } catch (e: JSONException) {
                    null
                }
            }

            val iconHeight = icon?.let {
                try {
                    it.getInt("height")
                } catch (e: JSONException) {
                    null
                }
            }

            val coverImageUrl = coverImage?.let { JsonHelper.stringOrNull("url", it) }
            val coverImageWidth = coverImage?.let {
                try {
                    it.getInt("width")
                } catch (e: JSONException) {
                    null
                }
            }
            val coverImageHeight = coverImage?.let {
                try {
                    it.getInt("height")
                } catch (e: JSONException) {
                    null
                }
            }

            // cpm needs both the bidding and the price objects. It is null when either is missing
            // or when cpm is not numeric.
            val cpm = priceObject?.let {
                try {
                    it.getDouble("cpm")
                } catch (e: JSONException) {
                    null
                }
            }
            val currency = priceObject?.let { JsonHelper.stringOrNull("currency", it) }

            // The whole dsa block sits in one try. Each of these failures is caught below and sets
            // dsaConfig to null while the rest of the ad still parses: a missing dsa object; a
            // missing behalf, paid, adrender or pubrender; a transparency element that lacks
            // domain or dsaparams; or a non-integer param.
            val dsaConfig = try {
                val jsonDsa = ad.getJSONObject("dsa")
                val transparencies = mutableListOf<DsaTransparency>()
                // transparency is optional, and when it is absent the config carries an empty
                // list.
                val transparencyJson = jsonDsa.optJSONArray("transparency")
                if (transparencyJson != null) {
                    for (i in 0 until transparencyJson.length()) {
                        // A non-object element makes this cast throw ClassCastException, which the
                        // catch below also handles.
                        val t = transparencyJson[i] as JSONObject
                        val dsaParams = mutableListOf<Int>()
                        val dp = t.getJSONArray("dsaparams")
                        for (j in 0 until dp.length()) {
                            dsaParams.add(dp.getInt(j))
                        }
                        transparencies.add(
                            DsaTransparency(
                                t.getString("domain"),
                                dsaParams.toList()
                            )
                        )
                    }
                }
                val behalf = jsonDsa.getString("behalf")
                val paid = jsonDsa.getString("paid")
                // The input codes are shifted up by one, so adrender 0 becomes 1 and 1 becomes 2.
                // Any other value throws y_2 with the offending value in its message.
                val adrender = when (val i = jsonDsa.getInt("adrender")) {
                    0 -> 1
                    1 -> 2
                    else -> throw y_2("The value '$i' is not a valid AdRender enum value.", 10)
                }
                // pubrender gets the same shift over three codes: 0, 1 and 2 become 1, 2 and 3.
                val pubrender = when (val i = jsonDsa.getInt("pubrender")) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> throw y_2("The value '$i' is not a valid PubRender enum value.", 10)
                }
                // Besides the parsed fields, the config keeps the whole dsa object as text from
                // jsonDsa.toString().
                DsaConfig(
                    behalf, paid, jsonDsa.toString(),
                    adrender,
                    pubrender,
                    transparencies.toList()
                )
            } catch (e: Exception) {
                null
            }

            // Fields this parser never reads, namely viewabilityPath, managedChannels and the
            // mediation-only fields, are passed as null.
            return SasAd(
                androidAdapterClassName = androidAdapterClassName,
                adFormat = adFormat,
                bannerIntegrationType = bannerIntegrationType,
                adInsertionId = insertionId,
                html = html,
                scriptUrl = scriptUrl,
                trackingScript = trackingScript,
                impUrls = impUrls,
                impressionPixelInADM = impressionPixelInADM,
                loadedUrls = loadedUrls,
                clickUrls = clickUrls,
                clickUrl = clickUrl,
                viewCountMonitors = viewCountMonitors,
                trackingEvents = trackingEvents,
                portraitWidth = portraitWidth,
                portraitHeight = portraitHeight,
                landscapeWidth = landscapeWidth,
                landscapeHeight = landscapeHeight,
                duration = duration,
                skipEnabled = skipEnabled,
                closeAppearanceTime = closeAppearanceTime,
                videoUrl = videoUrl,
                vastUrl = vastUrl,
                vastMarkup = vastMarkup,
                viewabilityPath = null,
                omSDKAdVerifications = omSDKAdVerifications,
                managedChannels = null,
                autoClose = autoClose,
                skipPolicy = skipPolicy,
                audioMutedPolicy = audioMutePolicy,
                videoBackgroundBlur = blurRadius,
                extraParameters = extraParameters,
                backgroundColor = backgroundColor,
                creativeWidth = creativeWidth,
                creativeHeight = creativeHeight,
                parallaxVideoImpressionWidth = parallaxVideoImpressionWidth,
                parallaxVideoImpressionHeight = parallaxVideoImpressionHeight,
                parallaxMode = parallaxMode,
                parallaxMargins = parallaxMargins,
                mediationAdapterClassName = null,
                sdkId = null,
                sdkName = null,
                placementInfo = null,
                channelType = channelType,
                title = title,
                body = body,
                callToAction = callToActionButton,
                sponsored = sponsored,
                rating = rating,
                iconUrl = iconUrl,
                iconWidth = iconWidth,
                iconHeight = iconHeight,
                coverImageUrl = coverImageUrl,
                coverImageWidth = coverImageWidth,
                coverImageHeight = coverImageHeight,
                cpm = cpm,
                currency = currency,
                dsaConfig = dsaConfig
            )
        }

        /**
         * Collects one SasAd for each object in the "mediationAds" array, in array order. A
         * missing array gives an empty list, never null. Elements that are not objects are
         * skipped, and an element whose parsing throws is logged and skipped while the others
         * still go through.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseMediationAds(jsonObject: JSONObject): ArrayList<SasAd> {
            val mediationAds = arrayListOf<SasAd>()
            val mediationAdsJSONArray = jsonObject.optJSONArray("mediationAds")

            mediationAdsJSONArray?.let {
                for (i in 0 until mediationAdsJSONArray.length()) {
                    // as? yields null for non-object elements, so they reach the skip below
                    // without entering the try.
                    val mediationAd = (mediationAdsJSONArray[i] as? JSONObject)?.let { jsonObjectAd ->
                        try {
                            jsonObjectAd.run {
                                val extraParametersObject = optJSONObject("extraParameters")
                                // A missing adapter class name throws here, and because the catch
                                // below handles it, only this element is dropped.
                                val androidAdapterClassName = getString("androidAdapterClassName")
                                val adFormat = optInt("formatType", -1).let { formatType ->
                                    when (formatType) {
                                        0 -> AdFormat2.BANNER
                                        1 -> AdFormat2.INTERSTITIAL
                                        2 -> AdFormat2.REWARDED
                                        3 -> AdFormat2.NATIVE_AD
                                        else -> AdFormat2.UNKNOWN
                                    }
                                }

                                val bannerIntegrationType = try {
                                    getInt("bannerIntegrationType")
                                } catch (e: JSONException) {
                                    null
                                }

                                // optString gives an empty string, not null, when insertionId is
                                // missing. Here the id is read from the element itself, not from
                                // extraParameters as in parseAdResponse.
                                val insertionId = optString("insertionId")
                                val impUrls = parseImpressionUrls(jsonObjectAd)
                                val loadedUrls = parseAdLoadedUrls(jsonObjectAd)
                                val clickUrls = parseClickUrls(jsonObjectAd)
                                val viewCountMonitors = parseViewCountTrackers(jsonObjectAd)

                                // width and height are stored in the portrait fields of SasAd, and
                                // the landscape fields stay null.
                                val width = try {
                                    getInt("width")
                                } catch (e: JSONException) {
                                    null
                                }

                                val height = try {
                                    getInt("height")
                                } catch (e: JSONException) {
                                    null
                                }

                                val mediationAdapterClassName = optString("mediationAndroidAdapterClassName")

                                // optInt gives 0 for a missing sdkId and optString gives an empty
                                // sdkName, so neither value is ever null.
                                val sdkId = optInt("sdkId")
                                val sdkName = optString("sdkName")
                                // placementInfo is null only when placementConfig is absent; a
                                // placementConfig object without placementInfo gives an empty
                                // string.
                                val placementInfo = optJSONObject("placementConfig")?.optString("placementInfo")

                                val channelType = try {
                                    getInt("channelType")
                                } catch (e: JSONException) {
                                    null
                                }

                                val extraParameters = extraParametersObject?.let { JsonHelper.toMap(it) }

                                SasAd(
                                    androidAdapterClassName = androidAdapterClassName,
                                    adFormat = adFormat,
                                    bannerIntegrationType = bannerIntegrationType,
                                    adInsertionId = insertionId,
                                    html = null,
                                    scriptUrl = null,
                                    trackingScript = null,
                                    impUrls = impUrls,
                                    impressionPixelInADM = null,
                                    loadedUrls = loadedUrls,
                                    clickUrls = clickUrls,
                                    clickUrl = null,
                                    viewCountMonitors = viewCountMonitors,
                                    trackingEvents = null,
                                    portraitWidth = width,
                                    portraitHeight = height,
                                    landscapeWidth = null,
                                    landscapeHeight = null,
                                    duration = null,
                                    skipEnabled = null,
                                    closeAppearanceTime = null,
                                    videoUrl = null,
                                    vastUrl = null,
                                    vastMarkup = null,
                                    viewabilityPath = null,
                                    omSDKAdVerifications = null,
                                    managedChannels = null,
                                    autoClose = null,
                                    skipPolicy = null,
                                    audioMutedPolicy = null,
                                    videoBackgroundBlur = null,
                                    extraParameters = extraParameters,
                                    backgroundColor = null,
                                    creativeWidth = null,
                                    creativeHeight = null,
                                    parallaxVideoImpressionWidth = null,
                                    parallaxVideoImpressionHeight = null,
                                    parallaxMode = null,
                                    parallaxMargins = null,
                                    mediationAdapterClassName = mediationAdapterClassName,
                                    sdkId = sdkId,
                                    sdkName = sdkName,
                                    placementInfo = placementInfo,
                                    channelType = channelType,
                                    title = null,
                                    body = null,
                                    callToAction = null,
                                    sponsored = null,
                                    rating = null,
                                    iconUrl = null,
                                    iconWidth = null,
                                    iconHeight = null,
                                    coverImageUrl = null,
                                    coverImageWidth = null,
                                    coverImageHeight = null,
                                    cpm = null,
                                    currency = null,
                                    dsaConfig = null
                                )
                            }
                        } catch (e: Exception) {
                            // Logs the exception's string form under the tag shown, and the
                            // element is then dropped by returning null.
                            SdkLogger.instance.log(
                                "SASAdResponseParserImpl",
                                "Mediation ad parsing failure, " + e
                            )

                            null
                        }
                    }

                    mediationAd?.let {
                        mediationAds.add(mediationAd)
                    }
                }
            }

            return mediationAds
        }

        /**
         * Reads impUrls, or impUrl when impUrls is absent, as one comma-separated string and
         * splits it into separate URLs. It returns null for an absent or blank value, or for a
         * lone comma.
         */
        @JvmStatic
        fun parseImpressionUrls(jsonObject: JSONObject): List<String>? {
            // optString returns an empty string when impUrl is missing too, and the blank check
            // below turns that into null.
            val impUrlsString = JsonHelper.stringOrNull("impUrls", jsonObject) ?: jsonObject.optString("impUrl")

            return if (impUrlsString.isNullOrBlank() || impUrlsString == ",") {
                null
            } else {
                // Split on commas that start a new http(s) url; the scheme prefix is restored below.
                val delimiterRegex = "\\s*,\\s*[hH][tT]{2}[pP]".toRegex()
                // The regex consumes the comma, the whitespace around it and the four scheme
                // letters. A comma inside a URL that is not followed by http stays in place.
                val pieces = impUrlsString.split(delimiterRegex)
                val arrayList = arrayListOf<String>()
                // Every piece after the first gets a lowercase "http" put back in front. For
                // example, "http:a , https:b" splits into "http:a" and "s:b", which become
                // "http:a" and "https:b".
                pieces.forEachIndexed { index, es ->
                    arrayList.add("${if (index > 0) "http" else ""}$es".trim())
                }

                // A trailing comma is not followed by a scheme, so it survives the split. This
                // step strips it, so "http:a," becomes "http:a".
                if (arrayList.isNotEmpty() && arrayList.last().endsWith(",")) {
                    val last = arrayList.removeAt(arrayList.size - 1)
                    val newLast = last.substring(0, last.length - 1).trim()
                    arrayList.add(newLast)
                }

                arrayList.toList()
            }
        }

        /**
         * Keeps the trackUrl of each adLoaded element that URLUtil.isValidUrl accepts, in array
         * order, and drops entries without a usable trackUrl. It returns null when the array is
         * absent or nothing survives, and a non-object element makes getJSONObject throw.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseAdLoadedUrls(jsonObject: JSONObject): List<String>? {
            val adLoadedUrls = jsonObject.optJSONArray("adLoaded")?.let { adLoadedJSONArray ->
                val adLoadedList = arrayListOf<String>()

                for (i in 0 until adLoadedJSONArray.length()) {
                    val adLoadedJsonObject = adLoadedJSONArray.getJSONObject(i)
                    val trackUrl = JsonHelper.stringOrNull("trackUrl", adLoadedJsonObject)
                    if (trackUrl != null && URLUtil.isValidUrl(trackUrl)) {
                        adLoadedList.add(trackUrl)
                    }
                }

                if (adLoadedList.isEmpty()) null else adLoadedList.toList()
            }

            return adLoadedUrls
        }

        /**
         * Returns the valid URLs from trackClickUrls. When no array entry is valid it uses the
         * single countClickUrl instead, and it returns null when neither yields a URL.
         */
        @JvmStatic
        fun parseClickUrls(jsonObject: JSONObject): ArrayList<String>? {
            val clickUrls = arrayListOf<String>()
            val clickUrlsJSONArray = jsonObject.optJSONArray("trackClickUrls")

            clickUrlsJSONArray?.let {
                for (i in 0 until clickUrlsJSONArray.length()) {
                    // optString never returns null here, and isValidUrl rejects anything that is
                    // not a well-formed URL, such as an empty string.
                    val clickUrl = clickUrlsJSONArray.optString(i)

                    if (URLUtil.isValidUrl(clickUrl)) {
                        clickUrls.add(clickUrl)
                    }
                }
            }

            if (clickUrls.isEmpty()) {
                // Fall back to the single countClickUrl field
                val deprecatedTrackUrlString = JsonHelper.stringOrNull("countClickUrl", jsonObject)

                deprecatedTrackUrlString?.let {
                    if (URLUtil.isValidUrl(deprecatedTrackUrlString)) {
                        clickUrls.add(deprecatedTrackUrlString)
                    }
                }
            }

            // An empty result is returned as null, like the other URL helpers in this class.
            if (clickUrls.isEmpty()) {
                return null
            }

            return clickUrls
        }

        /**
         * Builds a ViewCountTracker for each viewCount element that has a positive duration and an
         * area between 0 and 100 percent, and drops all other elements. It returns null when the
         * array is absent or nothing qualifies.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseViewCountTrackers(jsonObject: JSONObject): List<ViewCountTracker>? {
            val viewCountTrackers = jsonObject.optJSONArray("viewCount")?.let { viewCountJSONArray ->
                val viewCountList = arrayListOf<ViewCountTracker>()

                for (i in 0 until viewCountJSONArray.length()) {
                    val viewCountJsonObject = viewCountJSONArray.getJSONObject(i)
                    val viewCountTrackUrl = viewCountJsonObject.optString("trackUrl")
                    // A missing duration or area defaults to -1, which fails the checks below and
                    // drops the element.
                    val viewCountDuration = viewCountJsonObject.optInt("duration", -1)
                    // Multiplying by 1000L works in Long, so large durations do not overflow Int;
                    // 2 becomes 2000.
                    val viewCountDurationMillis = viewCountDuration * 1000L
                    val viewCountArea = viewCountJsonObject.optInt("area", -1)
                    // area is a percentage turned into a fraction: 50 gives 0.5, 100 gives 1.0,
                    // and 150 gives 1.5, which is rejected.
                    val viewCountFraction = viewCountArea / 100.0

                    // Both bounds of the range are inclusive, so an area of 0 is accepted, while a
                    // duration of 0 is not.
                    if (viewCountDurationMillis > 0 && viewCountFraction in 0.0..1.0) {
                        val viewCountTracker = ViewCountTracker(
                                name = "viewcount",
                                trackUrl = viewCountTrackUrl,
                                totalPlayTimeMeasured = viewCountDurationMillis,
                                viewabilityCriteria = viewCountFraction
                            )

                        viewCountList.add(viewCountTracker)
                    }
                }

                if (viewCountList.isEmpty()) null else viewCountList.toList()
            }

            return viewCountTrackers
        }

        /**
         * Finds an AnnotationMatch for a string made of a DeferredAction prefix followed by a
         * decimal number, with the action chosen by package. With a hypothetical prefix "P" in the
         * right package, "P12" gives the value 12, while "P", "P1x" or "Q12" give null.
         */
        @JvmStatic
        fun parseEnumWithSuffix(enumString: String, packageFqName: QualifiedName): AnnotationMatch? {
            var enumAction: DeferredAction? = null
            // Only the first candidate in values() order whose package and prefix match is tried.
            // If its suffix is not numeric, the method returns null without trying later
            // candidates.
            for (candidate in DeferredAction.values()) {
                if (candidate.packageName == packageFqName && enumString.startsWith(candidate.prefix)) {
                    enumAction = candidate
                    break
                }
            }

            if (enumAction != null) {
                val suffix = enumString.substring(enumAction.prefix.length)
                // The suffix must consist of decimal digits only.
                var value: Int? = null
                if (suffix.isNotEmpty()) {
                    var number = 0
                    var allDigits = true
                    for (ch in suffix) {
                        // Subtracting '0' maps '0' to '9' onto 0 to 9. Any other character falls
                        // outside that range and marks the suffix as not numeric.
                        val digit = ch - '0'
                        if (digit < 0 || digit >= 10) {
                            allDigits = false
                            break
                        }
                        number = number * 10 + digit
                    }
                    if (allDigits) {
                        value = number
                    }
                }

                if (value != null) {
                    return AnnotationMatch(enumAction, value)
                }
            }

            return null
        }

        /**
         * Returns false only when the last path segment ends with ".class", compared
         * case-insensitively, so "A.CLASS" also counts as a class file.
         */
        @JvmStatic
        fun isNotClassFile(path: ResourcePath): Boolean {
            PathFactory.ROOT
            var name = path.bytes
            // Uses the last '/' when there is one, and falls back to the last '\' only when the
            // path has no forward slash at all.
            var lastSeparator = ByteSequence.lastIndexOf(name, PathSeparators.SLASH)
            if (lastSeparator == -1) {
                lastSeparator = ByteSequence.lastIndexOf(path.bytes, PathSeparators.BACKSLASH)
            }
            if (lastSeparator != -1) {
                name = ByteSequence.substring(name, lastSeparator + 1, 0, 2)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteSequence.EMPTY
            }
            return !name.utf8().endsWith(".class", true)
        }

        /**
         * Chooses the projection for a type parameter during erasure. The choice depends on the
         * flexibility of the attributes, the parameter's variance, and whether the erased upper
         * bound has type parameters of its own.
         */
        @JvmStatic
        fun computeProjection(
            parameter: TypeParameter,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: UpperBoundEraser,
            erasedUpperBound: TypeDescriptor
        ): Projection {
            var attributes = typeAttr
            // Non-raw attributes are first rewritten with withFlexibility(1), so only raw
            // attributes carry their own flexibility into the check below.
            if (!attributes.isRaw) {
                attributes = attributes.withFlexibility(1)
            }
            val flexibility = EnumOrdinals.ordinal(attributes.flexibility)
            // Ordinals 0 and 1 continue, ordinal 2 returns a RawProjection over the erased upper
            // bound, and any other ordinal throws UnexpectedBranchException.
            if (flexibility != 0 && flexibility != 1) {
                if (flexibility != 2) {
                    throw UnexpectedBranchException(0)
                }
                return RawProjection(1, erasedUpperBound)
            }
            val variance = parameter.varianceKind()
            // Variance kinds 1 and 3 keep this at 1, and kind 2 clears it.
            var allowsOutPosition = 1
            if (variance != 1) {
                if (variance != 2) {
                    if (variance != 3) {
                        throw NullPointerException()
                    }
                } else {
                    allowsOutPosition = 0
                }
            }
            // When the flag is cleared, the projection is built over the nothing type of the
            // parameter's built-ins instead of over the upper bound.
            if (allowsOutPosition == 0) {
                return RawProjection(1, BuiltInsLookup.builtIns(parameter).nothingType())
            }
            val parameters = erasedUpperBound.typeConstructor().parameters
            // An upper bound whose constructor has parameters gets a RawProjection with kind 3;
            // otherwise a star projection built from the attributes is returned.
            if (!parameters.isEmpty()) {
                return RawProjection(3, erasedUpperBound)
            }
            return ProjectionFactory.starProjection(parameter, attributes)
        }

        /**
         * Strips the base path's UTF-8 text from the front of path, turns backslashes into
         * slashes, and resolves the rest against PathFactory.ROOT. For the path "base\dir\f" and
         * the base "base\", the remainder "dir\f" becomes "dir/f". If base is not a prefix,
         * removePrefix leaves the whole text in place.
         */
        @JvmStatic
        fun relativeToBase(path: ResourcePath, base: ResourcePath): ResourcePath {
            val prefix = base.bytes.utf8()
            return PathFactory.ROOT.resolve(path.bytes.utf8().removePrefix(prefix).replace('\\', '/'))
        }

        @JvmStatic
        fun showToast(messageResId: Int, context: Context) {
            Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
        }
    }

    override fun accept(value: Any?) {
        value as Void?
    }

    /**
     * Builds AppSettings from a settings JSON object and supplies defaults for every key except
     * the "features" object, which is required.
     */
    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: TimeProvider, json: JSONObject): AppSettings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // A session object, when present, supplies max_custom_exception_events, and otherwise the
        // default of 8 applies. In both branches the second SessionSettings argument is 0.
        val sessionSettings = if (json.has("session")) {
            val maxCustomExceptionEvents =
                json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            SessionSettings(maxCustomExceptionEvents, 0)
        } else {
            val maxCustomExceptionEvents = JSONObject().optInt("max_custom_exception_events", 8)
            SessionSettings(maxCustomExceptionEvents, 0)
        }
        // getJSONObject throws JSONException when "features" is missing. Within it,
        // collect_reports defaults to true and the other two flags default to false.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at wins. Otherwise the expiry is now plus cache_duration times 1000,
        // so the default of 3600 gives a time 3,600,000 later than System.currentTimeMillis().
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return AppSettings(
            expiresAt,
            sessionSettings,
            featureFlags,
            onDemandUploadRate,
            onDemandBackoffBase,
            onDemandBackoffStepSeconds
        )
    }

    /**
     * Reports -1 on every call without reading from input.
     */
    override fun read(input: ExtractorSource): Long {
        return -1L
    }

    /**
     * Each call creates a new UnseekablePoints with the same fixed constant.
     */
    override fun createSeekMap(): SeekPoints {
        return UnseekablePoints(-9223372036854775807L)
    }

    /**
     * Returns true on every call, and nothing in this class can change that.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Only EditTextPreference is supported, since the cast throws ClassCastException for any other
     * Preference. Empty or null text shows the not_set string resource instead.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference: EditTextPreference = preference as EditTextPreference
        if (TextUtils.isEmpty(editTextPreference.text)) {
            return editTextPreference.context.getString(R.string.not_set)
        }
        return editTextPreference.text
    }

    /**
     * Arrays of up to 1024 frames are returned as the same array object, and longer ones are cut
     * to 1024 frames. For 3000 frames, the result holds indices 0 to 511 followed by 2488 to 2999.
     */
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        // Keep the first and the last 512 frames.
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        // The two copies together fill all 1024 slots, so the cast from the nullable array leaves
        // no null entries.
        return trimmed as Array<StackTraceElement>
    }

    /**
     * Empty, since the class holds no instance fields to release.
     */
    override fun shutdown() {}

    /**
     * Ignores the requested time, and read keeps returning -1 afterwards.
     */
    override fun startSeek(timeUs: Long) {}
}
