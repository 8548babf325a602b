// Stand-in for Firebase Authentication's com.google.firebase.auth.FirebaseAuth (not served here).
// Sign-in is refused: every signInWithCredential fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Task.forException(new IllegalStateException("Sign-in is not available."));
    }

    public void signOut() {
    }
}
