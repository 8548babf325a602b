/*
 * Receives player lifecycle signals: visibility changes, pause and stop.
 */
package com.zendevia.player.common;

public interface BasePlayerPresenter {

    void onVisibilityChanged(boolean visible);

    void onPaused();

    void onStopped();
}
