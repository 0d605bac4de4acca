package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineJobKt {
    @NotNull
    public static final Job requireJob(@NotNull CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            return job;
        } else {
            throw new IllegalStateException("Current context doesn't contain Job in it: " + context);
        }
    }

    public static final void ensureActive(@NotNull Job job) {
        if (!job.isActive()) {
            // Throws the job's own cancellation exception, so the caller sees the job's cause.
            throw job.getCancellationException();
        }
    }

    /**
     * A context without a job is never treated as cancelled, and this returns normally.
     */
    public static final void ensureActive(@NotNull CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            CoroutineJobKt.ensureActive(job);
        }
    }

    /**
     * Does nothing when the context carries no job.
     */
    public static final void cancelContext(@NotNull CoroutineContext context, @Nullable CancellationException cause) {
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Bit 0 of i set means the cause was omitted, and null is passed instead. The last argument is
     * unused.
     */
    public static void cancelContext$default(CoroutineContext coroutineContext, CancellationException cancellationException, int i, Object o) {
        CoroutineJobKt.cancelContext(coroutineContext, (i & 1) != 0 ? null : cancellationException);
    }

    @NotNull
    public static final DisposableHandle attachChild(@NotNull Job job, @NotNull DisposableHandle child) {
        // Returns the handle that invokeOnCompletion gives for the handler built from job and
        // child.
        return job.invokeOnCompletion(new DisposeOnCompletionHandler(job, child));
    }

    @NotNull
    public static final CompletableJob wrapJob(@Nullable Job job) {
        return JobKt.Job(job);
    }

    /**
     * Same mask rule as above: bit 0 set means no parent, and null is wrapped.
     */
    public static CompletableJob wrapJobDefault(Job parent, int i, Object obj) {
        return CoroutineJobKt.wrapJob((i & 1) != 0 ? null : parent);
    }
}
