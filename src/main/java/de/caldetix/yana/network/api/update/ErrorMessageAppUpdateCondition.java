/*
 * Treats a response as requiring an update only when its status is 403 and its body, parsed with
 * Moshi into Status, has an error equal to the configured message, ignoring case. Any failure
 * while reading or parsing the body is logged and counts as no update.
 */
package de.caldetix.yana.network.api.update;

import com.squareup.moshi.Moshi;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.json.Status;

import java.io.IOException;

import okhttp3.Response;

import timber.log.Timber;

public class ErrorMessageAppUpdateCondition implements AppUpdateCondition {

    private final String mExpectedUpdateRequiredMsg;
    private final Moshi mMoshi;

    public ErrorMessageAppUpdateCondition(final Moshi moshi,
                                          final String expectedUpdateRequiredMsg) {
        // The expected message is checked for being non-null and non-empty before it is stored.
        Preconditions.checkNotNull(expectedUpdateRequiredMsg, "Expected Update Required Message cannot be null.");
        Preconditions.checkNotEmpty(expectedUpdateRequiredMsg, "Expected Update Required Message cannot be empty.");
        mMoshi = Preconditions.get(moshi);

        mExpectedUpdateRequiredMsg = expectedUpdateRequiredMsg;
    }

    @Override
    public boolean isUpdateRequired(final Response response) {
        if (response.code() == 403) {
            try {
                final Status status = getStatusFromBody(response);
                // Because equalsIgnoreCase is called on the configured message, a null error
                // yields false instead of throwing. For example, "abc" matches "ABC".
                return mExpectedUpdateRequiredMsg.equalsIgnoreCase(status.getError());
            } catch (Exception e) {
                Timber.w(e,"Failed to convert 403 response");
            }
        }

        return false;
    }

    /**
     * Reads straight from the body's source. An IOException is rethrown as an
     * IllegalArgumentException, which the catch in isUpdateRequired handles.
     */
    private Status getStatusFromBody(final Response response) {
        try {
            return mMoshi
                    .adapter(Status.class)
                    .fromJson(response.body().source());
        } catch (final IOException e) {
            throw new IllegalArgumentException("Can't parse to Status");
        }
    }
}
