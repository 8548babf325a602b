/*
 * Turns VAST-backed ads into fully resolved ads. For each input ad with a VAST URL or inline
 * markup, processAds gets the markup (inline first, otherwise fetched), parses it, and merges the
 * first linear creative's media, tracking, viewability, verification and skip data with the ad's
 * own values into a new SasAd. pickMediaFile chooses the video rendition, with the current ad
 * lifecycle state steering the choice. Ads without any VAST source pass through untouched. Ads
 * whose VAST fails to load or parse, or that yields no usable media URL, are only logged and left
 * out of the result.
 */
package vast

import ads.mediation.SasAd
import app.ads.ErrorTypeKind
import app.ads.HttpClients
import app.device.DeviceUtils
import app.dispatch.VastParserFunction
import app.web.DisplaySdkSettings
import app.web.UserAgentInterceptor
import consent.AdLifecycle
import eventmapping.EventMapper
import java.util.Collections
import logging.RemoteLogger
import network.awaitCall
import okhttp3.OkHttpClient
import okhttp3.Request
import videotracking.TrackingEventItem
import vastmodel.MediaFile
import vastmodel.TrackingEvent
import vastmodel.VastAd
import vastmodel.VastCreative
import vastmodel.VastInlineResult
import viewability.ViewabilityTrackingEvent

class VastProcessor(endpoint: String) {
    /**
     * Passed to toAd for every parsed inline result.
     */
    val timeoutMs = 10000L
    val vastParser = VastParserFunction(endpoint, 5)
    /**
     * Fetches markup when the ad carries only a URL. A new client with the user-agent interceptor
     * at network level is built on each call, and the awaited result is cast to String. Any other
     * result type throws, and processAds catches it.
     */
    val markupFetcher: suspend (String) -> String = { url ->
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(UserAgentInterceptor())
            .build()
        client.newCall(Request.Builder().url(url).build()).let { call -> awaitCall(call) as String }
    }

    /**
     * Walks the input in order and returns a new list. Each ad is kept unchanged, replaced by a
     * merged copy, or dropped after an error log, so the output is never longer than the input. An
     * empty input gives an empty list.
     */
    suspend fun processAds(incomingAds: List<SasAd>, logger: RemoteLogger): List<SasAd> {
        val processedAds = mutableListOf<SasAd>()

        for (inputAd in incomingAds) {
            val upstreamVastUrl = inputAd.vastUrl
            val markup = inputAd.vastMarkup
            // Blank counts as absent. An ad whose URL and markup are both null or blank skips
            // processing and is kept as is in the else branch below.
            if (!upstreamVastUrl.isNullOrBlank() || !markup.isNullOrBlank()) {
                // Stays empty unless markup was obtained; on success it holds the exact markup
                // that was parsed, and that markup is copied into the output ad.
                var usedVastMarkup = ""
                var exception: Exception? = null
                var vastAd: VastAd? = null

                try {
                    // Inline markup wins over the URL. The cast is sound because the outer check
                    // ensures a non-blank URL whenever the markup is blank.
                    val markupToProcess =
                        if (!markup.isNullOrBlank()) markup
                        else markupFetcher(upstreamVastUrl as String)
                    usedVastMarkup = markupToProcess
                    val vastParserResult = vastParser.invoke(markupToProcess, logger)
                    // A parser result other than VastInlineResult fails this cast. The catch below
                    // records it and leaves vastAd null, so the ad ends in the error log.
                    vastAd = (vastParserResult as VastInlineResult).toAd(
                        timeoutMs
                    )
                } catch (e: Exception) {
                    exception = e
                }

                if (vastAd != null) {
                    // Only the first linear creative is considered; with none, no file is picked
                    // and the ad goes to the error branch.
                    val inlineCreative = vastAd.linearCreatives.firstOrNull()
                    val selectedMediaFile = inlineCreative?.let { creative ->
                        pickMediaFile(creative)
                    }

                    val selectedVideoUrl = selectedMediaFile?.mediaUrl
                    // All three must be present to build an output ad; a picked file without a
                    // media URL is treated like no file at all.
                    if (inlineCreative != null && selectedMediaFile != null && selectedVideoUrl != null) {

                        // Config
                        val incomingPlayerSkipMode = inputAd.skipPolicy
                        val incomingCloseButtonDelay = inputAd.closeButtonAppearanceDelay
                        // The close-button delay is the default skip offset; it is kept unless
                        // skip mode 2 recomputes it below.
                        var updatedSkipOffset = if (incomingCloseButtonDelay != null) incomingCloseButtonDelay else null
                        var finalizedSkipMode = incomingPlayerSkipMode

                        // Duration
                        if (finalizedSkipMode == 2) {
                            val rawDuration = inlineCreative.duration
                            var computedSkipOffset: Int? = null

                            if (rawDuration != null) {
                                // Classifies the duration text: 3 if empty, 1 if the absolute
                                // parse succeeds, 2 if only the percent parse succeeds, else 3. A
                                // NumberFormatException from the absolute parse is swallowed, and
                                // the percent check runs next.
                                val parserCode = when {
                                    rawDuration.isEmpty() -> 3
                                    else -> {
                                        var absoluteOffset = -1

                                        try {
                                            val rawAbsolute = DeviceUtils.parseAbsoluteOffset(
                                                rawDuration
                                            )
                                            if (rawAbsolute != -1) {
                                                absoluteOffset = (rawAbsolute.toLong() / 100.0).toInt()
                                            }
                                        } catch (e: NumberFormatException) {}

                                        when {
                                            absoluteOffset != -1 -> 1
                                            DeviceUtils.parsePercentOffset(rawDuration) != -1 -> 2
                                            else -> 3
                                        }
                                    }
                                }

                                // The class code goes through EventMapper. A mapped 0 reparses the
                                // text as an absolute offset and stores it multiplied by -1. A
                                // mapped 1 keeps a non-negative percent. Any other value, or a
                                // parse returning -1, gives null.
                                computedSkipOffset = when (EventMapper.map(parserCode)) {
                                    0 -> {
                                        val absolute = DeviceUtils.parseAbsoluteOffset(rawDuration)
                                        if (absolute > -1) absolute * -1 else null
                                    }

                                    1 -> {
                                        val percent = DeviceUtils.parsePercentOffset(rawDuration)
                                        if (percent > -1) percent else null
                                    }

                                    else -> null
                                }
                            }

                            updatedSkipOffset = computedSkipOffset
                            finalizedSkipMode = if (computedSkipOffset != null) 0 else 1
                        }

                        // Impression
                        val allImpressionUrls = vastAd.impressionUrls + (inputAd.impressionPixelUrls?.toList() ?: emptyList())

                        // Click
                        val allClickUrls = (inlineCreative.clickTrackingUrls ?: emptyList()) + (inputAd.clickPixelUrls?.toList() ?: emptyList())
                        // An empty merged list becomes null rather than an empty list.
                        val normalizedClickPixelUrls = allClickUrls.takeIf { it.isNotEmpty() }
                        // The ad's own click-through URL takes precedence over the creative's.
                        val mergedClickThroughUrl = inputAd.clickThroughUrl ?: inlineCreative.clickThroughUrl

                        // Viewability
                        val processedViewabilityEvents = mutableListOf<ViewabilityTrackingEvent>()
                        // Only events that ErrorTypeKind classifies as VIEWABLE are kept, each
                        // built with the same two constant arguments. The ad's own viewability
                        // events are then appended without filtering.
                        for (event in vastAd.viewabilityEvents) {
                            val riskClassification: ErrorTypeKind = ErrorTypeKind.fromEventName(event.eventName)
                            if (ErrorTypeKind.VIEWABLE == riskClassification) {
                                processedViewabilityEvents.add(
                                    ViewabilityTrackingEvent(
                                        event.eventName,
                                        event.eventUrl,
                                        2000L,
                                        0.5
                                    )
                                )
                            }
                        }

                        val allViewabilityEvents = processedViewabilityEvents + (inputAd.viewabilityTrackingEvents?.toList() ?: emptyList())

                        // Video Tracking
                        val allTrackingEvents = mutableListOf<TrackingEventItem>()
                        val sequence = inlineCreative.trackingEventList.asSequence()

                        // Drops events whose name is in neither set. An event that survives is
                        // flagged consumable only when its name is in the consumable set. The ad's
                        // own tracking events are appended after these, in order.
                        val seq_filter = sequence.filter(TrackingEventFilter.instance)

                        seq_filter.forEach { event: TrackingEvent ->
                            val isConsumable = event.eventName in EventSets.consumableEvents
                            allTrackingEvents.add(
                                TrackingEventItem(
                                    event.eventName,
                                    event.eventUrl,
                                    isConsumable
                                )
                            )
                        }

                        val allVideoTrackingEvents = allTrackingEvents.plus(inputAd.videoTrackingEvents?.toList() ?: emptyList())

                        // Verification
                        val mergedVerifications = vastAd.adVerifications + (inputAd.adVerifications?.toList() ?: emptyList())

                        // Parameters etc.
                        val mergedAdParameters = inputAd.adParameters ?: inlineCreative.adParameters
                        // No extensions gives null instead of an empty collection. Likewise, the
                        // ad's own ad parameters, when present, override the creative's.
                        val updatedExtensions = vastAd.extensions.takeIf { it.isNotEmpty() }
                        // Portrait size set on the ad overrides the picked file's size, which is
                        // converted with toInt.
                        val finalPortraitWidth = inputAd.portraitWidth ?: selectedMediaFile.width.toInt()
                        val finalPortraitHeight = inputAd.portraitHeight ?: selectedMediaFile.height.toInt()

                        // Output
                        // @formatter:off
                    processedAds.add(SasAd(inputAd.adapterClassName, inputAd.formatType, inputAd.bannerIntegrationType, inputAd.insertionId, inputAd.htmlContent, inputAd.scriptUrl, inputAd.trackingScript, allImpressionUrls, inputAd.impressionPixelInAdMarkup, inputAd.adLoadedPixelUrls, normalizedClickPixelUrls, mergedClickThroughUrl, allViewabilityEvents, allVideoTrackingEvents, finalPortraitWidth, finalPortraitHeight, inputAd.landscapeWidth, inputAd.landscapeHeight, inputAd.interstitialDuration, inputAd.closeOnClick, updatedSkipOffset, selectedVideoUrl, inputAd.vastUrl, usedVastMarkup, updatedExtensions, mergedVerifications, mergedAdParameters, inputAd.autoCloseWhenVideoEnds, finalizedSkipMode, inputAd.audioMode, inputAd.blurRadius, inputAd.extraParameters, inputAd.backgroundColor, inputAd.creativeWidth, inputAd.creativeHeight, inputAd.parallaxVideoWidth, inputAd.parallaxVideoHeight, inputAd.parallaxMode, inputAd.parallaxMarginsMap, inputAd.mediationAdapterClassName, inputAd.mediationSdkId, inputAd.mediationSdkName, inputAd.mediationServerSideParametersString, inputAd.mediationAdapterVersion, inputAd.nativeAdTitle, inputAd.nativeAdBody, inputAd.nativeAdCallToAction, inputAd.nativeAdAdvertiser, inputAd.nativeAdRating, inputAd.nativeAdIconImageUrl, inputAd.nativeAdIconImageWidth, inputAd.nativeAdIconImageHeight, inputAd.nativeAdCoverImageUrl, inputAd.nativeAdCoverImageWidth, inputAd.nativeAdCoverImageHeight, inputAd.biddingPriceCpm, inputAd.biddingPriceCurrency, inputAd.dsaConfig))
                        // @formatter:on
                    } else {
                        // Reached when there is no linear creative, no file was picked, or the
                        // file has no media URL; the ad is dropped from the result after logging.
                        DisplaySdkSettings.defaultSettings
                            .logError(
                                "SASVastProcessorImpl",
                                "Could not find a valid media url in received VAST",
                            )
                    }
                } else {
                    // Logs the caught exception's message when there is one, with a fixed text
                    // otherwise; the ad is dropped from the result.
                    val msg = exception?.message ?: "received VAST contains no ad"
                    DisplaySdkSettings.defaultSettings.logError("SASVastProcessorImpl", msg)
                }
            } else {
                // No VAST source, so the input object itself goes to the output at its position.
                processedAds.add(inputAd)
            }
        }

        return processedAds
    }

    /**
     * Chooses one media file for the creative, or null when none is playable. The lifecycle state,
     * mapped through EventMapper, selects one of two passes over the files in reverse natural
     * order. Both passes skip files whose bitrate is -1 or that are not playable. If neither pass
     * picks a file, a fallback chooses by area among all playable files, whatever their bitrate.
     */
    private fun pickMediaFile(creative: VastCreative): MediaFile? {
        // The list is backed by the creative's own array, so it is reordered in place
        val mediaFiles = creative.mediaFiles.asList()
        // Both passes below depend on this reversed order.
        Collections.sort(mediaFiles)
        Collections.reverse(mediaFiles)
        var pickedFile: MediaFile? = null

        // Codes 0 to 3 select the backward pass and the smallest-area fallback; any other code
        // selects the capped pass and the largest-area fallback.
        val targetEventCode = EventMapper.map(AdLifecycle.currentState())
        if (targetEventCode in 0..3) {
            // Scans from the end of the reversed list toward the front and takes the first
            // playable file with a known bitrate.
            for (i in mediaFiles.lastIndex downTo 1) {
                val candidate = mediaFiles[i]
                if (candidate.bitrate != -1.0f && candidate.isPlayable()) {
                    pickedFile = candidate
                    break
                }
            }
        } else {
            // The cap is higher in debug mode. Scanning front to back, each usable file replaces
            // the pick until one at or under the cap is reached. For example, with usable bitrates
            // 3000, 2000, 1200, 800 in list order and a cap of 1500, the pick ends at 1200. If
            // none is at or under the cap, the last usable file is kept.
            val bitrateCap = if (HttpClients.isDebugMode) 5000 else 1500
            for (candidate in mediaFiles) {
                if (candidate.bitrate != -1.0f && candidate.isPlayable()) {
                    pickedFile = candidate
                    if (candidate.bitrate <= bitrateCap) break
                }
            }
        }

        // Fall back to the playable file with the smallest or largest area
        if (pickedFile == null) {
            // -1 marks that no playable file has been measured yet, so the first playable file
            // always becomes the initial pick.
            var bestArea = -1.0f
            for (candidate in mediaFiles) {
                if (!candidate.isPlayable()) continue
                val currentArea = (candidate.height * candidate.width)
                if (targetEventCode in 0..3) {
                    if (currentArea < bestArea || bestArea == -1.0f) {
                        pickedFile = candidate
                        bestArea = currentArea.toFloat()
                    }
                } else {
                    if (currentArea > bestArea || bestArea == -1.0f) {
                        pickedFile = candidate
                        bestArea = currentArea.toFloat()
                    }
                }
            }
        }

        return pickedFile
    }
}
