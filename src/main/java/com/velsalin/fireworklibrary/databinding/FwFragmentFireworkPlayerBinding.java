/*
 * Declares the views and bound variables of a player screen: a pager container, previous and next
 * buttons with their icons, a tooltip panel, a guideline and an error label. The subclass drives
 * the tooltip's visibility from the PlaybackViewModel and sends both button clicks to the
 * FireworkPlayerFragment event handler. Both variables are set through the abstract setters and
 * may be null.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsalin.fireworklibrary.PlaybackViewModel;
import com.velsalin.fireworklibrary.views.FireworkPlayerFragment;
import com.velsalin.fireworklibrary.views.FireworkViewPagerContainer;

public abstract class FwFragmentFireworkPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView nextIco;

  @NonNull
  public final ImageView prevIco;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ConstraintLayout tooltipLayout;

  @NonNull
  public final FireworkViewPagerContainer viewPager;

  @Bindable
  protected PlaybackViewModel mPlaybackViewModel;

  /**
   * Read only when a click arrives, not during a bind pass. Replacing it changes where future
   * clicks go without updating any view.
   */
  @Bindable
  protected FireworkPlayerFragment mEventHandler;

  protected FwFragmentFireworkPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorView, Guideline guideline, ImageView nextButton,
      ImageView nextIco, ImageView prevIco, ImageView previousButton,
      ConstraintLayout tooltipLayout, FireworkViewPagerContainer viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.guideline = guideline;
    this.nextButton = nextButton;
    this.nextIco = nextIco;
    this.prevIco = prevIco;
    this.previousButton = previousButton;
    this.tooltipLayout = tooltipLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the tooltip visibility
   * and its LiveData observation follow the new model.
   */
  public abstract void setPlaybackViewModel(
      @Nullable
      PlaybackViewModel playbackViewModel);

  public abstract void setEventHandler(
      @Nullable
      FireworkPlayerFragment eventHandler);
}
