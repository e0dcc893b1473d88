package com.squareup.logdriver

/** Turns an app log into the log sent to the server, stamped with when it was logged. */
interface LogFactory<out ServerLogT, in AppLogT, out StateT> {
  fun create(eventToLog: AppLogT, enqueuedAtMillis: Long, uptimeMillis: Long): ServerLogT

  /** The state (environment) the logs are made in. */
  fun state(): StateT
}

/** Sees every app log given to a LogDriver, before its filter. */
fun interface LogObserver<in T> {
  fun onLog(log: T)
}
