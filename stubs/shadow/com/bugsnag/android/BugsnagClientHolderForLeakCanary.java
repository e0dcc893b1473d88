// Stand-in for the shaded crash reporter's holder of the client for heap-analysis reports (see
// Client.java).
package shadow.com.bugsnag.android;

public final class BugsnagClientHolderForLeakCanary {
  private static volatile Client client;

  private BugsnagClientHolderForLeakCanary() {}

  public static void setBugsnagClient(Client bugsnagClient) { client = bugsnagClient; }

  public static Client getBugsnagClient() { return client; }
}
