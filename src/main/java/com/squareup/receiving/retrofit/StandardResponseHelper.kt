/*
 * Type checks shared by the call adapter, with raw-type lookup supplied by the implementer.
 */
package com.squareup.receiving.retrofit

import com.squareup.server.StandardResponse

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal interface StandardResponseHelper {
  fun Type.getRawTypeHelper(): Class<*>

  fun ParameterizedType.getParameterUpperBound(): Type
}

internal fun StandardResponseHelper.isExpectedType(type: Type): Boolean {
  val standardResponseClass = StandardResponse::class.java
  val rawType = type.getRawTypeHelper()
  val result = standardResponseClass.isAssignableFrom(rawType)
  if (!result) return false

  // An abstract subtype cannot be constructed, so this fails with IllegalArgumentException rather
  // than returning false.
  if (Modifier.isAbstract(rawType.modifiers)) {
    fail("$type should not be abstract")
  }

  return true
}

internal fun StandardResponseHelper.fail(message: String): Nothing {
  throw IllegalArgumentException(message)
}

/**
 * Walks up the superclasses of [type] until a parameterized type is found and returns the
 * upper bound of its first type argument.
 */
internal fun StandardResponseHelper.findResponseType(type: Type): Type {
  var current = type
  // For class Foo : StandardResponse<Bar>, Foo is not parameterized, so the loop moves on to its
  // generic superclass StandardResponse<Bar> and the result is Bar.
  while (current !is ParameterizedType) {
    // Reaching Object means no superclass had type arguments.
    if (current == Any::class.java) {
      fail("Couldn't find response type")
    }
    current = current.getRawTypeHelper().genericSuperclass!!
  }
  return (current as ParameterizedType).getParameterUpperBound()
}
