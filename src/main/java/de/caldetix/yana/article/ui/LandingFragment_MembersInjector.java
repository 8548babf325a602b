/*
 * Static setters that place an image loader, a resource provider, a time difference provider and a
 * video credits text provider into a LandingFragment's fields. Each method overwrites one field
 * with whatever it is given, null included, and none depends on another having run first.
 */
package de.caldetix.yana.article.ui;

import com.squareup.picasso.Picasso;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.video.ui.provider.ISpannableVideoCreditsTextProvider;

public final class LandingFragment_MembersInjector {
  public static void injectPicasso(LandingFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectResourceProvider(LandingFragment instance,
      IResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectTimeDifferenceProvider(LandingFragment instance,
      ITimeDifferenceProvider timeDifferenceProvider) {
    instance.timeDifferenceProvider = timeDifferenceProvider;
  }

  public static void injectCredits(LandingFragment instance,
      ISpannableVideoCreditsTextProvider credits) {
    instance.credits = credits;
  }
}
