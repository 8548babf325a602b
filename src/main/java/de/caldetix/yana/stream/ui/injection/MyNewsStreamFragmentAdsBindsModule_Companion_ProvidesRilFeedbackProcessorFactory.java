/*
 * Supplies the stream's RIL feedback IProcessor<StreamResult> from
 * MyNewsStreamFragmentAdsBindsModule.Companion. The module method takes no inputs, so one lazily
 * created shared factory serves all callers.
 */
package de.caldetix.yana.stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.stream.mvi.StreamResult;

public final class MyNewsStreamFragmentAdsBindsModule_Companion_ProvidesRilFeedbackProcessorFactory implements Factory<IProcessor<StreamResult>> {
  @Override
  public IProcessor<StreamResult> get() {
    return providesRilFeedbackProcessor();
  }

  public static MyNewsStreamFragmentAdsBindsModule_Companion_ProvidesRilFeedbackProcessorFactory create(
      ) {
    // Always returns the same holder-built instance; the factory itself keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static IProcessor<StreamResult> providesRilFeedbackProcessor() {
    // The module is called again on each request, and a null result triggers a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(MyNewsStreamFragmentAdsBindsModule.Companion.providesRilFeedbackProcessor());
  }

  private static final class InstanceHolder {
    private static final MyNewsStreamFragmentAdsBindsModule_Companion_ProvidesRilFeedbackProcessorFactory INSTANCE = new MyNewsStreamFragmentAdsBindsModule_Companion_ProvidesRilFeedbackProcessorFactory();
  }
}
