/*
 * Models the outcome of joining a livestream channel as one success singleton or one of three
 * error singletons grouped under the nested Error interface. Callers can test instanceof Error to
 * catch any failure before telling the cases apart. Every case exposes one INSTANCE behind a
 * private constructor, so an identity comparison is enough.
 */
package com.zendevia.livestream;

/**
 * Livestream Join Channel Result.
 */
public interface LivestreamJoinChannelResult {

    /**
     * Success {@link LivestreamJoinChannelResult}.
     */
    final class Success implements LivestreamJoinChannelResult {
        public static final Success INSTANCE = new Success();

        private Success() {}
    }

    /**
     * Error {@link LivestreamJoinChannelResult}.
     */
    interface Error extends LivestreamJoinChannelResult {

        /**
         * Wrong state {@link LivestreamJoinChannelResult}.
         */
        final class WrongState implements Error {
            public static final WrongState INSTANCE = new WrongState();

            private WrongState() {}
        }

        /**
         * Error joining {@link LivestreamJoinChannelResult}.
         */
        final class ErrorJoining implements Error {
            public static final ErrorJoining INSTANCE = new ErrorJoining();

            private ErrorJoining() {}
        }

        /**
         * Already joined {@link LivestreamJoinChannelResult}.
         */
        final class AlreadyJoined implements Error {
            public static final AlreadyJoined INSTANCE = new AlreadyJoined();

            private AlreadyJoined() {}
        }
    }
}
