// Stand-in for the shaded navigation library (see ../Direction.java).
package shadow.flow.path;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A history key made of a chain of elements; subclasses append theirs in {@link #build}. The key
 * that a context shows is looked up with {@link #get}.
 */
public abstract class Path {
  public static final String SERVICE_NAME = Path.class.getName();

  protected void build(Builder builder) {
  }

  /** The elements that {@link #build} appends, in order. */
  public final List<Path> elements() {
    Builder builder = new Builder();
    build(builder);
    return Collections.unmodifiableList(builder.elements);
  }

  /** The key of the screen that {@code context} belongs to. */
  @SuppressWarnings("unchecked")
  public static <T extends Path> T get(Context context) {
    T path = (T) context.getSystemService(SERVICE_NAME);
    if (path == null) throw new IllegalArgumentException("No Path in " + context);
    return path;
  }

  public static boolean hasPath(Context context) {
    return context.getSystemService(SERVICE_NAME) != null;
  }

  /** Collects the elements of a path. */
  public static final class Builder {
    private final List<Path> elements = new ArrayList<>();

    public void append(Path element) {
      elements.add(element);
    }
  }
}
