package de.caldetix.yana.discover.model

/**
 *  Specifies the size of the item to be shown
 *  This type allows the presentation layer to decide
 *  how to lay out the items
 */
enum class ArticleSize {
    /**
     * The presentation layer picks a layout per size; none is defaulted.
     */
    BIG,
    SMALL
}
