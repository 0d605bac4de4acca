/*
 * Static helpers for the Job stored in a kotlinx.coroutines CoroutineContext under Job.Key: fetch
 * it, check that it is still active, cancel it, hook a handler onto its completion, or make a
 * CompletableJob under it. The *Default variants take a bit mask, and bit 0 swaps the optional
 * argument for null before they delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineJobs {
    /**
     * Throws IllegalStateException, with the context in the message, when no Job is present. The
     * ensureActive(context) and cancelContext overloads instead do nothing in that case.
     */
    @NotNull
    public static final Job requireJob(@NotNull CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            return job;
        } else {
            throw new IllegalStateException("Current context doesn't contain Job in it: " + context);
        }
    }

    /**
     * isActive is false once the job is cancelled or has completed, so both cases throw the job's
     * CancellationException.
     */
    public static final void ensureActive(@NotNull Job job) {
        if (!job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final void ensureActive(@NotNull CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            CoroutineJobs.ensureActive(job);
        }
    }

    public static final void cancelContext(@NotNull CoroutineContext context, @Nullable CancellationException cause) {
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(cause);
        }
    }

    /**
     * Bit 0 of mask set means the cause was omitted, and null is passed instead. The last argument
     * is unused.
     */
    public static void cancelContextDefault(CoroutineContext context, CancellationException cause, int mask, Object unused) {
        CoroutineJobs.cancelContext(context, (mask & 1) != 0 ? null : cause);
    }

    /**
     * Returns the handle that invokeOnCompletion gives back; disposing it unregisters the handler.
     */
    @NotNull
    public static final DisposableHandle attachChild(@NotNull Job job, @NotNull DisposableHandle child) {
        return job.invokeOnCompletion(new DisposeOnCompletionHandler(job, child));
    }

    @NotNull
    public static final CompletableJob wrapJob(@Nullable Job job) {
        return JobKt.Job(job);
    }

    /**
     * Uses the same mask rule as cancelContextDefault. Mask 1 gives a root job with no parent;
     * mask 0 gives a child of parent.
     */
    public static CompletableJob wrapJobDefault(Job parent, int mask, Object unused) {
        return CoroutineJobs.wrapJob((mask & 1) != 0 ? null : parent);
    }
}
