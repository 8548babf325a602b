/*
 * Wraps a bottom sheet layout whose ConstraintLayout root holds one RecyclerView. inflate builds
 * the layout, optionally attaches it, then binds it; bind checks that the list exists and exposes
 * it along with the root.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

/**
 * View binding for
 * {@code R.layout.bottom_sheet_article}.
 */
public final class BottomSheetArticleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetList;

  private BottomSheetArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetList) {
    this.rootView = rootView;
    this.bottomSheetList = bottomSheetList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the layout params; the
    // add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new BottomSheetArticleBinding((ConstraintLayout) rootView, bottomSheetList);
    }
    // Turns the missing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
