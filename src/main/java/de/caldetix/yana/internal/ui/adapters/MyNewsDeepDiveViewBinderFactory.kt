/*
 * Builds binders that turn a Displayable holding an Article into a deep dive article view model
 * shown in a MyNewsDeepDiveArticleView. Each createViewBinder call creates one view. The mapper
 * lambda builds a view model from the article and the launcher id in the intent extras. A
 * displayable whose model is not an Article fails with a RuntimeException.
 */
package de.caldetix.yana.internal.ui.adapters

import de.caldetix.yana.common.usecase.IIntentExtraInteractor
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.ui.viewholders.IViewHolderBinder
import de.caldetix.yana.internal.ui.views.wtk.MyNewsDeepDiveArticleView
import de.caldetix.yana.internal.ui.views.wtk.MyNewsDeepDiveArticleView_AutoFactory
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import de.caldetix.yana.internal.viewmodels.MyNewsDeepDiveArticleViewModel
import de.caldetix.yana.internal.viewmodels.MyNewsDeepDiveArticleViewModel_AutoFactory
import javax.inject.Inject

/**
 * A factory for creation of {@IViewHolderBinder<Displayable>}
 */
class MyNewsDeepDiveViewBinderFactory @Inject constructor(
    private val intentExtraInteractor: IIntentExtraInteractor,
    private val viewFactory: MyNewsDeepDiveArticleView_AutoFactory,
    private val viewModelFactory: MyNewsDeepDiveArticleViewModel_AutoFactory
) : IViewBinderFactory<Displayable> {

    /**
     * Creates the binder which maps a displayable to an article view model
     * and binds it to the deep dive article view.
     */
    override fun createViewBinder(): IViewHolderBinder<Displayable> = getArticleBinder()

    /**
     * Runs on every bind, so each rebind yields a new view model; ViewHolderViewModelBinder
     * disposes the previous one.
     */
    private fun getViewModel(displayable: Displayable) =
        viewModelFactory.create(
            getArticle(displayable),
            intentExtraInteractor.launcherId
        )

    private fun getArticle(displayable: Displayable) =
        OptionUnsafe.orThrowUnsafe<Article>(
            displayable.model().ofType(Article::class.java),
            RuntimeException("Article cannot be null.")
        )

    /**
     * The view is created once per binder and reused across binds.
     */
    private fun getArticleBinder() =
        ViewHolderViewModelBinder<Displayable, MyNewsDeepDiveArticleViewModel, MyNewsDeepDiveArticleView>(
            viewFactory.create()
        ) { getViewModel(it) }
}
