/*
 * Precomputes a 101-entry spline table for a fling curve and reads distance and velocity
 * coefficients from it in linear steps. The static block runs a bisection for each of 100 evenly
 * spaced inputs and pins the end entry to 1. computeFlingCoefficients then reads the table for any
 * input in [0,1].
 */
package app.anim;

import app.select.RangeUtils;
import app.util.ViewFactory;

public abstract class FlingCurve {

   public static final float[] splineTable = new float[101];

   // Tabulates the spline by bisection; lower bounds carry over between steps
   static {
      float[] timeTable = new float[101];
      float positionStart = 0.0F;
      float timeStart = 0.0F;

      // For each alpha = index/100, bisection finds the parameter where the cubic with weights
      // 0.175 and 0.35 reaches alpha within 1e-5, and the table stores the second cubic, with
      // weights 0.5 and 1, at that parameter.
      for(int index = 0; index < 100; ++index) {
         float alpha = (float)index / 100;
         float positionEnd = 1.0F;
         float position;
         float positionInverse;
         float positionWeight;
         float positionCubed;

         while(true) {
            position = (positionEnd - positionStart) / 2.0F + positionStart;
            positionInverse = 1.0F - position;
            positionWeight = position * 3.0F * positionInverse;
            positionCubed = position * position * position;
            float estimate = (position * 0.35000002F + positionInverse * 0.175F) * positionWeight + positionCubed;
            if (Math.abs(estimate - alpha) < 1e-05) {
               break;
            }

            if (estimate > alpha) {
               positionEnd = position;
               continue;
            }

            positionStart = position;
         }

         splineTable[index] = (positionInverse * 0.5F + position) * positionWeight + positionCubed;
         float timeEnd = 1.0F;
         float time;
         float timeInverse;
         float timeWeight;
         float timeCubed;

         while(true) {
            time = (timeEnd - timeStart) / 2.0F + timeStart;
            timeInverse = 1.0F - time;
            timeWeight = time * 3.0F * timeInverse;
            timeCubed = time * time * time;
            float estimate = (timeInverse * 0.5F + time) * timeWeight + timeCubed;
            if (Math.abs(estimate - alpha) < 1e-05) {
               break;
            }

            if (estimate > alpha) {
               timeEnd = time;
               continue;
            }

            timeStart = time;
         }

         timeTable[index] = (time * 0.35000002F + timeInverse * 0.175F) * timeWeight + timeCubed;
      }

      timeTable[100] = 1.0F;
      splineTable[100] = 1.0F;
   }

   public static FlingResult computeFlingCoefficients(float value) {
      float velocityCoefficient = 0.0F;
      float distanceCoefficient = 1.0F;
      // Inputs outside [0,1] are clamped, so negatives behave like 0 and anything above 1 behaves
      // like 1.
      float clamped = RangeUtils.clamp(value, 0.0F, 1.0F);
      float steps = 100;
      int index = (int)(steps * clamped);
      // Index 100, reached only at an input of 1, returns distance 1 and velocity 0. Any other
      // input uses the slope over one 0.01 step: for 0.257 the index is 25 and the start is 0.25,
      // so velocity = (table[26] - table[25]) / 0.01.
      if (index < 100) {
         float start = index / steps;
         int next = index + 1;
         float[] table = FlingCurve.splineTable;
         float startValue = table[index];
         velocityCoefficient = (table[next] - startValue) / (next / steps - start);
         distanceCoefficient = ViewFactory.interpolate(clamped, start, velocityCoefficient, startValue);
      }

      return new FlingResult(distanceCoefficient, velocityCoefficient);
   }
}
