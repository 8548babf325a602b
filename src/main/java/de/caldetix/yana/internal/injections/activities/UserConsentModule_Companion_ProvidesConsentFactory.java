/*
 * Supplies an IConsent to the injector by taking an activity wrapper, a data model, a build config
 * provider and a consent trigger provider from their providers and passing them to
 * UserConsentModule's companion method. Because the call goes through UserConsentModule.Companion,
 * this factory stores no module instance. The constructor and create only keep references, so
 * every dependency is resolved inside get().
 */
package de.caldetix.yana.internal.injections.activities;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.userconsent.ConsentTriggerProvider;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class UserConsentModule_Companion_ProvidesConsentFactory implements Factory<IConsent> {
  /**
   * The four providers are stored but not called, so none of the dependencies is resolved until
   * get() runs.
   */
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IDataModel> modelProvider;

  private final Provider<IBuildConfigProvider> buildProvider;

  private final Provider<ConsentTriggerProvider> consentTriggerProvider;

  public UserConsentModule_Companion_ProvidesConsentFactory(
      Provider<IWrapper<Activity>> activityProvider, Provider<IDataModel> modelProvider,
      Provider<IBuildConfigProvider> buildProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.buildProvider = buildProvider;
    this.consentTriggerProvider = consentTriggerProvider;
  }

  @Override
  public IConsent get() {
    // Each call asks every provider anew, in argument order from activity to consent trigger, and
    // keeps no result here; whether one IConsent is reused depends on how the providers and this
    // factory are scoped.
    return providesConsent(
        activityProvider.get(), modelProvider.get(), buildProvider.get(), consentTriggerProvider.get());
  }

  public static UserConsentModule_Companion_ProvidesConsentFactory create(
      Provider<IWrapper<Activity>> activityProvider, Provider<IDataModel> modelProvider,
      Provider<IBuildConfigProvider> buildProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    return new UserConsentModule_Companion_ProvidesConsentFactory(
        activityProvider, modelProvider, buildProvider, consentTriggerProvider);
  }

  /**
   * Proxies {@link UserConsentModule.Companion#providesConsent(IWrapper, IDataModel,
   * IBuildConfigProvider, ConsentTriggerProvider)}.
   */
  public static IConsent providesConsent(IWrapper<Activity> activity, IDataModel model,
      IBuildConfigProvider build, ConsentTriggerProvider consentTriggerProvider) {
    // A null from the companion method becomes a NullPointerException here, so it never reaches
    // the object being injected.
    return Preconditions.checkNotNullFromProvides(UserConsentModule.Companion.providesConsent(
        activity, model, build, consentTriggerProvider));
  }
}
