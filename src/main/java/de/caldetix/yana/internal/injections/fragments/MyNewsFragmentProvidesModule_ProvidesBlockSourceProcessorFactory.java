/*
 * Supplies the block-source processor, an IProcessor of MyNewsResult, which the module builds from
 * the blacklist apply service. Both inputs are fixed at construction. get() pulls a service from
 * its provider, delegates to the module and checks the result.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;

import javax.inject.Provider;

public final class MyNewsFragmentProvidesModule_ProvidesBlockSourceProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  private final MyNewsFragmentProvidesModule module;

  private final Provider<IBlacklistApplyService> blacklistApplyServiceProvider;

  public MyNewsFragmentProvidesModule_ProvidesBlockSourceProcessorFactory(
      MyNewsFragmentProvidesModule module,
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider) {
    this.module = module;
    this.blacklistApplyServiceProvider = blacklistApplyServiceProvider;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    // blacklistApplyServiceProvider.get() runs first on each call, so a failure there surfaces
    // before the module method is reached.
    return providesBlockSourceProcessor(module, blacklistApplyServiceProvider.get());
  }

  public static MyNewsFragmentProvidesModule_ProvidesBlockSourceProcessorFactory create(
      MyNewsFragmentProvidesModule module,
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider) {
    return new MyNewsFragmentProvidesModule_ProvidesBlockSourceProcessorFactory(module, blacklistApplyServiceProvider);
  }

  public static IProcessor<MyNewsResult> providesBlockSourceProcessor(
      MyNewsFragmentProvidesModule instance, IBlacklistApplyService blacklistApplyService) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBlockSourceProcessor(blacklistApplyService));
  }
}
