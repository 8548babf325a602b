/*
 * Suspend lambda that makes its NativeVideoProgressBar visible by setting visibility 0
 * (View.VISIBLE), finishing in one step without suspending; it mirrors HideViewCoroutine.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.ViewUtils2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowViewCoroutine extends SuspendLambda implements Function2 {
  public final NativeVideoProgressBar owner;

  public ShowViewCoroutine(NativeVideoProgressBar owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ShowViewCoroutine(owner, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invoke builds a fresh copy through create for the given continuation and runs that copy's
    // body with Unit.
    return ((ShowViewCoroutine)create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ViewUtils2.throwIfFailure(value);
    // Changing visibility touches the view hierarchy, so this must be resumed on the main thread.
    this.owner.setVisibility(0);
    return Unit.INSTANCE;
  }
}
