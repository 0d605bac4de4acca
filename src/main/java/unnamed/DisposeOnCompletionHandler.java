/*
 * Completion handler for a coroutine Job: invoke disposes the stored child handle whatever the
 * cause, which is null on normal completion, and returns Unit as Function1 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Completion handler of job that disposes child.
 */
public final class DisposeOnCompletionHandler implements Function1<Throwable, Unit> {
    public final Job job;
    public final DisposableHandle child;

    public DisposeOnCompletionHandler(Job job, DisposableHandle child) {
        this.job = job;
        this.child = child;
    }

    @Override
    public Unit invoke(Throwable cause) {
        child.dispose();
        return Unit.INSTANCE;
    }
}
