/*
 * Gives each new call a fresh trace ID from the generator. The ID goes on as both the
 * X-Speleo-Trace-Id header and a request tag, and then the wrapped factory creates the call.
 */
package com.squareup.http.interceptor

import com.squareup.http.CallDecorator
import com.squareup.http.SpeleoIdRequestTag
import dev.zacsweers.metro.Inject
import okhttp3.Call
import okhttp3.Request

@Inject
internal class RegisterCallDecorator(
  private val speleoIdGenerator: SpeleoIdGenerator,
) : CallDecorator {
  override fun newCall(
    chain: Call.Factory,
    request: Request,
  ): Call {
    // A new ID is drawn on every newCall, so two calls built from the same request get different
    // IDs.
    val traceId = speleoIdGenerator.next()
    val decoratedRequest = request.newBuilder()
      .header("X-Speleo-Trace-Id", traceId)
      .also { SpeleoIdRequestTag.addToRequest(it, traceId) }
      .build()

    return chain.newCall(decoratedRequest)
  }
}
