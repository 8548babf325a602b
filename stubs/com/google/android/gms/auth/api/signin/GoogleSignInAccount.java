// Stand-in for Google Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (not served here).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public abstract class GoogleSignInAccount {
    public abstract String getIdToken();

    public abstract String getServerAuthCode();

    public abstract Set<Scope> getGrantedScopes();
}
