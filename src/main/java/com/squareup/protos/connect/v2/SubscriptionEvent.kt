/*
 * Defines an immutable protobuf message for a subscription event, with a nested Info message and
 * two enums, and Wire adapters that turn each message into wire bytes and back. Data enters either
 * through a Builder, through copy, or through ADAPTER.decode, and always ends in the primary
 * constructor. Each adapter is the single place that maps Kotlin fields to tag numbers;
 * encodedSize, both encode overloads and decode must agree on those tags. The unknownFields bytes
 * travel with every message so that fields this code does not recognize survive a decode and
 * re-encode. The CREATOR fields route Android parceling through the same adapters.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each constructor parameter maps to one protobuf tag through its WireField annotation.
 * schemaIndex follows declaration order, while tag numbers do not: monthly_billing_anchor_date has
 * schemaIndex 4 but tag 26. The adapter passed to AndroidMessage is this class's companion
 * ADAPTER, which also serves parceling.
 */
class SubscriptionEvent(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.SubscriptionEvent${'$'}SubscriptionEventType#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val subscription_event_type: SubscriptionEventType? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val effective_date: String? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val plan_id: String? = null,
  @WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 4,
  )
  @JvmField
  val monthly_billing_anchor_date: Int? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.SubscriptionEvent${'$'}Info#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val info: Info? = null,
  phases: List<Phase> = emptyList(),
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  @JvmField
  val plan_variation_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SubscriptionEvent,
    SubscriptionEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The annotation targets the backing field because phases is a body property and not a
   * constructor val.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.Phase#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  /**
   * phases is the only constructor argument that is not stored as given; it passes through
   * immutableCopyOf first.
   */
  @JvmField
  val phases: List<Phase> = immutableCopyOf("phases", phases)

  /**
   * The builder is seeded with every field and the unknown bytes, so calling build() with no
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.subscription_event_type = subscription_event_type
    builder.effective_date = effective_date
    builder.plan_id = plan_id
    builder.monthly_billing_anchor_date = monthly_billing_anchor_date
    builder.info = info
    builder.phases = phases
    builder.plan_variation_id = plan_variation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is part of equality, so two messages with identical known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (subscription_event_type != other.subscription_event_type) return false
    if (effective_date != other.effective_date) return false
    if (plan_id != other.plan_id) return false
    if (monthly_billing_anchor_date != other.monthly_billing_anchor_date) return false
    if (info != other.info) return false
    if (phases != other.phases) return false
    if (plan_variation_id != other.plan_variation_id) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means "not yet computed". A
   * message whose real hash is 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // A null field hashes to 0 in Kotlin. For example, if only id is set, each later null step
    // just multiplies by 37, apart from the non-null phases list.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + subscription_event_type.hashCode()
      result = result * 37 + effective_date.hashCode()
      result = result * 37 + plan_id.hashCode()
      result = result * 37 + monthly_billing_anchor_date.hashCode()
      result = result * 37 + info.hashCode()
      result = result * 37 + phases.hashCode()
      result = result * 37 + plan_variation_id.hashCode()
      // Caching is only sound because every field is a val, so the hash cannot change after
      // construction.
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed. For example, PLAN_CHANGE with anchor 15 prints
   * SubscriptionEvent{subscription_event_type=PLAN_CHANGE, monthly_billing_anchor_date=15}. String
   * fields go through sanitize, while enums and numbers print as they are.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (subscription_event_type != null) result += """subscription_event_type=$subscription_event_type"""
    if (effective_date != null) result += """effective_date=${sanitize(effective_date)}"""
    if (plan_id != null) result += """plan_id=${sanitize(plan_id)}"""
    if (monthly_billing_anchor_date != null) result += """monthly_billing_anchor_date=$monthly_billing_anchor_date"""
    if (info != null) result += """info=$info"""
    // phases is never null, so emptiness rather than null decides whether it appears.
    if (phases.isNotEmpty()) result += """phases=$phases"""
    if (plan_variation_id != null) result += """plan_variation_id=${sanitize(plan_variation_id)}"""
    return result.joinToString(prefix = "SubscriptionEvent{", separator = ", ", postfix = "}")
  }

  /**
   * copy defaults every argument to the current value, unknownFields included, so a copy keeps
   * unrecognized bytes unless they are replaced. The redact methods depend on this.
   */
  fun copy(
    id: String? = this.id,
    subscription_event_type: SubscriptionEventType? = this.subscription_event_type,
    effective_date: String? = this.effective_date,
    plan_id: String? = this.plan_id,
    monthly_billing_anchor_date: Int? = this.monthly_billing_anchor_date,
    info: Info? = this.info,
    phases: List<Phase> = this.phases,
    plan_variation_id: String? = this.plan_variation_id,
    unknownFields: ByteString = this.unknownFields,
  ): SubscriptionEvent = SubscriptionEvent(id, subscription_event_type, effective_date, plan_id,
      monthly_billing_anchor_date, info, phases, plan_variation_id, unknownFields)

  /**
   * The Builder is mutable and is not thread-confined by any code here. Its fields are public, so
   * they can be set directly as well as through the chained setters.
   */
  class Builder : Message.Builder<SubscriptionEvent, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var subscription_event_type: SubscriptionEventType? = null

    @JvmField
    var effective_date: String? = null

    @JvmField
    var plan_id: String? = null

    @JvmField
    var monthly_billing_anchor_date: Int? = null

    @JvmField
    var info: Info? = null

    // Assigning this field directly skips the null-element check that the phases() setter
    // performs.
    @JvmField
    var phases: List<Phase> = emptyList()

    @JvmField
    var plan_variation_id: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun subscription_event_type(subscription_event_type: SubscriptionEventType?): Builder {
      this.subscription_event_type = subscription_event_type
      return this
    }

    fun effective_date(effective_date: String?): Builder {
      this.effective_date = effective_date
      return this
    }

    fun plan_id(plan_id: String?): Builder {
      this.plan_id = plan_id
      return this
    }

    fun monthly_billing_anchor_date(monthly_billing_anchor_date: Int?): Builder {
      this.monthly_billing_anchor_date = monthly_billing_anchor_date
      return this
    }

    fun info(info: Info?): Builder {
      this.info = info
      return this
    }

    // The setter returns this so that calls can be chained.
    fun phases(phases: List<Phase>): Builder {
      // A list containing null elements is rejected here, before it can reach a message.
      checkElementsNotNull(phases)
      this.phases = phases
      return this
    }

    fun plan_variation_id(plan_variation_id: String?): Builder {
      this.plan_variation_id = plan_variation_id
      return this
    }

    // buildUnknownFields gathers any bytes added through addUnknownFields, such as those
    // newBuilder copies from the source message.
    override fun build(): SubscriptionEvent = SubscriptionEvent(
      id = id,
      subscription_event_type = subscription_event_type,
      effective_date = effective_date,
      plan_id = plan_id,
      monthly_billing_anchor_date = monthly_billing_anchor_date,
      info = info,
      phases = phases,
      plan_variation_id = plan_variation_id,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Info pairs free-text detail with a Code, and it is carried in field 5 of the outer message. It
   * follows the same construct, copy, equality and adapter pattern as the outer class.
   */
  class Info(
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
    )
    @JvmField
    val detail: String? = null,
    @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.SubscriptionEvent${'$'}Info${'$'}Code#ADAPTER",
      schemaIndex = 1,
    )
    @JvmField
    val code: Code? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Info, Info.Builder>(ADAPTER, unknownFields) {
    /**
     * Like the outer newBuilder, this carries unknown bytes over so that build() reproduces an
     * equal Info.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.detail = detail
      builder.code = code
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Info) return false
      if (unknownFields != other.unknownFields) return false
      if (detail != other.detail) return false
      if (code != other.code) return false
      return true
    }

    /**
     * This uses the same cache-in-base-class scheme as the outer hashCode, with two fields folded
     * in at a multiplier of 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + detail.hashCode()
        result = result * 37 + code.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (detail != null) result += """detail=${sanitize(detail)}"""
      if (code != null) result += """code=$code"""
      return result.joinToString(prefix = "Info{", separator = ", ", postfix = "}")
    }

    /**
     * copy keeps unknownFields by default; the Info redact replaces only that argument.
     */
    fun copy(
      detail: String? = this.detail,
      code: Code? = this.code,
      unknownFields: ByteString = this.unknownFields,
    ): Info = Info(detail, code, unknownFields)

    /**
     * The Info builder has no list fields, so it performs no element checks.
     */
    class Builder : Message.Builder<Info, Builder>() {
      @JvmField
      var detail: String? = null

      @JvmField
      var code: Code? = null

      fun detail(detail: String?): Builder {
        this.detail = detail
        return this
      }

      fun code(code: Code?): Builder {
        this.code = code
        return this
      }

      override fun build(): Info = Info(
        detail = detail,
        code = code,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Code numbers start at 1 with no zero entry, and its adapter passes null as the identity
     * value.
     */
    enum class Code(
      override val `value`: Int,
    ) : WireEnum {
      LOCATION_NOT_ACTIVE(1),

      LOCATION_CANNOT_ACCEPT_PAYMENT(2),

      CUSTOMER_DELETED(3),

      CUSTOMER_NO_EMAIL(4),

      CUSTOMER_NO_NAME(5),

      USER_PROVIDED(6),

      INVOICE_INVALID(7),
      ;

      /**
       * ADAPTER and fromValue must list the same numbers; a constant added to the enum but not to
       * the when below could not be decoded.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Code> = object : EnumAdapter<Code>(
          Code::class,
          Syntax.PROTO_2,
          null
        ) {
          // This delegates to the companion fromValue, so the mapping is kept in a single when.
          override fun fromValue(`value`: Int): Code? = Code.fromValue(value)
        }

        /**
         * For example, 3 gives CUSTOMER_DELETED and 8 gives null. During decode, the adapter turns
         * that null into the EnumConstantNotFoundException that Info's decode catches.
         */
        @JvmStatic
        fun fromValue(`value`: Int): Code? = when (value) {
          1 -> LOCATION_NOT_ACTIVE
          2 -> LOCATION_CANNOT_ACCEPT_PAYMENT
          3 -> CUSTOMER_DELETED
          4 -> CUSTOMER_NO_EMAIL
          5 -> CUSTOMER_NO_NAME
          6 -> USER_PROVIDED
          7 -> INVOICE_INVALID
          else -> null
        }
      }
    }

    /**
     * The companion holds the Info adapter, the Parcelable creator and the build DSL.
     */
    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<Info> = object : ProtoAdapter<Info>(
        FieldEncoding.LENGTH_DELIMITED, 
        Info::class, 
        "type.googleapis.com/squareup.connect.v2.SubscriptionEvent.Info", 
        PROTO_2, 
        null, 
        "squareup/buyersubs/external/subscriptions.proto"
      ) {
        // The size is the unknown bytes plus each field's tagged size. encodeWithTag skips null
        // fields, so their size contribution must match that.
        override fun encodedSize(`value`: Info): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.detail)
          size += Code.ADAPTER.encodedSizeWithTag(2, value.code)
          return size
        }

        // Forward encoding writes tag 1, then tag 2, then the raw unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Info) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detail)
          Code.ADAPTER.encodeWithTag(writer, 2, value.code)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer back to front, so it takes the steps in the opposite
        // order to produce the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Info) {
          writer.writeBytes(value.unknownFields)
          Code.ADAPTER.encodeWithTag(writer, 2, value.code)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detail)
        }

        // Fields may arrive in any order. forEachTag collects any bytes routed to the reader's
        // unknown-field handling and returns them for the new Info.
        override fun decode(reader: ProtoReader): Info {
          var detail: String? = null
          var code: Code? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> detail = ProtoAdapter.STRING.decode(reader)
              // An unrecognized code number does not fail the decode; code stays null and the raw
              // value is kept.
              2 -> try {
                code = Code.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // The number is stored back as a varint under tag 2, so re-encoding this Info
                // emits the same value that was read.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Info(
            detail = detail,
            code = code,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; detail and code are kept as they are.
        override fun redact(`value`: Info): Info = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support writes and reads an Info through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Info> = AndroidMessage.newCreator(ADAPTER)

      /**
       * This allows Info.build { detail = "x" }, where the lambda runs against a fresh Builder
       * before build() is called.
       */
      inline fun build(body: Builder.() -> Unit): Info = Builder().apply(body).build()
    }
  }

  /**
   * Unlike Code, this enum has a 0 entry, and its adapter uses that entry as the identity value.
   */
  enum class SubscriptionEventType(
    override val `value`: Int,
  ) : WireEnum {
    DEFAULT_SUBSCRIPTION_EVENT_TYPE_DO_NOT_USE(0),

    START_SUBSCRIPTION(1),

    PLAN_CHANGE(2),

    STOP_SUBSCRIPTION(3),

    DEACTIVATE_SUBSCRIPTION(4),

    RESUME_SUBSCRIPTION(5),

    PAUSE_SUBSCRIPTION(6),

    BILLING_ANCHOR_DATE_CHANGED(7),
    ;

    companion object {
      /**
       * The identity passed here is DEFAULT_SUBSCRIPTION_EVENT_TYPE_DO_NOT_USE.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SubscriptionEventType> = object :
          EnumAdapter<SubscriptionEventType>(
          SubscriptionEventType::class, 
          PROTO_2, 
          DEFAULT_SUBSCRIPTION_EVENT_TYPE_DO_NOT_USE
      ) {
        override fun fromValue(`value`: Int): SubscriptionEventType? =
            SubscriptionEventType.fromValue(value)
      }

      /**
       * For example, 7 gives BILLING_ANCHOR_DATE_CHANGED. Any value outside 0 to 7 gives null,
       * which ends up in unknownFields during decode.
       */
      @JvmStatic
      fun fromValue(`value`: Int): SubscriptionEventType? = when (value) {
        0 -> DEFAULT_SUBSCRIPTION_EVENT_TYPE_DO_NOT_USE
        1 -> START_SUBSCRIPTION
        2 -> PLAN_CHANGE
        3 -> STOP_SUBSCRIPTION
        4 -> DEACTIVATE_SUBSCRIPTION
        5 -> RESUME_SUBSCRIPTION
        6 -> PAUSE_SUBSCRIPTION
        7 -> BILLING_ANCHOR_DATE_CHANGED
        else -> null
      }
    }
  }

  /**
   * The outer companion follows the same layout as Info's companion: adapter, creator and builder
   * DSL.
   */
  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The type URL and the schema file name are the identifiers this adapter reports for the
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionEvent> = object : ProtoAdapter<SubscriptionEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionEvent::class, 
      "type.googleapis.com/squareup.connect.v2.SubscriptionEvent", 
      PROTO_2, 
      null, 
      "squareup/buyersubs/external/subscriptions.proto"
    ) {
      // The total must match what the encode methods write. A field added to one of them and not
      // to the others would corrupt the length prefix of any enclosing message.
      override fun encodedSize(`value`: SubscriptionEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += SubscriptionEventType.ADAPTER.encodedSizeWithTag(2, value.subscription_event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.effective_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.plan_id)
        // Tag 26 needs a two-byte key, which encodedSizeWithTag accounts for, while tags 1 to 7
        // need one byte.
        size += ProtoAdapter.INT32.encodedSizeWithTag(26, value.monthly_billing_anchor_date)
        size += Info.ADAPTER.encodedSizeWithTag(5, value.info)
        // asRepeated sizes each Phase as its own tagged entry; an empty list contributes nothing.
        size += Phase.ADAPTER.asRepeated().encodedSizeWithTag(6, value.phases)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.plan_variation_id)
        return size
      }

      // Fields are written in declaration order (1, 2, 3, 4, 26, 5, 6, 7), not tag order, so tag
      // 26 appears before tag 5 in the output.
      override fun encode(writer: ProtoWriter, `value`: SubscriptionEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        SubscriptionEventType.ADAPTER.encodeWithTag(writer, 2, value.subscription_event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.effective_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.plan_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 26, value.monthly_billing_anchor_date)
        Info.ADAPTER.encodeWithTag(writer, 5, value.info)
        Phase.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.phases)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.plan_variation_id)
        writer.writeBytes(value.unknownFields)
      }

      // This is the exact reverse of the forward encode, so both writers yield identical bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: SubscriptionEvent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.plan_variation_id)
        Phase.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.phases)
        Info.ADAPTER.encodeWithTag(writer, 5, value.info)
        ProtoAdapter.INT32.encodeWithTag(writer, 26, value.monthly_billing_anchor_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.plan_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.effective_date)
        SubscriptionEventType.ADAPTER.encodeWithTag(writer, 2, value.subscription_event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The locals start out null or empty, so a field missing from the input stays null in the
      // result.
      override fun decode(reader: ProtoReader): SubscriptionEvent {
        var id: String? = null
        var subscription_event_type: SubscriptionEventType? = null
        var effective_date: String? = null
        var plan_id: String? = null
        var monthly_billing_anchor_date: Int? = null
        var info: Info? = null
        val phases = mutableListOf<Phase>()
        var plan_variation_id: String? = null
        // For a singular field that repeats in the input, the later occurrence overwrites the
        // earlier one through plain assignment; this includes info, whose two values are not
        // merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // An unrecognized event-type number is preserved as a varint unknown field instead of
            // failing the decode.
            2 -> try {
              subscription_event_type = SubscriptionEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> effective_date = ProtoAdapter.STRING.decode(reader)
            4 -> plan_id = ProtoAdapter.STRING.decode(reader)
            26 -> monthly_billing_anchor_date = ProtoAdapter.INT32.decode(reader)
            // The nested message is decoded by Info's own adapter from this field's
            // length-delimited bytes.
            5 -> info = Info.ADAPTER.decode(reader)
            // Each occurrence of tag 6 appends one Phase, so the input order of the phases is
            // kept.
            6 -> phases.add(Phase.ADAPTER.decode(reader))
            7 -> plan_variation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable phases list is passed to the constructor, which stores the result of
        // immutableCopyOf rather than this list.
        return SubscriptionEvent(
          id = id,
          subscription_event_type = subscription_event_type,
          effective_date = effective_date,
          plan_id = plan_id,
          monthly_billing_anchor_date = monthly_billing_anchor_date,
          info = info,
          phases = phases,
          plan_variation_id = plan_variation_id,
          unknownFields = unknownFields
        )
      }

      // Redaction removes the top-level unknown bytes and redacts info and each Phase through
      // their own adapters. The scalar fields here carry no redaction marker and are kept.
      override fun redact(`value`: SubscriptionEvent): SubscriptionEvent = value.copy(
        info = value.info?.let(Info.ADAPTER::redact),
        phases = value.phases.redactElements(Phase.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator for the outer message, backed by the same ADAPTER used for wire
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionEvent> = AndroidMessage.newCreator(ADAPTER)

    /**
     * This allows SubscriptionEvent.build { plan_id = "p" }; the lambda configures a fresh Builder
     * and build() returns the message.
     */
    inline fun build(body: Builder.() -> Unit): SubscriptionEvent = Builder().apply(body).build()
  }
}
