// Stand-in for the crash reporting library that the tree ships shaded under shadow.com.bugsnag
// (no registry serves it under this name). A local crash reporter: it keeps breadcrumbs, metadata
// and feature flags in memory and "delivers" each event by logging it; nothing leaves the device.
package shadow.com.bugsnag.android;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import shadow.com.bugsnag.android.internal.BackgroundTaskService;

public class Client {
  final Logger logger;
  final BackgroundTaskService bgTaskService = new BackgroundTaskService();

  private final Configuration config;
  private final List<OnErrorCallback> onErrorCallbacks = new CopyOnWriteArrayList<>();
  private final List<OnBreadcrumbCallback> onBreadcrumbCallbacks = new CopyOnWriteArrayList<>();
  private final List<Breadcrumb> breadcrumbs = new ArrayList<>();
  private final Map<String, Map<String, Object>> metadata = new LinkedHashMap<>();
  private final Map<String, String> featureFlags = new LinkedHashMap<>();
  private String userId;

  /**
   * Unlike Bugsnag's client, this constructor installs no uncaught-exception handler and loads
   * none of the configured plugins.
   */
  public Client(Context context, Configuration config) {
    this.config = config;
    this.logger = config.getLogger() != null ? config.getLogger() : Logger.NONE;
    onErrorCallbacks.addAll(config.onErrorCallbacks);
  }

  public void notify(Throwable throwable) {
    notify(throwable, null);
  }

  /** Builds an event for [throwable]; it is delivered unless a callback returns false. */
  public void notify(Throwable throwable, OnErrorCallback onError) {
    // Events here carry only the copied metadata, not the breadcrumbs, feature flags or user that
    // Bugsnag attaches to each event.
    deliver(new Event(throwable, Severity.WARNING, false, copyMetadata()), onError);
  }

  void notifyUnhandled(Throwable throwable) {
    deliver(new Event(throwable, Severity.ERROR, true, copyMetadata()), null);
  }

  private void deliver(final Event event, OnErrorCallback onError) {
    for (OnErrorCallback callback : onErrorCallbacks) {
      if (!callback.onError(event)) return;
    }
    if (onError != null && !onError.onError(event)) return;
    bgTaskService.submitError(() ->
      Log.w("Bugsnag", "Crash report (" + event.getSeverity() + "): " + event.getOriginalError()));
  }

  public void addOnError(OnErrorCallback onError) {
    onErrorCallbacks.add(onError);
  }

  public void leaveBreadcrumb(String message) {
    leaveBreadcrumb(message, Collections.emptyMap(), BreadcrumbType.MANUAL);
  }

  public void addOnBreadcrumb(OnBreadcrumbCallback onBreadcrumb) {
    onBreadcrumbCallbacks.add(onBreadcrumb);
  }

  public void leaveBreadcrumb(String message, Map<String, Object> metadata, BreadcrumbType type) {
    Breadcrumb breadcrumb = new Breadcrumb(message, type, metadata);
    for (OnBreadcrumbCallback callback : onBreadcrumbCallbacks) {
      if (!callback.onBreadcrumb(breadcrumb)) return;
    }
    synchronized (breadcrumbs) {
      breadcrumbs.add(breadcrumb);
      while (breadcrumbs.size() > config.getMaxBreadcrumbs()) breadcrumbs.remove(0);
    }
  }

  public List<Breadcrumb> getBreadcrumbs() {
    synchronized (breadcrumbs) {
      return new ArrayList<>(breadcrumbs);
    }
  }

  public void addMetadata(String section, String key, Object value) {
    synchronized (metadata) {
      Map<String, Object> tab = metadata.get(section);
      if (tab == null) {
        tab = new LinkedHashMap<>();
        metadata.put(section, tab);
      }
      tab.put(key, value);
    }
  }

  private Map<String, Map<String, Object>> copyMetadata() {
    Map<String, Map<String, Object>> copy = new LinkedHashMap<>();
    synchronized (metadata) {
      for (Map.Entry<String, Map<String, Object>> e : metadata.entrySet()) {
        copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
      }
    }
    return copy;
  }

  public void addFeatureFlag(String name, String variant) {
    synchronized (featureFlags) {
      featureFlags.put(name, variant);
    }
  }

  public void clearFeatureFlags() {
    synchronized (featureFlags) {
      featureFlags.clear();
    }
  }

  public void clearFeatureFlag(String name) {
    synchronized (featureFlags) {
      featureFlags.remove(name);
    }
  }

  /** What is known about the previous run; this stand-in keeps nothing across runs. */
  public LastRunInfo getLastRunInfo() {
    return null;
  }

  /**
   * Email and name are ignored in this stub, while Bugsnag keeps all three on the user.
   */
  public void setUser(String id, String email, String name) {
    this.userId = id;
  }
}
