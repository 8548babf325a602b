/*
 * Supplies the update install trigger: get hands the held module to the static helper, which calls
 * its provide method and throws NullPointerException on null.
 */
package de.caldetix.yana.samsungstub.install;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.samsungstub.ISamsungUpdateInstallTrigger;

public final class SamsungUpdateInstallModule_ProvideUpdateInstallTriggerFactory
    implements Factory<ISamsungUpdateInstallTrigger> {

  private final SamsungUpdateInstallModule module;

  public SamsungUpdateInstallModule_ProvideUpdateInstallTriggerFactory(
      SamsungUpdateInstallModule module) {
    this.module = module;
  }

  @Override
  public ISamsungUpdateInstallTrigger get() {
    // Each call goes through the module, which returns a fresh no-op trigger whose init does
    // nothing.
    return provideUpdateInstallTrigger(module);
  }

  public static SamsungUpdateInstallModule_ProvideUpdateInstallTriggerFactory create(
      SamsungUpdateInstallModule module) {
    return new SamsungUpdateInstallModule_ProvideUpdateInstallTriggerFactory(module);
  }

  /**
   * Static, so a caller holding a module can get the checked result without a factory instance.
   */
  public static ISamsungUpdateInstallTrigger provideUpdateInstallTrigger(
      SamsungUpdateInstallModule instance) {
    ISamsungUpdateInstallTrigger provided =
        instance.provideUpdateInstallTrigger();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
