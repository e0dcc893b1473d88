// Stand-in for mortar's Scoped (the served mortar 0.19 is older than the tree: its Scoped has no
// default methods). Written from the tree's callers: a service that a MortarScope tells when it
// is registered in the scope and when the scope is destroyed; either callback may be left out.
package mortar;

public interface Scoped {
  /** Called when this object is registered in {@code scope} (or the scope it was built into). */
  default void onEnterScope(MortarScope scope) {
  }

  /** Called once when the scope it was registered in is destroyed. */
  default void onExitScope() {
  }
}
