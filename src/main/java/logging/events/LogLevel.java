/*
 * Severities ordered by priority; NONE ranks above every real level.
 */
package logging.events;

public enum LogLevel {
    DEBUG(0),
    INFO(1),
    WARNING(2),
    ERROR(3),
    NONE(4);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
