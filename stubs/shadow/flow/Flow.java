// Stand-in for the shaded navigation library (see Direction.java).
package shadow.flow;

import android.content.Context;
import android.view.View;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Holds a {@link History} and moves it: {@link #set} makes a traversal, the {@link Processor} may
 * rewrite it, and the {@link Dispatcher} shows it. Traversals wait while none is set and run one at
 * a time; the history becomes the destination when the dispatcher calls back.
 */
public final class Flow {
  public static final String SERVICE_NAME = Flow.class.getName();

  private History history;
  private Dispatcher dispatcher;
  private Processor processor = traversal -> traversal;
  private final Queue<Object> pendingKeys = new ArrayDeque<>();
  private boolean dispatching;

  public Flow(History history) {
    this.history = history;
  }

  /** The Flow that the view's context provides. */
  public static Flow get(View view) {
    return get(view.getContext());
  }

  public static Flow get(Context context) {
    Flow flow = (Flow) context.getSystemService(SERVICE_NAME);
    if (flow == null) throw new IllegalStateException("No Flow in " + context);
    return flow;
  }

  public History getHistory() {
    return history;
  }

  public void setProcessor(Processor processor) {
    this.processor = processor;
  }

  public void setDispatcher(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
    runPending();
  }

  public void removeDispatcher(Dispatcher dispatcher) {
    if (this.dispatcher == dispatcher) this.dispatcher = null;
  }

  /** Goes to {@code key}: pushes it, or replaces in place if it is the top already. */
  public void set(Object key) {
    pendingKeys.add(key);
    runPending();
  }

  private void runPending() {
    while (!dispatching && dispatcher != null && !pendingKeys.isEmpty()) {
      Object key = pendingKeys.remove();
      Traversal traversal = key.equals(history.top())
          ? new Traversal(history, history, Direction.REPLACE)
          : new Traversal(history, history.buildUpon().push(key).build(), Direction.FORWARD);
      final Traversal processed = processor.process(traversal);
      dispatching = true;
      dispatcher.dispatch(processed, () -> {
        history = processed.destination;
        dispatching = false;
        runPending();
      });
    }
  }

  @Override public String toString() {
    return "Flow{" + history + "}";
  }
}
