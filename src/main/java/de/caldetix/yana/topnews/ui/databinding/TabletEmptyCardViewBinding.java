/*
 * Looks up, by id, three image views and a constraint layout inside an already inflated view and
 * keeps them as public fields for callers. bind is the only way to build an instance. It throws
 * NullPointerException when the error item is absent, but it accepts null image views.
 */
package de.caldetix.yana.topnews.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.topnews.ui.R;

public final class TabletEmptyCardViewBinding {
  private final View rootView;

  /**
   * This and the next two image fields may hold null, because bind stores whatever the lookup
   * returns without checking it, so test them before use.
   */
  public final ImageView emptyView1;

  public final ImageView emptyView2;

  public final ImageView emptyView3;

  public final ConstraintLayout topNewsErrorItem;

  private TabletEmptyCardViewBinding(View rootView, ImageView emptyView1, ImageView emptyView2,
      ImageView emptyView3, ConstraintLayout topNewsErrorItem) {
    this.rootView = rootView;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.topNewsErrorItem = topNewsErrorItem;
  }

  public static TabletEmptyCardViewBinding bind(View rootView) {
    // The empty views are optional; only the error item is required.
    ImageView emptyView1 = ViewBindings.findChildViewById(rootView, R.id.empty_view1);
    ImageView emptyView2 = ViewBindings.findChildViewById(rootView, R.id.empty_view2);
    ImageView emptyView3 = ViewBindings.findChildViewById(rootView, R.id.empty_view3);

    int id = R.id.top_news_error_item;
    ConstraintLayout topNewsErrorItem = ViewBindings.findChildViewById(rootView, id);
    // Only this lookup is checked. The message holds the full resource name from getResourceName,
    // so the layout entry that lacks the view can be found.
    if (topNewsErrorItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TabletEmptyCardViewBinding(rootView, emptyView1, emptyView2, emptyView3,
        topNewsErrorItem);
  }
}
