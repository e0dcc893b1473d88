/*
 * Defines CreatePaymentRequest, an immutable protocol-buffer message for the Wire runtime. It
 * holds one nullable property per optional proto2 field and one immutable list per repeated field.
 * The constructor, the chained Builder, the companion build DSL and copy all end in the same
 * primary constructor, which turns the five lists into immutable copies. The companion ADAPTER is
 * the single codec: it sizes, writes forward or in reverse, reads and redacts, and CREATOR hands
 * it to Android parceling. Tags the reader does not recognise are kept in unknownFields, so a
 * decode followed by an encode writes them back. toString and redact hide the eight fields marked
 * redacted.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Primary constructor taking every field by name, with a null or empty default for each, so
 * callers name only what they set. Fields whose annotations sit here become properties directly.
 * card_present_options, idempotency_key, tax_money, app_fee_money and the five list parameters are
 * plain parameters, assigned to properties in the class body below. Each WireField tag is the wire
 * number, and schemaIndex is the position in declaration order; the two often differ, so
 * card_surcharge_money has tag 62 but schemaIndex 6. unknownFields and ADAPTER go to
 * AndroidMessage, which makes the class Parcelable and provides the hashCode slot used further
 * down.
 */
class CreatePaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    redacted = true,
  )
  @JvmField
  val source_id: String? = null,
  card_present_options: CardPresentOptions? = null,
  idempotency_key: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val tip_money: Money? = null,
  tax_money: Money? = null,
  @field:WireField(
    tag = 62,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val card_surcharge_money: Money? = null,
  app_fee_money: Money? = null,
  app_fee_allocations: List<AppFeeAllocation> = emptyList(),
  @field:WireField(
    tag = 46,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  @JvmField
  val app_fee_location_id: String? = null,
  @Deprecated(message = "payment_fees_spec is deprecated")
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.PaymentFeesSpec#ADAPTER",
    schemaIndex = 10,
  )
  @JvmField
  val payment_fees_spec: PaymentFeesSpec? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11,
  )
  @JvmField
  val delay_duration: String? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12,
  )
  @JvmField
  val delay_action: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 13,
  )
  @JvmField
  val autocomplete: Boolean? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 14,
  )
  @JvmField
  val create_order: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
  )
  @JvmField
  val customer_id: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
  )
  @JvmField
  val location_id: String? = null,
  @Deprecated(message = "employee_id is deprecated")
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18,
  )
  @JvmField
  val employee_id: String? = null,
  @field:WireField(
    tag = 47,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 19,
  )
  @JvmField
  val team_member_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 20,
  )
  @JvmField
  val reference_id: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 21,
  )
  @JvmField
  val verification_token: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 22,
  )
  @JvmField
  val terminal_checkout_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 23,
  )
  @JvmField
  val accept_partial_authorization: Boolean? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 24,
    redacted = true,
  )
  @JvmField
  val buyer_email_address: String? = null,
  @field:WireField(
    tag = 60,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 25,
    redacted = true,
  )
  @JvmField
  val buyer_first_name: String? = null,
  @field:WireField(
    tag = 61,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 26,
    redacted = true,
  )
  @JvmField
  val buyer_last_name: String? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 27,
    redacted = true,
  )
  @JvmField
  val buyer_phone_number: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    schemaIndex = 28,
    redacted = true,
  )
  @JvmField
  val billing_address: Address? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    schemaIndex = 29,
    redacted = true,
  )
  @JvmField
  val shipping_address: Address? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 30,
    redacted = true,
  )
  @JvmField
  val note: String? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 31,
  )
  @JvmField
  val statement_description_identifier: String? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 32,
  )
  @JvmField
  val requested_statement_description: String? = null,
  revenue_association_tags: List<String> = emptyList(),
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 34,
  )
  @JvmField
  val application_id_attribution: String? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER",
    schemaIndex = 35,
  )
  @JvmField
  val geo_location: GeoLocation? = null,
  auxiliary_info: List<AuxiliaryInfo> = emptyList(),
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
    schemaIndex = 37,
  )
  @JvmField
  val cash_details: CashPaymentDetails? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
    schemaIndex = 38,
  )
  @JvmField
  val external_details: ExternalPaymentDetails? = null,
  @field:WireField(
    tag = 56,
    adapter = "com.squareup.protos.connect.v2.AsyncTransactionCreationDetails#ADAPTER",
    schemaIndex = 39,
  )
  @JvmField
  val async_transaction_creation_details: AsyncTransactionCreationDetails? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.protos.connect.v2.CardPayInDetails#ADAPTER",
    schemaIndex = 40,
  )
  @JvmField
  val payin_details: CardPayInDetails? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.squareup.protos.connect.v2.BillPayPullDetails#ADAPTER",
    schemaIndex = 41,
  )
  @JvmField
  val billpay_pull_details: BillPayPullDetails? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 42,
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 43,
  )
  @JvmField
  val square_product: String? = null,
  additional_square_product_details: List<AdditionalSquareProductDetails> = emptyList(),
  @field:WireField(
    tag = 48,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 45,
  )
  @JvmField
  val fee_plan_product: String? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.protos.connect.v2.RefundPolicy#ADAPTER",
    schemaIndex = 46,
  )
  @JvmField
  val refund_policy: RefundPolicy? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER",
    schemaIndex = 47,
  )
  @JvmField
  val peripheral_metadata: PeripheralMetadata? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.protos.connect.v2.CustomerDetails#ADAPTER",
    schemaIndex = 48,
  )
  @JvmField
  val customer_details: CustomerDetails? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.protos.connect.v2.RecurringPaymentDetails#ADAPTER",
    schemaIndex = 49,
  )
  @JvmField
  val recurring_details: RecurringPaymentDetails? = null,
  @field:WireField(
    tag = 64,
    adapter = "com.squareup.protos.connect.v2.IssuerInstallmentDetails#ADAPTER",
    schemaIndex = 50,
  )
  @JvmField
  val issuer_installment_details: IssuerInstallmentDetails? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER",
    schemaIndex = 51,
  )
  @JvmField
  val healthcare_details: HealthcareDetails? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 52,
  )
  @JvmField
  val request_context_token: String? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 53,
  )
  @JvmField
  val is_offline_request: Boolean? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 54,
  )
  @JvmField
  val is_debt_repayment: Boolean? = null,
  @field:WireField(
    tag = 65,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 55,
  )
  @JvmField
  val use_preauthorization: Boolean? = null,
  @field:WireField(
    tag = 55,
    adapter = "com.squareup.protos.connect.v2.PaymentProposalDetails#ADAPTER",
    schemaIndex = 56,
  )
  @JvmField
  val payment_proposal_details: PaymentProposalDetails? = null,
  @field:WireField(
    tag = 66,
    adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
    schemaIndex = 57,
  )
  @JvmField
  val offline_payment_details: OfflinePaymentDetails? = null,
  @field:WireField(
    tag = 68,
    adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
    schemaIndex = 58,
  )
  @JvmField
  val super_pos_metadata: SuperPosMetadata? = null,
  @field:WireField(
    tag = 69,
    adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
    schemaIndex = 59,
  )
  @JvmField
  val card_details: CardPaymentDetails? = null,
  additional_signals: List<Signal> = emptyList(),
  @field:WireField(
    tag = 72,
    adapter = "com.squareup.protos.connect.v2.BuyerDetails#ADAPTER",
    schemaIndex = 61,
  )
  @JvmField
  val buyer_details: BuyerDetails? = null,
  @field:WireField(
    tag = 73,
    adapter = "com.squareup.protos.connect.v2.DigitalWalletDetails#ADAPTER",
    schemaIndex = 62,
  )
  @JvmField
  val wallet_details: DigitalWalletDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentRequest, CreatePaymentRequest.Builder>(ADAPTER, unknownFields) {
  // Declared in the body because the constructor takes it as a plain argument, but it behaves like
  // the constructor-declared properties. Its tag 33 is higher than most, yet encode writes it
  // second, right after source_id, because writes follow schemaIndex order rather than tag order.
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.protos.connect.v2.CardPresentOptions#ADAPTER",
    schemaIndex = 1,
  )
  // JvmField exposes the property to Java as a public field with no getter, so Java code reads
  // request.card_present_options directly; every property of this class is exposed the same way.
  @JvmField
  val card_present_options: CardPresentOptions? = card_present_options

  // Not flagged redacted. toString therefore prints its sanitized value, and redact leaves it
  // unchanged instead of clearing it the way it clears source_id.
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val idempotency_key: String? = idempotency_key

  // The Deprecated annotation only warns Kotlin callers. encode, decode, equals, hashCode and
  // toString still handle tax_money under tag 19 exactly like any other Money field, and redact
  // passes it through Money.ADAPTER.redact instead of dropping it.
  @Deprecated(message = "tax_money is deprecated")
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val tax_money: Money? = tax_money

  // Tag 5 but schemaIndex 7, which shows that the declaration position does not follow the wire
  // number. It is written after card_surcharge_money (tag 62) because encode uses declaration
  // order.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val app_fee_money: Money? = app_fee_money

  // Repeated message field at tag 70. An empty list is its absent state: toString omits it,
  // encodedSize counts 0 bytes for it, and encode writes nothing for it.
  @field:WireField(
    tag = 70,
    adapter = "com.squareup.protos.connect.v2.AppFeeAllocation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  // immutableCopyOf runs on every construction path. The property therefore holds a list that
  // cannot be changed through this message, even when the caller passed a mutable list, and null
  // elements are rejected with the field name in the error.
  @JvmField
  val app_fee_allocations: List<AppFeeAllocation> = immutableCopyOf("app_fee_allocations",
      app_fee_allocations)

  // Repeated string field at tag 27. Unlike the message lists, toString passes this whole list
  // through sanitize instead of relying on each element's own toString.
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 33,
  )
  // Same immutable copy as for app_fee_allocations. Decode hands in a mutable list that it filled,
  // and this assignment is what stops later changes to that list from reaching the message.
  @JvmField
  val revenue_association_tags: List<String> = immutableCopyOf("revenue_association_tags",
      revenue_association_tags)

  // Repeated message field at tag 32. redact maps each element through AuxiliaryInfo.ADAPTER using
  // redactElements, so the redacted list keeps one entry per original element.
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.protos.connect.v2.AuxiliaryInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 36,
  )
  @JvmField
  val auxiliary_info: List<AuxiliaryInfo> = immutableCopyOf("auxiliary_info", auxiliary_info)

  // Repeated message field at tag 63. Its schemaIndex is 44, between square_product and
  // fee_plan_product, and that is where encode, equals, hashCode and toString handle it.
  @field:WireField(
    tag = 63,
    adapter = "com.squareup.protos.connect.v2.AdditionalSquareProductDetails#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 44,
  )
  @JvmField
  val additional_square_product_details: List<AdditionalSquareProductDetails> =
      immutableCopyOf("additional_square_product_details", additional_square_product_details)

  // Repeated Signal field at tag 71. Like the other lists, it is compared by element and order in
  // equals and adds its List hash, never null, to hashCode.
  @field:WireField(
    tag = 71,
    adapter = "com.squareup.protos.connect.v2.Signal#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 60,
  )
  @JvmField
  val additional_signals: List<Signal> = immutableCopyOf("additional_signals", additional_signals)

  // Copies every property into a fresh Builder, including unknownFields through addUnknownFields,
  // so newBuilder().build() equals the original. The lists are handed over by reference. Because
  // they are the immutable copies, changing them on the Builder means assigning a new list rather
  // than editing the old one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.source_id = source_id
    builder.card_present_options = card_present_options
    builder.idempotency_key = idempotency_key
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.tax_money = tax_money
    builder.card_surcharge_money = card_surcharge_money
    builder.app_fee_money = app_fee_money
    builder.app_fee_allocations = app_fee_allocations
    builder.app_fee_location_id = app_fee_location_id
    builder.payment_fees_spec = payment_fees_spec
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.autocomplete = autocomplete
    builder.create_order = create_order
    builder.order_id = order_id
    builder.customer_id = customer_id
    builder.location_id = location_id
    builder.employee_id = employee_id
    builder.team_member_id = team_member_id
    builder.reference_id = reference_id
    builder.verification_token = verification_token
    builder.terminal_checkout_id = terminal_checkout_id
    builder.accept_partial_authorization = accept_partial_authorization
    builder.buyer_email_address = buyer_email_address
    builder.buyer_first_name = buyer_first_name
    builder.buyer_last_name = buyer_last_name
    builder.buyer_phone_number = buyer_phone_number
    builder.billing_address = billing_address
    builder.shipping_address = shipping_address
    builder.note = note
    builder.statement_description_identifier = statement_description_identifier
    builder.requested_statement_description = requested_statement_description
    builder.revenue_association_tags = revenue_association_tags
    builder.application_id_attribution = application_id_attribution
    builder.geo_location = geo_location
    builder.auxiliary_info = auxiliary_info
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.async_transaction_creation_details = async_transaction_creation_details
    builder.payin_details = payin_details
    builder.billpay_pull_details = billpay_pull_details
    builder.device_details = device_details
    builder.square_product = square_product
    builder.additional_square_product_details = additional_square_product_details
    builder.fee_plan_product = fee_plan_product
    builder.refund_policy = refund_policy
    builder.peripheral_metadata = peripheral_metadata
    builder.customer_details = customer_details
    builder.recurring_details = recurring_details
    builder.issuer_installment_details = issuer_installment_details
    builder.healthcare_details = healthcare_details
    builder.request_context_token = request_context_token
    builder.is_offline_request = is_offline_request
    builder.is_debt_repayment = is_debt_repayment
    builder.use_preauthorization = use_preauthorization
    builder.payment_proposal_details = payment_proposal_details
    builder.offline_payment_details = offline_payment_details
    builder.super_pos_metadata = super_pos_metadata
    builder.card_details = card_details
    builder.additional_signals = additional_signals
    builder.buyer_details = buyer_details
    builder.wallet_details = wallet_details
    // Without this step, unrecognised tags captured by decode would be lost in a newBuilder round
    // trip. The rebuilt message would then fail equals against the original, since equals compares
    // unknownFields first.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Field-by-field equality over all 63 properties plus unknownFields. The identity check returns
  // early for the same instance. Nested messages and Money values use their own equals, and
  // strings and booleans use value equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // The class is not declared open, so no subclass exists and this check amounts to an exact
    // type match. That keeps equals symmetric.
    if (other !is CreatePaymentRequest) return false
    // unknownFields is compared before any known field. Two messages decoded from streams that
    // differ only in an unrecognised tag are unequal and fail here without checking further.
    if (unknownFields != other.unknownFields) return false
    if (source_id != other.source_id) return false
    if (card_present_options != other.card_present_options) return false
    if (idempotency_key != other.idempotency_key) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (tax_money != other.tax_money) return false
    if (card_surcharge_money != other.card_surcharge_money) return false
    if (app_fee_money != other.app_fee_money) return false
    // List equality is element by element and order-sensitive, so allocations [a, b] and [b, a]
    // make two requests unequal even though they hold the same entries.
    if (app_fee_allocations != other.app_fee_allocations) return false
    if (app_fee_location_id != other.app_fee_location_id) return false
    if (payment_fees_spec != other.payment_fees_spec) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    // A Boolean? null and false are different values here. This matches the wire, where null
    // writes nothing and false writes an explicit zero.
    if (autocomplete != other.autocomplete) return false
    if (create_order != other.create_order) return false
    if (order_id != other.order_id) return false
    if (customer_id != other.customer_id) return false
    if (location_id != other.location_id) return false
    if (employee_id != other.employee_id) return false
    if (team_member_id != other.team_member_id) return false
    if (reference_id != other.reference_id) return false
    if (verification_token != other.verification_token) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    if (accept_partial_authorization != other.accept_partial_authorization) return false
    if (buyer_email_address != other.buyer_email_address) return false
    if (buyer_first_name != other.buyer_first_name) return false
    if (buyer_last_name != other.buyer_last_name) return false
    if (buyer_phone_number != other.buyer_phone_number) return false
    if (billing_address != other.billing_address) return false
    if (shipping_address != other.shipping_address) return false
    if (note != other.note) return false
    if (statement_description_identifier != other.statement_description_identifier) return false
    if (requested_statement_description != other.requested_statement_description) return false
    if (revenue_association_tags != other.revenue_association_tags) return false
    if (application_id_attribution != other.application_id_attribution) return false
    if (geo_location != other.geo_location) return false
    if (auxiliary_info != other.auxiliary_info) return false
    if (cash_details != other.cash_details) return false
    if (external_details != other.external_details) return false
    if (async_transaction_creation_details != other.async_transaction_creation_details) return false
    if (payin_details != other.payin_details) return false
    if (billpay_pull_details != other.billpay_pull_details) return false
    if (device_details != other.device_details) return false
    if (square_product != other.square_product) return false
    if (additional_square_product_details != other.additional_square_product_details) return false
    if (fee_plan_product != other.fee_plan_product) return false
    if (refund_policy != other.refund_policy) return false
    if (peripheral_metadata != other.peripheral_metadata) return false
    if (customer_details != other.customer_details) return false
    if (recurring_details != other.recurring_details) return false
    if (issuer_installment_details != other.issuer_installment_details) return false
    if (healthcare_details != other.healthcare_details) return false
    if (request_context_token != other.request_context_token) return false
    if (is_offline_request != other.is_offline_request) return false
    if (is_debt_repayment != other.is_debt_repayment) return false
    if (use_preauthorization != other.use_preauthorization) return false
    if (payment_proposal_details != other.payment_proposal_details) return false
    if (offline_payment_details != other.offline_payment_details) return false
    if (super_pos_metadata != other.super_pos_metadata) return false
    if (card_details != other.card_details) return false
    if (additional_signals != other.additional_signals) return false
    if (buyer_details != other.buyer_details) return false
    if (wallet_details != other.wallet_details) return false
    return true
  }

  // Computes the hash lazily and stores it in the inherited hashCode slot, where 0 means not yet
  // computed. A message whose hash really comes out as 0 simply recomputes on every call and still
  // returns the same value. The fold is result = result * 37 + fieldHash, in the same field order
  // as equals, with null counted as 0, and Int overflow wraps silently.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: with unknownFields hash u and source_id holding a string with hash s, this
      // step gives u * 37 + s. If card_present_options is null, the next step gives (u * 37 + s) *
      // 37, and every later null field multiplies by 37 again.
      result = result * 37 + (source_id?.hashCode() ?: 0)
      result = result * 37 + (card_present_options?.hashCode() ?: 0)
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (tax_money?.hashCode() ?: 0)
      result = result * 37 + (card_surcharge_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      // Lists are never null, so their hash is added without an elvis. An empty list contributes
      // 1, by the List hashCode contract, not 0 as a null singular field does.
      result = result * 37 + app_fee_allocations.hashCode()
      result = result * 37 + (app_fee_location_id?.hashCode() ?: 0)
      result = result * 37 + (payment_fees_spec?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      result = result * 37 + (autocomplete?.hashCode() ?: 0)
      result = result * 37 + (create_order?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (employee_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (verification_token?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      result = result * 37 + (accept_partial_authorization?.hashCode() ?: 0)
      result = result * 37 + (buyer_email_address?.hashCode() ?: 0)
      result = result * 37 + (buyer_first_name?.hashCode() ?: 0)
      result = result * 37 + (buyer_last_name?.hashCode() ?: 0)
      result = result * 37 + (buyer_phone_number?.hashCode() ?: 0)
      result = result * 37 + (billing_address?.hashCode() ?: 0)
      result = result * 37 + (shipping_address?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (statement_description_identifier?.hashCode() ?: 0)
      result = result * 37 + (requested_statement_description?.hashCode() ?: 0)
      result = result * 37 + revenue_association_tags.hashCode()
      result = result * 37 + (application_id_attribution?.hashCode() ?: 0)
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      result = result * 37 + auxiliary_info.hashCode()
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (async_transaction_creation_details?.hashCode() ?: 0)
      result = result * 37 + (payin_details?.hashCode() ?: 0)
      result = result * 37 + (billpay_pull_details?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (square_product?.hashCode() ?: 0)
      result = result * 37 + additional_square_product_details.hashCode()
      result = result * 37 + (fee_plan_product?.hashCode() ?: 0)
      result = result * 37 + (refund_policy?.hashCode() ?: 0)
      result = result * 37 + (peripheral_metadata?.hashCode() ?: 0)
      result = result * 37 + (customer_details?.hashCode() ?: 0)
      result = result * 37 + (recurring_details?.hashCode() ?: 0)
      result = result * 37 + (issuer_installment_details?.hashCode() ?: 0)
      result = result * 37 + (healthcare_details?.hashCode() ?: 0)
      result = result * 37 + (request_context_token?.hashCode() ?: 0)
      result = result * 37 + (is_offline_request?.hashCode() ?: 0)
      result = result * 37 + (is_debt_repayment?.hashCode() ?: 0)
      result = result * 37 + (use_preauthorization?.hashCode() ?: 0)
      result = result * 37 + (payment_proposal_details?.hashCode() ?: 0)
      result = result * 37 + (offline_payment_details?.hashCode() ?: 0)
      result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
      result = result * 37 + (card_details?.hashCode() ?: 0)
      result = result * 37 + additional_signals.hashCode()
      result = result * 37 + (buyer_details?.hashCode() ?: 0)
      result = result * 37 + (wallet_details?.hashCode() ?: 0)
      // Storing the result makes later calls constant-time. The properties are never reassigned
      // after construction, so the stored value stays valid for the life of the instance.
      hashCode = result
    }
    return result
  }

  // Collects name=value pieces only for fields that are set, in declaration order, then joins them
  // with comma and space inside CreatePaymentRequest{...}. A default instance prints
  // CreatePaymentRequest{}, and one with only autocomplete = true prints
  // CreatePaymentRequest{autocomplete=true}. The eight redacted fields print ██ whatever their
  // value, so only their presence shows.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The value of source_id never appears in the output; the marker only shows that the field is
    // set. The buyer, address and note lines below follow the same pattern.
    if (source_id != null) result += """source_id=██"""
    if (card_present_options != null) result += """card_present_options=$card_present_options"""
    // String fields go through sanitize before interpolation. Message fields, Money values and
    // booleans use their own string form.
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (tax_money != null) result += """tax_money=$tax_money"""
    if (card_surcharge_money != null) result += """card_surcharge_money=$card_surcharge_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    // Lists are tested with isNotEmpty rather than a null check because they are never null. An
    // empty list and a list never set print the same, which is nothing.
    if (app_fee_allocations.isNotEmpty()) result += """app_fee_allocations=$app_fee_allocations"""
    if (app_fee_location_id != null) result += """app_fee_location_id=${sanitize(app_fee_location_id)}"""
    if (payment_fees_spec != null) result += """payment_fees_spec=$payment_fees_spec"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (autocomplete != null) result += """autocomplete=$autocomplete"""
    if (create_order != null) result += """create_order=$create_order"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (employee_id != null) result += """employee_id=${sanitize(employee_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (verification_token != null) result += """verification_token=${sanitize(verification_token)}"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (accept_partial_authorization != null) result += """accept_partial_authorization=$accept_partial_authorization"""
    // These seven lines print a fixed ██ in place of personal data, so logging a request does not
    // expose those values. Nested messages such as customer_details still print through their own
    // toString.
    if (buyer_email_address != null) result += """buyer_email_address=██"""
    if (buyer_first_name != null) result += """buyer_first_name=██"""
    if (buyer_last_name != null) result += """buyer_last_name=██"""
    if (buyer_phone_number != null) result += """buyer_phone_number=██"""
    if (billing_address != null) result += """billing_address=██"""
    if (shipping_address != null) result += """shipping_address=██"""
    if (note != null) result += """note=██"""
    if (statement_description_identifier != null) result += """statement_description_identifier=${sanitize(statement_description_identifier)}"""
    if (requested_statement_description != null) result += """requested_statement_description=${sanitize(requested_statement_description)}"""
    // The whole tag list is passed to the list overload of sanitize, which formats every element
    // in one step.
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    if (application_id_attribution != null) result += """application_id_attribution=${sanitize(application_id_attribution)}"""
    if (geo_location != null) result += """geo_location=$geo_location"""
    if (auxiliary_info.isNotEmpty()) result += """auxiliary_info=$auxiliary_info"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (async_transaction_creation_details != null) result += """async_transaction_creation_details=$async_transaction_creation_details"""
    if (payin_details != null) result += """payin_details=$payin_details"""
    if (billpay_pull_details != null) result += """billpay_pull_details=$billpay_pull_details"""
    if (device_details != null) result += """device_details=$device_details"""
    if (square_product != null) result += """square_product=${sanitize(square_product)}"""
    if (additional_square_product_details.isNotEmpty()) result += """additional_square_product_details=$additional_square_product_details"""
    if (fee_plan_product != null) result += """fee_plan_product=${sanitize(fee_plan_product)}"""
    if (refund_policy != null) result += """refund_policy=$refund_policy"""
    if (peripheral_metadata != null) result += """peripheral_metadata=$peripheral_metadata"""
    if (customer_details != null) result += """customer_details=$customer_details"""
    if (recurring_details != null) result += """recurring_details=$recurring_details"""
    if (issuer_installment_details != null) result += """issuer_installment_details=$issuer_installment_details"""
    if (healthcare_details != null) result += """healthcare_details=$healthcare_details"""
    if (request_context_token != null) result += """request_context_token=${sanitize(request_context_token)}"""
    if (is_offline_request != null) result += """is_offline_request=$is_offline_request"""
    if (is_debt_repayment != null) result += """is_debt_repayment=$is_debt_repayment"""
    if (use_preauthorization != null) result += """use_preauthorization=$use_preauthorization"""
    if (payment_proposal_details != null) result += """payment_proposal_details=$payment_proposal_details"""
    if (offline_payment_details != null) result += """offline_payment_details=$offline_payment_details"""
    if (super_pos_metadata != null) result += """super_pos_metadata=$super_pos_metadata"""
    if (card_details != null) result += """card_details=$card_details"""
    if (additional_signals.isNotEmpty()) result += """additional_signals=$additional_signals"""
    if (buyer_details != null) result += """buyer_details=$buyer_details"""
    if (wallet_details != null) result += """wallet_details=$wallet_details"""
    // joinToString adds the prefix and postfix even when the list is empty, which is why an empty
    // request still prints its type name and braces.
    return result.joinToString(prefix = "CreatePaymentRequest{", separator = ", ", postfix = "}")
  }

  // Returns a new message with any subset of fields replaced by name and the rest taken from this
  // instance, including unknownFields. Everything goes through the primary constructor, so
  // replacement lists get the null check and immutable copy there. Passing null for a property
  // clears it rather than keeping the old value. ADAPTER.redact is built on this method.
  fun copy(
    source_id: String? = this.source_id,
    card_present_options: CardPresentOptions? = this.card_present_options,
    idempotency_key: String? = this.idempotency_key,
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    tax_money: Money? = this.tax_money,
    card_surcharge_money: Money? = this.card_surcharge_money,
    app_fee_money: Money? = this.app_fee_money,
    app_fee_allocations: List<AppFeeAllocation> = this.app_fee_allocations,
    app_fee_location_id: String? = this.app_fee_location_id,
    payment_fees_spec: PaymentFeesSpec? = this.payment_fees_spec,
    delay_duration: String? = this.delay_duration,
    delay_action: String? = this.delay_action,
    autocomplete: Boolean? = this.autocomplete,
    create_order: Boolean? = this.create_order,
    order_id: String? = this.order_id,
    customer_id: String? = this.customer_id,
    location_id: String? = this.location_id,
    employee_id: String? = this.employee_id,
    team_member_id: String? = this.team_member_id,
    reference_id: String? = this.reference_id,
    verification_token: String? = this.verification_token,
    terminal_checkout_id: String? = this.terminal_checkout_id,
    accept_partial_authorization: Boolean? = this.accept_partial_authorization,
    buyer_email_address: String? = this.buyer_email_address,
    buyer_first_name: String? = this.buyer_first_name,
    buyer_last_name: String? = this.buyer_last_name,
    buyer_phone_number: String? = this.buyer_phone_number,
    billing_address: Address? = this.billing_address,
    shipping_address: Address? = this.shipping_address,
    note: String? = this.note,
    statement_description_identifier: String? = this.statement_description_identifier,
    requested_statement_description: String? = this.requested_statement_description,
    revenue_association_tags: List<String> = this.revenue_association_tags,
    application_id_attribution: String? = this.application_id_attribution,
    geo_location: GeoLocation? = this.geo_location,
    auxiliary_info: List<AuxiliaryInfo> = this.auxiliary_info,
    cash_details: CashPaymentDetails? = this.cash_details,
    external_details: ExternalPaymentDetails? = this.external_details,
    async_transaction_creation_details: AsyncTransactionCreationDetails? = this.async_transaction_creation_details,
    payin_details: CardPayInDetails? = this.payin_details,
    billpay_pull_details: BillPayPullDetails? = this.billpay_pull_details,
    device_details: DeviceDetails? = this.device_details,
    square_product: String? = this.square_product,
    additional_square_product_details: List<AdditionalSquareProductDetails> = this.additional_square_product_details,
    fee_plan_product: String? = this.fee_plan_product,
    refund_policy: RefundPolicy? = this.refund_policy,
    peripheral_metadata: PeripheralMetadata? = this.peripheral_metadata,
    customer_details: CustomerDetails? = this.customer_details,
    recurring_details: RecurringPaymentDetails? = this.recurring_details,
    issuer_installment_details: IssuerInstallmentDetails? = this.issuer_installment_details,
    healthcare_details: HealthcareDetails? = this.healthcare_details,
    request_context_token: String? = this.request_context_token,
    is_offline_request: Boolean? = this.is_offline_request,
    is_debt_repayment: Boolean? = this.is_debt_repayment,
    use_preauthorization: Boolean? = this.use_preauthorization,
    payment_proposal_details: PaymentProposalDetails? = this.payment_proposal_details,
    offline_payment_details: OfflinePaymentDetails? = this.offline_payment_details,
    super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata,
    card_details: CardPaymentDetails? = this.card_details,
    additional_signals: List<Signal> = this.additional_signals,
    buyer_details: BuyerDetails? = this.buyer_details,
    wallet_details: DigitalWalletDetails? = this.wallet_details,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentRequest = CreatePaymentRequest(source_id, card_present_options, idempotency_key,
      amount_money, tip_money, tax_money, card_surcharge_money, app_fee_money, app_fee_allocations,
      app_fee_location_id, payment_fees_spec, delay_duration, delay_action, autocomplete,
      create_order, order_id, customer_id, location_id, employee_id, team_member_id, reference_id,
      verification_token, terminal_checkout_id, accept_partial_authorization, buyer_email_address,
      buyer_first_name, buyer_last_name, buyer_phone_number, billing_address, shipping_address,
      note, statement_description_identifier, requested_statement_description,
      revenue_association_tags, application_id_attribution, geo_location, auxiliary_info,
      cash_details, external_details, async_transaction_creation_details, payin_details,
      billpay_pull_details, device_details, square_product, additional_square_product_details,
      fee_plan_product, refund_policy, peripheral_metadata, customer_details, recurring_details,
      issuer_installment_details, healthcare_details, request_context_token, is_offline_request,
      is_debt_repayment, use_preauthorization, payment_proposal_details, offline_payment_details,
      super_pos_metadata, card_details, additional_signals, buyer_details, wallet_details,
      unknownFields)

  // Mutable staging object. Java can assign its public fields directly thanks to JvmField, or
  // callers can use the chained methods, which return this. Every field starts null or empty to
  // match the constructor defaults, so build() on a fresh Builder equals CreatePaymentRequest().
  // The inherited Message.Builder supplies addUnknownFields and buildUnknownFields for carrying
  // unrecognised tags.
  class Builder : Message.Builder<CreatePaymentRequest, Builder>() {
    // Storing a redacted value here does not hide it. Hiding happens only in toString and in
    // ADAPTER.redact on the built message.
    @JvmField
    var source_id: String? = null

    @JvmField
    var card_present_options: CardPresentOptions? = null

    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var tip_money: Money? = null

    // The setter below carries the Deprecated annotation but this field does not, so Java code
    // that assigns it directly gets no deprecation warning. payment_fees_spec and employee_id are
    // the same.
    @JvmField
    var tax_money: Money? = null

    @JvmField
    var card_surcharge_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    // Assigning this field directly skips the null-element check that the setter performs. A null
    // element then shows up only when build() reaches the constructor's immutableCopyOf.
    @JvmField
    var app_fee_allocations: List<AppFeeAllocation> = emptyList()

    @JvmField
    var app_fee_location_id: String? = null

    @JvmField
    var payment_fees_spec: PaymentFeesSpec? = null

    @JvmField
    var delay_duration: String? = null

    @JvmField
    var delay_action: String? = null

    // Null here leaves the flag out of the encoded bytes entirely, while false is written as an
    // explicit value. The built message keeps that difference in equals and toString.
    @JvmField
    var autocomplete: Boolean? = null

    @JvmField
    var create_order: Boolean? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var customer_id: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var employee_id: String? = null

    @JvmField
    var team_member_id: String? = null

    @JvmField
    var reference_id: String? = null

    @JvmField
    var verification_token: String? = null

    @JvmField
    var terminal_checkout_id: String? = null

    @JvmField
    var accept_partial_authorization: Boolean? = null

    @JvmField
    var buyer_email_address: String? = null

    @JvmField
    var buyer_first_name: String? = null

    @JvmField
    var buyer_last_name: String? = null

    @JvmField
    var buyer_phone_number: String? = null

    // Holds an Address message, so it is a whole nested object. On the built message, redact
    // replaces it with null instead of redacting its contents.
    @JvmField
    var billing_address: Address? = null

    @JvmField
    var shipping_address: Address? = null

    @JvmField
    var note: String? = null

    @JvmField
    var statement_description_identifier: String? = null

    @JvmField
    var requested_statement_description: String? = null

    // Starts as an empty list, not null. A Builder that never sets it still builds a message whose
    // revenue_association_tags is empty.
    @JvmField
    var revenue_association_tags: List<String> = emptyList()

    @JvmField
    var application_id_attribution: String? = null

    @JvmField
    var geo_location: GeoLocation? = null

    @JvmField
    var auxiliary_info: List<AuxiliaryInfo> = emptyList()

    @JvmField
    var cash_details: CashPaymentDetails? = null

    @JvmField
    var external_details: ExternalPaymentDetails? = null

    @JvmField
    var async_transaction_creation_details: AsyncTransactionCreationDetails? = null

    @JvmField
    var payin_details: CardPayInDetails? = null

    @JvmField
    var billpay_pull_details: BillPayPullDetails? = null

    @JvmField
    var device_details: DeviceDetails? = null

    @JvmField
    var square_product: String? = null

    @JvmField
    var additional_square_product_details: List<AdditionalSquareProductDetails> = emptyList()

    @JvmField
    var fee_plan_product: String? = null

    @JvmField
    var refund_policy: RefundPolicy? = null

    @JvmField
    var peripheral_metadata: PeripheralMetadata? = null

    @JvmField
    var customer_details: CustomerDetails? = null

    @JvmField
    var recurring_details: RecurringPaymentDetails? = null

    @JvmField
    var issuer_installment_details: IssuerInstallmentDetails? = null

    @JvmField
    var healthcare_details: HealthcareDetails? = null

    @JvmField
    var request_context_token: String? = null

    @JvmField
    var is_offline_request: Boolean? = null

    @JvmField
    var is_debt_repayment: Boolean? = null

    @JvmField
    var use_preauthorization: Boolean? = null

    @JvmField
    var payment_proposal_details: PaymentProposalDetails? = null

    @JvmField
    var offline_payment_details: OfflinePaymentDetails? = null

    @JvmField
    var super_pos_metadata: SuperPosMetadata? = null

    @JvmField
    var card_details: CardPaymentDetails? = null

    // Same empty default as the other repeated fields. build() turns whatever list is here into an
    // immutable copy on the new message.
    @JvmField
    var additional_signals: List<Signal> = emptyList()

    @JvmField
    var buyer_details: BuyerDetails? = null

    @JvmField
    var wallet_details: DigitalWalletDetails? = null

    // The chained setters only assign and return the same Builder, so calls can be combined in one
    // expression. Calling a setter twice keeps the last value, and passing null clears the field.
    fun source_id(source_id: String?): Builder {
      this.source_id = source_id
      return this
    }

    fun card_present_options(card_present_options: CardPresentOptions?): Builder {
      this.card_present_options = card_present_options
      return this
    }

    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    fun tip_money(tip_money: Money?): Builder {
      this.tip_money = tip_money
      return this
    }

    // Deprecated only to warn callers. The value still reaches the built message and is encoded
    // under tag 19.
    @Deprecated(message = "tax_money is deprecated")
    fun tax_money(tax_money: Money?): Builder {
      this.tax_money = tax_money
      return this
    }

    fun card_surcharge_money(card_surcharge_money: Money?): Builder {
      this.card_surcharge_money = card_surcharge_money
      return this
    }

    fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    // checkElementsNotNull throws before the assignment if any element is null, so on failure the
    // Builder keeps its previous list. The list is stored as given, so changes the caller makes to
    // a mutable list before build() show up in the built message, while changes after build() do
    // not.
    fun app_fee_allocations(app_fee_allocations: List<AppFeeAllocation>): Builder {
      checkElementsNotNull(app_fee_allocations)
      this.app_fee_allocations = app_fee_allocations
      return this
    }

    fun app_fee_location_id(app_fee_location_id: String?): Builder {
      this.app_fee_location_id = app_fee_location_id
      return this
    }

    @Deprecated(message = "payment_fees_spec is deprecated")
    fun payment_fees_spec(payment_fees_spec: PaymentFeesSpec?): Builder {
      this.payment_fees_spec = payment_fees_spec
      return this
    }

    fun delay_duration(delay_duration: String?): Builder {
      this.delay_duration = delay_duration
      return this
    }

    fun delay_action(delay_action: String?): Builder {
      this.delay_action = delay_action
      return this
    }

    fun autocomplete(autocomplete: Boolean?): Builder {
      this.autocomplete = autocomplete
      return this
    }

    fun create_order(create_order: Boolean?): Builder {
      this.create_order = create_order
      return this
    }

    fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    @Deprecated(message = "employee_id is deprecated")
    fun employee_id(employee_id: String?): Builder {
      this.employee_id = employee_id
      return this
    }

    fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
      return this
    }

    fun reference_id(reference_id: String?): Builder {
      this.reference_id = reference_id
      return this
    }

    fun verification_token(verification_token: String?): Builder {
      this.verification_token = verification_token
      return this
    }

    fun terminal_checkout_id(terminal_checkout_id: String?): Builder {
      this.terminal_checkout_id = terminal_checkout_id
      return this
    }

    fun accept_partial_authorization(accept_partial_authorization: Boolean?): Builder {
      this.accept_partial_authorization = accept_partial_authorization
      return this
    }

    fun buyer_email_address(buyer_email_address: String?): Builder {
      this.buyer_email_address = buyer_email_address
      return this
    }

    fun buyer_first_name(buyer_first_name: String?): Builder {
      this.buyer_first_name = buyer_first_name
      return this
    }

    fun buyer_last_name(buyer_last_name: String?): Builder {
      this.buyer_last_name = buyer_last_name
      return this
    }

    fun buyer_phone_number(buyer_phone_number: String?): Builder {
      this.buyer_phone_number = buyer_phone_number
      return this
    }

    fun billing_address(billing_address: Address?): Builder {
      this.billing_address = billing_address
      return this
    }

    fun shipping_address(shipping_address: Address?): Builder {
      this.shipping_address = shipping_address
      return this
    }

    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    fun statement_description_identifier(statement_description_identifier: String?): Builder {
      this.statement_description_identifier = statement_description_identifier
      return this
    }

    fun requested_statement_description(requested_statement_description: String?): Builder {
      this.requested_statement_description = requested_statement_description
      return this
    }

    // Same check-then-store pattern as the other list setters. A list such as ["a", null] is
    // rejected here instead of failing later inside build().
    fun revenue_association_tags(revenue_association_tags: List<String>): Builder {
      checkElementsNotNull(revenue_association_tags)
      this.revenue_association_tags = revenue_association_tags
      return this
    }

    fun application_id_attribution(application_id_attribution: String?): Builder {
      this.application_id_attribution = application_id_attribution
      return this
    }

    fun geo_location(geo_location: GeoLocation?): Builder {
      this.geo_location = geo_location
      return this
    }

    // Replaces the whole list rather than appending. To add one entry, read the current list,
    // build a new one and pass it here.
    fun auxiliary_info(auxiliary_info: List<AuxiliaryInfo>): Builder {
      checkElementsNotNull(auxiliary_info)
      this.auxiliary_info = auxiliary_info
      return this
    }

    fun cash_details(cash_details: CashPaymentDetails?): Builder {
      this.cash_details = cash_details
      return this
    }

    fun external_details(external_details: ExternalPaymentDetails?): Builder {
      this.external_details = external_details
      return this
    }

    fun async_transaction_creation_details(async_transaction_creation_details: AsyncTransactionCreationDetails?): Builder {
      this.async_transaction_creation_details = async_transaction_creation_details
      return this
    }

    fun payin_details(payin_details: CardPayInDetails?): Builder {
      this.payin_details = payin_details
      return this
    }

    fun billpay_pull_details(billpay_pull_details: BillPayPullDetails?): Builder {
      this.billpay_pull_details = billpay_pull_details
      return this
    }

    fun device_details(device_details: DeviceDetails?): Builder {
      this.device_details = device_details
      return this
    }

    fun square_product(square_product: String?): Builder {
      this.square_product = square_product
      return this
    }

    // Checks every element for null before storing. The stored list is later encoded as one tag-63
    // record per element, in list order.
    fun additional_square_product_details(additional_square_product_details: List<AdditionalSquareProductDetails>): Builder {
      checkElementsNotNull(additional_square_product_details)
      this.additional_square_product_details = additional_square_product_details
      return this
    }

    fun fee_plan_product(fee_plan_product: String?): Builder {
      this.fee_plan_product = fee_plan_product
      return this
    }

    fun refund_policy(refund_policy: RefundPolicy?): Builder {
      this.refund_policy = refund_policy
      return this
    }

    fun peripheral_metadata(peripheral_metadata: PeripheralMetadata?): Builder {
      this.peripheral_metadata = peripheral_metadata
      return this
    }

    fun customer_details(customer_details: CustomerDetails?): Builder {
      this.customer_details = customer_details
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

    fun healthcare_details(healthcare_details: HealthcareDetails?): Builder {
      this.healthcare_details = healthcare_details
      return this
    }

    fun request_context_token(request_context_token: String?): Builder {
      this.request_context_token = request_context_token
      return this
    }

    fun is_offline_request(is_offline_request: Boolean?): Builder {
      this.is_offline_request = is_offline_request
      return this
    }

    fun is_debt_repayment(is_debt_repayment: Boolean?): Builder {
      this.is_debt_repayment = is_debt_repayment
      return this
    }

    fun use_preauthorization(use_preauthorization: Boolean?): Builder {
      this.use_preauthorization = use_preauthorization
      return this
    }

    fun payment_proposal_details(payment_proposal_details: PaymentProposalDetails?): Builder {
      this.payment_proposal_details = payment_proposal_details
      return this
    }

    fun offline_payment_details(offline_payment_details: OfflinePaymentDetails?): Builder {
      this.offline_payment_details = offline_payment_details
      return this
    }

    fun super_pos_metadata(super_pos_metadata: SuperPosMetadata?): Builder {
      this.super_pos_metadata = super_pos_metadata
      return this
    }

    fun card_details(card_details: CardPaymentDetails?): Builder {
      this.card_details = card_details
      return this
    }

    // Stores the Signal list after the same null-element check. build() then copies it into the
    // immutable list held by the message.
    fun additional_signals(additional_signals: List<Signal>): Builder {
      checkElementsNotNull(additional_signals)
      this.additional_signals = additional_signals
      return this
    }

    fun buyer_details(buyer_details: BuyerDetails?): Builder {
      this.buyer_details = buyer_details
      return this
    }

    fun wallet_details(wallet_details: DigitalWalletDetails?): Builder {
      this.wallet_details = wallet_details
      return this
    }

    // Passes every field positionally in the constructor's parameter order, ending with
    // buildUnknownFields(). The order must match the constructor exactly. Many neighbouring
    // parameters share a type such as String?, Money? or Boolean?, so swapping two of them would
    // still compile.
    override fun build(): CreatePaymentRequest = CreatePaymentRequest(source_id,
        card_present_options, idempotency_key, amount_money, tip_money, tax_money,
        card_surcharge_money, app_fee_money, app_fee_allocations, app_fee_location_id,
        payment_fees_spec, delay_duration, delay_action, autocomplete, create_order, order_id,
        customer_id, location_id, employee_id, team_member_id, reference_id, verification_token,
        terminal_checkout_id, accept_partial_authorization, buyer_email_address, buyer_first_name,
        buyer_last_name, buyer_phone_number, billing_address, shipping_address, note,
        statement_description_identifier, requested_statement_description,
        revenue_association_tags, application_id_attribution, geo_location, auxiliary_info,
        cash_details, external_details, async_transaction_creation_details, payin_details,
        billpay_pull_details, device_details, square_product, additional_square_product_details,
        fee_plan_product, refund_policy, peripheral_metadata, customer_details, recurring_details,
        issuer_installment_details, healthcare_details, request_context_token, is_offline_request,
        is_debt_repayment, use_preauthorization, payment_proposal_details, offline_payment_details,
        super_pos_metadata, card_details, additional_signals, buyer_details, wallet_details,
        buildUnknownFields())
  }

  // Holds the adapter, the Parcelable creator, two default constants and the build DSL. Everything
  // here is shared by every instance.
  companion object {
    /**
     * The codec used by encoding, decoding, parceling and redaction. LENGTH_DELIMITED means the
     * message appears as a length-prefixed record when nested in another message. The type URL and
     * the .proto path identify the type for packing and schema lookup. The null argument is the
     * identity value. PROTO_2 means absent fields stay null instead of taking zero defaults.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentRequest> = object :
        ProtoAdapter<CreatePaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreatePaymentRequest::class, 
      "type.googleapis.com/squareup.connect.v2.CreatePaymentRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes. A null field or empty list
      // adds nothing, so a default instance has size 0. The writer uses this figure for the length
      // prefix whenever the message is nested, so every field that encode writes must be counted
      // here with the same tag and adapter.
      override fun encodedSize(value: CreatePaymentRequest): Int {
        var size = value.unknownFields.size
        // Worked example: source_id = "ab" costs one key byte for tag 1, one length byte and two
        // data bytes, 4 in all. Tags 1 to 15 fit their key in one byte.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source_id)
        // Tag 33 is above 15, so its key needs two bytes. Any card_present_options costs those two
        // bytes, plus the length prefix, plus its own encoded size.
        size += CardPresentOptions.ADAPTER.encodedSizeWithTag(33, value.card_present_options)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotency_key)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.tip_money)
        size += Money.ADAPTER.encodedSizeWithTag(19, value.tax_money)
        size += Money.ADAPTER.encodedSizeWithTag(62, value.card_surcharge_money)
        size += Money.ADAPTER.encodedSizeWithTag(5, value.app_fee_money)
        // asRepeated sizes each element with its own key and length prefix, so n allocations cost
        // n keys, each two bytes at tag 70. An empty list costs nothing.
        size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(70,
            value.app_fee_allocations)
        size += ProtoAdapter.STRING.encodedSizeWithTag(46, value.app_fee_location_id)
        size += PaymentFeesSpec.ADAPTER.encodedSizeWithTag(25, value.payment_fees_spec)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.delay_action)
        // A boolean at tag 7 costs one key byte plus one value byte, so autocomplete = false adds
        // 2. Null adds 0, which is how null and false stay distinct on the wire.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.autocomplete)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.create_order)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(29, value.employee_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(47, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.verification_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.terminal_checkout_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.accept_partial_authorization)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.buyer_email_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(60, value.buyer_first_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(61, value.buyer_last_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(58, value.buyer_phone_number)
        size += Address.ADAPTER.encodedSizeWithTag(21, value.billing_address)
        size += Address.ADAPTER.encodedSizeWithTag(22, value.shipping_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.statement_description_identifier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.requested_statement_description)
        // The string list is sized per element as well. ["a", "bc"] at tag 27 costs (2 + 1 + 1) +
        // (2 + 1 + 2) = 9, each element paying a two-byte key, a one-byte length and its data.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27,
            value.revenue_association_tags)
        size += ProtoAdapter.STRING.encodedSizeWithTag(45, value.application_id_attribution)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(31, value.geo_location)
        size += AuxiliaryInfo.ADAPTER.asRepeated().encodedSizeWithTag(32, value.auxiliary_info)
        size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(34, value.cash_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(35, value.external_details)
        size += AsyncTransactionCreationDetails.ADAPTER.encodedSizeWithTag(56,
            value.async_transaction_creation_details)
        size += CardPayInDetails.ADAPTER.encodedSizeWithTag(37, value.payin_details)
        size += BillPayPullDetails.ADAPTER.encodedSizeWithTag(52, value.billpay_pull_details)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(41, value.device_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(39, value.square_product)
        // The multi-line form changes nothing: it adds the per-element size of the tag-63 list
        // like any other repeated field.
        size +=
            AdditionalSquareProductDetails.ADAPTER.asRepeated().encodedSizeWithTag(63,
            value.additional_square_product_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(48, value.fee_plan_product)
        size += RefundPolicy.ADAPTER.encodedSizeWithTag(40, value.refund_policy)
        size += PeripheralMetadata.ADAPTER.encodedSizeWithTag(42, value.peripheral_metadata)
        size += CustomerDetails.ADAPTER.encodedSizeWithTag(43, value.customer_details)
        size += RecurringPaymentDetails.ADAPTER.encodedSizeWithTag(44, value.recurring_details)
        size += IssuerInstallmentDetails.ADAPTER.encodedSizeWithTag(64,
            value.issuer_installment_details)
        size += HealthcareDetails.ADAPTER.encodedSizeWithTag(54, value.healthcare_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(49, value.request_context_token)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(51, value.is_offline_request)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(53, value.is_debt_repayment)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(65, value.use_preauthorization)
        size += PaymentProposalDetails.ADAPTER.encodedSizeWithTag(55, value.payment_proposal_details)
        size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(66, value.offline_payment_details)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(68, value.super_pos_metadata)
        size += CardPaymentDetails.ADAPTER.encodedSizeWithTag(69, value.card_details)
        // Sizes the Signal list at tag 71, one key and length prefix per element. It must stay
        // consistent with the matching writes in both encode methods.
        size += Signal.ADAPTER.asRepeated().encodedSizeWithTag(71, value.additional_signals)
        size += BuyerDetails.ADAPTER.encodedSizeWithTag(72, value.buyer_details)
        size += DigitalWalletDetails.ADAPTER.encodedSizeWithTag(73, value.wallet_details)
        return size
      }

      // Writes fields in declaration order, not ascending tag order, then appends unknownFields.
      // Decoders accept fields in any order, but the reverse encode below has to mirror exactly
      // this sequence.
      override fun encode(writer: ProtoWriter, `value`: CreatePaymentRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source_id)
        CardPresentOptions.ADAPTER.encodeWithTag(writer, 33, value.card_present_options)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 19, value.tax_money)
        Money.ADAPTER.encodeWithTag(writer, 62, value.card_surcharge_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        // Writes one tagged record per allocation in list order and nothing for an empty list. No
        // packed form is used.
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 70, value.app_fee_allocations)
        ProtoAdapter.STRING.encodeWithTag(writer, 46, value.app_fee_location_id)
        PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 25, value.payment_fees_spec)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 36, value.delay_action)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autocomplete)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.create_order)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 47, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.verification_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.terminal_checkout_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.buyer_email_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 60, value.buyer_first_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 61, value.buyer_last_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 58, value.buyer_phone_number)
        Address.ADAPTER.encodeWithTag(writer, 21, value.billing_address)
        Address.ADAPTER.encodeWithTag(writer, 22, value.shipping_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.requested_statement_description)
        // Each tag is written as a separate tag-27 string record. Decode collects them back in the
        // same order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27,
            value.revenue_association_tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 45, value.application_id_attribution)
        GeoLocation.ADAPTER.encodeWithTag(writer, 31, value.geo_location)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 32, value.auxiliary_info)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 34, value.cash_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 35, value.external_details)
        AsyncTransactionCreationDetails.ADAPTER.encodeWithTag(writer, 56,
            value.async_transaction_creation_details)
        CardPayInDetails.ADAPTER.encodeWithTag(writer, 37, value.payin_details)
        BillPayPullDetails.ADAPTER.encodeWithTag(writer, 52, value.billpay_pull_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 41, value.device_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 39, value.square_product)
        AdditionalSquareProductDetails.ADAPTER.asRepeated().encodeWithTag(writer, 63,
            value.additional_square_product_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 48, value.fee_plan_product)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 40, value.refund_policy)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 42, value.peripheral_metadata)
        CustomerDetails.ADAPTER.encodeWithTag(writer, 43, value.customer_details)
        RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 44, value.recurring_details)
        IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 64,
            value.issuer_installment_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 54, value.healthcare_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 49, value.request_context_token)
        ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.is_offline_request)
        ProtoAdapter.BOOL.encodeWithTag(writer, 53, value.is_debt_repayment)
        ProtoAdapter.BOOL.encodeWithTag(writer, 65, value.use_preauthorization)
        PaymentProposalDetails.ADAPTER.encodeWithTag(writer, 55, value.payment_proposal_details)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 66, value.offline_payment_details)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 69, value.card_details)
        Signal.ADAPTER.asRepeated().encodeWithTag(writer, 71, value.additional_signals)
        BuyerDetails.ADAPTER.encodeWithTag(writer, 72, value.buyer_details)
        DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 73, value.wallet_details)
        // Unknown bytes go out last and unchanged, after every known field. Tags decoded but not
        // recognised are therefore re-emitted.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this method makes its calls in
      // exactly the opposite order of the forward encode. The resulting bytes come out in the same
      // order. Adding a field means inserting it at the mirrored position in both methods.
      override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentRequest) {
        // Called first so that its bytes land at the end of the output, matching the forward
        // encode, which writes them last.
        writer.writeBytes(value.unknownFields)
        DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 73, value.wallet_details)
        BuyerDetails.ADAPTER.encodeWithTag(writer, 72, value.buyer_details)
        // The reverse form of asRepeated handles element order itself, so signals still appear in
        // list order in the final bytes.
        Signal.ADAPTER.asRepeated().encodeWithTag(writer, 71, value.additional_signals)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 69, value.card_details)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 68, value.super_pos_metadata)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 66, value.offline_payment_details)
        PaymentProposalDetails.ADAPTER.encodeWithTag(writer, 55, value.payment_proposal_details)
        ProtoAdapter.BOOL.encodeWithTag(writer, 65, value.use_preauthorization)
        ProtoAdapter.BOOL.encodeWithTag(writer, 53, value.is_debt_repayment)
        ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.is_offline_request)
        ProtoAdapter.STRING.encodeWithTag(writer, 49, value.request_context_token)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 54, value.healthcare_details)
        IssuerInstallmentDetails.ADAPTER.encodeWithTag(writer, 64,
            value.issuer_installment_details)
        RecurringPaymentDetails.ADAPTER.encodeWithTag(writer, 44, value.recurring_details)
        CustomerDetails.ADAPTER.encodeWithTag(writer, 43, value.customer_details)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 42, value.peripheral_metadata)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 40, value.refund_policy)
        ProtoAdapter.STRING.encodeWithTag(writer, 48, value.fee_plan_product)
        AdditionalSquareProductDetails.ADAPTER.asRepeated().encodeWithTag(writer, 63,
            value.additional_square_product_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 39, value.square_product)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 41, value.device_details)
        BillPayPullDetails.ADAPTER.encodeWithTag(writer, 52, value.billpay_pull_details)
        CardPayInDetails.ADAPTER.encodeWithTag(writer, 37, value.payin_details)
        AsyncTransactionCreationDetails.ADAPTER.encodeWithTag(writer, 56,
            value.async_transaction_creation_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 35, value.external_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 34, value.cash_details)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 32, value.auxiliary_info)
        GeoLocation.ADAPTER.encodeWithTag(writer, 31, value.geo_location)
        ProtoAdapter.STRING.encodeWithTag(writer, 45, value.application_id_attribution)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27,
            value.revenue_association_tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.requested_statement_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.note)
        Address.ADAPTER.encodeWithTag(writer, 22, value.shipping_address)
        Address.ADAPTER.encodeWithTag(writer, 21, value.billing_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 58, value.buyer_phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 61, value.buyer_last_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 60, value.buyer_first_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.buyer_email_address)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.verification_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 47, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.order_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.create_order)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 36, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_duration)
        PaymentFeesSpec.ADAPTER.encodeWithTag(writer, 25, value.payment_fees_spec)
        ProtoAdapter.STRING.encodeWithTag(writer, 46, value.app_fee_location_id)
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 70, value.app_fee_allocations)
        Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 62, value.card_surcharge_money)
        Money.ADAPTER.encodeWithTag(writer, 19, value.tax_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key)
        CardPresentOptions.ADAPTER.encodeWithTag(writer, 33, value.card_present_options)
        // Written last here so that it lands first in the output, just as the forward encode
        // writes source_id first.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source_id)
      }

      // Starts every field at null or an empty mutable list, then visits each record through
      // reader.forEachTag. A singular field seen twice keeps the last value, a repeated field
      // appends, and a tag with no branch, such as 9, 14 or 67, goes to readUnknownField. Those
      // skipped records are gathered into the ByteString that forEachTag returns, and the
      // constructor then makes the lists immutable.
      override fun decode(reader: ProtoReader): CreatePaymentRequest {
        var source_id: String? = null
        var card_present_options: CardPresentOptions? = null
        var idempotency_key: String? = null
        var amount_money: Money? = null
        var tip_money: Money? = null
        var tax_money: Money? = null
        var card_surcharge_money: Money? = null
        var app_fee_money: Money? = null
        val app_fee_allocations = mutableListOf<AppFeeAllocation>()
        var app_fee_location_id: String? = null
        var payment_fees_spec: PaymentFeesSpec? = null
        var delay_duration: String? = null
        var delay_action: String? = null
        var autocomplete: Boolean? = null
        var create_order: Boolean? = null
        var order_id: String? = null
        var customer_id: String? = null
        var location_id: String? = null
        var employee_id: String? = null
        var team_member_id: String? = null
        var reference_id: String? = null
        var verification_token: String? = null
        var terminal_checkout_id: String? = null
        var accept_partial_authorization: Boolean? = null
        var buyer_email_address: String? = null
        var buyer_first_name: String? = null
        var buyer_last_name: String? = null
        var buyer_phone_number: String? = null
        var billing_address: Address? = null
        var shipping_address: Address? = null
        var note: String? = null
        var statement_description_identifier: String? = null
        var requested_statement_description: String? = null
        val revenue_association_tags = mutableListOf<String>()
        var application_id_attribution: String? = null
        var geo_location: GeoLocation? = null
        val auxiliary_info = mutableListOf<AuxiliaryInfo>()
        var cash_details: CashPaymentDetails? = null
        var external_details: ExternalPaymentDetails? = null
        var async_transaction_creation_details: AsyncTransactionCreationDetails? = null
        var payin_details: CardPayInDetails? = null
        var billpay_pull_details: BillPayPullDetails? = null
        var device_details: DeviceDetails? = null
        var square_product: String? = null
        val additional_square_product_details = mutableListOf<AdditionalSquareProductDetails>()
        var fee_plan_product: String? = null
        var refund_policy: RefundPolicy? = null
        var peripheral_metadata: PeripheralMetadata? = null
        var customer_details: CustomerDetails? = null
        var recurring_details: RecurringPaymentDetails? = null
        var issuer_installment_details: IssuerInstallmentDetails? = null
        var healthcare_details: HealthcareDetails? = null
        var request_context_token: String? = null
        var is_offline_request: Boolean? = null
        var is_debt_repayment: Boolean? = null
        var use_preauthorization: Boolean? = null
        var payment_proposal_details: PaymentProposalDetails? = null
        var offline_payment_details: OfflinePaymentDetails? = null
        var super_pos_metadata: SuperPosMetadata? = null
        var card_details: CardPaymentDetails? = null
        val additional_signals = mutableListOf<Signal>()
        var buyer_details: BuyerDetails? = null
        var wallet_details: DigitalWalletDetails? = null
        // forEachTag handles the record framing and returns the collected unknown bytes. Each
        // branch must consume the value of its tag, which every branch here does by calling decode
        // or readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Example: a stream with tag 1 holding "x" and then tag 1 holding "y" decodes to
            // source_id = "y", because every match overwrites the previous value.
            1 -> source_id = ProtoAdapter.STRING.decode(reader)
            2 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            3 -> amount_money = Money.ADAPTER.decode(reader)
            4 -> tip_money = Money.ADAPTER.decode(reader)
            5 -> app_fee_money = Money.ADAPTER.decode(reader)
            6 -> delay_duration = ProtoAdapter.STRING.decode(reader)
            7 -> autocomplete = ProtoAdapter.BOOL.decode(reader)
            8 -> customer_id = ProtoAdapter.STRING.decode(reader)
            10 -> location_id = ProtoAdapter.STRING.decode(reader)
            11 -> order_id = ProtoAdapter.STRING.decode(reader)
            12 -> create_order = ProtoAdapter.BOOL.decode(reader)
            13 -> reference_id = ProtoAdapter.STRING.decode(reader)
            17 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            18 -> accept_partial_authorization = ProtoAdapter.BOOL.decode(reader)
            // The deprecated tax_money is still read normally, so older senders' tag-19 values are
            // kept rather than treated as unknown.
            19 -> tax_money = Money.ADAPTER.decode(reader)
            20 -> buyer_email_address = ProtoAdapter.STRING.decode(reader)
            21 -> billing_address = Address.ADAPTER.decode(reader)
            22 -> shipping_address = Address.ADAPTER.decode(reader)
            23 -> note = ProtoAdapter.STRING.decode(reader)
            24 -> verification_token = ProtoAdapter.STRING.decode(reader)
            25 -> payment_fees_spec = PaymentFeesSpec.ADAPTER.decode(reader)
            26 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
            // Each tag-27 record adds one element. Records for "a" and "b" give ["a", "b"] even
            // when other tags come between them.
            27 -> revenue_association_tags.add(ProtoAdapter.STRING.decode(reader))
            28 -> requested_statement_description = ProtoAdapter.STRING.decode(reader)
            29 -> employee_id = ProtoAdapter.STRING.decode(reader)
            31 -> geo_location = GeoLocation.ADAPTER.decode(reader)
            32 -> auxiliary_info.add(AuxiliaryInfo.ADAPTER.decode(reader))
            // Branches are keyed by wire tag, so card_present_options sits at 33 here although it
            // is second in the constructor. The order of the branches has no effect on the result.
            33 -> card_present_options = CardPresentOptions.ADAPTER.decode(reader)
            34 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
            35 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
            36 -> delay_action = ProtoAdapter.STRING.decode(reader)
            37 -> payin_details = CardPayInDetails.ADAPTER.decode(reader)
            39 -> square_product = ProtoAdapter.STRING.decode(reader)
            40 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
            41 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            42 -> peripheral_metadata = PeripheralMetadata.ADAPTER.decode(reader)
            43 -> customer_details = CustomerDetails.ADAPTER.decode(reader)
            44 -> recurring_details = RecurringPaymentDetails.ADAPTER.decode(reader)
            45 -> application_id_attribution = ProtoAdapter.STRING.decode(reader)
            46 -> app_fee_location_id = ProtoAdapter.STRING.decode(reader)
            47 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            48 -> fee_plan_product = ProtoAdapter.STRING.decode(reader)
            49 -> request_context_token = ProtoAdapter.STRING.decode(reader)
            51 -> is_offline_request = ProtoAdapter.BOOL.decode(reader)
            52 -> billpay_pull_details = BillPayPullDetails.ADAPTER.decode(reader)
            53 -> is_debt_repayment = ProtoAdapter.BOOL.decode(reader)
            54 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
            55 -> payment_proposal_details = PaymentProposalDetails.ADAPTER.decode(reader)
            56 -> async_transaction_creation_details =
                AsyncTransactionCreationDetails.ADAPTER.decode(reader)
            58 -> buyer_phone_number = ProtoAdapter.STRING.decode(reader)
            60 -> buyer_first_name = ProtoAdapter.STRING.decode(reader)
            61 -> buyer_last_name = ProtoAdapter.STRING.decode(reader)
            62 -> card_surcharge_money = Money.ADAPTER.decode(reader)
            // Each tag-63 record is decoded as one nested message and appended, so the element
            // count equals the number of such records in the stream.
            63 -> additional_square_product_details.add(AdditionalSquareProductDetails.ADAPTER.decode(reader))
            64 -> issuer_installment_details = IssuerInstallmentDetails.ADAPTER.decode(reader)
            65 -> use_preauthorization = ProtoAdapter.BOOL.decode(reader)
            66 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
            68 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
            69 -> card_details = CardPaymentDetails.ADAPTER.decode(reader)
            // Allocations arrive as separate tag-70 records and are appended in stream order,
            // matching the order encode wrote them in.
            70 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
            71 -> additional_signals.add(Signal.ADAPTER.decode(reader))
            72 -> buyer_details = BuyerDetails.ADAPTER.decode(reader)
            73 -> wallet_details = DigitalWalletDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each value to its parameter regardless of order. unknownFields holds
        // only the skipped records, so re-encoding writes them back after the known fields.
        return CreatePaymentRequest(
          source_id = source_id,
          card_present_options = card_present_options,
          idempotency_key = idempotency_key,
          amount_money = amount_money,
          tip_money = tip_money,
          tax_money = tax_money,
          card_surcharge_money = card_surcharge_money,
          app_fee_money = app_fee_money,
          app_fee_allocations = app_fee_allocations,
          app_fee_location_id = app_fee_location_id,
          payment_fees_spec = payment_fees_spec,
          delay_duration = delay_duration,
          delay_action = delay_action,
          autocomplete = autocomplete,
          create_order = create_order,
          order_id = order_id,
          customer_id = customer_id,
          location_id = location_id,
          employee_id = employee_id,
          team_member_id = team_member_id,
          reference_id = reference_id,
          verification_token = verification_token,
          terminal_checkout_id = terminal_checkout_id,
          accept_partial_authorization = accept_partial_authorization,
          buyer_email_address = buyer_email_address,
          buyer_first_name = buyer_first_name,
          buyer_last_name = buyer_last_name,
          buyer_phone_number = buyer_phone_number,
          billing_address = billing_address,
          shipping_address = shipping_address,
          note = note,
          statement_description_identifier = statement_description_identifier,
          requested_statement_description = requested_statement_description,
          revenue_association_tags = revenue_association_tags,
          application_id_attribution = application_id_attribution,
          geo_location = geo_location,
          auxiliary_info = auxiliary_info,
          cash_details = cash_details,
          external_details = external_details,
          async_transaction_creation_details = async_transaction_creation_details,
          payin_details = payin_details,
          billpay_pull_details = billpay_pull_details,
          device_details = device_details,
          square_product = square_product,
          additional_square_product_details = additional_square_product_details,
          fee_plan_product = fee_plan_product,
          refund_policy = refund_policy,
          peripheral_metadata = peripheral_metadata,
          customer_details = customer_details,
          recurring_details = recurring_details,
          issuer_installment_details = issuer_installment_details,
          healthcare_details = healthcare_details,
          request_context_token = request_context_token,
          is_offline_request = is_offline_request,
          is_debt_repayment = is_debt_repayment,
          use_preauthorization = use_preauthorization,
          payment_proposal_details = payment_proposal_details,
          offline_payment_details = offline_payment_details,
          super_pos_metadata = super_pos_metadata,
          card_details = card_details,
          additional_signals = additional_signals,
          buyer_details = buyer_details,
          wallet_details = wallet_details,
          unknownFields = unknownFields
        )
      }

      // Redacted fields are dropped; nested messages are redacted in turn.
      override fun redact(`value`: CreatePaymentRequest): CreatePaymentRequest = value.copy(
        source_id = null,
        card_present_options = value.card_present_options?.let(CardPresentOptions.ADAPTER::redact),
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(Money.ADAPTER::redact),
        tax_money = value.tax_money?.let(Money.ADAPTER::redact),
        card_surcharge_money = value.card_surcharge_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        app_fee_allocations = value.app_fee_allocations.redactElements(AppFeeAllocation.ADAPTER),
        payment_fees_spec = value.payment_fees_spec?.let(PaymentFeesSpec.ADAPTER::redact),
        buyer_email_address = null,
        buyer_first_name = null,
        buyer_last_name = null,
        buyer_phone_number = null,
        billing_address = null,
        shipping_address = null,
        note = null,
        geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact),
        auxiliary_info = value.auxiliary_info.redactElements(AuxiliaryInfo.ADAPTER),
        cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact),
        external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact),
        async_transaction_creation_details =
            value.async_transaction_creation_details?.let(AsyncTransactionCreationDetails.ADAPTER::redact),
        payin_details = value.payin_details?.let(CardPayInDetails.ADAPTER::redact),
        billpay_pull_details = value.billpay_pull_details?.let(BillPayPullDetails.ADAPTER::redact),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        additional_square_product_details =
            value.additional_square_product_details.redactElements(AdditionalSquareProductDetails.ADAPTER),
        refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact),
        peripheral_metadata = value.peripheral_metadata?.let(PeripheralMetadata.ADAPTER::redact),
        customer_details = value.customer_details?.let(CustomerDetails.ADAPTER::redact),
        recurring_details = value.recurring_details?.let(RecurringPaymentDetails.ADAPTER::redact),
        issuer_installment_details =
            value.issuer_installment_details?.let(IssuerInstallmentDetails.ADAPTER::redact),
        healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact),
        payment_proposal_details =
            value.payment_proposal_details?.let(PaymentProposalDetails.ADAPTER::redact),
        offline_payment_details =
            value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact),
        super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
        card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact),
        additional_signals = value.additional_signals.redactElements(Signal.ADAPTER),
        buyer_details = value.buyer_details?.let(BuyerDetails.ADAPTER::redact),
        wallet_details = value.wallet_details?.let(DigitalWalletDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android rebuild a message from a Parcel. newCreator uses ADAPTER, so parceling is a
     * full protobuf round trip that keeps unknownFields.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreatePaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    const val DEFAULT_AUTOCOMPLETE: Boolean = true

    const val DEFAULT_CREATE_ORDER: Boolean = true

    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point: runs body with a new Builder as its receiver, then builds. For example,
     * CreatePaymentRequest.build { amount_money = m; autocomplete = false } sets two fields and
     * leaves the rest at their defaults. Direct field assignments inside body skip the list
     * setters' null checks, leaving that check to the constructor.
     */
    fun build(body: Builder.() -> Unit): CreatePaymentRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
