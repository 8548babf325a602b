/*
 * Supplies an IConsent by passing four resolved dependencies to
 * HomeActivityProvidersModule.consent and rejecting a null result. The factory holds the module
 * and one Provider per dependency. Each get() resolves every provider in parameter order and
 * forwards the values to the static consent helper, which calls the module method and checks what
 * it returns. create and the public constructor build the same object, and the static helper can
 * be called directly when the four values are already at hand.
 */
package de.caldetix.yana.internal.injections.activities.home;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.userconsent.ConsentTriggerProvider;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class HomeActivityProvidersModule_ConsentFactory implements Factory<IConsent> {
  /**
   * Module whose consent method builds the object. The same instance serves every get() call, so
   * any state it keeps is shared between them.
   */
  private final HomeActivityProvidersModule module;

  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IDataModel> modelProvider;

  private final Provider<IBuildConfigProvider> buildProvider;

  private final Provider<ConsentTriggerProvider> consentTriggerProvider;

  public HomeActivityProvidersModule_ConsentFactory(HomeActivityProvidersModule module,
      Provider<IWrapper<Activity>> activityProvider, Provider<IDataModel> modelProvider,
      Provider<IBuildConfigProvider> buildProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.buildProvider = buildProvider;
    this.consentTriggerProvider = consentTriggerProvider;
  }

  /**
   * Nothing is cached here. Every call resolves all four providers again and calls the module
   * method again, so whether callers share one IConsent depends on those providers and the scope
   * around this factory.
   */
  @Override
  public IConsent get() {
    return consent(
        module,
        activityProvider.get(),
        modelProvider.get(),
        buildProvider.get(),
        consentTriggerProvider.get());
  }

  public static HomeActivityProvidersModule_ConsentFactory create(HomeActivityProvidersModule module,
      Provider<IWrapper<Activity>> activityProvider, Provider<IDataModel> modelProvider,
      Provider<IBuildConfigProvider> buildProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    return new HomeActivityProvidersModule_ConsentFactory(module, activityProvider, modelProvider, buildProvider, consentTriggerProvider);
  }

  public static IConsent consent(HomeActivityProvidersModule instance,
      IWrapper<Activity> activity, IDataModel model, IBuildConfigProvider build,
      ConsentTriggerProvider consentTriggerProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing consent fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.consent(activity, model, build, consentTriggerProvider));
  }
}
