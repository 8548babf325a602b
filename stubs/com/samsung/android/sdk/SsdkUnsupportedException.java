// Stand-in for the Samsung SDK exception thrown where the device lacks the SDK (com.samsung.android.sdk); not served here.
package com.samsung.android.sdk;

public class SsdkUnsupportedException extends Exception {
    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
