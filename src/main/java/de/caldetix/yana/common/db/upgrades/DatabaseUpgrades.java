/*
 * Builds the ordered chain of schema upgrade steps. Each step carries a start version, an end
 * version and the SQL producers that move the database across it. upgrades() fills a new list in
 * the order added, from 01To02 through 37To38. getUpgrades hands out a Lazy that wraps that list
 * in a read-only view.
 */
package de.caldetix.yana.common.db.upgrades;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Static collection of database upgrades.
 */
public final class DatabaseUpgrades {

    private static Collection<UpgradeVersion> upgrades() {
        // Double-brace initialization: an anonymous ArrayList subclass whose instance initializer
        // runs the add calls below, so the list is full when returned.
        return new ArrayList<UpgradeVersion>() {{
            add(new UpgradeVersion01To02());
            add(new UpgradeVersion02To03());
            add(new UpgradeVersion03To04());
            add(new UpgradeVersion04To05());
            add(new UpgradeVersion05To06());
            add(new UpgradeVersion06To07());
            add(new UpgradeVersion07To08());
            add(new UpgradeVersion08To09());
            add(new UpgradeVersion09To10());
            add(new UpgradeVersion10To11());
            add(new UpgradeVersion11To12());
            add(new UpgradeVersion12To13());
            add(new UpgradeVersion13To14());
            add(new UpgradeVersion14To15());
            add(new UpgradeVersion15To16());
            add(new UpgradeVersion16To17());
            add(new UpgradeVersion17To18());
            add(new UpgradeVersion18To19());
            add(new UpgradeVersion19To20());
            add(new UpgradeVersion20To21());
            add(new UpgradeVersion21To22());
            add(new UpgradeVersion22To23());
            add(new UpgradeVersion23To24());
            add(new UpgradeVersion24To25());
            add(new UpgradeVersion25To26());
            add(new UpgradeVersion26To27());
            add(new UpgradeVersion27To28());
            add(new UpgradeVersion28To29());
            add(new UpgradeVersion29To30());
            add(new UpgradeVersion30To31());
            add(new UpgradeVersion31To32());
            add(new UpgradeVersion32To33());
            add(new UpgradeVersion33To34());
            add(new UpgradeVersion34To35());
            add(new UpgradeVersion35To36());
            add(new UpgradeVersion36To37());
            // Last step in the chain; a later step belongs below it so the versions keep rising in
            // list order.
            add(new UpgradeVersion37To38());
        }};
    }

    public static Lazy<Collection<UpgradeVersion>> getUpgrades() {
        // The lambda does no caching, so each get() runs upgrades() again and returns new step
        // objects. Calling add or remove on the returned view throws
        // UnsupportedOperationException.
        return () -> Collections.unmodifiableCollection(upgrades());
    }
}
