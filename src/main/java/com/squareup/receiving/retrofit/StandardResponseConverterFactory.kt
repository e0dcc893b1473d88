package com.squareup.receiving.retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts the body of a call that [StandardResponseCallAdapterFactory] adapts. That adapter
 * reports the whole `StandardResponse` subtype as the call's response type, so Retrofit asks for a
 * converter of that type: this factory answers with the next factory's converter of the network
 * response type inside it (for `R : StandardResponse<Foo>`, Foo). A failure to parse the body is
 * thrown as a [ResponseParseException]. Any other type is left to the next converter factory.
 */
internal class StandardResponseConverterFactory : Converter.Factory(), StandardResponseHelper {
  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *>? {
    if (!isExpectedType(type)) return null
    val responseType = findResponseType(type)
    return retrofit.nextResponseBodyConverter<Any>(this, responseType, annotations)
      .wrapWithRethrowsAsIOException(responseType)
  }

  override fun Type.getRawTypeHelper(): Class<*> = getRawType(this)

  override fun ParameterizedType.getParameterUpperBound(): Type = getParameterUpperBound(0, this)
}

/** Turns any failure of this converter, or a null result, into a [ResponseParseException]. */
internal fun Converter<ResponseBody, *>.wrapWithRethrowsAsIOException(
  type: Type
): Converter<ResponseBody, Any> = RethrowsAsIOExceptionResponseConverter(this, type)
