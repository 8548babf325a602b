/*
 * Wraps an already inflated view that must contain six in-app reading children, such as the
 * preview text and the read-full and read-less controls. The class has no inflate method, so the
 * caller creates or obtains the root and passes it to bind. bind checks the children in a fixed
 * order and either returns a binding that holds all six or throws, naming the first id it could
 * not find.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.caldetix.yana.uikit.R;

public final class FullArticleTextViewBinding {
  /**
   * Stored as a plain View, so unlike the ConstraintLayout-rooted error binding, any root type is
   * accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat inAppReading;

  @NonNull
  public final MaterialTextView previewText;

  @NonNull
  public final ScrollView previewTextWithFooter;

  @NonNull
  public final LinearLayout topNewsExpandedButtons;

  @NonNull
  public final TextView topNewsReadFull;

  @NonNull
  public final TextView topNewsReadLess;

  private FullArticleTextViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat inAppReading, @NonNull MaterialTextView previewText,
      @NonNull ScrollView previewTextWithFooter, @NonNull LinearLayout topNewsExpandedButtons,
      @NonNull TextView topNewsReadFull, @NonNull TextView topNewsReadLess) {
    this.rootView = rootView;
    this.inAppReading = inAppReading;
    this.previewText = previewText;
    this.previewTextWithFooter = previewTextWithFooter;
    this.topNewsExpandedButtons = topNewsExpandedButtons;
    this.topNewsReadFull = topNewsReadFull;
    this.topNewsReadLess = topNewsReadLess;
  }

  @NonNull
  public static FullArticleTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error report: the first null lookup ends the block. If both
    // preview_text and top_news_read_less are missing, the exception names preview_text because it
    // is checked earlier.
    missingId: {
      id = R.id.in_app_reading;
      // findChildViewById is generic and assigns to the declared field type, so a view of another
      // class under this id fails with ClassCastException rather than returning null.
      LinearLayoutCompat inAppReading = ViewBindings.findChildViewById(rootView, id);
      if (inAppReading == null) {
        break missingId;
      }

      id = R.id.preview_text;
      MaterialTextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.preview_text_with_footer;
      ScrollView previewTextWithFooter = ViewBindings.findChildViewById(rootView, id);
      if (previewTextWithFooter == null) {
        break missingId;
      }

      id = R.id.top_news_expanded_buttons;
      LinearLayout topNewsExpandedButtons = ViewBindings.findChildViewById(rootView, id);
      if (topNewsExpandedButtons == null) {
        break missingId;
      }

      id = R.id.top_news_read_full;
      TextView topNewsReadFull = ViewBindings.findChildViewById(rootView, id);
      if (topNewsReadFull == null) {
        break missingId;
      }

      id = R.id.top_news_read_less;
      TextView topNewsReadLess = ViewBindings.findChildViewById(rootView, id);
      if (topNewsReadLess == null) {
        break missingId;
      }

      // The root is passed on uncast, so bind succeeds for any View subclass, provided all six
      // children exist beneath it.
      return new FullArticleTextViewBinding(rootView, inAppReading, previewText,
          previewTextWithFooter, topNewsExpandedButtons, topNewsReadFull, topNewsReadLess);
    }
    // Reached only through a break, when id still holds the resource id whose lookup returned
    // null; the resulting name makes a layout mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
