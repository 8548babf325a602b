package de.caldetix.yana.internal.ui.views;

/**
 * Morphing teaser view interface
 */
public interface IMorphingTeasersView {

    /**
     * State as the teasers in a row
     * Used for morphing
     */
    enum State {
        /**
         * Target row layout for morph(State), with three or two teasers in a row.
         */
        THREE_TEASERS,
        TWO_TEASERS
    }

    void morph(State state);

    void morph();
}
