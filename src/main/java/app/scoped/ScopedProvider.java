package app.scoped;

import provider.ValueProvider;

/**
 * A {@link ValueProvider} implementation which only gets a value once, and
 * caches it for later calls.
 *
 * <p>This is made to avoid locking when possible.
 */
public final class ScopedProvider<T>
    implements ValueProvider<T> {

  public volatile ScopedProviderSource<T> delegate;
  public volatile Object value;

  /**
   * Returns a provider that caches the instance from the given delegate provider.
   */
  public static <P extends ScopedProviderSource<T>, T> ValueProvider<T> of(P delegate) {
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider<T> provider = new ScopedProvider<T>();
    // Must be set before use: the field starts null, and get() would return that null as the
    // cached value instead of asking the delegate.
    provider.value = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  /**
   * A private sentinel, so a delegate that returns null still gets cached.
   */
  public static final Object UNINITIALIZED = new Object();

  @Override
  public T get() {
    // read the field into a local so the fast path reads it only once
    @SuppressWarnings("unchecked")
    T result = (T) value;
    if (result == UNINITIALIZED) {
      // Only the first calls take the lock; after caching, the volatile read above returns
      // directly.
      synchronized (this) {
        result = (T) value;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object currentValue = value;
          // Recheck in case we reentered this method when executing
          // `delegate.get()`
          if ((currentValue != UNINITIALIZED) && (currentValue != result)) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          // Cache the result and release the delegate; later calls return the cached value.
          value = result;
          delegate = null;
        }
      }
    }
    return result;
  }
}
