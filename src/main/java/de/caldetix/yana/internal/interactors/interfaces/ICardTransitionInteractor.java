/*
 * Exposes a stream of card transitions, each carrying a fixed signed step.
 */
package de.caldetix.yana.internal.interactors.interfaces;

import rx.Observable;

public interface ICardTransitionInteractor {
    enum Transition {
        NEXT(1),
        PREVIOUS(-1);

        /**
         * Signed step for this transition, for example 3 + NEXT.indexDelta() = 4 and 3 +
         * PREVIOUS.indexDelta() = 2.
         */
        public int indexDelta() {
            return mIndexDelta;
        }
        private final int mIndexDelta;

        Transition(final int indexDelta) {
            mIndexDelta = indexDelta;
        }
    }

    Observable<Transition> getTransitionStream();
}
