/*
 * Holds a subscription-creation request as an immutable proto2 message, with a mutable Builder and
 * a companion ProtoAdapter that converts it to and from wire bytes. Values come in through the
 * constructor, copy, the Builder or ADAPTER.decode. They go out through ADAPTER.encode, toString
 * or an Android Parcel via CREATOR, which also uses ADAPTER. Every field is nullable except
 * phases, which defaults to an empty list. Bytes for unrecognised tags are kept in unknownFields,
 * so a decode followed by an encode carries them along.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions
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
 * Each constructor property is tied to its wire tag and adapter through WireField, and schemaIndex
 * fixes the order used by encode and encodedSize. For that reason plan_variation_id, tag 20, sits
 * between tags 3 and 4. The tenant adapter string uses ${'$'} to put a literal dollar sign into
 * the nested class name, because a bare dollar sign would start a Kotlin string template. phases
 * is a plain parameter and not a property, so that the body property at the annotation below can
 * store it through immutableCopyOf.
 */
class CreateSubscriptionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val plan_id: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val plan_variation_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val customer_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  val start_date: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val canceled_date: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  @JvmField
  val tax_percentage: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val price_override_money: Money? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
  )
  @JvmField
  val card_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 10,
  )
  @JvmField
  val show_buyer_self_management_token: Boolean? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11,
  )
  @JvmField
  val timezone: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12,
  )
  @JvmField
  val order_template_id: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13,
  )
  @JvmField
  val note: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  @JvmField
  val bank_account_id: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.protos.connect.v2.SubscriptionSource#ADAPTER",
    schemaIndex = 15,
  )
  @JvmField
  val source: SubscriptionSource? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 16,
  )
  @JvmField
  val monthly_billing_anchor_date: Int? = null,
  phases: List<Phase> = emptyList(),
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions${'$'}" +
        "Tenant#ADAPTER",
    schemaIndex = 18,
  )
  @JvmField
  val tenant: Subscriptions.Tenant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreateSubscriptionRequest, CreateSubscriptionRequest.Builder>(ADAPTER,
    unknownFields) {
  // phases is the only REPEATED field. When this constructor runs it is stored via immutableCopyOf
  // under the name "phases". Callers should treat it as read-only and replace it through copy or
  // the Builder.
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.protos.connect.v2.Phase#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 17,
  )
  @JvmField
  val phases: List<Phase> = immutableCopyOf("phases", phases)

  // Copies every field into a fresh Builder, including the unknown bytes via addUnknownFields.
  // newBuilder().build() therefore yields a message equal to this one. Any field left out here
  // would be silently dropped by that round trip.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.location_id = location_id
    builder.plan_id = plan_id
    builder.plan_variation_id = plan_variation_id
    builder.customer_id = customer_id
    builder.start_date = start_date
    builder.canceled_date = canceled_date
    builder.tax_percentage = tax_percentage
    builder.price_override_money = price_override_money
    builder.card_id = card_id
    builder.show_buyer_self_management_token = show_buyer_self_management_token
    builder.timezone = timezone
    builder.order_template_id = order_template_id
    builder.note = note
    builder.bank_account_id = bank_account_id
    builder.source = source
    builder.monthly_billing_anchor_date = monthly_billing_anchor_date
    builder.phases = phases
    builder.tenant = tenant
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first, then every declared field. phases is compared by list equality,
  // so the same phases in a different order are unequal. A field added to the class but not to
  // this chain would make messages that differ only in that field compare equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateSubscriptionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (location_id != other.location_id) return false
    if (plan_id != other.plan_id) return false
    if (plan_variation_id != other.plan_variation_id) return false
    if (customer_id != other.customer_id) return false
    if (start_date != other.start_date) return false
    if (canceled_date != other.canceled_date) return false
    if (tax_percentage != other.tax_percentage) return false
    if (price_override_money != other.price_override_money) return false
    if (card_id != other.card_id) return false
    if (show_buyer_self_management_token != other.show_buyer_self_management_token) return false
    if (timezone != other.timezone) return false
    if (order_template_id != other.order_template_id) return false
    if (note != other.note) return false
    if (bank_account_id != other.bank_account_id) return false
    if (source != other.source) return false
    if (monthly_billing_anchor_date != other.monthly_billing_anchor_date) return false
    if (phases != other.phases) return false
    if (tenant != other.tenant) return false
    return true
  }

  // Caches the hash in the inherited hashCode slot, using 0 to mean not yet computed. A message
  // whose real hash works out to 0 is therefore recomputed on each call, but the result stays the
  // same.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Folds fields in declaration order as result * 37 + fieldHash, with null counted as 0 and Int
    // overflow simply wrapping. For example, if the running value is h and only plan_id is set,
    // each null step multiplies by 37 and plan_id adds its hash once. Moving a line changes every
    // hash but not equality.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (plan_id?.hashCode() ?: 0)
      result = result * 37 + (plan_variation_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (start_date?.hashCode() ?: 0)
      result = result * 37 + (canceled_date?.hashCode() ?: 0)
      result = result * 37 + (tax_percentage?.hashCode() ?: 0)
      result = result * 37 + (price_override_money?.hashCode() ?: 0)
      result = result * 37 + (card_id?.hashCode() ?: 0)
      result = result * 37 + (show_buyer_self_management_token?.hashCode() ?: 0)
      result = result * 37 + (timezone?.hashCode() ?: 0)
      result = result * 37 + (order_template_id?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (bank_account_id?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (monthly_billing_anchor_date?.hashCode() ?: 0)
      result = result * 37 + phases.hashCode()
      result = result * 37 + (tenant?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only fields that are set, as name=value pairs inside CreateSubscriptionRequest{...}.
  // String fields are passed through sanitize. Money, source, the Boolean, the Int, phases and
  // tenant are printed with their own toString. A message with nothing set prints as
  // CreateSubscriptionRequest{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (plan_id != null) result += """plan_id=${sanitize(plan_id)}"""
    if (plan_variation_id != null) result +=
        """plan_variation_id=${sanitize(plan_variation_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (start_date != null) result += """start_date=${sanitize(start_date)}"""
    if (canceled_date != null) result += """canceled_date=${sanitize(canceled_date)}"""
    if (tax_percentage != null) result += """tax_percentage=${sanitize(tax_percentage)}"""
    if (price_override_money != null) result += """price_override_money=$price_override_money"""
    if (card_id != null) result += """card_id=${sanitize(card_id)}"""
    if (show_buyer_self_management_token != null) result +=
        """show_buyer_self_management_token=$show_buyer_self_management_token"""
    if (timezone != null) result += """timezone=${sanitize(timezone)}"""
    if (order_template_id != null) result += """order_template_id=${sanitize(order_template_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (bank_account_id != null) result += """bank_account_id=${sanitize(bank_account_id)}"""
    if (source != null) result += """source=$source"""
    if (monthly_billing_anchor_date != null) result +=
        """monthly_billing_anchor_date=$monthly_billing_anchor_date"""
    // phases is never null, so emptiness rather than null decides whether it is printed.
    if (phases.isNotEmpty()) result += """phases=$phases"""
    if (tenant != null) result += """tenant=$tenant"""
    return result.joinToString(prefix = "CreateSubscriptionRequest{", separator = ", ", postfix =
        "}")
  }

  // Builds a new message with any subset of fields replaced, defaulting each argument to the
  // current value. redact relies on this so that it only has to name the fields it changes. The
  // new phases goes through the constructor's immutableCopyOf as well.
  fun copy(
    idempotency_key: String? = this.idempotency_key,
    location_id: String? = this.location_id,
    plan_id: String? = this.plan_id,
    plan_variation_id: String? = this.plan_variation_id,
    customer_id: String? = this.customer_id,
    start_date: String? = this.start_date,
    canceled_date: String? = this.canceled_date,
    tax_percentage: String? = this.tax_percentage,
    price_override_money: Money? = this.price_override_money,
    card_id: String? = this.card_id,
    show_buyer_self_management_token: Boolean? = this.show_buyer_self_management_token,
    timezone: String? = this.timezone,
    order_template_id: String? = this.order_template_id,
    note: String? = this.note,
    bank_account_id: String? = this.bank_account_id,
    source: SubscriptionSource? = this.source,
    monthly_billing_anchor_date: Int? = this.monthly_billing_anchor_date,
    phases: List<Phase> = this.phases,
    tenant: Subscriptions.Tenant? = this.tenant,
    unknownFields: ByteString = this.unknownFields,
  ): CreateSubscriptionRequest = CreateSubscriptionRequest(idempotency_key, location_id, plan_id,
      plan_variation_id, customer_id, start_date, canceled_date, tax_percentage,
      price_override_money, card_id, show_buyer_self_management_token, timezone, order_template_id,
      note, bank_account_id, source, monthly_billing_anchor_date, phases, tenant, unknownFields)

  // Mutable counterpart used by newBuilder, the companion build DSL and Java callers. Fields are
  // public and can be assigned directly, or set through the chaining setters, which return this.
  // Unknown bytes added through the inherited addUnknownFields are returned by buildUnknownFields
  // in build.
  class Builder : Message.Builder<CreateSubscriptionRequest, Builder>() {
    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var plan_id: String? = null

    @JvmField
    var plan_variation_id: String? = null

    @JvmField
    var customer_id: String? = null

    @JvmField
    var start_date: String? = null

    @JvmField
    var canceled_date: String? = null

    @JvmField
    var tax_percentage: String? = null

    @JvmField
    var price_override_money: Money? = null

    @JvmField
    var card_id: String? = null

    @JvmField
    var show_buyer_self_management_token: Boolean? = null

    @JvmField
    var timezone: String? = null

    @JvmField
    var order_template_id: String? = null

    @JvmField
    var note: String? = null

    @JvmField
    var bank_account_id: String? = null

    @JvmField
    var source: SubscriptionSource? = null

    @JvmField
    var monthly_billing_anchor_date: Int? = null

    // Assigning this field directly skips the null-element check done by the phases setter below.
    @JvmField
    var phases: List<Phase> = emptyList()

    @JvmField
    var tenant: Subscriptions.Tenant? = null

    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    fun plan_id(plan_id: String?): Builder {
      this.plan_id = plan_id
      return this
    }

    fun plan_variation_id(plan_variation_id: String?): Builder {
      this.plan_variation_id = plan_variation_id
      return this
    }

    fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
      return this
    }

    fun start_date(start_date: String?): Builder {
      this.start_date = start_date
      return this
    }

    fun canceled_date(canceled_date: String?): Builder {
      this.canceled_date = canceled_date
      return this
    }

    fun tax_percentage(tax_percentage: String?): Builder {
      this.tax_percentage = tax_percentage
      return this
    }

    fun price_override_money(price_override_money: Money?): Builder {
      this.price_override_money = price_override_money
      return this
    }

    fun card_id(card_id: String?): Builder {
      this.card_id = card_id
      return this
    }

    fun show_buyer_self_management_token(show_buyer_self_management_token: Boolean?): Builder {
      this.show_buyer_self_management_token = show_buyer_self_management_token
      return this
    }

    fun timezone(timezone: String?): Builder {
      this.timezone = timezone
      return this
    }

    fun order_template_id(order_template_id: String?): Builder {
      this.order_template_id = order_template_id
      return this
    }

    fun note(note: String?): Builder {
      this.note = note
      return this
    }

    fun bank_account_id(bank_account_id: String?): Builder {
      this.bank_account_id = bank_account_id
      return this
    }

    fun source(source: SubscriptionSource?): Builder {
      this.source = source
      return this
    }

    fun monthly_billing_anchor_date(monthly_billing_anchor_date: Int?): Builder {
      this.monthly_billing_anchor_date = monthly_billing_anchor_date
      return this
    }

    // Rejects a list that contains null elements before storing it. The list is stored as given,
    // and the message gets its own immutableCopyOf only at build time.
    fun phases(phases: List<Phase>): Builder {
      checkElementsNotNull(phases)
      this.phases = phases
      return this
    }

    fun tenant(tenant: Subscriptions.Tenant?): Builder {
      this.tenant = tenant
      return this
    }

    // Passes every field by name into the constructor, with buildUnknownFields supplying the
    // unknown bytes. Calling build twice gives two equal, independent messages.
    override fun build(): CreateSubscriptionRequest = CreateSubscriptionRequest(
      idempotency_key = idempotency_key,
      location_id = location_id,
      plan_id = plan_id,
      plan_variation_id = plan_variation_id,
      customer_id = customer_id,
      start_date = start_date,
      canceled_date = canceled_date,
      tax_percentage = tax_percentage,
      price_override_money = price_override_money,
      card_id = card_id,
      show_buyer_self_management_token = show_buyer_self_management_token,
      timezone = timezone,
      order_template_id = order_template_id,
      note = note,
      bank_account_id = bank_account_id,
      source = source,
      monthly_billing_anchor_date = monthly_billing_anchor_date,
      phases = phases,
      tenant = tenant,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the wire adapter, the Parcelable creator and a Kotlin DSL entry point. All three
  // serialise or build through ADAPTER and Builder.
  companion object {
    /**
     * Nothing in this class reads this constant. A message without tag 21 keeps tenant as null
     * rather than BUYER, both after decode and by constructor default.
     */
    @JvmField
    val DEFAULT_TENANT: Subscriptions.Tenant = Subscriptions.Tenant.BUYER

    /**
     * ProtoAdapter for the whole message, set to LENGTH_DELIMITED as for any embedded message. Its
     * arguments give the type URL, the PROTO_2 syntax, a null identity value and the schema path.
     * encodedSize, both encode overloads, decode and redact must all be changed together when a
     * field is added.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreateSubscriptionRequest> = object :
        ProtoAdapter<CreateSubscriptionRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateSubscriptionRequest::class,
      "type.googleapis.com/squareup.connect.v2.CreateSubscriptionRequest",
      Syntax.PROTO_2,
      null,
      "squareup/buyersubs/external/subscriptions.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes. A null field contributes 0
      // and writes nothing in encode. For example, with only idempotency_key = "abc" set, the size
      // is 1 key byte + 1 length byte + 3 bytes = 5. This total must match what encode writes,
      // because an enclosing message writes it as a length prefix.
      override fun encodedSize(value: CreateSubscriptionRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.plan_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.plan_variation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.start_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.canceled_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.tax_percentage)
        size += Money.ADAPTER.encodedSizeWithTag(9, value.price_override_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.card_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.show_buyer_self_management_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.timezone)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.order_template_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.bank_account_id)
        size += SubscriptionSource.ADAPTER.encodedSizeWithTag(17, value.source)
        size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.monthly_billing_anchor_date)
        // The list size covers one tagged, length-prefixed entry per Phase. An empty list adds 0.
        size += Phase.ADAPTER.asRepeated().encodedSizeWithTag(19, value.phases)
        size += Subscriptions.Tenant.ADAPTER.encodedSizeWithTag(21, value.tenant)
        return size
      }

      // Writes fields in schemaIndex order, so tag 20 appears after tag 3. Decoders handle this
      // because they dispatch by tag. Unknown bytes go last, after every known field.
      override fun encode(writer: ProtoWriter, value: CreateSubscriptionRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.plan_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.plan_variation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.start_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.canceled_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tax_percentage)
        Money.ADAPTER.encodeWithTag(writer, 9, value.price_override_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.card_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.show_buyer_self_management_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.timezone)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.order_template_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.bank_account_id)
        SubscriptionSource.ADAPTER.encodeWithTag(writer, 17, value.source)
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.monthly_billing_anchor_date)
        Phase.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.phases)
        Subscriptions.Tenant.ADAPTER.encodeWithTag(writer, 21, value.tenant)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. Writing unknown bytes first
      // and then tags in the exact reverse of the forward encode yields the same byte order as the
      // ProtoWriter overload.
      override fun encode(writer: ReverseProtoWriter, value: CreateSubscriptionRequest) {
        writer.writeBytes(value.unknownFields)
        Subscriptions.Tenant.ADAPTER.encodeWithTag(writer, 21, value.tenant)
        Phase.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.phases)
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.monthly_billing_anchor_date)
        SubscriptionSource.ADAPTER.encodeWithTag(writer, 17, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.bank_account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.order_template_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.timezone)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.show_buyer_self_management_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.card_id)
        Money.ADAPTER.encodeWithTag(writer, 9, value.price_override_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tax_percentage)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.canceled_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.start_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.plan_variation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.plan_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      // Reads tags until the end of this message, with each field starting as null and phases as
      // empty. For a scalar or message tag, a repeated occurrence overwrites the earlier value. A
      // repeated tag 19 instead appends another Phase in the order read.
      override fun decode(reader: ProtoReader): CreateSubscriptionRequest {
        var idempotency_key: String? = null
        var location_id: String? = null
        var plan_id: String? = null
        var plan_variation_id: String? = null
        var customer_id: String? = null
        var start_date: String? = null
        var canceled_date: String? = null
        var tax_percentage: String? = null
        var price_override_money: Money? = null
        var card_id: String? = null
        var show_buyer_self_management_token: Boolean? = null
        var timezone: String? = null
        var order_template_id: String? = null
        var note: String? = null
        var bank_account_id: String? = null
        var source: SubscriptionSource? = null
        var monthly_billing_anchor_date: Int? = null
        val phases = mutableListOf<Phase>()
        var tenant: Subscriptions.Tenant? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields below to
        // close this nested read and collect the skipped bytes.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once this message's bytes are used up, which ends the loop.
          if (tag == -1) break
          when (tag) {
            1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            2 -> location_id = ProtoAdapter.STRING.decode(reader)
            3 -> plan_id = ProtoAdapter.STRING.decode(reader)
            4 -> customer_id = ProtoAdapter.STRING.decode(reader)
            6 -> start_date = ProtoAdapter.STRING.decode(reader)
            7 -> canceled_date = ProtoAdapter.STRING.decode(reader)
            8 -> tax_percentage = ProtoAdapter.STRING.decode(reader)
            9 -> price_override_money = Money.ADAPTER.decode(reader)
            11 -> card_id = ProtoAdapter.STRING.decode(reader)
            12 -> show_buyer_self_management_token = ProtoAdapter.BOOL.decode(reader)
            13 -> timezone = ProtoAdapter.STRING.decode(reader)
            14 -> order_template_id = ProtoAdapter.STRING.decode(reader)
            15 -> note = ProtoAdapter.STRING.decode(reader)
            16 -> bank_account_id = ProtoAdapter.STRING.decode(reader)
            17 -> source = SubscriptionSource.ADAPTER.decode(reader)
            18 -> monthly_billing_anchor_date = ProtoAdapter.INT32.decode(reader)
            // Each tag-19 record holds one whole Phase message, decoded by its own adapter.
            19 -> phases.add(Phase.ADAPTER.decode(reader))
            20 -> plan_variation_id = ProtoAdapter.STRING.decode(reader)
            // A tenant number with no matching enum constant does not fail the decode. The number
            // is stored as an unknown varint under tag 21, so re-encoding writes it back, and
            // tenant keeps whatever it held before, usually null.
            21 -> try {
              tenant = Subscriptions.Tenant.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateSubscriptionRequest(
          idempotency_key = idempotency_key,
          location_id = location_id,
          plan_id = plan_id,
          plan_variation_id = plan_variation_id,
          customer_id = customer_id,
          start_date = start_date,
          canceled_date = canceled_date,
          tax_percentage = tax_percentage,
          price_override_money = price_override_money,
          card_id = card_id,
          show_buyer_self_management_token = show_buyer_self_management_token,
          timezone = timezone,
          order_template_id = order_template_id,
          note = note,
          bank_account_id = bank_account_id,
          source = source,
          monthly_billing_anchor_date = monthly_billing_anchor_date,
          phases = phases,
          tenant = tenant,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Returns a copy with nested Money, source and each Phase redacted by their own adapters,
      // and with the unknown bytes dropped. Strings, the Boolean, the Int and tenant are kept as
      // they are, because none of these fields is marked redacted in its WireField.
      override fun redact(value: CreateSubscriptionRequest): CreateSubscriptionRequest =
          value.copy(
        price_override_money = value.price_override_money?.let(Money.ADAPTER::redact),
        source = value.source?.let(SubscriptionSource.ADAPTER::redact),
        phases = value.phases.redactElements(Phase.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed value for Java serialisation of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcels the message by encoding it with ADAPTER, and restores it by decoding those bytes
     * with the same adapter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreateSubscriptionRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin DSL shortcut: configures a fresh Builder inside the lambda and returns its build
     * result, for example build { plan_id = "p" }.
     */
    inline fun build(body: Builder.() -> Unit): CreateSubscriptionRequest =
        Builder().apply(body).build()
  }
}
