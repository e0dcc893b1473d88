// Stand-in for the shaded crash reporter's stack frame (see Client.java).
package shadow.com.bugsnag.android;

public class Stackframe {
  private final String method;
  private final String file;
  private final Number lineNumber;

  Stackframe(String method, String file, Number lineNumber) {
    this.method = method;
    this.file = file;
    this.lineNumber = lineNumber;
  }

  public String getMethod() { return method; }

  public String getFile() { return file; }

  public Number getLineNumber() { return lineNumber; }
}
