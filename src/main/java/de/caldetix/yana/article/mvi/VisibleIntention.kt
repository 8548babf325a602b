/*
 * Intention naming which kind of screen item is visible, as one Item value.
 */
package de.caldetix.yana.article.mvi

data class VisibleIntention(val item: Item) {
    enum class Item {
        Article,
        Ad,
        Teasers,
        ReadMore,
        Other
    }
}
