package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.API_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.INVALID_REQUEST_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.BAD_REQUEST
import com.squareup.protos.connect.v2.resources.Error.Code.INTERNAL_SERVER_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.REQUEST_TIMEOUT
import com.squareup.protos.connect.v2.resources.Error.Code.UNAUTHORIZED
import com.squareup.receiving.ReceivedResponse

/**
 * A payment service answer sorted the way each call maps it to its own result: the body the
 * server accepted, or the errors of a failure, with a placeholder error where none came (as the
 * refund call does), so that a failure always has a first error.
 */
internal sealed class ServerAnswer<out T> {
  data class Accepted<T>(val response: T) : ServerAnswer<T>()

  /** The server refused the call; [response] is null when no body could be read. */
  data class Failed<T>(val response: T?, val errors: List<Error>) : ServerAnswer<T>()

  data class SessionExpired<T>(val response: T?, val errors: List<Error>) : ServerAnswer<T>()

  object NetworkError : ServerAnswer<Nothing>() {
    val errors: List<Error> = listOf(placeholderError(API_ERROR, REQUEST_TIMEOUT))
  }

  object ServerError : ServerAnswer<Nothing>() {
    val errors: List<Error> = listOf(placeholderError(API_ERROR, INTERNAL_SERVER_ERROR))
  }
}

/** Sorts a received answer; [errorsOf] reads the errors that a body carries. */
internal fun <T> ReceivedResponse<T>.toServerAnswer(errorsOf: (T) -> List<Error>): ServerAnswer<T> =
  when (this) {
    is ReceivedResponse.Okay.Accepted -> ServerAnswer.Accepted(response)
    is ReceivedResponse.Okay.Rejected -> ServerAnswer.Failed(response, errorsOf(response).orClientError())
    is ReceivedResponse.Error.ClientError ->
      ServerAnswer.Failed(response, response?.let(errorsOf).orEmpty().orClientError())
    is ReceivedResponse.Error.SessionExpired -> ServerAnswer.SessionExpired(
      response,
      response?.let(errorsOf).orEmpty()
        .ifEmpty { listOf(placeholderError(AUTHENTICATION_ERROR, UNAUTHORIZED)) },
    )
    is ReceivedResponse.Error.NetworkError -> ServerAnswer.NetworkError
    is ReceivedResponse.Error.ServerError -> ServerAnswer.ServerError
  }

private fun List<Error>.orClientError(): List<Error> =
  ifEmpty { listOf(placeholderError(INVALID_REQUEST_ERROR, BAD_REQUEST)) }

private fun placeholderError(category: Error.Category, code: Error.Code): Error =
  Error.Builder().category(category).code(code).detail("").build()

/** The error that decides the kind of a failure: an authentication error, else the first. */
internal fun controllingError(errors: List<Error>): Error? =
  errors.firstOrNull { it.category == AUTHENTICATION_ERROR } ?: errors.firstOrNull()
