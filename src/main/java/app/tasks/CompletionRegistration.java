/*
 * Contract for objects that receive a finished task in onComplete and offer cancel(), which some
 * implementations reject by throwing.
 */
package app.tasks;

interface CompletionRegistration<TResult>
{
    void onComplete(Task<TResult> task);

    void cancel();
}
