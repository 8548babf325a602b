/*
 * Binds the localnews_profile_fragment layout: a toolbar, header and sub-header texts, a
 * RecyclerView of regions, and a confirm MaterialButton with two FrameLayouts named border and
 * shadow. A one-argument inflate serves callers without a parent. bind resolves all seven children
 * by id before constructing, so a returned holder never has a null field.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import de.caldetix.yana.profile.ui.R;

public final class LocalnewsProfileFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final FrameLayout confirmBorder;

  @NonNull
  public final FrameLayout confirmShadow;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView regions;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  private LocalnewsProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirm, @NonNull FrameLayout confirmBorder,
      @NonNull FrameLayout confirmShadow, @NonNull TextView header, @NonNull RecyclerView regions,
      @NonNull TextView subHeader, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmBorder = confirmBorder;
    this.confirmShadow = confirmShadow;
    this.header = header;
    this.regions = regions;
    this.subHeader = subHeader;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout passed to bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalnewsProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params derived from a
    // parent and the caller decides where it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalnewsProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root for bind; passing parent still lets the
    // root's layout params come from it. With attachToParent true a null parent throws at addView,
    // and the one-argument overload never takes that branch.
    View root = inflater.inflate(R.layout.localnews_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalnewsProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run confirm, confirm_border, confirm_shadow, header, regions, sub_header,
    // toolbar; a break leaves id on the first that returned null.
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_border;
      FrameLayout confirmBorder = ViewBindings.findChildViewById(rootView, id);
      if (confirmBorder == null) {
        break missingId;
      }

      id = R.id.confirm_shadow;
      FrameLayout confirmShadow = ViewBindings.findChildViewById(rootView, id);
      if (confirmShadow == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.regions;
      RecyclerView regions = ViewBindings.findChildViewById(rootView, id);
      if (regions == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all seven non-null; the cast requires a ConstraintLayout root.
      return new LocalnewsProfileFragmentBinding((ConstraintLayout) rootView, confirm,
          confirmBorder, confirmShadow, header, regions, subHeader, toolbar);
    }
    // The message carries the resource name, e.g. package:id/sub_header when confirm through
    // regions were found and sub_header was not; toolbar is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
