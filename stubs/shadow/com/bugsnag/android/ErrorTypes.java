// Stand-in for the shaded crash reporter's switches for automatic reports (see Client.java).
package shadow.com.bugsnag.android;

public class ErrorTypes {
  private boolean unhandledExceptions = true;
  private boolean ndkCrashes = true;
  private boolean anrs = true;

  public boolean getUnhandledExceptions() { return unhandledExceptions; }
  public void setUnhandledExceptions(boolean value) { unhandledExceptions = value; }

  public boolean getNdkCrashes() { return ndkCrashes; }
  public void setNdkCrashes(boolean value) { ndkCrashes = value; }

  public boolean getAnrs() { return anrs; }
  public void setAnrs(boolean value) { anrs = value; }
}
