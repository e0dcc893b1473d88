// Stand-in for the shaded crash reporter's background executors (see ../Client.java): events are
// delivered on errorExecutor, which callers may swap to wait for a delivery.
package shadow.com.bugsnag.android.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundTaskService {
  private Executor errorExecutor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "Bugsnag Error thread");
    thread.setDaemon(true);
    return thread;
  });

  public void submitError(Runnable task) {
    errorExecutor.execute(task);
  }
}
