/*
 * Factory interface that builds a ResultLoader from a given LoaderRegistry.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultFactory<T, Y> {
    @NonNull
    ResultLoader<T, Y> create(@NonNull LoaderRegistry registry);
}
