/*
 * Declares the landing-screen analytics calls: a read-more click, item views and clicks chosen by
 * enum.
 */
package de.caldetix.yana.article.mvi.interactors

interface ILandingEventsInteractor {

    fun readMoreClickEvent()

    fun viewed(item: Item)

    fun teaserClicked(click: Click)

    enum class Item {
        Article,
        Ad,
        Teasers,
        ReadMore
    }

    enum class Click {
        Back,
        Teaser
    }
}
