/*
 * Connects Gson to Retrofit as the JSON converter for request and response bodies. A request is
 * either streamed or encoded into a buffer first, and both paths use the private write helper to
 * produce UTF-8 JSON. A response is parsed in full and rejected if anything follows the top-level
 * value.
 */
package com.squareup.server

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converts request and response bodies to and from JSON with [gson], for every type. With
 * [useStreaming] a request body is written straight to the connection each time it is sent;
 * otherwise it is encoded once, up front.
 */
class SquareGsonConverterFactory(
  private val gson: Gson,
  private val useStreaming: Boolean = false
) : Converter.Factory() {
  override fun requestBodyConverter(
    type: Type,
    parameterAnnotations: Array<Annotation>,
    methodAnnotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<*, RequestBody> {
    @Suppress("UNCHECKED_CAST")
    val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
    return Converter<Any?, RequestBody> { value ->
      if (useStreaming) {
        // contentLength is not overridden, so the length stays unknown (-1), and each writeTo call
        // serializes value again.
        object : RequestBody() {
          override fun contentType(): MediaType = JSON

          override fun writeTo(sink: BufferedSink) = write(adapter, value, sink)
        }
      } else {
        // Encoding here makes a serialization error throw during conversion, before anything is
        // sent, and fixes the body's bytes and length.
        val buffer = Buffer()
        write(adapter, value, buffer)
        buffer.readByteString().toRequestBody(JSON)
      }
    }
  }

  override fun responseBodyConverter(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): Converter<ResponseBody, *> {
    val adapter = gson.getAdapter(TypeToken.get(type))
    return Converter<ResponseBody, Any?> { body ->
      body.use {
        val reader = gson.newJsonReader(it.charStream())
        val result = adapter.read(reader)
        // A second value after the first one, such as {}{}, throws instead of being silently
        // dropped.
        if (reader.peek() != JsonToken.END_DOCUMENT) {
          throw JsonIOException("JSON document was not fully consumed.")
        }
        result
      }
    }
  }

  private fun write(adapter: TypeAdapter<Any?>, value: Any?, sink: BufferedSink) {
    val writer = gson.newJsonWriter(OutputStreamWriter(sink.outputStream(), Charsets.UTF_8))
    adapter.write(writer, value)
    // flush pushes the characters held in the writer and OutputStreamWriter into the sink; without
    // it the body could be cut short.
    writer.flush()
  }

  private companion object {
    val JSON = "application/json; charset=UTF-8".toMediaType()
  }
}
