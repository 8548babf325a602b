/*
 * Adapts one a5_2 object to two interfaces. For the two-argument C4 callback, kind picks the
 * branch. StandaloneAdViewFactory ignores kind and forwards every request to the same
 * view-creating method.
 */
package app.feedad.callbacks;

import android.content.Context;
import android.view.View;

import com.zalnenor.android.StandaloneAdPlaybackListener;
import com.zalnenor.android.StandaloneAdViewFactory;
import com.zalnenor.android.min.C4;
import com.zalnenor.android.min.a5_2;
import com.zalnenor.android.min.c5_2;

public final class AdViewFactoryAdapter implements C4, StandaloneAdViewFactory {
    public final int kind;
    public final a5_2 target;

    public AdViewFactoryAdapter(a5_2 standaloneHandler, int i) {
        this.kind = i;
        this.target = standaloneHandler;
    }

    @Override // com.zalnenor.android.min.C4
    public void a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a c5_2 and a Float, and a null Float throws NullPointerException
                // when it is unboxed.
                this.target.a((c5_2) obj, ((Float) obj2).floatValue());
                return;
            default:
                // Any other kind expects a String and a Boolean, and unboxing a null Boolean
                // likewise throws NullPointerException.
                this.target.a((String) obj, ((Boolean) obj2).booleanValue());
                return;
        }
    }

    @Override // com.zalnenor.android.StandaloneAdViewFactory
    public View createStandaloneAdView(Context context, StandaloneAdPlaybackListener standaloneAdPlaybackListener) {
        return this.target.a(context, standaloneAdPlaybackListener);
    }
}
