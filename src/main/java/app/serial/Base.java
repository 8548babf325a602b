/*
 * Abstract root of a serializable element tree, serialized with wz.p_2.
 */
package app.serial;

@rz.h_2(
   with = wz.p_2.class
)
public abstract class Base {

   public static final BaseCompanion Companion = new BaseCompanion();
}
