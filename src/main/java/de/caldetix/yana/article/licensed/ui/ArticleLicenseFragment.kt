/*
 * Hosts a Compose screen inside an MVI fragment: the base class's state stream goes to
 * ArticleLicensedScreen, and each user action the screen reports comes back as an intention passed
 * to dispatchIntention. The base-class hooks autoInit and resumeIntent dispatch an initial
 * intention and a resume intention carrying the host activity's intent. render does nothing
 * because the screen reads state from the stream itself.
 */
package de.caldetix.yana.article.licensed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedInitialIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedOpenStreamIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResumeIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedRetryIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedRilIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedShareIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState
import de.caldetix.yana.article.licensed.ui.view.ArticleLicensedScreen
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.mvi.ui.BaseMviFragment

class ArticleLicenseFragment : BaseMviFragment<
    ArticleLicensedState,
    ArticleLicensedResult>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val stateStream = states
        // Forces the no-action-bar style onto the context theme before requireContext() is used to
        // build the view.
        context?.theme?.applyStyle(R.style.MasterBaseAppTheme_NoActionBar, true)
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed rather than when it is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The four callbacks are positional (open stream, Ril, share, retry), so
                // reordering them would dispatch the wrong intentions.
                ArticleLicensedScreen(
                    stateStream,
                    {
                        dispatchIntention(ArticleLicensedOpenStreamIntention(it))
                    },
                    {
                        dispatchIntention(ArticleLicensedRilIntention(it))
                    },
                    {
                        dispatchIntention(ArticleLicensedShareIntention(it))
                    },
                    {
                        dispatchIntention(ArticleLicensedRetryIntention)
                    }
                )
            }
        }
    }

    override fun autoInit() {
        dispatchIntention(ArticleLicensedInitialIntention)
    }

    override fun resumeIntent() {
        dispatchIntention(
            ArticleLicensedResumeIntention(
                IntentImmutableAndroidUtils.from(activity?.intent)
            )
        )
    }

    override fun render(viewState: ArticleLicensedState) = Unit /* no-op */
}
