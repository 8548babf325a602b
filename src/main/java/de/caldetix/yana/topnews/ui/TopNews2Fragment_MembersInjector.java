/*
 * It fills six fields of a TopNews2Fragment for Dagger. Each field is assigned from its own
 * Provider. injectMembers takes one value from every provider and hands it to a static helper that
 * writes that single field. The helpers can also be called alone to set one field with a value
 * already in hand.
 */
package de.caldetix.yana.topnews.ui;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.uikit.util.IPreviewProvider;

public final class TopNews2Fragment_MembersInjector implements MembersInjector<TopNews2Fragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ITimeDifferenceProvider> timeDifferenceProviderProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IHtmlProvider> htmlProviderProvider;

  private final Provider<IViewBitmapProvider> viewBitmapProviderProvider;

  private final Provider<IPreviewProvider> previewProvider;

  /**
   * The providers are only stored here. No value is fetched until injectMembers runs.
   */
  public TopNews2Fragment_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<ITimeDifferenceProvider> timeDifferenceProviderProvider,
      Provider<ISchedulers> schedulersProvider,
      Provider<IHtmlProvider> htmlProviderProvider,
      Provider<IViewBitmapProvider> viewBitmapProviderProvider,
      Provider<IPreviewProvider> previewProvider) {
    this.picassoProvider = picassoProvider;
    this.timeDifferenceProviderProvider = timeDifferenceProviderProvider;
    this.schedulersProvider = schedulersProvider;
    this.htmlProviderProvider = htmlProviderProvider;
    this.viewBitmapProviderProvider = viewBitmapProviderProvider;
    this.previewProvider = previewProvider;
  }

  /**
   * The fields are written in a fixed order, and a second call overwrites all six with fresh
   * provider values. No field is checked for an existing value first.
   */
  @Override
  public void injectMembers(TopNews2Fragment instance) {
    injectPicasso(instance, picassoProvider.get());
    injectTimeDifferenceProvider(instance, timeDifferenceProviderProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectHtmlProvider(instance, htmlProviderProvider.get());
    injectViewBitmapProvider(instance, viewBitmapProviderProvider.get());
    injectPreview(instance, previewProvider.get());
  }

  /**
   * This helper writes the field directly from another class. Because both classes are in this
   * package, the fragment's field must stay at least package-private for this to compile.
   */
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

  /**
   * The field keeps the name preview even though its type is IPreviewProvider. Renaming it in the
   * fragment means changing this assignment too.
   */
  public static void injectPreview(TopNews2Fragment instance, IPreviewProvider preview) {
    instance.preview = preview;
  }
}
