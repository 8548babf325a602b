package de.caldetix.yana.samsungstub.install;

import de.caldetix.yana.samsungstub.ISamsungUpdateInstallTrigger;

/**
 * The NoOpSamsungUpdateInstallTrigger is only an empty placeholder class.
 */
class NoOpSamsungUpdateInstallTrigger implements ISamsungUpdateInstallTrigger {

    /**
     * Does nothing, so calling init() once, several times or never makes no difference.
     */
    @Override
    public void init() {
        // Implementation type NoOp
    }
}
