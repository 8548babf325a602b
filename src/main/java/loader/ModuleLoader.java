/*
 * Declaration type that adds nothing to DeclarationBase: its constructor forwards the class
 * descriptor, annotations, proto container, primary flag, kind and source element unchanged.
 */
package loader;

import descriptors.Annotations;
import descriptors.ClassDescriptor;
import descriptors.SourceElement;

import protodata.ProtoContainer;

import declarations.DeclarationBase;

public final class ModuleLoader extends DeclarationBase {
    public ModuleLoader(ClassDescriptor classDescriptor, Annotations annotations, ProtoContainer protoContainer, boolean isPrimary, int kind, SourceElement sourceElement) {
        super(classDescriptor, annotations, protoContainer, isPrimary, kind, sourceElement);
    }
}
