/*
 * Binds the share sheet layout: a ConstraintLayout root with cancel and share buttons, an inner
 * container, three guidelines, a powered-by image and a caption text. inflate creates the root
 * without attaching, optionally adds it to the parent, then bind resolves every child by ID.
 * Lookups run in a fixed order and stop at the first miss, so a layout lacking several views
 * reports only the earliest one in that order.
 */
package com.zendevia.player.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.R;

public final class FwPlayerPagerFragmentShareSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final ImageView ivPoweredBy;

  @NonNull
  public final TextView tvCaption;

  private FwPlayerPagerFragmentShareSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnShare, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline15, @NonNull Guideline guideline65, @NonNull Guideline guideline90,
      @NonNull ImageView ivPoweredBy, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.container = container;
    this.guideline15 = guideline15;
    this.guideline65 = guideline65;
    this.guideline90 = guideline90;
    this.ivPoweredBy = ivPoweredBy;
    this.tvCaption = tvCaption;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwPlayerPagerFragmentShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerFragmentShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_player_pager__fragment_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwPlayerPagerFragmentShareSheetBinding bind(@NonNull View rootView) {
    // id tracks the lookup currently being made; every break leaves it pointing at the view that
    // returned null, which is what the error message reports.
    int id;
    missingId: {
      // Example: if btn_cancel is present but btn_share is absent, the block exits at the second
      // check with id set to R.id.btn_share.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Guidelines are views too, so a layout that drops one of these three fails binding just as
      // a missing button would.
      id = R.id.guideline_15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline_65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.guideline_90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.iv_powered_by;
      ImageView ivPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredBy == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field of the binding is null. The
      // root is cast to ConstraintLayout, which throws ClassCastException if the layout root is
      // another type.
      return new FwPlayerPagerFragmentShareSheetBinding((ConstraintLayout) rootView, btnCancel,
          btnShare, container, guideline15, guideline65, guideline90, ivPoweredBy, tvCaption);
    }
    // The ID is turned into its resource name so the exception identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
