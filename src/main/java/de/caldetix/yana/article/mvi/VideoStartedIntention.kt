package de.caldetix.yana.article.mvi

/**
 * [ArticleIntention] for notifying that a video has started.
 *
 * @property duration The video's duration.
 */
class VideoStartedIntention(val duration: Double) : ArticleIntention() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // compareTo matches Double.hashCode: NaN equals NaN, but 0.0 and -0.0 differ, keeping
        // equals and hashCode consistent.
        if (other !is VideoStartedIntention || this.duration.compareTo(other.duration) != 0) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return this.duration.hashCode()
    }

    override fun toString(): String {
        return "VideoStartedIntention(duration=${this.duration})"
    }
}
