// Stand-in for the shaded crash reporter's event (see Client.java).
package shadow.com.bugsnag.android;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Event {
  private final Throwable originalError;
  private final List<Error> errors;
  private final Map<String, Map<String, Object>> metadata;
  private Severity severity;
  private boolean unhandled;
  private String groupingHash;

  Event(Throwable originalError, Severity severity, boolean unhandled,
      Map<String, Map<String, Object>> metadata) {
    this.originalError = originalError;
    this.severity = severity;
    this.unhandled = unhandled;
    this.metadata = metadata;
    // Only the outermost throwable becomes an Error here, while Bugsnag also adds one for each
    // cause in the chain.
    this.errors = originalError == null
        ? Collections.<Error>emptyList()
        : Collections.singletonList(new Error(originalError));
  }

  public Throwable getOriginalError() { return originalError; }

  public List<Error> getErrors() { return errors; }

  public Severity getSeverity() { return severity; }
  public void setSeverity(Severity severity) { this.severity = severity; }

  public boolean isUnhandled() { return unhandled; }
  public void setUnhandled(boolean unhandled) { this.unhandled = unhandled; }

  public String getGroupingHash() { return groupingHash; }
  public void setGroupingHash(String groupingHash) { this.groupingHash = groupingHash; }

  public void addMetadata(String section, String key, Object value) {
    Map<String, Object> tab = metadata.get(section);
    if (tab == null) {
      tab = new LinkedHashMap<>();
      metadata.put(section, tab);
    }
    tab.put(key, value);
  }

  public void addMetadata(String section, Map<String, ?> values) {
    for (Map.Entry<String, ?> e : values.entrySet()) addMetadata(section, e.getKey(), e.getValue());
  }

  public Object getMetadata(String section, String key) {
    Map<String, Object> tab = metadata.get(section);
    return tab == null ? null : tab.get(key);
  }
}
