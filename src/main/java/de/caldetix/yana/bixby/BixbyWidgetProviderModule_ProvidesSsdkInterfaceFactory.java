/*
 * Makes the SsdkInterface from BixbyWidgetProviderModule.providesSsdkInterface() available as a
 * Dagger Factory through one shared factory object.
 */
package de.caldetix.yana.bixby;

import com.samsung.android.sdk.SsdkInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BixbyWidgetProviderModule_ProvidesSsdkInterfaceFactory implements Factory<SsdkInterface> {
  @Override
  public SsdkInterface get() {
    return providesSsdkInterface();
  }

  public static BixbyWidgetProviderModule_ProvidesSsdkInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SsdkInterface providesSsdkInterface() {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(BixbyWidgetProviderModule.providesSsdkInterface());
  }

  private static final class InstanceHolder {
    private static final BixbyWidgetProviderModule_ProvidesSsdkInterfaceFactory INSTANCE = new BixbyWidgetProviderModule_ProvidesSsdkInterfaceFactory();
  }
}
