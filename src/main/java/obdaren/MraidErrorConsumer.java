/*
 * Binds an MraidException to one of two MraidJsProperties static callbacks, so the exception can
 * be passed wherever a Consumer is expected. accept casts its argument to ErrorListener and hands
 * both to the chosen callback.
 */
package obdaren;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;

/**
 * Passes an MRAID exception to an ErrorListener through the MraidJsProperties callback
 * selected by the dispatch index.
 */
public final class MraidErrorConsumer implements Consumer {

    public final MraidException exception;
    public final int dispatchIndex;

    public MraidErrorConsumer(MraidException exception, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.exception = exception;
    }

    @Override
    public final void accept(Object it) {
        // Index 0 calls c and every other index calls b, so a non-ErrorListener argument fails the
        // cast on both paths.
        switch (dispatchIndex) {
            case 0:
                MraidJsProperties.c(exception, (ErrorListener) it);
                break;
            default:
                MraidJsProperties.b(exception, (ErrorListener) it);
                break;
        }
    }
}
