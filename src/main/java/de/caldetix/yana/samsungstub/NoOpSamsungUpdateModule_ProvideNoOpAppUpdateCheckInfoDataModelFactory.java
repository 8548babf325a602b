/*
 * Hands the update-info model to the graph: get and the static helper both call the module's
 * provide method on the held module and reject a null result. create and the constructor only
 * store the module, so no model exists until get runs.
 */
package de.caldetix.yana.samsungstub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.samsungstub.interfaces.IAppUpdateCheckInfoDataModel;

public final class NoOpSamsungUpdateModule_ProvideNoOpAppUpdateCheckInfoDataModelFactory
    implements Factory<IAppUpdateCheckInfoDataModel> {

  private final NoOpSamsungUpdateModule module;

  public NoOpSamsungUpdateModule_ProvideNoOpAppUpdateCheckInfoDataModelFactory(
      NoOpSamsungUpdateModule module) {
    this.module = module;
  }

  @Override
  public IAppUpdateCheckInfoDataModel get() {
    return provideNoOpAppUpdateCheckInfoDataModel(module);
  }

  public static NoOpSamsungUpdateModule_ProvideNoOpAppUpdateCheckInfoDataModelFactory create(
      NoOpSamsungUpdateModule module) {
    return new NoOpSamsungUpdateModule_ProvideNoOpAppUpdateCheckInfoDataModelFactory(module);
  }

  public static IAppUpdateCheckInfoDataModel provideNoOpAppUpdateCheckInfoDataModel(
      NoOpSamsungUpdateModule instance) {
    IAppUpdateCheckInfoDataModel provided =
        instance.provideNoOpAppUpdateCheckInfoDataModel();
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
