/*
 * Suspend lambda that prepares the progress bar for a video of known length: the seek bar range is
 * set in milliseconds, the elapsed label to zero and the duration label to the total length. It
 * finishes in one step without suspending.
 */
package app.player;

import android.text.format.DateUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.ViewUtils2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitSeekBarCoroutine extends SuspendLambda implements Function2 {
  public final NativeVideoProgressBar owner;
  public final long durationMillis;

  public InitSeekBarCoroutine(NativeVideoProgressBar owner, long durationMillis, Continuation completion) {
    super(2, completion);
    this.owner = owner;
    this.durationMillis = durationMillis;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new InitSeekBarCoroutine(owner, durationMillis, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((InitSeekBarCoroutine)create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ViewUtils2.throwIfFailure(value);
    NativeVideoProgressBar owner = this.owner;
    long durationMillis = this.durationMillis;
    ((SeekBar) owner.binding.seekBar).setMax((int) durationMillis);
    ((TextView)owner.binding.elapsedTimeView).setText(DateUtils.formatElapsedTime(0L));
    owner = this.owner;
    ((TextView)owner.binding.durationView).setText(DateUtils.formatElapsedTime(durationMillis / (long) 1000));
    return Unit.INSTANCE;
  }
}
