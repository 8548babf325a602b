package de.caldetix.yana.internal.updudle

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator
import android.widget.ViewFlipper
import de.caldetix.yana.R
import de.caldetix.yana.internal.beans.UpdudleGreeting
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.AnimationAndroidUtils
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.ui.base.ViewAndroidUtils
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import rx.subscriptions.Subscriptions
import timber.log.Timber

/**
 * Class representing the views of the first animation
 * that displays "Updudle" logo at first and text
 * second frame.
 */
internal class UpdudleFlipperView(
  context: Context,
  attrs: AttributeSet,

  /**
   * Holds the business logic of the bean.
   */
  private val viewModel: UpdudleFlipperViewModel
) : ViewFlipper(context, attrs), IDisposable {
  /**
   * Outlives attach cycles. dispose() only clears it, so it stays usable and can take new bindings
   * after the view is reattached.
   */
  private val subscription: CompositeSubscription = CompositeSubscription()

  private var animationEnabled = true

  private var updudle: Option<UpdudleGreetingView> = Option.none()

  override fun onFinishInflate() {
    super.onFinishInflate()

    animationEnabled = AnimationAndroidUtils.isAnimationEnabled(context)
    updudle = ViewAndroidUtils.findOptionalView(this, R.id.updudle)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Binding is skipped in the layout editor preview.
    if (!isInEditMode) {
      val subscription = CompositeSubscription()
      bind(subscription)
      this.subscription.add(subscription)
    }
  }

  override fun onDetachedFromWindow() {
    // Streams are cut before the superclass detaches, so no UI callback runs on a detached view.
    dispose()

    super.onDetachedFromWindow()
  }

  private fun bind(subscription: CompositeSubscription) {
    viewModel.subscribeToDataStore()

    // Without an updudle child, an empty subscription stands in so the composite still gets one
    // entry.
    subscription.add(updudle.match({ updateGreeting(viewModel.schedulers) },
      { Subscriptions.empty() }))
    // Logo and text streams are observed on the UI thread because they change the displayed child.
    subscription.add(updateViewFlipper(viewModel.schedulers))
  }

  override fun dispose() {
    subscription.clear()
  }

  /**
   * Animates the updudle greeting.
   *
   * @param provider the scheduler used for the async calls
   *
   * @return The [Subscription]
   */
  private fun updateGreeting(provider: ISchedulerProvider): Subscription {
    return viewModel.greetingStream
      .subscribeOn(provider.computation()).observeOn(provider.ui())
      .subscribe(
        { this.updateGreeting(it) },
        { Timber.e(it, "Cannot load Updudle Greeting") }
      )
  }

  /**
   * Animates the viewflipper.
   *
   * @param provider the scheduler used for the async calls
   *
   * @return The [Subscription]
   */
  private fun updateViewFlipper(provider: ISchedulerProvider): Subscription {
    val subscription = CompositeSubscription()
    subscription.add(
      viewModel.showUpdudleLogo()
        .observeOn(provider.ui())
        .subscribe(
          { showUpdudleLogo() },
          { Timber.e(it, "Cannot show updoodle logo") }
        )
    )

    subscription.add(
      viewModel.showUpdudleText()
        .observeOn(provider.ui())
        .subscribe(
          { showUpdudleText() },
          { Timber.e(it, "Cannot show updoodle text") }
        )
    )

    return subscription
  }

  /**
   * Shows Updudle Logo.
   */
  private fun showUpdudleLogo() {
    // Running in/out animations are cancelled first so a pending flip to the text cannot play over
    // the reset to the logo.
    removeViewFlipperAnimations()
    // Child 0 is the logo frame; showUpdudleText advances from here with showNext().
    displayedChild = 0
  }

  /**
   * Cancels the current viewflipper animations.
   */
  private fun removeViewFlipperAnimations() {
    Option.ofObj(inAnimation).ifSome { it.cancel() }
    Option.ofObj(outAnimation).ifSome { it.cancel() }
  }

  /**
   * Shows Updudle Text.
   */
  private fun showUpdudleText() {
    setViewFlipperAnimations()
    // stopFlipping keeps the flipper on the text frame instead of letting it auto-cycle.
    showNext()
    stopFlipping()
  }

  /**
   * Sets the viewflipper in and out animations.
   */
  private fun setViewFlipperAnimations() {
    setInAnimation(context, R.anim.logo_in_animation)
    setOutAnimation(context, R.anim.logo_out_animation)
    // This must run after the animations are loaded, because it edits the instances just set.
    disableAnimationsIfNeeded(this)
  }

  /**
   * Sets the greeting and the tagline on the updudle view, if present.
   *
   * @param greeting The [UpdudleGreeting] to display
   */
  private fun updateGreeting(greeting: UpdudleGreeting) {
    greeting.greeting().ifSome { text ->
      updudle.ifSome { view -> view.setGreeting(text!!) }
    }

    greeting.tagline().ifSome { text ->
      updudle.ifSome { view -> view.setTagLine(text!!) }
    }
  }

  /**
   * Sets the in and out animation durations to zero when animations are disabled.
   */
  private fun disableAnimationsIfNeeded(animator: ViewAnimator) {
    // With animations disabled the flip still happens, only instantly (duration 0).
    if (!animationEnabled) {
      animator.inAnimation.duration = 0
      animator.outAnimation.duration = 0
    }
  }
}
