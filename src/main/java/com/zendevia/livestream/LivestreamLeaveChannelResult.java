package com.zendevia.livestream;

/**
 * Livestream Leave Channel Result.
 */
public interface LivestreamLeaveChannelResult {

    /**
     * Success {@link LivestreamLeaveChannelResult}.
     */
    final class Success implements LivestreamLeaveChannelResult {
        /**
         * All results are singletons with no state; compare by identity or instanceof.
         */
        public static final Success INSTANCE = new Success();

        private Success() {}
    }

    /**
     * Error {@link LivestreamLeaveChannelResult}.
     */
    interface Error extends LivestreamLeaveChannelResult {

        /**
         * Wrong state {@link LivestreamLeaveChannelResult}.
         */
        final class WrongState implements Error {
            public static final WrongState INSTANCE = new WrongState();

            private WrongState() {}
        }

        /**
         * Not joined {@link LivestreamLeaveChannelResult}.
         */
        final class NotJoined implements Error {
            /**
             * Leaving without having joined is an Error, not a Success.
             */
            public static final NotJoined INSTANCE = new NotJoined();

            private NotJoined() {}
        }
    }
}
