/*
 * Holds one shared PackageName constant for kotlin.internal.PlatformDependent.
 */
package resolution;

import names.PackageName;

public abstract class KotlinFqNames {
    public static final PackageName PLATFORM_DEPENDENT_FQ_NAME = new PackageName("kotlin.internal.PlatformDependent");
}
