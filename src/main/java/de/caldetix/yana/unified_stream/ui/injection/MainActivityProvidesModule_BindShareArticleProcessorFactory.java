/*
 * Gives Dagger the IProcessor for MainActivityResult produced by the module's
 * bindShareArticleProcessor method. The factory holds the module instance and calls that method on
 * each get(). The result is checked for null before it is returned.
 */
package de.caldetix.yana.unified_stream.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.unified_stream.MainActivityResult;

public final class MainActivityProvidesModule_BindShareArticleProcessorFactory implements Factory<IProcessor<MainActivityResult>> {
  /**
   * The same module object serves every get() call; this factory does no caching, so repeated
   * calls can yield different processors.
   */
  private final MainActivityProvidesModule module;

  public MainActivityProvidesModule_BindShareArticleProcessorFactory(
      MainActivityProvidesModule module) {
    this.module = module;
  }

  @Override
  public IProcessor<MainActivityResult> get() {
    return bindShareArticleProcessor(module);
  }

  public static MainActivityProvidesModule_BindShareArticleProcessorFactory create(
      MainActivityProvidesModule module) {
    return new MainActivityProvidesModule_BindShareArticleProcessorFactory(module);
  }

  public static IProcessor<MainActivityResult> bindShareArticleProcessor(
      MainActivityProvidesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.bindShareArticleProcessor());
  }
}
