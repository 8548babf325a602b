/*
 * Supplies TopNewsModelCreator instances. The factory holds two providers, and on each get() it
 * fetches a widget resource provider and a time provider and passes both to newInstance in that
 * order. newInstance can also be called directly with ready objects, bypassing the providers.
 */
package de.caldetix.yana.widget;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;

import javax.inject.Provider;

public final class TopNewsModelCreator_Factory implements Factory<TopNewsModelCreator> {
  private final Provider<IWidgetResourceProvider> widgetResourceProvider;

  private final Provider<ITimeProvider> timeProvider;

  public TopNewsModelCreator_Factory(Provider<IWidgetResourceProvider> widgetResourceProvider,
      Provider<ITimeProvider> timeProvider) {
    this.widgetResourceProvider = widgetResourceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public TopNewsModelCreator get() {
    // The argument order must match the TopNewsModelCreator constructor: resources first, then
    // time.
    return newInstance(widgetResourceProvider.get(), timeProvider.get());
  }

  public static TopNewsModelCreator_Factory create(
      Provider<IWidgetResourceProvider> widgetResourceProvider, Provider<ITimeProvider> timeProvider) {
    return new TopNewsModelCreator_Factory(widgetResourceProvider, timeProvider);
  }

  public static TopNewsModelCreator newInstance(IWidgetResourceProvider widgetResourceProvider,
      ITimeProvider timeProvider) {
    return new TopNewsModelCreator(widgetResourceProvider, timeProvider);
  }
}
