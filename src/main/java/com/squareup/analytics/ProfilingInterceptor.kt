/*
 * Wraps each OkHttp call so that it is traced, timed and reported to an HttpProfiler. It calls
 * beforeCall, then runs the request, then calls either afterCall with the response status or
 * afterError with the IOException, and passes the beforeCall value back unchanged each time. The
 * companion builds the call description from the request alone.
 */
package com.squareup.analytics

import android.os.SystemClock
import androidx.tracing.Trace
import com.squareup.http.HttpProfiler
import com.squareup.http.LoggingInterceptor
import dev.zacsweers.metro.Inject
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Inject
public class ProfilingInterceptor constructor(profiler: HttpProfiler<*>) :
  LoggingInterceptor {
  /**
   * The cast holds because the value from beforeCall only goes back to the same profiler instance.
   */
  @Suppress("UNCHECKED_CAST")
  private val profiler = profiler as HttpProfiler<Any?>

  @Throws(java.io.IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val beforeCallData = profiler.beforeCall()
    val request = chain.request()
    val startTimeMs = SystemClock.elapsedRealtime()
    try {
      val trace = Trace.isEnabled()
      // The flag is read once, so beginSection and endSection stay paired even if tracing changes
      // mid-call.
      if (trace) Trace.beginSection(request.url.toString())
      val response: Response
      try {
        response = chain.proceed(request)
      } finally {
        if (trace) Trace.endSection()
      }
      val elapsedTimeMs = SystemClock.elapsedRealtime() - startTimeMs
      // A missing body counts as 0, while an unknown length stays as contentLength's -1.
      val responseLength = response.body?.contentLength() ?: 0L
      val callInfo = getCallInformation(request, responseLength)
      profiler.afterCall(callInfo, elapsedTimeMs, response.code, beforeCallData)

      return response
    } catch (e: IOException) {
      val elapsedTimeMs = SystemClock.elapsedRealtime() - startTimeMs
      // There is no response here, so the response length is -1.
      val callInfo = getCallInformation(request, -1)
      profiler.afterError(callInfo, e, elapsedTimeMs, beforeCallData)
      throw e
    }
  }

  public companion object {
    @JvmStatic
    @Throws(IOException::class)
    public fun getCallInformation(request: Request, responseLength: Long):
      HttpProfiler.CallInformation {

      val protocol = if (request.isHttps) "https" else "http"

      val relativePath = request.url.encodedPath
      val baseUrl = request.url.newBuilder().query(null).fragment(null).build().toString()
        .dropLast(relativePath.length)
      val requestLength = request.body?.contentLength() ?: 0L
      val contentType = request.header("Content-Type")
      val speleoId = request.header("X-Speleo-Trace-Id")
      return HttpProfiler.CallInformation(
        request.method,
        protocol,
        baseUrl,
        relativePath,
        requestLength,
        responseLength,
        contentType,
        speleoId
      )
    }
  }
}
