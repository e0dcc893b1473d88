// Stand-in for the shaded navigation library (see Direction.java).
package shadow.flow;

/** Tells the {@link Flow} that a dispatched traversal is done. */
public interface TraversalCallback {
  void onTraversalCompleted();
}
