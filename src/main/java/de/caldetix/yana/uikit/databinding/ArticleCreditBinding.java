/*
 * Finds the guideline, the credit text and its container in a credit layout and holds them as
 * typed fields. inflate adds the layout's views into the given parent and binds against that
 * parent. bind alone works on any view that already holds those children, and either way a missing
 * child aborts with an exception naming its id.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

/**
 * View binding for
 * {@code R.layout.article_credit}.
 */
public final class ArticleCreditBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final TextView imageCredit;

  @NonNull
  public final LinearLayout imageCreditLayout;

  private ArticleCreditBinding(@NonNull View rootView, @NonNull Guideline guidelineText,
      @NonNull TextView imageCredit, @NonNull LinearLayout imageCreditLayout) {
    this.rootView = rootView;
    this.guidelineText = guidelineText;
    this.imageCredit = imageCredit;
    this.imageCreditLayout = imageCreditLayout;
  }

  @NonNull
  public static ArticleCreditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the inflated views are attached to it and the search below runs under
    // the parent, which then becomes the binding's root.
    inflater.inflate(R.layout.article_credit, parent);
    return bind(parent);
  }

  @NonNull
  public static ArticleCreditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break out at the first miss, leaving that id in id; for example, a
    // missing image_credit skips the container lookup and is the id reported.
    missingId: {
      id = R.id.guideline_text;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.image_credit;
      TextView imageCredit = ViewBindings.findChildViewById(rootView, id);
      if (imageCredit == null) {
        break missingId;
      }

      id = R.id.image_credit_layout;
      LinearLayout imageCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCreditLayout == null) {
        break missingId;
      }

      return new ArticleCreditBinding((View) rootView, guidelineText, imageCredit,
          imageCreditLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
