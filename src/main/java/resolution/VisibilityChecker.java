/*
 * Contract that answers whether a class descriptor is visible under a given Visibility.
 */
package resolution;

import visibility.Visibility;

import descriptors.ClassDescriptor;

public interface VisibilityChecker {
    boolean isVisible(ClassDescriptor classDescriptor, Visibility visibility);
}
