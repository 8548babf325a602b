/*
 * Receives the file path of a taken screenshot through its single method, screenShotTaken.
 */
package com.norvavo.android.report;

public interface ScreenShotCallback {
    boolean begin$ = begin$();

    static boolean begin$() {
        new ScreenShotCallback() {
            @Override
            public void screenShotTaken(String screenShotPath) {}
        };
        return true;
    }

    public void screenShotTaken(final String screenShotPath);
}
