/*
 * Gzips the bodies of requests that opt in via X-Square-Gzip: "true", swapping that header for
 * Content-Encoding: gzip and wrapping the body so it compresses while streaming to the network.
 */
package com.squareup.http.interceptor

import dev.zacsweers.metro.Inject
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.gzip

@Inject
class GzipRequestInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()

    // Requests with no body, requests already carrying Content-Encoding, and any opt-in value
    // other than exactly "true" pass through unchanged, so nothing is encoded twice.
    if (originalRequest.body == null || originalRequest.header(CONTENT_ENCODING_HEADER) != null
      || !("true" == originalRequest.header(GZIP_REQUEST_OPT_IN_HEADER))
    ) {
      return chain.proceed(originalRequest)
    }

    return chain.proceed(
      originalRequest.newBuilder()
        .header(CONTENT_ENCODING_HEADER, GZIP_REQUEST_HEADER_VALUE)
        .removeHeader(GZIP_REQUEST_OPT_IN_HEADER)
        .method(originalRequest.method, originalRequest.body!!.gzip())
        .build()
    )
  }

  private fun RequestBody.gzip() = object : RequestBody() {
    override fun contentType() = this@gzip.contentType()

    // The compressed size isn't known up front.
    override fun contentLength() = -1L

    override fun writeTo(sink: BufferedSink) {
      // Closing the gzip sink through use finishes the stream with its trailer.
      sink.gzip().buffer().use(this@gzip::writeTo)
    }
  }

  private companion object Constants {
    val CONTENT_ENCODING_HEADER = "Content-Encoding"
    val GZIP_REQUEST_HEADER_VALUE = "gzip"
    val GZIP_REQUEST_OPT_IN_HEADER = "X-Square-Gzip"
  }
}
