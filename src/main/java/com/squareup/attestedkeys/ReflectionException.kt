/*
 * Wraps reflection failures as a MessageSigningException, prefixing "Reflection error: " to the
 * message.
 */
package com.squareup.attestedkeys

internal class ReflectionException(
  message: String,
  cause: Throwable? = null,
) : MessageSigningException("Reflection error: $message", cause)
