// Stand-in for Google Play services' com.google.android.gms.tasks.OnCanceledListener (not served here).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
