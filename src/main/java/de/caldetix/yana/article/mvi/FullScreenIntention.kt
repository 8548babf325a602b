package de.caldetix.yana.article.mvi

/**
 * Instances come only from subclasses or reflection, and fullScreen here is always false.
 */
class FullScreenIntention protected constructor() : ArticleIntention() {
    val fullScreen: Boolean = false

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
