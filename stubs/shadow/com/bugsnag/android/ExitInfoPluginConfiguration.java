// Stand-in for the shaded crash reporter's process-exit plugin settings (see Client.java).
package shadow.com.bugsnag.android;

public class ExitInfoPluginConfiguration {
  private boolean listOpenFds;
  private boolean includeLogcat;

  public boolean getListOpenFds() { return listOpenFds; }
  public void setListOpenFds(boolean value) { listOpenFds = value; }

  public boolean getIncludeLogcat() { return includeLogcat; }
  public void setIncludeLogcat(boolean value) { includeLogcat = value; }
}
