/*
 * Continuation that ignores the task it receives and returns Tasks.forResult of a fresh list
 * copied from the stored collection.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class ListTaskContinuation implements Continuation {
    private final Collection tasks;

    ListTaskContinuation(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(Task task) {
        List list = new ArrayList();
        // Copying at call time keeps later changes to the collection out of the returned list.
        list.addAll(this.tasks);
        return Tasks.forResult((Object) list);
    }
}
