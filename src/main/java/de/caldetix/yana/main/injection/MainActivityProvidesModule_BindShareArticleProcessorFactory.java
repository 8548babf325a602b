/*
 * Exposes the module's share-article processor as an IProcessor<MainActivityResult> binding. The
 * module method takes no arguments, so only the module instance is held, and it is called again on
 * each get.
 */
package de.caldetix.yana.main.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.main.MainActivityResult;
import de.caldetix.yana.mvi.IProcessor;

public final class MainActivityProvidesModule_BindShareArticleProcessorFactory implements Factory<IProcessor<MainActivityResult>> {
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
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails when it is resolved rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.bindShareArticleProcessor());
  }
}
