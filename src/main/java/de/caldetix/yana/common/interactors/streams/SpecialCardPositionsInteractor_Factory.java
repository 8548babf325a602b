/*
 * Produces SpecialCardPositionsInteractor instances for Dagger from two Providers, one for the
 * special card position source and one for the CSV parser, both resolved on every get().
 */
package de.caldetix.yana.common.interactors.streams;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.internal.parsers.ICSVParser;

import javax.inject.Provider;

public final class SpecialCardPositionsInteractor_Factory
    implements Factory<SpecialCardPositionsInteractor> {
  /**
   * Typed on the interface, so whichever ISpecialCardPositionProvider binding the graph supplies
   * is the one injected.
   */
  private final Provider<ISpecialCardPositionProvider> specialCardPositionProvider;

  private final Provider<ICSVParser> csvParserProvider;

  public SpecialCardPositionsInteractor_Factory(
      Provider<ISpecialCardPositionProvider> specialCardPositionProvider,
      Provider<ICSVParser> csvParserProvider) {
    this.specialCardPositionProvider = specialCardPositionProvider;
    this.csvParserProvider = csvParserProvider;
  }

  @Override
  public SpecialCardPositionsInteractor get() {
    // A new interactor is built on each call; this factory caches no instance.
    return newInstance(specialCardPositionProvider.get(), csvParserProvider.get());
  }

  public static SpecialCardPositionsInteractor_Factory create(
      Provider<ISpecialCardPositionProvider> specialCardPositionProvider,
      Provider<ICSVParser> csvParserProvider) {
    return new SpecialCardPositionsInteractor_Factory(
        specialCardPositionProvider, csvParserProvider);
  }

  /**
   * Same construction as get(), but from values the caller already holds.
   */
  public static SpecialCardPositionsInteractor newInstance(
      ISpecialCardPositionProvider specialCardPositionProvider, ICSVParser csvParser) {
    return new SpecialCardPositionsInteractor(specialCardPositionProvider, csvParser);
  }
}
