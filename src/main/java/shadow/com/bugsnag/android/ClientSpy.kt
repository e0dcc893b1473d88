package shadow.com.bugsnag.android

/**
 * Creates a Bugsnag [ExceptionHandler] for this client while a placeholder default handler is
 * installed, so the current default uncaught exception handler is left in place afterwards.
 */
fun Client.createBugsnagExceptionHandler(): Thread.UncaughtExceptionHandler {
  val systemUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
  return try {
    Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
    ExceptionHandler(this, logger)
  } finally {
    // Restored in finally so the earlier default stays installed even if the constructor throws.
    Thread.setDefaultUncaughtExceptionHandler(systemUncaughtExceptionHandler)
  }
}
