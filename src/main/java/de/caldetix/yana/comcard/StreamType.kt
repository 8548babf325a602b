package de.caldetix.yana.comcard

/**
 * Fixed set of stream types a ComCard can be placed in.
 */
sealed class StreamType(val tag: String) {

    /**
     * Each tag must be unique and have a branch in invoke; otherwise parsing it throws.
     */
    companion object {
        /**
         * Type factory that maps a given type string to its StreamType;
         * throws for unknown types.
         */
        operator fun invoke(type: String): StreamType =
            when (type) {
                TopNews.tag -> TopNews
                Home.tag -> Home
                MyNews.tag -> MyNews
                StreamView.tag -> StreamView
                else -> throw IllegalArgumentException("Unknown streamType: $type")
            }
    }

    object Home : StreamType("home")
    object TopNews : StreamType("top_news")
    object MyNews : StreamType("my_news")
    object StreamView : StreamType("stream_view")
}
