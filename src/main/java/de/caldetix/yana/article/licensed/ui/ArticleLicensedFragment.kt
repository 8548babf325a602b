/*
 * Builds the licensed-article UI as a Compose view driven by the fragment's states. Each user
 * callback of ArticleLicensedScreen is wired to a matching intention dispatch. Lifecycle hooks
 * from the base fragment send the initial, resume and pause intentions. The resume intention
 * carries the host activity's intent, passed through IntentImmutableAndroidUtils.from. render
 * stays empty because the Compose screen reads states itself.
 */
package de.caldetix.yana.article.licensed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedInitialIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedPauseIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResumeIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedTagClickIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedRilIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedShareIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedRetryIntention
import de.caldetix.yana.article.licensed.mvi.OnLinkClick
import de.caldetix.yana.article.licensed.ui.view.ArticleLicensedScreen
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.intention.AdImpressionIntention
import de.caldetix.yana.mvi.ui.BaseMviFragment

class ArticleLicensedFragment : BaseMviFragment<ArticleLicensedState, ArticleLicensedResult>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The property is read once into a local, so the composable lambda captures this value
        // instead of reading the property again.
        val states = states
        // Applies the no-action-bar style to the context theme before the view is built, and
        // force=true overrides attributes already set. It is skipped when the fragment has no
        // context or theme.
        context?.theme?.applyStyle(R.style.MasterBaseAppTheme_NoActionBar, true)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment view rather than window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Each callback only dispatches an intention. onRetry sends a fixed object, onTag
                // passes both the tag and its article, and the others wrap their single argument.
                ArticleLicensedScreen(
                    viewModel = states,
                    onTag = { tag: String, article: Article ->
                        dispatchIntention(ArticleLicensedTagClickIntention(tag, article))
                    },
                    onRil = {
                        dispatchIntention(ArticleLicensedRilIntention(it))
                    },
                    onShare = {
                        dispatchIntention(ArticleLicensedShareIntention(it))
                    },
                    onRetry = {
                        dispatchIntention(ArticleLicensedRetryIntention)
                    },
                    onAdClick = {
                        dispatchIntention(AdClickIntention(it))
                    },
                    onAdImpression = {
                        dispatchIntention(AdImpressionIntention(it))
                    },
                    onLinkClick = {
                        dispatchIntention(OnLinkClick(it))
                    },
                )
            }
        }
    }

    override fun render(viewState: ArticleLicensedState) {
    }

    override fun autoInit() {
        dispatchIntention(ArticleLicensedInitialIntention)
    }

    override fun resumeIntent() {
        // activity is null while the fragment is detached, and in that case a null intent is
        // handed to from.
        dispatchIntention(ArticleLicensedResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    override fun pauseIntent() {
        dispatchIntention(ArticleLicensedPauseIntention)
    }
}
