package app.ads4;

import android.view.View;

import java.util.Map;

/**
 * Contract for adapters that render a banner {@link View}.
 *
 * <p>Extends {@link AdAdapter} with banner-specific operations.
 */
public interface BannerAdAdapter extends AdAdapter {
    /** Returns the {@link View} representing the banner. */
    View getBannerView();

    /**
     * Dispatches a runtime info change.
     *
     * @param runtimeInfo new runtime info map
     */
    void onRuntimeInfoChange(Map runtimeInfo);
}
