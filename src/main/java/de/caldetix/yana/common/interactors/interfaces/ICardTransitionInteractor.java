/*
 * Streams card transitions, each carrying a signed index step.
 */
package de.caldetix.yana.common.interactors.interfaces;

import rx.Observable;

public interface ICardTransitionInteractor {

    Observable<Transition> getTransitionStream();

    enum Transition {

        NEXT(1),
        PREVIOUS(-1);

        private final int mIndexDelta;

        Transition(final int nIndexDelta) {
            mIndexDelta = nIndexDelta;
        }

        /**
         * Add this to the current index: from 3, NEXT gives 4 and PREVIOUS gives 2.
         */
        public int indexDelta() {
            return mIndexDelta;
        }
    }
}
