/*
 * Mutable set of serialization settings: flags for leniency, nulls, defaults, polymorphism and
 * printing, plus a naming strategy and a serializers module. Each field starts at its Java
 * default, false or null.
 */
package app.serial;

public final class Options {

   public boolean allowSpecialFloatingPointValues;

   public boolean coerceInputValues;

   public boolean encodeDefaults;

   public boolean explicitNulls;

   public String classDiscriminator;

   public String classDiscriminatorMode;

   public wz.a_2 namingStrategy;

   public boolean ignoreUnknownKeys;

   public boolean isLenient;

   public boolean useArrayPolymorphism;

   public boolean prettyPrint;

   public u2.a0_2 serializersModule;
}
