/*
 * Supplies the IConsent used by the privacy activity's graph. get() resolves four providers: an
 * Activity wrapper, the data model, a build-config provider and a consent-trigger provider. It
 * passes them, with the module, to the static consent proxy, which calls the module's consent
 * method and throws if that returns null. The constructor and create() store references only, so
 * no dependency is touched until get() runs, and each get() call invokes the module method again.
 */
package de.caldetix.yana.profile.injection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.userconsent.ConsentTriggerProvider;
import de.caldetix.yana.userconsent.IConsent;

import javax.inject.Provider;

public final class PrivacyActivityProvidesModule_ConsentFactory
    implements Factory<IConsent> {
  private final PrivacyActivityProvidesModule module;

  /**
   * Provides the Activity inside a wrapper rather than directly, and the module receives that
   * wrapper as it is.
   */
  private final Provider<IWrapper<Activity>> activityProvider;

  private final Provider<IDataModel> modelProvider;

  private final Provider<IBuildConfigProvider> buildProvider;

  private final Provider<ConsentTriggerProvider> consentTriggerProvider;

  public PrivacyActivityProvidesModule_ConsentFactory(PrivacyActivityProvidesModule module,
      Provider<IWrapper<Activity>> activityProvider, Provider<IDataModel> modelProvider,
      Provider<IBuildConfigProvider> buildProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.buildProvider = buildProvider;
    this.consentTriggerProvider = consentTriggerProvider;
  }

  @Override
  public IConsent get() {
    return consent(module, activityProvider.get(), modelProvider.get(), buildProvider.get(), consentTriggerProvider.get());
  }

  public static PrivacyActivityProvidesModule_ConsentFactory create(PrivacyActivityProvidesModule module,
      Provider<IWrapper<Activity>> activityProvider, Provider<IDataModel> modelProvider,
      Provider<IBuildConfigProvider> buildProvider,
      Provider<ConsentTriggerProvider> consentTriggerProvider) {
    return new PrivacyActivityProvidesModule_ConsentFactory(module, activityProvider, modelProvider, buildProvider, consentTriggerProvider);
  }

  /**
   * Proxies {@link PrivacyActivityProvidesModule#consent(IWrapper,IDataModel,IBuildConfigProvider,ConsentTriggerProvider)}.
   */
  public static IConsent consent(PrivacyActivityProvidesModule instance,
      IWrapper<Activity> activityWrapper, IDataModel modelIDataModel,
      IBuildConfigProvider buildConfigProvider,
      ConsentTriggerProvider consentTriggerProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // module that cannot build consent fails here rather than at some later use.
    return Preconditions.checkNotNullFromProvides(
        instance.consent(activityWrapper, modelIDataModel, buildConfigProvider, consentTriggerProvider));
  }
}
