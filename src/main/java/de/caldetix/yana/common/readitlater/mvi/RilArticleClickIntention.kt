/*
 * Contract for locally dispatched clicks that supply an Article and a from string.
 */
package de.caldetix.yana.common.readitlater.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ILocalDispatch

interface RilArticleClickIntention : ILocalDispatch {
    val article: Article
    
    val from: String
}
