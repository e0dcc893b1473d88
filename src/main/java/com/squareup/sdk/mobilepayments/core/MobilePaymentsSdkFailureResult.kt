/*
 * Turns an error code and string resource ids into the public Result.Failure, with a message
 * shaped by whether the code is a usage error. Usage errors get a developer message built around a
 * debug code and the debug text, and other errors get the text of errorMessageId. Subclasses can
 * override createDebugMessage, and their runtime class name feeds the debug code.
 */
package com.squareup.sdk.mobilepayments.core

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.phrase
import java.util.Locale

internal open class MobilePaymentsSdkFailureResult<C : ErrorCode>(
  private val errorCode: C,
  private val errorMessageId: Int = -1,
  private val debugMessageId: Int,
  private val errors: List<ErrorDetails> = listOf(),
) {
  private val errorClass: String = javaClass.simpleName

  /**
   * For PaymentErrorCode.TIMEOUT this gives "payment_timeout". For a usage error raised by a
   * subclass named InvalidAmount, the suffix comes from that class instead:
   * "payment_invalid_amount".
   */
  private fun createDebugCode() = "${errorCode.javaClass.simpleName.replace("ErrorCode", "").lowercase(Locale.US)}_${
    if (errorCode.isUsageError()) {
      javaClass.simpleName.camelCaseToUnderscores()
    } else {
      errorCode.name.lowercase(Locale.US)
    }
  }"

  protected open fun createDebugMessage(res: Resources): String = res.getString(debugMessageId)

  fun <S> toApiFailure(res: Resources): Result.Failure<S, C> {
    val debugCode = createDebugCode()
    val debugMessage = createDebugMessage(res)
    // A usage error uses the detailed template when the debug message is non-empty, and otherwise
    // the short template holding only the debug code.
    val message = if (errorCode.isUsageError()) {
      if (debugMessage.isNotEmpty()) {
        res.phrase(R.string.mpsdk_detailed_developer_error_message)
          .put("debug_code", debugCode)
          .put("details", debugMessage)
          .format().toString()
      } else {
        res.phrase(R.string.mpsdk_developer_error_message)
          .put("debug_code", debugCode)
          .format().toString()
      }
    } else {
      errorMessageId.let { res.getString(it) }
    }
    return Result.Failure(
      errorCode = errorCode,
      errorMessage = message,
      errors = errors,
      debugCode = debugCode,
      debugMessage = debugMessage
    )
  }

  // "SomeClassName" -> "some_class_name"
  private fun String.camelCaseToUnderscores(): String {
    val output = StringBuilder()
    toCharArray().forEach { c ->
      if (Character.isUpperCase(c)) {
        // No underscore goes before a leading capital, and each capital in a run gets its own
        // underscore, so "ABCd" gives "a_b_cd".
        if (output.isNotEmpty()) {
          output.append('_')
        }
        output.append(Character.toLowerCase(c))
      } else {
        output.append(c)
      }
    }
    return output.toString()
  }
}
