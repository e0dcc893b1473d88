// Stand-in for androidx.viewbinding (served only from Google's Maven repository, not Maven
// Central): the one type that the tree calls, a generated binding's access to its root view.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views; {@link #getRoot()} is the layout's root view. */
public interface ViewBinding {
  View getRoot();
}
