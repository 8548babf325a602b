/*
 * Produces an IProcessor<TopNews2Result> from the module companion's no-argument
 * providesRilFeedbackProcessor. The factory holds no state, so create() returns one shared
 * instance.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNews2Result;

public final class TopNews2FragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory implements Factory<IProcessor<TopNews2Result>> {
  @Override
  public IProcessor<TopNews2Result> get() {
    return providesRilFeedbackProcessor();
  }

  public static TopNews2FragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory create(
      ) {
    // Returns the shared holder instance instead of a new factory, which is possible because this
    // factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static IProcessor<TopNews2Result> providesRilFeedbackProcessor(
      ) {
    return Preconditions.checkNotNullFromProvides(TopNews2FragmentBindsModule.Companion.providesRilFeedbackProcessor());
  }

  /**
   * The holder class is loaded only when create() first touches INSTANCE, and JVM class
   * initialisation runs once, so exactly one factory is built.
   */
  private static final class InstanceHolder {
    private static final TopNews2FragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory INSTANCE = new TopNews2FragmentBindsModule_Companion_ProvidesRilFeedbackProcessorFactory();
  }
}
