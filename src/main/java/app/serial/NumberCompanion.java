/*
 * Companion that returns the wz.h_2.a serializer.
 */
package app.serial;

public final class NumberCompanion {

   public final rz.b_2 serializer() {
      return wz.h_2.a;
   }
}
