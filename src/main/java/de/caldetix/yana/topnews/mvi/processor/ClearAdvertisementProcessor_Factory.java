package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

/**
 * @see ClearAdvertisementProcessor
 */
public final class ClearAdvertisementProcessor_Factory 
implements Factory<ClearAdvertisementProcessor> {
  /**
   * Every call builds a new processor; only the factory itself is shared.
   */
  @Override
  public ClearAdvertisementProcessor get() {
    return newInstance();
  }

  /**
   * It returns the shared {@link ClearAdvertisementProcessor_Factory}.
   * @return {@link ClearAdvertisementProcessor_Factory} instance
   */
  public static ClearAdvertisementProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * It creates a new instance of the {@link ClearAdvertisementProcessor}.
   * @return {@link ClearAdvertisementProcessor} instance
   */
  public static ClearAdvertisementProcessor newInstance() {
    return new ClearAdvertisementProcessor();
  }

  /**
   * This class loads on the first create() call, so the shared factory is built lazily, exactly
   * once, and thread-safe through class initialization.
   */
  private static final class InstanceHolder {
    private static final ClearAdvertisementProcessor_Factory INSTANCE = 
                new ClearAdvertisementProcessor_Factory();
  }
}
