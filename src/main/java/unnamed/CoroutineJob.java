package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A cancellable job, carried in a coroutine context under KEY.
 */
public interface CoroutineJob extends CoroutineContext.Element {
    CoroutineContext.Key<CoroutineJob> KEY = new CoroutineContext.Key<CoroutineJob>() {
    };

    boolean isActive();

    /** The cause that the job was cancelled with; throws while the job is active. */
    @NotNull
    CancellationException getCancellationException();

    void cancel(@Nullable CancellationException cause);

    /** Runs handler with the cause once the job completes, at once if it already has. */
    @NotNull
    JobHandle invokeOnCompletion(@NotNull Function1<? super Throwable, Unit> handler);
}
