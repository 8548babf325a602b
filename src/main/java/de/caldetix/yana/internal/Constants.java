package de.caldetix.yana.internal;

public interface Constants {

    interface Dialog {
        /**
         * Kinds of dialog. Reordering changes each constant's ordinal.
         */
        enum Type {
            ACTION,
            PROGRESS,
            MESSAGE,
        }
    }
}
