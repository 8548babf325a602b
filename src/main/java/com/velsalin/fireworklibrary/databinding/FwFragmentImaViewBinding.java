/*
 * Declares the binding for a layout built around a single ImaVideoView, with position, video and
 * event handler variables. Only the event handler has a setter here. Its subclass supplies the
 * root view and the video view.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velsalin.fireworklibrary.models.Video;
import com.velsalin.fireworklibrary.views.ImaVideoView;
import com.velsalin.fireworklibrary.views.VideoViewFragment;

public abstract class FwFragmentImaViewBinding extends ViewDataBinding {
  @NonNull
  public final ImaVideoView imaVideoView;

  @Bindable
  protected Integer mPos;

  @Bindable
  protected Video mVideo;

  @Bindable
  protected VideoViewFragment mEventHandler;

  /**
   * Local field count and the one ImaVideoView come from the subclass, which finds the view in
   * slot 1.
   */
  protected FwFragmentImaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImaVideoView imaVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imaVideoView = imaVideoView;
  }

  public abstract void setEventHandler(
      @Nullable
      VideoViewFragment eventHandler);
}
