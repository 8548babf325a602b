// Stand-in for Firebase Authentication's com.google.firebase.auth.GetTokenResult (not served here).
package com.google.firebase.auth;

public interface GetTokenResult {
    String getToken();
}
