// Stand-in for the shaded navigation library (see ../Direction.java).
package shadow.flow.path;

import android.content.Context;
import android.content.ContextWrapper;

/** A context that belongs to the screen of {@code key}: {@link Path#get} finds it. */
public class FlowPathContextWrapper extends ContextWrapper {
  private final Object key;

  public FlowPathContextWrapper(Context base, Object key) {
    super(base);
    this.key = key;
  }

  @Override public Object getSystemService(String name) {
    if (Path.SERVICE_NAME.equals(name)) return key;
    return super.getSystemService(name);
  }
}
