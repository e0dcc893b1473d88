package com.squareup.featureflags.jsonflags

import com.squareup.featureflags.FlatJsonFeatureFlag
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull

/** A value of a flat JSON flag: a string, a number or a boolean (no nesting). */
sealed interface FlatJsonType {
  val value: Any

  data class StringValue(override val value: String) : FlatJsonType

  data class NumberValue(override val value: Double) : FlatJsonType

  data class BooleanValue(override val value: Boolean) : FlatJsonType
}

/** Reads and writes the JSON text of flat JSON flag values. */
@Inject
class FlatJsonTypeParser {
  /** Parses a JSON object whose values are all primitives; other values are left out. */
  fun parseString(jsonString: String): Map<String, FlatJsonType> {
    val json = Json.parseToJsonElement(jsonString) as? JsonObject ?: return emptyMap()
    return json.mapNotNull { (key, element) ->
      val primitive = element as? JsonPrimitive ?: return@mapNotNull null
      val value = when {
        primitive.isString -> FlatJsonType.StringValue(primitive.content)
        primitive.booleanOrNull != null -> FlatJsonType.BooleanValue(primitive.booleanOrNull!!)
        primitive.doubleOrNull != null -> FlatJsonType.NumberValue(primitive.doubleOrNull!!)
        else -> return@mapNotNull null
      }
      key to value
    }.toMap()
  }

  fun serializeFlatJson(map: Map<String, FlatJsonType>): String =
    JsonObject(
      map.mapValues { (_, value) ->
        when (value) {
          is FlatJsonType.StringValue -> JsonPrimitive(value.value)
          is FlatJsonType.NumberValue -> JsonPrimitive(value.value)
          is FlatJsonType.BooleanValue -> JsonPrimitive(value.value)
        }
      }
    ).toString()
}

/** Turns the stored values of a JSON flag into the flag's value type. */
object JsonFlagMap {
  /** Keeps the entries whose value is of the flag's [FlatJsonFeatureFlag.valueType]. */
  fun <T> toMapForFlagType(values: Map<String, FlatJsonType>, flag: FlatJsonFeatureFlag<T>): Map<String, T> =
    values.mapNotNull { (key, value) ->
      if (flag.valueType.isInstance(value.value)) key to flag.valueType.cast(value.value) else null
    }.toMap()
}
