/*
 * Wraps ApplicationModule.providesUriParser as a Factory of IUriParser; it takes no dependency
 * beyond the module, and each get() obtains a parser anew through the static helper, which rejects
 * a null return.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.parsers.interfaces.IUriParser;

public final class ApplicationModule_ProvidesUriParserFactory implements Factory<IUriParser> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesUriParserFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IUriParser get() {
    return providesUriParser(module);
  }

  public static ApplicationModule_ProvidesUriParserFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesUriParserFactory(module);
  }

  public static IUriParser providesUriParser(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUriParser());
  }
}
