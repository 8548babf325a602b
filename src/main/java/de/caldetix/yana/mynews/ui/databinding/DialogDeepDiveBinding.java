/*
 * Holds typed references to the views of the dialog_deep_dive layout: a dismiss button, a list and
 * two text views under a ConstraintLayout root. inflate creates the tree detached, optionally adds
 * it to the parent, and passes the root to bind. bind resolves each child by id in turn and throws
 * NullPointerException naming the first one missing.
 */
package de.caldetix.yana.mynews.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.mynews.ui.R;

public final class DialogDeepDiveBinding {
  private final ConstraintLayout rootView;

  public final ImageButton dismiss;

  public final RecyclerView list;

  public final TextView textView;

  public final TextView textView2;

  private DialogDeepDiveBinding(ConstraintLayout rootView, ImageButton dismiss,
      RecyclerView list, TextView textView, TextView textView2) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.list = list;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogDeepDiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; the view is attached below, if at all, so bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_deep_dive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeepDiveBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first missing view, so if both list and textView2 are absent, the error
    // names only list.
    missingId: {
      id = R.id.dismiss;
      ImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout, which holds for views that come
      // from inflate.
      return new DialogDeepDiveBinding((ConstraintLayout) rootView, dismiss, list, textView,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
