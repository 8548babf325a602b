// Stand-in for Play Core in-app updates (com.google.android.play.core.install.InstallStateUpdatedListener); not served here.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
