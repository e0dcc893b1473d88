// Stand-in for the shaded navigation library (see Direction.java).
package shadow.flow;

/** A move from {@link #origin} (null at the start) to {@link #destination}. */
public final class Traversal {
  public final History origin;
  public final History destination;
  public final Direction direction;

  public Traversal(History origin, History destination, Direction direction) {
    this.origin = origin;
    this.destination = destination;
    this.direction = direction;
  }

  /** A traversal that shows {@code destination} in place of what is shown. */
  public Traversal(History destination) {
    this(null, destination, Direction.REPLACE);
  }

  @Override public String toString() {
    return "Traversal{" + direction + ", " + origin + " -> " + destination + "}";
  }
}
