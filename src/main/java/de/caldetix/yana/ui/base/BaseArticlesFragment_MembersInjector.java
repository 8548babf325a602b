/*
 * Assigns each dependency the fragment needs by writing straight into its fields, one static
 * method per field, so those fields must be visible from this package. No method checks its
 * argument, so a null provider is stored as given, and a later call for the same field replaces
 * the earlier value. The two type parameters only mirror those of the fragment, so one injector
 * serves every concrete subtype.
 */
package de.caldetix.yana.ui.base;

import com.squareup.picasso.Picasso;

import de.caldetix.yana.common.providers.interfaces.ILayoutManagerProvider;
import de.caldetix.yana.common.state.ArticlesState;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider;
import de.caldetix.yana.mvi.IResult;

public final class BaseArticlesFragment_MembersInjector<State extends ArticlesState, Result extends IResult<State>> {
  /**
   * The type bounds match the fragment's own, so any subtype with its state and result types can
   * be passed.
   */
  public static <State extends ArticlesState, Result extends IResult<State>> void injectPicasso(
      BaseArticlesFragment<State, Result> fragment, Picasso picasso) {
    fragment.picasso = picasso;
  }

  public static <State extends ArticlesState, Result extends IResult<State>> void injectResourceProvider(
      BaseArticlesFragment<State, Result> fragment, IResourceProvider resourceProvider) {
    fragment.resourceProvider = resourceProvider;
  }

  public static <State extends ArticlesState, Result extends IResult<State>> void injectTimeDifferenceProvider(
      BaseArticlesFragment<State, Result> fragment, ITimeDifferenceProvider timeDifferenceProvider) {
    fragment.timeDifferenceProvider = timeDifferenceProvider;
  }

  public static <State extends ArticlesState, Result extends IResult<State>> void injectSchedulers(
      BaseArticlesFragment<State, Result> fragment, ISchedulers schedulers) {
    fragment.schedulers = schedulers;
  }

  public static <State extends ArticlesState, Result extends IResult<State>> void injectLayoutManagerProvider(
      BaseArticlesFragment<State, Result> fragment, ILayoutManagerProvider layoutManagerProvider) {
    fragment.layoutManagerProvider = layoutManagerProvider;
  }
}
