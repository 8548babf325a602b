/*
 * Declares two calls: one renders an app update view and the other disposes of it.
 */
package de.caldetix.yana.common.providers.interfaces;

public interface IAppUpdateRendererProvider {

    void renderView();

    void dispose();
}
