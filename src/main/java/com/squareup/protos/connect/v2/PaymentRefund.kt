/*
 * Holds one refund record as an immutable protocol-buffer message and converts it to and from the
 * proto2 wire format. Values enter through the constructor, the Builder, copy or ADAPTER.decode,
 * and each path ends in the primary constructor, which turns the four repeated lists into
 * read-only copies. ADAPTER's encodedSize, both encode overloads and decode must agree on one tag
 * per field, and CREATOR reuses ADAPTER to put the message in Android parcels. Equality, hashing
 * and toString each read every field plus the unknown-field bytes, so a field added in one of
 * these places must be added in all of them.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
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
 * Scalar and nested fields are public read-only properties that stay null when absent. The four
 * repeated fields arrive as plain parameters and become properties in the class body below.
 * unknownFields is handed to AndroidMessage so that bytes for tags this class does not read
 * survive a decode and a later encode. Tags are not in declaration order. schemaIndex sets the
 * order that encode and toString follow, and decode's when branches list the tags in that same
 * order. A tag number must stay bound to its field, or bytes written earlier would decode into the
 * wrong property.
 */
class PaymentRefund(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val status: String? = null,
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val account_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  @JvmField
  val unlinked: Boolean? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val destination_type: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val destination_details: DestinationDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val app_fee_money: Money? = null,
  app_fee_allocations: List<AppFeeAllocation> = emptyList(),
  @Deprecated(
    message = "refund_fees_spec is deprecated",
  )
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.RefundPaymentFeesSpec#ADAPTER",
    schemaIndex = 11,
  )
  @JvmField
  val refund_fees_spec: RefundPaymentFeesSpec? = null,
  processing_fee: List<ProcessingFee> = emptyList(),
  app_processing_fee: List<AppProcessingFee> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
  )
  @JvmField
  val created_at: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18,
  )
  @JvmField
  val updated_at: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 19,
  )
  @JvmField
  val rejected_at: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 20,
  )
  @JvmField
  val team_member_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 21,
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.connect.v2.ForeignExchange#ADAPTER",
    schemaIndex = 22,
  )
  @JvmField
  val foreign_exchange: ForeignExchange? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 23,
  )
  @JvmField
  val is_test_refund: Boolean? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
    schemaIndex = 24,
  )
  @JvmField
  val super_pos_metadata: SuperPosMetadata? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 25,
  )
  @JvmField
  val terminal_refund_id: String? = null,
  @field:WireField(
    tag = 1010,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 26,
  )
  @JvmField
  val version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentRefund, PaymentRefund.Builder>(ADAPTER, unknownFields) {
  // Repeated tag 26 has schemaIndex 2, so it sits between status and account_id in every per-field
  // listing, even though the property is declared here after the constructor.
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  // immutableCopyOf turns the incoming list into a read-only list for this property, and the name
  // string tells it which field it is handling; a caller's list type says nothing about what the
  // message stores.
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  // Tag 29 with schemaIndex 10 places this list right after app_fee_money in encode, decode and
  // toString.
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.protos.connect.v2.AppFeeAllocation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
  )
  // Same read-only copy rule as errors, applied to the app fee allocation list.
  @JvmField
  val app_fee_allocations: List<AppFeeAllocation> =
      immutableCopyOf("app_fee_allocations", app_fee_allocations)

  // processing_fee has tag 10 but schemaIndex 12, so in encoded output it follows refund_fees_spec
  // (tag 14) even though its tag number is smaller.
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 12,
  )
  // Like every repeated field here, this list is never null; an absent field is an empty list.
  @JvmField
  val processing_fee: List<ProcessingFee> = immutableCopyOf("processing_fee", processing_fee)

  // Tag 15, schemaIndex 13: the last of the four repeated fields in schema order.
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.protos.connect.v2.AppProcessingFee#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 13,
  )
  @JvmField
  val app_processing_fee: List<AppProcessingFee> =
      immutableCopyOf("app_processing_fee", app_processing_fee)

  // Copies every field into a fresh Builder so a caller can change a few values and build a new
  // message. The read-only lists are handed over as they are, and the Builder's setters replace
  // them rather than edit them.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.status = status
    builder.errors = errors
    builder.account_id = account_id
    builder.location_id = location_id
    builder.unlinked = unlinked
    builder.destination_type = destination_type
    builder.destination_details = destination_details
    builder.amount_money = amount_money
    builder.app_fee_money = app_fee_money
    builder.app_fee_allocations = app_fee_allocations
    builder.refund_fees_spec = refund_fees_spec
    builder.processing_fee = processing_fee
    builder.app_processing_fee = app_processing_fee
    builder.payment_id = payment_id
    builder.order_id = order_id
    builder.reason = reason
    builder.created_at = created_at
    builder.updated_at = updated_at
    builder.rejected_at = rejected_at
    builder.team_member_id = team_member_id
    builder.device_details = device_details
    builder.foreign_exchange = foreign_exchange
    builder.is_test_refund = is_test_refund
    builder.super_pos_metadata = super_pos_metadata
    builder.terminal_refund_id = terminal_refund_id
    builder.version = version
    // Without this step, tags that decode kept as unknown would be lost from the rebuilt message
    // and dropped on its next encode.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks identity and type first, then the unknown bytes, then each field in schema order, and
  // returns false at the first mismatch. Lists compare element by element through List.equals, and
  // nested messages through their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentRefund) return false
    // Unknown bytes are compared before the known fields, so a message decoded from input with
    // extra tags never equals one with the same known fields but no extra bytes.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    if (errors != other.errors) return false
    if (account_id != other.account_id) return false
    if (location_id != other.location_id) return false
    if (unlinked != other.unlinked) return false
    if (destination_type != other.destination_type) return false
    if (destination_details != other.destination_details) return false
    if (amount_money != other.amount_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (app_fee_allocations != other.app_fee_allocations) return false
    if (refund_fees_spec != other.refund_fees_spec) return false
    if (processing_fee != other.processing_fee) return false
    if (app_processing_fee != other.app_processing_fee) return false
    if (payment_id != other.payment_id) return false
    if (order_id != other.order_id) return false
    if (reason != other.reason) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (rejected_at != other.rejected_at) return false
    if (team_member_id != other.team_member_id) return false
    if (device_details != other.device_details) return false
    if (foreign_exchange != other.foreign_exchange) return false
    if (is_test_refund != other.is_test_refund) return false
    if (super_pos_metadata != other.super_pos_metadata) return false
    if (terminal_refund_id != other.terminal_refund_id) return false
    if (version != other.version) return false
    return true
  }

  // Computes the hash once and stores it in the inherited super.hashCode slot. A stored 0 means
  // the hash has not been computed yet.
  override fun hashCode(): Int {
    var result = super.hashCode
    // If the mixed value itself comes out as 0, the cache never holds it, and the hash is
    // recomputed on every call with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For example,
      // if unknownFields hashes to U and id hashes to H, the value after this line is U*37 + H;
      // Int overflow wraps around without error.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      // Lists are never null, so their hashCode is used directly. By the List contract an empty
      // list hashes to 1, not 0, so even an empty repeated field shifts the result.
      result = result * 37 + errors.hashCode()
      result = result * 37 + (account_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (unlinked?.hashCode() ?: 0)
      result = result * 37 + (destination_type?.hashCode() ?: 0)
      result = result * 37 + (destination_details?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + app_fee_allocations.hashCode()
      result = result * 37 + (refund_fees_spec?.hashCode() ?: 0)
      result = result * 37 + processing_fee.hashCode()
      result = result * 37 + app_processing_fee.hashCode()
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (updated_at?.hashCode() ?: 0)
      result = result * 37 + (rejected_at?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (foreign_exchange?.hashCode() ?: 0)
      result = result * 37 + (is_test_refund?.hashCode() ?: 0)
      result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
      result = result * 37 + (terminal_refund_id?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      // The fields cannot change after construction, so the cached value stays valid for the life
      // of the message.
      super.hashCode = result
    }
    return result
  }

  // Lists only the fields that are present, as name=value pairs in schema order. Null scalars and
  // empty lists are skipped, so a refund with nothing set prints as PaymentRefund{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize so that characters in the text cannot be mistaken for
    // the comma and brace layout. Booleans, numbers and nested messages print through their own
    // toString.
    if (id != null) result += """id=${sanitize(id)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    // A list prints only when it is non-empty, in its own bracketed toString form.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (account_id != null) result += """account_id=${sanitize(account_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (unlinked != null) result += """unlinked=$unlinked"""
    if (destination_type != null) result += """destination_type=${sanitize(destination_type)}"""
    if (destination_details != null) result += """destination_details=$destination_details"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (app_fee_allocations.isNotEmpty()) result += """app_fee_allocations=$app_fee_allocations"""
    if (refund_fees_spec != null) result += """refund_fees_spec=$refund_fees_spec"""
    if (processing_fee.isNotEmpty()) result += """processing_fee=$processing_fee"""
    if (app_processing_fee.isNotEmpty()) result += """app_processing_fee=$app_processing_fee"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (created_at != null) result += """created_at=${sanitize(created_at)}"""
    if (updated_at != null) result += """updated_at=${sanitize(updated_at)}"""
    if (rejected_at != null) result += """rejected_at=${sanitize(rejected_at)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (device_details != null) result += """device_details=$device_details"""
    if (foreign_exchange != null) result += """foreign_exchange=$foreign_exchange"""
    if (is_test_refund != null) result += """is_test_refund=$is_test_refund"""
    if (super_pos_metadata != null) result += """super_pos_metadata=$super_pos_metadata"""
    if (terminal_refund_id != null) result += """terminal_refund_id=${sanitize(terminal_refund_id)}"""
    if (version != null) result += """version=$version"""
    // With only id "r1" and version 3 set, the result is PaymentRefund{id=r1, version=3}.
    return result.joinToString(prefix = "PaymentRefund{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(status = "X") changes only that field.
  // The call goes through the constructor, so list arguments get the same read-only copy as in any
  // new message. redact below relies on copy to replace only the nested fields and the unknown
  // bytes.
  fun copy(
    id: String? = this.id,
    status: String? = this.status,
    errors: List<Error> = this.errors,
    account_id: String? = this.account_id,
    location_id: String? = this.location_id,
    unlinked: Boolean? = this.unlinked,
    destination_type: String? = this.destination_type,
    destination_details: DestinationDetails? = this.destination_details,
    amount_money: Money? = this.amount_money,
    app_fee_money: Money? = this.app_fee_money,
    app_fee_allocations: List<AppFeeAllocation> = this.app_fee_allocations,
    refund_fees_spec: RefundPaymentFeesSpec? = this.refund_fees_spec,
    processing_fee: List<ProcessingFee> = this.processing_fee,
    app_processing_fee: List<AppProcessingFee> = this.app_processing_fee,
    payment_id: String? = this.payment_id,
    order_id: String? = this.order_id,
    reason: String? = this.reason,
    created_at: String? = this.created_at,
    updated_at: String? = this.updated_at,
    rejected_at: String? = this.rejected_at,
    team_member_id: String? = this.team_member_id,
    device_details: DeviceDetails? = this.device_details,
    foreign_exchange: ForeignExchange? = this.foreign_exchange,
    is_test_refund: Boolean? = this.is_test_refund,
    super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata,
    terminal_refund_id: String? = this.terminal_refund_id,
    version: Long? = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentRefund = PaymentRefund(id, status, errors, account_id, location_id, unlinked,
      destination_type, destination_details, amount_money, app_fee_money, app_fee_allocations,
      refund_fees_spec, processing_fee, app_processing_fee, payment_id, order_id, reason, created_at,
      updated_at, rejected_at, team_member_id, device_details, foreign_exchange, is_test_refund,
      super_pos_metadata, terminal_refund_id, version, unknownFields)

  // Mutable counterpart used by newBuilder and by the build DSL. Fields are public and can be
  // assigned directly or through the chaining setters. The list setters check for null elements
  // when they are called; the scalar setters only store the value.
  class Builder : Message.Builder<PaymentRefund, Builder>() {
    // The defaults match the message defaults, null for scalars and empty lists for repeated
    // fields, so build on a fresh Builder gives a message equal to PaymentRefund().
    @JvmField
    var id: String? = null

    @JvmField
    var status: String? = null

    // Assigning a list to this field directly skips the checkElementsNotNull call that the errors
    // setter makes.
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var account_id: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var unlinked: Boolean? = null

    @JvmField
    var destination_type: String? = null

    @JvmField
    var destination_details: DestinationDetails? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    @JvmField
    var app_fee_allocations: List<AppFeeAllocation> = emptyList()

    @JvmField
    var refund_fees_spec: RefundPaymentFeesSpec? = null

    @JvmField
    var processing_fee: List<ProcessingFee> = emptyList()

    @JvmField
    var app_processing_fee: List<AppProcessingFee> = emptyList()

    @JvmField
    var payment_id: String? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var created_at: String? = null

    @JvmField
    var updated_at: String? = null

    @JvmField
    var rejected_at: String? = null

    @JvmField
    var team_member_id: String? = null

    @JvmField
    var device_details: DeviceDetails? = null

    @JvmField
    var foreign_exchange: ForeignExchange? = null

    @JvmField
    var is_test_refund: Boolean? = null

    @JvmField
    var super_pos_metadata: SuperPosMetadata? = null

    @JvmField
    var terminal_refund_id: String? = null

    @JvmField
    var version: Long? = null

    // Each scalar setter stores its value, null included, and returns this so calls can chain. A
    // null value leaves the field out of the encoded bytes, because the adapters' encodeWithTag
    // writes nothing for null.
    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun status(status: String?): Builder {
      this.status = status
      return this
    }

    // Rejects a list that holds a null element before storing it. The list is kept as given and
    // becomes a read-only copy only when build runs the constructor.
    fun errors(errors: List<Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun account_id(account_id: String?): Builder {
      this.account_id = account_id
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    fun unlinked(unlinked: Boolean?): Builder {
      this.unlinked = unlinked
      return this
    }

    fun destination_type(destination_type: String?): Builder {
      this.destination_type = destination_type
      return this
    }

    fun destination_details(destination_details: DestinationDetails?): Builder {
      this.destination_details = destination_details
      return this
    }

    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    // Applies the same null-element check to the allocation list before storing it.
    fun app_fee_allocations(app_fee_allocations: List<AppFeeAllocation>): Builder {
      checkElementsNotNull(app_fee_allocations)
      this.app_fee_allocations = app_fee_allocations
      return this
    }

    // The setter still stores the value, and build and the adapter carry it like any other field.
    // The annotation only makes the compiler warn callers.
    @Deprecated(
      message = "refund_fees_spec is deprecated",
    )
    fun refund_fees_spec(refund_fees_spec: RefundPaymentFeesSpec?): Builder {
      this.refund_fees_spec = refund_fees_spec
      return this
    }

    // Applies the same null-element check before storing processing_fee.
    fun processing_fee(processing_fee: List<ProcessingFee>): Builder {
      checkElementsNotNull(processing_fee)
      this.processing_fee = processing_fee
      return this
    }

    // Applies the same null-element check before storing app_processing_fee.
    fun app_processing_fee(app_processing_fee: List<AppProcessingFee>): Builder {
      checkElementsNotNull(app_processing_fee)
      this.app_processing_fee = app_processing_fee
      return this
    }

    fun payment_id(payment_id: String?): Builder {
      this.payment_id = payment_id
      return this
    }

    fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    fun created_at(created_at: String?): Builder {
      this.created_at = created_at
      return this
    }

    fun updated_at(updated_at: String?): Builder {
      this.updated_at = updated_at
      return this
    }

    fun rejected_at(rejected_at: String?): Builder {
      this.rejected_at = rejected_at
      return this
    }

    fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
      return this
    }

    fun device_details(device_details: DeviceDetails?): Builder {
      this.device_details = device_details
      return this
    }

    fun foreign_exchange(foreign_exchange: ForeignExchange?): Builder {
      this.foreign_exchange = foreign_exchange
      return this
    }

    fun is_test_refund(is_test_refund: Boolean?): Builder {
      this.is_test_refund = is_test_refund
      return this
    }

    fun super_pos_metadata(super_pos_metadata: SuperPosMetadata?): Builder {
      this.super_pos_metadata = super_pos_metadata
      return this
    }

    fun terminal_refund_id(terminal_refund_id: String?): Builder {
      this.terminal_refund_id = terminal_refund_id
      return this
    }

    // version is a nullable Long and is encoded as INT64 under tag 1010; null leaves it out.
    fun version(version: Long?): Builder {
      this.version = version
      return this
    }

    // Passes every field to the primary constructor, which makes the read-only list copies.
    // buildUnknownFields supplies the bytes collected through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): PaymentRefund = PaymentRefund(
      id = id,
      status = status,
      errors = errors,
      account_id = account_id,
      location_id = location_id,
      unlinked = unlinked,
      destination_type = destination_type,
      destination_details = destination_details,
      amount_money = amount_money,
      app_fee_money = app_fee_money,
      app_fee_allocations = app_fee_allocations,
      refund_fees_spec = refund_fees_spec,
      processing_fee = processing_fee,
      app_processing_fee = app_processing_fee,
      payment_id = payment_id,
      order_id = order_id,
      reason = reason,
      created_at = created_at,
      updated_at = updated_at,
      rejected_at = rejected_at,
      team_member_id = team_member_id,
      device_details = device_details,
      foreign_exchange = foreign_exchange,
      is_test_refund = is_test_refund,
      super_pos_metadata = super_pos_metadata,
      terminal_refund_id = terminal_refund_id,
      version = version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single adapter sizes, writes, reads and redacts PaymentRefund. Its constructor arguments
     * declare a length-delimited message type with the given type URL, proto2 syntax, no identity
     * value and the source schema path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentRefund> = object : ProtoAdapter<PaymentRefund>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentRefund::class, 
      "type.googleapis.com/squareup.connect.v2.PaymentRefund", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/refunds_model.proto"
    ) {
      // Must equal the number of bytes that encode writes, because an enclosing message uses this
      // size as the length prefix. A null field adds nothing, and an empty list adds nothing.
      override fun encodedSize(`value`: PaymentRefund): Int {
        // Starts from the size of the unknown bytes, since encode writes them verbatim.
        var size = value.unknownFields.size
        // Worked size: id "abc" costs one key byte (tag 1 with wire type 2 gives 10), one length
        // byte and three data bytes, 5 bytes in all.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
        // A repeated message field writes one tagged, length-prefixed record per element, so its
        // size is the sum over the elements.
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(26, value.errors)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.location_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.unlinked)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.destination_type)
        size += DestinationDetails.ADAPTER.encodedSizeWithTag(23, value.destination_details)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(8, value.app_fee_money)
        size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(29, value.app_fee_allocations)
        size += RefundPaymentFeesSpec.ADAPTER.encodedSizeWithTag(14, value.refund_fees_spec)
        size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(10, value.processing_fee)
        size += AppProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(15, value.app_processing_fee)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.updated_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.rejected_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.team_member_id)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(18, value.device_details)
        size += ForeignExchange.ADAPTER.encodedSizeWithTag(22, value.foreign_exchange)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.is_test_refund)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(27, value.super_pos_metadata)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.terminal_refund_id)
        // Tag 1010 needs a two-byte key, because 1010 shifted left by three is 8080, above 127,
        // the largest value a one-byte varint can hold.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1010, value.version)
        return size
      }

      // Writes the fields in schemaIndex order rather than tag order, then appends the unknown
      // bytes, so unknown fields follow the known ones. Protobuf readers accept fields in any
      // order.
      override fun encode(writer: ProtoWriter, `value`: PaymentRefund) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        // Each Error element is written as its own tag-26 record, which matches how decode appends
        // the elements one at a time.
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.errors)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.location_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.unlinked)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.destination_type)
        DestinationDetails.ADAPTER.encodeWithTag(writer, 23, value.destination_details)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 8, value.app_fee_money)
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.app_fee_allocations)
        RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 14, value.refund_fees_spec)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.processing_fee)
        AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.app_processing_fee)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.updated_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.rejected_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.team_member_id)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 18, value.device_details)
        ForeignExchange.ADAPTER.encodeWithTag(writer, 22, value.foreign_exchange)
        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_test_refund)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 27, value.super_pos_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.terminal_refund_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
        // Written verbatim and last; these bytes already carry their own tags.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from back to front, so the calls here run in the
      // exact reverse of the forward encode and the final bytes come out in the same order. A
      // field added to one encode must be added to the other at the mirrored position.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentRefund) {
        // The unknown bytes go first here because the reverse writer places them at the end of the
        // finished output.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.terminal_refund_id)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 27, value.super_pos_metadata)
        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_test_refund)
        ForeignExchange.ADAPTER.encodeWithTag(writer, 22, value.foreign_exchange)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 18, value.device_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.rejected_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.updated_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.app_processing_fee)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.processing_fee)
        RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 14, value.refund_fees_spec)
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.app_fee_allocations)
        Money.ADAPTER.encodeWithTag(writer, 8, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        DestinationDetails.ADAPTER.encodeWithTag(writer, 23, value.destination_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.destination_type)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.unlinked)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.account_id)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.errors)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        // id is written last here so that it appears first in the output, as in the forward
        // encode.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Reads tags until the message ends, filling locals that start as null or empty. A field
      // missing from the input stays null or empty in the result.
      override fun decode(reader: ProtoReader): PaymentRefund {
        // The locals mirror the constructor parameters one for one. A field added to the class
        // needs a local, a when branch and a constructor argument here.
        var id: String? = null
        var status: String? = null
        // Repeated fields gather into mutable lists that grow by one element per occurrence. The
        // constructor later turns them into read-only copies.
        val errors = mutableListOf<Error>()
        var account_id: String? = null
        var location_id: String? = null
        var unlinked: Boolean? = null
        var destination_type: String? = null
        var destination_details: DestinationDetails? = null
        var amount_money: Money? = null
        var app_fee_money: Money? = null
        val app_fee_allocations = mutableListOf<AppFeeAllocation>()
        var refund_fees_spec: RefundPaymentFeesSpec? = null
        val processing_fee = mutableListOf<ProcessingFee>()
        val app_processing_fee = mutableListOf<AppProcessingFee>()
        var payment_id: String? = null
        var order_id: String? = null
        var reason: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var rejected_at: String? = null
        var team_member_id: String? = null
        var device_details: DeviceDetails? = null
        var foreign_exchange: ForeignExchange? = null
        var is_test_refund: Boolean? = null
        var super_pos_metadata: SuperPosMetadata? = null
        var terminal_refund_id: String? = null
        var version: Long? = null
        // forEachTag collects the bytes of every field sent to readUnknownField and returns them
        // as the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular field appears more than once, each later value overwrites the earlier
            // one, so the last occurrence wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> status = ProtoAdapter.STRING.decode(reader)
            // Each tag-26 record adds one Error, so three occurrences give a three-element list in
            // input order.
            26 -> errors.add(Error.ADAPTER.decode(reader))
            11 -> account_id = ProtoAdapter.STRING.decode(reader)
            12 -> location_id = ProtoAdapter.STRING.decode(reader)
            19 -> unlinked = ProtoAdapter.BOOL.decode(reader)
            20 -> destination_type = ProtoAdapter.STRING.decode(reader)
            23 -> destination_details = DestinationDetails.ADAPTER.decode(reader)
            3 -> amount_money = Money.ADAPTER.decode(reader)
            8 -> app_fee_money = Money.ADAPTER.decode(reader)
            29 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
            14 -> refund_fees_spec = RefundPaymentFeesSpec.ADAPTER.decode(reader)
            10 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
            15 -> app_processing_fee.add(AppProcessingFee.ADAPTER.decode(reader))
            4 -> payment_id = ProtoAdapter.STRING.decode(reader)
            5 -> order_id = ProtoAdapter.STRING.decode(reader)
            13 -> reason = ProtoAdapter.STRING.decode(reader)
            6 -> created_at = ProtoAdapter.STRING.decode(reader)
            7 -> updated_at = ProtoAdapter.STRING.decode(reader)
            24 -> rejected_at = ProtoAdapter.STRING.decode(reader)
            16 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            18 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            22 -> foreign_exchange = ForeignExchange.ADAPTER.decode(reader)
            25 -> is_test_refund = ProtoAdapter.BOOL.decode(reader)
            27 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
            28 -> terminal_refund_id = ProtoAdapter.STRING.decode(reader)
            // version arrives under the high tag 1010 and is read as a 64-bit varint.
            1010 -> version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing unknownFields through means that encoding this message again keeps the tags this
        // adapter does not read.
        return PaymentRefund(
          id = id,
          status = status,
          errors = errors,
          account_id = account_id,
          location_id = location_id,
          unlinked = unlinked,
          destination_type = destination_type,
          destination_details = destination_details,
          amount_money = amount_money,
          app_fee_money = app_fee_money,
          app_fee_allocations = app_fee_allocations,
          refund_fees_spec = refund_fees_spec,
          processing_fee = processing_fee,
          app_processing_fee = app_processing_fee,
          payment_id = payment_id,
          order_id = order_id,
          reason = reason,
          created_at = created_at,
          updated_at = updated_at,
          rejected_at = rejected_at,
          team_member_id = team_member_id,
          device_details = device_details,
          foreign_exchange = foreign_exchange,
          is_test_refund = is_test_refund,
          super_pos_metadata = super_pos_metadata,
          terminal_refund_id = terminal_refund_id,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested message and each list element goes through its own
      // adapter's redact, and the unknown bytes are dropped. Strings, booleans and version pass
      // through unchanged, because none of their WireField annotations marks them as redacted.
      override fun redact(`value`: PaymentRefund): PaymentRefund = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        destination_details = value.destination_details?.let(DestinationDetails.ADAPTER::redact),
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        app_fee_allocations = value.app_fee_allocations.redactElements(AppFeeAllocation.ADAPTER),
        refund_fees_spec = value.refund_fees_spec?.let(RefundPaymentFeesSpec.ADAPTER::redact),
        processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER),
        app_processing_fee = value.app_processing_fee.redactElements(AppProcessingFee.ADAPTER),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        foreign_exchange = value.foreign_exchange?.let(ForeignExchange.ADAPTER::redact),
        super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message travel in an Android Parcel by writing and reading it through ADAPTER, so a
     * parcel holds the same encoding as the wire form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentRefund> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL that runs the block on a fresh Builder and then builds it, as in
     * PaymentRefund.build { id = "r1" }. JvmSynthetic hides it from Java callers, who use Builder
     * directly.
     */
    @JvmSynthetic
    inline fun build(block: Builder.() -> Unit): PaymentRefund = Builder().apply(block).build()
  }
}
