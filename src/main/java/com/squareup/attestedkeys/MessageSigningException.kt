package com.squareup.attestedkeys

/** Signing a message with the attested key failed. */
open class MessageSigningException(
  message: String,
  cause: Throwable? = null,
) : Exception(message, cause)
