package com.tappx.ad;

/**
 * MISSING_ANSWER is neither granted nor denied, so isDenied and isGranted both return false for
 * it.
 */
public enum ConsentStatus {
    GRANTED_DEVELOPER,
    DENIED_DEVELOPER,
    GRANTED_USER,
    DENIED_USER,
    MISSING_ANSWER;

    /**
     * @return A boolean that represents if a consent status is denied or not
     */
    public boolean isDenied(){
        switch (this){
            case DENIED_USER:
            case DENIED_DEVELOPER:
                return true;
        }
        return false;
    }

    /**
     * @return A boolean that represents if a consent status is granted or not.
     */
    public boolean isGranted(){
        switch (this){
            case GRANTED_USER:
            case GRANTED_DEVELOPER:
                return true;
        }
        return false;
    }
}
