// Stand-in for the shaded crash reporter's uncaught-exception handler (see Client.java): reports
// the exception as unhandled, then hands it to the handler that was installed before it.
package shadow.com.bugsnag.android;

class ExceptionHandler implements Thread.UncaughtExceptionHandler {
  private final Client client;
  private final Logger logger;
  private final Thread.UncaughtExceptionHandler originalHandler;

  ExceptionHandler(Client client, Logger logger) {
    this.client = client;
    this.logger = logger;
    this.originalHandler = Thread.getDefaultUncaughtExceptionHandler();
  }

  @Override public void uncaughtException(Thread thread, Throwable throwable) {
    client.notifyUnhandled(throwable);
    if (originalHandler != null) originalHandler.uncaughtException(thread, throwable);
  }
}
