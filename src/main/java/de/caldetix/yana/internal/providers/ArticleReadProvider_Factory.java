/*
 * Dagger factory for ArticleReadProvider that resolves the scheduler provider on each get() and
 * returns a new instance every time, so each instance has its own separate proxy.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class ArticleReadProvider_Factory implements Factory<ArticleReadProvider> {
  private final Provider<ISchedulerProvider> schedulerProvider;

  public ArticleReadProvider_Factory(Provider<ISchedulerProvider> schedulerProvider) {  
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ArticleReadProvider get() {  
    return new ArticleReadProvider(schedulerProvider.get());
  }

  public static ArticleReadProvider_Factory create(Provider<ISchedulerProvider> schedulerProvider) {    
    return new ArticleReadProvider_Factory(schedulerProvider);
  }
}
