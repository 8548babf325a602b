/*
 * Declares the views and bound variables of a detail panel that shows a video caption, a share
 * button, a cancel button and a logo row. Its subclass reads the caption from the Video, reads the
 * share and branding visibility from the VideoViewModel, and routes clicks back to that view
 * model. Callers must supply both variables through the abstract setters.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsalin.fireworklibrary.VideoViewModel;
import com.velsalin.fireworklibrary.models.Video;

public abstract class FwFragmentDetailinfoBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout logoLayout;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final Guideline topViewGuidelineStart;

  @NonNull
  public final TextView videoCaption;

  /**
   * Both variables start as null and change only through their setters. Bind expressions and click
   * callbacks read them, and any of them may still be null when it runs.
   */
  @Bindable
  protected VideoViewModel mVideoViewModel;

  @Bindable
  protected Video mVideo;

  protected FwFragmentDetailinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, LinearLayout logoLayout, Button shareBtn, Guideline topViewGuidelineStart,
      TextView videoCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.logoLayout = logoLayout;
    this.shareBtn = shareBtn;
    this.topViewGuidelineStart = topViewGuidelineStart;
    this.videoCaption = videoCaption;
  }

  /**
   * Implementations store the value, mark its dirty bit and request a rebind. A null value is
   * accepted.
   */
  public abstract void setVideoViewModel(@Nullable VideoViewModel videoViewModel);

  public abstract void setVideo(@Nullable Video video);
}
