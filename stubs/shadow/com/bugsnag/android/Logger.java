// Stand-in for the shaded crash reporter's own logger (see Client.java).
package shadow.com.bugsnag.android;

public interface Logger {
  void w(String message);

  Logger NONE = message -> { };
}
