package app.lazy2;

import lazy.LazyValue;

import provider.ValueProvider;

/**
 * A {@link ValueProvider} implementation which only gets a value once, and
 * memoizes it for future invocations.
 *
 * <p>This is made to avoid locking when possible.
 */
public final class LazyProvider<T>
    implements ValueProvider<T>, LazyValue<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile ValueProvider<T> delegate;
  /**
   * Starts at the sentinel, so get() always asks the delegate on first use; a null result is still
   * cached.
   */
  public volatile Object value = UNINITIALIZED;

  /**
   * Returns a provider that caches the instance from the given delegate provider.
   */
  public static <P extends LazyProviderSource<T>, T> ValueProvider<T> of(P delegate) {

    // An existing LazyProvider is returned as is instead of being wrapped again.
    return (Object) delegate instanceof LazyProvider
        ? delegate
        : new LazyProvider<T>(delegate);
  }

  /** Constructs a new instance with the given delegate provider. */
  public LazyProvider(ValueProvider<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    @SuppressWarnings("unchecked")
    T result = (T) value;
    if (result == UNINITIALIZED) {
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
          value = result;
          // The delegate is only read while value is the sentinel, so it can be dropped here.
          delegate = null;
        }
      }
    }
    return result;
  }
}
