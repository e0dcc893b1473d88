/*
 * Formats the raw field text with libphonenumber's as-you-type formatter for the region and maps
 * cursor offsets between the raw and formatted text. The filter feeds each character to the
 * formatter and keeps only its last output. The offset mapping then walks that output against the
 * raw string.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

class MarketPhoneNumberVisualTransformation(val region: Region) : VisualTransformation {
  override fun filter(text: AnnotatedString): TransformedText {
    val plainTextOnlyDigits = text.text
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    val formatter = phoneNumberUtil.getAsYouTypeFormatter(region.code)
    var latestFormattedString = ""
    // inputDigit returns the whole formatted string so far, so only the final result is kept; for
    // empty text it stays "".
    plainTextOnlyDigits.forEach { latestFormattedString = formatter.inputDigit(it) }

    val marketPhoneNumberTranslator = object : OffsetMapping {
      override fun originalToTransformed(offset: Int): Int {
        if (plainTextOnlyDigits.isEmpty()) return 0

        var inputDigitCounter = 0
        var formatDigitCounter = 0
        var addSpaceSymbolsCount = 0
        while (inputDigitCounter < offset) {
          // A formatted character that doesn't match the next raw character counts as an inserted
          // separator: with raw "201555", formatted "201-555" and offset 4, the dash is skipped
          // once, giving 5.
          if (plainTextOnlyDigits[inputDigitCounter] == latestFormattedString[formatDigitCounter]) {
            inputDigitCounter++
          } else {
            addSpaceSymbolsCount++
          }
          formatDigitCounter++
        }
        return offset + addSpaceSymbolsCount
      }

      override fun transformedToOriginal(offset: Int): Int {
        val sub = latestFormattedString.substring(0, offset)
        val stringBuilder = StringBuilder()
        for (char in sub) {
          if (!Character.isDigit(char)) {
            stringBuilder.append(char)
          }
        }
        // Subtracts the non-digit characters before the offset, so offset 5 in "201-555" (one
        // dash) maps back to 4.
        return offset - stringBuilder.toString().length
      }
    }

    return TransformedText(AnnotatedString(latestFormattedString), marketPhoneNumberTranslator)
  }
}
