/*
 * Gives typed access to the five views of the interests_item layout: two icon images, a more
 * image, and name and on-off texts. inflate builds the row and hands its root to bind, which looks
 * each child up by id in a fixed order and either returns a holder with all five set or throws for
 * the first one absent.
 */
package de.caldetix.yana.profile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.profile.ui.R;

public final class InterestsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView interestCategoryIcon;

  @NonNull
  public final ImageView interestCategoryIconBack;

  @NonNull
  public final ImageView interestsCategoryMore;

  @NonNull
  public final TextView interestsCategoryName;

  @NonNull
  public final TextView interestsCategoryOnOff;

  private InterestsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView interestCategoryIcon, @NonNull ImageView interestCategoryIconBack,
      @NonNull ImageView interestsCategoryMore, @NonNull TextView interestsCategoryName,
      @NonNull TextView interestsCategoryOnOff) {
    this.rootView = rootView;
    this.interestCategoryIcon = interestCategoryIcon;
    this.interestCategoryIconBack = interestCategoryIconBack;
    this.interestsCategoryMore = interestsCategoryMore;
    this.interestsCategoryName = interestsCategoryName;
    this.interestsCategoryOnOff = interestsCategoryOnOff;
  }

  @NonNull
  public static InterestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so bind gets the row and not the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.interests_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestsItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one id variable: each assigns before it searches, so a break leaves the
    // failing id behind for the exception.
    missingId: {
      id = R.id.interest_category_icon;
      ImageView interestCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (interestCategoryIcon == null) {
        break missingId;
      }

      id = R.id.interest_category_icon_back;
      ImageView interestCategoryIconBack = ViewBindings.findChildViewById(rootView, id);
      if (interestCategoryIconBack == null) {
        break missingId;
      }

      id = R.id.interests_category_more;
      ImageView interestsCategoryMore = ViewBindings.findChildViewById(rootView, id);
      if (interestsCategoryMore == null) {
        break missingId;
      }

      id = R.id.interests_category_name;
      TextView interestsCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (interestsCategoryName == null) {
        break missingId;
      }

      id = R.id.interests_category_on_off;
      TextView interestsCategoryOnOff = ViewBindings.findChildViewById(rootView, id);
      if (interestsCategoryOnOff == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view message.
      return new InterestsItemBinding((ConstraintLayout) rootView, interestCategoryIcon,
          interestCategoryIconBack, interestsCategoryMore, interestsCategoryName,
          interestsCategoryOnOff);
    }
    // getResourceName maps the numeric id to text such as package:id/interests_category_on_off
    // when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
