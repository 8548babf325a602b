/*
 * Contract for finding classes in a package, resolving a ClassId to its ClassDescriptor and asking
 * whether a package is empty.
 */
package resolution;

import java.util.Collection;

import names.ClassId;
import names.FqName;
import names.PackageName;

import descriptors.ClassDescriptor;

public interface ClassDescriptorResolver {
    Collection findClasses(PackageName packageName);

    ClassDescriptor resolveClassId(ClassId classId);

    boolean isPackageEmpty(PackageName packageName, FqName fqName);
}
