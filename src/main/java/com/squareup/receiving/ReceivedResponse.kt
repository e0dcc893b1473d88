package com.squareup.receiving

import kotlin.jvm.JvmStatic
import okhttp3.Headers

/**
 * Class to separate affirmative success and failure responses from the server
 * The type arg should be the response type of the server, not domain-model
 * It will transform into the domain model through the `map` API
 *
 * It aims to capture the following responses in a more streamlined way:
 * * 200 and similar 2xx
 * * 401 Authentication failure
 */
sealed class ReceivedResponse<out T> {

  /**
   * Only responses built from an HTTP reply carry headers; NetworkError keeps this null default.
   */
  open val responseHeaders: Headers?
    get() = null

  /**
   * Accepted is a 2xx response whose body passed the success check
   * Rejected is a 2xx response whose body failed the success check
   */
  sealed class Okay<T> : ReceivedResponse<T>() {
    abstract val response: T

    /**
     * The response is a valid response. It should be mapped to the corresponding response handling
     * before being visible by a customer.
     */
    data class Accepted<T>(override val response: T) : Okay<T>() {
      /**
       * A body var rather than a constructor property, so helpers can attach headers after
       * construction and data-class equals/hashCode ignore them.
       */
      override var responseHeaders: Headers? = null

      override fun <M> map(javaMapper: ReceivedMapper<T, M>): M = javaMapper.isAccepted(response)
    }

    data class Rejected<T>(override val response: T) : Okay<T>() {
      override var responseHeaders: Headers? = null

      override fun <M> map(javaMapper: ReceivedMapper<T, M>): M = javaMapper.isRejected(response)
    }
  }

  /**
   * Server errors (5xx) and network errors are retryable.
   * Client errors (4xx) and expired sessions (401) are not.
   */

  sealed class Error<out T>(
    val retryable: Boolean,
  ) : ReceivedResponse<T>() {
    data class ClientError<T>(
      val response: T?,
      val statusCode: Int,
      override val responseHeaders: Headers? = null,
    ) : Error<T>(false) {
      override fun <M> map(javaMapper: ReceivedMapper<T, M>): M =
        javaMapper.isClientError(response, statusCode)
    }

    /**
     * Typed Error<Nothing> so the covariant parameter lets it stand for any ReceivedResponse<T>.
     */
    data class ServerError(val statusCode: Int) : Error<Nothing>(true) {
      override var responseHeaders: Headers? = null

      override fun <M> map(javaMapper: ReceivedMapper<Nothing, M>): M =
        javaMapper.isServerError(statusCode)
    }

    data class SessionExpired<T>(val response: T?) : Error<T>(false) {
      override var responseHeaders: Headers? = null

      override fun <M> map(javaMapper: ReceivedMapper<T, M>): M = javaMapper.isSessionExpired()
    }

    object NetworkError : Error<Nothing>(true) {
      override fun <M> map(javaMapper: ReceivedMapper<Nothing, M>): M = javaMapper.isNetworkError()
    }
  }

  abstract fun <M> map(javaMapper: ReceivedMapper<T, M>): M

  /**
   * Headers are copied explicitly because the var ones are not constructor fields. The mapper is
   * never called on a null error body, and NetworkError is returned unchanged.
   */
  fun <S> map(mapper: (T) -> S): ReceivedResponse<S> = when (this) {
    is Okay.Accepted -> Okay.Accepted(mapper(this.response)).also { it.responseHeaders = this.responseHeaders }
    is Okay.Rejected -> Okay.Rejected(mapper(this.response)).also { it.responseHeaders = this.responseHeaders }
    is Error.ClientError -> Error.ClientError(this.response?.let(mapper), this.statusCode, this.responseHeaders)
    is Error.ServerError -> Error.ServerError(this.statusCode).also { it.responseHeaders = this.responseHeaders }
    is Error.NetworkError -> Error.NetworkError
    is Error.SessionExpired -> Error.SessionExpired(this.response?.let(mapper)).also { it.responseHeaders = this.responseHeaders }
  }

  companion object {
    /**
     * Converts an accepted response to a rejected one when [isSuccessful] fails for its body
     */
    @JvmStatic
    fun <T> ReceivedResponse<out T>.rejectIfNot(isSuccessful: (T) -> Boolean): ReceivedResponse<T> {
      // Only Accepted is checked. Rejected and every Error pass through unchanged, and the casts
      // hold because T is only ever produced.
      return if (this is Okay.Accepted && !isSuccessful(response)) {
        Okay.Rejected(response as T).also { it.responseHeaders = this.responseHeaders }
      } else {
        this as ReceivedResponse<T>
      }
    }
  }
}
