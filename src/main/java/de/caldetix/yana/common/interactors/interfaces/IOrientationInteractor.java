package de.caldetix.yana.common.interactors.interfaces;

public interface IOrientationInteractor {
  /**
   * Only two states exist, so callers need no branch for any other orientation.
   */
  enum Orientation {
    PORTRAIT,
    LANDSCAPE
  }

  /************************************************ FUNCTIONS ***********************************************/

  /**
   * Returns the current status of the device's orientation.
   *
   * @return the status of the current device orientation.
   */
  Orientation getOrientation();
}
