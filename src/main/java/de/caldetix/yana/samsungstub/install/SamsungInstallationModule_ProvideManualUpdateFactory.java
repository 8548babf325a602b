/*
 * Supplies the manual updater: get forwards the held module to the static helper, which calls its
 * provide method and rejects null with a NullPointerException.
 */
package de.caldetix.yana.samsungstub.install;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.samsungstub.IManualUpdater;

public final class SamsungInstallationModule_ProvideManualUpdateFactory
    implements Factory<IManualUpdater> {

  private final SamsungInstallationModule module;

  public SamsungInstallationModule_ProvideManualUpdateFactory(
      SamsungInstallationModule module) {
    this.module = module;
  }

  @Override
  public IManualUpdater get() {
    // Not cached here; every call creates another NoOpManualUpdater through the module.
    return provideManualUpdate(module);
  }

  /**
   * create and the constructor only store the module; nothing is built until get runs.
   */
  public static SamsungInstallationModule_ProvideManualUpdateFactory create(
      SamsungInstallationModule module) {
    return new SamsungInstallationModule_ProvideManualUpdateFactory(module);
  }

  public static IManualUpdater provideManualUpdate(SamsungInstallationModule instance) {
    IManualUpdater provided =
        instance.provideManualUpdate();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
