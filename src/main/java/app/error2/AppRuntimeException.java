/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package app.error2;

public final class AppRuntimeException extends RuntimeException
{
    public AppRuntimeException(String msg)
    {
        super(msg);
    }


}
