package app.error

/**
 * Exception used when the implementation of the CMP doesn't follow the standards
 */
public class GppStringException(
    // @formatter:off
    /**
     * Reason to know why the error occurred.
     */
    message: String,
) : Exception(
    /* message = */
    "The GPP String have been badly implemented by the CMP. Reason: $message"
    // @formatter:on
)
