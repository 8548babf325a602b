/*
 * Builds ShowAgofSurveyProcessor instances for the Dagger graph from four dependencies: the
 * survey, the user-consent event trigger, the infonline-enabled use case and the schedulers. The
 * graph calls create once with Provider handles. Each get then asks every Provider for its value
 * and passes the four values to newInstance, which calls the processor constructor directly.
 */
package de.caldetix.yana.unified_stream.processors;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.infonline.IAgofSurvey;
import de.caldetix.yana.audiance.infonline.IIsInfonlineEnabledUseCase;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.userconsent.IUserConsentEventTrigger;

import javax.inject.Provider;

public final class ShowAgofSurveyProcessor_Factory implements Factory<ShowAgofSurveyProcessor> {
  /**
   * Providers are stored rather than resolved, so no dependency is fetched until get runs.
   */
  private final Provider<IAgofSurvey> surveyProvider;

  private final Provider<IUserConsentEventTrigger> eventTriggerProvider;

  private final Provider<IIsInfonlineEnabledUseCase> infonEnabledProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ShowAgofSurveyProcessor_Factory(Provider<IAgofSurvey> surveyProvider,
      Provider<IUserConsentEventTrigger> eventTriggerProvider,
      Provider<IIsInfonlineEnabledUseCase> infonEnabledProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.surveyProvider = surveyProvider;
    this.eventTriggerProvider = eventTriggerProvider;
    this.infonEnabledProvider = infonEnabledProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ShowAgofSurveyProcessor get() {
    // Providers are queried in constructor parameter order on every call; the processor is always
    // new, while each dependency may or may not be shared depending on how its Provider is bound.
    return newInstance(surveyProvider.get(), eventTriggerProvider.get(), infonEnabledProvider.get(), schedulersProvider.get());
  }

  public static ShowAgofSurveyProcessor_Factory create(Provider<IAgofSurvey> surveyProvider,
      Provider<IUserConsentEventTrigger> eventTriggerProvider,
      Provider<IIsInfonlineEnabledUseCase> infonEnabledProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShowAgofSurveyProcessor_Factory(surveyProvider, eventTriggerProvider, infonEnabledProvider, schedulersProvider);
  }

  /**
   * Despite the Provider-style parameter names, these are already resolved instances, passed
   * unchanged to the constructor.
   */
  public static ShowAgofSurveyProcessor newInstance(IAgofSurvey surveyProvider,
      IUserConsentEventTrigger eventTriggerProvider,
      IIsInfonlineEnabledUseCase infonEnabledProvider,
      ISchedulers schedulersProvider) {
    return new ShowAgofSurveyProcessor(surveyProvider, eventTriggerProvider, infonEnabledProvider, schedulersProvider);
  }
}
