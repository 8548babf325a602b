/*
 * Static setters that write an image loader, a resource provider and a video credits text provider
 * into an ArticleFragment's fields, one field per method. Each overwrites its field with whatever
 * it is given, and the caller decides when and in what order they run.
 */
package de.caldetix.yana.article.ui;

import com.squareup.picasso.Picasso;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider;

public final class ArticleFragment_MembersInjector {
  public static void injectPicasso(ArticleFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectResourceProvider(ArticleFragment instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectVideoSpannableProvider(ArticleFragment instance,
      ISpannableVideoCreditsTextProvider videoSpannableProvider) {
    instance.videoSpannableProvider = videoSpannableProvider;
  }
}
