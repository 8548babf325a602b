/*
 * Declares a source of UUID strings plus a singleton Companion whose getNewInstance returns a
 * fresh UniqueIdGenerator on each call.
 */
package com.zendevia.utility;

import static com.zendevia.utility.UniqueIdProvider.Companion.INSTANCE;

import com.zendevia.utility.internal.UniqueIdGenerator;

public interface UniqueIdProvider {

    Companion Companion = INSTANCE;

    String getUUID();

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final UniqueIdProvider getNewInstance() {
            return new UniqueIdGenerator();
        }
    }
}
