/*
 * Companion that returns the wz.p_2.a serializer for Base.
 */
package app.serial;

public final class BaseCompanion {

   public final rz.b_2 serializer() {
      return wz.p_2.a;
   }
}
