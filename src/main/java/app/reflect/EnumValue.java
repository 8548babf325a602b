/*
 * Named argument value holding an enum constant.
 */
package app.reflect;

public final class EnumValue extends NamedValue implements gx.a_2 {

   public final Enum value;

   public EnumValue(px.f_2 name, Enum value) {
      super(name);
      this.value = value;
   }
}
