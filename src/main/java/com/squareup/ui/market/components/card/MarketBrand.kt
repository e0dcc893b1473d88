package com.squareup.ui.market.components.card

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons

/**
 * Contains information that's required for card brand to work.
 *
 * @param cardIcon icon of brand.
 * @param backIcon icon of brand (to be shown in cvv). null if not used.
 * @param visibleFrom determines from which length icon is visible.
 * @param cvvLength how many digits has cvv.
 * @param validLengths array of allowed [PAN] lengths. check [isValidCardLength] for that purpose.
 * @param digitGroups how many digits in groups. for example for amex is it [4, 6, 5]. [0] meant to
 * be 4 firsts digits, [1] is next 6 etc.
 * @param cardContentDescription a content description of the receiver card brand image
 */
class MarketBrand(
  val cardIcon: MarketIcon,
  val backIcon: MarketIcon?,
  val visibleFrom: Int,
  val cvvLength: Int,
  validLengths: IntArray,
  digitGroups: IntArray,
  val cardContentDescription: Int = R.string.market_card_brand
) {
  val validLengths: IntArray = validLengths.also {
    require(it.isNotEmpty()) { "Brand needs at least one valid length." }
    require(!it.any { length -> length <= 0 }) { "validLengths should be positive." }
  }

  val digitGroups: IntArray = digitGroups.also {
    require(it.isNotEmpty()) { "Brand need to have at least one group of digits." }
    require(!it.any { length -> length <= 0 }) { "digitGroups should be positive." }
  }

  /**
   * The !! cannot fail because the check above, which runs first in declaration order, already
   * rejects an empty array.
   */
  val maxLength: Int = validLengths.maxOrNull()!!

  fun isValidCardLength(length: Int) = length in validLengths

  fun isValidCvvLength(length: Int) = cvvLength == length

  companion object {
    /**
     * Fallback brand that accepts only 16 digits, shown as a single group of 16.
     */
    val Unknown = MarketBrand(
      MarketIcons.cardOff,
      null,
      visibleFrom = 12,
      cvvLength = 3,
      intArrayOf(16),
      intArrayOf(16),
      R.string.market_card_brand
    )
  }

  /**
   * Compares arrays by content, not reference. backIcon and cardContentDescription are left out,
   * so brands differing only in them are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as MarketBrand

    if (cardIcon != other.cardIcon) return false
    if (visibleFrom != other.visibleFrom) return false
    if (cvvLength != other.cvvLength) return false
    if (!validLengths.contentEquals(other.validLengths)) return false
    if (!digitGroups.contentEquals(other.digitGroups)) return false
    if (maxLength != other.maxLength) return false

    return true
  }

  /**
   * Uses the same fields as equals, keeping hashes of equal brands equal.
   */
  override fun hashCode(): Int {
    var result = cardIcon.hashCode()
    result = 31 * result + visibleFrom
    result = 31 * result + cvvLength
    result = 31 * result + validLengths.contentHashCode()
    result = 31 * result + digitGroups.contentHashCode()
    result = 31 * result + maxLength
    return result
  }
}
