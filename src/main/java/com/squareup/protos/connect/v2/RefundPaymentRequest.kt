/*
 * Holds one refund request as an immutable proto2 message and converts it to and from protobuf
 * bytes through the Wire library. Values come in through the constructor, copy, or the mutable
 * Builder, and build and copy both pass back through the constructor, so the repeated
 * app_fee_allocations list is always stored through immutableCopyOf. The ADAPTER in the companion
 * is the single codec: encodedSize, both encode overloads and decode must list the same tags, and
 * redact uses copy to clear destination_id, unknown bytes and nested sensitive data. Tags that
 * decode does not recognise are kept in unknownFields and written back out when encoding. Those
 * kept bytes also count in equals and hashCode and are carried over by newBuilder.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and the list defaults to empty, so calling the
 * constructor with no arguments yields an empty message that encodes to zero bytes. The tag in
 * each WireField is the wire identity, and changing it breaks compatibility with peers.
 * schemaIndex follows declaration order instead of tag order: app_fee_allocations is tag 22 at
 * schemaIndex 3, and refund_fees_spec is tag 8 at schemaIndex 4. The superclass receives ADAPTER
 * and unknownFields, which is where parceling and the cached hashCode come from.
 */
class RefundPaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val app_fee_money: Money? = null,
  app_fee_allocations: List<AppFeeAllocation> = emptyList(),
  @Deprecated(message = "refund_fees_spec is deprecated")
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.connect.v2.RefundPaymentFeesSpec#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val refund_fees_spec: RefundPaymentFeesSpec? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 7,
  )
  @JvmField
  val destination_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
  )
  @JvmField
  val unlinked: Boolean? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  @JvmField
  val customer_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11,
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12,
  )
  @JvmField
  val payment_version_token: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
  )
  @JvmField
  val team_member_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 14,
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}CashRefundDetails#ADAPTER",
    schemaIndex = 15,
  )
  @JvmField
  val cash_details: DestinationDetails.CashRefundDetails? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}ExternalRefundDetails#ADAPTER",
    schemaIndex = 16,
  )
  @JvmField
  val external_details: DestinationDetails.ExternalRefundDetails? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.protos.connect.v2.FeeRefundPolicyDetails#ADAPTER",
    schemaIndex = 17,
  )
  @JvmField
  val fee_refund_policy_details: FeeRefundPolicyDetails? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
    schemaIndex = 18,
  )
  @JvmField
  val super_pos_metadata: SuperPosMetadata? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 19,
  )
  @JvmField
  val terminal_refund_id: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 20,
  )
  @JvmField
  val disallow_refund_rejection: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefundPaymentRequest, RefundPaymentRequest.Builder>(ADAPTER, unknownFields) {
  // The repeated field is declared in the class body rather than as a constructor property because
  // its stored value has to go through the initializer below. The REPEATED label makes Wire treat
  // it as a list written once per element under tag 22.
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.connect.v2.AppFeeAllocation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  // immutableCopyOf stores an unmodifiable copy of the caller's list, so later changes to the
  // argument list do not show through this message. Wire also rejects a list that contains null
  // here, naming the field in the error. Every construction path runs through this line, including
  // build, copy and decode.
  @JvmField
  val app_fee_allocations: List<AppFeeAllocation> = immutableCopyOf("app_fee_allocations", app_fee_allocations)

  // A mutable counterpart of the message that holds one var per field, with the same defaults as
  // the constructor. Nothing is validated until build, except the null-element check on the list
  // setter. A Builder is not shared state: each newBuilder call or companion build call creates a
  // fresh one.
  class Builder : Message.Builder<RefundPaymentRequest, Builder>() {
    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    // This defaults to an empty list, never null, so build always hands the constructor a list.
    // Replacing the property directly skips the null-element check that the setter below performs,
    // but the constructor's copy still catches null elements.
    @JvmField
    var app_fee_allocations: List<AppFeeAllocation> = emptyList()

    @JvmField
    var refund_fees_spec: RefundPaymentFeesSpec? = null

    @JvmField
    var payment_id: String? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var destination_id: String? = null

    @JvmField
    var unlinked: Boolean? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var customer_id: String? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var payment_version_token: String? = null

    @JvmField
    var team_member_id: String? = null

    @JvmField
    var device_details: DeviceDetails? = null

    @JvmField
    var cash_details: DestinationDetails.CashRefundDetails? = null

    @JvmField
    var external_details: DestinationDetails.ExternalRefundDetails? = null

    @JvmField
    var fee_refund_policy_details: FeeRefundPolicyDetails? = null

    @JvmField
    var super_pos_metadata: SuperPosMetadata? = null

    @JvmField
    var terminal_refund_id: String? = null

    @JvmField
    var disallow_refund_rejection: Boolean? = null

    // Each setter stores its argument as given and returns this so that calls can be chained.
    // Passing null clears the field, so it is left out of the encoding.
    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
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

    fun app_fee_allocations(app_fee_allocations: List<AppFeeAllocation>): Builder {
      // A list that contains a null element is rejected here, when the setter is called. Without
      // this check the failure would only surface later, when build reaches the constructor.
      checkElementsNotNull(app_fee_allocations)
      this.app_fee_allocations = app_fee_allocations
      return this
    }

    // The setter is deprecated but still works: a value set here is encoded under tag 8 and takes
    // part in equals, hashCode and toString like any other field.
    @Deprecated(message = "refund_fees_spec is deprecated")
    fun refund_fees_spec(refund_fees_spec: RefundPaymentFeesSpec?): Builder {
      this.refund_fees_spec = refund_fees_spec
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

    fun destination_id(destination_id: String?): Builder {
      this.destination_id = destination_id
      return this
    }

    fun unlinked(unlinked: Boolean?): Builder {
      this.unlinked = unlinked
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
      return this
    }

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    fun payment_version_token(payment_version_token: String?): Builder {
      this.payment_version_token = payment_version_token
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

    fun cash_details(cash_details: DestinationDetails.CashRefundDetails?): Builder {
      this.cash_details = cash_details
      return this
    }

    fun external_details(external_details: DestinationDetails.ExternalRefundDetails?): Builder {
      this.external_details = external_details
      return this
    }

    fun fee_refund_policy_details(fee_refund_policy_details: FeeRefundPolicyDetails?): Builder {
      this.fee_refund_policy_details = fee_refund_policy_details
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

    fun disallow_refund_rejection(disallow_refund_rejection: Boolean?): Builder {
      this.disallow_refund_rejection = disallow_refund_rejection
      return this
    }

    // Produces a new message from the current builder state, and the builder stays usable
    // afterwards. buildUnknownFields collects any bytes added through addUnknownFields, such as
    // those carried over by newBuilder.
    override fun build(): RefundPaymentRequest = RefundPaymentRequest(
      idempotency_key = idempotency_key,
      amount_money = amount_money,
      app_fee_money = app_fee_money,
      app_fee_allocations = app_fee_allocations,
      refund_fees_spec = refund_fees_spec,
      payment_id = payment_id,
      order_id = order_id,
      destination_id = destination_id,
      unlinked = unlinked,
      location_id = location_id,
      customer_id = customer_id,
      reason = reason,
      payment_version_token = payment_version_token,
      team_member_id = team_member_id,
      device_details = device_details,
      cash_details = cash_details,
      external_details = external_details,
      fee_refund_policy_details = fee_refund_policy_details,
      super_pos_metadata = super_pos_metadata,
      terminal_refund_id = terminal_refund_id,
      disallow_refund_rejection = disallow_refund_rejection,
      unknownFields = buildUnknownFields()
    )
  }

  // The reverse of build: it copies every field into a fresh Builder so the message can be edited
  // and rebuilt. Because unknown fields are copied too, a decode, newBuilder, build round trip
  // keeps tags this class does not know.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.amount_money = amount_money
    builder.app_fee_money = app_fee_money
    // The builder receives the message's own list. That list is unmodifiable, so the builder can
    // only replace it, not change it in place.
    builder.app_fee_allocations = app_fee_allocations
    builder.refund_fees_spec = refund_fees_spec
    builder.payment_id = payment_id
    builder.order_id = order_id
    builder.destination_id = destination_id
    builder.unlinked = unlinked
    builder.location_id = location_id
    builder.customer_id = customer_id
    builder.reason = reason
    builder.payment_version_token = payment_version_token
    builder.team_member_id = team_member_id
    builder.device_details = device_details
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.fee_refund_policy_details = fee_refund_policy_details
    builder.super_pos_metadata = super_pos_metadata
    builder.terminal_refund_id = terminal_refund_id
    builder.disallow_refund_rejection = disallow_refund_rejection
    // Without this step, any unknown tags read during decode would be lost when the message is
    // rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when every field and the unknown bytes match. A message with an
  // unrecognised extra tag is therefore not equal to the same message without it.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPaymentRequest) return false
    // The unknown bytes are compared first, so messages that differ only in unrecognised tags fail
    // fast before the field comparisons.
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (amount_money != other.amount_money) return false
    if (app_fee_money != other.app_fee_money) return false
    // List equality is element by element and in order, so the same allocations in a different
    // order are not equal.
    if (app_fee_allocations != other.app_fee_allocations) return false
    if (refund_fees_spec != other.refund_fees_spec) return false
    if (payment_id != other.payment_id) return false
    if (order_id != other.order_id) return false
    if (destination_id != other.destination_id) return false
    if (unlinked != other.unlinked) return false
    if (location_id != other.location_id) return false
    if (customer_id != other.customer_id) return false
    if (reason != other.reason) return false
    if (payment_version_token != other.payment_version_token) return false
    if (team_member_id != other.team_member_id) return false
    if (device_details != other.device_details) return false
    if (cash_details != other.cash_details) return false
    if (external_details != other.external_details) return false
    if (fee_refund_policy_details != other.fee_refund_policy_details) return false
    if (super_pos_metadata != other.super_pos_metadata) return false
    if (terminal_refund_id != other.terminal_refund_id) return false
    if (disallow_refund_rejection != other.disallow_refund_rejection) return false
    return true
  }

  // Computes the hash once and caches it, which is correct only because every field is a val. The
  // hash follows the same fields as equals, so equal messages get equal hashes.
  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from the Message base class, and 0 means the hash
    // has not been computed yet.
    var result = hashCode
    // If the real hash happens to be 0, it is recomputed on every call. The result is still
    // correct; only the caching is lost.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and Int
      // overflow wrapping silently. After all 21 steps, the unknownFields hash has been multiplied
      // by 37 to the power 21 and disallow_refund_rejection is added unmultiplied. This makes
      // field order matter: swapping the values of two string fields changes the result.
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      // The list is never null, so it is hashed directly. By the java.util.List contract an empty
      // list hashes to 1, not 0.
      result = result * 37 + app_fee_allocations.hashCode()
      result = result * 37 + (refund_fees_spec?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (destination_id?.hashCode() ?: 0)
      result = result * 37 + (unlinked?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (payment_version_token?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (fee_refund_policy_details?.hashCode() ?: 0)
      result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
      result = result * 37 + (terminal_refund_id?.hashCode() ?: 0)
      result = result * 37 + (disallow_refund_rejection?.hashCode() ?: 0)
      // The value is stored only after every field has been folded in, so a partly computed hash
      // is never cached.
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in declaration order, and the unknown bytes are never
  // shown. String values go through Wire's sanitize helper, while nested messages, lists and
  // booleans use their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    // An empty list is treated like an unset field and omitted.
    if (app_fee_allocations.isNotEmpty()) result += """app_fee_allocations=$app_fee_allocations"""
    if (refund_fees_spec != null) result += """refund_fees_spec=$refund_fees_spec"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    // destination_id is marked redacted in its WireField annotation, so only a fixed mask is
    // printed whenever it is set, and the real value never reaches logs through toString.
    if (destination_id != null) result += """destination_id=██"""
    if (unlinked != null) result += """unlinked=$unlinked"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (payment_version_token != null) result += """payment_version_token=${sanitize(payment_version_token)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (device_details != null) result += """device_details=$device_details"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (fee_refund_policy_details != null) result += """fee_refund_policy_details=$fee_refund_policy_details"""
    if (super_pos_metadata != null) result += """super_pos_metadata=$super_pos_metadata"""
    if (terminal_refund_id != null) result += """terminal_refund_id=${sanitize(terminal_refund_id)}"""
    if (disallow_refund_rejection != null) result += """disallow_refund_rejection=$disallow_refund_rejection"""
    // For a message with only unlinked set to false, this returns
    // RefundPaymentRequest{unlinked=false}. A message with nothing set gives
    // RefundPaymentRequest{}.
    return result.joinToString(prefix = "RefundPaymentRequest{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which every argument defaults to this message's current value, so
  // callers name only the fields they want to change. The result goes through the constructor, so
  // the list is copied and checked again. Its hash cache starts at 0 and is recomputed on first
  // use.
  fun copy(
    idempotency_key: String? = this.idempotency_key,
    amount_money: Money? = this.amount_money,
    app_fee_money: Money? = this.app_fee_money,
    app_fee_allocations: List<AppFeeAllocation> = this.app_fee_allocations,
    refund_fees_spec: RefundPaymentFeesSpec? = this.refund_fees_spec,
    payment_id: String? = this.payment_id,
    order_id: String? = this.order_id,
    destination_id: String? = this.destination_id,
    unlinked: Boolean? = this.unlinked,
    location_id: String? = this.location_id,
    customer_id: String? = this.customer_id,
    reason: String? = this.reason,
    payment_version_token: String? = this.payment_version_token,
    team_member_id: String? = this.team_member_id,
    device_details: DeviceDetails? = this.device_details,
    cash_details: DestinationDetails.CashRefundDetails? = this.cash_details,
    external_details: DestinationDetails.ExternalRefundDetails? = this.external_details,
    fee_refund_policy_details: FeeRefundPolicyDetails? = this.fee_refund_policy_details,
    super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata,
    terminal_refund_id: String? = this.terminal_refund_id,
    disallow_refund_rejection: Boolean? = this.disallow_refund_rejection,
    unknownFields: ByteString = this.unknownFields,
  ): RefundPaymentRequest = RefundPaymentRequest(
    idempotency_key = idempotency_key,
    amount_money = amount_money,
    app_fee_money = app_fee_money,
    app_fee_allocations = app_fee_allocations,
    refund_fees_spec = refund_fees_spec,
    payment_id = payment_id,
    order_id = order_id,
    destination_id = destination_id,
    unlinked = unlinked,
    location_id = location_id,
    customer_id = customer_id,
    reason = reason,
    payment_version_token = payment_version_token,
    team_member_id = team_member_id,
    device_details = device_details,
    cash_details = cash_details,
    external_details = external_details,
    fee_refund_policy_details = fee_refund_policy_details,
    super_pos_metadata = super_pos_metadata,
    terminal_refund_id = terminal_refund_id,
    disallow_refund_rejection = disallow_refund_rejection,
    unknownFields = unknownFields
  )

  // Holds the codec, the Parcelable creator and a builder-lambda entry point. All three rely on
  // ADAPTER, which is declared first.
  companion object {
    // This codec is the single description of the wire format: proto2 syntax, length-delimited
    // encoding, the type URL, and the source .proto path given for reflection. Its redact override
    // is used by Wire's redaction; it keeps the plain string fields, recursively redacts each
    // nested message and list, and drops the unknown bytes.
    @JvmField
    val ADAPTER: ProtoAdapter<RefundPaymentRequest> = object : ProtoAdapter<RefundPaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RefundPaymentRequest::class, 
      "type.googleapis.com/squareup.connect.v2.RefundPaymentRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/refunds_api.proto"
    ) {
      // Must return exactly the number of bytes encode writes, because writers size
      // length-delimited nested messages from it. encodedSizeWithTag counts 0 for a null field, so
      // unset fields cost nothing.
      override fun encodedSize(value: RefundPaymentRequest): Int {
        // The unknown bytes are counted raw, since encode copies them out unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.app_fee_money)
        // A repeated message field counts one tag, one length and one body per element, so an
        // empty list adds 0.
        size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(22, value.app_fee_allocations)
        size += RefundPaymentFeesSpec.ADAPTER.encodedSizeWithTag(8, value.refund_fees_spec)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.destination_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.unlinked)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.payment_version_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.team_member_id)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(11, value.device_details)
        size += DestinationDetails.CashRefundDetails.ADAPTER.encodedSizeWithTag(17, value.cash_details)
        size += DestinationDetails.ExternalRefundDetails.ADAPTER.encodedSizeWithTag(18, value.external_details)
        size += FeeRefundPolicyDetails.ADAPTER.encodedSizeWithTag(16, value.fee_refund_policy_details)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(20, value.super_pos_metadata)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.terminal_refund_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.disallow_refund_rejection)
        return size
      }

      // Writes the fields in declaration order, not tag-number order; for example, tag 22 is
      // written fourth. Decoders accept fields in any order. A new field has to be added here, in
      // the reverse encoder, in encodedSize and in decode.
      override fun encode(writer: ProtoWriter, `value`: RefundPaymentRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        Money.ADAPTER.encodeWithTag(writer, 2, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        // Each allocation is written as its own tag 22 entry, which lets decode gather them one at
        // a time.
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.app_fee_allocations)
        RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 8, value.refund_fees_spec)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.destination_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.unlinked)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_version_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.team_member_id)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 11, value.device_details)
        DestinationDetails.CashRefundDetails.ADAPTER.encodeWithTag(writer, 17, value.cash_details)
        DestinationDetails.ExternalRefundDetails.ADAPTER.encodeWithTag(writer, 18, value.external_details)
        FeeRefundPolicyDetails.ADAPTER.encodeWithTag(writer, 16, value.fee_refund_policy_details)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 20, value.super_pos_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.terminal_refund_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.disallow_refund_rejection)
        // Unknown bytes go last, so re-encoding a decoded message puts all known fields before the
        // preserved unrecognised ones.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so these calls are in the
      // exact opposite order of the forward encoder. That way both encoders produce the same
      // bytes. Reordering one without the other changes the output order.
      override fun encode(writer: ReverseProtoWriter, `value`: RefundPaymentRequest) {
        // Written first here so that, once reversed, the unknown bytes end up last, matching the
        // forward encoder.
        writer.writeBytes(value.unknownFields)
        // From this point on each line mirrors one forward line from the bottom up, ending with
        // idempotency_key, which therefore lands first in the output.
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.disallow_refund_rejection)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.terminal_refund_id)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 20, value.super_pos_metadata)
        FeeRefundPolicyDetails.ADAPTER.encodeWithTag(writer, 16, value.fee_refund_policy_details)
        DestinationDetails.ExternalRefundDetails.ADAPTER.encodeWithTag(writer, 18, value.external_details)
        DestinationDetails.CashRefundDetails.ADAPTER.encodeWithTag(writer, 17, value.cash_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 11, value.device_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_version_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.location_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.unlinked)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.destination_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 8, value.refund_fees_spec)
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.app_fee_allocations)
        Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      // Reads tags until the message ends, keeping the latest value for each singular field and
      // appending to the list. Anything unrecognised is stashed so it can be re-emitted later.
      // Absent tags stay null or empty, exactly like the constructor defaults.
      override fun decode(reader: ProtoReader): RefundPaymentRequest {
        var idempotency_key: String? = null
        var amount_money: Money? = null
        var app_fee_money: Money? = null
        // The list is collected mutably here and then frozen by the constructor's immutableCopyOf.
        val app_fee_allocations = mutableListOf<AppFeeAllocation>()
        var refund_fees_spec: RefundPaymentFeesSpec? = null
        var payment_id: String? = null
        var order_id: String? = null
        var destination_id: String? = null
        var unlinked: Boolean? = null
        var location_id: String? = null
        var customer_id: String? = null
        var reason: String? = null
        var payment_version_token: String? = null
        var team_member_id: String? = null
        var device_details: DeviceDetails? = null
        var cash_details: DestinationDetails.CashRefundDetails? = null
        var external_details: DestinationDetails.ExternalRefundDetails? = null
        var fee_refund_policy_details: FeeRefundPolicyDetails? = null
        var super_pos_metadata: SuperPosMetadata? = null
        var terminal_refund_id: String? = null
        var disallow_refund_rejection: Boolean? = null
        // The token marks where this message began. It must be passed back to
        // endMessageAndGetUnknownFields so the reader can close this level and return the bytes
        // saved for it.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message's bytes, which breaks the loop. Every
          // other value is a field number.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A singular field that appears twice keeps the later value. For nested message fields
            // such as amount_money, a repeat replaces the earlier message instead of merging with
            // it.
            1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            2 -> amount_money = Money.ADAPTER.decode(reader)
            3 -> app_fee_money = Money.ADAPTER.decode(reader)
            // Each occurrence of tag 22 adds one element. For example, three tag-22 entries in the
            // input yield a list of three allocations, in input order.
            22 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
            8 -> refund_fees_spec = RefundPaymentFeesSpec.ADAPTER.decode(reader)
            4 -> payment_id = ProtoAdapter.STRING.decode(reader)
            5 -> order_id = ProtoAdapter.STRING.decode(reader)
            12 -> destination_id = ProtoAdapter.STRING.decode(reader)
            13 -> unlinked = ProtoAdapter.BOOL.decode(reader)
            14 -> location_id = ProtoAdapter.STRING.decode(reader)
            15 -> customer_id = ProtoAdapter.STRING.decode(reader)
            7 -> reason = ProtoAdapter.STRING.decode(reader)
            9 -> payment_version_token = ProtoAdapter.STRING.decode(reader)
            10 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            11 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            17 -> cash_details = DestinationDetails.CashRefundDetails.ADAPTER.decode(reader)
            18 -> external_details = DestinationDetails.ExternalRefundDetails.ADAPTER.decode(reader)
            16 -> fee_refund_policy_details = FeeRefundPolicyDetails.ADAPTER.decode(reader)
            20 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
            21 -> terminal_refund_id = ProtoAdapter.STRING.decode(reader)
            23 -> disallow_refund_rejection = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unknown bytes are taken only after the loop has consumed the whole message, so they
        // include every unrecognised tag.
        return RefundPaymentRequest(
          idempotency_key = idempotency_key,
          amount_money = amount_money,
          app_fee_money = app_fee_money,
          app_fee_allocations = app_fee_allocations,
          refund_fees_spec = refund_fees_spec,
          payment_id = payment_id,
          order_id = order_id,
          destination_id = destination_id,
          unlinked = unlinked,
          location_id = location_id,
          customer_id = customer_id,
          reason = reason,
          payment_version_token = payment_version_token,
          team_member_id = team_member_id,
          device_details = device_details,
          cash_details = cash_details,
          external_details = external_details,
          fee_refund_policy_details = fee_refund_policy_details,
          super_pos_metadata = super_pos_metadata,
          terminal_refund_id = terminal_refund_id,
          disallow_refund_rejection = disallow_refund_rejection,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // destination_id is a redacted field, so it is cleared here.
      override fun redact(`value`: RefundPaymentRequest): RefundPaymentRequest = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        app_fee_allocations = value.app_fee_allocations.redactElements(AppFeeAllocation.ADAPTER),
        refund_fees_spec = value.refund_fees_spec?.let(RefundPaymentFeesSpec.ADAPTER::redact),
        destination_id = null,
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        cash_details = value.cash_details?.let(DestinationDetails.CashRefundDetails.ADAPTER::redact),
        external_details = value.external_details?.let(DestinationDetails.ExternalRefundDetails.ADAPTER::redact),
        fee_refund_policy_details = value.fee_refund_policy_details?.let(FeeRefundPolicyDetails.ADAPTER::redact),
        super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The version id used by Java serialization of this message type.
    private const val serialVersionUID: Long = 0L

    // Android parceling is built from ADAPTER, so writing to and reading from a Parcel go through
    // the same protobuf encode and decode as the bytes above.
    @JvmField
    val CREATOR: Parcelable.Creator<RefundPaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    // Lets Kotlin callers fill a fresh Builder inside a lambda and get the built message back.
    // Each call starts from an empty builder, so unset fields stay null or empty.
    fun build(body: Builder.() -> Unit): RefundPaymentRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
