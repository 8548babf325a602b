/*
 * Declares the contract for exchanging Credentials for a SocialUser as an RxJava Single, receiving
 * sub-activity results, and logging out.
 */
package de.caldetix.yana.internal.authentication.firebase.interfaces;

import de.caldetix.yana.internal.authentication.Credentials;
import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.services.IntentResult;

import io.reactivex.Single;

public interface IFirebaseAuthenticationProvider {
    Single<SocialUser> login(Credentials credential);

    void onActivityResult(IntentResult intentData);

    void logout();
}
