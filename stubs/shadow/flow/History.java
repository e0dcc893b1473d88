// Stand-in for the shaded navigation library (see Direction.java): an immutable stack of keys.
package shadow.flow;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** An immutable, non-empty stack of keys; index 0 of {@link #peek(int)} is the top. */
public final class History implements Iterable<Object> {
  private static final String KEYS = "shadow.flow.History.keys";

  /** Bottom first. */
  private final List<Object> frames;

  private History(List<Object> frames) {
    this.frames = Collections.unmodifiableList(new ArrayList<>(frames));
  }

  public static Builder emptyBuilder() {
    return new Builder(Collections.emptyList());
  }

  public static History single(Object key) {
    return emptyBuilder().push(key).build();
  }

  /** Reads a history written by {@link #getParcelable}. */
  public static History from(Parcelable parcelable, KeyParceler parceler) {
    Bundle bundle = (Bundle) parcelable;
    bundle.setClassLoader(History.class.getClassLoader());
    ArrayList<Parcelable> keys = bundle.getParcelableArrayList(KEYS);
    Builder builder = emptyBuilder();
    if (keys != null) {
      for (Parcelable key : keys) builder.push(parceler.toKey(key));
    }
    return builder.build();
  }

  /** Writes the keys, bottom first, through {@code parceler}. */
  public Parcelable getParcelable(KeyParceler parceler) {
    ArrayList<Parcelable> keys = new ArrayList<>();
    for (Object key : frames) keys.add(parceler.toParcelable(key));
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(KEYS, keys);
    return bundle;
  }

  public int size() {
    return frames.size();
  }

  @SuppressWarnings("unchecked")
  public <T> T top() {
    return (T) frames.get(frames.size() - 1);
  }

  /** The key {@code fromTop} places below the top (0 is the top). */
  @SuppressWarnings("unchecked")
  public <T> T peek(int fromTop) {
    return (T) frames.get(frames.size() - 1 - fromTop);
  }

  @SuppressWarnings("unchecked")
  public <T> Iterable<T> framesFromTop() {
    List<Object> reversed = new ArrayList<>(frames);
    Collections.reverse(reversed);
    return (Iterable<T>) Collections.unmodifiableList(reversed);
  }

  @SuppressWarnings("unchecked")
  public <T> Iterable<T> framesFromBottom() {
    return (Iterable<T>) frames;
  }

  /** A builder that starts with this history's keys. */
  public Builder buildUpon() {
    return new Builder(frames);
  }

  /** Top first. */
  @Override public Iterator<Object> iterator() {
    return this.<Object>framesFromTop().iterator();
  }

  @Override public boolean equals(Object o) {
    return o instanceof History && frames.equals(((History) o).frames);
  }

  @Override public int hashCode() {
    return frames.hashCode();
  }

  @Override public String toString() {
    return "History" + frames;
  }

  /** Builds a history; keys are pushed on and popped off the top. */
  public static final class Builder {
    private final List<Object> frames;

    private Builder(Collection<Object> frames) {
      this.frames = new ArrayList<>(frames);
    }

    public Builder clear() {
      frames.clear();
      return this;
    }

    public Builder push(Object key) {
      if (key == null) throw new NullPointerException("key");
      frames.add(key);
      return this;
    }

    public Builder addAll(Collection<?> keys) {
      for (Object key : keys) push(key);
      return this;
    }

    /** Removes and returns the top key, or null if there is none. */
    public Object pop() {
      return frames.isEmpty() ? null : frames.remove(frames.size() - 1);
    }

    /** Removes {@code count} keys from the top. */
    public Builder pop(int count) {
      for (int i = 0; i < count; i++) {
        if (frames.isEmpty()) throw new IllegalArgumentException("Cannot pop " + count + " keys");
        frames.remove(frames.size() - 1);
      }
      return this;
    }

    /** The top key, or null if there is none. */
    public Object peek() {
      return frames.isEmpty() ? null : frames.get(frames.size() - 1);
    }

    public boolean isEmpty() {
      return frames.isEmpty();
    }

    /** The keys so far, bottom first. */
    @SuppressWarnings("unchecked")
    public <T> List<T> framesFromBottom() {
      return (List<T>) Collections.unmodifiableList(new ArrayList<>(frames));
    }

    public int size() {
      return frames.size();
    }

    public History build() {
      if (frames.isEmpty()) throw new IllegalStateException("History may not be empty");
      return new History(frames);
    }
  }
}
