/*
 * Produces ShowAgofSurveyProcessor objects for Dagger from four Providers: the survey, the user
 * consent event trigger, the Infonline-enabled use case and schedulers. The constructor and
 * create() only store them. get() resolves all four in that order, and newInstance forwards them
 * to the processor's constructor, so each get() returns a new processor.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.audiance.infonline.IAgofSurvey;
import de.caldetix.yana.audiance.infonline.IIsInfonlineEnabledUseCase;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.userconsent.IUserConsentEventTrigger;

import javax.inject.Provider;

public final class ShowAgofSurveyProcessor_Factory implements Factory<ShowAgofSurveyProcessor> {
  private final Provider<IAgofSurvey> surveyProvider;

  private final Provider<IUserConsentEventTrigger> eventTriggerProvider;

  /**
   * Provider of the Infonline-enabled use case; newInstance receives the resolved value as its
   * third argument, infonEnabled.
   */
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
    // Resolves survey, event trigger, enabled check and schedulers in that order; an exception
    // from one Provider stops the rest and no processor is created.
    return newInstance(surveyProvider.get(), eventTriggerProvider.get(), infonEnabledProvider.get(), schedulersProvider.get());
  }

  public static ShowAgofSurveyProcessor_Factory create(Provider<IAgofSurvey> surveyProvider,
      Provider<IUserConsentEventTrigger> eventTriggerProvider,
      Provider<IIsInfonlineEnabledUseCase> infonEnabledProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ShowAgofSurveyProcessor_Factory(surveyProvider, eventTriggerProvider, infonEnabledProvider, schedulersProvider);
  }

  public static ShowAgofSurveyProcessor newInstance(IAgofSurvey survey,
      IUserConsentEventTrigger eventTrigger, IIsInfonlineEnabledUseCase infonEnabled,
      ISchedulers schedulers) {
    return new ShowAgofSurveyProcessor(survey, eventTrigger, infonEnabled, schedulers);
  }
}
