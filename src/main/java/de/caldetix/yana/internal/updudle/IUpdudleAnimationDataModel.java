package de.caldetix.yana.internal.updudle;

import org.json.JSONObject;

import rx.Observable;

/**
 *  IUpdudleAnimationDataModel provides the updudle animation stream.
 */
public interface IUpdudleAnimationDataModel {

    /**
     * Gets the updudle animation stream
     * @return updudle animation stream
     */
    Observable<JSONObject> getUpdudleAnimationStream();
}
