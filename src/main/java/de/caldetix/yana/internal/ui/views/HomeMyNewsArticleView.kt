/*
 * Shows one "my news" teaser slot on the home screen that can switch between an article teaser, a
 * placeholder and an advertisement. Injection must finish before bind(), because every view model
 * and interactor used there is a lateinit field. bind() starts both view models, then subscribes
 * to their streams on the computation scheduler and applies each emission on the UI scheduler.
 * Teaser, category, title, timestamp and keyboard emissions update child views. Advertisement
 * emissions add the ad as a new child and cross-fade it in, and dispose emissions fade it out and
 * remove it. dispose() releases both view models before the base class.
 */
package de.caldetix.yana.internal.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.internal.interactors.interfaces.IScreenSizeChangedInteractor
import de.caldetix.yana.common.ui.listeners.SimpleAnimatorListener
import de.caldetix.yana.common.ui.listeners.SingleTapListener
import de.caldetix.yana.common.viewmodels.pojos.MyNewsArticleTeaser
import de.caldetix.yana.fragments.home.HomeMainFragment
import de.caldetix.yana.internal.advertisement.NativeHomeSmallAdvertisementBody
import de.caldetix.yana.internal.injections.fragments.HomeMainFragmentComponent
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.viewmodels.HomeAdvertisementViewModel
import de.caldetix.yana.internal.viewmodels.HomeMyNewsArticleViewModel
import de.caldetix.yana.ui.base.ViewAndroidUtils

import java.util.Collections
import java.util.LinkedList
import java.util.Locale

import javax.inject.Inject

import rx.functions.Action0
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Class which represents view of the article. View has:
 * - title of article
 * - source of article
 * - image for article
 * - divider
 */
class HomeMyNewsArticleView : HomeNewsArticleView {

    /**
     * ViewModel for the current view.
     */
    @Inject
    lateinit var viewModel: HomeMyNewsArticleViewModel

    /**
     * Owns the advertisement for this slot; bind() initialises it with a displayable before
     * subscribing it to the data store, and it supplies both the current ad and the ads to remove.
     */
    @Inject
    lateinit var adViewModel: HomeAdvertisementViewModel

    /**
     * Receives this view's width and height once per bind; before the first layout pass both are
     * 0.
     */
    @Inject
    lateinit var screenSizeChangedInteractor: IScreenSizeChangedInteractor

    @Inject
    lateinit var featureFlagsProvider: IFeatureFlagsProvider

    /**
     * TextView that indicates source of current my news article.
     */
    private lateinit var sourceTextView: TextView

    /**
     * ImageView of current my news article.
     */
    private lateinit var myNewsImageView: ImageView

    /**
     * Whether the dividers of this view and of its ads are shown.
     */
    private var showDivider = false

    /**
     * TextView that indicates category of current my news article.
     */
    private var categoryTextView: TextView? = null

    /**
     * Default HomeArticle constructor.
     *
     * @param context is context of current view.
     */
    internal constructor(context: Context) : super(context) {}

    /**
     * Default HomeArticle constructor.
     *
     * @param context is context of current view.
     * @param attrs   are attributes which article has.
     */
    internal constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
    }

    /**
     * Default HomeArticle constructor.
     *
     * @param context  is context of current view.
     * @param attrs    are attributes which article has.
     * @param defStyle are style attributes which article has.
     */
    internal constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
    }

    /**
     * Will be called after inflating this view.
     * - Will look up the child views.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // sourceTextView and myNewsImageView are lateinit, so the layout must contain them, while
        // a missing category_text simply leaves categoryTextView null and makes the show and hide
        // helpers do nothing.
        sourceTextView = findViewById(R.id.my_news_source_text)
        categoryTextView = findViewById(R.id.category_text)
        myNewsImageView = ViewAndroidUtils.find(this, R.id.home_news_article_image)
        // Dividers are applied only here, so showDivider must already hold its final value when
        // inflation finishes; only ad dividers read it again later, when each ad is bound.
        applyVisibilityToDivider()
    }

    /**
     * Shows or hides the dividers according to [showDivider],
     * which is set in processAttributes().
     */
    private fun applyVisibilityToDivider() {
        // findOptionalView yields an Option, so layouts without a top or bottom divider are
        // skipped instead of failing.
        ViewAndroidUtils.findOptionalView(this, R.id.news_divider_top)
            .ifSome { divider -> divider.visibility = if (showDivider) View.VISIBLE else View.GONE }
        ViewAndroidUtils.findOptionalView(this, R.id.news_divider_bottom)
            .ifSome { divider -> divider.visibility = if (showDivider) View.VISIBLE else View.GONE }
    }

    /**
     * When the layout omits news_show_divider, showDivider keeps its current value, which starts
     * as false.
     */
    override fun processAttributes(attributeSet: AttributeSet) {
        super.processAttributes(attributeSet)
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.HomeMyNewsArticleView
        )
        if (typedArray.hasValue(R.styleable.HomeMyNewsArticleView_news_show_divider)) {
            showDivider = typedArray.getBoolean(
                R.styleable.HomeMyNewsArticleView_news_show_divider, false
            )
        }
        // The TypedArray must be recycled after reading and must not be used afterwards.
        typedArray.recycle()
    }

    /**
     * Will be called on injecting view.
     *
     * In the layout editor the context is not a HomeActivity, so injection is skipped there.
     *
     * @param savedInstanceState state of the previous view, if it was changed
     */
    override fun onInject(savedInstanceState: Bundle?) {
        // Injects from the HomeMainFragment's component, passing position so the injected view
        // models belong to this slot.
        if (context is HomeActivity) {
            val fragmentManager =
                (context as HomeActivity).supportFragmentManager
            val fragments = fragmentManager.fragments
            // Only the first HomeMainFragment found is used; if there is none, the method returns
            // without injecting and the later access in bind() throws
            // UninitializedPropertyAccessException.
            for (fragment in fragments) {
                if (fragment is HomeMainFragment) {
                    (fragment.fragmentGraph as HomeMainFragmentComponent)
                        .homeMyNewsArticleViewComponentBuilder()
                        .position(position)
                        .build()
                        .inject(this)
                    return
                }
            }
        } else if (!isInEditMode) {
            // Outside the layout editor any context other than HomeActivity is rejected at once
            // rather than failing later in bind().
            throw IllegalStateException("The context has to be an instance of HomeActivity")
        }
    }

    /**
     * Every subscription is added to the caller's CompositeSubscription, so unsubscribing it stops
     * all UI updates; errors are only logged and end just the stream that failed.
     */
    override fun bind(subscription: CompositeSubscription) {
        viewModel.subscribeToDataStore()
        // The ad view model is initialised before subscribeToDataStore so that the displayable id
        // and position are known when data arrives.
        adViewModel.init(createAdvertisementDisplayable())
        adViewModel.subscribeToDataStore()
        screenSizeChangedInteractor.setSizeChanged(width, height)

        // Taps open the article only while the article is shown and an id exists, so taps on an ad
        // or placeholder are ignored.
        SingleTapListener(this, Action0 {
            if (isArticleShown) {
                articleId.ifSome { id ->
                    viewModel.showArticle(id, position)
                }
            }
        })

        // Each emission drives the base class's showArticle, switching this slot between article
        // and non-article content.
        viewModel.showTeaserStream()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { show -> showArticle(show) },
                { e -> Timber.e(e, "Cannot show or hide article teaser") }
            ).let(subscription::plusAssign)

        // Each teaser sets the base teaser fields and then the source text.
        viewModel.myNewsArticleTeaserStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ teaser ->
                setTeaser(teaser)
            }, { e -> Timber.e(e, "Cannot set article teaser") })
            .let(subscription::plusAssign)

        // An empty Option hides the category label instead of clearing its text.
        viewModel.categoryNameStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { categoryName -> showCategoryText(categoryName) },
                { e -> Timber.e(e, "Cannot update category in teaser") }
            ).let(subscription::plusAssign)

        // The title line count comes from the view model and is passed to the base class's
        // setTitleTextLines.
        viewModel.titleLinesOnceAndStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { lines -> setTitleTextLines(lines) },
                { e -> Timber.e(e, "Can't resize view") }
            )
            .let(subscription::plusAssign)

        viewModel.timestampStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { timestamp -> updateTimestamp(timestamp) },
                { e -> Timber.e(e, "Cannot update Timestamp") }
            )
            .let(subscription::plusAssign)

        // Every emission applies the layout for the emitted keyboard-visible flag.
        viewModel.mobileKeyboardStateOnceAndStream
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { isKeyboardVisible -> adjustMobileKeyboardLayout(isKeyboardVisible) },
                { e -> Timber.e(e, "Cannot adjust my news teasers") }
            )
            .let(subscription::plusAssign)

        // The emitted value is ignored; bindAdView reads the current advertisement from
        // adViewModel instead.
        adViewModel.getAdvertisementMaybe()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { bindAdView() },
                { e -> Timber.e(e, "Cannot bind new ad") }
            )
            .let(subscription::plusAssign)

        // Each emitted advertisement is faded out and removed from this view.
        adViewModel.getDisposeStream()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                { disposeAdvertisement(it) },
                { e -> Timber.e(e, "Cannot remove ad") }
            )
            .let(subscription::plusAssign)
    }

    /**
     * Describes this slot's ad request as a DISPLAY model tied to position, under the id from
     * createAdvertisementId.
     */
    private fun createAdvertisementDisplayable(): Displayable {
        val builder = Displayable.builder()
        builder.id(createAdvertisementId())
            .model(AdvertisementModel(AdvertisementType.DISPLAY, position).asObj())
            .type(Displayable.Type.ADVERTISEMENT)
        return builder.build()
    }

    /**
     * The id depends only on position, for example position 3 gives "Advert_MMN_3".
     */
    private fun createAdvertisementId(): String {
        return String.format(
            Locale.getDefault(),
            "Advert_MMN_%d",
            position
        )
    }

    /**
     * Lists the extra views the base class animates together with the container.
     */
    override fun additionalContainerViewsToAnimate(): List<Option<out View>> {
        // With more than two children, the last two children being ads of the same kind means an
        // ad swap is under way, so no extra views are animated.
        if (childCount > 2) {
            val lastView = getChildAt(childCount - 2)
            val prevLastView = getChildAt(childCount - 1)
            if (lastView is UnifiedNativeAdView && prevLastView is UnifiedNativeAdView ||
                lastView is PublisherAdView && prevLastView is PublisherAdView
            ) {
                return emptyList()
            }
        }
        // Otherwise the category and source labels are returned, each wrapped with asObj, in a
        // list that callers cannot modify.
        return Collections.unmodifiableList(
            arrayListOf(
                categoryTextView.asObj(),
                sourceTextView.asObj()
            )
        )
    }

    /**
     * Will set article teaser with own image for it.
     *
     * @param teaser is a pojo object which contains the data of teaser.
     * For example title.
     */
    private fun setTeaser(teaser: MyNewsArticleTeaser) {
        // The base teaser is set first and the source second, so the source label reflects this
        // teaser even if the base call also touches text views.
        setArticleTeaser(teaser)
        val source: Option<String> = teaser.source()
        setSource(source)
    }

    /**
     * setting source to the article.
     *
     * @param source is a string which represents source.
     */
    private fun setSource(source: Option<String>) = setText(source, sourceTextView)

    /**
     * Both view models are disposed before the base class tears down its own state.
     */
    override fun dispose() {
        viewModel.dispose()
        adViewModel.dispose()
        super.dispose()
    }

    private fun showCategoryText(categoryName: Option<String>) {
        // matchAction takes the some-branch first and the none-branch second.
        categoryName.matchAction(
            { category ->
                showCategoryTextView(category)
            },
            {
                hideCategoryTextView()
            }
        )
    }

    private fun showCategoryTextView(category: String) {
        categoryTextView?.apply {
            text = category
            visibility = View.VISIBLE
        }
    }

    private fun hideCategoryTextView() {
        categoryTextView?.apply {
            // INVISIBLE, not GONE, keeps the label's space so views constrained to it do not shift
            // when a category disappears.
            visibility = View.INVISIBLE
        }
    }

    /**
     * Runs on each keyboard emission; setLayoutParams also triggers a new layout pass.
     */
    private fun adjustMobileKeyboardLayout(isKeyboardVisible: Boolean) =
        myNewsImageView.setLayoutParams(getMyNewsImageLayoutParams(isKeyboardVisible))

    /**
     * The existing params object is cast and changed in place, which throws ClassCastException
     * unless the image sits in a ConstraintLayout.
     */
    private fun getMyNewsImageLayoutParams(isKeyboardVisible: Boolean): ConstraintLayout.LayoutParams =
        myNewsImageView.layoutParams
            .let { params -> params as ConstraintLayout.LayoutParams }
            .apply {
                // Width and height both come from imageSize, so the image is always square.
                width = viewModel.imageSize.value()
                height = viewModel.imageSize.value()
                addMyNewsImageParamsValues(isKeyboardVisible, this)
            }

    private fun addMyNewsImageParamsValues(isKeyboardVisible: Boolean, params: ConstraintLayout.LayoutParams) {
        val top = viewModel.getMyNewsTeaserImageMarginTop(isKeyboardVisible).value()
        val right = viewModel.myNewsTeaserMarginRight.value()
        val bottom = viewModel.getMyNewsTeaserImageMarginBottom(isKeyboardVisible).value()
        // The left margin is always 0; only the top and bottom margins depend on the keyboard
        // flag.
        params.setMargins(0, top, right, bottom)
    }

    /**
     * Binds the current ad to this view.
     */
    private fun bindAdView() {
        // Native ads must be bound to the small home body before their view is read, while display
        // ads are used as they are; nothing happens when no advertisement is present.
        adViewModel.advertisement.ifSome { advert ->
            if (advert is NativeAd) {
                advert.bind(NativeHomeSmallAdvertisementBody(context))
            }
            val advertisementView = advert.view
            showHideAdDivider(advertisementView)
            initAdView(advertisementView)
            // The impression is published only after the ad view has been added to this view.
            sendImpressionEvent(advert)
        }
    }

    private fun sendImpressionEvent(advertisement: IAdvertisement) {
        // Only NativeAd and DisplayAd publish impressions; any other IAdvertisement type sends
        // none.
        when (advertisement) {
            is NativeAd -> adViewModel.publishAdvertImpression(AdvertisementType.NATIVE_IMAGE(), advertisement.server)
            is DisplayAd -> adViewModel.publishAdvertImpression(AdvertisementType.DISPLAY, advertisement.server)
        }
    }

    private fun showHideAdDivider(advertView: View) {
        val adDivider = advertView.findViewById<View>(
            R.id.advertisement_divider
        )
        // Ad layouts without advertisement_divider return null, and the ?. call then skips them.
        adDivider?.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

    private fun initAdView(advertisementView: View) {
        // Match-parent params let the ad fill this ConstraintLayout over the article content.
        advertisementView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // The last child is read before addView, so it is the previous top view, which is an old
        // ad only if the slot already showed one.
        val oldAd = getChildAt(childCount - 1)
        addView(advertisementView)
        if (oldAd is UnifiedNativeAdView || oldAd is PublisherAdView) {
            // When replacing an ad, the new ad fades in over the old one, which is removed and
            // disposed only after its fade-out ends.
            startAnimators(
                oldAd, advertisementView,
                Action0 {
                    removeView(oldAd)
                    if (oldAd is IDisposable) {
                        oldAd.dispose()
                    }
                }
            )
        } else {
            // For a first ad, the transition starts from whichever content is visible, either the
            // article container or the placeholder.
            if (isArticleShown) {
                showHideViews(
                    Preconditions.get(articleContainer),
                    advertisementView,
                    true
                )
            } else {
                showHideViews(
                    Preconditions.get(placeholder),
                    advertisementView,
                    true
                )
            }
        }
    }

    /**
     * Reverses the transition from initAdView, fading the ad out toward the article container or
     * the placeholder, then removing and disposing the ad.
     */
    private fun disposeAdvertisement(advert: IAdvertisement) {
        if (isArticleShown) {
            showHideViews(
                advert.view,
                Preconditions.get(articleContainer),
                true
            )
        } else {
            showHideViews(
                advert.view,
                Preconditions.get(placeholder),
                true
            )
        }
        removeView(advert.view)
        advert.dispose()
    }

    /**
     * Fades toView in and fromView out at the same time, then runs action once the fade-out ends.
     */
    private fun startAnimators(
        fromView: View,
        toView: View,
        action: Action0
    ) {
        // Both animators share the set's duration, taken in milliseconds from an integer resource,
        // and its interpolator.
        val duration = resources.getInteger(R.integer.placeholder_switch_duration)
        val animatorSet = AnimatorSet()
        animatorSet.duration = duration.toLong()
        animatorSet.interpolator = INTERPOLATOR
        val animator = createFadeInAnimator(toView)
        val animator2 = createFadeOutAnimator(fromView)
        val animatorList: MutableList<Animator> = LinkedList()
        animatorList.add(animator)
        animatorList.add(animator2)
        // The listener sits on the fade-out animator, so cleanup waits until the old view has
        // fully faded.
        animator2.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                action.call()
            }
        })
        animatorSet.playTogether(animatorList)
        animatorSet.start()
    }
}
