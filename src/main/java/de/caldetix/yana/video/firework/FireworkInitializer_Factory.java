/*
 * Supplies FireworkInitializer instances to Dagger's graph from four providers: an Android
 * Context, an IDataModel, an IFireworkConfig and an ISchedulers. create stores the providers, get
 * resolves all four, and newInstance passes them to the FireworkInitializer constructor in that
 * same order.
 */
package de.caldetix.yana.video.firework;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FireworkInitializer_Factory implements Factory<FireworkInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<IDataModel> modelProvider;

  private final Provider<IFireworkConfig> configProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public FireworkInitializer_Factory(
      Provider<Context> contextProvider,
      Provider<IDataModel> modelProvider,
      Provider<IFireworkConfig> configProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.configProvider = configProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FireworkInitializer get() {
    // All four providers are queried on each call, left to right, so get builds a new initializer
    // every time; a single shared initializer would have to come from scoping outside this class.
    return newInstance(contextProvider.get(), modelProvider.get(), configProvider.get(), schedulersProvider.get());
  }

  public static FireworkInitializer_Factory create(
      Provider<Context> contextProvider,
      Provider<IDataModel> modelProvider,
      Provider<IFireworkConfig> configProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new FireworkInitializer_Factory(contextProvider, modelProvider, configProvider, schedulersProvider);
  }

  /**
   * The third parameter is named configProvider but takes an IFireworkConfig instance, not a
   * Provider.
   */
  public static FireworkInitializer newInstance(Context context, IDataModel model,
      IFireworkConfig configProvider, ISchedulers schedulers) {
    return new FireworkInitializer(context, model, configProvider, schedulers);
  }
}
