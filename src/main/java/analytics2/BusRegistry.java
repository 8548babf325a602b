/*
 * Builds one static TypeRegistry when the class loads, mapping both this class and BannerItem to
 * the single EndcardClickListener instance.
 */
package analytics2;

import registration.TypeRegistryBuilder;
import registry.TypeRegistry;

public abstract class BusRegistry {

    public static final TypeRegistry bus;

    static
    {
        TypeRegistryBuilder builder = new TypeRegistryBuilder();
        builder.register(BusRegistry.class, EndcardClickListener.INSTANCE);
        builder.register(BannerItem.class, EndcardClickListener.INSTANCE);
        bus = new TypeRegistry(builder, 3);
    }

}
