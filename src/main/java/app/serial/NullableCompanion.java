/*
 * Companion that returns the wz.d0_2.a serializer.
 */
package app.serial;

public final class NullableCompanion {

   public final rz.b_2 serializer() {
      return wz.d0_2.a;
   }
}
