/*
 * Renders the article landing page from a stream of ArticleState values. Each state passes
 * callbacks to its helpers, and these switch between the loading, error and success panels, fill
 * two ad slots and up to three teasers, set the screen-on flag, show a toast or go back. Taps,
 * menu items, retry, visibility and lifecycle events are sent back as intentions, mostly through
 * dispatchIntention. Visibility is reported in two ways: the onBind subscription reports children
 * of landingSuccess that appear later, and showArticle reports the children already visible when
 * content is shown. The model field keeps the last successful article so that the menu can act on
 * it.
 */
package de.caldetix.yana.article.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.squareup.picasso.Picasso

import de.caldetix.yana.article.model.AdDisplayViewModel
import de.caldetix.yana.article.model.ArticleViewModel
import de.caldetix.yana.article.model.Teaser
import de.caldetix.yana.article.model.TextArticleViewModel
import de.caldetix.yana.article.model.VideoArticleViewModel
import de.caldetix.yana.article.mvi.AdState
import de.caldetix.yana.article.mvi.ArticleInitialIntention
import de.caldetix.yana.article.mvi.ArticlePauseIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.ArticleRetryIntention
import de.caldetix.yana.article.mvi.ArticleRilIntention
import de.caldetix.yana.article.mvi.ArticleShareIntention
import de.caldetix.yana.article.mvi.ArticleState
import de.caldetix.yana.article.mvi.ArticleViewState
import de.caldetix.yana.article.mvi.BackClickIntention
import de.caldetix.yana.article.mvi.EmptyAdState
import de.caldetix.yana.article.mvi.ErrorArticleViewState
import de.caldetix.yana.article.mvi.LoadingAdState
import de.caldetix.yana.article.mvi.LoadingArticleViewState
import de.caldetix.yana.article.mvi.OpenArticleIntention
import de.caldetix.yana.article.mvi.ReadMoreTnClickIntention
import de.caldetix.yana.article.mvi.SuccessAdState
import de.caldetix.yana.article.mvi.SuccessTextArticleViewState
import de.caldetix.yana.article.mvi.SuccessVideoArticleViewState
import de.caldetix.yana.article.mvi.TeaserClickIntention
import de.caldetix.yana.article.mvi.VisibleIntention
import de.caldetix.yana.article.ui.databinding.LandingFragmentBinding
import de.caldetix.yana.article.ui.databinding.LandingTeaserBinding
import de.caldetix.yana.article.ui.view.AdDisplayView
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.picasso.transformations.RoundedCornersTransformation
import de.caldetix.yana.ui.base.visibleChildren
import de.caldetix.yana.ui.utils.appearedChildrenFlat
import de.caldetix.yana.ui.utils.timeAgo
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.extension.gone
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Holds the last rendered article in model, so menu handlers always act on what is currently
 * shown.
 */
class LandingFragment : BaseMviFragment<ArticleState, ArticleResult>() {

    private companion object {
        /**
         * Percent threshold shared by appearedChildrenFlat and visibleChildren, so both visibility
         * paths apply the same rule.
         */
        const val INVISIBLE_PERCENT = 50
    }

    /*
        This class represents the actual landing page.
     */
    private lateinit var binding: LandingFragmentBinding
    /**
     * These injected fields must be set before render, load or roundedCorner runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var resourceProvider: IResourceProvider
    @Inject lateinit var timeDifferenceProvider: ITimeDifferenceProvider
    @Inject lateinit var credits: ISpannableVideoCreditsTextProvider

    /**
     * Null until a video or text success state is rendered; the menu handlers do nothing while it
     * is null.
     */
    private var model: ArticleViewModel? = null

    /**
     * Built on first use by load, so resourceProvider must already be injected; one instance is
     * shared by every teaser image.
     */
    private val roundedCorner: RoundedCornersTransformation by lazy {
        RoundedCornersTransformation(
            resourceProvider.getDimensionInPixel(R.dimen.teaser_corner_radius)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LandingFragmentBinding.inflate(inflater, container, false)

        // Both read-more buttons lead to the same intention; buttonStyle decides which one the
        // user sees.
        binding.readMoreTn.setOnClickListener { readMoreClicked() }
        binding.readMoreTnLicensed.setOnClickListener { readMoreClicked() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs binding from onCreateView and an AppCompatActivity host, because setupToolbar
        // casts activity and would throw ClassCastException otherwise.
        setupToolbar()
    }

    override fun onBind(disposables: CompositeDisposable) {
        // Maps each child that appears at the threshold to a VisibleIntention through
        // dispatchVisible(View); the subscription lives as long as the given disposables.
        disposables += binding.landingSuccess
            .appearedChildrenFlat(INVISIBLE_PERCENT)
            .subscribe(::dispatchVisible)
    }

    /**
     * Each helper runs its callback only when the state carries that part, so one state can update
     * the article, both ads, the screen flag, a toast and navigation together.
     */
    override fun render(viewState: ArticleState) = with(viewState) {
        articleViewState(this) { renderArticle(it) }

        shouldKeepScreenOn(this, ::setScreenOnFlag)

        adState(this) {
            renderAd(it, binding.landingAd)
        }

        adState2(this) {
            renderAd(it, binding.landingAd2)
        }

        showNonClickableToast {
            showNonClickableToast()
        }

        goBack {
            activity?.onBackPressed()
        }

        // Runs after the adState callback, so it hides the first slot even if that callback has
        // just shown an ad; the second slot is not affected.
        if (hideAd) {
            binding.landingAd.gone()
        }
    }

    /**
     * A loading state leaves the slot unchanged, and a success whose view model is not an
     * AdDisplayViewModel is ignored.
     */
    private fun renderAd(state: AdState, view: AdDisplayView) {
        when (state) {
            is SuccessAdState -> {
                val viewModel = state.adViewModel
                if (viewModel is AdDisplayViewModel) {
                    renderAdView(viewModel, view)
                }
            }

            is LoadingAdState -> Unit

            is EmptyAdState -> {
                view.gone()
            }
        }
    }

    /**
     * Adding or clearing FLAG_KEEP_SCREEN_ON on the host window; with no activity attached,
     * nothing happens.
     */
    fun setScreenOnFlag(keepScreenOn: Boolean) = if (keepScreenOn) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun renderArticle(state: ArticleViewState) {
        when (state) {
            is SuccessVideoArticleViewState -> render(state.viewModel)
            is SuccessTextArticleViewState -> render(state.viewModel)
            is ErrorArticleViewState -> render(state.errorType)
            is LoadingArticleViewState -> renderLoading()
        }
    }

    /**
     * Makes the loading panel the only one shown; renderLoading, the error render and showArticle
     * each show one panel and hide the other two.
     */
    private fun renderLoading() = with(binding) {
        loadingArticle.show()
        landingSuccess.gone()
        landingError.gone()
    }

    private fun showNonClickableToast() {
        Toast.makeText(context, getString(R.string.open_article_with_no_link), Toast.LENGTH_SHORT).show()
    }

    private fun renderAdView(adViewModel: AdDisplayViewModel, adView: AdDisplayView) {
        adView.bind(adViewModel)
        adView.show()
    }

    /**
     * Turns the options menu off, because read-later and share need an article. Retry goes back
     * through ArticleRetryIntention.
     */
    private fun render(type: ErrorType) = with(binding) {
        setHasOptionsMenu(false)
        landingError.bind(type, ItemAction { dispatchIntention(ArticleRetryIntention) })
        landingError.show()
        loadingArticle.gone()
        landingSuccess.gone()
    }

    /**
     * Video articles turn the options menu off, so read-later and share are only offered for text
     * articles.
     */
    private fun render(viewModel: VideoArticleViewModel) = with(viewModel) {
        setHasOptionsMenu(false)
        // Stored before binding so that onPrepareOptionsMenu and onOptionsItemSelected see the new
        // article.
        model = viewModel
        showArticle()
        buttonStyle(isLicensed)
        with(binding) {
            // toString turns the credit text into a plain String, so any spans from the provider
            // are dropped here.
            landingArticle.bind(
                title = title,
                preview = previewText,
                label = label,
                labelColor = article.customLabel,
                imageUrl = headerViewModel.videoThumbnail,
                readMoreUrl = url,
                readMoreTitle = sourceName,
                readMoreCallToAction = sourceIntro,
                readMoreSubtitle = publishedTime,
                credits = credits.providerVideoCreditText(headerViewModel.videoCredit).toString(),
                licensed = isLicensed,
                videoViewModel = headerViewModel,
                onReadMore = { dispatchIntention(OpenArticleIntention(article)) },
                dispatch = dispatchIntention,
                picasso = picasso
            )
            renderTeasers(viewModel)
        }
    }

    /**
     * Text articles turn the menu on; the platform then calls onPrepareOptionsMenu, which sets the
     * read-later check from model.
     */
    private fun render(viewModel: TextArticleViewModel) = with(viewModel) {
        setHasOptionsMenu(true)
        model = viewModel
        showArticle()
        buttonStyle(isLicensed)
        with(binding) {
            landingArticle.bind(
                title = title,
                preview = previewText,
                label = label,
                labelColor = article.customLabel,
                imageUrl = imageUrl,
                readMoreUrl = url,
                readMoreTitle = sourceName,
                readMoreCallToAction = sourceIntro,
                readMoreSubtitle = publishedTime,
                credits = photoCredit,
                licensed = isLicensed,
                videoViewModel = null,
                onReadMore = { dispatchIntention(OpenArticleIntention(article)) },
                dispatch = dispatchIntention,
                picasso = picasso
            )
            renderTeasers(viewModel)
        }
    }

    /**
     * Fills teaser slots in order. For example, with two teasers, slots 1 and 2 are bound and
     * their shimmers stopped, while slot 3 keeps shimmering. topNewsHeader is shown only when at
     * least one teaser exists.
     */
    private fun renderTeasers(viewModel: ArticleViewModel) = with(viewModel) {
        with(binding) {
            if (teasers.isNotEmpty()) {
                render(teasers[0], teaser1)
                teaser1Shimmer.stopShimmer()
                teaser1Shimmer.visibility = View.VISIBLE
                topNewsHeader.visibility = View.VISIBLE
            } else {
                teaser1Shimmer.startShimmer()
            }

            if (teasers.size > 1) {
                render(teasers[1], teaser2)
                teaser2Shimmer.stopShimmer()
                teaser2Shimmer.visibility = View.VISIBLE
            } else {
                teaser2Shimmer.startShimmer()
            }

            if (teasers.size > 2) {
                render(teasers[2], teaser3)
                teaser3Shimmer.stopShimmer()
                teaser3Shimmer.visibility = View.VISIBLE
            } else {
                teaser3Shimmer.startShimmer()
            }
        }

    }

    /**
     * Sends the activity's intent as an Option, so a missing activity or intent still produces an
     * initial intention.
     */
    override fun autoInit() =
        dispatcher.dispatchIntention(
            ArticleInitialIntention(getImmutableIntent())
        )

    /**
     * Adds the current wall-clock millis, which pairs with the timestamp that onPause sends.
     */
    override fun resumeIntent() =
        dispatcher.dispatchIntention(
            ArticleResumeIntention(getImmutableIntent(), Calendar.getInstance().timeInMillis)
        )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.landing_menu, menu)
    }

    /**
     * Uses the first menu item as the read-later toggle, so landing_menu must keep that item
     * first.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        model?.let {
            val ril = menu.ril
            ril setCheck it.isRil
        }
    }

    /**
     * Returns true for handled items so the event is consumed; unknown ids return false so the
     * platform can handle them.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            dispatchIntention(BackClickIntention)
            true
        }
        R.id.landing_ril -> {
            model?.let {
                // Flips the check and icon before dispatching, so the menu updates at once instead
                // of waiting for a new state.
                item setCheck(!item.isChecked)
                dispatchIntention(ArticleRilIntention(it.article))
            }
            true
        }
        R.id.landing_share -> {
            model?.let {
                dispatchIntention(ArticleShareIntention(it.article, "Card", true))
            }
            true
        }
        else -> false
    }

    /**
     * The article view pauses before the fragment's own pause, and a pause intention with the
     * current time follows.
     */
    override fun onPause() {
        binding.landingArticle.onActivityPause()
        super.onPause()
        dispatcher.dispatchIntention(
            ArticlePauseIntention(Calendar.getInstance().timeInMillis)
        )
    }

    override fun onResume() {
        super.onResume()
        binding.landingArticle.onActivityResume()
    }

    override fun onStop() {
        binding.landingArticle.onActivityStop()
        super.onStop()
    }

    /**
     * Releases the article view and the first ad view while binding is still valid; the second ad
     * slot is not disposed here.
     */
    override fun onDestroyView() {
        binding.landingArticle.onActivityDestroy()
        binding.landingAd.dispose()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            setHasOptionsMenu(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowCustomEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setIcon(R.drawable.ic_upday_logo_landing)
        }
    }

    /**
     * Reports children that are already visible when content appears, since the onBind
     * subscription only reports children as they appear.
     */
    private fun showArticle() = with(binding) {
        landingSuccess.show()
        loadingArticle.gone()
        landingError.gone()

        dispatchVisible()
    }

    /**
     * Passes the licence flag to show on the licensed button and to gone on the plain one, so each
     * article uses one read-more button.
     */
    private fun buttonStyle(withLicence: Boolean) = with(binding) {
        readMoreTnLicensed.show(withLicence)
        readMoreTn.gone(withLicence)
    }

    /**
     * Relies on menu order rather than on the item id.
     */
    private val Menu.ril: MenuItem
        get() = getItem(0)

    /**
     * Keeps the icon matched to the checked state; onPrepareOptionsMenu and the menu tap both go
     * through here.
     */
    private infix fun MenuItem.setCheck(checked: Boolean) {
        isChecked = checked
        setIcon(if (isChecked) R.drawable.ic_ril_checked else R.drawable.ic_ril)
    }

    private fun readMoreClicked() {
        dispatchIntention(ReadMoreTnClickIntention)
    }

    /**
     * The teaser's own binding shadows the fragment's binding inside this block; a tap dispatches
     * only the teaser id.
     */
    private fun render(teaser: Teaser, binding: LandingTeaserBinding) = with(binding) {
        title.text = teaser.title
        publisher.text = teaser.publisher
        ago.text = getAgo(teaser.publishedOn)
        load(image, teaser.image)

        root.setOnClickListener { dispatchIntention(TeaserClickIntention(teaser.id)) }
    }

    /**
     * fit and centerCrop scale the image to the view's bounds, and the shared rounded-corner
     * transform is applied to every teaser.
     */
    private fun load(view: ImageView, url: String) {
        picasso.load(url)
            .fit()
            .placeholder(R.drawable.ic_upday_placeholder)
            .transform(roundedCorner)
            .centerCrop()
            .into(view)
    }

    private fun dispatchVisible() {
        // Casts the first child of landingSuccess to ViewGroup and reports each of its children
        // that is visible at the threshold.
        with(binding.landingSuccess.getChildAt(0) as ViewGroup) {
            visibleChildren(INVISIBLE_PERCENT).forEach {
                dispatchVisible(it)
            }
        }
    }

    fun dispatchVisible(view: View) {
        // Ids missing from itemsOnWatch are reported as Item.Other.
        dispatchIntention(VisibleIntention(itemsOnWatch[view.id] ?: VisibleIntention.Item.Other))
    }

    /**
     * A null date gives an empty string. Otherwise the relative time is prefixed with " · " so it
     * can follow the publisher text directly.
     */
    private fun getAgo(publishedOn: Date?) =
        publishedOn?.let { " · ${it.timeAgo(timeDifferenceProvider)}" }.orEmpty()

    private fun getImmutableIntent(): Option<IntentImmutable> {
        return IntentImmutableAndroidUtils.from(activity?.intent)
    }

    /**
     * Among the teasers only teaser2 is mapped, so appearances of teaser1 or teaser3 are reported
     * as Other; both read-more buttons map to ReadMore.
     */
    private val itemsOnWatch = mapOf(
        R.id.landing_article to VisibleIntention.Item.Article,
        R.id.landing_ad to VisibleIntention.Item.Ad,
        R.id.teaser2 to VisibleIntention.Item.Teasers,
        R.id.read_more_tn to VisibleIntention.Item.ReadMore,
        R.id.read_more_tn_licensed to VisibleIntention.Item.ReadMore
    )
}
