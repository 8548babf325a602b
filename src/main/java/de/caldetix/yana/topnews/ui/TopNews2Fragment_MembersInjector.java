package de.caldetix.yana.topnews.ui;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.uikit.util.IPreviewProvider;

/**
 * These static setters write directly into the fragment's fields. Those fields must therefore stay
 * non-private and keep these names. Each call replaces any earlier value without checks, and null
 * is accepted.
 */
public final class TopNews2Fragment_MembersInjector implements MembersInjector<TopNews2Fragment> {
  public static void injectPicasso(TopNews2Fragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectTimeDifferenceProvider(
      TopNews2Fragment instance, ITimeDifferenceProvider timeDifferenceProvider) {
    instance.timeDifferenceProvider = timeDifferenceProvider;
  }

  public static void injectSchedulers(TopNews2Fragment instance, ISchedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectHtmlProvider(TopNews2Fragment instance, IHtmlProvider htmlProvider) {
    instance.htmlProvider = htmlProvider;
  }

  public static void injectViewBitmapProvider(TopNews2Fragment instance, IViewBitmapProvider viewBitmapProvider) {
    instance.viewBitmapProvider = viewBitmapProvider;
  }

  public static void injectPreview(TopNews2Fragment instance, IPreviewProvider preview) {
    instance.preview = preview;
  }
}
