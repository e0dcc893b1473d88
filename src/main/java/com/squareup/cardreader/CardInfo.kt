package com.squareup.cardreader

import kotlinx.serialization.Serializable
import shadow.com.squareup.Card

/**
 * What the reader tells about a card it read: the native layer hands this to the payment, secure
 * session and secure touch callbacks.
 */
data class CardInfo(
  val brand: Card.Brand,
  val last4: String,
  val name: String?,
  val issuerBank: String?,
  val issuerIdNumber: String?,
  val expirationMonth: String?,
  val expirationYear: String?,
  val application: EmvApplication?
) {
  companion object {
    /** The card as the PIN pad names it: "Visa 1111". */
    fun toTitle(cardInfo: CardInfo): String = "${cardInfo.brand.humanReadableName} ${cardInfo.last4}"
  }
}

/** An EMV application on a chip card, as listed for application selection. */
@Serializable
data class EmvApplication(val adfName: String, val label: String) : java.io.Serializable

/** The time one step of a payment took on the reader. */
@Serializable
data class PaymentTiming(val label: String, val deltaMs: Int) : java.io.Serializable

/** One record on a card (loyalty, badge); [storageType] says how the reader stores [payload]. */
class RecordData(val storageType: Byte, val payload: ByteArray) {
  override fun equals(other: Any?): Boolean =
    other is RecordData && other.storageType == storageType && other.payload.contentEquals(payload)

  override fun hashCode(): Int = storageType * 31 + payload.contentHashCode()
}

/** A card's brand as the card reader stack reports it. */
@Serializable
enum class CardBrand {
  BRAND_UNKNOWN,
  VISA,
  MASTER_CARD,
  AMERICAN_EXPRESS,
  DISCOVER,
  DISCOVER_DINERS,
  JCB,
  UNION_PAY,
  INTERAC,
  EFTPOS,
  FELICA,
  ALIPAY,
  CASH_APP,
  SQUARE_GIFT_CARD_V2,
  SQUARE_CAPITAL_CARD,
  EBT,
  OTHER_BRAND,
}

/** The bank that issued a card, by name. */
@Serializable
data class CardIssuerBank(val name: String) : java.io.Serializable

/**
 * A card the reader read, in the form the workflows and the SDK pass around: brand, last four
 * digits, holder and the EMV application used.
 */
@Serializable
data class CardDescription(
  val cardBrand: CardBrand,
  val last4: String,
  val name: String?,
  val issuerBank: CardIssuerBank?,
  val issuerIdNumber: String?,
  val expirationMonth: String?,
  val expirationYear: String?,
  val emvApplicationId: String?,
  val emvApplicationName: String?
) : java.io.Serializable

fun Card.Brand.toCardBrand(): CardBrand =
  CardBrand.entries.firstOrNull { it.name == name } ?: when (this) {
    Card.Brand.UNKNOWN -> CardBrand.BRAND_UNKNOWN
    else -> CardBrand.OTHER_BRAND
  }

/** The [Card.Brand] of this brand; the inverse of [toCardBrand]. */
fun CardBrand.toShadowBrand(): Card.Brand =
  Card.Brand.entries.firstOrNull { it.name == name } ?: Card.Brand.UNKNOWN

fun String?.toCardIssuerBank(): CardIssuerBank? = this?.let(::CardIssuerBank)

/** The brand of the described card, as a [Card.Brand]. */
val CardDescription.brand: Card.Brand
  get() = cardBrand.toShadowBrand()

fun CardInfo.toCardDescription(): CardDescription = CardDescription(
  brand.toCardBrand(),
  last4,
  name,
  issuerBank.toCardIssuerBank(),
  issuerIdNumber,
  expirationMonth,
  expirationYear,
  application?.adfName,
  application?.label
)

/** A card read from a swipe or keyed in, described as the workflows pass it around (no EMV application). */
fun Card.toCardDescription(): CardDescription = CardDescription(
  brand.toCardBrand(),
  unmaskedLast4(),
  name,
  issuerBank.toCardIssuerBank(),
  issuerIdNumber,
  expirationMonth,
  expirationYear,
  null,
  null
)

fun CardDescription.toCardInfo(): CardInfo = CardInfo(
  brand,
  last4,
  name,
  issuerBank?.name,
  issuerIdNumber,
  expirationMonth,
  expirationYear,
  emvApplicationId?.let { EmvApplication(it, emvApplicationName.orEmpty()) }
)

fun Card.toCardInfo(): CardInfo = CardInfo(
  brand,
  unmaskedLast4(),
  name,
  issuerBank,
  issuerIdNumber,
  expirationMonth,
  expirationYear,
  null
)
