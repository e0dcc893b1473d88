// Stand-in for the Rx shared-preferences library that the tree ships shaded under
// shadow.com.f2prateek (no registry serves it under this name): the members its callers use,
// handed on to the served library, com.f2prateek.rx.preferences2 (see RxSharedPreferences).
package shadow.com.f2prateek.rx.preferences2;

import io.reactivex.Observable;

/** One stored value: read, written, removed and watched. */
public interface Preference<T> {
  /** The stored value, or the default when none is stored. */
  T get();

  void set(T value);

  /** True if a value is stored. */
  boolean isSet();

  void delete();

  /** The current value, then each new one. */
  Observable<T> asObservable();

  /** Turns values into the strings that are stored, and back. */
  interface Converter<T> extends com.f2prateek.rx.preferences2.Preference.Converter<T> {
  }
}
