/*
 * Supplies the IConflictResolver of String and Displayable from FragmentNewsProvidesModule. get()
 * forwards to the static provideConflictResolver, which asks the module for a resolver and rejects
 * a null result. Only the module reference is kept, so every get() call reaches the module again.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.streams.interfaces.IConflictResolver;
import de.caldetix.yana.internal.pojos.Displayable;

/**
 * Provides IConflictResolver
 */
public final class FragmentNewsProvidesModule_ProvideConflictResolverFactory
    implements Factory<IConflictResolver<String, Displayable>> {
    private final FragmentNewsProvidesModule module;

    public FragmentNewsProvidesModule_ProvideConflictResolverFactory(final FragmentNewsProvidesModule module) {
        this.module = module;
    }

    @Override 
    public IConflictResolver<String, Displayable> get() { 
        // Get IConflictResolver
        return provideConflictResolver(module);
    }

    public static FragmentNewsProvidesModule_ProvideConflictResolverFactory create(
            final FragmentNewsProvidesModule module) {
        return new FragmentNewsProvidesModule_ProvideConflictResolverFactory(module);
    }

    public static IConflictResolver<String, Displayable> provideConflictResolver(
            final FragmentNewsProvidesModule module) {  
        IConflictResolver<String, Displayable> resolver = module.provideConflictResolver();
        // A null from the module throws NullPointerException with this message, so injection
        // targets do not receive null.
        Preconditions.checkNotNull(
                resolver, "Cannot return null from a non-@Nullable @Provides method");
        return resolver;
    }
}
