/*
 * Models the article body as loading, loaded with a view model, or failed with an ErrorType; being
 * sealed keeps when-expressions exhaustive.
 */
package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.article.licensed.mvi.viewmodels.ArticleLicensedViewModel
import de.caldetix.yana.common.state.beans.ErrorType

sealed class ArticleLicensedBodyState {
    object Loading : ArticleLicensedBodyState()
    data class Success(val model: ArticleLicensedViewModel) : ArticleLicensedBodyState()
    data class Error(val errorType: ErrorType) : ArticleLicensedBodyState()
}
