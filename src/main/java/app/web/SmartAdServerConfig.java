/*
 * Builds one static default RemoteConfig whose server part has a fixed base address and an extra
 * parameter, "iabFrameworks", listing 3, 5, 6 and 7.
 */
package app.web;

import tuples.Pair2;

import collect.MapUtils;
import collect.EmptyValues;

import remoteconfig.RemoteConfig;
import remoteconfig.ExtraParams;
import remoteconfig.ServerConfig;

import app.core3.UiUtils;

public abstract class SmartAdServerConfig {
    /**
     * The other arguments are fixed constants: 10, -1, 0, an empty string, "-1" and null where no
     * value is set.
     */
    public static final RemoteConfig config = new RemoteConfig(
        10,
        null,
        new ServerConfig(0, "https://mobile.smartadserver.com",
                new ExtraParams(
                        EmptyValues.INSTANCE,
                        MapUtils.mapOf(
                                new Pair2(
                                        "iabFrameworks",
                                        UiUtils.toList(new Integer[]{3, 5, 6, 7})
                                )
                        )
                ),
                -1,
                ""
        ),
        null,
        0,
        "-1"
    );

}
