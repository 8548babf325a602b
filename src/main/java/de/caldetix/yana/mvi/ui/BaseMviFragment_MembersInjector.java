/*
 * Assigns the dependencies of a BaseMviFragment, one field per static method, with no checks and
 * no shared state, so the calls can run in any order. Next to the activity counterpart, it sets a
 * FragmentMviBinder in place of an activity binder. It also adds a local dispatcher typed to the
 * fragment's Result.
 */
package de.caldetix.yana.mvi.ui;

import androidx.fragment.app.Fragment;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.FragmentMviBinder;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IIntentionDispatcher;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMviFragment_MembersInjector<StateParam extends State,
    Result extends IResult<StateParam>> {
  // The binder must use the same StateParam and Result as the fragment, or the call does not
  // compile.
  public static <StateParam extends State, Result extends IResult<StateParam>> void injectBinder(
      BaseMviFragment<StateParam, Result> instance,
      FragmentMviBinder<StateParam, Result> binder) {
    instance.binder = binder;
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> void injectReducer(
      BaseMviFragment<StateParam, Result> instance,
      BaseReducer<StateParam, Result> reducer) {
    instance.reducer = reducer;
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> void injectDispatcher(
      BaseMviFragment<StateParam, Result> instance,
      IDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // A second dispatcher besides the untyped IDispatcher; this one is bound to the fragment's
  // Result type parameter.
  public static <StateParam extends State, Result extends IResult<StateParam>> void injectLocalDispatcher(
      BaseMviFragment<StateParam, Result> instance,
      IIntentionDispatcher<Result> localDispatcher) {
    instance.localDispatcher = localDispatcher;
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> void injectFragmentWrapper(
      BaseMviFragment<StateParam, Result> instance,
      IWrapper<Fragment> fragmentWrapper) {
    instance.fragmentWrapper = fragmentWrapper;
  }
}
