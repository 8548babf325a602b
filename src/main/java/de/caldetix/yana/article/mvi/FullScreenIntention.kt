package de.caldetix.yana.article.mvi

/**
 * [ArticleIntention] signalling that the article screen enters (true) or leaves (false) full screen.
 */
class FullScreenIntention(val fullScreen: Boolean) : ArticleIntention() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Equality rests only on fullScreen, so two instances with the same flag are equal.
        if (other !is FullScreenIntention || this.fullScreen != other.fullScreen) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return if (this.fullScreen) 1 else 0
    }

    override fun toString(): String {
        return "FullScreenIntention(fullScreen=${this.fullScreen})"
    }
}
