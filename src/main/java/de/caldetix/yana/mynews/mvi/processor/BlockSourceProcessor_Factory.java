/*
 * Dagger factory for BlockSourceProcessor: each get call pulls a blacklist apply service from its
 * provider and passes it to the processor's constructor through newInstance.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.source.blacklisted.IBlacklistApplyService;

import javax.inject.Provider;

public final class BlockSourceProcessor_Factory implements Factory<BlockSourceProcessor> {
  private final Provider<IBlacklistApplyService> blacklistApplyServiceProvider;

  public BlockSourceProcessor_Factory(
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider) {
    this.blacklistApplyServiceProvider = blacklistApplyServiceProvider;
  }

  @Override
  public BlockSourceProcessor get() {
    return newInstance(blacklistApplyServiceProvider.get());
  }

  public static BlockSourceProcessor_Factory create(
      Provider<IBlacklistApplyService> blacklistApplyServiceProvider) {
    return new BlockSourceProcessor_Factory(blacklistApplyServiceProvider);
  }

  /**
   * Builds the processor directly from a service that is already resolved, without a provider; get
   * delegates here.
   */
  public static BlockSourceProcessor newInstance(
      IBlacklistApplyService blacklistApplyService) {
    return new BlockSourceProcessor(blacklistApplyService);
  }
}
