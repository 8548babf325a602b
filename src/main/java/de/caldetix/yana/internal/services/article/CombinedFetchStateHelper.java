package de.caldetix.yana.internal.services.article;

public final class CombinedFetchStateHelper {

    /**
     * Returns true if either the My News or the Top News fetch has errored.
     *
     * @param combinedFetchState the combined fetch state aggregating the different other states
     * @return true if any error occurred when fetching My News or Top News
     */
    public static boolean hasAnyFetchErrored(final CombinedFetchState combinedFetchState) {

        // If My News has an error, the Top News state is never inspected.
        return hasError(combinedFetchState.getMyNewsFetchState())
                || hasError(combinedFetchState.getTopNewsFetchState());
    }

    public static boolean hasError(final FetchState fetchState) {
        // Only a failure counts. A fetch still in progress without an error gives false.
        return fetchState.getFetchError() != null;
    }
}
