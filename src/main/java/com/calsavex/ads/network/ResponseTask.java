/*
 * Posted to the main looper to report an empty result. Code 0 (status 204) and code 1 (null body)
 * each select their own method. Any other code, such as the 2 posted for empty text, goes to
 * reportMissingData.
 */
package com.calsavex.ads.network;

public final class ResponseTask implements Runnable {
    public final int code;
    public final BaseRequestThread thread;
    public ResponseTask(
            BaseRequestThread thread,
            int code
    ) {
        this.code = code;
        this.thread = thread;
    }

    @Override
    public final void run() {
        switch (code) {
            case 0: {
                BaseRequestThread.invokeReportEmptyBody(this.thread);
                break;
            }
            case 1: {
                BaseRequestThread.invokeReportNoData(this.thread);
                break;
            }
            default:
                BaseRequestThread.invokeReportMissingData(this.thread);
        }
    }
}
