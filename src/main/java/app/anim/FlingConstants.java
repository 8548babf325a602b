/*
 * Holds a decay exponent, ln(0.78) / ln(0.9), about 2.358, computed once.
 */
package app.anim;

public abstract class FlingConstants {

   public static final float defaultDecay;

   static {
      defaultDecay = (float)(Math.log(0.78) / Math.log(0.9));
   }
}
