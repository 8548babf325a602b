/*
 * Dagger Factory that builds a new WeatherWidgetInteractor from the IUriParser it resolves through
 * its provider on each get call.
 */
package de.caldetix.yana.common.interactors;

import dagger.internal.Factory;

import de.caldetix.yana.internal.parsers.interfaces.IUriParser;

import javax.inject.Provider;

public final class WeatherWidgetInteractor_Factory implements Factory<WeatherWidgetInteractor> {
  private final Provider<IUriParser> uriParserProvider;

  public WeatherWidgetInteractor_Factory(Provider<IUriParser> uriParserProvider) {
    this.uriParserProvider = uriParserProvider;
  }

  @Override
  public WeatherWidgetInteractor get() {
    // Resolves the parser at request time, not at construction time, so the provider is only
    // queried when an instance is requested.
    return newInstance(uriParserProvider.get());
  }

  public static WeatherWidgetInteractor_Factory create(Provider<IUriParser> uriParserProvider) {
    return new WeatherWidgetInteractor_Factory(uriParserProvider);
  }

  public static WeatherWidgetInteractor newInstance(IUriParser uriParser) {
    return new WeatherWidgetInteractor(uriParser);
  }
}
