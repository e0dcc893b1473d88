/*
 * Turns a Retrofit call into a ReceivedResponse. receiveFromRetrofit runs the call, treats 2xx
 * bodies through accept and other statuses through fromUnsuccessfulResponse, and turns an
 * IOException into NetworkError. Every result that carries headers gets them from
 * effectiveHeaders, which copies the request's trace-id header onto the response headers. Error
 * bodies are decoded with Retrofit's converter for the same type, and a failed decode gives a null
 * body instead of an exception.
 */
package com.squareup.receiving

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Optional

import okhttp3.Headers

import retrofit2.Response
import retrofit2.Retrofit

object ReceivedResponseHelper {
  private const val SPELEO_TRACE_ID_HEADER = "X-Speleo-Trace-Id"

  fun <T> receiveFromRetrofit(
    retrofit: Retrofit,
    type: Type,
    annotations: Array<Annotation>,
    isSuccessful: (T) -> Boolean,
    callBlock: () -> Response<T>,
  ): ReceivedResponse<T> {
    return try {
      val response = callBlock()
      if (response.isSuccessful) {
        var body: T? = response.body()
        if (body == null) {
          when (response.code()) {
            204, 205 -> {
              val typeAsParameterized = type as? ParameterizedType

              // 204 and 205 have no body, so the declared type must be Optional. Any other type
              // fails here with IllegalArgumentException, which the IOException catch below does
              // not handle.
              require(typeAsParameterized?.rawType == Optional::class.java) {
                "Only StandardResponse<Optional<YourResponseType>> can handle 204 and 205 server response. You need to wrap your response type in an Optional."
              }

              body = Optional.empty<Any>() as T
            }
          }
        }

        val headers = effectiveHeaders(response)
        // A null body on any other 2xx code reaches requireNotNull and throws instead of becoming
        // a Rejected or Accepted result.
        accept(
          isSuccessful = isSuccessful,
          t = requireNotNull(body) { "The body should not be null. If it's nullable, then consider using Optional for your response type." },
          headers = headers,
        )
      } else {
        fromUnsuccessfulResponse(response, retrofit, type, annotations)
      }
    } catch (_: IOException) {
      ReceivedResponse.Error.NetworkError
    }
  }

  fun <T> fromUnsuccessfulResponse(
    response: Response<T>,
    retrofit: Retrofit,
    type: Type,
    annotations: Array<Annotation>,
  ): ReceivedResponse.Error<T> {
    val status = response.code()
    val headers = effectiveHeaders(response)
    // Order matters because 5xx also satisfies the 4xx test. For example, 503 gives ServerError
    // and 404 gives ClientError with a decoded body. A non-2xx status below 400, such as 302,
    // falls to the else branch and throws.
    return when {
      status == 401 -> {
        ReceivedResponse.Error.SessionExpired(
          tryToReadErrorBody<T>(response, retrofit, type, annotations),
        ).also { it.responseHeaders = headers }
      }
      // 408 is reported as NetworkError, so it is retryable.
      status == 408 -> ReceivedResponse.Error.NetworkError
      // 429 skips decoding the error body and always carries a null response.
      status == 429 -> ReceivedResponse.Error.ClientError(
        response = null,
        statusCode = status,
        headers,
      )
      status >= 500 -> ReceivedResponse.Error
        .ServerError(statusCode = status)
        .also { it.responseHeaders = headers }
      status >= 400 -> {
        val body = tryToReadErrorBody<T>(response, retrofit, type, annotations)
        ReceivedResponse.Error
          .ClientError(body, statusCode = status, headers)
      }
      else -> throw IllegalArgumentException("Unexpected HTTP status: $status")
    }
  }

  private fun <T> tryToReadErrorBody(
    response: Response<*>?,
    retrofit: Retrofit,
    type: Type,
    annotations: Array<Annotation>,
  ): T? {
    // Any converter exception, such as one from a malformed error body, becomes null.
    return try {
      response?.errorBody()
        ?.let { retrofit.responseBodyConverter<T?>(type, annotations).convert(it) }
    } catch (_: Exception) {
      null
    }
  }

  fun <T> accept(isSuccessful: (T) -> Boolean, t: T, headers: Headers): ReceivedResponse.Okay<T> {
    return when {
      isSuccessful(t) -> ReceivedResponse.Okay.Accepted(response = t).also {
        it.responseHeaders = headers
      }
      else -> ReceivedResponse.Okay.Rejected(response = t).also { it.responseHeaders = headers }
    }
  }

  /**
   * If the request has a trace id, then always include that in the response headers
   */
  fun <T> effectiveHeaders(response: Response<T>): Headers {
    val responseHeaders = response.headers()
    val requestTraceId: String? = response.raw().request.header(SPELEO_TRACE_ID_HEADER)
    // set replaces any trace-id value the server sent with the request's value.
    return if (requestTraceId != null) {
      responseHeaders.newBuilder()
        .set(SPELEO_TRACE_ID_HEADER, requestTraceId)
        .build()
    } else responseHeaders
  }
}
