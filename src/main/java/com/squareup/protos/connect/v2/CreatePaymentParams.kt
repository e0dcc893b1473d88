/*
 * Holds the parameters of a payment-creation request as an immutable protocol-buffers message with
 * 27 fields, 25 single-valued and 2 repeated, and converts it to and from its binary wire form.
 * Values come in through the constructor, the Builder, copy or ADAPTER.decode, and each of these
 * paths ends in the constructor, which stores the two list fields through immutableCopyOf.
 * ADAPTER's encodedSize, both encode overloads and decode must use the same tag for each field.
 * The reverse encoder must also write fields in exactly the opposite order of the forward one.
 * Three fields are marked redacted: toString masks them and ADAPTER.redact clears them. Bytes
 * under tags this class has no field for are kept in unknownFields and written back out, so they
 * survive a decode-then-encode round trip.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor is the single place instances are made; the Builder, copy and the decoder all
 * call it. Every parameter defaults to null or an empty list and unknownFields defaults to
 * ByteString.EMPTY, so CreatePaymentParams() is valid and its encodedSize is 0 bytes.
 */
class CreatePaymentParams(
  amount_money: Money? = null,
  tip_money: Money? = null,
  app_fee_money: Money? = null,
  app_fee_location_id: String? = null,
  delay_duration: String? = null,
  delay_action: String? = null,
  autocomplete: Boolean? = null,
  order_id: String? = null,
  location_id: String? = null,
  team_member_id: String? = null,
  reference_id: String? = null,
  note: String? = null,
  revenue_association_tags: List<String> = emptyList(),
  geo_location: GeoLocation? = null,
  device_details: DeviceDetails? = null,
  square_product: String? = null,
  fee_plan_product: String? = null,
  peripheral_metadata: PeripheralMetadata? = null,
  customer_id: String? = null,
  accept_partial_authorization: Boolean? = null,
  buyer_email_address: String? = null,
  billing_address: Address? = null,
  shipping_address: Address? = null,
  auxiliary_info: List<AuxiliaryInfo> = emptyList(),
  refund_policy: RefundPolicy? = null,
  is_debt_repayment: Boolean? = null,
  terminal_checkout_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreatePaymentParams, CreatePaymentParams.Builder>(ADAPTER, unknownFields)
 {
  /**
   * Each field carries a WireField annotation. tag is the number written on the wire and must
   * match the tag ADAPTER uses for this field. adapter names the ProtoAdapter for its type.
   * schemaIndex is its position in declaration order, which here is always tag minus one. Money is
   * a nested message, so amount_money is written as a length-delimited record under tag 1.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 0
  )
  /**
   * Null means the field is absent: encodedSize counts zero bytes for it and encode writes nothing
   * for it.
   */
  @JvmField
  val amount_money: Money? = amount_money

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val tip_money: Money? = tip_money

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val app_fee_money: Money? = app_fee_money

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val app_fee_location_id: String? = app_fee_location_id

  /**
   * Kept as an opaque string; nothing in this class parses or checks its format, so any text
   * round-trips unchanged.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  val delay_duration: String? = delay_duration

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  @JvmField
  val delay_action: String? = delay_action

  /**
   * A Boolean? rather than Boolean, so an unset value (null) stays distinct from an explicit
   * false; only a non-null value is written.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6
  )
  @JvmField
  val autocomplete: Boolean? = autocomplete

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7
  )
  @JvmField
  val order_id: String? = order_id

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8
  )
  @JvmField
  val location_id: String? = location_id

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9
  )
  @JvmField
  val team_member_id: String? = team_member_id

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10
  )
  @JvmField
  val reference_id: String? = reference_id

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11
  )
  @JvmField
  val note: String? = note

  /**
   * Repeated field: each element is written as its own tag-13 record, and decode appends one
   * element per record, so the list order is the order on the wire.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 12
  )
  /**
   * Stored as immutableCopyOf returns it rather than as the caller passed it. An empty list stands
   * for absent: toString omits it and encode writes no records.
   */
  @JvmField
  val revenue_association_tags: List<String> =
      immutableCopyOf("revenue_association_tags", revenue_association_tags)

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER",
    schemaIndex = 13
  )
  @JvmField
  val geo_location: GeoLocation? = geo_location

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 14
  )
  @JvmField
  val device_details: DeviceDetails? = device_details

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15
  )
  @JvmField
  val square_product: String? = square_product

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16
  )
  @JvmField
  val fee_plan_product: String? = fee_plan_product

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER",
    schemaIndex = 17
  )
  @JvmField
  val peripheral_metadata: PeripheralMetadata? = peripheral_metadata

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18
  )
  @JvmField
  val customer_id: String? = customer_id

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 19
  )
  @JvmField
  val accept_partial_authorization: Boolean? = accept_partial_authorization

  /**
   * redacted = true: toString prints a mask in place of this value and ADAPTER.redact sets it to
   * null. encode still writes it in full.
   */
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 20
  )
  @JvmField
  val buyer_email_address: String? = buyer_email_address

  /**
   * Redacted as a whole message: redact drops the entire Address rather than redacting inside it,
   * unlike nested fields such as geo_location, which are passed through their own adapter's
   * redact.
   */
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 21
  )
  @JvmField
  val billing_address: Address? = billing_address

  @field:WireField(
    tag = 23,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 22
  )
  @JvmField
  val shipping_address: Address? = shipping_address

  /**
   * Repeated message field. ADAPTER.redact keeps the list but redacts each element with
   * AuxiliaryInfo.ADAPTER, and decode appends one element per tag-24 record.
   */
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.protos.connect.v2.AuxiliaryInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 23
  )
  /**
   * Like revenue_association_tags, this is stored through immutableCopyOf and an empty list means
   * absent.
   */
  @JvmField
  val auxiliary_info: List<AuxiliaryInfo> = immutableCopyOf("auxiliary_info", auxiliary_info)

  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.RefundPolicy#ADAPTER",
    schemaIndex = 24
  )
  @JvmField
  val refund_policy: RefundPolicy? = refund_policy

  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 25
  )
  @JvmField
  val is_debt_repayment: Boolean? = is_debt_repayment

  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 26
  )
  @JvmField
  val terminal_checkout_id: String? = terminal_checkout_id

  /**
   * Moves every field and the unknown bytes into a fresh Builder, so newBuilder().build() gives an
   * equal message. The list fields are assigned directly, skipping the Builder setters and their
   * null-element check. The builder's var then refers to the same list object this message holds.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.app_fee_money = app_fee_money
    builder.app_fee_location_id = app_fee_location_id
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.autocomplete = autocomplete
    builder.order_id = order_id
    builder.location_id = location_id
    builder.team_member_id = team_member_id
    builder.reference_id = reference_id
    builder.note = note
    builder.revenue_association_tags = revenue_association_tags
    builder.geo_location = geo_location
    builder.device_details = device_details
    builder.square_product = square_product
    builder.fee_plan_product = fee_plan_product
    builder.peripheral_metadata = peripheral_metadata
    builder.customer_id = customer_id
    builder.accept_partial_authorization = accept_partial_authorization
    builder.buyer_email_address = buyer_email_address
    builder.billing_address = billing_address
    builder.shipping_address = shipping_address
    builder.auxiliary_info = auxiliary_info
    builder.refund_policy = refund_policy
    builder.is_debt_repayment = is_debt_repayment
    builder.terminal_checkout_id = terminal_checkout_id
    // Without this step, build() would return a message lacking the unknown tags, and re-encoding
    // it would lose them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Value equality over all 27 fields plus unknownFields. Two messages decoded from byte streams
   * that differ only in unknown tags are therefore not equal. Comparisons use Kotlin's null-safe
   * !=, so two nulls count as equal, and the reference check returns early for the same instance.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentParams) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (app_fee_location_id != other.app_fee_location_id) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (autocomplete != other.autocomplete) return false
    if (order_id != other.order_id) return false
    if (location_id != other.location_id) return false
    if (team_member_id != other.team_member_id) return false
    if (reference_id != other.reference_id) return false
    if (note != other.note) return false
    // List equality is element by element in order, so the same tags in a different order make the
    // messages unequal.
    if (revenue_association_tags != other.revenue_association_tags) return false
    if (geo_location != other.geo_location) return false
    if (device_details != other.device_details) return false
    if (square_product != other.square_product) return false
    if (fee_plan_product != other.fee_plan_product) return false
    if (peripheral_metadata != other.peripheral_metadata) return false
    if (customer_id != other.customer_id) return false
    if (accept_partial_authorization != other.accept_partial_authorization) return false
    if (buyer_email_address != other.buyer_email_address) return false
    if (billing_address != other.billing_address) return false
    if (shipping_address != other.shipping_address) return false
    if (auxiliary_info != other.auxiliary_info) return false
    if (refund_policy != other.refund_policy) return false
    if (is_debt_repayment != other.is_debt_repayment) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    return true
  }

  /**
   * Caches its result in the inherited hashCode field, where zero means not yet computed. Each
   * step multiplies by 37 and adds the next field's hash, with null counting as 0, in the same
   * field order as equals. For example, if unknownFields hashed to 1 and only amount_money were
   * set, with hash 2, the first two steps give 1*37+2 = 39, and each later null field multiplies
   * that by 37 again. Int overflow wraps silently. A message whose hash works out to 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_location_id?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      result = result * 37 + (autocomplete?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + revenue_association_tags.hashCode()
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (square_product?.hashCode() ?: 0)
      result = result * 37 + (fee_plan_product?.hashCode() ?: 0)
      result = result * 37 + (peripheral_metadata?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (accept_partial_authorization?.hashCode() ?: 0)
      result = result * 37 + (buyer_email_address?.hashCode() ?: 0)
      result = result * 37 + (billing_address?.hashCode() ?: 0)
      result = result * 37 + (shipping_address?.hashCode() ?: 0)
      result = result * 37 + auxiliary_info.hashCode()
      result = result * 37 + (refund_policy?.hashCode() ?: 0)
      result = result * 37 + (is_debt_repayment?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      // The field is written once from the local result and never updated step by step, so it only
      // ever holds 0 or the finished hash.
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, in tag order, joined inside CreatePaymentParams{...}. Null
   * values and empty lists are skipped, and unknownFields is never printed. With only autocomplete
   * = true and is_debt_repayment = false set, it returns CreatePaymentParams{autocomplete=true,
   * is_debt_repayment=false}. String values pass through sanitize, while nested messages use their
   * own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (app_fee_location_id != null) result += """app_fee_location_id=${sanitize(app_fee_location_id)}"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (autocomplete != null) result += """autocomplete=$autocomplete"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    // An empty list is left out entirely; a non-empty one goes through sanitize as a whole list.
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    if (geo_location != null) result += """geo_location=$geo_location"""
    if (device_details != null) result += """device_details=$device_details"""
    if (square_product != null) result += """square_product=${sanitize(square_product)}"""
    if (fee_plan_product != null) result += """fee_plan_product=${sanitize(fee_plan_product)}"""
    if (peripheral_metadata != null) result += """peripheral_metadata=$peripheral_metadata"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (accept_partial_authorization != null) result += """accept_partial_authorization=$accept_partial_authorization"""
    // The three redacted fields print only a fixed mask, so the string shows that they are set
    // without showing their contents.
    if (buyer_email_address != null) result += """buyer_email_address=██"""
    if (billing_address != null) result += """billing_address=██"""
    if (shipping_address != null) result += """shipping_address=██"""
    if (auxiliary_info.isNotEmpty()) result += """auxiliary_info=$auxiliary_info"""
    if (refund_policy != null) result += """refund_policy=$refund_policy"""
    if (is_debt_repayment != null) result += """is_debt_repayment=$is_debt_repayment"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    return result.joinToString(prefix = "CreatePaymentParams{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message with the named arguments replaced and every other field, unknown bytes
   * included, taken from this one. It goes through the constructor, so list arguments pass through
   * immutableCopyOf again. ADAPTER.redact is built on this method.
   */
  public fun copy(
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    app_fee_money: Money? = this.app_fee_money,
    app_fee_location_id: String? = this.app_fee_location_id,
    delay_duration: String? = this.delay_duration,
    delay_action: String? = this.delay_action,
    autocomplete: Boolean? = this.autocomplete,
    order_id: String? = this.order_id,
    location_id: String? = this.location_id,
    team_member_id: String? = this.team_member_id,
    reference_id: String? = this.reference_id,
    note: String? = this.note,
    revenue_association_tags: List<String> = this.revenue_association_tags,
    geo_location: GeoLocation? = this.geo_location,
    device_details: DeviceDetails? = this.device_details,
    square_product: String? = this.square_product,
    fee_plan_product: String? = this.fee_plan_product,
    peripheral_metadata: PeripheralMetadata? = this.peripheral_metadata,
    customer_id: String? = this.customer_id,
    accept_partial_authorization: Boolean? = this.accept_partial_authorization,
    buyer_email_address: String? = this.buyer_email_address,
    billing_address: Address? = this.billing_address,
    shipping_address: Address? = this.shipping_address,
    auxiliary_info: List<AuxiliaryInfo> = this.auxiliary_info,
    refund_policy: RefundPolicy? = this.refund_policy,
    is_debt_repayment: Boolean? = this.is_debt_repayment,
    terminal_checkout_id: String? = this.terminal_checkout_id,
    unknownFields: ByteString = this.unknownFields
  ): CreatePaymentParams = CreatePaymentParams(amount_money, tip_money, app_fee_money,
      app_fee_location_id, delay_duration, delay_action, autocomplete, order_id, location_id,
      team_member_id, reference_id, note, revenue_association_tags, geo_location, device_details,
      square_product, fee_plan_product, peripheral_metadata, customer_id,
      accept_partial_authorization, buyer_email_address, billing_address, shipping_address,
      auxiliary_info, refund_policy, is_debt_repayment, terminal_checkout_id, unknownFields)

  /**
   * Mutable staging area for a message. Every field starts null or empty, setters return the
   * builder for chaining, and build() hands the current values to the constructor. The vars are
   * public JvmFields, so Java or Kotlin code can assign them directly, which skips the checks in
   * the list setters.
   */
  public class Builder : Message.Builder<CreatePaymentParams, Builder>() {
    @JvmField
    public var amount_money: Money? = null

    @JvmField
    public var tip_money: Money? = null

    @JvmField
    public var app_fee_money: Money? = null

    @JvmField
    public var app_fee_location_id: String? = null

    @JvmField
    public var delay_duration: String? = null

    @JvmField
    public var delay_action: String? = null

    @JvmField
    public var autocomplete: Boolean? = null

    @JvmField
    public var order_id: String? = null

    @JvmField
    public var location_id: String? = null

    @JvmField
    public var team_member_id: String? = null

    @JvmField
    public var reference_id: String? = null

    @JvmField
    public var note: String? = null

    // Starts as an empty list, so calling build() without the setter gives an empty field, not a
    // null one.
    @JvmField
    public var revenue_association_tags: List<String> = listOf()

    @JvmField
    public var geo_location: GeoLocation? = null

    @JvmField
    public var device_details: DeviceDetails? = null

    @JvmField
    public var square_product: String? = null

    @JvmField
    public var fee_plan_product: String? = null

    @JvmField
    public var peripheral_metadata: PeripheralMetadata? = null

    @JvmField
    public var customer_id: String? = null

    @JvmField
    public var accept_partial_authorization: Boolean? = null

    @JvmField
    public var buyer_email_address: String? = null

    @JvmField
    public var billing_address: Address? = null

    @JvmField
    public var shipping_address: Address? = null

    @JvmField
    public var auxiliary_info: List<AuxiliaryInfo> = listOf()

    @JvmField
    public var refund_policy: RefundPolicy? = null

    @JvmField
    public var is_debt_repayment: Boolean? = null

    @JvmField
    public var terminal_checkout_id: String? = null

    // Each single-value setter stores its argument, null included, and returns this; passing null
    // clears a value set earlier.
    public fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    public fun tip_money(tip_money: Money?): Builder {
      this.tip_money = tip_money
      return this
    }

    public fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    public fun app_fee_location_id(app_fee_location_id: String?): Builder {
      this.app_fee_location_id = app_fee_location_id
      return this
    }

    public fun delay_duration(delay_duration: String?): Builder {
      this.delay_duration = delay_duration
      return this
    }

    public fun delay_action(delay_action: String?): Builder {
      this.delay_action = delay_action
      return this
    }

    public fun autocomplete(autocomplete: Boolean?): Builder {
      this.autocomplete = autocomplete
      return this
    }

    public fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    public fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    public fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
      return this
    }

    public fun reference_id(reference_id: String?): Builder {
      this.reference_id = reference_id
      return this
    }

    public fun note(note: String?): Builder {
      this.note = note
      return this
    }

    // checkElementsNotNull rejects a list with a null element before it is stored; Java callers
    // can pass such lists despite the non-null element type. The list is then stored as given.
    public fun revenue_association_tags(revenue_association_tags: List<String>): Builder {
      checkElementsNotNull(revenue_association_tags)
      this.revenue_association_tags = revenue_association_tags
      return this
    }

    public fun geo_location(geo_location: GeoLocation?): Builder {
      this.geo_location = geo_location
      return this
    }

    public fun device_details(device_details: DeviceDetails?): Builder {
      this.device_details = device_details
      return this
    }

    public fun square_product(square_product: String?): Builder {
      this.square_product = square_product
      return this
    }

    public fun fee_plan_product(fee_plan_product: String?): Builder {
      this.fee_plan_product = fee_plan_product
      return this
    }

    public fun peripheral_metadata(peripheral_metadata: PeripheralMetadata?): Builder {
      this.peripheral_metadata = peripheral_metadata
      return this
    }

    public fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
      return this
    }

    public fun accept_partial_authorization(accept_partial_authorization: Boolean?): Builder {
      this.accept_partial_authorization = accept_partial_authorization
      return this
    }

    public fun buyer_email_address(buyer_email_address: String?): Builder {
      this.buyer_email_address = buyer_email_address
      return this
    }

    public fun billing_address(billing_address: Address?): Builder {
      this.billing_address = billing_address
      return this
    }

    public fun shipping_address(shipping_address: Address?): Builder {
      this.shipping_address = shipping_address
      return this
    }

    // Same null-element check as the revenue_association_tags setter before the list is kept.
    public fun auxiliary_info(auxiliary_info: List<AuxiliaryInfo>): Builder {
      checkElementsNotNull(auxiliary_info)
      this.auxiliary_info = auxiliary_info
      return this
    }

    public fun refund_policy(refund_policy: RefundPolicy?): Builder {
      this.refund_policy = refund_policy
      return this
    }

    public fun is_debt_repayment(is_debt_repayment: Boolean?): Builder {
      this.is_debt_repayment = is_debt_repayment
      return this
    }

    public fun terminal_checkout_id(terminal_checkout_id: String?): Builder {
      this.terminal_checkout_id = terminal_checkout_id
      return this
    }

    // Can be called more than once; each call constructs a new message from the current values.
    // buildUnknownFields() supplies the bytes gathered through addUnknownFields, such as those
    // newBuilder copies in.
    public override fun build(): CreatePaymentParams = CreatePaymentParams(amount_money, tip_money,
        app_fee_money, app_fee_location_id, delay_duration, delay_action, autocomplete, order_id,
        location_id, team_member_id, reference_id, note, revenue_association_tags, geo_location,
        device_details, square_product, fee_plan_product, peripheral_metadata, customer_id,
        accept_partial_authorization, buyer_email_address, billing_address, shipping_address,
        auxiliary_info, refund_policy, is_debt_repayment, terminal_checkout_id, buildUnknownFields())
  }

  /**
   * Holds the one ADAPTER that every serialization path here uses, plus the Android Parcelable
   * creator and a lambda-based builder entry.
   */
  public companion object {
    /**
     * Converts between CreatePaymentParams and protocol-buffers bytes. The constructor arguments
     * mark the message as length-delimited when nested and give its type URL and proto2 syntax.
     * They pass null as the identity value, since a message has no default to omit, and record the
     * schema file the message belongs to.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePaymentParams> = object :
        ProtoAdapter<CreatePaymentParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreatePaymentParams::class, 
      "type.googleapis.com/squareup.connect.v2.CreatePaymentParams", 
      PROTO_2, 
      null, 
      "squareup/propono/external/payment_proposal_model.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes; a null field or an empty
      // list adds 0. The result must match exactly what encode writes. When this message is nested
      // in another and written with ProtoWriter, this number becomes its length prefix, so a field
      // counted here but not written, or the reverse, corrupts the output.
      override fun encodedSize(value: CreatePaymentParams): Int {
        var size = value.unknownFields.size
        size += Money.ADAPTER.encodedSizeWithTag(1, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.tip_money)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.app_fee_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.app_fee_location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.delay_action)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.autocomplete)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.note)
        // A repeated field's size is the sum over its elements, each with its own tag; an empty
        // list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.revenue_association_tags)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(14, value.geo_location)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(15, value.device_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.square_product)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.fee_plan_product)
        size += PeripheralMetadata.ADAPTER.encodedSizeWithTag(18, value.peripheral_metadata)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.customer_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.accept_partial_authorization)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.buyer_email_address)
        size += Address.ADAPTER.encodedSizeWithTag(22, value.billing_address)
        size += Address.ADAPTER.encodedSizeWithTag(23, value.shipping_address)
        size += AuxiliaryInfo.ADAPTER.asRepeated().encodedSizeWithTag(24, value.auxiliary_info)
        size += RefundPolicy.ADAPTER.encodedSizeWithTag(25, value.refund_policy)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(26, value.is_debt_repayment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.terminal_checkout_id)
        return size
      }

      // Writes the fields in ascending tag order in one forward pass, then the unknown bytes at
      // the end; null fields and empty lists produce no output.
      override fun encode(writer: ProtoWriter, value: CreatePaymentParams) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_fee_location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_action)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.note)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.revenue_association_tags)
        GeoLocation.ADAPTER.encodeWithTag(writer, 14, value.geo_location)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 15, value.device_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.square_product)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.fee_plan_product)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 18, value.peripheral_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.customer_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.buyer_email_address)
        Address.ADAPTER.encodeWithTag(writer, 22, value.billing_address)
        Address.ADAPTER.encodeWithTag(writer, 23, value.shipping_address)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.auxiliary_info)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 25, value.refund_policy)
        ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_debt_repayment)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.terminal_checkout_id)
        // Unknown bytes are already tagged, so fields kept from a decode go back out byte for
        // byte.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so this overload calls the
      // field encoders in the exact reverse of the forward one: unknown bytes first, then tag 27
      // down to tag 1. The finished bytes then have the same layout as the forward encoder's
      // output. A new field has to go in at the mirrored position in both overloads.
      override fun encode(writer: ReverseProtoWriter, value: CreatePaymentParams) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.terminal_checkout_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.is_debt_repayment)
        RefundPolicy.ADAPTER.encodeWithTag(writer, 25, value.refund_policy)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.auxiliary_info)
        Address.ADAPTER.encodeWithTag(writer, 23, value.shipping_address)
        Address.ADAPTER.encodeWithTag(writer, 22, value.billing_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.buyer_email_address)
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.customer_id)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 18, value.peripheral_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.fee_plan_product)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.square_product)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 15, value.device_details)
        GeoLocation.ADAPTER.encodeWithTag(writer, 14, value.geo_location)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.revenue_association_tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.order_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.app_fee_location_id)
        Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
      }

      // Reads one message body into local variables and builds the instance once the body ends.
      // Singular fields start as null and repeated ones as empty mutable lists.
      override fun decode(reader: ProtoReader): CreatePaymentParams {
        var amount_money: Money? = null
        var tip_money: Money? = null
        var app_fee_money: Money? = null
        var app_fee_location_id: String? = null
        var delay_duration: String? = null
        var delay_action: String? = null
        var autocomplete: Boolean? = null
        var order_id: String? = null
        var location_id: String? = null
        var team_member_id: String? = null
        var reference_id: String? = null
        var note: String? = null
        val revenue_association_tags = mutableListOf<String>()
        var geo_location: GeoLocation? = null
        var device_details: DeviceDetails? = null
        var square_product: String? = null
        var fee_plan_product: String? = null
        var peripheral_metadata: PeripheralMetadata? = null
        var customer_id: String? = null
        var accept_partial_authorization: Boolean? = null
        var buyer_email_address: String? = null
        var billing_address: Address? = null
        var shipping_address: Address? = null
        val auxiliary_info = mutableListOf<AuxiliaryInfo>()
        var refund_policy: RefundPolicy? = null
        var is_debt_repayment: Boolean? = null
        var terminal_checkout_id: String? = null
        // beginMessage returns a token that endMessageAndGetUnknownFields needs later to close
        // this message and collect its unknown bytes, so the two calls must pair up.
        val token = reader.beginMessage()
        // nextTag returns -1 at the end of this message's bytes, and each other tag picks a
        // branch. Any tag without a branch goes to readUnknownField and ends up in unknownFields.
        // A field added to the class but missing a branch here would therefore land there instead
        // of in its variable.
        while (true) {
          @Suppress("NAME_SHADOWING") when (val tag = reader.nextTag()) {
            -1 -> break
            // A singular field seen twice keeps only the later value because the branch overwrites
            // the variable: two tag-1 records leave the second Money in amount_money.
            1 -> amount_money = Money.ADAPTER.decode(reader)
            2 -> tip_money = Money.ADAPTER.decode(reader)
            3 -> app_fee_money = Money.ADAPTER.decode(reader)
            4 -> app_fee_location_id = ProtoAdapter.STRING.decode(reader)
            5 -> delay_duration = ProtoAdapter.STRING.decode(reader)
            6 -> delay_action = ProtoAdapter.STRING.decode(reader)
            7 -> autocomplete = ProtoAdapter.BOOL.decode(reader)
            8 -> order_id = ProtoAdapter.STRING.decode(reader)
            9 -> location_id = ProtoAdapter.STRING.decode(reader)
            10 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            11 -> reference_id = ProtoAdapter.STRING.decode(reader)
            12 -> note = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append, so three tag-13 records give a three-element list in wire
            // order.
            13 -> revenue_association_tags.add(ProtoAdapter.STRING.decode(reader))
            14 -> geo_location = GeoLocation.ADAPTER.decode(reader)
            15 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            16 -> square_product = ProtoAdapter.STRING.decode(reader)
            17 -> fee_plan_product = ProtoAdapter.STRING.decode(reader)
            18 -> peripheral_metadata = PeripheralMetadata.ADAPTER.decode(reader)
            19 -> customer_id = ProtoAdapter.STRING.decode(reader)
            20 -> accept_partial_authorization = ProtoAdapter.BOOL.decode(reader)
            21 -> buyer_email_address = ProtoAdapter.STRING.decode(reader)
            22 -> billing_address = Address.ADAPTER.decode(reader)
            23 -> shipping_address = Address.ADAPTER.decode(reader)
            24 -> auxiliary_info.add(AuxiliaryInfo.ADAPTER.decode(reader))
            25 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
            26 -> is_debt_repayment = ProtoAdapter.BOOL.decode(reader)
            27 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists go to the constructor, which passes them through immutableCopyOf.
        // endMessageAndGetUnknownFields runs only after the loop has consumed every tag.
        return CreatePaymentParams(
          amount_money = amount_money,
          tip_money = tip_money,
          app_fee_money = app_fee_money,
          app_fee_location_id = app_fee_location_id,
          delay_duration = delay_duration,
          delay_action = delay_action,
          autocomplete = autocomplete,
          order_id = order_id,
          location_id = location_id,
          team_member_id = team_member_id,
          reference_id = reference_id,
          note = note,
          revenue_association_tags = revenue_association_tags,
          geo_location = geo_location,
          device_details = device_details,
          square_product = square_product,
          fee_plan_product = fee_plan_product,
          peripheral_metadata = peripheral_metadata,
          customer_id = customer_id,
          accept_partial_authorization = accept_partial_authorization,
          buyer_email_address = buyer_email_address,
          billing_address = billing_address,
          shipping_address = shipping_address,
          auxiliary_info = auxiliary_info,
          refund_policy = refund_policy,
          is_debt_repayment = is_debt_repayment,
          terminal_checkout_id = terminal_checkout_id,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacted fields are cleared; nested messages are redacted in turn.
      override fun redact(value: CreatePaymentParams): CreatePaymentParams = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        peripheral_metadata = value.peripheral_metadata?.let(PeripheralMetadata.ADAPTER::redact),
        buyer_email_address = null,
        billing_address = null,
        shipping_address = null,
        auxiliary_info = value.auxiliary_info.redactElements(AuxiliaryInfo.ADAPTER),
        refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcelable.Creator from ADAPTER, so Android recreates instances from a Parcel
     * through the same codec used for encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CreatePaymentParams> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed Java serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and returns its build(). For example, CreatePaymentParams.build
     * { autocomplete = true } yields a message with only autocomplete set; a new Builder is made
     * on every call.
     */
    public fun build(body: Builder.() -> Unit): CreatePaymentParams {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
