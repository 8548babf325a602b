/*
 * Lets processors leave the article screen without holding an Activity reference.
 */
package de.caldetix.yana.article.provider

interface IArticleActivityNavigation {
    fun goBack()
}
