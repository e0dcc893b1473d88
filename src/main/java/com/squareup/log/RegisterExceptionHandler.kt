/*
 * Installs a process-wide uncaught exception handler that reports each crash and then passes it on
 * to whatever default handler was installed before it. Disk-full and read-only-storage failures
 * are found by walking the cause chain for ErrnoException messages; they show a notification and
 * are reported only as warnings. Every other throwable is reported as a blocking crash, with a
 * mapping that swaps out-of-memory and missing Wire ADAPTER failures for synthetic exceptions. If
 * reporting itself throws, the failure is logged, both throwables are sent as warnings, and the
 * previous handler still runs.
 */
package com.squareup.log

import com.squareup.crash.Breadcrumb
import com.squareup.crash.CrashReporter
import com.squareup.util.Throwables
import java.lang.Thread.UncaughtExceptionHandler
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.asLog

/**
 * The constructor is private, so instances come only from install; defaultHandler is whatever was
 * default at install time, and null means there is nothing to chain to.
 */
class RegisterExceptionHandler private constructor(
  private val crashNotificationDisplay: CrashNotificationDisplay?,
  private val defaultHandler: UncaughtExceptionHandler?,
  private val crashReporter: CrashReporter,
  private val onUncaughtExceptionPreRun: (() -> Unit)?
) : UncaughtExceptionHandler {

  override fun uncaughtException(
    thread: Thread,
    throwable: Throwable
  ) {
    try {
      // If this hook throws, classification is skipped and the catch branch warns about both
      // throwables instead.
      onUncaughtExceptionPreRun?.invoke()
      if (throwable.isOutOfDiskSpace()) {
        crashNotificationDisplay?.showOutOfDiskSpaceNotification()
        crashReporter.warningThrowable(throwable)
      } else if (throwable.isReadOnlyFileSystem()) {
        crashNotificationDisplay?.showReadOnlyStorageNotification()
        crashReporter.warningThrowable(throwable)
      } else {
        crashReporter.crashThrowableBlocking(throwable, thread) { reported ->
          when {
            // The mapping only changes what is reported, e.g. an OutOfMemoryError, matched the way
            // Throwables.matches does, becomes the fixed synthetic error, while an
            // IllegalStateException passes through as is.
            Throwables.matches(reported, OutOfMemoryError::class) -> createOutOfMemoryError()
            reported.isNoWireAdapterField() -> createNoSuchFieldException()
            else -> reported
          }
        }
      }
    } catch (handlerException: Throwable) {
      try {
        val priority = LogPriority.ERROR
        if (LogcatLogger.isInstalled) {
          // Only loggers accepting ERROR get the message; when none do, the observer callbacks are
          // skipped too.
          val frameworkLoggers = LogcatLogger.loggers.filter { it.isLoggable(priority) }
          if (frameworkLoggers.isNotEmpty()) {
            val tag = outerClassSimpleName()
            val observer = LogcatLogger.observer
            observer?.beforeLog(priority, tag)
            val message = """
        Error handling exception
        ${handlerException.asLog()}
        """.trimIndent()

            // The observer brackets the whole batch of log calls rather than each logger.
            frameworkLoggers.forEach {
              it.log(priority, tag, message)
            }
            observer?.afterLog(priority, tag)
          }
        }

        Breadcrumb.drop(
          "Exception while handling exception, search warnings for original " +
              "${throwable.javaClass.name} " +
              "message:${throwable.message} " +
              "and handling ${handlerException.javaClass.name} " +
              "message:${handlerException.message}"
        )

        // The handler failure is reported before the original throwable.
        crashReporter.warningThrowable(handlerException)
        crashReporter.warningThrowable(throwable)
      } finally {
        // The finally block lets the previous handler run even if logging, the breadcrumb or these
        // warnings throw.
        defaultHandler?.uncaughtException(thread, throwable)
      }
      // Returning here keeps the previous handler from being called a second time below.
      return
    }

    defaultHandler?.uncaughtException(thread, throwable)
  }

  private fun createOutOfMemoryError(): OutOfMemoryError {
    val exception = OutOfMemoryError(
        "POS ran out of memory. MISC > realStacktrace has the actual stacktrace, but this is most likely caused by " +
            "leaks accumulating. Check out wiki.example/memory."
    )
    // A single synthetic frame naming this class replaces the real trace, so every report of this
    // kind carries the same trace.
    exception.stackTrace =
      arrayOf(StackTraceElement(javaClass.name, "flyCanaryFly", javaClass.simpleName, 0xDEAD))
    return exception
  }

  private fun createNoSuchFieldException(): NoSuchFieldException {
    val exception = NoSuchFieldException("RA-11567 Could not find Response ADAPTER field")
    exception.stackTrace =
      arrayOf(
        StackTraceElement(
            javaClass.name, "pleaseFileToRA11567",
            javaClass.simpleName, 13
        )
      )
    return exception
  }

  private fun Throwable.isOutOfDiskSpace() = findErrnoExceptionWithCode("ENOSPC")

  private fun Throwable.isReadOnlyFileSystem() = findErrnoExceptionWithCode("EROFS")

  /**
   * Walks the cause chain looking for an `ErrnoException` (matched by its simple class name)
   * whose message contains [code].
   */
  private fun Throwable.findErrnoExceptionWithCode(code: String): Boolean {
    // Example: an IOException caused by an ErrnoException whose message contains "ENOSPC" returns
    // true at the second link.
    var exception: Throwable? = this
    while (exception != null) {
      if (exception.javaClass.simpleName == "ErrnoException" && exception.message!!.contains(code)) {
        return true
      }
      exception = exception.cause
    }
    return false
  }

  /**
   * Detects if the [Throwable] or one of its causes is an [IllegalArgumentException] reporting a
   * missing Wire `ADAPTER` field.
   */
  private fun Throwable.isNoWireAdapterField(): Boolean {
    var exception: Throwable? = this
    while (exception != null) {
      if (exception is IllegalArgumentException) {
        val message = exception.message
        if (message != null
            && message.startsWith(NO_WIRE_ADAPTER_PREFIX)
            && message.endsWith(NO_WIRE_ADAPTER_SUFFIX)
        ) {
          return true
        }
      }
      exception = exception.cause
    }
    return false
  }

  companion object {
    /**
     * Both parts must match, e.g. "failed to access Foo#ADAPTER".
     */
    private const val NO_WIRE_ADAPTER_PREFIX = "failed to access "
    private const val NO_WIRE_ADAPTER_SUFFIX = "#ADAPTER"

    /**
     * Installs an [UncaughtExceptionHandler] instance to the default UncaughtExceptionHandler,
     * returns the handler for further verification.
     */
    fun install(
      crashReporter: CrashReporter,
      crashNotificationDisplay: CrashNotificationDisplay?,
      onUncaughtExceptionPreRun: (() -> Unit)? = null
    ): RegisterExceptionHandler {
      // The current default is captured before it is replaced; calling install twice chains the
      // second handler to the first.
      val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
      val handler = RegisterExceptionHandler(
          crashNotificationDisplay,
          defaultHandler, crashReporter, onUncaughtExceptionPreRun
      )
      Thread.setDefaultUncaughtExceptionHandler(handler)
      return handler
    }

    /**
     * Throws IllegalStateException when something else has since replaced the default handler.
     */
    private fun checkHandlerInstalled(handler: RegisterExceptionHandler) {
      val actualHandler = Thread.getDefaultUncaughtExceptionHandler()
      check(actualHandler == handler) {
        "Excepted Default UncaughtExceptionHandler to be the installed " +
            "$handler but found $actualHandler instead, 10 seconds after installing. Reach out in " +
            "#mobile-observability if you need help fixing this."
      }
    }

    /**
     * True only when the AndroidX instrumentation registry class can be loaded.
     */
    private fun isRunningInInstrumentationTest() = try {
      Class.forName("androidx.test.platform.app.InstrumentationRegistry")
      true
    } catch (notFound: ClassNotFoundException) {
      false
    }
  }
}

/** The simple name of this object's outermost class, as logcat tags it (logcat's own is internal). */
private fun Any.outerClassSimpleName(): String {
  val fullClassName = this::class.java.name
  // Example: "com.squareup.log.RegisterExceptionHandler$Companion" gives
  // "RegisterExceptionHandler", and "a.FooKt" gives "Foo"; a name starting with '$' leaves it
  // empty, so the full name is used instead.
  val outerClassName = fullClassName.substringBefore('$').substringAfterLast('.')
  return if (outerClassName.isEmpty()) fullClassName else outerClassName.removeSuffix("Kt")
}
