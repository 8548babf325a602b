/*
 * Immutable record of a fling's initial velocity, distance and duration, with value equality.
 */
package app.anim;

import app.util.ViewFactory;

public final class FlingInfo {

   public final float initialVelocity;

   public final float distance;

   public final long duration;

   public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
   }

   /**
    * Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, which
    * matches how Float.hashCode treats them.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingInfo)) {
         return false;
      } else {
         FlingInfo info = (FlingInfo)other;
         if (Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
         } else if (Float.compare(this.distance, info.distance) != 0) {
            return false;
         } else {
            return this.duration == info.duration;
         }
      }
   }

   /**
    * The two float hashes are folded by ViewFactory.combineHash, seeded with the velocity hash
    * times 31, and the duration hash is added to the result.
    */
   public final int hashCode() {
      return Long.hashCode(this.duration)
         + ViewFactory.combineHash(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("FlingInfo(initialVelocity=");
      builder.append(this.initialVelocity);
      builder.append(", distance=");
      builder.append(this.distance);
      builder.append(", duration=");
      return ViewFactory.describeLong(builder, this.duration, ')');
   }
}
