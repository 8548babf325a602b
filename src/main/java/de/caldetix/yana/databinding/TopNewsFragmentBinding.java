/*
 * Binds the top-news fragment layout, whose root is a FrameLayout. inflate() inflates it
 * unattached, optionally adds it to the parent and then binds. bind() requires the included
 * interscreen view, bound through InterscreenViewBinding, and the view pager, while the intro
 * container and intro count may be null. The root serves as both rootView and topNewsFragment.
 */
package de.caldetix.yana.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.R;
import de.caldetix.yana.lookandfeel.TypefaceTextView;

public final class TopNewsFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included view; its own bind throws if the icon or text view is missing.
   */
  @NonNull
  public final InterscreenViewBinding interscreen;

  @NonNull
  public final FrameLayout topNewsFragment;

  @Nullable
  public final FrameLayout topNewsIntro;

  @Nullable
  public final TypefaceTextView topNewsIntroCount;

  /**
   * Typed as a plain View, so any widget type under this ID is accepted without a cast.
   */
  @NonNull
  public final View topNewsViewPager;

  private TopNewsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull InterscreenViewBinding interscreen, @NonNull FrameLayout topNewsFragment,
      @Nullable FrameLayout topNewsIntro, @Nullable TypefaceTextView topNewsIntroCount,
      @NonNull View topNewsViewPager) {
    this.rootView = rootView;
    this.interscreen = interscreen;
    this.topNewsFragment = topNewsFragment;
    this.topNewsIntro = topNewsIntro;
    this.topNewsIntroCount = topNewsIntroCount;
    this.topNewsViewPager = topNewsViewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_news_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopNewsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interscreen;
      View interscreen = ViewBindings.findChildViewById(rootView, id);
      if (interscreen == null) {
        break missingId;
      }
      // The include is bound before the view pager is checked, so a missing interscreen child is
      // reported first, by InterscreenViewBinding's exception.
      InterscreenViewBinding interscreenBinding = InterscreenViewBinding.bind(interscreen);

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout topNewsFragment = (FrameLayout) rootView;

      // Intro views may be absent
      FrameLayout topNewsIntro =
          (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.top_news_intro);
      TypefaceTextView topNewsIntroCount =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, R.id.top_news_intro_count);

      id = R.id.top_news_view_pager;
      View topNewsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (topNewsViewPager == null) {
        break missingId;
      }

      return new TopNewsFragmentBinding(topNewsFragment, interscreenBinding, topNewsFragment,
          topNewsIntro, topNewsIntroCount, topNewsViewPager);
    }
    // Reached only through a break, where id is either interscreen or top_news_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
