package encoding;

/**
 * Encodes an {@code Object}.
 */
public interface ObjectEncoder extends Encoder {}
