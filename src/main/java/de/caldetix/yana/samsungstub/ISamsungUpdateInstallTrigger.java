package de.caldetix.yana.samsungstub;

/**
 * ISamsungUpdateInstallTrigger is the trigger for the installation of app updates.
 */
public interface ISamsungUpdateInstallTrigger {

    /**
     * Triggers this trigger
     */
    void init();
}
