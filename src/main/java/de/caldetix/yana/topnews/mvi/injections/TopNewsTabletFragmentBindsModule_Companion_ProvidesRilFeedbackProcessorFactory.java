/*
 * Dagger Factory that supplies a TopNewsResult processor from the module companion's
 * providesRilFeedbackProcessor, which needs no dependencies, so one shared factory instance serves
 * every create call.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

public final class TopNewsTabletFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  @Override
  public IProcessor<TopNewsResult> get() {
    return providesRilFeedbackProcessor();
  }

  public static TopNewsTabletFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory create(
      ) {
    // Reading INSTANCE triggers InstanceHolder's class initialization, which the JVM runs once.
    return InstanceHolder.INSTANCE;
  }

  public static IProcessor<TopNewsResult> providesRilFeedbackProcessor() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null; get
    // calls this on every request and keeps no result.
    return Preconditions.checkNotNullFromProvides(TopNewsTabletFragmentBindsModule.Companion.providesRilFeedbackProcessor());
  }

  private static final class InstanceHolder {
    private static final TopNewsTabletFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory INSTANCE = new TopNewsTabletFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory();
  }
}
