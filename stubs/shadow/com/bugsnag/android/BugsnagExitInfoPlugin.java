// Stand-in for the shaded crash reporter's process-exit plugin (see Client.java); it records
// nothing here.
package shadow.com.bugsnag.android;

public class BugsnagExitInfoPlugin implements Plugin {
  private final ExitInfoPluginConfiguration configuration;

  public BugsnagExitInfoPlugin(ExitInfoPluginConfiguration configuration) {
    this.configuration = configuration;
  }
}
