/*
 * Lists the four events of an article view: open, back, share and finish.
 */
package de.caldetix.yana.internal.pojos

enum class ArticleViewEvent {
    OPEN, BACK, SHARE, FINISH
}
