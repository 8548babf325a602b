/*
 * Makes SendArticleTimeSpentProcessor objects: each get() call obtains an ILicensedEventInteractor
 * and an ISchedulers from the stored providers and hands them to the constructor through
 * newInstance.
 */
package de.caldetix.yana.article.licensed.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.licensed.interactor.ILicensedEventInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class SendArticleTimeSpentProcessor_Factory implements Factory<SendArticleTimeSpentProcessor> {
  /**
   * Supplies the ILicensedEventInteractor that newInstance receives under the parameter name
   * event.
   */
  private final Provider<ILicensedEventInteractor> eventProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public SendArticleTimeSpentProcessor_Factory(Provider<ILicensedEventInteractor> eventProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.eventProvider = eventProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SendArticleTimeSpentProcessor get() {
    // Providers are resolved on every call and never when the factory is created, so each returned
    // processor is a new object.
    return newInstance(eventProvider.get(), schedulersProvider.get());
  }

  public static SendArticleTimeSpentProcessor_Factory create(
      Provider<ILicensedEventInteractor> eventProvider, Provider<ISchedulers> schedulersProvider) {
    return new SendArticleTimeSpentProcessor_Factory(eventProvider, schedulersProvider);
  }

  public static SendArticleTimeSpentProcessor newInstance(
      ILicensedEventInteractor event, ISchedulers schedulers) {
    return new SendArticleTimeSpentProcessor(event, schedulers);
  }
}
