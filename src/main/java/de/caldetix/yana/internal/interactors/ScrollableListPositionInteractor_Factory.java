package de.caldetix.yana.internal.interactors;

import dagger.internal.Factory;

/** Factory that provides {@link ScrollableListPositionInteractor} instances. */
public final class ScrollableListPositionInteractor_Factory implements Factory<ScrollableListPositionInteractor> {
  /**
   * The factory has no dependencies, so one shared instance serves every create() call. get()
   * still returns a new interactor each time.
   */
  private static final ScrollableListPositionInteractor_Factory INSTANCE = new ScrollableListPositionInteractor_Factory();

  @Override
  public ScrollableListPositionInteractor get() {
    return new ScrollableListPositionInteractor();
  }

  public static ScrollableListPositionInteractor_Factory create() {
    return INSTANCE;
  }
}
