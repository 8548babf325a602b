/*
 * Sets the injectable fields of a TopNewsViewsService one at a time. Each static method writes
 * straight to a package-visible field of the given instance, so the three can run in any order.
 */
package de.caldetix.yana.widget;

import com.squareup.picasso.Picasso;

import de.caldetix.yana.widget.usecase.IGetTopNewsUseCase;

public final class TopNewsViewsService_MembersInjector {
  public static void injectWidgetResourceProvider(TopNewsViewsService instance,
      IWidgetResourceProvider widgetResourceProvider) {
    instance.widgetResourceProvider = widgetResourceProvider;
  }

  public static void injectGetTopNewsUseCase(TopNewsViewsService instance,
      IGetTopNewsUseCase getTopNewsUseCase) {
    instance.getTopNewsUseCase = getTopNewsUseCase;
  }

  /**
   * Overwrites any Picasso already assigned to the instance.
   */
  public static void injectPicasso(TopNewsViewsService instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
