/*
 * Closed set of topic kinds, each holding the string that identifies it, with a companion that
 * lets callers write TopicType(value) to map a string back to its singleton.
 */
package de.caldetix.yana.followedtopics

sealed class TopicType(val value: String) {

    object Category : TopicType("category")

    object Tag : TopicType("tag")

    object Publisher : TopicType("publisher")

    object SubCategory : TopicType("sub_category")

    object Collection : TopicType("collection")

    companion object {
        /**
         * Matching is exact and case-sensitive, so "sub_category" yields SubCategory while
         * "Sub_Category" or an empty string throws.
         */
        operator fun invoke(value: String): TopicType {
            return when (value) {
                Category.value -> Category
                Tag.value -> Tag
                Publisher.value -> Publisher
                SubCategory.value -> SubCategory
                Collection.value -> Collection
                else -> throw IllegalArgumentException("no TopicType associated with $value")
            }
        }
    }
}
