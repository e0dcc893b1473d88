// Stand-in for the shaded crash reporter's plugin type (see Client.java).
package shadow.com.bugsnag.android;

public interface Plugin {
}
