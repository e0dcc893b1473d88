package com.squareup.sdk.mobilepayments.core

/** The outcome of an SDK call: a value, or an error code with its messages and details. */
sealed class Result<out S, out C : ErrorCode> {
  class Success<out S>(val value: S) : Result<S, Nothing>() {
    override fun toString(): String = "Success(value=$value)"
  }

  class Failure<out S, out C : ErrorCode>(
    val errorCode: C,
    val errorMessage: String,
    val errors: List<ErrorDetails>,
    val debugCode: String,
    val debugMessage: String,
  ) : Result<S, C>() {
    override fun toString(): String =
      "Failure(errorCode=$errorCode, errorMessage=$errorMessage, debugCode=$debugCode, debugMessage=$debugMessage)"
  }
}
