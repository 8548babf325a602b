/*
 * Named argument value holding an arbitrary constant object.
 */
package app.reflect;

public final class ConstantValue extends NamedValue implements gx.a_2 {

   public final Object value;

   public ConstantValue(px.f_2 name, Object value) {
      super(name);
      this.value = value;
   }
}
