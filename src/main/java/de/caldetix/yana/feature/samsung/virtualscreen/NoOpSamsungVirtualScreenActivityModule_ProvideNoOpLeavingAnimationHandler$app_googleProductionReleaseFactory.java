/*
 * Adapts one provider method of NoOpSamsungVirtualScreenActivityModule into a Dagger factory for
 * ILeavingAnimationHandler. get() forwards to the static helper, which asks the module for the
 * handler and rejects a null result, so this binding never hands out null.
 */
package de.caldetix.yana.feature.samsung.virtualscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.feature.samsung.flingtransition.ILeavingAnimationHandler;

public final class NoOpSamsungVirtualScreenActivityModule_ProvideNoOpLeavingAnimationHandler$app_googleProductionReleaseFactory implements Factory<ILeavingAnimationHandler> {
  /**
   * Every get() call delegates to this one module instance; whether it returns the same handler
   * each time is up to the module.
   */
  private final NoOpSamsungVirtualScreenActivityModule module;

  public NoOpSamsungVirtualScreenActivityModule_ProvideNoOpLeavingAnimationHandler$app_googleProductionReleaseFactory(NoOpSamsungVirtualScreenActivityModule module) {
    this.module = module;
  }

  @Override
  public ILeavingAnimationHandler get() {
    return provideNoOpLeavingAnimationHandler$app_googleProductionRelease(module);
  }

  public static NoOpSamsungVirtualScreenActivityModule_ProvideNoOpLeavingAnimationHandler$app_googleProductionReleaseFactory create(NoOpSamsungVirtualScreenActivityModule module) {
    return new NoOpSamsungVirtualScreenActivityModule_ProvideNoOpLeavingAnimationHandler$app_googleProductionReleaseFactory(module);
  }

  public static ILeavingAnimationHandler provideNoOpLeavingAnimationHandler$app_googleProductionRelease(NoOpSamsungVirtualScreenActivityModule instance) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideNoOpLeavingAnimationHandler$app_googleProductionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
