/*
 * Pages through a channel's dynamic content feed, building the GraphQL query by string
 * concatenation and turning the JSON response into videos. getFeed converts the parameter map into
 * a GraphQL argument string only for the first page and keeps it, so later pages repeat the same
 * filter with an after cursor. parseResponse overrides the base parsing and sets the inherited
 * nextCursorId, hasNextPage and feedOver fields, which getFeed reads on its next call.
 */
package com.velsalin.fireworklibrary

import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.utils.Util

import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class DynamicContentFeedRepository: VideoFeedRepository() {
    /**
     * Holds an empty JSON array string until the first page request replaces it; every follow-up
     * page reuses that value.
     */
    private var jsonParameters: String = JSONArray().toString()

    /**
     * The first page ignores count and gets loadFeed's default of 20; only follow-up pages pass
     * count through.
     */
    internal suspend fun getFeed(id: String, params: HashMap<String, List<String>>, count: Int = 20): FeedResult<Video> {
        if (feedOver) return FeedResult.FeedOver

        return if (nextCursorId == null) {
            jsonParameters = Util.keyValueMapToGqlParameters(params)
            loadFeed(id, jsonParameters)
        }
        else
            loadFeed(id, jsonParameters, count, "after:\"$nextCursorId\"")
    }

    /**
     * A null or empty response gives an Error with an empty message, while a response whose data
     * lacks dynamicContentFeed gives an empty Feed.
     */
    override fun parseResponse(response: String?): FeedResult<Video> {
        if (response != null && (response.isNotEmpty())) {

            val json = JSONObject(response).getJSONObject("data")

            val videos = ArrayList<Video>()
            json.optJSONObject("dynamicContentFeed")?.let { jsonObject ->
                if (jsonObject.has("message")) {
                    val errorMessage = jsonObject.getString("message")
                    return FeedResult.Error(errorMessage)
                }

                val pageInfo = jsonObject.getJSONObject("pageInfo")
                nextCursorId = pageInfo.optString("endCursor")
                hasNextPage = pageInfo.optBoolean("hasNextPage")
                // optString turns a JSON null cursor into the text "null", so that text also marks
                // the last page.
                feedOver = nextCursorId == null || nextCursorId == "null"


                val edges = jsonObject.getJSONArray("edges")
                val edgesCount = edges.length()
                if (edgesCount > 0) {
                    for (i in 0 until edgesCount) {
                        val edge = edges.getJSONObject(i)
                        val variant = edge.optString("variant")
                        val nodes = edge.optJSONObject("node")
                        nodes?.let {
                            val video = getVideo(it)
                            // Videos without a file URL are dropped whatever their type.
                            if (video.fileUrl.isNotEmpty()) {
                                // A live stream with no stream object counts as not expired and is
                                // kept.
                                if (video.videoType == "live_stream") {
                                    // Expired live streams are left out of the feed
                                    if (video.stream?.status != LiveStreamStatus.EXPIRED) {
                                        video.variant = variant
                                        videos.add(video)
                                    }
                                }
                                else {
                                    video.variant = variant
                                    videos.add(video)
                                }
                            }
                        }
                    }
                }

                // A last page with no usable videos reports FeedOver rather than an empty Feed. A
                // last page that has videos still returns Feed, and the next getFeed call returns
                // FeedOver.
                if (feedOver && videos.size == 0)
                    return FeedResult.FeedOver
            }
            return FeedResult.Feed(videos)
        }
        return FeedResult.Error("")
    }


    /**
     * @param dynamicContentParameterInput --> Input about the dynamic content search terms. Dynamic content parameters are used to access specific dynamic content from the API.
     */
    private suspend fun loadFeed(id: String, dynamicContentParameterInput: String, count: Int = 20, after: String? = null): FeedResult<Video> {
        // The after argument arrives ready-made, such as after:"<cursor>"; apart from it the two
        // branches differ only in spacing.
        val feedRequest =  ("{ \n" +
                (if (after == null) {
                    " dynamicContentFeed" + "(channelId: " + "\"" + id + "\"" + ", dynamicContentParameterInput:" + " $dynamicContentParameterInput" + " , first: $count" + " ) { \n"
                } else {
                    " dynamicContentFeed" + "(channelId: " + "\"" + id + "\"" + ", dynamicContentParameterInput:" + " $dynamicContentParameterInput" + ", first: $count" + ", $after" + " ) { \n"
                }) +
                " ... on DynamicContentFeedItemConnection" + " { \n" +
                " pageInfo { \n" + " startCursor \n" + " endCursor \n" + " hasNextPage \n" + " hasPreviousPage \n" + " } \n" + " edges { \n" + " cursor \n" + " variant\n" + node + "} \n" + " } \n" +
                " ... on ChannelNotFoundError" + " { \n" +
                "message \n" +
                "} \n" +
                " ... on DynamicContentBadValueError" + " { \n" +
                "message \n" +
                "} \n" +
                " ... on DynamicContentBadConfigError" + " { \n" +
                "message \n" +
                "} \n" +
                "}\n" +
                " }")
        return createAndExecuteFeedRequest(feedRequest)

    }

}
