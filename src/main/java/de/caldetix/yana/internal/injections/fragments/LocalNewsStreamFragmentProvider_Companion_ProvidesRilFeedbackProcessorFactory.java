/*
 * Supplies the feedback processor, an IProcessor of StreamResult, by delegating to
 * LocalNewsStreamFragmentProvider's companion and refusing null. Having no dependencies, the
 * factory exists as a single lazily built instance.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

public final class LocalNewsStreamFragmentProvider_Companion_ProvidesRilFeedbackProcessorFactory implements Factory<IProcessor<StreamResult>> {
  @Override
  public IProcessor<StreamResult> get() {
    return providesRilFeedbackProcessor();
  }

  public static LocalNewsStreamFragmentProvider_Companion_ProvidesRilFeedbackProcessorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IProcessor<StreamResult> providesRilFeedbackProcessor() {
    // Nothing is cached here: each get() calls the companion method again, so whether the
    // processor is shared is decided by that method.
    return Preconditions.checkNotNullFromProvides(LocalNewsStreamFragmentProvider.Companion.providesRilFeedbackProcessor());
  }

  /**
   * The JVM initializes this holder class only on first access, so create() builds the instance
   * once and returns that same object afterwards.
   */
  private static final class InstanceHolder {
    private static final LocalNewsStreamFragmentProvider_Companion_ProvidesRilFeedbackProcessorFactory INSTANCE = new LocalNewsStreamFragmentProvider_Companion_ProvidesRilFeedbackProcessorFactory();
  }
}
