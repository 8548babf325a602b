/*
 * Adapts a video article view model to a reusable list row. Subclasses supply the label, the
 * breaking flag, the image loader and the time provider. The base class builds one
 * ScrollVideoArticleView on first access and pushes each bound model into it. dispose releases the
 * component view and drops the held model.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import android.view.View

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.util.getPosition
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.mvi.TopNewsVideoViewModel
import de.caldetix.yana.ui.utils.timeAgoOr
import de.caldetix.yana.uikit.organisms.ScrollVideoArticleView
import de.caldetix.yana.video.provider.IVideoPlayer

import io.reactivex.disposables.Disposable

/**
 * Base class that defines our custom view within the [RecyclerView] for displaying
 * a video news item.
 */
abstract class ScrollTopNewsBaseVideoItem<VM: TopNewsVideoViewModel>(
    context: Context,
    private val dispatchIntention: (Any) -> Unit,
    onPlay: (IVideoPlayer) -> Unit
): IBindableView<VM> {

    abstract fun bindLabel(model: VM): String?
    abstract val isBreakingNews: Boolean
    abstract val picassoProvider: Picasso
    abstract val timeDifferenceProvider: ITimeDifferenceProvider

    /**
     * Created lazily because picassoProvider is an abstract val that a subclass sets in its own
     * constructor, which runs after this base class initializes. The play callback hands this same
     * view back as its IVideoPlayer.
     */
    private val componentView: ScrollVideoArticleView by lazy {
        ScrollVideoArticleView(context,
            dispatchIntention,
            picassoProvider
        ) { onPlay(headerView) }
    }

    override val view: View
        get() = componentView

    val headerView: IVideoPlayer
        get() = componentView

    private var viewModel: VM? = null
    private var disposable: Disposable? = null

    override fun bind(model: VM) {

        this.viewModel = model

        this.componentView.bind(
            title = model.title,
            previewText = model.description.toString(),
            labelText = this.bindLabel(model),
            footerTitle = model.source,
            footerSubtitle = model.datePublished.timeAgoOr(timeDifferenceProvider, ""),
            videoViewModel = model.headerViewModel,
            breaking = isBreakingNews,
            onClick = {
                model.article.url?.let {
                    // getPosition() runs when the click happens, not at bind time, and the click
                    // does nothing when the article has no URL.
                    dispatchIntention(TopNewsOpenArticleIntention(
                        article = model.article,
                        articleViewedExtras = ArticleViewedExtras(getPosition(), null, null)
                    ))
                }
            }
        )
    }

    override fun dispose() {
        disposable?.dispose()
        componentView.dispose()
        viewModel = null
    }
}
