/*
 * Builds SocialUser values from a signed-in FirebaseUser or from an existing SocialUser, then
 * layers the sign-in Credentials on top. Both public entry points check their arguments and get a
 * SocialUser.Builder prefilled with identity fields from fromFirebaseUser or fromSocialUser. They
 * then finish in addCredentials, which sets the token, provider, permissions and photo and builds
 * the result. The Firebase path also fetches the Firebase ID token and may block while that token
 * is refreshed.
 */
package de.caldetix.yana.internal.authentication;

import static de.caldetix.yana.internal.utils.Preconditions.checkNotNull;
import static de.caldetix.yana.internal.utils.Preconditions.get;
import static de.caldetix.yana.internal.utils.option.Option.ofObj;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.utils.option.Option;

import java.net.URI;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

/**
 * This class has the responsibility to map data between SocialUser, FirebaseUser and Credential
 */
public final class SocialUserTransformer {

    /**
     * Converts a FirebaseUser to a SocialUser after the user logged in using Firebase authentication
     */
    public static SocialUser toSocialUser(final @NonNull FirebaseUser firebaseUser,
                                          final @NonNull Credentials credentials) {
        checkNotNull(firebaseUser, "firebaseUser cannot be null.");
        checkNotNull(credentials, "credential cannot be null.");

        // The fallback photo here is the Firebase user's top-level photo URL as a string, used
        // only when the credentials carry no photo URI.
        return addCredentials(
            fromFirebaseUser(firebaseUser),
            credentials,
            ofObj(firebaseUser.getPhotoUrl())
                .map(Object::toString));
    }

    /**
     * Converts/updates a SocialUser after a SocialAuthentication
     */
    public static SocialUser updateSocialUser(final @NonNull SocialUser socialUser,
                                              final @NonNull Credentials credentials)
    {
        checkNotNull(socialUser, "socialUser cannot be null.");
        checkNotNull(credentials, "credential cannot be null.");

        // The Firebase token, providers, display name and email are kept from the existing user;
        // only fields derived from the credentials change, and the user's current photo is the
        // fallback.
        return addCredentials(
            fromSocialUser(socialUser),
            credentials,
            socialUser.photoUrl().map(Object::toString));
    }

    /**
     * The photo is the credentials' photo URI if present, otherwise photoUrl. The chosen string
     * goes through URI.create, which throws IllegalArgumentException for a malformed value, and if
     * both are empty the photo stays empty.
     */
    private static SocialUser addCredentials(final @NonNull SocialUser.Builder builder,
                                             final @NonNull Credentials credentials,
                                             final @NonNull Option<String> photoUrl)
    {
        // the server token is preferred; without one we fall back to the ID token
        return builder
            .token(credentials.getServerToken().orDefault(credentials::getIdToken))
            .provider(credentials.getProvider())
            .grantedPermissions(credentials.getGrantedPermissions())
            .photoUrl(credentials
                .getPhotoUri()
                .orOption(() -> photoUrl)
                .map(URI::create))
            .build();
    }

    /**
     * Null providers become an empty list, and a null name or email becomes an empty Option. The
     * photo here is read from the first provider-data entry, so that list must hold at least one
     * element.
     */
    private static SocialUser.Builder fromFirebaseUser(final @NonNull FirebaseUser firebaseUser)
    {
        checkNotNull(firebaseUser, "firebaseUser cannot be null.");

        return SocialUser.builder()
            .firebaseToken(getFirebaseToken(firebaseUser))
            .providers(ofObj(firebaseUser.getProviders())
                .orDefault(Collections::emptyList))
            .displayName(ofObj(firebaseUser.getDisplayName()))
            .email(ofObj(firebaseUser.getEmail()))
            .photoUrl(ofObj(firebaseUser
                .getProviderData()
                .get(0)
                .getPhotoUrl())
                .map(Uri::toString)
                .map(URI::create));
    }

    private static SocialUser.Builder fromSocialUser(final @NonNull SocialUser socialUser)
    {
        checkNotNull(socialUser, "socialUser cannot be null.");

        return SocialUser.builder()
            .firebaseToken(socialUser.firebaseToken())
            .providers(socialUser.providers())
            .displayName(socialUser.displayName())
            .email(socialUser.email())
            .photoUrl(socialUser.photoUrl());
    }

    @NonNull
    private static String getFirebaseToken(final FirebaseUser firebaseUser) {
        // getIdToken(false) does not force a refresh. A completed task is read directly; a pending
        // one (token refresh over the network) is awaited before its result is read.
        final Task<GetTokenResult> tokenTask = firebaseUser.getIdToken(false);
        // Tasks.await throws IllegalStateException when called on the main thread, so a token that
        // is still pending must be fetched from a background thread.
        try {
            return get(
                (tokenTask.isComplete() ? tokenTask.getResult() : Tasks.await(tokenTask))
                .getToken());
        } catch (ExecutionException e) {
            // A failed token task becomes an unchecked exception that keeps the original cause, so
            // callers need not declare checked exceptions.
            throw new IllegalStateException("Unable to get the Firebase ID token.", e);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag before throwing keeps the interruption visible to code
            // further up this thread.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while getting the Firebase ID token.", e);
        }
    }
}
