/*
 * Produces ResetPositionDueRefreshProcessor objects whose single dependency, an
 * IWtkArticleReceiver, is resolved from the stored provider each time get() runs and handed to
 * newInstance.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.common.services.article.IWtkArticleReceiver;

import javax.inject.Provider;

public final class ResetPositionDueRefreshProcessor_Factory implements Factory<ResetPositionDueRefreshProcessor> {
  private final Provider<IWtkArticleReceiver> wtkArticleReceiverProvider;

  public ResetPositionDueRefreshProcessor_Factory(
      Provider<IWtkArticleReceiver> wtkArticleReceiverProvider) {
    this.wtkArticleReceiverProvider = wtkArticleReceiverProvider;
  }

  @Override
  public ResetPositionDueRefreshProcessor get() {
    // A new processor is built per call; whether the receiver is shared is decided by how its
    // provider is bound.
    return newInstance(wtkArticleReceiverProvider.get());
  }

  public static ResetPositionDueRefreshProcessor_Factory create(
      Provider<IWtkArticleReceiver> wtkArticleReceiverProvider) {
    return new ResetPositionDueRefreshProcessor_Factory(wtkArticleReceiverProvider);
  }

  /**
   * Builds the processor directly from an already resolved receiver.
   */
  public static ResetPositionDueRefreshProcessor newInstance(IWtkArticleReceiver wtkArticleReceiver) {
    return new ResetPositionDueRefreshProcessor(wtkArticleReceiver);
  }
}
