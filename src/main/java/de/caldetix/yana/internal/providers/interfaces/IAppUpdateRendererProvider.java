/*
 * Declares a renderer with two calls: render its view, and dispose of it.
 */
package de.caldetix.yana.internal.providers.interfaces;

public interface IAppUpdateRendererProvider
{
    void renderView();
    void dispose();
}
