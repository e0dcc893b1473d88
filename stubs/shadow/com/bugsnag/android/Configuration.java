// Stand-in for the shaded crash reporter's configuration (see Client.java).
package shadow.com.bugsnag.android;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class Configuration {
  private final String apiKey;
  private String releaseStage;
  private int maxBreadcrumbs = 100;
  private final ErrorTypes enabledErrorTypes = new ErrorTypes();
  private String appVersion;
  private Integer versionCode;
  private File persistenceDirectory;
  private Logger logger;
  private Set<String> projectPackages = Collections.emptySet();
  final List<OnErrorCallback> onErrorCallbacks = new ArrayList<>();
  final List<Plugin> plugins = new ArrayList<>();

  public Configuration(String apiKey) {
    this.apiKey = apiKey;
  }

  public String getApiKey() { return apiKey; }

  public String getReleaseStage() { return releaseStage; }
  public void setReleaseStage(String releaseStage) { this.releaseStage = releaseStage; }

  public int getMaxBreadcrumbs() { return maxBreadcrumbs; }
  /**
   * Any int is taken here, with none of the range check that Bugsnag applies to this setting.
   */
  public void setMaxBreadcrumbs(int maxBreadcrumbs) { this.maxBreadcrumbs = maxBreadcrumbs; }

  public ErrorTypes getEnabledErrorTypes() { return enabledErrorTypes; }

  public String getAppVersion() { return appVersion; }
  public void setAppVersion(String appVersion) { this.appVersion = appVersion; }

  public Integer getVersionCode() { return versionCode; }
  public void setVersionCode(Integer versionCode) { this.versionCode = versionCode; }

  public File getPersistenceDirectory() { return persistenceDirectory; }
  public void setPersistenceDirectory(File directory) { this.persistenceDirectory = directory; }

  public Logger getLogger() { return logger; }
  public void setLogger(Logger logger) { this.logger = logger; }

  public Set<String> getProjectPackages() { return projectPackages; }
  public void setProjectPackages(Set<String> projectPackages) { this.projectPackages = projectPackages; }

  public void addOnError(OnErrorCallback onError) { onErrorCallbacks.add(onError); }

  public void addPlugin(Plugin plugin) { plugins.add(plugin); }
}
