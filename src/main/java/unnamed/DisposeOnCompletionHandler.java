package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion handler of job that disposes child.
 */
public final class DisposeOnCompletionHandler implements Function1<Throwable, Unit> {
    public final CoroutineJob job;
    public final JobHandle child;

    public DisposeOnCompletionHandler(CoroutineJob job, JobHandle child) {
        this.job = job;
        this.child = child;
    }

    @Override
    public Unit invoke(Throwable cause) {
        child.dispose();
        return Unit.INSTANCE;
    }
}
