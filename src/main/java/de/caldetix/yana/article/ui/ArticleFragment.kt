/*
 * Drives an article screen from MVI state. render() hands each part of ArticleState (article
 * content, keep-screen-on flag, ad state, toast trigger) to a matching handler through the state's
 * invoke helpers. Article content is shown by adding a freshly built text or video view to
 * articleContainer. The ad slot cross-fades between a pulsing placeholder and the native ad view.
 * Lifecycle overrides dispatch initial, resume and pause intentions and forward pause, resume,
 * stop and destroy to the video header. binding and ad are set in onCreateView and must exist
 * before any render or ad call.
 */
package de.caldetix.yana.article.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import com.squareup.picasso.Picasso
import de.caldetix.yana.article.model.AdNativeViewModel
import de.caldetix.yana.article.model.ArticleViewModel
import de.caldetix.yana.article.mvi.AdState
import de.caldetix.yana.article.mvi.ArticleInitialIntention
import de.caldetix.yana.article.mvi.ArticlePauseIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.ArticleState
import de.caldetix.yana.article.mvi.ArticleViewState
import de.caldetix.yana.article.mvi.EmptyAdState
import de.caldetix.yana.article.mvi.ErrorArticleViewState
import de.caldetix.yana.article.mvi.LoadingAdState
import de.caldetix.yana.article.mvi.SuccessAdState
import de.caldetix.yana.article.mvi.SuccessTextArticleViewState
import de.caldetix.yana.article.mvi.SuccessVideoArticleViewState
import de.caldetix.yana.article.ui.databinding.AdViewBinding
import de.caldetix.yana.article.ui.databinding.ArticleFragmentBinding
import de.caldetix.yana.article.ui.view.TextArticleView
import de.caldetix.yana.article.ui.view.VideoArticleView
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.ui.base.isVisible
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider
import java.util.Calendar
import javax.inject.Inject

class ArticleFragment : BaseMviFragment<ArticleState, ArticleResult>() {

    /**
     * Second binding over binding.adView, created in onCreateView; as a lateinit it throws if read
     * before then.
     */
    private lateinit var ad: AdViewBinding
    private lateinit var binding: ArticleFragmentBinding

    /**
     * Hold the most recently added article views; videoView is the one the lifecycle overrides
     * forward to, and it stays null for text articles.
     */
    private var textArticleView: TextArticleView? = null
    private var videoView: VideoArticleView? = null

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var resourceProvider: IResourceProvider
    @Inject lateinit var videoSpannableProvider: ISpannableVideoCreditsTextProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ArticleFragmentBinding.inflate(inflater, container, false)
        ad = AdViewBinding.bind(binding.adView)

        return binding.root;
    }

    /**
     * Each slice is passed with its handler to the state's own invoke helper, which decides
     * whether the handler runs; the toast uses a lambda because it takes no value.
     */
    override fun render(viewState: ArticleState) {
        viewState.articleViewState.invoke(viewState, this::renderArticle)
        viewState.shouldKeepScreenOn.invoke(viewState, this::setScreenOnFlag)
        viewState.adState.invoke(viewState, this::renderAd)
        viewState.showNonClickableToast.invoke { showNonClickableToast() }
    }

    private fun showNonClickableToast() {
        Toast.makeText(
            context,
            getString(R.string.open_article_with_no_link),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * A SuccessAdState whose model is not an AdNativeViewModel hides the slot, just like
     * EmptyAdState.
     */
    internal fun renderAd(state: AdState) {
        when (state) {
            is SuccessAdState -> when (val adViewModel = state.adViewModel) {
                is AdNativeViewModel -> renderAdView(adViewModel)
                else -> hideAdView()
            }
            is LoadingAdState -> renderAdPlaceholder()
            is EmptyAdState -> hideAdView()
        }
    }

    /**
     * The placeholder fades out over 400 ms and only becomes invisible when that fade ends, while
     * the whole ad view is hidden at once.
     */
    private fun hideAdView() {
        hideView(binding.adView.binding.adPlaceholder.root) {
            binding.adView.binding.adPlaceholder.root.isVisible = false
        }
        binding.adView.isVisible = false
    }

    /**
     * The native ad is made visible before its fade so the alpha animation from 0 to 1 can be
     * seen; the placeholder fades out at the same time.
     */
    private fun renderAdView(model: AdNativeViewModel) {
        ad.adUnifiedView.isVisible = true
        showView(ad.adUnifiedView)
        hideView(binding.adView.binding.adPlaceholder.root) {
            binding.adView.binding.adPlaceholder.root.isVisible = false
        }
        binding.adView.bind(model)
    }

    /**
     * Visibility is set first so the fade-in shows; once it reaches alpha 1 the pulse loop starts.
     */
    private fun renderAdPlaceholder() {
        binding.adView.binding.adPlaceholder.root.isVisible = true
        showView(binding.adView.binding.adPlaceholder.root) {
            startPulseDownAnimation()
        }
        hideView(ad.adUnifiedView) {
            ad.adUnifiedView.isVisible = false
        }
    }

    /**
     * When the fragment has no activity or window, both branches do nothing.
     */
    internal fun setScreenOnFlag(screenOn: Boolean) = when(screenOn) {
        true ->  activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        false -> activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * States other than the three handled ones leave the container as it is.
     */
    internal fun renderArticle(state: ArticleViewState) {
        when(state) {
            is SuccessVideoArticleViewState -> renderVideoArticleView(state)
            is SuccessTextArticleViewState -> renderArticleView(state.viewModel)
            is ErrorArticleViewState -> renderArticleErrorView()
            else -> Unit
        }
    }

    private fun renderArticleErrorView() {
        binding.errorContainer.visibility = View.VISIBLE
        binding.articleContainer.visibility = View.GONE
    }

    /**
     * Each call adds another child to articleContainer and replaces videoView with it; with no
     * context, nothing is added and videoView keeps its earlier value.
     */
    private fun renderVideoArticleView(state: SuccessVideoArticleViewState) {
        binding.errorContainer.visibility = View.GONE

        context?.let {
            val videoArticleView = VideoArticleView(
                context = it,
                dispatchIntention = dispatchIntention,
                resourceProvider = resourceProvider,
                picasso = picasso,
                spannableProvider = videoSpannableProvider)
            binding.articleContainer.addView(videoArticleView)
            videoArticleView.bind(state.viewModel)
            videoView = videoArticleView
        }
    }

    private fun renderArticleView(model: ArticleViewModel) {
        binding.errorContainer.visibility = View.GONE

        context?.let {
            val articleView = TextArticleView(it, null, picasso, dispatchIntention, resourceProvider)
            binding.articleContainer.addView(articleView);
            articleView.bind(model)
            textArticleView = articleView
        }
    }

    /**
     * The activity intent is wrapped as an Option, so a missing activity still yields an
     * intention.
     */
    override fun autoInit() {
        dispatcher.dispatchIntention(ArticleInitialIntention(getImmutableIntent()))
    }

    /**
     * Also sends the current wall-clock time in milliseconds, matched by the timestamp sent on
     * pause.
     */
    override fun resumeIntent() {
        dispatcher.dispatchIntention(
            ArticleResumeIntention(getImmutableIntent(), Calendar.getInstance().timeInMillis)
        )
    }

    /**
     * The video header is paused before super.onPause, and the pause intention with its timestamp
     * is sent after it.
     */
    override fun onPause() {
        videoView?.videoHeaderView?.onActivityPause()
        super.onPause()
        dispatcher.dispatchIntention(ArticlePauseIntention(Calendar.getInstance().timeInMillis))
    }

    override fun onResume() {
        super.onResume()
        videoView?.videoHeaderView?.onActivityResume()
    }

    override fun onStop() {
        super.onStop()
        videoView?.videoHeaderView?.onActivityStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.videoHeaderView?.onActivityDestroy()
    }

    /**
     * Starts the fade from alpha 1 and runs onEnd only when the 400 ms fade to 0 ends; a null view
     * does nothing.
     */
    private fun hideView(view: View?, onEnd: () -> Unit) {
        view?.animate()
            ?.alpha(0f)
            ?.setDuration(400)
            ?.withStartAction { view.alpha = 1f }
            ?.withEndAction { onEnd() }
            ?.start()
    }

    /**
     * Mirror of hideView: starts from alpha 0 and fades to 1 over 400 ms, with an empty onEnd by
     * default.
     */
    private fun showView(view: View?, onEnd: () -> Unit = {}) {
        view?.animate()
            ?.alpha(1f)
            ?.setDuration(400)
            ?.withStartAction { view.alpha = 0f }
            ?.withEndAction { onEnd() }
            ?.start()
    }

    /**
     * The down and up pulses start each other from their end actions, so alpha swings 1 to 0.5 to
     * 1 in a 1000 ms cycle for as long as each fade ends.
     */
    private fun startPulseDownAnimation(): Unit? =
        binding.adView.binding.adPlaceholder.root.animate()
            ?.setDuration(500)
            ?.alpha(0.5f)
            ?.withEndAction { startPulseUpAnimation() }
            ?.start()

    private fun startPulseUpAnimation(): Unit? =
        binding.adView.binding.adPlaceholder.root.animate()
            ?.setDuration(500)
            ?.alpha(1f)
            ?.withEndAction {
                startPulseDownAnimation()
            }
            ?.start()

    /**
     * The ad view is disposed while the binding is still usable, before the base class tears down
     * the view.
     */
    override fun onDestroyView() {
        binding.adView.dispose()
        super.onDestroyView()
    }

    /**
     * activity is null once the fragment is detached, and that null goes straight to from().
     */
    private fun getImmutableIntent(): Option<IntentImmutable> =
        IntentImmutableAndroidUtils.from(activity?.intent)

    companion object
}
