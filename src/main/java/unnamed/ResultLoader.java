/*
 * An empty interface with two type parameters; it declares no methods.
 */
package unnamed;

public interface ResultLoader<T, Y> {
}
