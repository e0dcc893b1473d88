package shadow.com.squareup

/**
 * Guesses a card's [Card.Brand] from the first digits of its number, as the user types it, by the
 * card networks' published issuer identification number (IIN) ranges. Characters other than digits
 * are skipped; a number that matches no range is [Card.Brand.UNKNOWN].
 */
object CardBrandGuesser {
  @JvmStatic
  fun guessBrand(number: CharSequence): Card.Brand {
    val digits = number.filter { it.isDigit() }.toString()
    return when {
      digits.startsWith("4") -> Card.Brand.VISA
      digits.startsWith("34") || digits.startsWith("37") -> Card.Brand.AMERICAN_EXPRESS
      digits.startsWith("6011") || digits.startsWith("65") || prefixIn(digits, 3, 644..649) ->
        Card.Brand.DISCOVER
      digits.startsWith("36") || digits.startsWith("38") || digits.startsWith("39") ||
        prefixIn(digits, 3, 300..305) -> Card.Brand.DISCOVER_DINERS
      prefixIn(digits, 4, 3528..3589) -> Card.Brand.JCB
      prefixIn(digits, 2, 51..55) || prefixIn(digits, 4, 2221..2720) -> Card.Brand.MASTER_CARD
      digits.startsWith("62") -> Card.Brand.UNION_PAY
      else -> Card.Brand.UNKNOWN
    }
  }

  /** Whether the first [length] digits, once typed, fall in [range]. */
  private fun prefixIn(digits: String, length: Int, range: IntRange): Boolean =
    digits.length >= length && digits.substring(0, length).toInt() in range
}
