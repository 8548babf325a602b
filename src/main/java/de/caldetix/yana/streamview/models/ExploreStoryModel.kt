/*
 * Describes an explore story as a type string, display text and request id, parcelable so it can
 * be passed between Android components. The companion maps these type strings to and from
 * TopicType, builds a model from a Topic, and classifies strings for display. Type strings
 * produced from a Topic always convert back through toTopicType.
 */
package de.caldetix.yana.streamview.models

import android.os.Parcel
import android.os.Parcelable
import de.caldetix.yana.followedtopics.Topic
import de.caldetix.yana.followedtopics.TopicType
import de.caldetix.yana.internal.pojos.Displayable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExploreStoryModel(

    val type: String,
    val text: String,
    val requestId: String
) : Parcelable {
    companion object {

        /**
         * Lets callers write ExploreStoryModel(topic): the type string comes from fromTopicType,
         * the topic name becomes the text and the topic id becomes the request id.
         */
        operator fun invoke(topic: Topic): ExploreStoryModel {
            return ExploreStoryModel(
                fromTopicType(topic.type),
                topic.topicName,
                topic.topicId
            )
        }

        // Skips a leading string before reading the model's fields.
        val REDUNDANT_CREATOR: Parcelable.Creator<ExploreStoryModel> = object : Parcelable.Creator<ExploreStoryModel> {
            override fun newArray(size: Int): Array<ExploreStoryModel?> =
                arrayOfNulls(size)

            override fun createFromParcel(input: Parcel): ExploreStoryModel {
                input.readString()
                // Fields are read in declaration order, so the writer must put type, text and
                // requestId after the skipped string.
                return ExploreStoryModel(
                    input.readString(),
                    input.readString(),
                    input.readString())
            }
        }

        internal const val ALL_TOP_NEWS = "all_top_news"
        internal const val COLLECTION = "collection"
        internal const val CATEGORY = "category"
        internal const val TOPIC = "topic"
        internal const val FOOTBALL = "football"
        internal const val SUBCATEGORY = "subcategory"
        internal const val PUBLISHER = "publisher"

        /**
         * Matching is exact and case-sensitive, so "Topic" returns false.
         */
        fun isValidType(type: String): Boolean = when (type) {
            ALL_TOP_NEWS,
            COLLECTION,
            CATEGORY,
            TOPIC,
            FOOTBALL,
            SUBCATEGORY,
            PUBLISHER -> true
            else -> false
        }

        /**
         * Any string other than all_top_news, including an invalid one, gives WTK.
         */
        fun getDisplayableType(type: String) = when (type) {
            ALL_TOP_NEWS -> Displayable.Type.NTK
            else -> Displayable.Type.WTK
        }

        /**
         * toTopicType("football") throws even though isValidType("football") is true; all_top_news
         * behaves the same way.
         */
        fun toTopicType(type: String): TopicType = when(type) {
            COLLECTION -> TopicType.Collection
            CATEGORY -> TopicType.Category
            TOPIC -> TopicType.Tag
            SUBCATEGORY -> TopicType.SubCategory
            PUBLISHER -> TopicType.Publisher
            else -> throw IllegalArgumentException("Can't convert $type to a TopicType")
        }

        fun toAnalyticsString(type: TopicType) = fromTopicType(type)

        /**
         * The when has no else branch, so a new TopicType case needs a string here before the code
         * compiles.
         */
        private fun fromTopicType(topicType: TopicType) = when (topicType) {
            TopicType.Category -> CATEGORY
            TopicType.Tag -> TOPIC
            TopicType.Publisher -> PUBLISHER
            TopicType.SubCategory -> SUBCATEGORY
            TopicType.Collection -> COLLECTION
        }
    }
}
