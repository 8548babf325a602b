/*
 * Declares a single callback, viewShown, which takes no arguments and returns nothing.
 */
package de.caldetix.yana.internal.utils;

public interface IViewVisibilityProvider {
  void viewShown();
}
