/*
 * Builds an article card: the init block inflates the given layout, styles the card, fills the
 * bottom area with the subclass's layout and then looks up five child views by id. bind stores the
 * view model and calls subscribe. onBind fills the title, timestamp and read-it-later visibility,
 * then adds the image, preview text, read-it-later status and share-click streams to the composite
 * subscription it receives. Rebinding the same article only drops the base subscriptions, while
 * switching articles runs the full dispose, which also clears texts and touch listeners.
 * Subclasses supply injection, the share view, the bottom layout and the share behaviour.
 */
package de.caldetix.yana.internal.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ImageViewCompat
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Transformation
import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.utils.kotlin.setIsVisible
import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.imagepreview.ui.NoTransformation
import de.caldetix.yana.imageutil.PreviewDrawableInteractor
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.views.card.CardStyleDecorator
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Single
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.viewmodels.ArticleCardViewModel
import de.caldetix.yana.picasso.IPicassoProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.viewmodel.IViewModel
import de.caldetix.yana.viewmodel.views.BindableConstraintLayout
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import rx.Completable
import rx.Single
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Every id passed here must exist in the layout, because the init block resolves all five views
 * right after inflating it.
 */
abstract class ArticleView<T : ArticleCardViewModel> protected constructor(
    context: Context,
    @LayoutRes layoutResId: Int,
    @IdRes heroTextViewId: Int,
    @IdRes previewTextViewId: Int,
    @IdRes heroImageViewId: Int,
    @IdRes publishTimeTextViewId: Int,
    @IdRes readItLaterViewId: Int
) : BindableConstraintLayout(context), IBindableView<T> {

    @Inject
    internal lateinit var picasso: IPicassoProvider

    @Inject
    internal lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    internal lateinit var schedulersV2: ISchedulers

    @Inject
    internal lateinit var resourcesProvider: IResourceProvider

    /**
     * Unwraps the bound model without checking, so read it only between bind and dispose, while
     * viewModel holds a value.
     */
    val articleViewModel: T get() = OptionUnsafe.getUnsafe(viewModel) as T

    private var viewModel: Option<T> = Option.none()

    /**
     * Resolved on first use in setShareButtonIcon, which runs after injection has set
     * resourcesProvider.
     */
    private val shareIcon: Drawable by lazy { resourcesProvider.getAppCompatDrawable(R.drawable.card_share_top_news) }

    private val heroTextView: TextView
    protected val previewTextView: TextView
    protected val heroImageView: ImageView
    protected val publishTimeTextView: TextView
    private val readItLaterView: View

    companion object {
        /**
         * throttleFirst lets the first share click through and drops further clicks for the next
         * 500 ms.
         */
        private const val BUTTON_THROTTLE_IN_MILLIS = 500L
    }

    protected abstract val shareView: View?

    @get:LayoutRes
    abstract val bottomAreaLayoutRes: Int

    protected abstract fun inject()

    /**
     * @return behavior which should triggers share action on specific observable event
     */
    protected abstract fun triggerShare(): ObservableTransformer<Unit, ArticleCardViewModel.OperationStateModel>

    init {
        // Inflation must come first: setupCardStyle clones the inflated constraints and the
        // findViewById calls need the children attached.
        inflate(context, layoutResId, this)
        setupCardStyle()
        setupBottomArea()
        heroTextView = findViewById(heroTextViewId)
        previewTextView = findViewById(previewTextViewId)
        heroImageView = findViewById(heroImageViewId)
        publishTimeTextView = findViewById(publishTimeTextViewId)
        readItLaterView = findViewById(readItLaterViewId)
    }

    /**
     * Returns the bound model, or the base class's model when nothing is bound.
     */
    override fun getViewModel(): IViewModel =
        viewModel.match({ it }) { super.getViewModel() }

    override fun onBind(compositeSubscription: CompositeSubscription) {
        super.onBind(compositeSubscription)

        // Runs on every bind so a TextView share view always shows the share icon.
        setShareButtonIcon()

        heroTextView.text = articleViewModel.title
        heroTextView.setMaxLines(articleViewModel.titleMaxLinesOnceAndStream)
        readItLaterView.setIsVisible(articleViewModel.showReadItLater())

        publishTimeTextView.text = articleViewModel.timestamp
        // The image stream maps the ArticleImage to a placeholder drawable built from its preview,
        // paired with the full image URL. It then switches to the UI thread and hands both to
        // Picasso for heroImageView. subscribeOn(computation) keeps the upstream work off the UI
        // thread, and failures are only logged, leaving the placeholder or old image in place.
        compositeSubscription += articleViewModel.image
            .toV1Single()
            .flatMap(::articleImageConfiguration)
            .observeOn(schedulerProvider.ui())
            .flatMapCompletable { (drawable, url) ->
                updateImage(
                    drawable,
                    url,
                    heroImageView
                )
            }
            .subscribeOn(schedulerProvider.computation())
            .subscribe({
                Timber.d("Image updated.")
            }) { error ->
                Timber.w(error, "Unable to load an image.")
            }

        // The preview text is produced on the computation scheduler but set on the UI thread,
        // since views may only be touched there.
        compositeSubscription += articleViewModel.previewText
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({ text ->
                previewTextView.text = text
            }) { error -> Timber.e(error, "Can't set preview text") }

        // subscribe to Read It Later content updates
        compositeSubscription += articleViewModel.isMarkedAsReadItLater()
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.ui)
            .subscribe(
                { isReadItLater -> setReadItLaterViewStyle(isReadItLater) },
                { error -> Timber.e(error, "Failed to listen for the article's read it later status") }
            )
            .toV1Subscription()

        // Runs only when the subclass provides a share view. The RxJava 2 click stream is
        // converted to an RxJava 1 subscription so it can join the same composite. Clicks become
        // Unit, are throttled and pass through triggerShare, and each resulting state goes to
        // processShareOperationStateModel. An error re-enables the button but ends the stream, so
        // further clicks are ignored until the next bind.
        shareView?.let { shareButtonView ->
            compositeSubscription += RxView.clicks(shareButtonView)
                .map(AnyToUnit)
                .subscribeOn(this.schedulersV2.ui)
                .throttleFirst(ArticleView.BUTTON_THROTTLE_IN_MILLIS, TimeUnit.MILLISECONDS)
                .compose(triggerShare())
                .subscribe(
                    { this.processShareOperationStateModel(it) }
                ) { error ->
                    shareButtonView.setEnabled(true)
                    Timber.e(error, "Sharing article failed")
                }
                .toV1Subscription()
        }
    }

    /**
     * The same article (matching id) keeps its texts and only drops subscriptions. A different
     * article fully disposes the previous one, but only if one was bound. Both paths then store
     * the new model and resubscribe.
     */
    override fun bind(viewModel: T) {
        if (isTheSameArticle(viewModel)) {
            prepareForReSubscribe()
        } else {
            this.viewModel.ifSome { dispose() }
        }
        this.viewModel = viewModel.asObj()

        subscribe()
    }

    /**
     * Calls super.dispose rather than the overridden dispose, so texts and touch listeners survive
     * the rebind.
     */
    private fun prepareForReSubscribe() {
        super.dispose()
        viewModel = Option.none()
    }

    /**
     * Returns true only when a model is bound and its article id equals the new model's. For
     * example, bound id "7" and new id "7" give true, while no bound model gives false.
     */
    private fun isTheSameArticle(model: T): Boolean {
        return viewModel.map { it.article.id() == model.article.id() }
            .orDefault { false }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispose() {
        // Cancels subscriptions, then clears the texts and touch listeners and unbinds the model,
        // so canAnimateView reports false afterwards.
        super.dispose()
        heroTextView.text = ""
        previewTextView.text = ""
        publishTimeTextView.text = ""
        heroImageView.setOnTouchListener(null)
        heroTextView.setOnTouchListener(null)
        previewTextView.setOnTouchListener(null)
        publishTimeTextView.setOnTouchListener(null)
        viewModel = Option.none()
        super.dispose()
    }

    /**
     * Pairs the placeholder drawable created from image.preview with image.image, which
     * updateImage loads as the URL.
     */
    private fun articleImageConfiguration(image: ArticleImage): Single<Pair<Drawable, String>> =
        PreviewDrawableInteractor
            .create(getContext(), image.preview)
            .map { drawablePlaceholder -> drawablePlaceholder to image.image }
            .toV1Single()

    private fun setupCardStyle() {
        // Applies the shared card appearance to the card view with id article_card_view.
        CardStyleDecorator.applyVisibleParams(
            findViewById<CardView>(R.id.article_card_view)
        )
        // Cloning the current constraints and applying them back changes only the bottom margin of
        // bottom_area_placeholder.
        ConstraintSet().apply {
            clone(this@ArticleView)
            setMargin(
                R.id.bottom_area_placeholder,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.article_bottom_margin)
            )
            applyTo(this@ArticleView)
        }
    }

    @SuppressLint("WrongConstant")
    private fun getComponent() = getContext().getSystemService("ActivityComponent")

    private fun getHeroImageTransformation(): Transformation =
        NoTransformation()

    /**
     * The placeholder stays visible until Picasso finishes loading the URL. The returned
     * Completable is what the image chain in onBind waits on.
     */
    private fun updateImage(placeholder: Drawable, imageUrl: String, imageView: ImageView): Completable =
        picasso.load(imageUrl)
            .placeholder(placeholder)
            .transform(getHeroImageTransformation())
            .into(imageView)

    /**
     * getLocalVisibleRect overwrites the rect filled by getHitRect and returns true when any part
     * of the view is visible.
     */
    private fun isViewVisibleOnScreen(view: View) =
        Rect().apply {
            this@ArticleView.getHitRect(this)
        }.run {
            view.getLocalVisibleRect(this)
        }

    /**
     * Animation needs all three conditions: the view is attached, it is at least partly on screen,
     * and a model is bound.
     */
    protected fun canAnimateView(): Boolean {
        return isAttachedToWindow &&
                isViewVisibleOnScreen(this@ArticleView) &&
                viewModel.isSome()
    }

    /**
     * The stub's layout is set to the subclass's bottom layout before inflating it. The safe calls
     * make both steps no-ops when the layout has no merge_view_stub.
     */
    private fun setupBottomArea() {
        findViewById<MergeViewStub>(R.id.merge_view_stub)?.layoutResource = bottomAreaLayoutRes
        findViewById<MergeViewStub>(R.id.merge_view_stub)?.inflate()
    }

    private fun setReadItLaterViewStyle(isReadItLater: Boolean) {
        // Saved articles get the secondary colour, the "saved" text and the active icon, and
        // unsaved ones get slate gray, the "save" text and the default icon.
        val (@ColorRes colorRes, @StringRes iconTextRes, @DrawableRes iconRes) =
            if (isReadItLater) {
                Triple(R.color.upday_secondary, R.string.article_view_saved, R.drawable.ic_read_it_later_active)
            } else {
                Triple(R.color.slate_gray, R.string.article_view_save, R.drawable.ic_read_it_later_24dp)
            }

        val color = resourcesProvider.getColor(colorRes)

        // A TextView gets colour, text and a left icon, while an ImageView gets a tint and the
        // icon. Any other view type is left unchanged.
        when (readItLaterView) {
            is TextView -> {
                readItLaterView.setTextColor(color)
                readItLaterView.setText(iconTextRes)
                readItLaterView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            }
            is ImageView -> {
                ImageViewCompat.setImageTintList(readItLaterView, ColorStateList.valueOf(color))
                readItLaterView.setImageResource(iconRes)
            }
        }
    }

    /**
     * Only a TextView share view gets the icon, placed on its left; other view types are left as
     * they are.
     */
    private fun setShareButtonIcon() {
        (shareView as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(shareIcon, null, null, null)
    }

    /**
     * Must run on the UI thread, which assertUiThread checks. The share button is disabled only
     * while a share is in progress and re-enabled for the init, success and error states. A
     * timeout error is logged without its stack trace, while any other error is logged together
     * with it.
     */
    protected fun processShareOperationStateModel(operationStateModel: ArticleCardViewModel.OperationStateModel) {
        Preconditions.assertUiThread()
        Timber.d("Sharing article $operationStateModel")
        shareView?.apply {
            isEnabled = when (operationStateModel) {
                ArticleCardViewModel.OperationStateModel.InitStateModel -> true
                ArticleCardViewModel.OperationStateModel.InProgressStateModel -> false
                ArticleCardViewModel.OperationStateModel.SuccessStateModel -> true
                is ArticleCardViewModel.OperationStateModel.ErrorStateModel -> run {
                    when (operationStateModel.error) {
                        is TimeoutException -> Timber.w("Sharing article failed because of timeout")
                        else -> Timber.w(operationStateModel.error, "Sharing article failed")
                    }
                    true
                }
            }
        }
    }
}
