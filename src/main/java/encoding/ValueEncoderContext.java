package encoding;

import java.io.IOException;

/**
 * Adds values to the current field. Supports String and boolean values.
 */
public interface ValueEncoderContext {

    /** Adds String value to the current field. */
    ValueEncoderContext add(String value) throws IOException;

    /** Adds boolean value to the current field. */
    ValueEncoderContext add(boolean value) throws IOException;
}
