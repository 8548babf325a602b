/*
 * Contract for listing, per class descriptor, package fragments under a qualified name,
 * sub-packages, class names and declarations; every result is an untyped Collection.
 */
package resolution;

import java.util.Collection;

import names.FqName;

import descriptors.ClassDescriptor;

public interface PackageFragmentProvider {
    Collection getPackageFragments(FqName fqName, ClassDescriptor classDescriptor);

    Collection getSubPackages(ClassDescriptor classDescriptor);

    Collection getClassNames(ClassDescriptor classDescriptor);

    Collection getDeclarations(ClassDescriptor classDescriptor);
}
