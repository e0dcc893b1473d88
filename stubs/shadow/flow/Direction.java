// Stand-in for the navigation library that the tree ships shaded under shadow.flow (no registry
// serves it under this name): the members its callers use, written from them.
package shadow.flow;

/** Which way a traversal moves through the history. */
public enum Direction {
  FORWARD,
  BACKWARD,
  REPLACE
}
