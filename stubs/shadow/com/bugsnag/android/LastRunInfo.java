// Stand-in for the shaded crash reporter's record of the previous run (see Client.java).
package shadow.com.bugsnag.android;

public class LastRunInfo {
  private final boolean crashed;

  public LastRunInfo(boolean crashed) {
    this.crashed = crashed;
  }

  public boolean getCrashed() { return crashed; }
}
