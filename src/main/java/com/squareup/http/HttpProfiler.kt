package com.squareup.http

/**
 * Watches each HTTP call: [beforeCall]'s value is handed back to [afterCall] (a response came) or
 * [afterError] (the call failed) of the same call.
 */
interface HttpProfiler<T> {
  fun beforeCall(): T?

  fun afterCall(requestInfo: CallInformation, elapsedTimeMs: Long, statusCode: Int, preCall: T?)

  fun afterError(
    requestInfo: CallInformation,
    exception: Exception,
    elapsedTimeMs: Long,
    beforeCallData: T?
  )

  /** One call: its method, protocol ("http" / "https"), where it went and the sizes (bytes). */
  data class CallInformation(
    val method: String,
    val protocol: String,
    val baseUrl: String,
    val relativePath: String,
    val requestLength: Long,
    val responseLength: Long,
    val contentType: String?,
    val speleoId: String?,
  )
}
