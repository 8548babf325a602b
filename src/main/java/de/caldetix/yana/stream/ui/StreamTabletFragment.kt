package de.caldetix.yana.stream.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.ui.view.ErrorView
import de.caldetix.yana.stream.mvi.StreamState
import de.caldetix.yana.stream.ui.databinding.Stream2FragmentTabletBinding
import de.caldetix.yana.stream.ui.decorator.StreamTabletDecorator
import de.caldetix.yana.uikit.extension.animateZoom
import de.caldetix.yana.uikit.molecules.ArticlesShimmerView
import de.caldetix.yana.uikit.organisms.ArticleCardView
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView

open class StreamTabletFragment : StreamFragment() {

    private lateinit var binding: Stream2FragmentTabletBinding

    /**
     * Specifies the layout id. Provides the tablet layout to the fragment
     */
    override val layoutId = R.layout.stream2_fragment_tablet

    /**
     * The error view of the tablet layout
     */
    internal override val errorView: ErrorView get() = binding.errorFull

    /**
     * The loading layout (shimmer) of the tablet layout
     */
    override val loadingView: ArticlesShimmerView get() = binding.loadingView

    /**
     * The view of the tablet layout for the well done screen
     */
    override val wellDone: IconTextTextButtonView get() = binding.wellDone

    /**
     * Adds a [StaggeredGridLayoutManager] as layout manager
     * Derived classes can override this method to change the default implementation
     *
     * @return Returns the implicitly changed [RecyclerView].
     */
    override fun initRecyclerView(): RecyclerView = recyclerView.apply {
        // The span count from resources applies only at start; onConfigurationChanged later
        // overrides it with fixed values.
        layoutManager = StaggeredGridLayoutManager(
            resourceProvider.getInteger(R.integer.stream_tablet_span_count),
            StaggeredGridLayoutManager.VERTICAL)

        // Change animations are off, so an item updated in place is redrawn without a cross-fade
        // between old and new content.
        itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        onAddItemDecoration(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applies the custom stream theme style to the context theme
        context?.theme?.applyStyle(R.style.StreamUpdayAppTheme, true)
        // Not attached here because the fragment adds the returned root itself. The view getters
        // above read binding, so they fail if read before this runs.
        binding = Stream2FragmentTabletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAddItemDecoration(recyclerView: RecyclerView) = recyclerView.run {
        // Each call adds another decorator, so repeated calls would stack their offsets.
        addItemDecoration(StreamTabletDecorator(resourceProvider))
    }

    /**
     * Only applies the span count of the layout manager
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape is checked first, so a landscape screen narrower than 600dp still gets three
        // columns.
        val spanCount = when {
            /**
             * Provide three columns if the tablet is in landscape mode
             */
            newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE -> 3

            /**
             * Provide one column if the screen is narrower than 600dp
             */
            newConfig.screenWidthDp < 600 -> 1

            /**
             * Provide two columns otherwise
             */
            else -> 2
        }
        (recyclerView.layoutManager as StaggeredGridLayoutManager).spanCount = spanCount
    }

    /**
     * Renders the view state for a tablet. Besides the default behavior,
     * the tablet should animate self-controlled if there is an article to show.
     */
    override fun render(viewState: StreamState) {
        super.render(viewState)
        // The animation runs only when the same state holds both items and an article id to
        // animate.
        viewState.items.invoke(viewState) { items ->
            viewState.animateArticle.invoke(viewState) { itemId ->
                animatedOpenItemIfNeeded(items, itemId, viewState)
            }
        }
    }

    /**
     * Scrolls to the item with the given id and makes a zoom animation
     * if the item is shown as an article card
     */
    private fun animatedOpenItemIfNeeded(
        items: List<ViewModelId>,
        itemId: String,
        viewState: StreamState
    ) {
        val articlePosition = items.indexOfFirst { it.itemId == itemId }
        // indexOfFirst gives -1 when the id is not in the list; then nothing is scrolled or
        // animated.
        if (articlePosition > -1) {
            // findViewByPosition returns null for positions not laid out, so an off-screen article
            // is neither scrolled to nor zoomed.
            val view = recyclerView
                .layoutManager
                ?.findViewByPosition(articlePosition)
            if (view is ArticleCardView &&
                viewState.animateArticle.get() != null) {
                recyclerView.scrollToPosition(articlePosition)
                view.animateZoom()
            }
        }
    }

    companion object
}
