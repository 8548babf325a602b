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

    interface FirebaseAnalyticsEvents {
        /**
         * Why a push notification was dismissed; the constant's name is the value sent.
         */
        enum NotificationDismissedReason {
            user,
            sys,
            daily_limit,
            edition_mismatch,
        }
    }
}
