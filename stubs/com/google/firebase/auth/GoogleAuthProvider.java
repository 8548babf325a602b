// Stand-in for Firebase Authentication's com.google.firebase.auth.GoogleAuthProvider (not served here).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com");
    }
}
