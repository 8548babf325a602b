package de.caldetix.yana.internal.updudle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.VisibleForTesting
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import de.caldetix.yana.R
import de.caldetix.yana.common.ui.listeners.SimpleAnimationListener
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.ui.base.ViewAndroidUtils
import org.json.JSONObject
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions
import timber.log.Timber

/**
 * Class representing the views of the second animation
 * that displays the loading Updudle animation.
 */
internal class UpdudleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  defStyleAttr: Int = 0,

  /**
   * Holds the business logic of the bean.
   */
  private val viewModel: UpdudleViewModel
) : CardView(context, attrs, defStyleAttr), IDisposable {

  @VisibleForTesting
  internal var updudleAnimationView: Option<LottieAnimationView> = Option.none()

  override fun onFinishInflate() {
    super.onFinishInflate()

    updudleAnimationView = ViewAndroidUtils.findOptionalView(this, R.id.upday_logo_image)
  }

  /**
   * Returning false lets the framework apply alpha to this card directly, without an offscreen
   * layer.
   */
  override fun hasOverlappingRendering(): Boolean {
    return false
  }

  /**
   * Outlives attach cycles. dispose() clears rather than unsubscribes, so a later attach can add
   * to it again.
   */
  private val subscription: CompositeSubscription = CompositeSubscription()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    if (!isInEditMode) {
      val subscription = CompositeSubscription()
      bind(subscription)
      this.subscription.add(subscription)
    }
  }

  override fun onDetachedFromWindow() {
    dispose()

    super.onDetachedFromWindow()
  }

  private fun bind(subscription: CompositeSubscription) {

    viewModel.subscribeToDataStore()
    val schedulerProvider = viewModel.schedulers

    // Without the Lottie view, an empty subscription is added and no animation stream is observed.
    subscription.add(updudleAnimationView.match({
        updateUpdudleAnimation(schedulerProvider)
      },
      { Subscriptions.empty() }))
  }

  override fun dispose() {
    subscription.clear()
  }

  /**
   * Animates the updudle logo/loading progress.
   *
   * @param provider the scheduler used for the async calls
   *
   * @return The [Subscription]
   */
  private fun updateUpdudleAnimation(provider: ISchedulerProvider): Subscription {
    return viewModel.updudleAnimationStream
      .subscribeOn(provider.computation()).observeOn(provider.ui())
      .subscribe(
        { this.updateUpdudleAnimation(it) },
        { Timber.e(it, "Cannot load Updudle Greeting") }
      )
  }

  /**
   * Fades out the view to be replaced and then plays the given animation.
   *
   * @param animation the animation to play after the fade out
   */
  private fun updateUpdudleAnimation(animation: JSONObject) {
    // View that is faded out before the animation is played
    ViewAndroidUtils.findOptionalView<View>(this,
      2131231292).ifSome { view -> fadeOutUpdudle(view, animation) }
  }

  /**
   * Fades out the given view, if it is visible, and plays the animation afterwards.
   *
   * @param view the view inflated on parent
   * @param animationJson the animation that has to be played on end of the fade out
   */
  private fun fadeOutUpdudle(view: View, animationJson: JSONObject) {
    // After the first fade the view is GONE, so any later emission returns here and its animation
    // is not played.
    if (view.visibility != View.VISIBLE) {
      return
    }

    val fadeOutUpdudleAnimation = getFadeOutUpdudleAnimation()
    fadeOutUpdudleAnimation.setAnimationListener(object : SimpleAnimationListener() {
      override fun onAnimationEnd(animation: Animation) {
        // The faded view is hidden before the Lottie animation starts, so the two never show
        // together.
        view.visibility = View.GONE
        updudleAnimationView.ifSome {
          setUpdudleAnimation(it, animationJson)
        }
      }
    })

    view.startAnimation(fadeOutUpdudleAnimation)
  }

  /**
   * Gets the fade-out animations.
   *
   * @return The [Animation]
   */
  private fun getFadeOutUpdudleAnimation(): Animation {
    // Fades from fully opaque (1) to transparent (0) over the duration from resources.
    val fadeOutUpdudleTransitionAnim = AlphaAnimation(1.toFloat(), 0.toFloat())
    fadeOutUpdudleTransitionAnim.duration =
      resources.getInteger(R.integer.updudle_fade_out_animation_duration).toLong()
    return fadeOutUpdudleTransitionAnim
  }

  /**
   * Call the Airbnb library to show the loading animation.
   *
   * @param view the view to be displayed on parent
   * @param animationJson the animation to play
   */
  @VisibleForTesting
  internal fun setUpdudleAnimation(view: LottieAnimationView, animationJson: JSONObject) {
    view.setAnimationFromJson(animationJson.toString())
    view.playAnimation()
  }
}
