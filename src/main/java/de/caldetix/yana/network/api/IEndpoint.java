package de.caldetix.yana.network.api;

/**
 * Presents an endpoint
 */
public interface IEndpoint {

    /**
     * @return [String] path to the endpoint
     */
    String getEndpoint();
}
