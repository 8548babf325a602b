// Stand-in for Google Play services' com.google.android.gms.common.api.Api (not served here).
package com.google.android.gms.common.api;

public final class Api<O> {
}
