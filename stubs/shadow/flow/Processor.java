// Stand-in for the shaded navigation library (see Direction.java).
package shadow.flow;

/** Rewrites each traversal before it is dispatched (for example to redirect it). */
public interface Processor {
  Traversal process(Traversal traversal);
}
