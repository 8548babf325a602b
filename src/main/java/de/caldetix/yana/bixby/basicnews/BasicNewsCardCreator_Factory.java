/*
 * Wires the basic news card creator into Dagger. The factory keeps three providers, and each get()
 * takes one value from each and hands them to the creator's constructor through newInstance().
 * create() builds the factory from providers, while newInstance() serves callers that already hold
 * the dependencies. Both routes end in the same constructor call, so a change to its parameters
 * must be made in both signatures.
 */
package de.caldetix.yana.bixby.basicnews;

import dagger.internal.Factory;

import de.caldetix.yana.bixby.IBixbyConfiguration;
import de.caldetix.yana.bixby.IBixbyResources;
import de.caldetix.yana.bixby.utils.IBixbyArticlesToBasicNewsConverter;

import javax.inject.Provider;

public final class BasicNewsCardCreator_Factory implements Factory<BasicNewsCardCreator> {
  /**
   * Supplies the articles-to-basic-news converter, which becomes the constructor's first argument.
   */
  private final Provider<IBixbyArticlesToBasicNewsConverter> widgetNewsProvider;

  private final Provider<IBixbyResources> bixbyResourcesProvider;

  private final Provider<IBixbyConfiguration> configurationProvider;

  public BasicNewsCardCreator_Factory(
      Provider<IBixbyArticlesToBasicNewsConverter> widgetNewsProvider,
      Provider<IBixbyResources> bixbyResourcesProvider,
      Provider<IBixbyConfiguration> configurationProvider) {
    this.widgetNewsProvider = widgetNewsProvider;
    this.bixbyResourcesProvider = bixbyResourcesProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BasicNewsCardCreator get() {
    // Builds a new creator on each call, and the three provider lookups run left to right in the
    // constructor's parameter order.
    return newInstance(
        widgetNewsProvider.get(), bixbyResourcesProvider.get(), configurationProvider.get());
  }

  public static BasicNewsCardCreator_Factory create(
      Provider<IBixbyArticlesToBasicNewsConverter> widgetNewsProvider,
      Provider<IBixbyResources> bixbyResourcesProvider,
      Provider<IBixbyConfiguration> configurationProvider) {
    return new BasicNewsCardCreator_Factory(
        widgetNewsProvider, bixbyResourcesProvider, configurationProvider);
  }

  public static BasicNewsCardCreator newInstance(
      IBixbyArticlesToBasicNewsConverter widgetNews,
      IBixbyResources bixbyResources,
      IBixbyConfiguration configuration) {
    return new BasicNewsCardCreator(widgetNews, bixbyResources, configuration);
  }
}
