/*
 * Unchecked wrapper that getResult throws around a task's stored exception, kept as the cause.
 */
package app.tasks;

public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
