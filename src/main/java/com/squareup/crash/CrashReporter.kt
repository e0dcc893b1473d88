package com.squareup.crash

import com.squareup.crash.CrashMetadata.Tab
import mortar.Scoped

/**
 * As a mortar Scoped, an implementation gets enter and exit callbacks from the scope it is
 * registered in.
 */
interface CrashReporter : Scoped {
  /** Report a [throwable] to the crash reporting service if it's warranted. */
  fun warningThrowable(throwable: Throwable)

  /**
   * Report a [throwable] with the metadata of [client] to the crash reporting service if it's
   * warranted.
   */
  fun warningThrowableWithMetadata(
    throwable: Throwable,
    client: CrashMetadata.Client,
  )

  /**
   * Pass a map of [metaData] and a [throwable] from a BRAN flow to the crash reporting service
   * if it's warranted.
   */
  fun remoteJavaCrashFromBran(
    throwable: Throwable,
    metaData: Map<Tab, Map<String, String>> = mapOf()
  )

  /**
   * Unlike the warning methods, this also takes the failing [thread] and a [throwableMapper] that
   * maps [throwable] to another Throwable.
   */
  fun crashThrowableBlocking(
    throwable: Throwable,
    thread: Thread,
    throwableMapper: (Throwable) -> Throwable
  )

  fun getBreadcrumbs(): List<String>

  fun setUserIdentifier(token: String)
}
