/*
 * Holds one subscription record as an immutable protocol-buffer message and converts it to and
 * from the proto2 wire format through the Wire library. The constructor stores singular fields as
 * nullable values, where null means the field is absent, and keeps the three repeated fields as
 * read-only lists. Values reach an instance from the Builder, from copy, or from ADAPTER.decode.
 * ADAPTER's encoders, encodedSize and redact read them back out, and CREATOR reuses ADAPTER to
 * carry instances through an Android Parcel. Bytes whose tag the decoder does not recognise are
 * kept in unknownFields and written out again on encode, so a decode-then-encode round trip keeps
 * them.
 */
package com.squareup.protos.connect.v2

import android.`annotation`.SuppressLint
import android.os.Parcelable
import com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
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
 * Each constructor property records its field number in tag and its declaration position in
 * schemaIndex. The two differ: plan_variation_id is tag 28 but schemaIndex 3, and both encoders
 * follow schemaIndex order. The three list parameters are plain parameters here and become
 * properties below through immutableCopyOf. unknownFields goes to the AndroidMessage base together
 * with ADAPTER, which the base uses whenever the message is serialized.
 */
class Subscription(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    tag = 1,
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    tag = 2,
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    tag = 3,
  )
  @JvmField
  val plan_id: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    tag = 28,
  )
  @JvmField
  val plan_variation_id: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    tag = 4,
  )
  @JvmField
  val customer_id: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
    tag = 6,
  )
  @JvmField
  val start_date: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
    tag = 7,
  )
  @JvmField
  val canceled_date: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    tag = 8,
  )
  @JvmField
  val charged_through_date: String? = null,
  @field:WireField(
    adapter = "com.squareup.protos.connect.v2.SubscriptionStatus#ADAPTER",
    schemaIndex = 8,
    tag = 9,
  )
  @JvmField
  val status: SubscriptionStatus? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9,
    tag = 10,
  )
  @JvmField
  val tax_percentage: String? = null,
  invoice_ids: List<String> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 11,
    tag = 12,
  )
  @JvmField
  val price_override_money: Money? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12,
    tag = 13,
  )
  @JvmField
  val buyer_self_management_token: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 13,
    tag = 14,
  )
  @JvmField
  val version: Long? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
    tag = 15,
  )
  @JvmField
  val created_at: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
    tag = 16,
  )
  @JvmField
  val card_id: String? = null,
  @Deprecated(
    message = "paid_until_date is deprecated",
  )
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
    tag = 17,
  )
  @JvmField
  val paid_until_date: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
    tag = 18,
  )
  @JvmField
  val timezone: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18,
    tag = 19,
  )
  @JvmField
  val order_template_id: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 19,
    tag = 20,
  )
  @JvmField
  val note: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 20,
    tag = 21,
  )
  @JvmField
  val bank_account_id: String? = null,
  @field:WireField(
    adapter = "com.squareup.protos.connect.v2.SubscriptionSource#ADAPTER",
    schemaIndex = 21,
    tag = 22,
  )
  @JvmField
  val source: SubscriptionSource? = null,
  actions: List<SubscriptionAction> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 23,
    tag = 26,
  )
  @JvmField
  val monthly_billing_anchor_date: Int? = null,
  phases: List<Phase> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources." +
      "Subscriptions${'$'}Tenant#ADAPTER",
    schemaIndex = 25,
    tag = 29,
  )
  @JvmField
  val tenant: Subscriptions.Tenant? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 26,
    tag = 30,
  )
  @JvmField
  val billing_end_date: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 27,
    tag = 31,
  )
  @JvmField
  val completed_date: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Subscription, Subscription.Builder>(ADAPTER, unknownFields) {
  // Repeated string field on tag 11. Its schemaIndex of 10 places it between tax_percentage and
  // price_override_money in both encoders. Each element is written as its own tagged entry,
  // because protobuf strings cannot be packed.
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
  )
  // Wire's immutableCopyOf turns the list passed to the constructor into a read-only list, so this
  // message does not follow later changes a caller makes to its own mutable list, such as the
  // local list decode fills. The string argument only names the field in error messages.
  @JvmField
  val invoice_ids: List<String> = immutableCopyOf("invoice_ids", invoice_ids)

  // Repeated SubscriptionAction field on tag 25. Tags 23 and 24 are not used by this message, so
  // any bytes carrying them end up in unknownFields when decoding.
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.SubscriptionAction#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 22,
  )
  // The same read-only conversion as invoice_ids. An empty list means no tag-25 entries, and
  // toString and both encoders treat an empty list as absent.
  @JvmField
  val actions: List<SubscriptionAction> = immutableCopyOf("actions", actions)

  // Repeated Phase field on tag 27. Its schemaIndex of 24 places it after
  // monthly_billing_anchor_date and before tenant in the encoding order.
  @field:WireField(
    adapter = "com.squareup.protos.connect.v2.Phase#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 24,
    tag = 27,
  )
  // redact replaces this list with one whose elements have each been passed through
  // Phase.ADAPTER.redact.
  @JvmField
  val phases: List<Phase> = immutableCopyOf("phases", phases)

  // Loads a fresh Builder with every current value, including the deprecated paid_until_date,
  // which is why the lint check is suppressed. Editing the builder and calling build produces a
  // new message and leaves this one unchanged.
  @SuppressLint("Deprecation")
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.location_id = location_id
    builder.plan_id = plan_id
    builder.plan_variation_id = plan_variation_id
    builder.customer_id = customer_id
    builder.start_date = start_date
    builder.canceled_date = canceled_date
    builder.charged_through_date = charged_through_date
    builder.status = status
    builder.tax_percentage = tax_percentage
    // The builder receives this message's read-only list. The builder's setters replace the whole
    // list rather than adding to it, so appending an ID means passing a new list.
    builder.invoice_ids = invoice_ids
    builder.price_override_money = price_override_money
    builder.buyer_self_management_token = buyer_self_management_token
    builder.version = version
    builder.created_at = created_at
    builder.card_id = card_id
    builder.paid_until_date = paid_until_date
    builder.timezone = timezone
    builder.order_template_id = order_template_id
    builder.note = note
    builder.bank_account_id = bank_account_id
    builder.source = source
    builder.actions = actions
    builder.monthly_billing_anchor_date = monthly_billing_anchor_date
    builder.phases = phases
    builder.tenant = tenant
    builder.billing_end_date = billing_end_date
    builder.completed_date = completed_date
    // Unknown bytes copied here come back out of buildUnknownFields in build, so fields this code
    // does not recognise survive a newBuilder-then-build cycle.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if every known field and the raw unknownFields bytes match. A
  // message carrying an extra unrecognised field is therefore unequal to one without it, even when
  // all known fields agree.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subscription) return false
    // unknownFields is checked before any known field, by comparing ByteString contents.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (location_id != other.location_id) return false
    if (plan_id != other.plan_id) return false
    if (plan_variation_id != other.plan_variation_id) return false
    if (customer_id != other.customer_id) return false
    if (start_date != other.start_date) return false
    if (canceled_date != other.canceled_date) return false
    if (charged_through_date != other.charged_through_date) return false
    if (status != other.status) return false
    if (tax_percentage != other.tax_percentage) return false
    // List equality is order-sensitive, so the same invoice IDs in a different order make the
    // messages unequal. The same holds for actions and phases below.
    if (invoice_ids != other.invoice_ids) return false
    if (price_override_money != other.price_override_money) return false
    if (buyer_self_management_token != other.buyer_self_management_token) return false
    if (version != other.version) return false
    if (created_at != other.created_at) return false
    if (card_id != other.card_id) return false
    if (paid_until_date != other.paid_until_date) return false
    if (timezone != other.timezone) return false
    if (order_template_id != other.order_template_id) return false
    if (note != other.note) return false
    if (bank_account_id != other.bank_account_id) return false
    if (source != other.source) return false
    if (actions != other.actions) return false
    if (monthly_billing_anchor_date != other.monthly_billing_anchor_date) return false
    if (phases != other.phases) return false
    if (tenant != other.tenant) return false
    if (billing_end_date != other.billing_end_date) return false
    if (completed_date != other.completed_date) return false
    return true
  }

  // Caches the hash in the hashCode field inherited from the message base, where 0 means not yet
  // computed. A message whose hash happens to come out as 0 is therefore recomputed on every call.
  // Because every field is a val, the cached value never goes stale.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starts from the unknown-field bytes, then folds in each field as result * 37 + field hash,
      // wrapping silently on Int overflow. A null field hashes to 0 through Kotlin's null-safe
      // hashCode. For example, with a starting value of 2 and id null, the next result is 2 * 37 +
      // 0 = 74.
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + location_id.hashCode()
      result = result * 37 + plan_id.hashCode()
      result = result * 37 + plan_variation_id.hashCode()
      result = result * 37 + customer_id.hashCode()
      result = result * 37 + start_date.hashCode()
      result = result * 37 + canceled_date.hashCode()
      result = result * 37 + charged_through_date.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + tax_percentage.hashCode()
      result = result * 37 + invoice_ids.hashCode()
      result = result * 37 + price_override_money.hashCode()
      result = result * 37 + buyer_self_management_token.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + created_at.hashCode()
      result = result * 37 + card_id.hashCode()
      result = result * 37 + paid_until_date.hashCode()
      result = result * 37 + timezone.hashCode()
      result = result * 37 + order_template_id.hashCode()
      result = result * 37 + note.hashCode()
      result = result * 37 + bank_account_id.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + actions.hashCode()
      result = result * 37 + monthly_billing_anchor_date.hashCode()
      result = result * 37 + phases.hashCode()
      result = result * 37 + tenant.hashCode()
      result = result * 37 + billing_end_date.hashCode()
      result = result * 37 + completed_date.hashCode()
      // Written only after the whole fold is done. Two threads may both compute it, but they store
      // the same number because the fields never change.
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set: null singular fields and empty lists are skipped, so an
  // empty message prints Subscription{}. With only id "a" and version 3 set, the result is
  // Subscription{id=a, version=3}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values and the string list pass through sanitize before printing. Enums, numbers and
    // nested messages use their own toString unchanged.
    if (id != null) result += """id=${sanitize(id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (plan_id != null) result += """plan_id=${sanitize(plan_id)}"""
    if (plan_variation_id != null) result += """plan_variation_id=${sanitize(plan_variation_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (start_date != null) result += """start_date=${sanitize(start_date)}"""
    if (canceled_date != null) result += """canceled_date=${sanitize(canceled_date)}"""
    if (charged_through_date != null) result +=
        """charged_through_date=${sanitize(charged_through_date)}"""
    if (status != null) result += """status=$status"""
    if (tax_percentage != null) result += """tax_percentage=${sanitize(tax_percentage)}"""
    // For lists, emptiness decides whether the field is printed, since the list types here are
    // non-null.
    if (invoice_ids.isNotEmpty()) result += """invoice_ids=${sanitize(invoice_ids)}"""
    if (price_override_money != null) result += """price_override_money=$price_override_money"""
    if (buyer_self_management_token != null) result +=
        """buyer_self_management_token=${sanitize(buyer_self_management_token)}"""
    if (version != null) result += """version=$version"""
    if (created_at != null) result += """created_at=${sanitize(created_at)}"""
    if (card_id != null) result += """card_id=${sanitize(card_id)}"""
    if (paid_until_date != null) result += """paid_until_date=${sanitize(paid_until_date)}"""
    if (timezone != null) result += """timezone=${sanitize(timezone)}"""
    if (order_template_id != null) result += """order_template_id=${sanitize(order_template_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (bank_account_id != null) result += """bank_account_id=${sanitize(bank_account_id)}"""
    if (source != null) result += """source=$source"""
    if (actions.isNotEmpty()) result += """actions=$actions"""
    if (monthly_billing_anchor_date != null) result +=
        """monthly_billing_anchor_date=$monthly_billing_anchor_date"""
    if (phases.isNotEmpty()) result += """phases=$phases"""
    if (tenant != null) result += """tenant=$tenant"""
    if (billing_end_date != null) result += """billing_end_date=${sanitize(billing_end_date)}"""
    if (completed_date != null) result += """completed_date=${sanitize(completed_date)}"""
    // The printed field order follows the order of the checks above, which is schemaIndex order
    // and not tag order.
    return result.joinToString(prefix = "Subscription{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(note = null) clears only note. The
  // result goes through the constructor again, so list arguments get the same read-only
  // conversion. unknownFields carries over unless a replacement is passed.
  fun copy(
    id: String? = this.id,
    location_id: String? = this.location_id,
    plan_id: String? = this.plan_id,
    plan_variation_id: String? = this.plan_variation_id,
    customer_id: String? = this.customer_id,
    start_date: String? = this.start_date,
    canceled_date: String? = this.canceled_date,
    charged_through_date: String? = this.charged_through_date,
    status: SubscriptionStatus? = this.status,
    tax_percentage: String? = this.tax_percentage,
    invoice_ids: List<String> = this.invoice_ids,
    price_override_money: Money? = this.price_override_money,
    buyer_self_management_token: String? = this.buyer_self_management_token,
    version: Long? = this.version,
    created_at: String? = this.created_at,
    card_id: String? = this.card_id,
    @Suppress("DEPRECATION")
    paid_until_date: String? = this.paid_until_date,
    timezone: String? = this.timezone,
    order_template_id: String? = this.order_template_id,
    note: String? = this.note,
    bank_account_id: String? = this.bank_account_id,
    source: SubscriptionSource? = this.source,
    actions: List<SubscriptionAction> = this.actions,
    monthly_billing_anchor_date: Int? = this.monthly_billing_anchor_date,
    phases: List<Phase> = this.phases,
    tenant: Subscriptions.Tenant? = this.tenant,
    billing_end_date: String? = this.billing_end_date,
    completed_date: String? = this.completed_date,
    unknownFields: ByteString = this.unknownFields,
  ): Subscription = Subscription(
    id = id,
    location_id = location_id,
    plan_id = plan_id,
    plan_variation_id = plan_variation_id,
    customer_id = customer_id,
    start_date = start_date,
    canceled_date = canceled_date,
    charged_through_date = charged_through_date,
    status = status,
    tax_percentage = tax_percentage,
    invoice_ids = invoice_ids,
    price_override_money = price_override_money,
    buyer_self_management_token = buyer_self_management_token,
    version = version,
    created_at = created_at,
    card_id = card_id,
    paid_until_date = paid_until_date,
    timezone = timezone,
    order_template_id = order_template_id,
    note = note,
    bank_account_id = bank_account_id,
    source = source,
    actions = actions,
    monthly_billing_anchor_date = monthly_billing_anchor_date,
    phases = phases,
    tenant = tenant,
    billing_end_date = billing_end_date,
    completed_date = completed_date,
    unknownFields = unknownFields,
  )

  // Mutable staging area for a Subscription. The public vars and chainable setters hold values
  // until build, which is the only step that produces a message. Unknown fields added through the
  // base builder's addUnknownFields are attached at build time.
  class Builder : Message.Builder<Subscription, Builder>() {
    @JvmField
    var id: String? = null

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
    var charged_through_date: String? = null

    @JvmField
    var status: SubscriptionStatus? = null

    @JvmField
    var tax_percentage: String? = null

    // Starts as an empty list, not null. The list setter below checks elements before storing, but
    // assigning this var directly does not go through that check.
    @JvmField
    var invoice_ids: List<String> = emptyList()

    @JvmField
    var price_override_money: Money? = null

    @JvmField
    var buyer_self_management_token: String? = null

    @JvmField
    var version: Long? = null

    @JvmField
    var created_at: String? = null

    @JvmField
    var card_id: String? = null

    // Builder counterpart of the deprecated paid_until_date. Only the setter method below carries
    // the deprecation, not this var.
    @JvmField
    var paid_until_date: String? = null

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
    var actions: List<SubscriptionAction> = emptyList()

    @JvmField
    var monthly_billing_anchor_date: Int? = null

    @JvmField
    var phases: List<Phase> = emptyList()

    @JvmField
    var tenant: Subscriptions.Tenant? = null

    @JvmField
    var billing_end_date: String? = null

    @JvmField
    var completed_date: String? = null

    // Each setter stores its argument, including null to clear the field, and returns this builder
    // so calls can be chained.
    fun id(id: String?): Builder {
      this.id = id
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

    fun charged_through_date(charged_through_date: String?): Builder {
      this.charged_through_date = charged_through_date
      return this
    }

    fun status(status: SubscriptionStatus?): Builder {
      this.status = status
      return this
    }

    fun tax_percentage(tax_percentage: String?): Builder {
      this.tax_percentage = tax_percentage
      return this
    }

    // checkElementsNotNull rejects a list that holds a null element before it is stored, so a bad
    // list fails at the setter call rather than later in build.
    fun invoice_ids(invoice_ids: List<String>): Builder {
      checkElementsNotNull(invoice_ids)
      this.invoice_ids = invoice_ids
      return this
    }

    fun price_override_money(price_override_money: Money?): Builder {
      this.price_override_money = price_override_money
      return this
    }

    fun buyer_self_management_token(buyer_self_management_token: String?): Builder {
      this.buyer_self_management_token = buyer_self_management_token
      return this
    }

    fun version(version: Long?): Builder {
      this.version = version
      return this
    }

    fun created_at(created_at: String?): Builder {
      this.created_at = created_at
      return this
    }

    fun card_id(card_id: String?): Builder {
      this.card_id = card_id
      return this
    }

    // Still callable, but marked deprecated. The value still reaches the built message and is
    // written on the wire as tag 17.
    @Deprecated(
      message = "paid_until_date is deprecated",
    )
    fun paid_until_date(paid_until_date: String?): Builder {
      this.paid_until_date = paid_until_date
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

    // The same element check as invoice_ids, applied before the actions list replaces the current
    // one.
    fun actions(actions: List<SubscriptionAction>): Builder {
      checkElementsNotNull(actions)
      this.actions = actions
      return this
    }

    fun monthly_billing_anchor_date(monthly_billing_anchor_date: Int?): Builder {
      this.monthly_billing_anchor_date = monthly_billing_anchor_date
      return this
    }

    // The same element check again, this time for phases.
    fun phases(phases: List<Phase>): Builder {
      checkElementsNotNull(phases)
      this.phases = phases
      return this
    }

    fun tenant(tenant: Subscriptions.Tenant?): Builder {
      this.tenant = tenant
      return this
    }

    fun billing_end_date(billing_end_date: String?): Builder {
      this.billing_end_date = billing_end_date
      return this
    }

    fun completed_date(completed_date: String?): Builder {
      this.completed_date = completed_date
      return this
    }

    // Passes every staged value to the constructor, which turns the lists into read-only versions.
    // buildUnknownFields hands over whatever unknown bytes this builder collected, such as those
    // copied in by newBuilder.
    override fun build(): Subscription = Subscription(
      id = id,
      location_id = location_id,
      plan_id = plan_id,
      plan_variation_id = plan_variation_id,
      customer_id = customer_id,
      start_date = start_date,
      canceled_date = canceled_date,
      charged_through_date = charged_through_date,
      status = status,
      tax_percentage = tax_percentage,
      invoice_ids = invoice_ids,
      price_override_money = price_override_money,
      buyer_self_management_token = buyer_self_management_token,
      version = version,
      created_at = created_at,
      card_id = card_id,
      paid_until_date = paid_until_date,
      timezone = timezone,
      order_template_id = order_template_id,
      note = note,
      bank_account_id = bank_account_id,
      source = source,
      actions = actions,
      monthly_billing_anchor_date = monthly_billing_anchor_date,
      phases = phases,
      tenant = tenant,
      billing_end_date = billing_end_date,
      completed_date = completed_date,
      unknownFields = buildUnknownFields(),
    )
  }

  // Holds the single adapter that every encode, decode, size and redact operation goes through,
  // plus the builder helper and the Parcelable creator built on that adapter.
  companion object {
    /**
     * Registered as length-delimited, because a nested Subscription is written as a
     * length-prefixed byte block. The type URL and the .proto path identify the schema. Proto2
     * syntax means null, not a zero value, marks an absent field, and the null argument gives the
     * adapter no identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Subscription> = object : ProtoAdapter<Subscription>(
      FieldEncoding.LENGTH_DELIMITED,
      Subscription::class,
      "type.googleapis.com/squareup.connect.v2.Subscription",
      Syntax.PROTO_2,
      null,
      "squareup/buyersubs/external/subscriptions.proto",
    ) {
      // Computes the exact number of bytes the forward encoder will write, field by field in
      // schemaIndex order. A null value contributes 0 bytes and an empty repeated list contributes
      // 0 bytes, so absent fields cost nothing. It must stay in step with the encoders, because
      // the length prefix of a nested Subscription is taken from this number.
      @SuppressLint("Deprecation")
      override fun encodedSize(`value`: Subscription): Int {
        // Unknown bytes are counted at their raw length, because both encoders copy them verbatim.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.plan_id)
        // The key for tag 28 is (28 << 3) | 2 = 226, which needs two varint bytes. Tags 1 to 15
        // fit in one byte and tags 16 and up take two.
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.plan_variation_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.start_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.canceled_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.charged_through_date)
        size += SubscriptionStatus.ADAPTER.encodedSizeWithTag(9, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.tax_percentage)
        // asRepeated adds one tagged entry per element. Three IDs therefore cost three one-byte
        // keys, since (11 << 3) | 2 = 90 is below 128, plus three length-prefixed strings.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.invoice_ids)
        size += Money.ADAPTER.encodedSizeWithTag(12, value.price_override_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.buyer_self_management_token)
        // version uses INT64, so a value up to 127 takes one byte after tag 14's one-byte key, 14
        // << 3 = 112.
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.card_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.paid_until_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.timezone)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.order_template_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.bank_account_id)
        size += SubscriptionSource.ADAPTER.encodedSizeWithTag(22, value.source)
        size += SubscriptionAction.ADAPTER.asRepeated().encodedSizeWithTag(25, value.actions)
        // INT32 writes a negative value as a ten-byte varint, as protobuf does for any negative
        // int32, so a negative anchor date costs far more than a small positive one.
        size += ProtoAdapter.INT32.encodedSizeWithTag(26, value.monthly_billing_anchor_date)
        size += Phase.ADAPTER.asRepeated().encodedSizeWithTag(27, value.phases)
        size += Subscriptions.Tenant.ADAPTER.encodedSizeWithTag(29, value.tenant)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.billing_end_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.completed_date)
        return size
      }

      // Forward encoder. It writes the known fields in schemaIndex order, so tag 28
      // (plan_variation_id) lands between tags 3 and 4, and then appends the unknown bytes. decode
      // matches fields by tag, so this order shapes the byte layout but not what decode recovers.
      @SuppressLint("Deprecation")
      override fun encode(writer: ProtoWriter, value: Subscription) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.plan_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.plan_variation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.start_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.canceled_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.charged_through_date)
        SubscriptionStatus.ADAPTER.encodeWithTag(writer, 9, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.tax_percentage)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.invoice_ids)
        Money.ADAPTER.encodeWithTag(writer, 12, value.price_override_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.buyer_self_management_token)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.card_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.paid_until_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.timezone)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.order_template_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.bank_account_id)
        SubscriptionSource.ADAPTER.encodeWithTag(writer, 22, value.source)
        SubscriptionAction.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.actions)
        ProtoAdapter.INT32.encodeWithTag(writer, 26, value.monthly_billing_anchor_date)
        Phase.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.phases)
        Subscriptions.Tenant.ADAPTER.encodeWithTag(writer, 29, value.tenant)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.billing_end_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.completed_date)
        // Unknown fields come after every known field. The reverse encoder mirrors this by writing
        // them first.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse encoder. The writer fills its buffer from the end backward, so the calls run in
      // exactly the opposite order of the forward encoder, starting with unknownFields and ending
      // with id, to produce the same final byte order. Adding a field means inserting it at
      // mirrored positions in both encoders, and also in encodedSize.
      @SuppressLint("Deprecation")
      override fun encode(writer: ReverseProtoWriter, value: Subscription) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.completed_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.billing_end_date)
        Subscriptions.Tenant.ADAPTER.encodeWithTag(writer, 29, value.tenant)
        Phase.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.phases)
        ProtoAdapter.INT32.encodeWithTag(writer, 26, value.monthly_billing_anchor_date)
        SubscriptionAction.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.actions)
        SubscriptionSource.ADAPTER.encodeWithTag(writer, 22, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.bank_account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.order_template_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.timezone)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.paid_until_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.card_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.created_at)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.buyer_self_management_token)
        Money.ADAPTER.encodeWithTag(writer, 12, value.price_override_money)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.invoice_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.tax_percentage)
        SubscriptionStatus.ADAPTER.encodeWithTag(writer, 9, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.charged_through_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.canceled_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.start_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.plan_variation_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.plan_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Reads tag-value pairs until nextTag returns -1 at the end of this message. Each singular
      // tag overwrites its local, so a singular tag that appears twice keeps the last value, while
      // tags 11, 25 and 27 append to their lists. Tags this message does not use, such as 5, 23 or
      // 24, go through readUnknownField and are gathered into unknownFields.
      @SuppressLint("Deprecation")
      override fun decode(reader: ProtoReader): Subscription {
        var id: String? = null
        var location_id: String? = null
        var plan_id: String? = null
        var plan_variation_id: String? = null
        var customer_id: String? = null
        var start_date: String? = null
        var canceled_date: String? = null
        var charged_through_date: String? = null
        var status: SubscriptionStatus? = null
        var tax_percentage: String? = null
        // Repeated fields start as empty mutable lists so the loop can append to them. The
        // constructor then stores read-only versions.
        val invoice_ids = mutableListOf<String>()
        var price_override_money: Money? = null
        var buyer_self_management_token: String? = null
        var version: Long? = null
        var created_at: String? = null
        var card_id: String? = null
        var paid_until_date: String? = null
        var timezone: String? = null
        var order_template_id: String? = null
        var note: String? = null
        var bank_account_id: String? = null
        var source: SubscriptionSource? = null
        val actions = mutableListOf<SubscriptionAction>()
        var monthly_billing_anchor_date: Int? = null
        val phases = mutableListOf<Phase>()
        var tenant: Subscriptions.Tenant? = null
        var billing_end_date: String? = null
        var completed_date: String? = null
        // beginMessage returns a token that endMessageAndGetUnknownFields needs to close the same
        // message scope, so the two calls must pair up around the loop.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> location_id = ProtoAdapter.STRING.decode(reader)
            3 -> plan_id = ProtoAdapter.STRING.decode(reader)
            4 -> customer_id = ProtoAdapter.STRING.decode(reader)
            6 -> start_date = ProtoAdapter.STRING.decode(reader)
            7 -> canceled_date = ProtoAdapter.STRING.decode(reader)
            8 -> charged_through_date = ProtoAdapter.STRING.decode(reader)
            // An enum number SubscriptionStatus does not know leaves status null and keeps the raw
            // number as a varint unknown field under tag 9, so encoding writes it back rather than
            // losing it. For example, if 99 is not a known constant, status stays null and tag 9 =
            // 99 sits in unknownFields.
            9 -> try {
                status = SubscriptionStatus.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            10 -> tax_percentage = ProtoAdapter.STRING.decode(reader)
            // Each tag-11 entry adds one element. The order of the elements on the wire becomes
            // the order of the list.
            11 -> invoice_ids.add(ProtoAdapter.STRING.decode(reader))
            12 -> price_override_money = Money.ADAPTER.decode(reader)
            13 -> buyer_self_management_token = ProtoAdapter.STRING.decode(reader)
            14 -> version = ProtoAdapter.INT64.decode(reader)
            15 -> created_at = ProtoAdapter.STRING.decode(reader)
            16 -> card_id = ProtoAdapter.STRING.decode(reader)
            17 -> paid_until_date = ProtoAdapter.STRING.decode(reader)
            18 -> timezone = ProtoAdapter.STRING.decode(reader)
            19 -> order_template_id = ProtoAdapter.STRING.decode(reader)
            20 -> note = ProtoAdapter.STRING.decode(reader)
            21 -> bank_account_id = ProtoAdapter.STRING.decode(reader)
            22 -> source = SubscriptionSource.ADAPTER.decode(reader)
            25 -> actions.add(SubscriptionAction.ADAPTER.decode(reader))
            26 -> monthly_billing_anchor_date = ProtoAdapter.INT32.decode(reader)
            27 -> phases.add(Phase.ADAPTER.decode(reader))
            // plan_variation_id is matched here by tag 28, even though it is fourth in the
            // constructor. The order of decoding follows the incoming bytes, not schemaIndex.
            28 -> plan_variation_id = ProtoAdapter.STRING.decode(reader)
            // The same fallback as tag 9: an unrecognised Tenant number keeps tenant null and
            // preserves the raw value under tag 29.
            29 -> try {
                tenant = Subscriptions.Tenant.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            30 -> billing_end_date = ProtoAdapter.STRING.decode(reader)
            31 -> completed_date = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Closes the message scope and collects the bytes of every field recorded through
        // readUnknownField or addUnknownField during the loop.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return Subscription(
          id = id,
          location_id = location_id,
          plan_id = plan_id,
          plan_variation_id = plan_variation_id,
          customer_id = customer_id,
          start_date = start_date,
          canceled_date = canceled_date,
          charged_through_date = charged_through_date,
          status = status,
          tax_percentage = tax_percentage,
          invoice_ids = invoice_ids,
          price_override_money = price_override_money,
          buyer_self_management_token = buyer_self_management_token,
          version = version,
          created_at = created_at,
          card_id = card_id,
          paid_until_date = paid_until_date,
          timezone = timezone,
          order_template_id = order_template_id,
          note = note,
          bank_account_id = bank_account_id,
          source = source,
          actions = actions,
          monthly_billing_anchor_date = monthly_billing_anchor_date,
          phases = phases,
          tenant = tenant,
          billing_end_date = billing_end_date,
          completed_date = completed_date,
          unknownFields = unknownFields,
        )
      }

      // Returns a copy in which price_override_money, source and each element of actions and
      // phases are passed through their own adapters' redact, and unknownFields is emptied. The
      // ?.let calls keep a null nested field null. Every other field, including all plain strings,
      // is carried over unchanged by this override.
      @SuppressLint("Deprecation")
      override fun redact(`value`: Subscription): Subscription = value.copy(
        price_override_money = value.price_override_money?.let(Money.ADAPTER::redact),
        source = value.source?.let(SubscriptionSource.ADAPTER::redact),
        actions = value.actions.redactElements(SubscriptionAction.ADAPTER),
        phases = value.phases.redactElements(Phase.ADAPTER),
        unknownFields = ByteString.EMPTY,
      )
    }

    /**
     * Creates a new [Subscription], setting properties with [body].
     */
    fun build(body: Builder.() -> Unit): Subscription = Builder().apply(body).build()

    /**
     * Lets the message travel through an Android Parcel. The creator comes from
     * AndroidMessage.newCreator, which decodes with ADAPTER, so a parcelled instance goes through
     * the same proto bytes, unknown fields included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Subscription> = AndroidMessage.newCreator(ADAPTER)
  }
}
