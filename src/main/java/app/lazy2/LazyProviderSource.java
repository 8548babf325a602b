package app.lazy2;

import provider.ValueProvider;

/**
 * A {@link ValueProvider} that {@link LazyProvider#of} accepts as a delegate.
 */
public interface LazyProviderSource<T>
    extends ValueProvider<T> {}
