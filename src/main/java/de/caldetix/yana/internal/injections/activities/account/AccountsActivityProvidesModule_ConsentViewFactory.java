/*
 * Produces the IConsent.View that AccountsActivityProvidesModule.consentView builds from eight
 * collaborators: a wrapped Activity, a remote configuration service, schedulers, a data model,
 * build config, SharedPreferences, feature flags and a ConsentTriggerProvider. Dagger creates the
 * factory with one Provider per collaborator. Each get() resolves all eight in that fixed order
 * and forwards them, with the module, to the static consentView helper. That helper calls the
 * module method and rejects null, and it can also be called directly when the dependencies are
 * already at hand.
 */
package de.caldetix.yana.internal.injections.activities.account;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.userconsent.ConsentTriggerProvider;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class AccountsActivityProvidesModule_ConsentViewFactory implements Factory<IConsent.View> {
  /**
   * Each Provider field below matches one parameter of the module method, in the same position.
   * The constructor, create, get and consentView all keep this order, so adding a dependency means
   * changing all of them together.
   */
  private final AccountsActivityProvidesModule module;

  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IRemoteConfigService> configProvider;

  private final Provider<ISchedulers> schedulersProvider;

  private final Provider<IDataModel> modelProvider;

  private final Provider<IBuildConfigProvider> buildProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<ConsentTriggerProvider> consentTriggerProvider;

  public AccountsActivityProvidesModule_ConsentViewFactory(AccountsActivityProvidesModule module,
      Provider<IWrapper<Activity>> activityProvider,
      Provider<IRemoteConfigService> configProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IDataModel> modelProvider, Provider<IBuildConfigProvider> buildProvider,
      Provider<SharedPreferences> prefsProvider, Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.configProvider = configProvider;
    this.schedulersProvider = schedulersProvider;
    this.modelProvider = modelProvider;
    this.buildProvider = buildProvider;
    this.prefsProvider = prefsProvider;
    this.flagsProvider = flagsProvider;
    this.consentTriggerProvider = consentTriggerProvider;
  }

  /**
   * All eight providers are queried on every call, even if the module method ignores some of them.
   * A provider that builds a new object per get() therefore hands a fresh one here each time.
   */
  @Override
  public IConsent.View get() {
    return consentView(module, activityProvider.get(), configProvider.get(), schedulersProvider.get(), modelProvider.get(), buildProvider.get(), prefsProvider.get(), flagsProvider.get(), consentTriggerProvider.get());
  }

  /**
   * Static construction path taking the same nine arguments in the same order as the constructor.
   */
  public static AccountsActivityProvidesModule_ConsentViewFactory create(
      AccountsActivityProvidesModule module, Provider<IWrapper<Activity>> activityProvider,
      Provider<IRemoteConfigService> configProvider, Provider<ISchedulers> schedulersProvider,
      Provider<IDataModel> modelProvider, Provider<IBuildConfigProvider> buildProvider,
      Provider<SharedPreferences> prefsProvider, Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    return new AccountsActivityProvidesModule_ConsentViewFactory(module, activityProvider, configProvider, schedulersProvider, modelProvider, buildProvider, prefsProvider, flagsProvider, consentTriggerProvider);
  }

  public static IConsent.View consentView(AccountsActivityProvidesModule instance,
      IWrapper<Activity> activityProvider, IRemoteConfigService configProvider,
      ISchedulers schedulersProvider, IDataModel modelProvider, IBuildConfigProvider buildProvider,
      SharedPreferences prefsProvider, IFeatureFlagsProvider flagsProvider,
      ConsentTriggerProvider consentTriggerProvider) {
    // Throws NullPointerException with this message when the module returns null, so injected code
    // never sees a null consent view.
    return Preconditions.checkNotNull(instance.consentView(activityProvider, configProvider, schedulersProvider, modelProvider, buildProvider, prefsProvider, flagsProvider, consentTriggerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
