/*
 * Lets one class stand in for eight MraidJsMethods command handlers. Each instance fixes a
 * dispatch index at construction, and handle forwards the stored MraidJsMethods, the command
 * parameters and the supported flag to the static method that index selects.
 */
package obdaren;

import com.smaato.sdk.richmedia.mraid.bridge.MraidCommandHandler;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;

import java.util.Map;

/**
 * Routes an MRAID command to the MraidJsMethods handler selected by the dispatch index.
 */
public final class MraidJsMethodsHandler implements MraidCommandHandler {

    public final MraidJsMethods jsMethods;
    /**
     * Indexes 0 to 6 each pick a fixed method; any other value, including a negative one, goes to
     * g.
     */
    public final int dispatchIndex;

    public MraidJsMethodsHandler(MraidJsMethods jsMethods, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.jsMethods = jsMethods;
    }

    @Override
    public final void handle(Map params, boolean isSupported) {
        switch (dispatchIndex) {
            case 0:
                MraidJsMethods.i(jsMethods, params, isSupported);
                break;
            case 1:
                MraidJsMethods.j(jsMethods, params, isSupported);
                break;
            case 2:
                MraidJsMethods.a(jsMethods, params, isSupported);
                break;
            case 3:
                MraidJsMethods.d(jsMethods, params, isSupported);
                break;
            case 4:
                MraidJsMethods.c(jsMethods, params, isSupported);
                break;
            case 5:
                MraidJsMethods.m(jsMethods, params, isSupported);
                break;
            case 6:
                MraidJsMethods.h(jsMethods, params, isSupported);
                break;
            default:
                MraidJsMethods.g(jsMethods, params, isSupported);
                break;
        }
    }
}
