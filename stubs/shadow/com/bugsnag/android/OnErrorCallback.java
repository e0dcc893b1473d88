// Stand-in for the shaded crash reporter's callback (see Client.java): return false to drop the
// event.
package shadow.com.bugsnag.android;

public interface OnErrorCallback {
  boolean onError(Event event);
}
