/*
 * Creates SendArticleViewedProcessor objects from a single ILicensedEventInteractor provider,
 * resolving it on each get() call and passing the result to the constructor via newInstance.
 */
package de.caldetix.yana.article.licensed.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.article.licensed.interactor.ILicensedEventInteractor;

import javax.inject.Provider;

public final class SendArticleViewedProcessor_Factory implements Factory<SendArticleViewedProcessor> {
  private final Provider<ILicensedEventInteractor> eventProvider;

  public SendArticleViewedProcessor_Factory(Provider<ILicensedEventInteractor> eventProvider) {
    this.eventProvider = eventProvider;
  }

  @Override
  public SendArticleViewedProcessor get() {
    // A new processor is built on each call. Because create only stores the provider, the
    // interactor is not resolved until this point.
    return newInstance(eventProvider.get());
  }

  public static SendArticleViewedProcessor_Factory create(
      Provider<ILicensedEventInteractor> eventProvider) {
    return new SendArticleViewedProcessor_Factory(eventProvider);
  }

  public static SendArticleViewedProcessor newInstance(
      ILicensedEventInteractor event) {
    return new SendArticleViewedProcessor(event);
  }
}
