/*
 * Holds an explore story's type string, display text and request id as a Parcelable, and converts
 * between those type strings and TopicType. The companion builds a model from a Topic, checks
 * which type strings are accepted, picks the displayable type, and maps strings to TopicType and
 * back, while RedundantCreator reads the three strings back in declaration order.
 */
package de.caldetix.yana.internal.models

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
        val requestId: String) : Parcelable {

    class RedundantCreator : Parcelable.Creator<ExploreStoryModel> {

        override fun newArray(size: Int): Array<ExploreStoryModel?> =
                arrayOfNulls(size)

        override fun createFromParcel(input: Parcel): ExploreStoryModel =
                ExploreStoryModel(
                        input.readString(),
                        input.readString(),
                        input.readString())
    }

    companion object {

        /**
         * The topic name becomes the text and the topic id becomes requestId.
         */
        operator fun invoke(topic: Topic): ExploreStoryModel =
                ExploreStoryModel(
                        fromTopicType(topic.type),
                        topic.topicName,
                        topic.topicId)

        /**
         * Accepts "football" and "all_top_news", which toTopicType rejects with
         * IllegalArgumentException.
         */
        fun isValidType(type: String) = when (type) {
            "all_top_news", "collection", "category", "topic", "football", "subcategory", "publisher" -> true
            else -> false
        }

        /**
         * Only "all_top_news" gives NTK; any other string, valid or not, gives WTK.
         */
        fun getDisplayableType(type: String) = when (type) {
            "all_top_news" -> Displayable.Type.NTK
            else -> Displayable.Type.WTK
        }

        fun toTopicType(type: String): TopicType =
                when (type) {
                    "collection" -> TopicType.Collection
                    "category" -> TopicType.Category
                    "topic" -> TopicType.Tag
                    "subcategory" -> TopicType.SubCategory
                    "publisher" -> TopicType.Publisher
                    else -> throw IllegalArgumentException("Can't convert $type to a TopicType")
                }

        fun toAnalyticsString(type: TopicType) = fromTopicType(type)

        /**
         * With no else branch the when covers every TopicType, and each string it returns maps
         * back to the same TopicType through toTopicType.
         */
        private fun fromTopicType(topicType: TopicType) = when (topicType) {
            TopicType.Category -> "category"
            TopicType.Tag -> "topic"
            TopicType.Publisher -> "publisher"
            TopicType.SubCategory -> "subcategory"
            TopicType.Collection -> "collection"
        }
    }
}
