/*
 * Provides IUrlSanitiser by getting a WebpToAutoUrlSanitiser from its provider and passing it
 * through FirebaseModule.providesUrlSanitiser, which returns the same object typed as the
 * interface.
 */
package de.caldetix.yana.internal.authentication.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.utils.IUrlSanitiser;
import de.caldetix.yana.internal.utils.WebpToAutoUrlSanitiser;

import javax.inject.Provider;

/**
 * The {@link Factory} class for Dagger for the {@link IUrlSanitiser}.
 * The {@link WebpToAutoUrlSanitiser} class is bound to the {@link IUrlSanitiser}
 * interface.
 */
public final class FirebaseModule_ProvidesUrlSanitiserFactory implements Factory<IUrlSanitiser> {
  private final FirebaseModule module;

  /**
   * Queried again on every get; the factory keeps no sanitiser of its own.
   */
  private final Provider<WebpToAutoUrlSanitiser> urlSanitiserProvider;

  public FirebaseModule_ProvidesUrlSanitiserFactory(
      FirebaseModule module, Provider<WebpToAutoUrlSanitiser> urlSanitiserProvider) {
    this.module = module;
    this.urlSanitiserProvider = urlSanitiserProvider;
  }

  @Override
  public IUrlSanitiser get() {
    return providesUrlSanitiser(module, urlSanitiserProvider.get());
  }

  public static FirebaseModule_ProvidesUrlSanitiserFactory create(
      FirebaseModule module, Provider<WebpToAutoUrlSanitiser> urlSanitiserProvider) {
    return new FirebaseModule_ProvidesUrlSanitiserFactory(module, urlSanitiserProvider);
  }

  public static IUrlSanitiser providesUrlSanitiser(
      FirebaseModule instance, WebpToAutoUrlSanitiser urlSanitiser) {
    // A null from the module method becomes a NullPointerException at this point, so injected code
    // never receives a null sanitiser.
    return Preconditions.checkNotNullFromProvides(instance.providesUrlSanitiser(urlSanitiser));
  }
}
