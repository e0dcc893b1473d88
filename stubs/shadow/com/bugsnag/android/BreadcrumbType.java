// Stand-in for the shaded crash reporter's breadcrumb kinds (see Client.java).
package shadow.com.bugsnag.android;

public enum BreadcrumbType { MANUAL }
