/*
 * Lets Dagger obtain the read-it-later feedback processor by calling provideRilFeedbackProcessor
 * on a stored MyNewsFragmentProvidesModule. The method takes no inputs.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.mynews.mvi.MyNewsResult;

public final class MyNewsFragmentProvidesModule_ProvideRilFeedbackProcessorFactory implements Factory<IProcessor<MyNewsResult>> {
  /**
   * Module object fixed at construction and reused by every get call.
   */
  private final MyNewsFragmentProvidesModule module;

  public MyNewsFragmentProvidesModule_ProvideRilFeedbackProcessorFactory(
      MyNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public IProcessor<MyNewsResult> get() {
    return provideRilFeedbackProcessor(module);
  }

  public static MyNewsFragmentProvidesModule_ProvideRilFeedbackProcessorFactory create(
      MyNewsFragmentProvidesModule module) {
    return new MyNewsFragmentProvidesModule_ProvideRilFeedbackProcessorFactory(module);
  }

  public static IProcessor<MyNewsResult> provideRilFeedbackProcessor(
      MyNewsFragmentProvidesModule instance) {
    // A null return becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideRilFeedbackProcessor());
  }
}
