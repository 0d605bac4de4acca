package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A job that completes when it is cancelled, by itself or through its parent's cancellation. Its
 * completion handlers run once, then; a handle's dispose removes its handler before that.
 */
public final class CoroutineJobImpl extends AbstractCoroutineContextElement implements CompletableCoroutineJob {
    private final List<Function1<? super Throwable, Unit>> handlers = new ArrayList<>();
    @Nullable
    private CancellationException cause;

    public CoroutineJobImpl(@Nullable CoroutineJob parent) {
        super(KEY);
        if (parent != null) {
            parent.invokeOnCompletion(parentCause -> {
                cancel(parent.getCancellationException());
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public synchronized boolean isActive() {
        return cause == null;
    }

    @NotNull
    @Override
    public synchronized CancellationException getCancellationException() {
        if (cause == null) {
            throw new IllegalStateException("Job is still active: " + this);
        }
        return cause;
    }

    @Override
    public void cancel(@Nullable CancellationException cause) {
        List<Function1<? super Throwable, Unit>> completing;
        synchronized (this) {
            if (this.cause != null) {
                return;
            }
            this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
            completing = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1<? super Throwable, Unit> handler : completing) {
            handler.invoke(this.cause);
        }
    }

    @NotNull
    @Override
    public JobHandle invokeOnCompletion(@NotNull Function1<? super Throwable, Unit> handler) {
        synchronized (this) {
            if (cause == null) {
                handlers.add(handler);
                return () -> {
                    synchronized (this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        handler.invoke(cause);
        return () -> {
        };
    }
}
