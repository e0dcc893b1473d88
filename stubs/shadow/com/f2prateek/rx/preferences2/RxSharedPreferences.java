// Stand-in for the shaded Rx shared-preferences library (see Preference.java): each call is
// handed on to the served com.f2prateek.rx.preferences2 library.
package shadow.com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;
import io.reactivex.Observable;

/** Hands out {@link Preference}s backed by one {@link SharedPreferences}. */
public final class RxSharedPreferences {
  private final com.f2prateek.rx.preferences2.RxSharedPreferences preferences;

  private RxSharedPreferences(SharedPreferences preferences) {
    this.preferences = com.f2prateek.rx.preferences2.RxSharedPreferences.create(preferences);
  }

  public static RxSharedPreferences create(SharedPreferences preferences) {
    return new RxSharedPreferences(preferences);
  }

  public Preference<String> getString(String key) {
    return new Served<>(preferences.getString(key));
  }

  public Preference<String> getString(String key, String defaultValue) {
    return new Served<>(preferences.getString(key, defaultValue));
  }

  public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
    return new Served<>(preferences.getBoolean(key, defaultValue));
  }

  public <T> Preference<T> getObject(String key, T defaultValue, Preference.Converter<T> converter) {
    return new Served<>(preferences.getObject(key, defaultValue, converter));
  }

  /** A preference of the served library under the shaded type. */
  private static final class Served<T> implements Preference<T> {
    private final com.f2prateek.rx.preferences2.Preference<T> served;

    Served(com.f2prateek.rx.preferences2.Preference<T> served) {
      this.served = served;
    }

    @Override public T get() {
      return served.get();
    }

    @Override public void set(T value) {
      served.set(value);
    }

    @Override public boolean isSet() {
      return served.isSet();
    }

    @Override public void delete() {
      served.delete();
    }

    @Override public Observable<T> asObservable() {
      return served.asObservable();
    }
  }
}
