/*
 * Supplies the horizontal video tooltip processor for top news as an IProcessor<TopNewsResult>,
 * delegating construction to providesShowHorizontalVideoTooltipProcessor on the Companion of
 * TopNewsScrollableFragmentBindsModule. The user-consent event trigger and consent providers are
 * resolved in get() and passed in that order, and the module's result is null-checked before it is
 * returned.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;
import de.caldetix.yana.userconsent.IConsent;
import de.caldetix.yana.userconsent.IUserConsentEventTrigger;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvidesShowHorizontalVideoTooltipProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final Provider<IUserConsentEventTrigger> userConsentEventTriggerProvider;

  private final Provider<IConsent> consentProvider;

  public TopNewsScrollableFragmentBindsModule_Companion_ProvidesShowHorizontalVideoTooltipProcessorFactory(
      Provider<IUserConsentEventTrigger> userConsentEventTriggerProvider,
      Provider<IConsent> consentProvider) {
    this.userConsentEventTriggerProvider = userConsentEventTriggerProvider;
    this.consentProvider = consentProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    // Both providers are resolved on each call. Whether the processor is reused is decided by the
    // module method, not by this factory.
    return providesShowHorizontalVideoTooltipProcessor(userConsentEventTriggerProvider.get(), consentProvider.get());
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProvidesShowHorizontalVideoTooltipProcessorFactory create(
      Provider<IUserConsentEventTrigger> userConsentEventTriggerProvider,
      Provider<IConsent> consentProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_ProvidesShowHorizontalVideoTooltipProcessorFactory(userConsentEventTriggerProvider, consentProvider);
  }

  /**
   * This is the static path for callers that already hold the trigger and the consent. A null from
   * the module method throws instead of being returned.
   */
  public static IProcessor<TopNewsResult> providesShowHorizontalVideoTooltipProcessor(
      IUserConsentEventTrigger userConsentEventTrigger,
      IConsent consent) {
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providesShowHorizontalVideoTooltipProcessor(userConsentEventTrigger, consent));
  }
}
