/*
 * Reduces state by copying it with showLikeMessage set to a OneShotValue wrapping the article,
 * leaving all other fields unchanged.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.OneShotValue

data class MyNewsShowLikeMessageResult(val article: Article) : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState): MyNewsState =
        prevState.copy(
            showLikeMessage = OneShotValue(article)
        )
}
