/*
 * Dagger factory that builds a HandleLegalURLProcessor from a legal user action interactor and a
 * web view scheme provider, both supplied through providers. The constructor and create() only
 * keep the providers. get() resolves both at call time and builds a new processor through
 * newInstance on each call.
 */
package de.caldetix.yana.legal.mvi.processors;

import dagger.internal.Factory;

import de.caldetix.yana.legal.interactor.ILegalUserActionInteractor;
import de.caldetix.yana.legal.provider.IWebViewSchemeProvider;

import javax.inject.Provider;

public final class HandleLegalURLProcessor_Factory implements Factory<HandleLegalURLProcessor> {
  private final Provider<ILegalUserActionInteractor> legalUserActionInteractorProvider;

  /**
   * Supplies an IWebViewSchemeProvider, whose handleWebViewScheme reports whether a URL was
   * handled.
   */
  private final Provider<IWebViewSchemeProvider> webViewSchemeProvider;

  public HandleLegalURLProcessor_Factory(
      Provider<ILegalUserActionInteractor> legalUserActionInteractorProvider,
      Provider<IWebViewSchemeProvider> webViewSchemeProvider) {
    this.legalUserActionInteractorProvider = legalUserActionInteractorProvider;
    this.webViewSchemeProvider = webViewSchemeProvider;
  }

  @Override
  public HandleLegalURLProcessor get() {
    return newInstance(legalUserActionInteractorProvider.get(), webViewSchemeProvider.get());
  }

  public static HandleLegalURLProcessor_Factory create(
      Provider<ILegalUserActionInteractor> legalUserActionInteractorProvider,
      Provider<IWebViewSchemeProvider> webViewSchemeProvider) {
    return new HandleLegalURLProcessor_Factory(legalUserActionInteractorProvider, webViewSchemeProvider);
  }

  /**
   * The interactor comes first and the scheme provider second, matching the processor constructor.
   */
  public static HandleLegalURLProcessor newInstance(
      ILegalUserActionInteractor legalUserActionInteractor,
      IWebViewSchemeProvider webViewSchemeProvider) {
    return new HandleLegalURLProcessor(legalUserActionInteractor, webViewSchemeProvider);
  }
}
