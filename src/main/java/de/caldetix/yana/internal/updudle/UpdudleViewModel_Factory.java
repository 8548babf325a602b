/*
 * A Dagger factory for UpdudleViewModel that holds one provider for each constructor argument:
 * navigation, animation data model and schedulers. Each get() resolves all three again and builds
 * a new view model, and so a new mAnimateUpdudle flag. The static create and newInstance build the
 * factory or the view model without going through an instance.
 */
package de.caldetix.yana.internal.updudle;

import dagger.internal.Factory;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class UpdudleViewModel_Factory implements Factory<UpdudleViewModel> {
  private final Provider<IHomeNavigationInteractor> homeNavigationProvider;

  private final Provider<IUpdudleAnimationDataModel> animationDataModelProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public UpdudleViewModel_Factory(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IUpdudleAnimationDataModel> animationDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.homeNavigationProvider = homeNavigationProvider;
    this.animationDataModelProvider = animationDataModelProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdudleViewModel get() {
    // Resolves the providers in constructor order. Whether each returns the same instance depends
    // on how its binding is scoped.
    return newInstance(
        homeNavigationProvider.get(),
        animationDataModelProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Only wraps the three providers. Nothing is resolved until get() is called.
   */
  public static UpdudleViewModel_Factory create(
      Provider<IHomeNavigationInteractor> homeNavigationProvider,
      Provider<IUpdudleAnimationDataModel> animationDataModelProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new UpdudleViewModel_Factory(
        homeNavigationProvider, animationDataModelProvider, schedulerProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, which is the same path
   * get() takes.
   */
  public static UpdudleViewModel newInstance(
      IHomeNavigationInteractor homeNavigationInteractor,
      IUpdudleAnimationDataModel animationDataModel,
      ISchedulerProvider schedulerProvider) {
    return new UpdudleViewModel(homeNavigationInteractor, animationDataModel, schedulerProvider);
  }
}
