package de.caldetix.yana.legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.caldetix.yana.legal.R;

/** View binding for the `de.caldetix.yana.legal.R.layout.legal_webview_fragment` layout. */
public final class LegalWebviewFragmentBinding {

  /**
   * The layout's root is itself the WebView, so this field and legalWebView always hold the same
   * object.
   */
  @NonNull private final WebView rootView;

  @NonNull public final WebView legalWebView;

  private LegalWebviewFragmentBinding(@NonNull final WebView rootView,
      @NonNull final WebView legalWebView) {
    this.rootView = rootView;
    this.legalWebView = legalWebView;
  }

  /** Returns the root view of the `de.caldetix.yana.legal.R.layout.legal_webview_fragment` layout. */
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new View hierarchy from the [de.caldetix.yana.legal.R.layout.legal_webview_fragment] layout and binds it to a new [LegalWebviewFragmentBinding] instance.
   *
   * @param source LayoutInflater used to inflate the new View hierarchy.
   * @param parent Optional view to be the parent
   * of the new View hierarchy (if attachToParent is true) or null (default). Additionally, using parent to resolve the correct
   * LayoutParams of the root view.
   * @param attachToParent Whether the new View hierarchy should be attached to the
   * parent (i.e. actually added into the ViewGroup passed to [LayoutInflater#inflate(int,ViewGroup,boolean)]).
   * @return a new View hierarchy inflated from [de.caldetix.yana.legal.R.layout.legal_webview_fragment] and bound to a new
   * [LegalWebviewFragmentBinding] instance.
   */
  @NonNull
  public static LegalWebviewFragmentBinding inflate(@NonNull final LayoutInflater source,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching, so parent only supplies the LayoutParams and attaching happens
    // separately below. parent must be non-null when attachToParent is true.
    View root = source.inflate(R.layout.legal_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given `View` to a new instance of [LegalWebviewFragmentBinding]. This assumes that the
   * `View` passed in already has the layout of `de.caldetix.yana.legal.R.layout.legal_webview_fragment` and uses an ID lookup to find the contained views.
   *
   * @param rootView View with the `de.caldetix.yana.legal.R.layout.legal_webview_fragment` layout.
   * @return a new instance of [LegalWebviewFragmentBinding] bound to the given `View`.
   * @throws NullPointerException if any of the required view IDs could not be found.
   */
  @NonNull
  public static LegalWebviewFragmentBinding bind(@NonNull final View rootView) {
    // No ID lookup happens here. The passed view is cast to WebView, so any other view type fails
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    final WebView legalwebview = (WebView) rootView;
    return new LegalWebviewFragmentBinding((WebView) rootView, legalwebview);
  }
}
