package app.scoped;

import provider.ValueProvider;

/**
 * A {@link ValueProvider} that {@link ScopedProvider#of} accepts as a delegate.
 */
public interface ScopedProviderSource<T>
    extends ValueProvider<T> {}
