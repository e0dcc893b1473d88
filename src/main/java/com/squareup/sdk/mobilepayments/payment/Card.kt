/*
 * Describes the card behind a payment as an immutable Parcelable value that outside code can only
 * create through its nested Builder. The Builder starts from a brand and last four digits, fills
 * other fields from defaults or setters, and build() hands itself to a private constructor that
 * copies every field. buildUpon() goes the other way, seeding a fresh Builder from an existing
 * card so a changed copy can be built. Equality and hashing cover all eight fields, while
 * toString() reveals none of them.
 */
package com.squareup.sdk.mobilepayments.payment

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import kotlinx.parcelize.Parcelize

/**
 * Provides minimal information about a payment's funding source card.
 */
@Parcelize
class Card private constructor(
  val brand: Brand,
  val cardCoBrand: CoBrand,
  val lastFourDigits: String,
  val expirationMonth: Int,
  val expirationYear: Int,
  val cardholderName: String?,
  val id: String?,
  val bin: String?,
) : Parcelable {

  /**
   * Handles payment funding source card brands
   */
  enum class Brand {
    OTHER_BRAND,
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    DISCOVER_DINERS,
    EBT,
    JCB,
    CHINA_UNIONPAY,
    SQUARE_GIFT_CARD,
    EFTPOS,
    FELICA,
    INTERAC,
    SQUARE_CAPITAL_CARD;

    /**
     * Kotlin's lowercase() and uppercase() use the invariant locale, so the text does not change
     * with the device language.
     */
    @SuppressLint("DefaultLocale")
    override fun toString(): String {
      // Every brand except CHINA_UNIONPAY is title-cased word by word, so AMERICAN_EXPRESS becomes
      // "American Express" and EBT becomes "Ebt".
      return when (this) {
        CHINA_UNIONPAY -> "UnionPay International"
        else ->
          name
            .lowercase()
            .split('_')
            .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
      }
    }
  }

  /**
   * Identifies whether the Card has a link to a secondary card merchant (AFTERPAY or Clearpay)
   *
   * AFTERPAY: Payment card linked Afterpay purchase
   * CLEARPAY: Payment card linked ClearPay purchase
   * NONE: Payment card not linked to AFTERPAY or CLEARPAY merchants
   * UNKNOWN: Linked state unknown
   */
  enum class CoBrand {
    AFTERPAY,
    CLEARPAY,
    NONE,
    UNKNOWN,
  }

  /**
   * See [Card] for field definitions
   */
  class Builder(
    internal var brand: Brand,
    internal var lastFourDigits: String
  ) {
    /**
     * These defaults stay in place when no setter runs, so a card built from only brand and digits
     * has coBrand NONE, expiration month and year 0, and null name, id and bin.
     */
    internal var coBrand: CoBrand = CoBrand.NONE
    internal var cardholderName: String? = null
    internal var id: String? = null
    internal var expirationMonth = 0
    internal var expirationYear = 0
    internal var bin: String? = null

    /**
     * Each setter changes this same Builder and returns it, so calls chain before build().
     */
    @VisibleForTesting
    fun brand(brand: Brand) = apply { this.brand = brand }

    @VisibleForTesting
    fun coBrand(coBrand: CoBrand) = apply { this.coBrand = coBrand }

    @VisibleForTesting
    fun last4Digits(last4Digits: String) =
      apply { this.lastFourDigits = last4Digits }

    @VisibleForTesting
    fun cardholderName(name: String) =
      apply { this.cardholderName = name }

    @VisibleForTesting
    fun id(id: String) = apply { this.id = id }

    @VisibleForTesting
    fun expirationMonth(month: Int) =
      apply { this.expirationMonth = month }

    @VisibleForTesting
    fun expirationYear(year: Int) =
      apply { this.expirationYear = year }

    @VisibleForTesting
    fun bin(bin: String) = apply { this.bin = bin }

    /**
     * Reads the Builder's fields at this moment, so later setter calls do not affect a card
     * already built.
     */
    fun build() = Card(this)
  }

  private constructor(builder: Builder) : this(
    cardCoBrand = builder.coBrand,
    brand = builder.brand,
    lastFourDigits = builder.lastFourDigits,
    cardholderName = builder.cardholderName,
    id = builder.id,
    expirationMonth = builder.expirationMonth,
    expirationYear = builder.expirationYear,
    bin = builder.bin
  )

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents() = 0

  /**
   * Two cards are equal only when they are the same class and all eight fields match, with null
   * matching only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Card

    if (brand != other.brand) return false
    if (cardCoBrand != other.cardCoBrand) return false
    if (lastFourDigits != other.lastFourDigits) return false
    if (expirationMonth != other.expirationMonth) return false
    if (expirationYear != other.expirationYear) return false
    if (cardholderName != other.cardholderName) return false
    if (id != other.id) return false
    if (bin != other.bin) return false

    return true
  }

  /**
   * Combines the same eight fields as equals() so equal cards hash alike, and a null optional
   * field adds 0.
   */
  override fun hashCode(): Int {
    var result = brand.hashCode()
    result = 31 * result + cardCoBrand.hashCode()
    result = 31 * result + lastFourDigits.hashCode()
    result = 31 * result + expirationMonth
    result = 31 * result + expirationYear
    result = 31 * result + (cardholderName?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (bin?.hashCode() ?: 0)
    return result
  }

  /**
   * Returns the fixed text "Card" with no field values.
   */
  override fun toString(): String = "Card"

  /**
   * Optional fields that are null are skipped because their setters take non-null values, and the
   * new Builder already defaults them to null, so building right away gives a card equal to this
   * one.
   */
  fun buildUpon(): Builder = Builder(brand, lastFourDigits).apply {
    this@Card.cardholderName?.let { cardholderName(it) }
    this@Card.id?.let { id(it) }
    this@Card.bin?.let { bin(it) }
    expirationMonth(this@Card.expirationMonth)
    expirationYear(this@Card.expirationYear)
    coBrand(cardCoBrand)
  }
}
