/*
 * Binds the blocked_sources_fragment layout to typed fields: a toolbar, a RecyclerView of blocked
 * items, a LinearLayout, and an empty-state FrameLayout with an IconTextTextButtonView. Instances
 * come only from inflate or bind, and bind checks all five children in field order before the
 * object exists, so every public field is non-null for the holder's lifetime.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.caldetix.yana.profile.ui.R;
import de.caldetix.yana.uikit.organisms.IconTextTextButtonView;

public final class BlockedSourcesFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blockedItems;

  @NonNull
  public final LinearLayout blockedSources;

  @NonNull
  public final FrameLayout blockedSourcesEmpty;

  @NonNull
  public final IconTextTextButtonView blockedSourcesEmptyItem;

  @NonNull
  public final MaterialToolbar toolbar;

  private BlockedSourcesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blockedItems, @NonNull LinearLayout blockedSources,
      @NonNull FrameLayout blockedSourcesEmpty,
      @NonNull IconTextTextButtonView blockedSourcesEmptyItem,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.blockedItems = blockedItems;
    this.blockedSources = blockedSources;
    this.blockedSourcesEmpty = blockedSourcesEmpty;
    this.blockedSourcesEmptyItem = blockedSourcesEmptyItem;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the hierarchy the fields point
   * into.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedSourcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of the parent, which is what
    // bind must search; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.blocked_sources_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedSourcesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // and a null result never reaches the constructor.
    missingId: {
      id = R.id.blocked_items;
      RecyclerView blockedItems = ViewBindings.findChildViewById(rootView, id);
      if (blockedItems == null) {
        break missingId;
      }

      id = R.id.blocked_sources;
      LinearLayout blockedSources = ViewBindings.findChildViewById(rootView, id);
      if (blockedSources == null) {
        break missingId;
      }

      id = R.id.blocked_sources_empty;
      FrameLayout blockedSourcesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (blockedSourcesEmpty == null) {
        break missingId;
      }

      id = R.id.blocked_sources_empty_item;
      IconTextTextButtonView blockedSourcesEmptyItem = ViewBindings.findChildViewById(rootView, id);
      if (blockedSourcesEmptyItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all children were found.
      return new BlockedSourcesFragmentBinding((ConstraintLayout) rootView, blockedItems,
          blockedSources, blockedSourcesEmpty, blockedSourcesEmptyItem, toolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
