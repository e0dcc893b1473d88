package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import shadow.com.squareup.Card

/**
 * Equality covers all sixteen fields and is hand-written because this is not a data class. A new
 * field must be added to the constructor, Builder.build, equals, hashCode and toString together.
 */
class RefundParameters private constructor(
  val idempotencyKey: String,
  val amountMoney: Money,
  val paymentId: String?,
  val appFeeMoney: Money?,
  val orderId: String?,
  val locationId: String?,
  val customerId: String?,
  val teamMemberId: String?,
  val reason: String?,
  val brand: Card.Brand?,
  val lastFourDigits: String?,
  val accountType: AccountType?,
  val ebtAccountType: EbtAccountType?,
  val paymentVersionToken: String?,
  val refundType: RefundType,
  val cashRefundDetails: CashRefundDetails? = null
) {
  /**
   * The three constructor arguments are required for every refund. The factories below fix
   * refundType, so a Builder never changes its type after creation.
   */
  class Builder(
    private val idempotencyKey: String,
    val amountMoney: Money,
    val refundType: RefundType
  ) {
    /**
     * Every optional field starts as null and stays null in the built object unless its setter is
     * called.
     */
    private var paymentId: String? = null
    private var appFeeMoney: Money? = null
    private var orderId: String? = null
    private var locationId: String? = null
    private var customerId: String? = null
    private var teamMemberId: String? = null
    private var reason: String? = null
    private var brand: Card.Brand? = null
    private var lastFourDigits: String? = null
    private var accountType: AccountType? = null
    private var ebtAccountType: EbtAccountType? = null
    private var paymentVersionToken: String? = null

    private var cashRefundDetails: CashRefundDetails? = null

    /**
     * An identifier of the corresponding payment for this refund request.
     *
     * @param paymentId The payment ID of the corresponding payment.
     * @return The builder resulting from the method call.
     */
    fun paymentId(paymentId: String): Builder {
      // This setter takes a non-null value, like appFeeMoney, brand and paymentVersionToken. Once
      // set, these fields cannot be cleared back to null. The other setters accept null and can
      // clear their field.
      this.paymentId = paymentId
      return this
    }

    /**
     * The app fee money of [amountMoney] that is to be refunded for the payment.
     *
     * @param appFeeMoney The app fee money of [amountMoney] to be refunded.
     * @return The builder resulting from the method call.
     */
    fun appFeeMoney(appFeeMoney: Money): Builder {
      this.appFeeMoney = appFeeMoney
      return this
    }

    /**
     * The order associated with this refund.
     *
     * @param orderId The associated order ID.
     * @return The builder resulting from the method call.
     */
    fun orderId(orderId: String?): Builder {
      this.orderId = orderId
      return this
    }

    /**
     * The Square-assigned ID of the location associated with the refund.
     *
     * @param locationId The associated location ID.
     * @return The builder resulting from the method call.
     */
    fun locationId(locationId: String?): Builder {
      this.locationId = locationId
      return this
    }

    /**
     * The customer associated with this refund.
     *
     * @param customerId The associated customer ID.
     * @return The builder resulting from the method call.
     */
    fun customerId(customerId: String?): Builder {
      this.customerId = customerId
      return this
    }

    /**
     * The team member associated with this refund.
     *
     * @param teamMemberId The associated team member ID that initiated this payment or refund.
     * @return The builder resulting from the method call.
     */
    fun teamMemberId(teamMemberId: String?): Builder {
      this.teamMemberId = teamMemberId
      return this
    }

    /**
     * The reason for this refund.
     *
     * @param reason The reason for the corresponding refund, which is a user readable string.
     * @return The builder resulting from the method call.
     */
    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    /**
     * The card brand associated with this refund.
     *
     * @param brand The associated brand.
     * @return The builder resulting from the method call.
     */
    fun brand(brand: Card.Brand): Builder {
      this.brand = brand
      return this
    }

    /**
     * The last four digits of the card associated with this refund.
     *
     * @param lastFourDigits The last four digits of the card's PAN associated with the refund.
     * @return The builder resulting from the method call.
     */
    fun lastFourDigits(lastFourDigits: String?): Builder {
      this.lastFourDigits = lastFourDigits
      return this
    }

    /**
     * The account type associated with this refund.
     *
     * @param accountType The account type associated with this refund.
     * @return The builder resulting from the method call.
     */
    fun accountType(accountType: AccountType?): Builder {
      this.accountType = accountType
      return this
    }

    /**
     * The EBT account type associated with this refund.
     *
     * @param ebtAccountType The EBT-specific account type associated with this refund.
     * @return The builder resulting from the method call.
     */
    fun ebtAccountType(ebtAccountType: EbtAccountType?): Builder {
      this.ebtAccountType = ebtAccountType
      return this
    }

    /**
     * The version token of the payment being refunded.
     *
     * @param paymentVersionToken Version token of the cash payment being refunded.
     * @return The builder resulting from the method call.
     */
    fun paymentVersionToken(paymentVersionToken: String): Builder {
      this.paymentVersionToken = paymentVersionToken
      return this
    }

    /**
     * Optional details for cash refund operations.
     */
    fun cashRefundDetails(cashRefundDetails: CashRefundDetails?): Builder {
      this.cashRefundDetails = cashRefundDetails
      return this
    }

    /**
     * Each call builds a new instance from the builder's current state. Later setter calls change
     * only objects built after them.
     */
    fun build(): RefundParameters {
      return RefundParameters(
        idempotencyKey,
        amountMoney,
        paymentId = paymentId,
        appFeeMoney = appFeeMoney,
        orderId = orderId,
        locationId = locationId,
        customerId = customerId,
        teamMemberId = teamMemberId,
        reason = reason,
        brand = brand,
        lastFourDigits = lastFourDigits,
        accountType = accountType,
        ebtAccountType = ebtAccountType,
        paymentVersionToken = paymentVersionToken,
        refundType = refundType,
        cashRefundDetails = cashRefundDetails
      )
    }
  }

  /**
   * Each factory fixes refundType and sets only the fields that type needs. None of them sets
   * appFeeMoney, paymentVersionToken or the order, customer, team member and reason fields, so
   * callers set those on the returned Builder. The unlinked factory also uses CARD_PRESENT but
   * sets locationId instead of paymentId. A CARD_PRESENT refund can therefore have a null
   * paymentId.
   */
  companion object {
    /**
     * Constructs a [Builder] for a card-not-present (CNP) refund request.
     *
     * @param idempotencyKey A unique key to identify this refund request.
     * @param amountMoney The amount of money for the refund.
     * @param brand The [Card] brand for this refund.
     * @param lastFourDigits The last 4 digits of the [Card] for this refund.
     * @param paymentId The payment id associated with this refund.
     */
    @JvmStatic
    fun builderForCardNotPresentRefund(
      idempotencyKey: String,
      amountMoney: Money,
      brand: Card.Brand? = null,
      lastFourDigits: String?,
      paymentId: String
    ): Builder = Builder(idempotencyKey, amountMoney, RefundType.CARD_NOT_PRESENT)
      .apply {
        // Inside apply the setters mutate the same Builder, so their return values can be ignored
        // and apply still returns it.
        this.paymentId(paymentId)
        this.lastFourDigits(lastFourDigits)
        // brand() does not accept null. When no brand is given, the setter is skipped and brand
        // stays null.
        if (brand != null) {
          this.brand(brand)
        }
      }

    /**
     * Constructs a [Builder] for a card-present refund request.
     *
     * @param idempotencyKey A unique key to identify a card-present refund request.
     * @param amountMoney The amount of money for the refund.
     * @param brand The brand of the [Card] for this refund.
     * @param lastFourDigits The last 4 digits on the [Card] for this refund.
     * @param paymentId The payment id associated with this refund.
     * @param accountType Refer to the [AccountType] definition for more information.
     * @param ebtAccountType Refer to the [EbtAccountType] definition for more information.
     */
    @JvmStatic
    fun builderForCardPresentRefund(
      idempotencyKey: String,
      amountMoney: Money,
      brand: Card.Brand,
      lastFourDigits: String?,
      paymentId: String,
      accountType: AccountType?,
      ebtAccountType: EbtAccountType? = null
    ): Builder {
      // accountType is passed as given, even null. ebtAccountType defaults to null when the caller
      // leaves it out.
      return Builder(idempotencyKey, amountMoney, RefundType.CARD_PRESENT)
        .paymentId(paymentId)
        .brand(brand)
        .lastFourDigits(lastFourDigits)
        .accountType(accountType)
        .ebtAccountType(ebtAccountType)
    }

    /**
     * Constructs a [Builder] for an "other" refund request.
     *
     * @param idempotencyKey A unique key to identify this "other" tender refund request.
     * @param amountMoney The amount of the refund money.
     * @param paymentId The paymentId to use for this "other" refund request.
     */
    @JvmStatic
    fun builderForOtherRefund(
      idempotencyKey: String,
      amountMoney: Money,
      paymentId: String
    ): Builder = Builder(idempotencyKey, amountMoney, RefundType.OTHER).paymentId(paymentId)

    /**
     * Builds a CASH refund linked to paymentId. cashRefundDetails may be null, which leaves the
     * field unset.
     */
    @JvmStatic
    fun builderForCashRefund(
      idempotencyKey: String,
      amountMoney: Money,
      paymentId: String,
      cashRefundDetails: CashRefundDetails?
    ): Builder = Builder(idempotencyKey, amountMoney, RefundType.CASH)
      .cashRefundDetails(cashRefundDetails)
      .paymentId(paymentId)

    /**
     * Constructs a [Builder] for a card-present refund request that is not linked to a payment.
     *
     * @param idempotencyKey A unique key to identify this unlinked refund request.
     * @param amountMoney The amount of the refund.
     * @param locationId The associated location ID.
     */
    @JvmStatic
    fun builderForUnlinkedCardPresentRefund(
      idempotencyKey: String,
      amountMoney: Money,
      locationId: String
    ) = Builder(idempotencyKey, amountMoney, RefundType.CARD_PRESENT)
            .locationId(locationId)
  }

  /**
   * As a data class this compares by value, so two RefundParameters with equal details are equal
   * even when the details are different instances.
   */
  data class CashRefundDetails(
    /**
     * Monetary value provided by seller that has been requested to be refunded for this refund
     * request.
     */
    val sellerSuppliedMoney: Money,

    /**
     * Optional details about the cash drawer.
     */
    val cashDrawerDetails: CashDrawerDetails? = null,
  ) {
    /**
     * Both IDs are required whenever drawer details are present.
     */
    data class CashDrawerDetails(
      val shiftId: String,
      val clientEventId: String,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is final, so comparing javaClass acts as a plain type check. A null other also
    // fails here.
    if (javaClass != other?.javaClass) return false

    other as RefundParameters

    if (idempotencyKey != other.idempotencyKey) return false
    if (amountMoney != other.amountMoney) return false
    if (paymentId != other.paymentId) return false
    if (appFeeMoney != other.appFeeMoney) return false
    if (orderId != other.orderId) return false
    if (locationId != other.locationId) return false
    if (customerId != other.customerId) return false
    if (teamMemberId != other.teamMemberId) return false
    if (reason != other.reason) return false
    if (brand != other.brand) return false
    if (lastFourDigits != other.lastFourDigits) return false
    if (accountType != other.accountType) return false
    if (ebtAccountType != other.ebtAccountType) return false
    if (paymentVersionToken != other.paymentVersionToken) return false
    if (refundType != other.refundType) return false
    if (cashRefundDetails != other.cashRefundDetails) return false

    return true
  }

  /**
   * Uses the same fields as equals, so equal objects always hash alike. Null fields add 0, and Int
   * overflow wraps silently. For example, with a key hash of 1 and an amount hash of 2, the second
   * step gives 31 * 1 + 2 = 33.
   */
  override fun hashCode(): Int {
    var result = idempotencyKey.hashCode()
    result = 31 * result + amountMoney.hashCode()
    result = 31 * result + (paymentId?.hashCode() ?: 0)
    result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
    result = 31 * result + (orderId?.hashCode() ?: 0)
    result = 31 * result + (locationId?.hashCode() ?: 0)
    result = 31 * result + (customerId?.hashCode() ?: 0)
    result = 31 * result + (teamMemberId?.hashCode() ?: 0)
    result = 31 * result + (reason?.hashCode() ?: 0)
    result = 31 * result + (brand?.hashCode() ?: 0)
    result = 31 * result + (lastFourDigits?.hashCode() ?: 0)
    result = 31 * result + (accountType?.hashCode() ?: 0)
    result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
    result = 31 * result + (paymentVersionToken?.hashCode() ?: 0)
    result = 31 * result + refundType.hashCode()
    result = 31 * result + (cashRefundDetails?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field, including customerId, lastFourDigits and reason, so anything that logs
   * this object writes them out.
   */
  override fun toString(): String {
    return "RefundParameters(idempotencyKey='$idempotencyKey', amountMoney=$amountMoney, paymentId=$paymentId, appFeeMoney=$appFeeMoney, orderId=$orderId, locationId=$locationId, customerId=$customerId, teamMemberId=$teamMemberId, reason=$reason, brand=$brand, lastFourDigits=$lastFourDigits, accountType=$accountType, ebtAccountType=$ebtAccountType, paymentVersionToken=$paymentVersionToken, refundType=$refundType, cashRefundDetails=$cashRefundDetails)"
  }
}
