/*
 * Sets dependencies on an existing TopNewsScrollableFragment by writing straight into its fields,
 * one static method per field. This lets the fragment be filled after it has been created, instead
 * of through a constructor. The methods are independent and may run in any order. Each one only
 * assigns and has no null check, so a null argument leaves that field null.
 */
package de.caldetix.yana.topnews.ui;

import com.squareup.picasso.Picasso;

import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider;
import de.caldetix.yana.common.providers.interfaces.IViewBitmapProvider;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.uikit.util.IPreviewProvider;

public final class TopNewsScrollableFragment_MembersInjector {
  public static void injectPicasso(TopNewsScrollableFragment instance, Picasso picasso) {
    // Writing the field directly needs it to be visible from this class, which shares the
    // fragment's package.
    instance.picasso = picasso;
  }

  public static void injectResourceProvider(TopNewsScrollableFragment instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectTimeDifferenceProvider(TopNewsScrollableFragment instance,
      ITimeDifferenceProvider timeDifferenceProvider) {
    instance.timeDifferenceProvider = timeDifferenceProvider;
  }

  public static void injectSchedulers(TopNewsScrollableFragment instance, ISchedulers schedulers) {
    // Replaces any earlier value; calling a method twice keeps only the last argument.
    instance.schedulers = schedulers;
  }

  public static void injectHtmlProvider(TopNewsScrollableFragment instance,
      IHtmlProvider htmlProvider) {
    instance.htmlProvider = htmlProvider;
  }

  public static void injectViewBitmapProvider(TopNewsScrollableFragment instance,
      IViewBitmapProvider viewBitmapProvider) {
    instance.viewBitmapProvider = viewBitmapProvider;
  }

  public static void injectPreview(TopNewsScrollableFragment instance, IPreviewProvider preview) {
    instance.preview = preview;
  }

  public static void injectRemoteConfig(TopNewsScrollableFragment instance,
      IRemoteConfigService remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectLayoutManagerProvider(TopNewsScrollableFragment instance,
      ILayoutManagerProvider layoutManagerProvider) {
    instance.layoutManagerProvider = layoutManagerProvider;
  }
}
