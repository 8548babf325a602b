/*
 * Supplies an ISpecialCardPositionsInteractor by passing an ISpecialCardPositionProvider and an
 * ICSVParser to FragmentAlternativeSpecialCardsBindsModule.Companion. No module instance is
 * stored, because the companion method is reached statically. Each get() resolves both
 * dependencies again and checks the result for null.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.streams.interfaces.ISpecialCardPositionProvider;
import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor;
import de.caldetix.yana.internal.parsers.ICSVParser;

import javax.inject.Provider;

public final class FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeSpecialCardPositionsInteractorFactory implements Factory<ISpecialCardPositionsInteractor> {
  private final Provider<ISpecialCardPositionProvider> specialCardPositionProvider;

  private final Provider<ICSVParser> csvParserProvider;

  public FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeSpecialCardPositionsInteractorFactory(
      Provider<ISpecialCardPositionProvider> specialCardPositionProvider,
      Provider<ICSVParser> csvParserProvider) {
    this.specialCardPositionProvider = specialCardPositionProvider;
    this.csvParserProvider = csvParserProvider;
  }

  /**
   * The position provider is resolved before the CSV parser on every call; if either Provider
   * throws, the companion method is never invoked.
   */
  @Override
  public ISpecialCardPositionsInteractor get() {
    return providesAlternativeSpecialCardPositionsInteractor(
        specialCardPositionProvider.get(), csvParserProvider.get());
  }

  /**
   * Forwards both Providers to the constructor unchanged, without validation.
   */
  public static FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeSpecialCardPositionsInteractorFactory create(
      Provider<ISpecialCardPositionProvider> specialCardPositionProvider,
      Provider<ICSVParser> csvParserProvider) {
    return new FragmentAlternativeSpecialCardsBindsModule_Companion_ProvidesAlternativeSpecialCardPositionsInteractorFactory(
        specialCardPositionProvider, csvParserProvider);
  }

  /**
   * Usable with already-resolved dependencies. The companion method's result is returned only if
   * it is non-null; otherwise a NullPointerException is thrown.
   */
  public static ISpecialCardPositionsInteractor providesAlternativeSpecialCardPositionsInteractor(
      ISpecialCardPositionProvider specialCardPositionProvider, ICSVParser csvParser) {
    return Preconditions.checkNotNullFromProvides(
        FragmentAlternativeSpecialCardsBindsModule.Companion.providesAlternativeSpecialCardPositionsInteractor(
            specialCardPositionProvider, csvParser));
  }
}
