/*
 * Models the failures of a PiP enter request as five singleton classes under one interface. Each
 * class holds a single INSTANCE behind a private constructor, so callers can tell outcomes apart
 * with == or instanceof. A new failure reason means adding another such class.
 */
package com.zendevia.error.player;

public interface PipEnterError {

    final class SdkIsNotInitialized implements PipEnterError {
        public static final SdkIsNotInitialized INSTANCE = new SdkIsNotInitialized();

        private SdkIsNotInitialized() {}
    }

    final class NoActivePlayer implements PipEnterError {
        public static final NoActivePlayer INSTANCE = new NoActivePlayer();

        private NoActivePlayer() {}
    }

    final class NotSupported implements PipEnterError {
        public static final NotSupported INSTANCE = new NotSupported();

        private NotSupported() {}
    }

    final class DisabledByClient implements PipEnterError {
        public static final DisabledByClient INSTANCE = new DisabledByClient();

        private DisabledByClient() {}
    }

    final class DisabledByUser implements PipEnterError {
        public static final DisabledByUser INSTANCE = new DisabledByUser();

        private DisabledByUser() {}
    }

}
