/*
 * Exposes the CardContentManager returned by
 * BixbyWidgetProviderModule.providesCardContentManager() as a Dagger Factory, through a single
 * shared factory instance.
 */
package de.caldetix.yana.bixby;

import com.samsung.android.sdk.spage.card.CardContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BixbyWidgetProviderModule_ProvidesCardContentManagerFactory implements Factory<CardContentManager> {
  @Override
  public CardContentManager get() {
    return providesCardContentManager();
  }

  public static BixbyWidgetProviderModule_ProvidesCardContentManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardContentManager providesCardContentManager() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(BixbyWidgetProviderModule.providesCardContentManager());
  }

  private static final class InstanceHolder {
    private static final BixbyWidgetProviderModule_ProvidesCardContentManagerFactory INSTANCE = new BixbyWidgetProviderModule_ProvidesCardContentManagerFactory();
  }
}
