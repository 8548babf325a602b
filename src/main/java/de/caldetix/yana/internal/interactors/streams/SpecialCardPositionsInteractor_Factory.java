/*
 * Dagger factory that builds a SpecialCardPositionsInteractor from two injected providers: one for
 * special card positions and one for the CSV parser. Callers obtain the factory through create or
 * the constructor, then call get for each instance they need.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.internal.parsers.ICSVParser;

import javax.inject.Provider;

public final class SpecialCardPositionsInteractor_Factory
    implements Factory<SpecialCardPositionsInteractor> {
  private final Provider<ISpecialCardPositionProvider> specialCardPositionProvider;

  private final Provider<ICSVParser> csvParserProvider;

  public SpecialCardPositionsInteractor_Factory(
      Provider<ISpecialCardPositionProvider> specialCardPositionProvider,
      Provider<ICSVParser> csvParserProvider) {
    this.specialCardPositionProvider = specialCardPositionProvider;
    this.csvParserProvider = csvParserProvider;
  }

  /**
   * Reads both providers on every call, so each get yields a new interactor. Whether its two
   * dependencies are shared depends on how those providers scope them.
   */
  @Override
  public SpecialCardPositionsInteractor get() {
    return new SpecialCardPositionsInteractor(
        specialCardPositionProvider.get(), csvParserProvider.get());
  }

  public static SpecialCardPositionsInteractor_Factory create(
      Provider<ISpecialCardPositionProvider> specialCardPositionProvider,
      Provider<ICSVParser> csvParserProvider) {
    return new SpecialCardPositionsInteractor_Factory(
        specialCardPositionProvider, csvParserProvider);
  }
}
