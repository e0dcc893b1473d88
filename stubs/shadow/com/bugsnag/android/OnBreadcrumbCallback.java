// Stand-in for the shaded crash reporter's breadcrumb callback (see Client.java): return false to
// drop the breadcrumb.
package shadow.com.bugsnag.android;

public interface OnBreadcrumbCallback {
  boolean onBreadcrumb(Breadcrumb breadcrumb);
}
