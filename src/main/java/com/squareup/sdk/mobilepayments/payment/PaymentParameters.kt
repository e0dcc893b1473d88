package com.squareup.sdk.mobilepayments.payment

/**
 * Monetary and ancillary information about a payment.
 */
class PaymentParameters
/**
 * The constructor is private, so instances come only from Builder.build(), including via
 * buildUpon(). Both paths pass through the checks in init.
 */
private constructor(
  val amountMoney: Money,
  val tipMoney: Money?,
  val paymentAttemptId: String,
  val acceptPartialAuthorization: Boolean,
  val appFeeMoney: Money?,
  val orderId: String?,
  val autocomplete: Boolean,
  val delayDuration: Long?,
  val delayAction: DelayAction?,
  val teamMemberId: String?,
  val customerId: String?,
  val locationId: String?,
  val referenceId: String?,
  val note: String?,
  val statementDescription: String?,
  val processingMode: ProcessingMode,
  val allowCardSurcharge: Boolean
) {

  // Validation runs here, so these IllegalArgumentExceptions surface from Builder.build().
  // Currency checks run before the attempt ID check, so input that fails both reports the currency
  // mismatch.
  init {
    val baseCurrencyCode = amountMoney.currencyCode

    // A null tip skips the check. A non-null tip must use the same currency instance as
    // amountMoney, compared by identity.
    if (tipMoney != null && tipMoney.currencyCode !== baseCurrencyCode) {
      val code = tipMoney?.currencyCode
      throw IllegalArgumentException(
        "Currency must be consistent, but amountMoney uses " + baseCurrencyCode + " and tipMoney uses " + code
      )
    }

    // The application fee follows the same rule as the tip, and null is allowed.
    if (appFeeMoney != null && appFeeMoney.currencyCode !== baseCurrencyCode) {
      val code = appFeeMoney?.currencyCode
      throw IllegalArgumentException(
        "Currency must be consistent, but amountMoney uses " + baseCurrencyCode + " and appFeeMoney uses " + code
      )
    }

    // Only the empty string is rejected; a blank ID such as " " passes.
    if (paymentAttemptId.isEmpty()) {
      throw IllegalArgumentException("Payment attempt ID must be provided")
    }
  }

  // Amount, processing mode, surcharge flag and attempt ID go through the constructor and cannot
  // be changed on the returned Builder. Every other field is copied through its setter, so a new
  // field must also be added here or it resets to its default.
  fun buildUpon(): Builder {
    return Builder(amountMoney, this.processingMode, this.allowCardSurcharge, this.paymentAttemptId)
      .autocomplete(autocomplete)
      .tipMoney(tipMoney)
      .appFeeMoney(appFeeMoney)
      .orderId(orderId)
      .customerId(customerId)
      .referenceId(referenceId)
      .note(note)
      .statementDescription(statementDescription)
      .acceptPartialAuthorization(acceptPartialAuthorization)
      .teamMemberId(teamMemberId)
      .locationId(locationId)
      .delayAction(delayAction)
      .delayDuration(delayDuration)
  }

  // Compares all seventeen fields, and Money fields compare by amount and currency. Keep this,
  // hashCode and toString in step when adding a field.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentParameters) return false

    if (amountMoney != other.amountMoney) return false
    if (tipMoney != other.tipMoney) return false
    if (paymentAttemptId != other.paymentAttemptId) return false
    if (acceptPartialAuthorization != other.acceptPartialAuthorization) return false
    if (appFeeMoney != other.appFeeMoney) return false
    if (orderId != other.orderId) return false
    if (autocomplete != other.autocomplete) return false
    if (delayDuration != other.delayDuration) return false
    if (delayAction != other.delayAction) return false
    if (teamMemberId != other.teamMemberId) return false
    if (customerId != other.customerId) return false
    if (locationId != other.locationId) return false
    if (referenceId != other.referenceId) return false
    if (note != other.note) return false
    if (statementDescription != other.statementDescription) return false
    if (processingMode != other.processingMode) return false
    if (allowCardSurcharge != other.allowCardSurcharge) return false

    return true
  }

  // Hashes the same fields as equals, so equal parameters give equal hashes. Null fields add 0.
  override fun hashCode(): Int {
    var result = amountMoney.hashCode()
    result = 31 * result + (tipMoney?.hashCode() ?: 0)
    result = 31 * result + paymentAttemptId.hashCode()
    result = 31 * result + acceptPartialAuthorization.hashCode()
    result = 31 * result + (appFeeMoney?.hashCode() ?: 0)
    result = 31 * result + (orderId?.hashCode() ?: 0)
    result = 31 * result + autocomplete.hashCode()
    result = 31 * result + (delayDuration?.hashCode() ?: 0)
    result = 31 * result + (delayAction?.hashCode() ?: 0)
    result = 31 * result + (teamMemberId?.hashCode() ?: 0)
    result = 31 * result + (customerId?.hashCode() ?: 0)
    result = 31 * result + (locationId?.hashCode() ?: 0)
    result = 31 * result + (referenceId?.hashCode() ?: 0)
    result = 31 * result + (note?.hashCode() ?: 0)
    result = 31 * result + (statementDescription?.hashCode() ?: 0)
    result = 31 * result + processingMode.hashCode()
    result = 31 * result + allowCardSurcharge.hashCode()
    return result
  }

  // Money fields print through Money.toString as formatted amounts, not raw minor units. Only
  // paymentAttemptId is quoted.
  override fun toString(): String {
    return "PaymentParameters(" +
      "amountMoney=$amountMoney, " +
      "tipMoney=$tipMoney, " +
      "paymentAttemptId='$paymentAttemptId', " +
      "acceptPartialAuthorization=$acceptPartialAuthorization, " +
      "appFeeMoney=$appFeeMoney, " +
      "orderId=$orderId, " +
      "autocomplete=$autocomplete, " +
      "delayDuration=$delayDuration, " +
      "delayAction=$delayAction, " +
      "teamMemberId=$teamMemberId, " +
      "customerId=$customerId, " +
      "locationId=$locationId, " +
      "referenceId=$referenceId, " +
      "note=$note, " +
      "statementDescription=$statementDescription, " +
      "processingMode=$processingMode, " +
      "allowCardSurcharge=$allowCardSurcharge)"
  }

  /**
   * Builds a [PaymentParameters] instance with the provided values.
   *
   * @param amount The amount to be charged.
   * This amount should be an authorized location's currency.
   *
   * @param processingMode The mode for processing the payment with these parameters.
   *
   * @param allowCardSurcharge A flag whether to allow apps to support card surcharges
   *
   * @param paymentAttemptId A unique identifier for this payment attempt that will be retained
   * through the payment lifecycle. It must not be empty.
   *
   * This is used for idempotency purposes to ensure that payments are not deducted twice.
   */
  class Builder(
    private val amount: Money,
    private val processingMode: ProcessingMode,
    private val allowCardSurcharge: Boolean,
    private val paymentAttemptId: String
  ) {

    private var tipMoney: Money? = null
    private var appFeeMoney: Money? = null
    private var orderId: String? = null
    /**
     * Payments are captured right after authorization unless autocomplete(false) is set.
     */
    private var autocomplete = true
    /**
     * Partial authorization is off unless requested, and every other optional field defaults to
     * null.
     */
    private var acceptPartialAuthorization = false
    private var customerId: String? = null
    private var delayAction: DelayAction? = null
    private var delayDuration: Long? = null
    private var teamMemberId: String? = null
    private var locationId: String? = null
    private var referenceId: String? = null
    private var note: String? = null
    private var statementDescription: String? = null

    /**
     * Set an amount to be allocated to tip only.
     *
     * @param amount The tip amount.
     * This amount should have the same currency as the purchase amount.
     */
    fun tipMoney(amount: Money?) = apply { this.tipMoney = amount }

    /**
     * Set application fees to be added as part of this payment.
     *
     * Application fees take the total amount to be charged and return a smaller portion
     * back to the developer as their application fee.
     *
     * @param amount The portion of amount that should be returned to the developer.
     * This amount should have the same currency as the purchase amount.
     */
    fun appFeeMoney(amount: Money?) = apply { this.appFeeMoney = amount }

    /**
     * An optional order ID to associate with this payment.
     *
     * If specified, the order ID must correspond to an order created with the Orders API.
     */
    fun orderId(orderId: String?) = apply { this.orderId = orderId }

    /**
     * An optional flag to indicate whether this payment should be immediately captured upon
     * authorization or left open and requiring a call to
     * [PaymentManager.completePayment] to complete.
     *
     * By default, it is true and payments will be captured immediately after authorization.
     */
    fun autocomplete(autoComplete: Boolean) = apply { this.autocomplete = autoComplete }

    /**
     * An optional flag to indicate whether this payment should allow the customer to use a card that
     * has insufficient funds to pay for the full amount.
     */
    fun acceptPartialAuthorization(acceptPartialAuthorization: Boolean) =
      apply { this.acceptPartialAuthorization = acceptPartialAuthorization }

    /**
     * An optional customer ID to associate this payment with.
     *
     * If specified, the ID must correspond to a customer created with the Customers API.
     */
    fun customerId(customerId: String?) = apply { this.customerId = customerId }

    /**
     * An optional delay action to associate with this payment, applied when the
     * [delayDuration] on the payment expires.
     */
    fun delayAction(delayAction: DelayAction?) = apply { this.delayAction = delayAction }

    /**
     * An optional timeout duration specified in milliseconds,
     * which represents the time before the [delayAction] is applied to the authorized payment.
     */
    fun delayDuration(delayDuration: Long?) = apply { this.delayDuration = delayDuration }

    /**
     * An optional team member ID to associate with this payment.
     */
    fun teamMemberId(teamMemberId: String?) = apply { this.teamMemberId = teamMemberId }

    /**
     * An optional location ID to associate with this payment, used to tag the payment to the
     * location.
     */
    fun locationId(locationId: String?) = apply { this.locationId = locationId }

    /**
     * An optional reference to associate with this payment.
     */
    fun referenceId(referenceId: String?) = apply { this.referenceId = referenceId }

    /**
     * An optional note to associate with this payment.
     */
    fun note(note: String?) = apply { this.note = note }

    /**
     * An optional statement description to include on the card statement.
     *
     * Not all statement descriptions can be honored depending on the region
     * and card processor.
     */
    fun statementDescription(statementDescription: String?) =
      apply { this.statementDescription = statementDescription }

    @Deprecated(
      message = "paymentAttemptId is now a required field set in the builder.",
      replaceWith = ReplaceWith("PaymentParameters.Builder(amount, processingMode, allowCardSurcharge, paymentAttemptId)"),
      level = DeprecationLevel.ERROR
    )
    /**
     * Kotlin callers get a compile error from the ERROR level. A call that still reaches this
     * throws IllegalStateException, so the attempt ID can only come from the Builder constructor.
     */
    fun paymentAttemptId(paymentAttemptId: String?) =
      apply { throw IllegalStateException("Deprecated! PaymentAttemptId:$paymentAttemptId should be passed into builder constructor.") }

    /**
     * Builds a [PaymentParameters] instance with the Builder provided values.
     * @return [PaymentParameters]
     */
    fun build() =
      PaymentParameters(
        amount, tipMoney, paymentAttemptId, acceptPartialAuthorization, appFeeMoney, orderId,
        autocomplete, delayDuration, delayAction, teamMemberId, customerId, locationId,
        referenceId, note, statementDescription, processingMode, allowCardSurcharge
      )
  }
}
