/*
 * Adapts three MraidJsProperties static handlers to the MraidCommandHandler interface. The
 * dispatch index fixed at construction decides which one receives the stored MraidJsProperties,
 * the parameters and the supported flag.
 */
package obdaren;

import com.smaato.sdk.richmedia.mraid.bridge.MraidCommandHandler;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;

import java.util.Map;

/**
 * Routes an MRAID command to the MraidJsProperties handler selected by the dispatch index.
 */
public final class MraidJsPropertiesHandler implements MraidCommandHandler {

    public final MraidJsProperties jsProperties;
    public final int dispatchIndex;

    public MraidJsPropertiesHandler(MraidJsProperties jsProperties, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.jsProperties = jsProperties;
    }

    @Override
    public final void handle(Map params, boolean isSupported) {
        // Index 0 goes to e, index 1 to d, and any other value to a.
        switch (dispatchIndex) {
            case 0:
                MraidJsProperties.e(jsProperties, params, isSupported);
                break;
            case 1:
                MraidJsProperties.d(jsProperties, params, isSupported);
                break;
            default:
                MraidJsProperties.a(jsProperties, params, isSupported);
                break;
        }
    }
}
