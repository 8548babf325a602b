/*
 * Implements Dagger's Factory for the IMapper<Displayable, String> binding. get forwards to the
 * static provideDisplayableMapper, which calls the module and rejects a null result.
 */
package de.caldetix.yana.internal.interactors.streams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.streams.interfaces.IMapper;
import de.caldetix.yana.internal.pojos.Displayable;

public final class NewsModule_ProvideDisplayableMapperFactory
    implements Factory<IMapper<Displayable, String>> {
  /**
   * The only state this factory holds; the mapper needs no other inputs.
   */
  private final NewsModule module;

  public NewsModule_ProvideDisplayableMapperFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public IMapper<Displayable, String> get() {
    return provideDisplayableMapper(module);
  }

  public static NewsModule_ProvideDisplayableMapperFactory create(NewsModule module) {
    return new NewsModule_ProvideDisplayableMapperFactory(module);
  }

  /**
   * Each call reaches the module method, which constructs a new DisplayableMapper. This class
   * keeps no instance between calls.
   */
  public static IMapper<Displayable, String> provideDisplayableMapper(NewsModule module) {
    return Preconditions.checkNotNull(
        module.provideDisplayableMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
