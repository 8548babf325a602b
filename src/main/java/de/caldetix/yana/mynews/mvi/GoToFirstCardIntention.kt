package de.caldetix.yana.mynews.mvi

/**
 * Open intention keyed by a tag; equals accepts any subclass instance whose tag matches, and
 * hashCode uses the tag alone.
 */
open class GoToFirstCardIntention(val tag: String) {
    override fun equals(other: Any?) =
        other != null
            && other is GoToFirstCardIntention
            && other.tag == tag

    override fun hashCode(): Int {
        return tag.hashCode()
    }
}
