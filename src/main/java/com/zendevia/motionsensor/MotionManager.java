/*
 * Registers and deregisters MotionListener callbacks that receive rotation sensor events.
 */
package com.zendevia.motionsensor;

public interface MotionManager {
  void register(MotionListener motionListener);
  void deRegister(MotionListener motionListener);
}
