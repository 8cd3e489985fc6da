/*
 * Records suppressed exceptions in a ThrowableCache keyed by the outer throwable, creating that
 * throwable's list on first use. A throwable suppressing itself throws IllegalArgumentException,
 * and a null suppressed throwable throws NullPointerException. Otherwise the suppressed one is
 * appended in arrival order.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.util.List;

final class SuppressionRecorder extends SuppressedExceptionStrategy {
    private final ThrowableCache suppressions = new ThrowableCache();

    @Override
    public final void onSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) {
            String message = DecryptString.decryptString("9d516d3f1c37ec49bb4fc1f9101294a2e7333be2c051c8dfda648cd46575a2e3d436b150cfc8e746e86380900871afaa");
            throw new IllegalArgumentException(message, suppressed);
        } else if (suppressed == null) {
            String message = DecryptString.decryptString("f14ebc4b09fafc87b4e6b8fb9c6962558fd399f33759fb392f3ed32705dad86673b424a0804bc8755da6c44ad00452de");
            throw new NullPointerException(message);
        } else {
            List<Throwable> list = this.suppressions.getSuppressedList(throwable, true);
            list.add(suppressed);
        }
    }
}
