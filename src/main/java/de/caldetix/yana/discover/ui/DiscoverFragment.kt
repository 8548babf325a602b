/*
 * Shows the discover screen as a Compose view inside an MVI fragment. The composable reads the
 * reducer's state stream directly, and each user action it reports is wrapped in an intention and
 * passed to dispatchIntention. The fragment keeps no screen state of its own, and render only
 * logs. autoInit starts loading, and a stop intention is sent every time the fragment stops.
 */
package de.caldetix.yana.discover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import de.caldetix.yana.discover.mvi.CardVisibilityInfo
import de.caldetix.yana.discover.mvi.DiscoverCardVisibleIntention
import de.caldetix.yana.discover.mvi.DiscoverHeaderFooterClickIntention
import de.caldetix.yana.discover.mvi.DiscoverInitialIntention
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.discover.mvi.DiscoverOpenArticleIntention
import de.caldetix.yana.discover.mvi.DiscoverOpenPublisherIntention
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.DiscoverRetryIntention
import de.caldetix.yana.discover.mvi.DiscoverRilIntention
import de.caldetix.yana.discover.mvi.DiscoverSection
import de.caldetix.yana.discover.mvi.DiscoverShareIntention
import de.caldetix.yana.discover.mvi.DiscoverState
import de.caldetix.yana.discover.mvi.DiscoverStopIntention
import de.caldetix.yana.discover.mvi.DiscoverVoteIntention
import de.caldetix.yana.internal.AnalyticsEvents.CardTypeSize
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.ui.utils.timeAgoOr
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class DiscoverFragment : BaseMviFragment<DiscoverState, DiscoverResult>() {
	/**
	 * Must be injected before the first composition calls calculateTimeDifference, because reading
	 * an unset lateinit property throws.
	 */
	@Inject
	lateinit var timeDiffProvider: ITimeDifferenceProvider

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	) = this.run {
		// Passing true forces this style's attributes to override ones already in the context
		// theme before the composable reads them.
		context?.theme?.applyStyle(R.style.UpdayMasterAppTheme, true)
		ComposeView(requireContext()).apply {
			// Disposes the composition when the view tree's lifecycle is destroyed, so it follows
			// the fragment's view lifetime rather than window attachment.
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				DiscoverScreen(
					observeStates = reducer.observeStates,
					calculateTimeAgo = this@DiscoverFragment::calculateTimeDifference,
					onItemsAppeared = this@DiscoverFragment::onItemAppeared,
					onclick = this@DiscoverFragment::dispatchClickIntention,
					onHeaderFooterClick = this@DiscoverFragment::dispatchHeaderClickIntention,
					onRil = this@DiscoverFragment::onRilClick,
					onRetry = this@DiscoverFragment::dispatchRetryIntention,
					onVote = this@DiscoverFragment::dispatchUpVoteClickIntention,
					onShare = this@DiscoverFragment::onShareClick,
					onPublisher = this@DiscoverFragment::onOpenPublisherClick
				)
			}
		}
	}

	private fun dispatchRetryIntention() {
		dispatchIntention(DiscoverRetryIntention)
	}

	private fun onItemAppeared(item: List<CardVisibilityInfo>) {
		dispatchIntention(DiscoverCardVisibleIntention(item))
	}

	private fun dispatchHeaderClickIntention(
		section: DiscoverSection,
		displayName: String,
		agencyTitle: String
	) {
		dispatchIntention(DiscoverHeaderFooterClickIntention(section, displayName, agencyTitle))
	}

	private fun dispatchUpVoteClickIntention(article: Article) {
		dispatchIntention(DiscoverVoteIntention(article))
	}

	private fun onRilClick(model: DiscoverItemViewModel) {
		// Sends the model's current isRil flag along with the article, so the reducer receives the
		// card's present state.
		dispatchIntention(DiscoverRilIntention(model.article, model.isRil))
	}

	private fun onShareClick(model: DiscoverItemViewModel) {
		// Shares from a card always use the "Card" label and false for the third argument.
		dispatchIntention(DiscoverShareIntention(model.article, "Card", false))
	}

	private fun onOpenPublisherClick(article: Article) {
		dispatchIntention(DiscoverOpenPublisherIntention(article))
	}

	private fun dispatchClickIntention(model: DiscoverItemViewModel, position: Int) {
		val article = model.article
		val displayName = model.header.streamType
		// Only the large item subtype counts as big, so every other model, including any future
		// subtype, is reported as small.
		val size = when (model) {
			is DiscoverItemViewModel.DiscoverLargeItemViewModel -> CardTypeSize.big
			else -> CardTypeSize.small
		}
		// The position comes from the composable and origin is fixed to "discover". originName is
		// the header's streamType, so two cards in the same section share it.
		val extras = ArticleViewedExtras(
			position = position,
			origin = "discover",
			originName = displayName,
			cardSize = size
		)
		dispatchIntention(DiscoverOpenArticleIntention(article, extras))
	}

	/**
	 * If timeAgoOr cannot produce a text, the empty string passed here is returned instead.
	 */
	private fun calculateTimeDifference(date: Date) = date.timeAgoOr(timeDiffProvider, "")

	override fun render(viewState: DiscoverState) {
		// Drawing is driven by observeStates inside the composable, so this override only logs
		// each state.
		Timber.d("Render DiscoverFragment: $viewState")
	}

	override fun onStop() {
		super.onStop()
		// Sent after super.onStop, once per stop, including each time the fragment leaves the
		// foreground and later returns.
		dispatchIntention(DiscoverStopIntention)
	}

	override fun autoInit() {
		// Requests the initial load. The base class decides when autoInit is called.
		dispatchIntention(DiscoverInitialIntention)
	}
}
