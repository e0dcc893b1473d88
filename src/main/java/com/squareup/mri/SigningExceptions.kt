package com.squareup.mri

import com.squareup.attestedkeys.MessageSigningException
import com.squareup.protos.common.signing.AttestedKeyClientError

/** The attested key's client error, as the exception that the key reported. */
internal fun AttestedKeyClientError.toSigningException(): MessageSigningException =
  MessageSigningException("$exception_class: $message")
