/*
 * Dagger factory that builds ResolveColorAttributeUseCase from an IWrapper around an Android
 * Context. The stored Provider is queried on each get call, and the wrapper it returns is passed
 * unchanged to newInstance and on to the constructor; create only wraps the Provider in a new
 * factory.
 */
package de.caldetix.yana.common.usecase;

import android.content.Context;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.IWrapper;

import javax.inject.Provider;

public final class ResolveColorAttributeUseCase_Factory
    implements Factory<ResolveColorAttributeUseCase> {
  private final Provider<IWrapper<Context>> contextProvider;

  public ResolveColorAttributeUseCase_Factory(Provider<IWrapper<Context>> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResolveColorAttributeUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static ResolveColorAttributeUseCase_Factory create(
      Provider<IWrapper<Context>> contextProvider) {
    return new ResolveColorAttributeUseCase_Factory(contextProvider);
  }

  public static ResolveColorAttributeUseCase newInstance(IWrapper<Context> context) {
    return new ResolveColorAttributeUseCase(context);
  }
}
