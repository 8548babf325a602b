// Stand-in for Firebase Authentication's com.google.firebase.auth.FirebaseUser (not served here).
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract Uri getPhotoUrl();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
