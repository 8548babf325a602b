package app.anim;

import app.util.ViewFactory;

/**
 * Pair of coefficients produced by FlingCurve.computeFlingCoefficients, with value equality.
 */
public final class FlingResult {

   /**
    * Interpolated position on the spline, which is 1 when the input is clamped to the end.
    */
   public final float distanceCoefficient;

   /**
    * Slope of the spline segment that holds the input, which is 0 at the end.
    */
   public final float velocityCoefficient;

   public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
   }

   /**
    * Uses Float.compare, so NaN matches NaN and 0.0 does not match -0.0.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingResult)) {
         return false;
      } else {
         FlingResult result = (FlingResult)other;
         if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
         } else {
            return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
         }
      }
   }

   /**
    * Distance hash times 31 plus velocity hash, which agrees with equals.
    */
   public final int hashCode() {
      return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
      builder.append(this.distanceCoefficient);
      builder.append(", velocityCoefficient=");
      return ViewFactory.describe(builder, this.velocityCoefficient, ')');
   }
}
