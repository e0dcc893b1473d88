package com.squareup.receiving.retrofit

import java.io.IOException

/** A server response that could not be parsed; an [IOException] so that callers treat it as a failed call. */
class ResponseParseException(
  message: String,
  cause: Throwable
) : IOException(message, cause)
