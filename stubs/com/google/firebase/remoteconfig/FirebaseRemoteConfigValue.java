// Stand-in for Firebase Remote Config's value type (com.google.firebase:firebase-config, not served
// here): only the members the app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();

    double asDouble();

    String asString();

    boolean asBoolean();
}
