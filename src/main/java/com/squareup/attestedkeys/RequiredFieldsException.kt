/*
 * Signals that a proto class with required fields was used while populateOriginalFields is false,
 * naming the class in the message.
 */
package com.squareup.attestedkeys

import kotlin.reflect.KClass

internal class RequiredFieldsException(
  protoClass: KClass<*>,
  cause: Throwable? = null,
) : MessageSigningException(
  message = "Proto class ${protoClass.qualifiedName} has required fields and cannot be used with " +
    "populateOriginalFields=false. Either set populateOriginalFields=true or remove required fields " +
    "from the proto definition. Cause: ${cause?.message}.",
  cause = cause,
)
