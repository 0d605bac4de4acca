/*
 * An empty interface: it declares no members for implementers to provide.
 */
package unnamed;

public interface SharedComponent {
}
