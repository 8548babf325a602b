/*
 * Builds ResolveColorAttributeUseCase objects from an IWrapper around an Android Context, fetched
 * from the held provider on each get() call.
 */
package de.caldetix.yana.internal.usecase;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ResolveColorAttributeUseCase_Factory implements Factory<ResolveColorAttributeUseCase> {
  /**
   * Holds a provider of the wrapper, not a Context, so no Context is pulled in before get() runs.
   */
  private final Provider<IWrapper<Context>> contextProvider;

  public ResolveColorAttributeUseCase_Factory(Provider<IWrapper<Context>> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public ResolveColorAttributeUseCase get() {  
    return new ResolveColorAttributeUseCase(contextProvider.get());
  }

  public static ResolveColorAttributeUseCase_Factory create(Provider<IWrapper<Context>> contextProvider) {  
    return new ResolveColorAttributeUseCase_Factory(contextProvider);
  }
}
