/*
 * Suspend lambda that moves the progress bar to a playback position: the seek bar progress and
 * elapsed label show the position, and the duration label shows the time remaining, computed from
 * the seek bar's max. That max must already hold the duration in milliseconds, as
 * InitSeekBarCoroutine sets it.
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

public final class UpdateSeekBarCoroutine extends SuspendLambda implements Function2 {
  public final NativeVideoProgressBar owner;
  public final long positionMillis;

  public UpdateSeekBarCoroutine(NativeVideoProgressBar owner, long positionMillis, Continuation completion) {
    super(2, completion);
    this.owner = owner;
    this.positionMillis = positionMillis;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new UpdateSeekBarCoroutine(owner, positionMillis, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((UpdateSeekBarCoroutine)create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ViewUtils2.throwIfFailure(value);
    NativeVideoProgressBar owner = this.owner;
    long positionMillis = this.positionMillis;
    ((SeekBar) owner.binding.seekBar).setProgress((int) positionMillis);
    ((TextView)owner.binding.elapsedTimeView).setText(DateUtils.formatElapsedTime(positionMillis / (long)1000));
    NativeVideoProgressBar owner2 = this.owner;
    ((TextView)owner2.binding.durationView).setText(DateUtils.formatElapsedTime((((SeekBar) owner2.binding.seekBar).getMax() - positionMillis) / (long)1000));
    return Unit.INSTANCE;
  }
}
