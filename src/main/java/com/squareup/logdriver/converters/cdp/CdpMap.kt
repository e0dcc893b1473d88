package com.squareup.logdriver.converters.cdp

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

private const val VALID_TYPES_MESSAGE =
  "a String, Number, Boolean, Char, null, or a List<*> or Map<String, *> containing such values"

/**
 * Throws if [value] is not either:
 *
 *  - a String, Number, Boolean, Char, or null,
 *  - or a List<*> or Map<String, *> that contains only other values matching above.
 *
 * @param value The value to check.
 * @param invalidMessage A lambda that returns a message for when [value] is not a valid primitive
 * type.
 */
internal fun requireValidCdpValue(
  value: Any?,
  invalidMessage: () -> String = {
    "Expected $VALID_TYPES_MESSAGE, but was: $value"
  }
) {
  when {
    // Iterables are checked before the primitive case because a list is not a primitive. Each
    // element gets its own message, which names its index.
    value is Iterable<*> -> {
      value.forEachIndexed { index, any ->
        requireValidCdpValue(any) {
          "Expected value at index $index to be $VALID_TYPES_MESSAGE, but was: $any"
        }
      }
    }
    // Every key must be a String. Values are validated recursively, so nested lists and maps are
    // checked to any depth.
    value is Map<*, *> -> {
      value.entries.forEach { (key, any) ->
        require(key is String) {
          "Expected all keys to be strings but got: $key to $any"
        }

        requireValidCdpValue(any) {
          "Expected value for key $key to be $VALID_TYPES_MESSAGE, but was: $any"
        }
      }
    }
    // Only values that are neither Iterable nor Map reach here. Null, String, Number, Char and
    // Boolean pass without error.
    !isValidCdpPrimitive(value) -> {
      throw IllegalArgumentException(invalidMessage())
    }
  }
}

/**
 * Returns true if the value is either a String, Number, Boolean, Char, or null.
 *
 * @param value The value to check.
 */
internal fun isValidCdpPrimitive(value: Any?): Boolean =
  value == null || value is String || value is Number || value is Char || value is Boolean

/**
 * Converts this map to a JSON object, or returns null if the map is null.
 */
internal fun Map<String, Any?>?.toJsonElement(): JsonElement? {
  // A null map yields null, while an empty map yields an empty JSON object.
  if (this == null) {
    return null
  }
  return buildJsonObject {
    forEach { (key, value) ->
      put(key, anyToJsonElement(value))
    }
  }
}

/**
 * Converts a CDP value (primitive, map or iterable) into its JSON representation.
 */
internal fun anyToJsonElement(value: Any?): JsonElement {
  return when (value) {
    null -> JsonNull

    is Boolean -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is String -> JsonPrimitive(value)
    is Char -> JsonPrimitive(value.toString())

    is Map<*, *> -> {
      // Keys are converted with toString() and not validated here, so non-String keys are still
      // accepted.
      return buildJsonObject {
        value.forEach { (key, entryValue) ->
          put(key.toString(), anyToJsonElement(entryValue))
        }
      }
    }

    is Iterable<*> -> {
      return JsonArray(value.map { anyToJsonElement(it) })
    }

    else -> error("Unsupported CDP value type: ${value::class}")
  }
}
