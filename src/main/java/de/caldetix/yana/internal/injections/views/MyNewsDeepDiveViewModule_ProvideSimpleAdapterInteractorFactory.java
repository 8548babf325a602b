/*
 * Supplies a SimpleAdapterInteractor for ExploreStoryModel items, taken straight from
 * MyNewsDeepDiveViewModule.provideSimpleAdapterInteractor with no other inputs. Each get() calls
 * the module again and returns its result after a null check. Whether one interactor is shared
 * across calls is therefore decided inside the module method.
 */
package de.caldetix.yana.internal.injections.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.interactors.SimpleAdapterInteractor;
import de.caldetix.yana.common.models.tags.ExploreStoryModel;

public final class MyNewsDeepDiveViewModule_ProvideSimpleAdapterInteractorFactory implements Factory<SimpleAdapterInteractor<ExploreStoryModel>> {
  private final MyNewsDeepDiveViewModule module;

  public MyNewsDeepDiveViewModule_ProvideSimpleAdapterInteractorFactory(MyNewsDeepDiveViewModule module) {
    this.module = module;
  }

  @Override
  public SimpleAdapterInteractor<ExploreStoryModel> get() {
    return provideSimpleAdapterInteractor(module);
  }

  public static MyNewsDeepDiveViewModule_ProvideSimpleAdapterInteractorFactory create(MyNewsDeepDiveViewModule module) {
    return new MyNewsDeepDiveViewModule_ProvideSimpleAdapterInteractorFactory(module);
  }

  public static SimpleAdapterInteractor<ExploreStoryModel> provideSimpleAdapterInteractor(MyNewsDeepDiveViewModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSimpleAdapterInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
