/*
 * Dagger factory that supplies an IProcessor<StreamResult>. It resolves an IBlacklistApplyService
 * and passes it to Stream2FragmentProvidesModule.providesBlockSourceProcessor. create stores the
 * module and the Provider, while get performs the resolution and module call anew on every
 * invocation.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;
import de.caldetix.yana.stream.mvi.StreamResult;

import javax.inject.Provider;

public final class Stream2FragmentProvidesModule_ProvidesBlockSourceProcessorFactory implements Factory<IProcessor<StreamResult>> {
  private final Stream2FragmentProvidesModule module;

  private final Provider<IBlacklistApplyService> blacklistApplyServiceProvider;

  /**
   * Only stores its arguments; the blacklist service is not resolved until get is called.
   */
  public Stream2FragmentProvidesModule_ProvidesBlockSourceProcessorFactory(
      Stream2FragmentProvidesModule module,
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider) {
    this.module = module;
    this.blacklistApplyServiceProvider = blacklistApplyServiceProvider;
  }

  @Override
  public IProcessor<StreamResult> get() {
    // The service Provider is resolved on each call, so an unscoped service yields a fresh
    // instance per processor.
    return providesBlockSourceProcessor(module, blacklistApplyServiceProvider.get());
  }

  public static Stream2FragmentProvidesModule_ProvidesBlockSourceProcessorFactory create(
      Stream2FragmentProvidesModule module,
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider) {
    return new Stream2FragmentProvidesModule_ProvidesBlockSourceProcessorFactory(module, blacklistApplyServiceProvider);
  }

  public static IProcessor<StreamResult> providesBlockSourceProcessor(
      Stream2FragmentProvidesModule instance, IBlacklistApplyService blacklistApplyService) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBlockSourceProcessor(blacklistApplyService));
  }
}
