/*
 * Sets each dependency field of a BaseMviActivity through its own static method, and each method
 * copies one argument into one field with no null check and no return value. The methods share no
 * state and none calls another, so they can run in any order. A field whose method has not yet run
 * keeps whatever value the activity already holds. The class type parameters StateParam and Result
 * bind the binder and reducer to the same state and result types as the activity.
 */
package de.caldetix.yana.mvi.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import de.caldetix.yana.injection.DaggerFragmentLifecycle;
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector;
import de.caldetix.yana.internal.providers.IActivityLifecycleProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider;
import de.caldetix.yana.mvi.ActivityMviBinder;
import de.caldetix.yana.mvi.BaseReducer;
import de.caldetix.yana.mvi.IDispatcher;
import de.caldetix.yana.mvi.IResult;
import de.caldetix.yana.mvi.State;

/**
 * The unchecked and rawtypes warnings are silenced for the whole class. Every method is static and
 * declares its own StateParam and Result, so the class's own type parameters are not used by them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMviActivity_MembersInjector<StateParam extends State,
    Result extends IResult<StateParam>> {
  // Stores the injector on the activity; it is typed for Fragment rather than Activity.
  public static <StateParam extends State, Result extends IResult<StateParam>> void injectDispatchingAndroidInjector(
      BaseMviActivity<StateParam, Result> instance,
      UpdayDispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  // The binder shares the activity's StateParam and Result, so a binder built for another state or
  // result type does not compile here; the reducer below has the same rule.
  public static <StateParam extends State, Result extends IResult<StateParam>> void injectBinder(
      BaseMviActivity<StateParam, Result> instance,
      ActivityMviBinder<StateParam, Result> binder) {
    instance.binder = binder;
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> void injectReducer(
      BaseMviActivity<StateParam, Result> instance,
      BaseReducer<StateParam, Result> reducer) {
    instance.reducer = reducer;
  }

  // Unlike the binder and the reducer, the dispatcher has no type parameters, so any IDispatcher
  // can be assigned to any activity.
  public static <StateParam extends State, Result extends IResult<StateParam>> void injectDispatcher(
      BaseMviActivity<StateParam, Result> instance,
      IDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Three IWrapper fields are set separately, over AppCompatActivity, Activity and Context; each
  // method writes only its own field, so setting one leaves the other two untouched.
  public static <StateParam extends State, Result extends IResult<StateParam>> void injectAppCompatActivityWrapper(
      BaseMviActivity<StateParam, Result> instance,
      IWrapper<AppCompatActivity> appCompatActivityWrapper) {
    instance.appCompatActivityWrapper = appCompatActivityWrapper;
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> void injectActivityWrapper(
      BaseMviActivity<StateParam, Result> instance,
      IWrapper<Activity> activityWrapper) {
    instance.activityWrapper = activityWrapper;
  }

  // Assigns the fragment lifecycle object as is; like the other methods it does not touch any
  // other field.
  public static <StateParam extends State, Result extends IResult<StateParam>> void injectDaggerFragmentLifecycle(
      BaseMviActivity<StateParam, Result> instance,
      DaggerFragmentLifecycle daggerFragmentLifecycle) {
    instance.daggerFragmentLifecycle = daggerFragmentLifecycle;
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> void injectOnActivityResultProvider(
      BaseMviActivity<StateParam, Result> instance,
      IOnActivityResultProvider onActivityResultProvider) {
    instance.onActivityResultProvider = onActivityResultProvider;
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> void injectActivityLifecycleProvider(
      BaseMviActivity<StateParam, Result> instance,
      IActivityLifecycleProvider activityLifecycleProvider) {
    instance.activityLifecycleProvider = activityLifecycleProvider;
  }

  public static <StateParam extends State, Result extends IResult<StateParam>> void injectContextWrapper(
      BaseMviActivity<StateParam, Result> instance,
      IWrapper<Context> contextWrapper) {
    instance.contextWrapper = contextWrapper;
  }
}
