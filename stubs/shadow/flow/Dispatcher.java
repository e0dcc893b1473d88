// Stand-in for the shaded navigation library (see Direction.java).
package shadow.flow;

/** Shows the destination of each traversal, then calls back. */
public interface Dispatcher {
  void dispatch(Traversal traversal, TraversalCallback callback);
}
