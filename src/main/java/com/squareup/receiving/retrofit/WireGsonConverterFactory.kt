package com.squareup.receiving.retrofit

import com.google.gson.Gson
import com.squareup.server.SquareGsonConverterFactory
import com.squareup.wire.Message

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Headers

/**
 * Converts Wire [Message] types through [SquareGsonConverterFactory] when the method declares an
 * `Accept: application/json` header. Any other types are left to the next converter factory.
 * Response parsing errors are wrapped as [java.io.IOException].
 */
class WireGsonConverterFactory(gson: Gson, useStreaming: Boolean = false) : Converter.Factory() {
  private val gsonFactory = SquareGsonConverterFactory(gson, useStreaming)

  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody>? {
    // Returning null hands the type to the next converter factory in Retrofit's list.
    if (!isWireMessageWithJsonHeader(type, methodAnnotations)) return null
    return gsonFactory.requestBodyConverter(
      type,
      parameterAnnotations,
      methodAnnotations,
      retrofit
    )
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    // Only response conversion is wrapped. Request conversion errors surface from the gson
    // converter unchanged.
    if (!isWireMessageWithJsonHeader(type, annotations)) return null
    // Wrap the gson converter so that any problem encountered parsing the response
    // surfaces as an IOException, as the Converter contract declares.
    return gsonFactory.responseBodyConverter(type, annotations, retrofit)
        .wrapWithRethrowsAsIOException(type)
  }

  private fun isWireMessageWithJsonHeader(type: Type, annotations: Array<Annotation>): Boolean {
    // getRawType strips type arguments, so parameterized Message subtypes also match.
    val isWireMessage = Message::class.java.isAssignableFrom(getRawType(type))
    if (!isWireMessage) return false
    // Only handle messages whose method declares a JSON Accept header.
    val header = annotations.firstOrNull { it.annotationClass == Headers::class } as? Headers
        ?: return false
    // The match is a case-insensitive prefix, so a value like "accept: application/json;
    // charset=utf-8" qualifies. Only the first @Headers annotation is inspected.
    val isExactAnnotation = header.value.firstOrNull {
      it.startsWith("Accept: application/json", true)
    }
    return isExactAnnotation != null
  }
}
