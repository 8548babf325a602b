package encoding;

import java.io.IOException;

/** Adds named fields to the object that is being encoded. */
public interface ObjectEncoderContext {

    /** Adds {@code long} under the given field. */
    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    /** Adds {@code int} under the given field. */
    ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    /** Adds {@code double} under the given field. */
    ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    /** Adds {@code boolean} under the given field. */
    ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value)
            throws IOException;

    /** Adds {@code Object} under the given field. */
    ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
