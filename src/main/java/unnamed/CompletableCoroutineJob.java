package unnamed;

public interface CompletableCoroutineJob extends CoroutineJob {
}
