/*
 * Pairs a stored E4 callback with each accepted value and passes both to a static helper. Kind 0
 * uses T6.a, which needs a WeakReference. Any other kind uses x5_2.b, which takes the value
 * uncast.
 */
package app.feedad.callbacks;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.T6;
import com.zalnenor.android.min.x5_2;

import java.lang.ref.WeakReference;

public final class WeakRefConsumer implements E4 {
    public final int kind;
    public final E4 callback;

    public WeakRefConsumer(E4 consumer, int i) {
        this.kind = i;
        this.callback = consumer;
    }

    @Override // com.zalnenor.android.min.E4
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                T6.a(this.callback, (WeakReference) obj);
                return;
            default:
                x5_2.b(this.callback, obj);
                return;
        }
    }
}
