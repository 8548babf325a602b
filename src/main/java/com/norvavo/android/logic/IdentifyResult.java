/*
 * The outcomes of an identify call, and the mapping from protocol status strings onto them.
 */
package com.norvavo.android.logic;

import com.norvavo.android.protocol.Protocol$SC$StatusType;

public enum IdentifyResult {

    OK,
    WRONG_APPLICATION,
    WRONG_MODE,
    WRONG_LIBRARY,
    OFFLINE;

    /**
     * Maps a status string from the identification response to an identification result.
     */
    public static IdentifyResult fromString(String status) {
        Protocol$SC$StatusType type = Protocol$SC$StatusType.fromString(status);
        switch (type) {
            case OK:
                return OK;
            case BAD_APPLICATION:
                return WRONG_APPLICATION;
            default:
                // Any status type other than OK and BAD_APPLICATION maps to OFFLINE, which
                // IdentifyFinishedListener handles the same way as OK.
                return OFFLINE;
        }
    }

}
