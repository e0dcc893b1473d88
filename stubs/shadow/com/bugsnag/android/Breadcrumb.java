// Stand-in for the shaded crash reporter's breadcrumb (see Client.java).
package shadow.com.bugsnag.android;

import java.util.Date;
import java.util.Map;

public class Breadcrumb {
  /**
   * Message, type and metadata are fixed in this stub; Bugsnag's breadcrumb has setters that let
   * callbacks change them.
   */
  private final String message;
  private final BreadcrumbType type;
  private final Map<String, Object> metadata;
  private final Date timestamp = new Date();

  Breadcrumb(String message, BreadcrumbType type, Map<String, Object> metadata) {
    this.message = message;
    this.type = type;
    this.metadata = metadata;
  }

  public String getMessage() { return message; }

  public BreadcrumbType getType() { return type; }

  public Map<String, Object> getMetadata() { return metadata; }

  public Date getTimestamp() { return timestamp; }
}
