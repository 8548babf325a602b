/*
 * An abstract unchecked exception base that declares no members of its own.
 */
package app.shared;

public abstract class AppRuntimeException extends RuntimeException {
}
