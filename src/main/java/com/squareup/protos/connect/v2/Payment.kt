/*
 * Holds one payment record as an immutable Wire message and converts it to and from the protobuf
 * wire format. Values come in through the constructor, the Builder, copy or ADAPTER.decode, and
 * all four end in the primary constructor, where the repeated fields pass through immutableCopyOf.
 * ADAPTER sizes, writes (forward or in reverse) and reads the fields by tag. Tags it does not
 * model are carried in unknownFields, so they are written back out on re-encode. equals and
 * hashCode cover every field, while toString and ADAPTER.redact hide buyer_email_address,
 * billing_address, shipping_address and note.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A payment, with its amounts, status, source details and related identifiers.
 */
class Payment(
  /** The payment's unique identifier.  */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  /** The timestamp for when the payment was created.  */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val created_at: String? = null,
  /** The timestamp for when the payment was last updated.  */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val updated_at: String? = null,
  /** The payment amount, before tip.  */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val amount_money: Money? = null,
  /** The tip amount.  */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val tip_money: Money? = null,
  /** The tax amount charged for the payment.  */
  @Deprecated(message = "tax_money is deprecated")
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val tax_money: Money? = null,
  /** The total amount of the payment.  */
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val total_money: Money? = null,
  /** The application fee amount.  */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val app_fee_money: Money? = null,
  app_fee_allocations: List<AppFeeAllocation> = emptyList(),
  /** The amount approved for this payment.  */
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val approved_money: Money? = null,
  /** The fees allocated to the payment.  */
  @Deprecated(message = "payment_fees_spec is deprecated")
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
    schemaIndex = 10,
  )
  @JvmField
  val payment_fees_spec: PaymentFeesSpec? = null,
  processing_fee: List<ProcessingFee> = emptyList(),
  app_processing_fee: List<AppProcessingFee> = emptyList(),
  /** The total amount of the refunds (if any) applied to the payment.  */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 13,
  )
  @JvmField
  val refunded_money: Money? = null,
  /** The payment's current status.  */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  @JvmField
  val status: String? = null,
  /** The duration after which the `delay_action` is applied to the payment.  */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
  )
  @JvmField
  val delay_duration: String? = null,
  /** The action to be applied to the payment when the `delay_duration` has elapsed.  */
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
  )
  @JvmField
  val delay_action: String? = null,
  /** The timestamp at which the `delay_action` is applied.  */
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
  )
  @JvmField
  val delayed_until: String? = null,
  /** The payment's source type.  */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18,
  )
  @JvmField
  val source_type: String? = null,
  /** The payment's card payment details.  */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
    schemaIndex = 19,
  )
  @JvmField
  val card_details: CardPaymentDetails? = null,
  /** The payment's balance payment details.  */
  @Deprecated(message = "balance_details is deprecated")
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.BalancePaymentDetails#ADAPTER",
    schemaIndex = 20,
  )
  @JvmField
  val balance_details: BalancePaymentDetails? = null,
  /** The payment's cash payment details.  */
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
    schemaIndex = 21,
  )
  @JvmField
  val cash_details: CashPaymentDetails? = null,
  /** The payment's bank account payment details.  */
  @field:WireField(
    tag = 49,
    adapter = "com.squareup.protos.connect.v2.BankAccountPaymentDetails#ADAPTER",
    schemaIndex = 22,
  )
  @JvmField
  val bank_account_details: BankAccountPaymentDetails? = null,
  /** The payment's electronic money payment details.  */
  @field:WireField(
    tag = 65,
    adapter = "com.squareup.protos.connect.v2.ElectronicMoneyDetails#ADAPTER",
    schemaIndex = 23,
  )
  @JvmField
  val electronic_money_details: ElectronicMoneyDetails? = null,
  /** The payment's external payment details.  */
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
    schemaIndex = 24,
  )
  @JvmField
  val external_details: ExternalPaymentDetails? = null,
  /** The payment's digital wallet details.  */
  @field:WireField(
    tag = 48,
    adapter = "com.squareup.protos.connect.v2.DigitalWalletDetails#ADAPTER",
    schemaIndex = 25,
  )
  @JvmField
  val wallet_details: DigitalWalletDetails? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.squareup.protos.connect.v2.BuyNowPayLaterDetails#ADAPTER",
    schemaIndex = 26,
  )
  @JvmField
  val buy_now_pay_later_details: BuyNowPayLaterDetails? = null,
  @field:WireField(
    tag = 56,
    adapter = "com.squareup.protos.connect.v2.SquareAccountDetails#ADAPTER",
    schemaIndex = 27,
  )
  @JvmField
  val square_account_details: SquareAccountDetails? = null,
  @field:WireField(
    tag = 60,
    adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER",
    schemaIndex = 28,
  )
  @JvmField
  val healthcare_details: HealthcareDetails? = null,
  /** Stores details about the payment made by the trusted partner.  */
  @field:WireField(
    tag = 69,
    adapter = "com.squareup.protos.connect.v2.TrustedPartnerDetails#ADAPTER",
    schemaIndex = 29,
  )
  @JvmField
  val trusted_partner_details: TrustedPartnerDetails? = null,
  /** Stores details about stored value payment.  */
  @field:WireField(
    tag = 74,
    adapter = "com.squareup.protos.connect.v2.StoredValuePaymentDetails#ADAPTER",
    schemaIndex = 30,
  )
  @JvmField
  val stored_value_details: StoredValuePaymentDetails? = null,
  /** The ID of the location associated with the payment.  */
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 31,
  )
  @JvmField
  val location_id: String? = null,
  /** The ID of the order associated with the payment.  */
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 32,
  )
  @JvmField
  val order_id: String? = null,
  /** An optional ID that associates the payment with an entity in another system.  */
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 33,
  )
  @JvmField
  val reference_id: String? = null,
  /** The ID of the customer associated with the payment.  */
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 34,
  )
  @JvmField
  val customer_id: String? = null,
  /** The ID of the employee associated with the payment.  */
  @Deprecated(message = "employee_id is deprecated")
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 35,
  )
  @JvmField
  val employee_id: String? = null,
  /** The identifier for the TeamMember who is associated with the payment.  */
  @field:WireField(
    tag = 52,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 36,
  )
  @JvmField
  val team_member_id: String? = null,
  refund_ids: List<String> = emptyList(),
  dispute_ids: List<String> = emptyList(),
  /** The risk evaluation result for this payment.  */
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.protos.connect.v2.RiskEvaluation#ADAPTER",
    schemaIndex = 39,
  )
  @JvmField
  val risk_evaluation: RiskEvaluation? = null,
  /** The ID of the Terminal checkout associated with the payment.  */
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 40,
  )
  @JvmField
  val terminal_checkout_id: String? = null,
  /** The account ID associated with the payment.  */
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 41,
  )
  @JvmField
  val account_id: String? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 42,
  )
  @JvmField
  val buyer_email_address: String? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 43,
  )
  @JvmField
  val billing_address: Address? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 44,
  )
  @JvmField
  val shipping_address: Address? = null,
  /** An optional note for the payment.  */
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 45,
  )
  @JvmField
  val note: String? = null,
  /** Statement description string.  */
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 46,
  )
  @JvmField
  val statement_description_identifier: String? = null,
  capabilities: List<String> = emptyList(),
  @field:WireField(
    tag = 58,
    adapter = "com.squareup.protos.connect.v2.CapabilitiesList#ADAPTER",
    schemaIndex = 48,
  )
  @JvmField
  val disabled_capabilities: CapabilitiesList? = null,
  /** The Receipt number of the payment.  */
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 49,
  )
  @JvmField
  val receipt_number: String? = null,
  /** The Receipt display url of the payment.  */
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 50,
  )
  @JvmField
  val receipt_url: String? = null,
  /** The refund policy of the payment.  */
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.protos.connect.v2.RefundPolicy#ADAPTER",
    schemaIndex = 51,
  )
  @JvmField
  val refund_policy: RefundPolicy? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.protos.connect.v2.RecurringPaymentDetails#ADAPTER",
    schemaIndex = 52,
  )
  @JvmField
  val recurring_details: RecurringPaymentDetails? = null,
  @field:WireField(
    tag = 63,
    adapter = "com.squareup.protos.connect.v2.IssuerInstallmentDetails#ADAPTER",
    schemaIndex = 53,
  )
  @JvmField
  val issuer_installment_details: IssuerInstallmentDetails? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 54,
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.squareup.protos.connect.v2.ApplicationDetails#ADAPTER",
    schemaIndex = 55,
  )
  @JvmField
  val application_details: ApplicationDetails? = null,
  /** The foreign exchange details of the payment.  */
  @Deprecated(message = "foreign_exchange is deprecated")
  @field:WireField(
    tag = 55,
    adapter = "com.squareup.protos.connect.v2.ForeignExchange#ADAPTER",
    schemaIndex = 56,
  )
  @JvmField
  val foreign_exchange: ForeignExchange? = null,
  /** The currency exchange details of the payment.  */
  @field:WireField(
    tag = 72,
    adapter = "com.squareup.protos.connect.v2.CurrencyExchange#ADAPTER",
    schemaIndex = 57,
  )
  @JvmField
  val buyer_currency_exchange: CurrencyExchange? = null,
  /** The ID of the proposal associated with the payment.  */
  @field:WireField(
    tag = 59,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 58,
  )
  @JvmField
  val proposal_id: String? = null,
  @field:WireField(
    tag = 64,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 59,
  )
  @JvmField
  val is_offline_payment: Boolean? = null,
  @field:WireField(
    tag = 67,
    adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
    schemaIndex = 60,
  )
  @JvmField
  val offline_payment_details: OfflinePaymentDetails? = null,
  /** Whether the payment is a test payment.  */
  @field:WireField(
    tag = 62,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 61,
  )
  @JvmField
  val is_test_payment: Boolean? = null,
  @field:WireField(
    tag = 68,
    adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
    schemaIndex = 62,
  )
  @JvmField
  val super_pos_metadata: SuperPosMetadata? = null,
  @field:WireField(
    tag = 70,
    adapter = "com.squareup.protos.connect.v2.AuthenticationResult#ADAPTER",
    schemaIndex = 63,
  )
  @JvmField
  val authentication_result: AuthenticationResult? = null,
  /** Details about the buyer.  */
  @field:WireField(
    tag = 75,
    adapter = "com.squareup.protos.connect.v2.BuyerDetails#ADAPTER",
    schemaIndex = 64,
  )
  @JvmField
  val buyer_details: BuyerDetails? = null,
  /** The originally proposed amounts of the payment.  */
  @field:WireField(
    tag = 76,
    adapter = "com.squareup.protos.connect.v2.OriginalProposedAmounts#ADAPTER",
    schemaIndex = 65,
  )
  @JvmField
  val original_proposed_amounts: OriginalProposedAmounts? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 66,
  )
  @JvmField
  val version_token: String? = null,
  /** The version of the payment's data.  */
  @field:WireField(
    tag = 1010,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 67,
  )
  @JvmField
  val version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Payment, Payment.Builder>(ADAPTER, unknownFields) {
  // Tag 73 carries AppFeeAllocation entries, and Label.REPEATED marks it as zero or more values,
  // matching the asRepeated adapter used for tag 73 in ADAPTER. Its schemaIndex of 8 puts it
  // between app_fee_money and approved_money in schema order. That is why the constructor takes
  // this parameter at that position even though the property itself is declared here in the class
  // body.
  @field:WireField(
    tag = 73,
    adapter = "com.squareup.protos.connect.v2.AppFeeAllocation#ADAPTER",
    label = Label.REPEATED,
    schemaIndex = 8,
  )
  // Repeated properties are declared in the body, not the constructor, so the constructor
  // parameter of the same name can pass through immutableCopyOf before it is stored, with the
  // field name as the first argument. Builder, copy and decode all hand their lists in here,
  // including the mutable list that decode fills while reading.
  @JvmField
  val app_fee_allocations: List<AppFeeAllocation> = immutableCopyOf("app_fee_allocations",
      app_fee_allocations)

  /** Details of processing fees associated with this payment.  */
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
    label = Label.REPEATED,
    schemaIndex = 11,
  )
  // Tag 25, the ProcessingFee list. Like the other repeated fields it defaults to an empty list,
  // never null, so equals, hashCode and toString handle it with plain list comparison and
  // isNotEmpty instead of null checks.
  @JvmField
  val processing_fee: List<ProcessingFee> = immutableCopyOf("processing_fee", processing_fee)

  /** Details of associated application processing fees.  */
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.protos.connect.v2.AppProcessingFee#ADAPTER",
    label = Label.REPEATED,
    schemaIndex = 12,
  )
  // Tag 36 is kept apart from processing_fee, with its own AppProcessingFee adapter, so the two
  // lists are sized, written, read and compared independently.
  @JvmField
  val app_processing_fee: List<AppProcessingFee> = immutableCopyOf("app_processing_fee",
      app_processing_fee)

  /** IDs of the refunds applied to the payment.  */
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.REPEATED,
    schemaIndex = 37,
  )
  // Tag 18 strings keep the order in which they arrived on the wire, and equals and hashCode
  // depend on that order because List equality is positional.
  @JvmField
  val refund_ids: List<String> = immutableCopyOf("refund_ids", refund_ids)

  /** IDs of the disputes on the payment.  */
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.REPEATED,
    schemaIndex = 38,
  )
  // Tag 19, filled on decode the same way as refund_ids. toString omits it when it is empty,
  // exactly as it omits a null singular field.
  @JvmField
  val dispute_ids: List<String> = immutableCopyOf("dispute_ids", dispute_ids)

  // Tag 38 with schemaIndex 47. This annotation and the tag-38 entries in encodedSize, both
  // encoders and decode must agree, or a value written under one tag would be read back into a
  // different field.
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.REPEATED,
    schemaIndex = 47,
  )
  // toString prints these strings through sanitize. disabled_capabilities, at tag 58, is a nested
  // CapabilitiesList message and prints through its own toString instead.
  @JvmField
  val capabilities: List<String> = immutableCopyOf("capabilities", capabilities)

  // Seeds a fresh Builder with every current value, so a caller can change a few fields and call
  // build to get a new Payment while this instance stays unchanged. The lists are assigned
  // straight to the Builder's public fields, bypassing its setters, so checkElementsNotNull is not
  // run again here.
  override fun newBuilder(): Builder {
    // A new Builder starts with every field null or empty, and each assignment below overwrites
    // one of them.
    val builder = Builder()
    builder.id = id
    builder.created_at = created_at
    builder.updated_at = updated_at
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.tax_money = tax_money
    builder.total_money = total_money
    builder.app_fee_money = app_fee_money
    // Direct assignment hands over the stored list as it is. When build later passes it to the
    // constructor, it goes through immutableCopyOf again.
    builder.app_fee_allocations = app_fee_allocations
    builder.approved_money = approved_money
    // Deprecated fields are carried over as well, so a rebuilt Payment still holds and encodes
    // them.
    builder.payment_fees_spec = payment_fees_spec
    builder.processing_fee = processing_fee
    builder.app_processing_fee = app_processing_fee
    builder.refunded_money = refunded_money
    builder.status = status
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.delayed_until = delayed_until
    builder.source_type = source_type
    builder.card_details = card_details
    builder.balance_details = balance_details
    builder.cash_details = cash_details
    builder.bank_account_details = bank_account_details
    builder.electronic_money_details = electronic_money_details
    builder.external_details = external_details
    builder.wallet_details = wallet_details
    builder.buy_now_pay_later_details = buy_now_pay_later_details
    builder.square_account_details = square_account_details
    builder.healthcare_details = healthcare_details
    builder.trusted_partner_details = trusted_partner_details
    builder.stored_value_details = stored_value_details
    builder.location_id = location_id
    builder.order_id = order_id
    builder.reference_id = reference_id
    builder.customer_id = customer_id
    builder.employee_id = employee_id
    builder.team_member_id = team_member_id
    builder.refund_ids = refund_ids
    builder.dispute_ids = dispute_ids
    builder.risk_evaluation = risk_evaluation
    builder.terminal_checkout_id = terminal_checkout_id
    builder.account_id = account_id
    // The redacted fields are copied like any other. Hiding them only happens in toString and
    // ADAPTER.redact, never when building.
    builder.buyer_email_address = buyer_email_address
    builder.billing_address = billing_address
    builder.shipping_address = shipping_address
    builder.note = note
    builder.statement_description_identifier = statement_description_identifier
    builder.capabilities = capabilities
    builder.disabled_capabilities = disabled_capabilities
    builder.receipt_number = receipt_number
    builder.receipt_url = receipt_url
    builder.refund_policy = refund_policy
    builder.recurring_details = recurring_details
    builder.issuer_installment_details = issuer_installment_details
    builder.device_details = device_details
    builder.application_details = application_details
    builder.foreign_exchange = foreign_exchange
    builder.buyer_currency_exchange = buyer_currency_exchange
    builder.proposal_id = proposal_id
    builder.is_offline_payment = is_offline_payment
    builder.offline_payment_details = offline_payment_details
    builder.is_test_payment = is_test_payment
    builder.super_pos_metadata = super_pos_metadata
    builder.authentication_result = authentication_result
    builder.buyer_details = buyer_details
    builder.original_proposed_amounts = original_proposed_amounts
    builder.version_token = version_token
    builder.version = version
    // addUnknownFields keeps the tags this class does not model, and build returns them through
    // buildUnknownFields, so rebuilding a decoded Payment still re-encodes those bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two payments are equal only when every modeled field and the raw unknownFields bytes match,
  // including the redacted fields that toString hides. The checks run one field at a time and stop
  // at the first difference.
  override fun equals(other: Any?): Boolean {
    // The identity shortcut skips the long chain of field comparisons when an instance is compared
    // with itself.
    if (other === this) return true
    // Any non-Payment, including null, is unequal. After this check, the smart cast gives access
    // to the other instance's fields.
    if (other !is Payment) return false
    // Unknown bytes are compared first. Two payments decoded from inputs that differ only in
    // unrecognized tags are unequal even when every known field matches.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (tax_money != other.tax_money) return false
    if (total_money != other.total_money) return false
    if (app_fee_money != other.app_fee_money) return false
    // List comparison goes element by element in order, so the allocations [a, b] and [b, a] make
    // two payments unequal.
    if (app_fee_allocations != other.app_fee_allocations) return false
    if (approved_money != other.approved_money) return false
    if (payment_fees_spec != other.payment_fees_spec) return false
    if (processing_fee != other.processing_fee) return false
    if (app_processing_fee != other.app_processing_fee) return false
    if (refunded_money != other.refunded_money) return false
    if (status != other.status) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (delayed_until != other.delayed_until) return false
    if (source_type != other.source_type) return false
    if (card_details != other.card_details) return false
    if (balance_details != other.balance_details) return false
    if (cash_details != other.cash_details) return false
    if (bank_account_details != other.bank_account_details) return false
    if (electronic_money_details != other.electronic_money_details) return false
    if (external_details != other.external_details) return false
    if (wallet_details != other.wallet_details) return false
    if (buy_now_pay_later_details != other.buy_now_pay_later_details) return false
    if (square_account_details != other.square_account_details) return false
    if (healthcare_details != other.healthcare_details) return false
    if (trusted_partner_details != other.trusted_partner_details) return false
    if (stored_value_details != other.stored_value_details) return false
    if (location_id != other.location_id) return false
    if (order_id != other.order_id) return false
    if (reference_id != other.reference_id) return false
    if (customer_id != other.customer_id) return false
    if (employee_id != other.employee_id) return false
    if (team_member_id != other.team_member_id) return false
    if (refund_ids != other.refund_ids) return false
    if (dispute_ids != other.dispute_ids) return false
    if (risk_evaluation != other.risk_evaluation) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    if (account_id != other.account_id) return false
    // Redacted values count for equality. Two payments that differ only in note are unequal even
    // though their toString output is the same.
    if (buyer_email_address != other.buyer_email_address) return false
    if (billing_address != other.billing_address) return false
    if (shipping_address != other.shipping_address) return false
    if (note != other.note) return false
    if (statement_description_identifier != other.statement_description_identifier) return false
    if (capabilities != other.capabilities) return false
    if (disabled_capabilities != other.disabled_capabilities) return false
    if (receipt_number != other.receipt_number) return false
    if (receipt_url != other.receipt_url) return false
    if (refund_policy != other.refund_policy) return false
    if (recurring_details != other.recurring_details) return false
    if (issuer_installment_details != other.issuer_installment_details) return false
    if (device_details != other.device_details) return false
    if (application_details != other.application_details) return false
    if (foreign_exchange != other.foreign_exchange) return false
    if (buyer_currency_exchange != other.buyer_currency_exchange) return false
    if (proposal_id != other.proposal_id) return false
    if (is_offline_payment != other.is_offline_payment) return false
    if (offline_payment_details != other.offline_payment_details) return false
    if (is_test_payment != other.is_test_payment) return false
    if (super_pos_metadata != other.super_pos_metadata) return false
    if (authentication_result != other.authentication_result) return false
    if (buyer_details != other.buyer_details) return false
    if (original_proposed_amounts != other.original_proposed_amounts) return false
    if (version_token != other.version_token) return false
    // version is a boxed Long?, so != compares the numbers, and two nulls count as equal.
    if (version != other.version) return false
    // Reached only when no check above found a difference. hashCode mixes the same fields, so
    // equal instances get equal hashes.
    return true
  }

  // Computes the hash once and caches it in the inherited hashCode slot, which stays valid because
  // every field is a read-only val. Zero doubles as "not computed yet", so a payment whose mix
  // comes out as exactly 0 is recomputed on each call, which still gives the same answer.
  override fun hashCode(): Int {
    // The code treats a cached value of 0 as "not computed yet" and runs the full mix only in that
    // case.
    var result = super.hashCode
    if (result == 0) {
      // The mix starts from the unknown bytes, in line with equals, which also compares them.
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds one field's hash, or 0 for null. For
      // example, a running value of 1 and an id hashing to 5 give 42, and a null created_at then
      // gives 42 * 37 + 0 = 1554. Int arithmetic wraps silently on overflow, which a hash
      // tolerates.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (updated_at?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (tax_money?.hashCode() ?: 0)
      result = result * 37 + (total_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      // Lists are never null, so their hashCode is added directly. Under the List contract an
      // empty list hashes to 1, not 0.
      result = result * 37 + app_fee_allocations.hashCode()
      result = result * 37 + (approved_money?.hashCode() ?: 0)
      result = result * 37 + (payment_fees_spec?.hashCode() ?: 0)
      result = result * 37 + processing_fee.hashCode()
      result = result * 37 + app_processing_fee.hashCode()
      result = result * 37 + (refunded_money?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      result = result * 37 + (delayed_until?.hashCode() ?: 0)
      result = result * 37 + (source_type?.hashCode() ?: 0)
      result = result * 37 + (card_details?.hashCode() ?: 0)
      result = result * 37 + (balance_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (bank_account_details?.hashCode() ?: 0)
      result = result * 37 + (electronic_money_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (wallet_details?.hashCode() ?: 0)
      result = result * 37 + (buy_now_pay_later_details?.hashCode() ?: 0)
      result = result * 37 + (square_account_details?.hashCode() ?: 0)
      result = result * 37 + (healthcare_details?.hashCode() ?: 0)
      result = result * 37 + (trusted_partner_details?.hashCode() ?: 0)
      result = result * 37 + (stored_value_details?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (employee_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + refund_ids.hashCode()
      result = result * 37 + dispute_ids.hashCode()
      result = result * 37 + (risk_evaluation?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      result = result * 37 + (account_id?.hashCode() ?: 0)
      // The redacted fields feed the hash too, consistent with equals.
      result = result * 37 + (buyer_email_address?.hashCode() ?: 0)
      result = result * 37 + (billing_address?.hashCode() ?: 0)
      result = result * 37 + (shipping_address?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (statement_description_identifier?.hashCode() ?: 0)
      result = result * 37 + capabilities.hashCode()
      result = result * 37 + (disabled_capabilities?.hashCode() ?: 0)
      result = result * 37 + (receipt_number?.hashCode() ?: 0)
      result = result * 37 + (receipt_url?.hashCode() ?: 0)
      result = result * 37 + (refund_policy?.hashCode() ?: 0)
      result = result * 37 + (recurring_details?.hashCode() ?: 0)
      result = result * 37 + (issuer_installment_details?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (application_details?.hashCode() ?: 0)
      result = result * 37 + (foreign_exchange?.hashCode() ?: 0)
      result = result * 37 + (buyer_currency_exchange?.hashCode() ?: 0)
      result = result * 37 + (proposal_id?.hashCode() ?: 0)
      result = result * 37 + (is_offline_payment?.hashCode() ?: 0)
      result = result * 37 + (offline_payment_details?.hashCode() ?: 0)
      result = result * 37 + (is_test_payment?.hashCode() ?: 0)
      result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
      result = result * 37 + (authentication_result?.hashCode() ?: 0)
      result = result * 37 + (buyer_details?.hashCode() ?: 0)
      result = result * 37 + (original_proposed_amounts?.hashCode() ?: 0)
      result = result * 37 + (version_token?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      // Stores the result so later calls skip the chain of multiplications. If the result is 0,
      // storing it changes nothing and the next call computes it again.
      super.hashCode = result
    }
    // Returns either the cached value or the one just computed, and both give the same number for
    // the same field values.
    return result
  }

  // Builds a readable summary that shows only the fields that are set: nullable fields when
  // non-null and repeated fields when non-empty. String values go through sanitize, while nested
  // messages, Booleans and Longs print as they are. The four redacted fields print a fixed
  // placeholder instead of their value. For instance, a payment with only is_test_payment = true
  // and version = 3 prints Payment{is_test_payment=true, version=3}.
  override fun toString(): String {
    // Entries are collected in declaration order, which is schema order rather than tag order, and
    // joined at the end.
    val result = mutableListOf<String>()
    // A null field adds no entry at all, so the output cannot distinguish a field that was never
    // set from one set to null.
    if (id != null) result += """id=${sanitize(id)}"""
    if (created_at != null) result += """created_at=${sanitize(created_at)}"""
    if (updated_at != null) result += """updated_at=${sanitize(updated_at)}"""
    // Nested Money values are interpolated directly, so Money's own toString decides their format.
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (tax_money != null) result += """tax_money=$tax_money"""
    if (total_money != null) result += """total_money=$total_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    // Repeated fields are tested with isNotEmpty because they are never null. An empty list is
    // left out just like a null singular field.
    if (app_fee_allocations.isNotEmpty()) result += """app_fee_allocations=$app_fee_allocations"""
    if (approved_money != null) result += """approved_money=$approved_money"""
    if (payment_fees_spec != null) result += """payment_fees_spec=$payment_fees_spec"""
    if (processing_fee.isNotEmpty()) result += """processing_fee=$processing_fee"""
    if (app_processing_fee.isNotEmpty()) result += """app_processing_fee=$app_processing_fee"""
    if (refunded_money != null) result += """refunded_money=$refunded_money"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (delayed_until != null) result += """delayed_until=${sanitize(delayed_until)}"""
    if (source_type != null) result += """source_type=${sanitize(source_type)}"""
    if (card_details != null) result += """card_details=$card_details"""
    if (balance_details != null) result += """balance_details=$balance_details"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (bank_account_details != null) result += """bank_account_details=$bank_account_details"""
    // Long entries wrap onto a second line only for width. The condition and the text appended
    // work exactly like the one-line entries.
    if (electronic_money_details != null) result +=
        """electronic_money_details=$electronic_money_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (wallet_details != null) result += """wallet_details=$wallet_details"""
    if (buy_now_pay_later_details != null) result +=
        """buy_now_pay_later_details=$buy_now_pay_later_details"""
    if (square_account_details != null) result +=
        """square_account_details=$square_account_details"""
    if (healthcare_details != null) result += """healthcare_details=$healthcare_details"""
    if (trusted_partner_details != null) result +=
        """trusted_partner_details=$trusted_partner_details"""
    if (stored_value_details != null) result += """stored_value_details=$stored_value_details"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (employee_id != null) result += """employee_id=${sanitize(employee_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    // The whole string list goes to sanitize in one call, not element by element.
    if (refund_ids.isNotEmpty()) result += """refund_ids=${sanitize(refund_ids)}"""
    if (dispute_ids.isNotEmpty()) result += """dispute_ids=${sanitize(dispute_ids)}"""
    if (risk_evaluation != null) result += """risk_evaluation=$risk_evaluation"""
    if (terminal_checkout_id != null) result +=
        """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (account_id != null) result += """account_id=${sanitize(account_id)}"""
    // buyer_email_address is marked redacted = true, so the output shows only that the field is
    // present, never its value. billing_address, shipping_address and note below follow the same
    // rule.
    if (buyer_email_address != null) result += """buyer_email_address=\u2588\u2588"""
    if (billing_address != null) result += """billing_address=\u2588\u2588"""
    if (shipping_address != null) result += """shipping_address=\u2588\u2588"""
    if (note != null) result += """note=\u2588\u2588"""
    if (statement_description_identifier != null) result +=
        """statement_description_identifier=${sanitize(statement_description_identifier)}"""
    if (capabilities.isNotEmpty()) result += """capabilities=${sanitize(capabilities)}"""
    // disabled_capabilities prints through its message toString, unlike the capabilities strings
    // just above.
    if (disabled_capabilities != null) result += """disabled_capabilities=$disabled_capabilities"""
    if (receipt_number != null) result += """receipt_number=${sanitize(receipt_number)}"""
    if (receipt_url != null) result += """receipt_url=${sanitize(receipt_url)}"""
    if (refund_policy != null) result += """refund_policy=$refund_policy"""
    if (recurring_details != null) result += """recurring_details=$recurring_details"""
    if (issuer_installment_details != null) result +=
        """issuer_installment_details=$issuer_installment_details"""
    if (device_details != null) result += """device_details=$device_details"""
    if (application_details != null) result += """application_details=$application_details"""
    if (foreign_exchange != null) result += """foreign_exchange=$foreign_exchange"""
    if (buyer_currency_exchange != null) result +=
        """buyer_currency_exchange=$buyer_currency_exchange"""
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    // Boolean? values print as true or false without sanitize. false is still shown, because only
    // null is skipped.
    if (is_offline_payment != null) result += """is_offline_payment=$is_offline_payment"""
    if (offline_payment_details != null) result +=
        """offline_payment_details=$offline_payment_details"""
    if (is_test_payment != null) result += """is_test_payment=$is_test_payment"""
    if (super_pos_metadata != null) result += """super_pos_metadata=$super_pos_metadata"""
    if (authentication_result != null) result += """authentication_result=$authentication_result"""
    if (buyer_details != null) result += """buyer_details=$buyer_details"""
    if (original_proposed_amounts != null) result +=
        """original_proposed_amounts=$original_proposed_amounts"""
    if (version_token != null) result += """version_token=${sanitize(version_token)}"""
    // version prints as a plain number. version_token, a string, went through sanitize above.
    if (version != null) result += """version=$version"""
    // The prefix and postfix are added even when no entries were collected, and entries are
    // separated by a comma and a space, so a payment with nothing set prints Payment{}.
    return result.joinToString(prefix = "Payment{", separator = ", ", postfix = "}")
  }

  // Returns a new Payment in which any named argument replaces that field and every other field,
  // unknownFields included, comes from this instance. The call goes through the primary
  // constructor, so list arguments pass through immutableCopyOf again. ADAPTER.redact relies on
  // this to clear the redacted fields and unknownFields while keeping the rest. For example,
  // copy(note = null) yields a payment equal to the original except that it has no note.
  fun copy(
    id: String? = this.id,
    created_at: String? = this.created_at,
    updated_at: String? = this.updated_at,
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    tax_money: Money? = this.tax_money,
    total_money: Money? = this.total_money,
    app_fee_money: Money? = this.app_fee_money,
    app_fee_allocations: List<AppFeeAllocation> = this.app_fee_allocations,
    approved_money: Money? = this.approved_money,
    payment_fees_spec: PaymentFeesSpec? = this.payment_fees_spec,
    processing_fee: List<ProcessingFee> = this.processing_fee,
    app_processing_fee: List<AppProcessingFee> = this.app_processing_fee,
    refunded_money: Money? = this.refunded_money,
    status: String? = this.status,
    delay_duration: String? = this.delay_duration,
    delay_action: String? = this.delay_action,
    delayed_until: String? = this.delayed_until,
    source_type: String? = this.source_type,
    card_details: CardPaymentDetails? = this.card_details,
    balance_details: BalancePaymentDetails? = this.balance_details,
    cash_details: CashPaymentDetails? = this.cash_details,
    bank_account_details: BankAccountPaymentDetails? = this.bank_account_details,
    electronic_money_details: ElectronicMoneyDetails? = this.electronic_money_details,
    external_details: ExternalPaymentDetails? = this.external_details,
    wallet_details: DigitalWalletDetails? = this.wallet_details,
    buy_now_pay_later_details: BuyNowPayLaterDetails? = this.buy_now_pay_later_details,
    square_account_details: SquareAccountDetails? = this.square_account_details,
    healthcare_details: HealthcareDetails? = this.healthcare_details,
    trusted_partner_details: TrustedPartnerDetails? = this.trusted_partner_details,
    stored_value_details: StoredValuePaymentDetails? = this.stored_value_details,
    location_id: String? = this.location_id,
    order_id: String? = this.order_id,
    reference_id: String? = this.reference_id,
    customer_id: String? = this.customer_id,
    employee_id: String? = this.employee_id,
    team_member_id: String? = this.team_member_id,
    refund_ids: List<String> = this.refund_ids,
    dispute_ids: List<String> = this.dispute_ids,
    risk_evaluation: RiskEvaluation? = this.risk_evaluation,
    terminal_checkout_id: String? = this.terminal_checkout_id,
    account_id: String? = this.account_id,
    buyer_email_address: String? = this.buyer_email_address,
    billing_address: Address? = this.billing_address,
    shipping_address: Address? = this.shipping_address,
    note: String? = this.note,
    statement_description_identifier: String? = this.statement_description_identifier,
    capabilities: List<String> = this.capabilities,
    disabled_capabilities: CapabilitiesList? = this.disabled_capabilities,
    receipt_number: String? = this.receipt_number,
    receipt_url: String? = this.receipt_url,
    refund_policy: RefundPolicy? = this.refund_policy,
    recurring_details: RecurringPaymentDetails? = this.recurring_details,
    issuer_installment_details: IssuerInstallmentDetails? = this.issuer_installment_details,
    device_details: DeviceDetails? = this.device_details,
    application_details: ApplicationDetails? = this.application_details,
    foreign_exchange: ForeignExchange? = this.foreign_exchange,
    buyer_currency_exchange: CurrencyExchange? = this.buyer_currency_exchange,
    proposal_id: String? = this.proposal_id,
    is_offline_payment: Boolean? = this.is_offline_payment,
    offline_payment_details: OfflinePaymentDetails? = this.offline_payment_details,
    is_test_payment: Boolean? = this.is_test_payment,
    super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata,
    authentication_result: AuthenticationResult? = this.authentication_result,
    buyer_details: BuyerDetails? = this.buyer_details,
    original_proposed_amounts: OriginalProposedAmounts? = this.original_proposed_amounts,
    version_token: String? = this.version_token,
    version: Long? = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): Payment = Payment(id, created_at, updated_at, amount_money, tip_money, tax_money, total_money,
      app_fee_money, app_fee_allocations, approved_money, payment_fees_spec, processing_fee,
      app_processing_fee, refunded_money, status, delay_duration, delay_action, delayed_until,
      source_type, card_details, balance_details, cash_details, bank_account_details,
      electronic_money_details, external_details, wallet_details, buy_now_pay_later_details,
      square_account_details, healthcare_details, trusted_partner_details, stored_value_details,
      location_id, order_id, reference_id, customer_id, employee_id, team_member_id, refund_ids,
      dispute_ids, risk_evaluation, terminal_checkout_id, account_id, buyer_email_address,
      billing_address, shipping_address, note, statement_description_identifier, capabilities,
      disabled_capabilities, receipt_number, receipt_url, refund_policy, recurring_details,
      issuer_installment_details, device_details, application_details, foreign_exchange,
      buyer_currency_exchange, proposal_id, is_offline_payment, offline_payment_details,
      is_test_payment, super_pos_metadata, authentication_result, buyer_details,
      original_proposed_amounts, version_token, version, unknownFields)

  // The mutable counterpart of Payment. Every field starts as null or an empty list, each setter
  // stores a value and returns this Builder for chaining, and build creates the message.
  // Reassigning a Builder field after build does not change payments already built, because each
  // Payment stores its own vals. The Message.Builder base supplies addUnknownFields and
  // buildUnknownFields.
  class Builder : Message.Builder<Payment, Builder>() {
    // Public @JvmField vars let Java and Kotlin callers assign directly, bypassing the fluent
    // setters. newBuilder takes that route.
    @JvmField
    var id: String? = null

    @JvmField
    var created_at: String? = null

    @JvmField
    var updated_at: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var tip_money: Money? = null

    @JvmField
    var tax_money: Money? = null

    @JvmField
    var total_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    // Direct assignment skips checkElementsNotNull, unlike the app_fee_allocations setter. The
    // constructor still receives the list through immutableCopyOf.
    @JvmField
    var app_fee_allocations: List<AppFeeAllocation> = emptyList()

    @JvmField
    var approved_money: Money? = null

    @JvmField
    var payment_fees_spec: PaymentFeesSpec? = null

    @JvmField
    var processing_fee: List<ProcessingFee> = emptyList()

    @JvmField
    var app_processing_fee: List<AppProcessingFee> = emptyList()

    @JvmField
    var refunded_money: Money? = null

    @JvmField
    var status: String? = null

    @JvmField
    var delay_duration: String? = null

    @JvmField
    var delay_action: String? = null

    @JvmField
    var delayed_until: String? = null

    @JvmField
    var source_type: String? = null

    // The detail fields from card_details through stored_value_details are independent nullable
    // slots. build passes along whichever are set, with no check that relates one to another.
    @JvmField
    var card_details: CardPaymentDetails? = null

    @JvmField
    var balance_details: BalancePaymentDetails? = null

    @JvmField
    var cash_details: CashPaymentDetails? = null

    @JvmField
    var bank_account_details: BankAccountPaymentDetails? = null

    @JvmField
    var electronic_money_details: ElectronicMoneyDetails? = null

    @JvmField
    var external_details: ExternalPaymentDetails? = null

    @JvmField
    var wallet_details: DigitalWalletDetails? = null

    @JvmField
    var buy_now_pay_later_details: BuyNowPayLaterDetails? = null

    @JvmField
    var square_account_details: SquareAccountDetails? = null

    @JvmField
    var healthcare_details: HealthcareDetails? = null

    @JvmField
    var trusted_partner_details: TrustedPartnerDetails? = null

    @JvmField
    var stored_value_details: StoredValuePaymentDetails? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var reference_id: String? = null

    @JvmField
    var customer_id: String? = null

    @JvmField
    var employee_id: String? = null

    @JvmField
    var team_member_id: String? = null

    // Defaults to an empty list, so build never passes null for a repeated field. Assigning
    // emptyList() clears any IDs set earlier.
    @JvmField
    var refund_ids: List<String> = emptyList()

    @JvmField
    var dispute_ids: List<String> = emptyList()

    @JvmField
    var risk_evaluation: RiskEvaluation? = null

    @JvmField
    var terminal_checkout_id: String? = null

    @JvmField
    var account_id: String? = null

    // The Builder holds and passes on the real value. The redacted = true marking only takes
    // effect in toString and ADAPTER.redact.
    @JvmField
    var buyer_email_address: String? = null

    @JvmField
    var billing_address: Address? = null

    @JvmField
    var shipping_address: Address? = null

    @JvmField
    var note: String? = null

    @JvmField
    var statement_description_identifier: String? = null

    // Unlike disabled_capabilities, which is a nullable message, this is a string list that is
    // never null.
    @JvmField
    var capabilities: List<String> = emptyList()

    @JvmField
    var disabled_capabilities: CapabilitiesList? = null

    @JvmField
    var receipt_number: String? = null

    @JvmField
    var receipt_url: String? = null

    @JvmField
    var refund_policy: RefundPolicy? = null

    @JvmField
    var recurring_details: RecurringPaymentDetails? = null

    @JvmField
    var issuer_installment_details: IssuerInstallmentDetails? = null

    @JvmField
    var device_details: DeviceDetails? = null

    @JvmField
    var application_details: ApplicationDetails? = null

    @JvmField
    var foreign_exchange: ForeignExchange? = null

    @JvmField
    var buyer_currency_exchange: CurrencyExchange? = null

    @JvmField
    var proposal_id: String? = null

    // Three states: null means unset, while true and false are both explicit values that equals
    // and toString distinguish.
    @JvmField
    var is_offline_payment: Boolean? = null

    @JvmField
    var offline_payment_details: OfflinePaymentDetails? = null

    @JvmField
    var is_test_payment: Boolean? = null

    @JvmField
    var super_pos_metadata: SuperPosMetadata? = null

    @JvmField
    var authentication_result: AuthenticationResult? = null

    @JvmField
    var buyer_details: BuyerDetails? = null

    @JvmField
    var original_proposed_amounts: OriginalProposedAmounts? = null

    // version_token uses tag 1000, so its key takes two bytes on the wire. Only tags below 16 fit
    // a one-byte key.
    @JvmField
    var version_token: String? = null

    // Stored as Long? and encoded as INT64 under tag 1010. A negative value is legal for INT64 and
    // takes the full ten-byte varint.
    @JvmField
    var version: Long? = null

    /** The payment's unique identifier.  */
    fun id(id: String?): Builder {
      // Each singular setter stores its argument as given, null included, so passing null clears a
      // value set earlier.
      this.id = id
      // Returning this lets calls chain, as in Builder().id(x).status(y).build().
      return this
    }

    /** The timestamp for when the payment was created.  */
    fun created_at(created_at: String?): Builder {
      this.created_at = created_at
      return this
    }

    /** The timestamp for when the payment was last updated.  */
    fun updated_at(updated_at: String?): Builder {
      this.updated_at = updated_at
      return this
    }

    /** The payment amount, before tip.  */
    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    /** The tip amount.  */
    fun tip_money(tip_money: Money?): Builder {
      this.tip_money = tip_money
      return this
    }

    /** The tax amount charged for the payment.  */
    @Deprecated(message = "tax_money is deprecated")
    fun tax_money(tax_money: Money?): Builder {
      // A deprecated setter still stores the value, and encode still writes it under tag 26. The
      // annotation only warns callers when they compile.
      this.tax_money = tax_money
      return this
    }

    /** The total amount of the payment.  */
    fun total_money(total_money: Money?): Builder {
      this.total_money = total_money
      return this
    }

    /** The application fee amount.  */
    fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    // A collection setter validates before it stores. checkElementsNotNull runs first, so if it
    // throws, the previous list stays in place.
    fun app_fee_allocations(app_fee_allocations: List<AppFeeAllocation>): Builder {
      checkElementsNotNull(app_fee_allocations)
      this.app_fee_allocations = app_fee_allocations
      return this
    }

    /** The amount approved for this payment.  */
    fun approved_money(approved_money: Money?): Builder {
      this.approved_money = approved_money
      return this
    }

    /** The fees allocated to the payment.  */
    @Deprecated(message = "payment_fees_spec is deprecated")
    fun payment_fees_spec(payment_fees_spec: PaymentFeesSpec?): Builder {
      // Deprecated like tax_money, yet the value still reaches encode under tag 33.
      this.payment_fees_spec = payment_fees_spec
      return this
    }

    /** Details of processing fees associated with this payment.  */
    fun processing_fee(processing_fee: List<ProcessingFee>): Builder {
      // Same check-then-store order as the other list setters. The list object is kept as passed
      // until build hands it to the constructor.
      checkElementsNotNull(processing_fee)
      this.processing_fee = processing_fee
      return this
    }

    /** Details of associated application processing fees.  */
    fun app_processing_fee(app_processing_fee: List<AppProcessingFee>): Builder {
      checkElementsNotNull(app_processing_fee)
      this.app_processing_fee = app_processing_fee
      return this
    }

    /** The total amount of the refunds (if any) applied to the payment.  */
    fun refunded_money(refunded_money: Money?): Builder {
      this.refunded_money = refunded_money
      return this
    }

    /** The payment's current status.  */
    fun status(status: String?): Builder {
      this.status = status
      return this
    }

    /** The duration after which the `delay_action` is applied to the payment.  */
    fun delay_duration(delay_duration: String?): Builder {
      this.delay_duration = delay_duration
      return this
    }

    /** The action to be applied to the payment when the `delay_duration` has elapsed.  */
    fun delay_action(delay_action: String?): Builder {
      this.delay_action = delay_action
      return this
    }

    /** The timestamp at which the `delay_action` is applied.  */
    fun delayed_until(delayed_until: String?): Builder {
      this.delayed_until = delayed_until
      return this
    }

    /** The payment's source type.  */
    fun source_type(source_type: String?): Builder {
      this.source_type = source_type
      return this
    }

    /** The payment's card payment details.  */
    fun card_details(card_details: CardPaymentDetails?): Builder {
      this.card_details = card_details
      return this
    }

    /** The payment's balance payment details.  */
    @Deprecated(message = "balance_details is deprecated")
    fun balance_details(balance_details: BalancePaymentDetails?): Builder {
      this.balance_details = balance_details
      return this
    }

    /** The payment's cash payment details.  */
    fun cash_details(cash_details: CashPaymentDetails?): Builder {
      this.cash_details = cash_details
      return this
    }

    /** The payment's bank account payment details.  */
    fun bank_account_details(bank_account_details: BankAccountPaymentDetails?): Builder {
      this.bank_account_details = bank_account_details
      return this
    }

    /** The payment's electronic money payment details.  */
    fun electronic_money_details(electronic_money_details: ElectronicMoneyDetails?): Builder {
      this.electronic_money_details = electronic_money_details
      return this
    }

    /** The payment's external payment details.  */
    fun external_details(external_details: ExternalPaymentDetails?): Builder {
      this.external_details = external_details
      return this
    }

    /** The payment's digital wallet details.  */
    fun wallet_details(wallet_details: DigitalWalletDetails?): Builder {
      this.wallet_details = wallet_details
      return this
    }

    // A setter without a doc comment works the same way as the others: it stores the value, null
    // included, and returns the Builder.
    fun buy_now_pay_later_details(buy_now_pay_later_details: BuyNowPayLaterDetails?): Builder {
      this.buy_now_pay_later_details = buy_now_pay_later_details
      return this
    }

    fun square_account_details(square_account_details: SquareAccountDetails?): Builder {
      this.square_account_details = square_account_details
      return this
    }

    fun healthcare_details(healthcare_details: HealthcareDetails?): Builder {
      this.healthcare_details = healthcare_details
      return this
    }

    /** Stores details about the payment made by the trusted partner.  */
    fun trusted_partner_details(trusted_partner_details: TrustedPartnerDetails?): Builder {
      this.trusted_partner_details = trusted_partner_details
      return this
    }

    /** Stores details about stored value payment.  */
    fun stored_value_details(stored_value_details: StoredValuePaymentDetails?): Builder {
      this.stored_value_details = stored_value_details
      return this
    }

    /** The ID of the location associated with the payment.  */
    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    /** The ID of the order associated with the payment.  */
    fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    /** An optional ID that associates the payment with an entity in another system.  */
    fun reference_id(reference_id: String?): Builder {
      this.reference_id = reference_id
      return this
    }

    /** The ID of the customer associated with the payment.  */
    fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
      return this
    }

    /** The ID of the employee associated with the payment.  */
    @Deprecated(message = "employee_id is deprecated")
    fun employee_id(employee_id: String?): Builder {
      this.employee_id = employee_id
      return this
    }

    /** The identifier for the TeamMember who is associated with the payment.  */
    fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
      return this
    }

    /** IDs of the refunds applied to the payment.  */
    fun refund_ids(refund_ids: List<String>): Builder {
      // The list reference itself is stored, so if the caller changes that list before build,
      // build sees the changed contents.
      checkElementsNotNull(refund_ids)
      this.refund_ids = refund_ids
      return this
    }

    /** IDs of the disputes on the payment.  */
    fun dispute_ids(dispute_ids: List<String>): Builder {
      checkElementsNotNull(dispute_ids)
      this.dispute_ids = dispute_ids
      return this
    }

    /** The risk evaluation result for this payment.  */
    fun risk_evaluation(risk_evaluation: RiskEvaluation?): Builder {
      this.risk_evaluation = risk_evaluation
      return this
    }

    /** The ID of the Terminal checkout associated with the payment.  */
    fun terminal_checkout_id(terminal_checkout_id: String?): Builder {
      this.terminal_checkout_id = terminal_checkout_id
      return this
    }

    /** The account ID associated with the payment.  */
    fun account_id(account_id: String?): Builder {
      this.account_id = account_id
      return this
    }

    // The value set here reaches the built Payment unchanged. Hiding it happens later, in toString
    // and ADAPTER.redact.
    fun buyer_email_address(buyer_email_address: String?): Builder {
      this.buyer_email_address = buyer_email_address
      return this
    }

    // billing_address and shipping_address share the Address type and adapter but keep separate
    // tags, 28 and 29. Swapping the two setters would swap the addresses on the wire.
    fun billing_address(billing_address: Address?): Builder {
      this.billing_address = billing_address
      return this
    }

    fun shipping_address(shipping_address: Address?): Builder {
      this.shipping_address = shipping_address
      return this
    }

    /** An optional note for the payment.  */
    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    /** Statement description string.  */
    fun statement_description_identifier(statement_description_identifier: String?): Builder {
      this.statement_description_identifier = statement_description_identifier
      return this
    }

    // Follows the list-setter pattern: if checkElementsNotNull rejects the list, the assignment is
    // never reached.
    fun capabilities(capabilities: List<String>): Builder {
      checkElementsNotNull(capabilities)
      this.capabilities = capabilities
      return this
    }

    // Takes a whole CapabilitiesList message, and null clears it. This is separate from the
    // capabilities string list.
    fun disabled_capabilities(disabled_capabilities: CapabilitiesList?): Builder {
      this.disabled_capabilities = disabled_capabilities
      return this
    }

    /** The Receipt number of the payment.  */
    fun receipt_number(receipt_number: String?): Builder {
      this.receipt_number = receipt_number
      return this
    }

    /** The Receipt display url of the payment.  */
    fun receipt_url(receipt_url: String?): Builder {
      this.receipt_url = receipt_url
      return this
    }

    /** The refund policy of the payment.  */
    fun refund_policy(refund_policy: RefundPolicy?): Builder {
      this.refund_policy = refund_policy
      return this
    }

    fun recurring_details(recurring_details: RecurringPaymentDetails?): Builder {
      this.recurring_details = recurring_details
      return this
    }

    fun issuer_installment_details(issuer_installment_details: IssuerInstallmentDetails?): Builder {
      this.issuer_installment_details = issuer_installment_details
      return this
    }

    fun device_details(device_details: DeviceDetails?): Builder {
      this.device_details = device_details
      return this
    }

    fun application_details(application_details: ApplicationDetails?): Builder {
      this.application_details = application_details
      return this
    }

    /** The foreign exchange details of the payment.  */
    @Deprecated(message = "foreign_exchange is deprecated")
    fun foreign_exchange(foreign_exchange: ForeignExchange?): Builder {
      this.foreign_exchange = foreign_exchange
      return this
    }

    /** The currency exchange details of the payment.  */
    fun buyer_currency_exchange(buyer_currency_exchange: CurrencyExchange?): Builder {
      this.buyer_currency_exchange = buyer_currency_exchange
      return this
    }

    /** The ID of the proposal associated with the payment.  */
    fun proposal_id(proposal_id: String?): Builder {
      this.proposal_id = proposal_id
      return this
    }

    // Passing false is different from passing null. false is kept and encoded, while null leaves
    // the flag unset.
    fun is_offline_payment(is_offline_payment: Boolean?): Builder {
      this.is_offline_payment = is_offline_payment
      return this
    }

    fun offline_payment_details(offline_payment_details: OfflinePaymentDetails?): Builder {
      this.offline_payment_details = offline_payment_details
      return this
    }

    /** Whether the payment is a test payment.  */
    fun is_test_payment(is_test_payment: Boolean?): Builder {
      this.is_test_payment = is_test_payment
      return this
    }

    fun super_pos_metadata(super_pos_metadata: SuperPosMetadata?): Builder {
      this.super_pos_metadata = super_pos_metadata
      return this
    }

    fun authentication_result(authentication_result: AuthenticationResult?): Builder {
      this.authentication_result = authentication_result
      return this
    }

    /** Details about the buyer.  */
    fun buyer_details(buyer_details: BuyerDetails?): Builder {
      this.buyer_details = buyer_details
      return this
    }

    /** The originally proposed amounts of the payment.  */
    fun original_proposed_amounts(original_proposed_amounts: OriginalProposedAmounts?): Builder {
      this.original_proposed_amounts = original_proposed_amounts
      return this
    }

    fun version_token(version_token: String?): Builder {
      this.version_token = version_token
      return this
    }

    /** The version of the payment's data.  */
    fun version(version: Long?): Builder {
      this.version = version
      return this
    }

    // Creates the Payment from the current field values using named arguments, so the order of the
    // arguments has no effect. buildUnknownFields supplies any bytes added through
    // addUnknownFields, such as those newBuilder copied in.
    override fun build(): Payment {
      // The constructor runs immutableCopyOf on each list, so lists assigned straight to the
      // public fields also pass through it here.
      return Payment(
          id = id,
          created_at = created_at,
          updated_at = updated_at,
          amount_money = amount_money,
          tip_money = tip_money,
          tax_money = tax_money,
          total_money = total_money,
          app_fee_money = app_fee_money,
          app_fee_allocations = app_fee_allocations,
          approved_money = approved_money,
          payment_fees_spec = payment_fees_spec,
          processing_fee = processing_fee,
          app_processing_fee = app_processing_fee,
          refunded_money = refunded_money,
          status = status,
          delay_duration = delay_duration,
          delay_action = delay_action,
          delayed_until = delayed_until,
          source_type = source_type,
          card_details = card_details,
          balance_details = balance_details,
          cash_details = cash_details,
          bank_account_details = bank_account_details,
          electronic_money_details = electronic_money_details,
          external_details = external_details,
          wallet_details = wallet_details,
          buy_now_pay_later_details = buy_now_pay_later_details,
          square_account_details = square_account_details,
          healthcare_details = healthcare_details,
          trusted_partner_details = trusted_partner_details,
          stored_value_details = stored_value_details,
          location_id = location_id,
          order_id = order_id,
          reference_id = reference_id,
          customer_id = customer_id,
          employee_id = employee_id,
          team_member_id = team_member_id,
          refund_ids = refund_ids,
          dispute_ids = dispute_ids,
          risk_evaluation = risk_evaluation,
          terminal_checkout_id = terminal_checkout_id,
          account_id = account_id,
          buyer_email_address = buyer_email_address,
          billing_address = billing_address,
          shipping_address = shipping_address,
          note = note,
          statement_description_identifier = statement_description_identifier,
          capabilities = capabilities,
          disabled_capabilities = disabled_capabilities,
          receipt_number = receipt_number,
          receipt_url = receipt_url,
          refund_policy = refund_policy,
          recurring_details = recurring_details,
          issuer_installment_details = issuer_installment_details,
          device_details = device_details,
          application_details = application_details,
          foreign_exchange = foreign_exchange,
          buyer_currency_exchange = buyer_currency_exchange,
          proposal_id = proposal_id,
          is_offline_payment = is_offline_payment,
          offline_payment_details = offline_payment_details,
          is_test_payment = is_test_payment,
          super_pos_metadata = super_pos_metadata,
          authentication_result = authentication_result,
          buyer_details = buyer_details,
          original_proposed_amounts = original_proposed_amounts,
          version_token = version_token,
          version = version,
          unknownFields = buildUnknownFields(),
      )
    }
  }

  // Holds the shared ADAPTER, the serialization constant, the Parcelable CREATOR and a build
  // helper that applies a lambda to a new Builder and builds the result.
  companion object {
    /**
     * An anonymous ProtoAdapter created with LENGTH_DELIMITED encoding, the Payment class, a type
     * URL, proto2 syntax, no identity value and the schema file path. The Payment constructor
     * passes it to AndroidMessage, so every instance serializes through this object, and CREATOR
     * reuses it for Parcels.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Payment> = object : ProtoAdapter<Payment>(
      FieldEncoding.LENGTH_DELIMITED, 
      Payment::class, 
      "type.googleapis.com/squareup.connect.v2.Payment", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // Returns the number of bytes the encoders will produce: the length of unknownFields plus
      // each field's tagged size. It must list the same tag and adapter pairs as both encode
      // methods, or a length prefix computed from it would not match the bytes actually written.
      override fun encodedSize(value: Payment): Int {
        // Unknown bytes are counted as they are, because both encoders write them back unchanged.
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the key, any length prefix and the value. A 3-byte ASCII id
        // under tag 1 costs 1 key byte + 1 length byte + 3 = 5.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at)
        // Nested messages are sized through their own adapters, which in turn size each of their
        // own fields.
        size += Money.ADAPTER.encodedSizeWithTag(4, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(5, value.tip_money)
        // tax_money is deprecated but still counted, because both encoders still write it under
        // tag 26.
        size += Money.ADAPTER.encodedSizeWithTag(26, value.tax_money)
        size += Money.ADAPTER.encodedSizeWithTag(32, value.total_money)
        size += Money.ADAPTER.encodedSizeWithTag(6, value.app_fee_money)
        // asRepeated sizes each element as its own tagged entry, so n allocations cost n keys plus
        // n length-prefixed bodies.
        size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(73, value.app_fee_allocations)
        size += Money.ADAPTER.encodedSizeWithTag(35, value.approved_money)
        size += PaymentFeesSpec.ADAPTER.encodedSizeWithTag(33, value.payment_fees_spec)
        size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(25, value.processing_fee)
        size += AppProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(36,
            value.app_processing_fee)
        size += Money.ADAPTER.encodedSizeWithTag(7, value.refunded_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(43, value.delay_action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.delayed_until)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.source_type)
        size += CardPaymentDetails.ADAPTER.encodedSizeWithTag(12, value.card_details)
        size += BalancePaymentDetails.ADAPTER.encodedSizeWithTag(14, value.balance_details)
        size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(39, value.cash_details)
        size += BankAccountPaymentDetails.ADAPTER.encodedSizeWithTag(49,
            value.bank_account_details)
        size += ElectronicMoneyDetails.ADAPTER.encodedSizeWithTag(65,
            value.electronic_money_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(40, value.external_details)
        size += DigitalWalletDetails.ADAPTER.encodedSizeWithTag(48, value.wallet_details)
        size += BuyNowPayLaterDetails.ADAPTER.encodedSizeWithTag(54,
            value.buy_now_pay_later_details)
        size += SquareAccountDetails.ADAPTER.encodedSizeWithTag(56, value.square_account_details)
        size += HealthcareDetails.ADAPTER.encodedSizeWithTag(60, value.healthcare_details)
        size += TrustedPartnerDetails.ADAPTER.encodedSizeWithTag(69,
            value.trusted_partner_details)
        size += StoredValuePaymentDetails.ADAPTER.encodedSizeWithTag(74,
            value.stored_value_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.employee_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(52, value.team_member_id)
        // Repeated strings are not packed: each ID carries its own key and length. Two 4-byte IDs
        // under tag 18 cost (2 + 1 + 4) * 2 = 14 bytes, because tags from 16 through 2047 need a
        // two-byte key.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.refund_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.dispute_ids)
        size += RiskEvaluation.ADAPTER.encodedSizeWithTag(21, value.risk_evaluation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.terminal_checkout_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.buyer_email_address)
        size += Address.ADAPTER.encodedSizeWithTag(28, value.billing_address)
        size += Address.ADAPTER.encodedSizeWithTag(29, value.shipping_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.statement_description_identifier)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(38, value.capabilities)
        size += CapabilitiesList.ADAPTER.encodedSizeWithTag(58, value.disabled_capabilities)
        size += ProtoAdapter.STRING.encodedSizeWithTag(41, value.receipt_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(42, value.receipt_url)
        size += RefundPolicy.ADAPTER.encodedSizeWithTag(45, value.refund_policy)
        size += RecurringPaymentDetails.ADAPTER.encodedSizeWithTag(50, value.recurring_details)
        size += IssuerInstallmentDetails.ADAPTER.encodedSizeWithTag(63,
            value.issuer_installment_details)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(51, value.device_details)
        size += ApplicationDetails.ADAPTER.encodedSizeWithTag(53, value.application_details)
        size += ForeignExchange.ADAPTER.encodedSizeWithTag(55, value.foreign_exchange)
        size += CurrencyExchange.ADAPTER.encodedSizeWithTag(72, value.buyer_currency_exchange)
        size += ProtoAdapter.STRING.encodedSizeWithTag(59, value.proposal_id)
        // A set bool costs its key plus one byte. Tag 64 needs a two-byte key, so a set
        // is_offline_payment adds 3 bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(64, value.is_offline_payment)
        size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(67,
            value.offline_payment_details)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(62, value.is_test_payment)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(68, value.super_pos_metadata)
        size += AuthenticationResult.ADAPTER.encodedSizeWithTag(70, value.authentication_result)
        size += BuyerDetails.ADAPTER.encodedSizeWithTag(75, value.buyer_details)
        size += OriginalProposedAmounts.ADAPTER.encodedSizeWithTag(76,
            value.original_proposed_amounts)
        // Tags 1000 and 1010 are still below 2048, so their keys take two bytes each. A version of
        // 1 adds 2 + 1 = 3 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1000, value.version_token)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1010, value.version)
        // The total covers only this message's body. When Payment is nested in another message,
        // the outer key and length are counted by the caller.
        return size
      }

      // Writes each field in declaration order, not tag order, then appends the unknown bytes.
      // Decoders match fields by tag, so any order decodes, but changing this order changes the
      // exact bytes produced, and the reverse encoder must stay its mirror image.
      override fun encode(writer: ProtoWriter, value: Payment) {
        // Tag 1 comes first, and the call sequence that follows must equal the reverse encoder's
        // sequence read backward.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money)
        // tax_money, at tag 26, follows tip_money because writes follow schema order, so tags on
        // the wire are not ascending.
        Money.ADAPTER.encodeWithTag(writer, 26, value.tax_money)
        Money.ADAPTER.encodeWithTag(writer, 32, value.total_money)
        Money.ADAPTER.encodeWithTag(writer, 6, value.app_fee_money)
        // Each allocation is written as its own tag-73 entry, and decode appends them back in the
        // order they were written.
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 73, value.app_fee_allocations)
        Money.ADAPTER.encodeWithTag(writer, 35, value.approved_money)
        PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 33, value.payment_fees_spec)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.processing_fee)
        AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.app_processing_fee)
        Money.ADAPTER.encodeWithTag(writer, 7, value.refunded_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 43, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 44, value.delayed_until)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_type)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 12, value.card_details)
        BalancePaymentDetails.ADAPTER.encodeWithTag(writer, 14, value.balance_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 39, value.cash_details)
        BankAccountPaymentDetails.ADAPTER.encodeWithTag(writer, 49, value.bank_account_details)
        ElectronicMoneyDetails.ADAPTER.encodeWithTag(writer, 65, value.electronic_money_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 40, value.external_details)
        DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 48, value.wallet_details)
        BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 54, value.buy_now_pay_later_details)
        SquareAccountDetails.ADAPTER.encodeWithTag(writer, 56, value.square_account_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 60, value.healthcare_details)
        TrustedPartnerDetails.ADAPTER.encodeWithTag(writer, 69, value.trusted_partner_details)
        StoredValuePaymentDetails.ADAPTER.encodeWithTag(writer, 74, value.stored_value_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 52, value.team_member_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.refund_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.dispute_ids)
        RiskEvaluation.ADAPTER.encodeWithTag(writer, 21, value.risk_evaluation)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.account_id)
        // The redacted fields are still written in full, so serialized bytes carry the buyer
        // email, both addresses and the note. Redaction only affects toString and ADAPTER.redact.
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.buyer_email_address)
        Address.ADAPTER.encodeWithTag(writer, 28, value.billing_address)
        Address.ADAPTER.encodeWithTag(writer, 29, value.shipping_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.statement_description_identifier)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 38, value.capabilities)
        CapabilitiesList.ADAPTER.encodeWithTag(writer, 58, value.disabled_capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 41, value.receipt_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 42, value.receipt_url)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 45, value.refund_policy)
        RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 50, value.recurring_details)
        IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 63, value.issuer_installment_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 51, value.device_details)
        ApplicationDetails.ADAPTER.encodeWithTag(writer, 53, value.application_details)
        // foreign_exchange and buyer_currency_exchange have different tags, 55 and 72, and
        // different types, and both are written when both are set.
        ForeignExchange.ADAPTER.encodeWithTag(writer, 55, value.foreign_exchange)
        CurrencyExchange.ADAPTER.encodeWithTag(writer, 72, value.buyer_currency_exchange)
        ProtoAdapter.STRING.encodeWithTag(writer, 59, value.proposal_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.is_offline_payment)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 67, value.offline_payment_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.is_test_payment)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
        AuthenticationResult.ADAPTER.encodeWithTag(writer, 70, value.authentication_result)
        BuyerDetails.ADAPTER.encodeWithTag(writer, 75, value.buyer_details)
        OriginalProposedAmounts.ADAPTER.encodeWithTag(writer, 76, value.original_proposed_amounts)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.version_token)
        ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
        // Unknown bytes go last, after every modeled field, and encodedSize has already counted
        // them.
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields as the forward encoder but calls them in exactly the opposite
      // order, starting with the unknown bytes. ReverseProtoWriter fills its output from the end
      // toward the start, so this sequence produces the same layout as the forward encoder: id
      // first and unknownFields last. A field added to one encoder must go into the other at the
      // mirrored position.
      override fun encode(writer: ReverseProtoWriter, value: Payment) {
        // Written first here so that these bytes end up last in the output, matching the forward
        // encoder.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 1000, value.version_token)
        OriginalProposedAmounts.ADAPTER.encodeWithTag(writer, 76, value.original_proposed_amounts)
        BuyerDetails.ADAPTER.encodeWithTag(writer, 75, value.buyer_details)
        AuthenticationResult.ADAPTER.encodeWithTag(writer, 70, value.authentication_result)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
        ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.is_test_payment)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 67, value.offline_payment_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.is_offline_payment)
        ProtoAdapter.STRING.encodeWithTag(writer, 59, value.proposal_id)
        CurrencyExchange.ADAPTER.encodeWithTag(writer, 72, value.buyer_currency_exchange)
        ForeignExchange.ADAPTER.encodeWithTag(writer, 55, value.foreign_exchange)
        ApplicationDetails.ADAPTER.encodeWithTag(writer, 53, value.application_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 51, value.device_details)
        IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 63,
            value.issuer_installment_details)
        RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 50, value.recurring_details)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 45, value.refund_policy)
        ProtoAdapter.STRING.encodeWithTag(writer, 42, value.receipt_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 41, value.receipt_number)
        CapabilitiesList.ADAPTER.encodeWithTag(writer, 58, value.disabled_capabilities)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 38, value.capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.note)
        Address.ADAPTER.encodeWithTag(writer, 29, value.shipping_address)
        Address.ADAPTER.encodeWithTag(writer, 28, value.billing_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.buyer_email_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.terminal_checkout_id)
        RiskEvaluation.ADAPTER.encodeWithTag(writer, 21, value.risk_evaluation)
        // dispute_ids comes before refund_ids here because the forward encoder writes refund_ids
        // first.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.dispute_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.refund_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 52, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.location_id)
        StoredValuePaymentDetails.ADAPTER.encodeWithTag(writer, 74, value.stored_value_details)
        TrustedPartnerDetails.ADAPTER.encodeWithTag(writer, 69, value.trusted_partner_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 60, value.healthcare_details)
        SquareAccountDetails.ADAPTER.encodeWithTag(writer, 56, value.square_account_details)
        BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 54, value.buy_now_pay_later_details)
        DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 48, value.wallet_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 40, value.external_details)
        ElectronicMoneyDetails.ADAPTER.encodeWithTag(writer, 65, value.electronic_money_details)
        BankAccountPaymentDetails.ADAPTER.encodeWithTag(writer, 49, value.bank_account_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 39, value.cash_details)
        BalancePaymentDetails.ADAPTER.encodeWithTag(writer, 14, value.balance_details)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 12, value.card_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.source_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 44, value.delayed_until)
        ProtoAdapter.STRING.encodeWithTag(writer, 43, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
        Money.ADAPTER.encodeWithTag(writer, 7, value.refunded_money)
        AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 36, value.app_processing_fee)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.processing_fee)
        PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 33, value.payment_fees_spec)
        Money.ADAPTER.encodeWithTag(writer, 35, value.approved_money)
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 73, value.app_fee_allocations)
        Money.ADAPTER.encodeWithTag(writer, 6, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 32, value.total_money)
        Money.ADAPTER.encodeWithTag(writer, 26, value.tax_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at)
        // id is written last here so it lands first in the final bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Reads one Payment from the current message. Every field starts as null or an empty mutable
      // list, the loop assigns values by tag until the message ends, and the constructor then
      // receives the lists. Fields may arrive in any order and more than once: a repeated singular
      // tag replaces the earlier value, while list tags append. Tags not listed here are kept as
      // raw bytes.
      override fun decode(reader: ProtoReader): Payment {
        // The locals mirror the constructor parameters. Any field never seen on the wire stays
        // null, which means unset.
        var id: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var amount_money: Money? = null
        var tip_money: Money? = null
        var tax_money: Money? = null
        var total_money: Money? = null
        var app_fee_money: Money? = null
        // Repeated fields collect into local mutable lists, which the constructor then passes
        // through immutableCopyOf.
        val app_fee_allocations = mutableListOf<AppFeeAllocation>()
        var approved_money: Money? = null
        var payment_fees_spec: PaymentFeesSpec? = null
        val processing_fee = mutableListOf<ProcessingFee>()
        val app_processing_fee = mutableListOf<AppProcessingFee>()
        var refunded_money: Money? = null
        var status: String? = null
        var delay_duration: String? = null
        var delay_action: String? = null
        var delayed_until: String? = null
        var source_type: String? = null
        var card_details: CardPaymentDetails? = null
        var balance_details: BalancePaymentDetails? = null
        var cash_details: CashPaymentDetails? = null
        var bank_account_details: BankAccountPaymentDetails? = null
        var electronic_money_details: ElectronicMoneyDetails? = null
        var external_details: ExternalPaymentDetails? = null
        var wallet_details: DigitalWalletDetails? = null
        var buy_now_pay_later_details: BuyNowPayLaterDetails? = null
        var square_account_details: SquareAccountDetails? = null
        var healthcare_details: HealthcareDetails? = null
        var trusted_partner_details: TrustedPartnerDetails? = null
        var stored_value_details: StoredValuePaymentDetails? = null
        var location_id: String? = null
        var order_id: String? = null
        var reference_id: String? = null
        var customer_id: String? = null
        var employee_id: String? = null
        var team_member_id: String? = null
        val refund_ids = mutableListOf<String>()
        val dispute_ids = mutableListOf<String>()
        var risk_evaluation: RiskEvaluation? = null
        var terminal_checkout_id: String? = null
        var account_id: String? = null
        var buyer_email_address: String? = null
        var billing_address: Address? = null
        var shipping_address: Address? = null
        var note: String? = null
        var statement_description_identifier: String? = null
        val capabilities = mutableListOf<String>()
        var disabled_capabilities: CapabilitiesList? = null
        var receipt_number: String? = null
        var receipt_url: String? = null
        var refund_policy: RefundPolicy? = null
        var recurring_details: RecurringPaymentDetails? = null
        var issuer_installment_details: IssuerInstallmentDetails? = null
        var device_details: DeviceDetails? = null
        var application_details: ApplicationDetails? = null
        var foreign_exchange: ForeignExchange? = null
        var buyer_currency_exchange: CurrencyExchange? = null
        var proposal_id: String? = null
        var is_offline_payment: Boolean? = null
        var offline_payment_details: OfflinePaymentDetails? = null
        var is_test_payment: Boolean? = null
        var super_pos_metadata: SuperPosMetadata? = null
        var authentication_result: AuthenticationResult? = null
        var buyer_details: BuyerDetails? = null
        var original_proposed_amounts: OriginalProposedAmounts? = null
        var version_token: String? = null
        var version: Long? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop, so the read stays bounded to this message.
        val token = reader.beginMessage()
        // nextTag returns -1 when this message ends. Every other tag is handled by a branch or by
        // the else, so the loop exits only through the -1 branch or an exception from the reader.
        while (true) when (val tag = reader.nextTag()) {
          -1 -> break
          // Each branch decodes one value with the adapter for its tag. If id appears twice, the
          // second value is kept.
          1 -> id = ProtoAdapter.STRING.decode(reader)
          2 -> created_at = ProtoAdapter.STRING.decode(reader)
          3 -> updated_at = ProtoAdapter.STRING.decode(reader)
          // Nested messages are decoded whole and then assigned, so a second tag-4 entry replaces
          // the earlier amount instead of merging with it.
          4 -> amount_money = Money.ADAPTER.decode(reader)
          5 -> tip_money = Money.ADAPTER.decode(reader)
          6 -> app_fee_money = Money.ADAPTER.decode(reader)
          7 -> refunded_money = Money.ADAPTER.decode(reader)
          8 -> status = ProtoAdapter.STRING.decode(reader)
          9 -> delay_duration = ProtoAdapter.STRING.decode(reader)
          // Tags 10 and 13 have no branch, so like any other unmodeled tag they fall to the else
          // and go into unknownFields.
          11 -> source_type = ProtoAdapter.STRING.decode(reader)
          12 -> card_details = CardPaymentDetails.ADAPTER.decode(reader)
          14 -> balance_details = BalancePaymentDetails.ADAPTER.decode(reader)
          15 -> location_id = ProtoAdapter.STRING.decode(reader)
          16 -> order_id = ProtoAdapter.STRING.decode(reader)
          17 -> reference_id = ProtoAdapter.STRING.decode(reader)
          // Repeated tags append in arrival order: two tag-18 entries "r1" then "r2" give
          // refund_ids = [r1, r2].
          18 -> refund_ids.add(ProtoAdapter.STRING.decode(reader))
          19 -> dispute_ids.add(ProtoAdapter.STRING.decode(reader))
          21 -> risk_evaluation = RiskEvaluation.ADAPTER.decode(reader)
          23 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
          24 -> account_id = ProtoAdapter.STRING.decode(reader)
          // processing_fee arrives under tag 25, between account_id and tax_money, because the
          // branches are sorted by tag, not by field order.
          25 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
          26 -> tax_money = Money.ADAPTER.decode(reader)
          27 -> buyer_email_address = ProtoAdapter.STRING.decode(reader)
          28 -> billing_address = Address.ADAPTER.decode(reader)
          29 -> shipping_address = Address.ADAPTER.decode(reader)
          30 -> note = ProtoAdapter.STRING.decode(reader)
          31 -> customer_id = ProtoAdapter.STRING.decode(reader)
          32 -> total_money = Money.ADAPTER.decode(reader)
          33 -> payment_fees_spec = PaymentFeesSpec.ADAPTER.decode(reader)
          34 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
          35 -> approved_money = Money.ADAPTER.decode(reader)
          36 -> app_processing_fee.add(AppProcessingFee.ADAPTER.decode(reader))
          37 -> employee_id = ProtoAdapter.STRING.decode(reader)
          38 -> capabilities.add(ProtoAdapter.STRING.decode(reader))
          39 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
          40 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
          41 -> receipt_number = ProtoAdapter.STRING.decode(reader)
          42 -> receipt_url = ProtoAdapter.STRING.decode(reader)
          43 -> delay_action = ProtoAdapter.STRING.decode(reader)
          44 -> delayed_until = ProtoAdapter.STRING.decode(reader)
          45 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
          48 -> wallet_details = DigitalWalletDetails.ADAPTER.decode(reader)
          49 -> bank_account_details = BankAccountPaymentDetails.ADAPTER.decode(reader)
          50 -> recurring_details = RecurringPaymentDetails.ADAPTER.decode(reader)
          51 -> device_details = DeviceDetails.ADAPTER.decode(reader)
          52 -> team_member_id = ProtoAdapter.STRING.decode(reader)
          53 -> application_details = ApplicationDetails.ADAPTER.decode(reader)
          54 -> buy_now_pay_later_details = BuyNowPayLaterDetails.ADAPTER.decode(reader)
          55 -> foreign_exchange = ForeignExchange.ADAPTER.decode(reader)
          56 -> square_account_details = SquareAccountDetails.ADAPTER.decode(reader)
          // Tag 58 fills the nested CapabilitiesList message, while tag 38 above appends single
          // capability strings.
          58 -> disabled_capabilities = CapabilitiesList.ADAPTER.decode(reader)
          59 -> proposal_id = ProtoAdapter.STRING.decode(reader)
          60 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
          // BOOL decoding sets the nullable flag, so an explicit false on the wire stays distinct
          // from an absent tag.
          62 -> is_test_payment = ProtoAdapter.BOOL.decode(reader)
          63 -> issuer_installment_details = IssuerInstallmentDetails.ADAPTER.decode(reader)
          64 -> is_offline_payment = ProtoAdapter.BOOL.decode(reader)
          65 -> electronic_money_details = ElectronicMoneyDetails.ADAPTER.decode(reader)
          67 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
          68 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
          69 -> trusted_partner_details = TrustedPartnerDetails.ADAPTER.decode(reader)
          70 -> authentication_result = AuthenticationResult.ADAPTER.decode(reader)
          72 -> buyer_currency_exchange = CurrencyExchange.ADAPTER.decode(reader)
          // Tag-73 entries may be interleaved with other tags on the wire and still collect in the
          // order they arrive.
          73 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
          74 -> stored_value_details = StoredValuePaymentDetails.ADAPTER.decode(reader)
          75 -> buyer_details = BuyerDetails.ADAPTER.decode(reader)
          76 -> original_proposed_amounts = OriginalProposedAmounts.ADAPTER.decode(reader)
          // The high tags 1000 and 1010 are handled like any other. version is read as INT64 into
          // a Long.
          1000 -> version_token = ProtoAdapter.STRING.decode(reader)
          1010 -> version = ProtoAdapter.INT64.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        // endMessageAndGetUnknownFields is called only after the loop has consumed every tag, so
        // it returns all the skipped bytes, and the constructor receives the mutable lists and
        // passes each through immutableCopyOf.
        return Payment(
          id = id,
          created_at = created_at,
          updated_at = updated_at,
          amount_money = amount_money,
          tip_money = tip_money,
          tax_money = tax_money,
          total_money = total_money,
          app_fee_money = app_fee_money,
          app_fee_allocations = app_fee_allocations,
          approved_money = approved_money,
          payment_fees_spec = payment_fees_spec,
          processing_fee = processing_fee,
          app_processing_fee = app_processing_fee,
          refunded_money = refunded_money,
          status = status,
          delay_duration = delay_duration,
          delay_action = delay_action,
          delayed_until = delayed_until,
          source_type = source_type,
          card_details = card_details,
          balance_details = balance_details,
          cash_details = cash_details,
          bank_account_details = bank_account_details,
          electronic_money_details = electronic_money_details,
          external_details = external_details,
          wallet_details = wallet_details,
          buy_now_pay_later_details = buy_now_pay_later_details,
          square_account_details = square_account_details,
          healthcare_details = healthcare_details,
          trusted_partner_details = trusted_partner_details,
          stored_value_details = stored_value_details,
          location_id = location_id,
          order_id = order_id,
          reference_id = reference_id,
          customer_id = customer_id,
          employee_id = employee_id,
          team_member_id = team_member_id,
          refund_ids = refund_ids,
          dispute_ids = dispute_ids,
          risk_evaluation = risk_evaluation,
          terminal_checkout_id = terminal_checkout_id,
          account_id = account_id,
          buyer_email_address = buyer_email_address,
          billing_address = billing_address,
          shipping_address = shipping_address,
          note = note,
          statement_description_identifier = statement_description_identifier,
          capabilities = capabilities,
          disabled_capabilities = disabled_capabilities,
          receipt_number = receipt_number,
          receipt_url = receipt_url,
          refund_policy = refund_policy,
          recurring_details = recurring_details,
          issuer_installment_details = issuer_installment_details,
          device_details = device_details,
          application_details = application_details,
          foreign_exchange = foreign_exchange,
          buyer_currency_exchange = buyer_currency_exchange,
          proposal_id = proposal_id,
          is_offline_payment = is_offline_payment,
          offline_payment_details = offline_payment_details,
          is_test_payment = is_test_payment,
          super_pos_metadata = super_pos_metadata,
          authentication_result = authentication_result,
          buyer_details = buyer_details,
          original_proposed_amounts = original_proposed_amounts,
          version_token = version_token,
          version = version,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested messages are redacted; the redacted buyer fields and unknown fields are cleared.
      override fun redact(value: Payment): Payment = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(Money.ADAPTER::redact),
        tax_money = value.tax_money?.let(Money.ADAPTER::redact),
        total_money = value.total_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        app_fee_allocations = value.app_fee_allocations.redactElements(AppFeeAllocation.ADAPTER),
        approved_money = value.approved_money?.let(Money.ADAPTER::redact),
        payment_fees_spec = value.payment_fees_spec?.let(PaymentFeesSpec.ADAPTER::redact),
        processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER),
        app_processing_fee = value.app_processing_fee.redactElements(AppProcessingFee.ADAPTER),
        refunded_money = value.refunded_money?.let(Money.ADAPTER::redact),
        card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact),
        balance_details = value.balance_details?.let(BalancePaymentDetails.ADAPTER::redact),
        cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact),
        bank_account_details = value.bank_account_details?.let(BankAccountPaymentDetails.ADAPTER::redact),
        electronic_money_details = value.electronic_money_details?.let(ElectronicMoneyDetails.ADAPTER::redact),
        external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact),
        wallet_details = value.wallet_details?.let(DigitalWalletDetails.ADAPTER::redact),
        buy_now_pay_later_details = value.buy_now_pay_later_details?.let(BuyNowPayLaterDetails.ADAPTER::redact),
        square_account_details = value.square_account_details?.let(SquareAccountDetails.ADAPTER::redact),
        healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact),
        trusted_partner_details = value.trusted_partner_details?.let(TrustedPartnerDetails.ADAPTER::redact),
        stored_value_details = value.stored_value_details?.let(StoredValuePaymentDetails.ADAPTER::redact),
        risk_evaluation = value.risk_evaluation?.let(RiskEvaluation.ADAPTER::redact),
        disabled_capabilities = value.disabled_capabilities?.let(CapabilitiesList.ADAPTER::redact),
        refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact),
        recurring_details = value.recurring_details?.let(RecurringPaymentDetails.ADAPTER::redact),
        issuer_installment_details = value.issuer_installment_details?.let(IssuerInstallmentDetails.ADAPTER::redact),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        application_details = value.application_details?.let(ApplicationDetails.ADAPTER::redact),
        foreign_exchange = value.foreign_exchange?.let(ForeignExchange.ADAPTER::redact),
        buyer_currency_exchange = value.buyer_currency_exchange?.let(CurrencyExchange.ADAPTER::redact),
        offline_payment_details = value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact),
        super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
        authentication_result = value.authentication_result?.let(AuthenticationResult.ADAPTER::redact),
        buyer_details = value.buyer_details?.let(BuyerDetails.ADAPTER::redact),
        original_proposed_amounts = value.original_proposed_amounts?.let(OriginalProposedAmounts.ADAPTER::redact),
        buyer_email_address = null,
        billing_address = null,
        shipping_address = null,
        note = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Payment's Java serialization version is fixed at 0.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<Payment> = AndroidMessage.newCreator(ADAPTER)

    /**
     * @param body An action to run on the [Payment.Builder]
     */
    fun build(body: Builder.() -> Unit): Payment = Builder().apply(body).build()
  }
}
