/*
 * Binds the views of the placement creative history row layout to typed fields, so callers read
 * them without repeated lookups. Either inflate the layout through inflate, or wrap an already
 * inflated root with bind. Both paths end in bind, which finds each required child by id and
 * passes all of them to the private constructor in one step. A binding therefore exists only when
 * every view was found. Otherwise bind throws and names the first id it could not find.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltator.addapptr.R;

import hw.ViewFinder;

/**
 * Holds one final reference per required view under the layout root, and nothing else; the fields
 * never change after construction.
 */
public final class AatkitItemPlacementCreativeHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is assigned once by the constructor and is non-null,
   * because bind returns early with an exception for any missing view.
   */
  @NonNull
  public final ImageView bitmap;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final TextView networkAdditionalInfo;

  @NonNull
  public final Barrier networkCreativeBarrier;

  @NonNull
  public final TextView networkCreativeText;

  @NonNull
  public final TextView networkKey;

  @NonNull
  public final Barrier networkKeyBarrier;

  @NonNull
  public final TextView networkKeyText;

  @NonNull
  public final TextView networkTime;

  @NonNull
  public final Barrier networkTimeBarrier;

  @NonNull
  public final TextView networkTimeText;

  @NonNull
  public final View placementAdqualityDivider;

  @NonNull
  public final Barrier placementBarrier;

  @NonNull
  public final View placementIntervalDivider;

  @NonNull
  public final TextView placementName;

  @NonNull
  public final View placementNameDivider;

  @NonNull
  public final TextView placementNameText;

  @NonNull
  public final View placementTypeDivider;

  /**
   * Private, so bind is the only caller, and it calls this only after all eighteen child lookups
   * returned non-null views.
   */
  private AatkitItemPlacementCreativeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bitmap, @NonNull View dividerEnd, @NonNull TextView networkAdditionalInfo,
      @NonNull Barrier networkCreativeBarrier, @NonNull TextView networkCreativeText,
      @NonNull TextView networkKey, @NonNull Barrier networkKeyBarrier,
      @NonNull TextView networkKeyText, @NonNull TextView networkTime,
      @NonNull Barrier networkTimeBarrier, @NonNull TextView networkTimeText,
      @NonNull View placementAdqualityDivider, @NonNull Barrier placementBarrier,
      @NonNull View placementIntervalDivider, @NonNull TextView placementName,
      @NonNull View placementNameDivider, @NonNull TextView placementNameText,
      @NonNull View placementTypeDivider) {
    this.rootView = rootView;
    this.bitmap = bitmap;
    this.dividerEnd = dividerEnd;
    this.networkAdditionalInfo = networkAdditionalInfo;
    this.networkCreativeBarrier = networkCreativeBarrier;
    this.networkCreativeText = networkCreativeText;
    this.networkKey = networkKey;
    this.networkKeyBarrier = networkKeyBarrier;
    this.networkKeyText = networkKeyText;
    this.networkTime = networkTime;
    this.networkTimeBarrier = networkTimeBarrier;
    this.networkTimeText = networkTimeText;
    this.placementAdqualityDivider = placementAdqualityDivider;
    this.placementBarrier = placementBarrier;
    this.placementIntervalDivider = placementIntervalDivider;
    this.placementName = placementName;
    this.placementNameDivider = placementNameDivider;
    this.placementNameText = placementNameText;
    this.placementTypeDivider = placementTypeDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AatkitItemPlacementCreativeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is inflated detached, and the caller attaches it later, as list
    // adapters usually do.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AatkitItemPlacementCreativeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so LayoutInflater returns the inflated row rather
    // than the parent. The parent is still used to build the row's layout params.
    View root = inflater.inflate(R.layout.aatkit_item_placement_creative_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AatkitItemPlacementCreativeHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup that returns null breaks out of this block to the error path below; only
    // reaching the end of the block returns a binding.
    missingId: {
      id = R.id.bitmap;
      // A cast like this throws ClassCastException if the view with this id exists but has another
      // type.
      ImageView bitmap = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (bitmap == null) {
        break missingId;
      }

      id = R.id.divider_end;
      View dividerEnd = ViewFinder.findChildViewById(id, rootView);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.network_additional_info;
      TextView networkAdditionalInfo = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (networkAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.network_creative_barrier;
      Barrier networkCreativeBarrier = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (networkCreativeBarrier == null) {
        break missingId;
      }

      id = R.id.network_creative_text;
      TextView networkCreativeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (networkCreativeText == null) {
        break missingId;
      }

      id = R.id.network_key;
      TextView networkKey = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (networkKey == null) {
        break missingId;
      }

      id = R.id.network_key_barrier;
      Barrier networkKeyBarrier = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (networkKeyBarrier == null) {
        break missingId;
      }

      id = R.id.network_key_text;
      TextView networkKeyText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (networkKeyText == null) {
        break missingId;
      }

      id = R.id.network_time;
      TextView networkTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (networkTime == null) {
        break missingId;
      }

      id = R.id.network_time_barrier;
      Barrier networkTimeBarrier = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (networkTimeBarrier == null) {
        break missingId;
      }

      id = R.id.network_time_text;
      TextView networkTimeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (networkTimeText == null) {
        break missingId;
      }

      id = R.id.placement_adquality_divider;
      View placementAdqualityDivider = ViewFinder.findChildViewById(id, rootView);
      if (placementAdqualityDivider == null) {
        break missingId;
      }

      id = R.id.placement_barrier;
      Barrier placementBarrier = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (placementBarrier == null) {
        break missingId;
      }

      id = R.id.placement_interval_divider;
      View placementIntervalDivider = ViewFinder.findChildViewById(id, rootView);
      if (placementIntervalDivider == null) {
        break missingId;
      }

      id = R.id.placement_name;
      TextView placementName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (placementName == null) {
        break missingId;
      }

      id = R.id.placement_name_divider;
      View placementNameDivider = ViewFinder.findChildViewById(id, rootView);
      if (placementNameDivider == null) {
        break missingId;
      }

      id = R.id.placement_name_text;
      TextView placementNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (placementNameText == null) {
        break missingId;
      }

      id = R.id.placement_type_divider;
      View placementTypeDivider = ViewFinder.findChildViewById(id, rootView);
      if (placementTypeDivider == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new AatkitItemPlacementCreativeHistoryBinding((ConstraintLayout) rootView, bitmap,
          dividerEnd, networkAdditionalInfo, networkCreativeBarrier, networkCreativeText,
          networkKey, networkKeyBarrier, networkKeyText, networkTime, networkTimeBarrier,
          networkTimeText, placementAdqualityDivider, placementBarrier, placementIntervalDivider,
          placementName, placementNameDivider, placementNameText, placementTypeDivider);
    }
    // For example, if bitmap is found but divider_end is not, id still equals R.id.divider_end
    // here. The message then ends with that id's full resource name, in the package:id/divider_end
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
