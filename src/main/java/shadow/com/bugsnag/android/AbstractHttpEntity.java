/*
 * Keeps an HTTP message's headers in insertion order, plus a body string and its length. A null
 * header name or value is dropped, and header lookups return an empty string instead of null.
 */
package shadow.com.bugsnag.android;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class AbstractHttpEntity {
  /**
   * Putting an existing name replaces its value but keeps its original position.
   */
  protected final Map<String, String> headers = new LinkedHashMap<>();

  /**
   * -1 means the length was never set, because negative values are ignored.
   */
  private long bodyLength = -1;
  private String body;

  AbstractHttpEntity() {
  }

  @SuppressWarnings("ConstantConditions")
  public void addHeader(String name, String value) {
    if (name == null || value == null) {
      return;
    }
    headers.put(name, value);
  }

  public void removeHeader(String name) {
    headers.remove(name);
  }

  public Set<String> getHeaderNames() {
    // A read-only view that still shows later header changes.
    return Collections.unmodifiableSet(headers.keySet());
  }

  public String getHeader(String headerName) {
    if (headerName == null) {
      return "";
    }

    String headerValue = headers.get(headerName);

    return headerValue != null ? headerValue : "";
  }

  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public long getBodyLength() {
    return bodyLength;
  }

  public void setBodyLength(long bodyLength) {
    if (bodyLength >= 0) {
      this.bodyLength = bodyLength;
    }
  }

}
