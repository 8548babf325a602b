/*
 * Suspending fetch of environment settings, resolved through the given Continuation.
 */
package com.zendevia.livestream.settings;

import kotlin.coroutines.Continuation;

public interface EnvironmentSettingsRepository {
    Object fetch(Continuation<? super EnvironmentSettingsFetchResult> continuation);
}
