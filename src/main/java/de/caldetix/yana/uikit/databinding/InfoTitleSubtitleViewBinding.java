/*
 * Binds the two text views of the info title and subtitle layout to typed fields. inflate adds the
 * layout's views straight into the given parent and then calls bind on that parent, so the lookups
 * search the parent's descendants. bind either returns a binding holding both views or throws
 * naming the first id it could not find.
 */
package de.caldetix.yana.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.caldetix.yana.uikit.R;

public final class InfoTitleSubtitleViewBinding {
  private final View rootView;

  public final TextView infoSubtitle;

  public final TextView infoTitle;

  private InfoTitleSubtitleViewBinding(View rootView, TextView infoSubtitle, TextView infoTitle) {
    this.rootView = rootView;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
  }

  @NonNull
  public static InfoTitleSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here, before the
    // two-argument inflate, which attaches only to a non-null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.info_title_subtitle_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InfoTitleSubtitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id holding the
    // first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.info_subtitle;
      TextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new InfoTitleSubtitleViewBinding(rootView, infoSubtitle, infoTitle);
    }
    // getResourceName gives the package-qualified name of the id, e.g. ending in id/info_title
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
