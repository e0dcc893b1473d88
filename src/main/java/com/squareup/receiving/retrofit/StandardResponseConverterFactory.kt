package com.squareup.receiving.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads the body of a call whose declared type is a StandardResponse (the call adapter asks for
 * the whole StandardResponse type): the next converter reads it as the response type that the
 * StandardResponse wraps, and a body that can't be read fails as an IOException.
 */
internal class StandardResponseConverterFactory : Converter.Factory(), StandardResponseHelper {
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    if (!isExpectedType(type)) return null
    val responseType = findResponseType(type)
    return RethrowsAsIOExceptionResponseConverter(
      retrofit.nextResponseBodyConverter<Any>(this, responseType, annotations),
      responseType
    )
  }

  override fun Type.getRawTypeHelper(): Class<*> = getRawType(this)

  override fun ParameterizedType.getParameterUpperBound(): Type = getParameterUpperBound(0, this)
}
