/*
 * Declares the typed view handles of a web client screen layout: a back icon, a loading progress
 * bar, a title row, a video type label and a WebView. The layout's binding subclass fills each
 * final field once, in its constructor, and never reassigns it.
 */
package com.velsalin.fireworklibrary.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FwActivityWebClientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView videoType;

  @NonNull
  public final WebView webview;

  /**
   * Passes the binding component, root view and observed field count up to ViewDataBinding, then
   * stores the five views that the subclass has already found and cast.
   */
  protected FwActivityWebClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ProgressBar loading, LinearLayout titleLayout, TextView videoType,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loading = loading;
    this.titleLayout = titleLayout;
    this.videoType = videoType;
    this.webview = webview;
  }
}
