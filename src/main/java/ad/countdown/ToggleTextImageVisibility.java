/*
 * Coroutine body that switches a CloseButtonView between showing its text and showing its image,
 * so exactly one of the two is visible; create copies the holder and flag into a new instance and
 * invoke runs it at once to Unit.
 */
package ad.countdown;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import async.CoroutineScope;

import coroutine.Coroutine;

import kotlin.coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import app.util.ViewUtils2;

import app.ads.CloseButtonBinding;

public final class ToggleTextImageVisibility extends Coroutine implements Function2 {

    public final CloseButtonView holder;
    /**
     * True shows the image and removes the text; false does the reverse.
     */
    public final boolean hidden;

    public ToggleTextImageVisibility(final CloseButtonView holder, final boolean hidden, final Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.hidden = hidden;
    }

    @Override
    public final Continuation2 create(final Object scope, final Continuation2 continuation) {
        return new ToggleTextImageVisibility(this.holder, this.hidden, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ToggleTextImageVisibility) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        // The values 8 and 0 are View.GONE and View.VISIBLE: with hidden true the text gets 8 and
        // the image 0.
        CloseButtonBinding binding = this.holder.binding;
        ((TextView) binding.text).setVisibility(this.hidden ? 8 : 0);
        ((ImageView) binding.image).setVisibility(this.hidden ? 0 : 8);
        return Unit.INSTANCE;
    }
}
