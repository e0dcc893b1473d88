package com.squareup.receiving.retrofit

import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.logger.Metron
import com.squareup.owners.Team

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter

/**
 * Delegates to [baseConverter] and turns any failure (including a null result) into a
 * [ResponseParseException], which is logged before being thrown. The body is always closed.
 */
internal class RethrowsAsIOExceptionResponseConverter(
  private val baseConverter: Converter<ResponseBody, *>,
  private val type: Type
) : Converter<ResponseBody, Any> {
  override fun convert(value: ResponseBody): Any {
    return try {
      // `!!` turns a null result into a NullPointerException, which is caught below, so a null
      // body is logged and thrown the same way as a parse failure.
      baseConverter.convert(value)!!
    } catch (ex: Exception) {
      val message = "Failure parsing response for $type"
      val ioException = ResponseParseException(message, ex)
      Metron.log(ErrorEvent.GeneralError(message, ioException, team = Team.FOUNDATION))

      throw ioException
    } finally {
      // Runs on success and on failure, so the body is closed even while the exception propagates.
      value.close()
    }
  }
}
