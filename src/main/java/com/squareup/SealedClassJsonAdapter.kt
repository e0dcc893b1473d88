/*
 * Gson serialization for values whose concrete class varies: serializing writes the runtime
 * class's fully qualified name under "@className", and deserializing reads that name back to
 * choose the class to decode into. Both methods must use the same property name.
 */
package com.squareup

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * A Kotlin sealed class adapter for Gson
 */
open class SealedClassJsonAdapter<T : Any> : JsonDeserializer<T>, JsonSerializer<T> {
  @Throws(JsonParseException::class)
  override fun deserialize(
    jsonElement: JsonElement,
    type: Type,
    jsonDeserializationContext: JsonDeserializationContext
  ): T {
    // If the element is not an object, or "@className" is missing, this line fails before any
    // class lookup.
    val className =
      jsonElement.asJsonObject["@className"].asString
    val baseType = TypeToken.get(type).rawType
    try {
      // Passing false loads the class without running its static initializers, so the subtype
      // check comes first.
      val subtype = Class.forName(
        className,
        false,
        SealedClassJsonAdapter::class.java.classLoader
      )
      // Rejects names outside the requested base type, for example a valid class from an unrelated
      // hierarchy.
      if (!baseType.isAssignableFrom(subtype)) {
        throw JsonParseException("Class $className is not a subtype of ${baseType.name}")
      }
      return jsonDeserializationContext.deserialize(
        jsonElement,
        subtype
      )
    } catch (e: ClassNotFoundException) {
      throw JsonParseException(e)
    }
  }

  override fun serialize(
    myKotlinSealedClass: T,
    type: Type,
    jsonSerializationContext: JsonSerializationContext
  ): JsonElement {
    // Serializing with the runtime class rather than the declared type keeps the subtype's own
    // fields.
    val jsonElement =
      jsonSerializationContext.serialize(myKotlinSealedClass, myKotlinSealedClass.javaClass)
    // This assumes the serialized value is a JSON object.
    jsonElement.asJsonObject.addProperty(
      "@className",
      myKotlinSealedClass.javaClass.name
    )
    return jsonElement
  }
}
