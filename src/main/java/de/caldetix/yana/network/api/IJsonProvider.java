package de.caldetix.yana.network.api;

import de.caldetix.yana.internal.beans.JsonMetadata;

import org.json.JSONObject;

/**
 * Provides JSONObject initialized from a metadata or a json string
 */
public interface IJsonProvider {
    /**
     * Each overload returns a JSONObject parsed from either the metadata's raw JSON or the given
     * text.
     */
    JSONObject from(JsonMetadata metadata);
    JSONObject from(String json);
}
