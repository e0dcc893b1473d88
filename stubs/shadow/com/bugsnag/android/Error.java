// Stand-in for the shaded crash reporter's error of an event (see Client.java): the class and
// stack frames of one throwable.
package shadow.com.bugsnag.android;

import java.util.ArrayList;
import java.util.List;

public class Error {
  private final String errorClass;
  private final List<Stackframe> stacktrace = new ArrayList<>();

  Error(Throwable throwable) {
    this.errorClass = throwable.getClass().getName();
    for (StackTraceElement element : throwable.getStackTrace()) {
      stacktrace.add(new Stackframe(element.getClassName() + "." + element.getMethodName(),
          element.getFileName(), element.getLineNumber()));
    }
  }

  public String getErrorClass() { return errorClass; }

  public List<Stackframe> getStacktrace() { return stacktrace; }
}
