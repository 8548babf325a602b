/*
 * Static setters that write dependencies straight into TopNewsTabletFragment's fields: Picasso, a
 * time difference provider, the schedulers, HTML, resource and view bitmap providers, and a
 * RecyclerView scroll listener. Each method assigns exactly one field and does nothing else, so
 * those fields cannot be private in the fragment. The class has no state and imposes no call
 * order; until the matching method runs, a field keeps whatever value the fragment gave it.
 */
package de.caldetix.yana.topnews.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;

public final class TopNewsTabletFragment_MembersInjector {
  /**
   * No null check: passing null stores null, and calling again overwrites the previous value.
   */
  public static void injectPicasso(TopNewsTabletFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectTimeDifferenceProvider(TopNewsTabletFragment instance,
      ITimeDifferenceProvider timeDifferenceProvider) {
    instance.timeDifferenceProvider = timeDifferenceProvider;
  }

  /**
   * Writes the field named schedulersV2, which has the ISchedulers type used elsewhere in these
   * files.
   */
  public static void injectSchedulersV2(TopNewsTabletFragment instance, ISchedulers schedulersV2) {
    instance.schedulersV2 = schedulersV2;
  }

  public static void injectHtmlProvider(TopNewsTabletFragment instance, IHtmlProvider htmlProvider) {
    instance.htmlProvider = htmlProvider;
  }

  public static void injectResourceProvider(TopNewsTabletFragment instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectViewBitmapProvider(TopNewsTabletFragment instance,
      IViewBitmapProvider viewBitmapProvider) {
    instance.viewBitmapProvider = viewBitmapProvider;
  }

  public static void injectOnTopNewsScrollListener(TopNewsTabletFragment instance,
      RecyclerView.OnScrollListener onTopNewsScrollListener) {
    // The listener is supplied from outside as a ready object rather than built by the fragment
    // itself.
    instance.onTopNewsScrollListener = onTopNewsScrollListener;
  }
}
