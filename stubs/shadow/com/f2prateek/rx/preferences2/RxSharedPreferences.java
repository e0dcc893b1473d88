// Stand-in for the shaded Rx shared-preferences library (see Preference.java).
package shadow.com.f2prateek.rx.preferences2;

import android.content.SharedPreferences;
import io.reactivex.Observable;

/** Hands out {@link Preference}s backed by one {@link SharedPreferences}. */
public final class RxSharedPreferences {
  private final SharedPreferences preferences;
  private final Observable<String> keyChanges;

  private RxSharedPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
    this.keyChanges = Observable.<String>create(emitter -> {
      SharedPreferences.OnSharedPreferenceChangeListener listener =
          (prefs, key) -> emitter.onNext(key);
      preferences.registerOnSharedPreferenceChangeListener(listener);
      emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
    }).share();
  }

  public static RxSharedPreferences create(SharedPreferences preferences) {
    return new RxSharedPreferences(preferences);
  }

  public Preference<String> getString(String key) {
    return getString(key, "");
  }

  public Preference<String> getString(String key, String defaultValue) {
    return new StoredPreference<>(key, defaultValue, new Preference.Converter<String>() {
      @Override public String deserialize(String serialized) { return serialized; }

      @Override public String serialize(String value) { return value; }
    });
  }

  public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
    return new StoredPreference<>(key, defaultValue, new Preference.Converter<Boolean>() {
      @Override public Boolean deserialize(String serialized) { return Boolean.parseBoolean(serialized); }

      @Override public String serialize(Boolean value) { return value.toString(); }
    });
  }

  public <T> Preference<T> getObject(String key, T defaultValue, Preference.Converter<T> converter) {
    return new StoredPreference<>(key, defaultValue, converter);
  }

  /** A value stored as the string that its converter makes. */
  private final class StoredPreference<T> implements Preference<T> {
    private final String key;
    private final T defaultValue;
    private final Converter<T> converter;

    StoredPreference(String key, T defaultValue, Converter<T> converter) {
      this.key = key;
      this.defaultValue = defaultValue;
      this.converter = converter;
    }

    @Override public T get() {
      String stored = preferences.getString(key, null);
      return stored == null ? defaultValue : converter.deserialize(stored);
    }

    @Override public void set(T value) {
      if (value == null) {
        delete();
      } else {
        preferences.edit().putString(key, converter.serialize(value)).apply();
      }
    }

    @Override public boolean isSet() {
      return preferences.contains(key);
    }

    @Override public void delete() {
      preferences.edit().remove(key).apply();
    }

    @Override public Observable<T> asObservable() {
      return keyChanges.filter(key::equals).startWith(key).map(changed -> get());
    }
  }
}
