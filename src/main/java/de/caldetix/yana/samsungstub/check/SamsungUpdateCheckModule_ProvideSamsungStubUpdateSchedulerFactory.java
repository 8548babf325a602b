/*
 * Supplies the update check scheduler: get passes the stored module to the static helper, which
 * calls its provide method and checks the result for null.
 */
package de.caldetix.yana.samsungstub.check;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.samsungstub.IAppUpdateCheckScheduler;

public final class SamsungUpdateCheckModule_ProvideSamsungStubUpdateSchedulerFactory
    implements Factory<IAppUpdateCheckScheduler> {

  private final SamsungUpdateCheckModule module;

  public SamsungUpdateCheckModule_ProvideSamsungStubUpdateSchedulerFactory(
      SamsungUpdateCheckModule module) {
    this.module = module;
  }

  @Override
  public IAppUpdateCheckScheduler get() {
    // Each call reaches the module method, which builds a new no-op scheduler, so a single shared
    // instance depends on the caller keeping the first result.
    return provideSamsungStubUpdateScheduler(module);
  }

  public static SamsungUpdateCheckModule_ProvideSamsungStubUpdateSchedulerFactory create(
      SamsungUpdateCheckModule module) {
    return new SamsungUpdateCheckModule_ProvideSamsungStubUpdateSchedulerFactory(module);
  }

  public static IAppUpdateCheckScheduler provideSamsungStubUpdateScheduler(
      SamsungUpdateCheckModule instance) {
    IAppUpdateCheckScheduler provided =
        instance.provideSamsungStubUpdateScheduler();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
