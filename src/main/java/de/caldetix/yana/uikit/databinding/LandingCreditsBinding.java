/*
 * Binds the landing credits layout, whose root is a FrameLayout holding one credit text view.
 * inflate creates the layout detached, adds it to parent only on request, and passes the new root
 * to bind, which finds the text view below it or throws naming the missing id.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

public final class LandingCreditsBinding {
  private final FrameLayout rootView;

  @NonNull
  public final TextView imageCredit;

  private LandingCreditsBinding(FrameLayout rootView, @NonNull TextView imageCredit) {
    this.rootView = rootView;
    this.imageCredit = imageCredit;
  }

  @NonNull
  public static LandingCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; parent is dereferenced in
    // this method only when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingCreditsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_credit;
      TextView imageCredit = ViewBindings.findChildViewById(rootView, id);
      if (imageCredit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a FrameLayout.
      return new LandingCreditsBinding((FrameLayout) rootView, imageCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
