// Stand-in for the shaded navigation library (see Direction.java).
package shadow.flow;

import android.os.Parcelable;

/** Turns history keys into parcelables and back, to save a history. */
public interface KeyParceler {
  Parcelable toParcelable(Object key);

  Object toKey(Parcelable parcelable);
}
