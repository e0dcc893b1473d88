// Stand-in for the shaded crash reporter's event severity (see Client.java).
package shadow.com.bugsnag.android;

public enum Severity { ERROR, WARNING, INFO }
