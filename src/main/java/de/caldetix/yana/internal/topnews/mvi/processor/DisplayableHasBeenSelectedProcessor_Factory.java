/*
 * Builds DisplayableHasBeenSelectedProcessor objects for Dagger from three stored Providers: home
 * navigation, the news adapter and a top-news displayable list setter. No Provider is called
 * during construction. Each get() resolves all three and constructs a new processor, so every call
 * returns a distinct instance.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.ITopNewsDisplayableListSetter;
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;

import javax.inject.Provider;

public final class DisplayableHasBeenSelectedProcessor_Factory implements Factory<DisplayableHasBeenSelectedProcessor> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<INewsAdapter> newsAdapterProvider;

  /**
   * Named articleSetterProvider but typed ITopNewsDisplayableListSetter;
   * GetDisplayablesTopNewsProcessor_Factory uses the same name and type.
   */
  private final Provider<ITopNewsDisplayableListSetter> articleSetterProvider;

  public DisplayableHasBeenSelectedProcessor_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<ITopNewsDisplayableListSetter> articleSetterProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.newsAdapterProvider = newsAdapterProvider;
    this.articleSetterProvider = articleSetterProvider;
  }

  @Override
  public DisplayableHasBeenSelectedProcessor get() {
    // The argument order, navigation then adapter then setter, must follow the processor's
    // constructor.
    return new DisplayableHasBeenSelectedProcessor(homeNavigationProvider.get(), newsAdapterProvider.get(), articleSetterProvider.get());
  }

  /**
   * Static shortcut that forwards all three Providers to the constructor.
   */
  public static DisplayableHasBeenSelectedProcessor_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<INewsAdapter> newsAdapterProvider,
      Provider<ITopNewsDisplayableListSetter> articleSetterProvider) {
    return new DisplayableHasBeenSelectedProcessor_Factory(homeNavigationProvider, newsAdapterProvider, articleSetterProvider);
  }
}
