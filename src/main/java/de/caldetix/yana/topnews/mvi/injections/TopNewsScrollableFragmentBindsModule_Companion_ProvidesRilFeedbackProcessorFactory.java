/*
 * Supplies the Ril feedback processor from TopNewsScrollableFragmentBindsModule.Companion as a
 * Dagger Factory. The module method has no parameters, so the factory holds no state and create()
 * returns one shared instance.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  @Override
  public IProcessor<TopNewsResult> get() {
    return providesRilFeedbackProcessor();
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IProcessor<TopNewsResult> providesRilFeedbackProcessor() {
    // Throws NullPointerException if the module method returns null, so the failure shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providesRilFeedbackProcessor());
  }

  private static final class InstanceHolder {
    private static final TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory INSTANCE = new TopNewsScrollableFragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory();
  }
}
