/*
 * Wraps an update username layout that consists of a single AppCompatTextView. inflate creates the
 * view, optionally adds it to a parent, and passes it to bind. bind casts the view and uses it
 * both as the root and as lblUpdateUsername, so getRoot and that field return the same instance.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewUpdateUsernameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView lblUpdateUsername;

  private FwLivestreamPlayerViewUpdateUsernameBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView lblUpdateUsername) {
    this.rootView = rootView;
    this.lblUpdateUsername = lblUpdateUsername;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewUpdateUsernameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewUpdateUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives root the parent's layout params. Adding it separately keeps the
    // returned view as root. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fw_livestream_player__view_update_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewUpdateUsernameBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so this explicit check turns a null argument into a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made because the root is the label; a root of any other type fails here
    // with ClassCastException.
    AppCompatTextView lblUpdateUsername = (AppCompatTextView) rootView;

    return new FwLivestreamPlayerViewUpdateUsernameBinding((AppCompatTextView) rootView,
        lblUpdateUsername);
  }
}
