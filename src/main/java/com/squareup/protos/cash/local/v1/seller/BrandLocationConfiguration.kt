/*
 * Holds per-location settings as a proto2 message read and written with the Wire runtime: a
 * unit_token string, four nested messages and one enum. Each nested message has its own adapter,
 * builder and Parcelable creator. Data comes in through each companion ADAPTER's decode, which
 * walks the tags, fills locals and builds a read-only instance. It goes out through encode, and
 * the outer adapter hands each nested field to that type's ADAPTER. Unrecognized tags and
 * undefined enum numbers are kept as raw bytes in unknownFields, so a decode-then-encode round
 * trip carries them along. equals and hashCode include those bytes.
 */
package com.squareup.protos.cash.local.v1.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Outer message. Every property is nullable, and null means the field was absent rather than set
 * to a default. unit_token is declared in the constructor together with its annotation, while the
 * other five parameters are plain and copied into annotated properties below. schemaIndex follows
 * declaration order 0 to 5, while tags run 1, 2, 3, 4, 6, 7.
 */
public class BrandLocationConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val unit_token: String? = null,
  order_configuration: OrderConfiguration? = null,
  courier_delivery_configuration: CourierDeliveryConfiguration? = null,
  order_ticket_printing_strategy: OrderTicketPrintingStrategy? = null,
  in_store_ordering_configuration: InStoreOrderingConfiguration? = null,
  coordinates: LocationCoordinates? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BrandLocationConfiguration, BrandLocationConfiguration.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Tag 2, written as a length-delimited embedded OrderConfiguration. When decoding, a second
   * occurrence of tag 2 replaces the first instead of merging with it, because decode just
   * reassigns the local.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationConfiguration${'$'}OrderConfiguration#ADAPTER",
    schemaIndex = 1,
  )
  public val order_configuration: OrderConfiguration? = order_configuration

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationConfiguration${'$'}CourierDeliveryConfiguration#ADAPTER",
    schemaIndex = 2,
  )
  /**
   * Tag 3. Its two enum fields are decoded leniently, so an unrecognized status number leaves that
   * property null inside an otherwise present CourierDeliveryConfiguration.
   */
  public val courier_delivery_configuration: CourierDeliveryConfiguration? =
      courier_delivery_configuration

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationConfiguration${'$'}OrderTicketPrintingStrategy#ADAPTER",
    schemaIndex = 3,
  )
  /**
   * Tag 4, the only enum held directly on the outer message, written as a varint of the constant's
   * value. An unrecognized number on decode leaves this null and keeps the raw number in
   * unknownFields.
   */
  public val order_ticket_printing_strategy: OrderTicketPrintingStrategy? =
      order_ticket_printing_strategy

  /**
   * Tag 6. This message has no tag 5, so a field 5 read from the wire falls into the unknown-field
   * branch of decode and is kept in unknownFields.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationConfiguration${'$'}InStoreOrderingConfiguration#ADAPTER",
    schemaIndex = 4,
  )
  public val in_store_ordering_configuration: InStoreOrderingConfiguration? =
      in_store_ordering_configuration

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationConfiguration${'$'}LocationCoordinates#ADAPTER",
    schemaIndex = 5,
  )
  /**
   * Tag 7, a nested pair of doubles. Redaction swaps it for a copy that loses only its own unknown
   * bytes, so latitude and longitude survive redaction.
   */
  public val coordinates: LocationCoordinates? = coordinates

  /**
   * Seeds a fresh Builder with every known field plus the raw unknown bytes, so build() on the
   * unchanged builder yields a message equal to this one. Nested messages are passed by reference,
   * not rebuilt.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unit_token = unit_token
    builder.order_configuration = order_configuration
    builder.courier_delivery_configuration = courier_delivery_configuration
    builder.order_ticket_printing_strategy = order_ticket_printing_strategy
    builder.in_store_ordering_configuration = in_store_ordering_configuration
    builder.coordinates = coordinates
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Structural equality: same class, byte-identical unknownFields, and every known field equal
   * through the nested types' own equals. Two messages that differ only in unrecognized tags read
   * from the wire therefore compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrandLocationConfiguration) return false
    if (unknownFields != other.unknownFields) return false
    if (unit_token != other.unit_token) return false
    if (order_configuration != other.order_configuration) return false
    if (courier_delivery_configuration != other.courier_delivery_configuration) return false
    if (order_ticket_printing_strategy != other.order_ticket_printing_strategy) return false
    if (in_store_ordering_configuration != other.in_store_ordering_configuration) return false
    if (coordinates != other.coordinates) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, with 0 as the
   * not-yet-computed marker, so a hash that truly comes out as 0 is recomputed on each call. The
   * fold starts from the unknown-field hash U. For each field in declaration order it multiplies
   * by 37 and adds the field's hash, or 0 for null. Example: with only unit_token set, with hash
   * h, the result is (U*37 + h)*37^5, wrapping on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (unit_token?.hashCode() ?: 0)
      result = result * 37 + (order_configuration?.hashCode() ?: 0)
      result = result * 37 + (courier_delivery_configuration?.hashCode() ?: 0)
      result = result * 37 + (order_ticket_printing_strategy?.hashCode() ?: 0)
      result = result * 37 + (in_store_ordering_configuration?.hashCode() ?: 0)
      result = result * 37 + (coordinates?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, in declaration order, so a message with nothing set prints as
   * BrandLocationConfiguration{}. Nested messages contribute their own toString output, and
   * unknownFields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // unit_token is the only text field, and it alone passes through Wire's sanitize before
    // printing.
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    if (order_configuration != null) result += """order_configuration=$order_configuration"""
    if (courier_delivery_configuration != null) result +=
        """courier_delivery_configuration=$courier_delivery_configuration"""
    if (order_ticket_printing_strategy != null) result +=
        """order_ticket_printing_strategy=$order_ticket_printing_strategy"""
    if (in_store_ordering_configuration != null) result +=
        """in_store_ordering_configuration=$in_store_ordering_configuration"""
    if (coordinates != null) result += """coordinates=$coordinates"""
    return result.joinToString(prefix = "BrandLocationConfiguration{", separator = ", ", postfix =
        "}")
  }

  /**
   * Returns a new instance with any subset of fields replaced. Omitted arguments keep this
   * message's values, including unknownFields, which is how redact drops unknown bytes while
   * keeping everything else. Passing null explicitly clears a field.
   */
  public fun copy(
    unit_token: String? = this.unit_token,
    order_configuration: OrderConfiguration? = this.order_configuration,
    courier_delivery_configuration: CourierDeliveryConfiguration? =
        this.courier_delivery_configuration,
    order_ticket_printing_strategy: OrderTicketPrintingStrategy? =
        this.order_ticket_printing_strategy,
    in_store_ordering_configuration: InStoreOrderingConfiguration? =
        this.in_store_ordering_configuration,
    coordinates: LocationCoordinates? = this.coordinates,
    unknownFields: ByteString = this.unknownFields,
  ): BrandLocationConfiguration = BrandLocationConfiguration(unit_token, order_configuration,
      courier_delivery_configuration, order_ticket_printing_strategy, in_store_ordering_configuration,
      coordinates, unknownFields)

  public class Builder :
      Message.Builder<BrandLocationConfiguration, Builder>() {
    @JvmField
    public var unit_token: String? = null

    @JvmField
    public var order_configuration: OrderConfiguration? = null

    @JvmField
    public var courier_delivery_configuration: CourierDeliveryConfiguration? = null

    @JvmField
    public var order_ticket_printing_strategy: OrderTicketPrintingStrategy? = null

    @JvmField
    public var in_store_ordering_configuration: InStoreOrderingConfiguration? = null

    @JvmField
    public var coordinates: LocationCoordinates? = null

    public fun unit_token(unit_token: String?): Builder = apply {
      this.unit_token = unit_token
    }

    public fun order_configuration(order_configuration: OrderConfiguration?): Builder = apply {
      this.order_configuration = order_configuration
    }

    public fun courier_delivery_configuration(courier_delivery_configuration:
        CourierDeliveryConfiguration?): Builder = apply {
      this.courier_delivery_configuration = courier_delivery_configuration
    }

    public fun order_ticket_printing_strategy(order_ticket_printing_strategy:
        OrderTicketPrintingStrategy?): Builder = apply {
      this.order_ticket_printing_strategy = order_ticket_printing_strategy
    }

    public fun in_store_ordering_configuration(in_store_ordering_configuration:
        InStoreOrderingConfiguration?): Builder = apply {
      this.in_store_ordering_configuration = in_store_ordering_configuration
    }

    public fun coordinates(coordinates: LocationCoordinates?): Builder = apply {
      this.coordinates = coordinates
    }

    // Freezes the current field values into a message. buildUnknownFields hands over whatever
    // unknown bytes were added, such as those carried over by newBuilder.
    public override fun build(): BrandLocationConfiguration = BrandLocationConfiguration(unit_token,
        order_configuration, courier_delivery_configuration, order_ticket_printing_strategy,
        in_store_ordering_configuration, coordinates, buildUnknownFields())
  }

  /**
   * Nested message with one optional boolean at tag 1. Its adapter follows the outer pattern with
   * no enum handling.
   */
  public class OrderConfiguration(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0,
    )
    public val ordering_paused: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OrderConfiguration, OrderConfiguration.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.ordering_paused = ordering_paused
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OrderConfiguration) return false
      if (unknownFields != other.unknownFields) return false
      if (ordering_paused != other.ordering_paused) return false
      return true
    }

    /**
     * Same cached-hash scheme as the outer message. For ordering_paused = true and unknown hash U,
     * the value is U*37 + 1231, since 1231 is Boolean.hashCode for true. An absent flag adds 0,
     * giving U*37.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ordering_paused?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (ordering_paused != null) result += """ordering_paused=$ordering_paused"""
      return result.joinToString(prefix = "OrderConfiguration{", separator = ", ", postfix = "}")
    }

    public fun copy(ordering_paused: Boolean? = this.ordering_paused, unknownFields: ByteString =
        this.unknownFields): OrderConfiguration = OrderConfiguration(ordering_paused, unknownFields)

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<OrderConfiguration> = object : ProtoAdapter<OrderConfiguration>(
        FieldEncoding.LENGTH_DELIMITED, 
        OrderConfiguration::class, 
        "type.googleapis.com/squareup.cash.local.v1.seller.BrandLocationConfiguration.OrderConfiguration", 
        PROTO_2, 
        null, 
        "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
      ) {
        // The size is the raw unknown bytes plus the tagged bool. With ordering_paused = true and
        // no unknown fields that is 1 key byte plus 1 value byte = 2. A null flag adds 0, because
        // Wire writes nothing for null fields.
        public override fun encodedSize(value: OrderConfiguration): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ordering_paused)
          return size
        }

        // The known field goes out first, then the preserved unknown bytes are appended after it.
        public override fun encode(writer: ProtoWriter, value: OrderConfiguration) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ordering_paused)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so fields are written in the opposite
        // order to the forward encode. Writing unknownFields first here puts them last in the
        // output, matching the ProtoWriter path byte for byte. A new field must go in mirrored
        // positions in both encode methods.
        public override fun encode(writer: ReverseProtoWriter, value: OrderConfiguration) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ordering_paused)
        }

        // forEachTag loops over every field in the input and returns the bytes of those handed to
        // readUnknownField. Tag 1 sets the flag, and a repeated tag 1 keeps the last value. Every
        // other tag is preserved as unknown.
        public override fun decode(reader: ProtoReader): OrderConfiguration {
          var ordering_paused: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ordering_paused = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OrderConfiguration(
            ordering_paused = ordering_paused,
            unknownFields = unknownFields
          )
        }

        // No field here is redacted, so redaction only strips the unknown bytes and keeps
        // ordering_paused.
        public override fun redact(value: OrderConfiguration): OrderConfiguration = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Android Parcelable entry point. newCreator reads the parcel back through ADAPTER, so
      // unparcelling follows the same decode rules as wire input.
      @JvmField
      public val CREATOR: Parcelable.Creator<OrderConfiguration> = AndroidMessage.newCreator(ADAPTER)

      // Kotlin DSL shortcut that runs body against a new Builder and builds it, e.g. build {
      // ordering_paused = true }.
      public inline fun build(body: Builder.() -> Unit): OrderConfiguration = Builder().apply(body).build()
    }

    public class Builder :
        Message.Builder<OrderConfiguration, Builder>() {
      @JvmField
      public var ordering_paused: Boolean? = null

      public fun ordering_paused(ordering_paused: Boolean?): Builder = apply {
        this.ordering_paused = ordering_paused
      }

      public override fun build(): OrderConfiguration = OrderConfiguration(ordering_paused,
          buildUnknownFields())
    }
  }

  /**
   * Nested message shaped like OrderConfiguration, with one optional boolean, open_tabs_enabled,
   * at tag 1. Its Builder is declared before its companion, which changes nothing about behavior.
   */
  public class InStoreOrderingConfiguration(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0,
    )
    public val open_tabs_enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<InStoreOrderingConfiguration, InStoreOrderingConfiguration.Builder>(ADAPTER,
      unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.open_tabs_enabled = open_tabs_enabled
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InStoreOrderingConfiguration) return false
      if (unknownFields != other.unknownFields) return false
      if (open_tabs_enabled != other.open_tabs_enabled) return false
      return true
    }

    /**
     * Cached hash: U*37 plus 1231 for true, 1237 for false, or 0 when the flag is absent.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (open_tabs_enabled?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (open_tabs_enabled != null) result += """open_tabs_enabled=$open_tabs_enabled"""
      return result.joinToString(prefix = "InStoreOrderingConfiguration{", separator = ", ",
          postfix = "}")
    }

    public fun copy(open_tabs_enabled: Boolean? = this.open_tabs_enabled, unknownFields: ByteString =
        this.unknownFields): InStoreOrderingConfiguration = InStoreOrderingConfiguration(open_tabs_enabled,
        unknownFields)

    public class Builder :
        Message.Builder<InStoreOrderingConfiguration, Builder>() {
      @JvmField
      public var open_tabs_enabled: Boolean? = null

      public fun open_tabs_enabled(open_tabs_enabled: Boolean?): Builder = apply {
        this.open_tabs_enabled = open_tabs_enabled
      }

      public override fun build(): InStoreOrderingConfiguration = InStoreOrderingConfiguration(open_tabs_enabled,
          buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<InStoreOrderingConfiguration> = object : ProtoAdapter<InStoreOrderingConfiguration>(
        FieldEncoding.LENGTH_DELIMITED, 
        InStoreOrderingConfiguration::class, 
        "type.googleapis.com/squareup.cash.local.v1.seller.BrandLocationConfiguration.InStoreOrderingConfiguration", 
        PROTO_2, 
        null, 
        "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
      ) {
        // As in OrderConfiguration: 2 bytes when open_tabs_enabled is set, and only the unknown
        // bytes when it is null.
        public override fun encodedSize(value: InStoreOrderingConfiguration): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.open_tabs_enabled)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: InStoreOrderingConfiguration) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.open_tabs_enabled)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: InStoreOrderingConfiguration) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.open_tabs_enabled)
        }

        // Same tag walk as OrderConfiguration's decode: tag 1 fills the flag and everything else
        // lands in unknownFields.
        public override fun decode(reader: ProtoReader): InStoreOrderingConfiguration {
          var open_tabs_enabled: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> open_tabs_enabled = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return InStoreOrderingConfiguration(
            open_tabs_enabled = open_tabs_enabled,
            unknownFields = unknownFields
          )
        }

        // Keeps open_tabs_enabled and drops only the unknown bytes.
        public override fun redact(value: InStoreOrderingConfiguration): InStoreOrderingConfiguration =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<InStoreOrderingConfiguration> = AndroidMessage.newCreator(ADAPTER)

      public inline fun build(body: Builder.() -> Unit): InStoreOrderingConfiguration =
          Builder().apply(body).build()
    }
  }

  /**
   * Nested message pairing an availability status (tag 1) with an error code (tag 2), both proto2
   * enums sent as varints. Its decode is the only nested one that must handle enum numbers this
   * code does not define.
   */
  public class CourierDeliveryConfiguration(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationConfiguration${'$'}CourierDeliveryConfiguration${'$'}AvailabilityStatus#ADAPTER",
      schemaIndex = 0,
    )
    public val availability_status: AvailabilityStatus? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.cash.local.v1.seller.BrandLocationConfiguration${'$'}CourierDeliveryConfiguration${'$'}AvailabilityErrorCode#ADAPTER",
      schemaIndex = 1,
    )
    public val availability_error_code: AvailabilityErrorCode? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CourierDeliveryConfiguration, CourierDeliveryConfiguration.Builder>(ADAPTER,
      unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.availability_status = availability_status
      builder.availability_error_code = availability_error_code
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CourierDeliveryConfiguration) return false
      if (unknownFields != other.unknownFields) return false
      if (availability_status != other.availability_status) return false
      if (availability_error_code != other.availability_error_code) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (availability_status?.hashCode() ?: 0)
        result = result * 37 + (availability_error_code?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (availability_status != null) result += """availability_status=$availability_status"""
      if (availability_error_code != null) result +=
          """availability_error_code=$availability_error_code"""
      return result.joinToString(prefix = "CourierDeliveryConfiguration{", separator = ", ", postfix
          = "}")
    }

    public fun copy(availability_status: AvailabilityStatus? = this.availability_status,
        availability_error_code: AvailabilityErrorCode? = this.availability_error_code, unknownFields:
        ByteString = this.unknownFields): CourierDeliveryConfiguration =
        CourierDeliveryConfiguration(availability_status, availability_error_code, unknownFields)

    /**
     * Wire enum whose value is the number written on the wire. Entry 0 carries the DO_NOT_USE name
     * and is passed to EnumAdapter as its identity constant.
     */
    public enum class AvailabilityStatus(
      override val `value`: Int,
    ) : WireEnum {
      AVAILABILITY_STATUS_DO_NOT_USE(0),
      AVAILABILITY_STATUS_IN_PROGRESS(1),
      AVAILABILITY_STATUS_NOT_AVAILABLE(2),
      AVAILABILITY_STATUS_AVAILABLE(3);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AvailabilityStatus> = object : EnumAdapter<AvailabilityStatus>(
          AvailabilityStatus::class, 
          PROTO_2, 
          AVAILABILITY_STATUS_DO_NOT_USE
        ) {
          // EnumAdapter calls this to turn a decoded varint into a constant. A null return makes
          // the adapter throw EnumConstantNotFoundException, which the message decode catches.
          public override fun fromValue(`value`: Int): AvailabilityStatus? =
              AvailabilityStatus.fromValue(value)
        }

        /**
         * Static lookup callable from Java. Any number outside 0..3, including negatives, returns
         * null instead of throwing; for example, fromValue(4) is null.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): AvailabilityStatus? = when (value) {
          0 -> AVAILABILITY_STATUS_DO_NOT_USE
          1 -> AVAILABILITY_STATUS_IN_PROGRESS
          2 -> AVAILABILITY_STATUS_NOT_AVAILABLE
          3 -> AVAILABILITY_STATUS_AVAILABLE
          else -> null
        }
      }
    }

    /**
     * Second enum of the same form. fromValue covers 0 to 3, and anything else maps to null.
     */
    public enum class AvailabilityErrorCode(
      override val `value`: Int,
    ) : WireEnum {
      AVAILABILITY_ERROR_CODE_DO_NOT_USE(0),
      AVAILABILITY_ERROR_CODE_UNSUPPORTED(1),
      AVAILABILITY_ERROR_CODE_INVALID_ADDRESS(2),
      AVAILABILITY_ERROR_CODE_INVALID_PHONE_NUMBER(3);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AvailabilityErrorCode> = object : EnumAdapter<AvailabilityErrorCode>(
          AvailabilityErrorCode::class, 
          PROTO_2, 
          AVAILABILITY_ERROR_CODE_DO_NOT_USE
        ) {
          public override fun fromValue(`value`: Int): AvailabilityErrorCode? =
              AvailabilityErrorCode.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): AvailabilityErrorCode? = when (value) {
          0 -> AVAILABILITY_ERROR_CODE_DO_NOT_USE
          1 -> AVAILABILITY_ERROR_CODE_UNSUPPORTED
          2 -> AVAILABILITY_ERROR_CODE_INVALID_ADDRESS
          3 -> AVAILABILITY_ERROR_CODE_INVALID_PHONE_NUMBER
          else -> null
        }
      }
    }

    /**
     * Two independent optional enums. Nothing here ties an error code to a particular status, so
     * any combination can be built.
     */
    public class Builder :
        Message.Builder<CourierDeliveryConfiguration, Builder>() {
      @JvmField
      public var availability_status: AvailabilityStatus? = null

      @JvmField
      public var availability_error_code: AvailabilityErrorCode? = null

      public fun availability_status(availability_status: AvailabilityStatus?): Builder = apply {
        this.availability_status = availability_status
      }

      public fun availability_error_code(availability_error_code: AvailabilityErrorCode?): Builder =
          apply {
        this.availability_error_code = availability_error_code
      }

      public override fun build(): CourierDeliveryConfiguration =
          CourierDeliveryConfiguration(availability_status, availability_error_code,
          buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<CourierDeliveryConfiguration> = object : ProtoAdapter<CourierDeliveryConfiguration>(
        FieldEncoding.LENGTH_DELIMITED, 
        CourierDeliveryConfiguration::class, 
        "type.googleapis.com/squareup.cash.local.v1.seller.BrandLocationConfiguration.CourierDeliveryConfiguration", 
        PROTO_2, 
        null, 
        "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
      ) {
        // Each present enum costs 1 key byte plus its varint value, which is 1 byte for values 0
        // to 3. Both set therefore gives 4 bytes before unknown bytes.
        public override fun encodedSize(value: CourierDeliveryConfiguration): Int {
          var size = value.unknownFields.size
          size += AvailabilityStatus.ADAPTER.encodedSizeWithTag(1, value.availability_status)
          size += AvailabilityErrorCode.ADAPTER.encodedSizeWithTag(2, value.availability_error_code)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: CourierDeliveryConfiguration) {
          AvailabilityStatus.ADAPTER.encodeWithTag(writer, 1, value.availability_status)
          AvailabilityErrorCode.ADAPTER.encodeWithTag(writer, 2, value.availability_error_code)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order again: unknown bytes, then tag 2, then tag 1. The finished buffer reads
        // tag 1, tag 2, unknown.
        public override fun encode(writer: ReverseProtoWriter, value: CourierDeliveryConfiguration) {
          writer.writeBytes(value.unknownFields)
          AvailabilityErrorCode.ADAPTER.encodeWithTag(writer, 2, value.availability_error_code)
          AvailabilityStatus.ADAPTER.encodeWithTag(writer, 1, value.availability_status)
        }

        // Each enum tag is decoded inside a try. When the number is not a known constant, the
        // property stays null or keeps an earlier value, and the number is re-recorded as a VARINT
        // unknown field under the same tag. For example, an availability_status of 7 yields
        // availability_status = null. A later encode writes tag 1 with 7 back from unknownFields,
        // after the known fields.
        public override fun decode(reader: ProtoReader): CourierDeliveryConfiguration {
          var availability_status: AvailabilityStatus? = null
          var availability_error_code: AvailabilityErrorCode? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                availability_status = AvailabilityStatus.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> try {
                availability_error_code = AvailabilityErrorCode.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return CourierDeliveryConfiguration(
            availability_status = availability_status,
            availability_error_code = availability_error_code,
            unknownFields = unknownFields
          )
        }

        // Both fields are enums with nothing to redact, so only unknown bytes are dropped. That
        // also discards any unrecognized enum numbers that decode captured there.
        public override fun redact(value: CourierDeliveryConfiguration):
            CourierDeliveryConfiguration = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<CourierDeliveryConfiguration> = AndroidMessage.newCreator(ADAPTER)

      public inline fun build(body: Builder.() -> Unit): CourierDeliveryConfiguration =
          Builder().apply(body).build()
    }
  }

  /**
   * Nested message holding optional latitude and longitude as doubles at tags 1 and 2. Values are
   * stored and encoded as given, with no range check.
   */
  public class LocationCoordinates(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      schemaIndex = 0,
    )
    public val latitude: Double? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      schemaIndex = 1,
    )
    public val longitude: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LocationCoordinates, LocationCoordinates.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.latitude = latitude
      builder.longitude = longitude
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LocationCoordinates) return false
      if (unknownFields != other.unknownFields) return false
      if (latitude != other.latitude) return false
      if (longitude != other.longitude) return false
      return true
    }

    /**
     * Cached hash folded as U*37 + latitude hash, then *37 + longitude hash, with 0 for an absent
     * coordinate.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (latitude?.hashCode() ?: 0)
        result = result * 37 + (longitude?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (latitude != null) result += """latitude=$latitude"""
      if (longitude != null) result += """longitude=$longitude"""
      return result.joinToString(prefix = "LocationCoordinates{", separator = ", ", postfix = "}")
    }

    public fun copy(
      latitude: Double? = this.latitude,
      longitude: Double? = this.longitude,
      unknownFields: ByteString = this.unknownFields,
    ): LocationCoordinates = LocationCoordinates(latitude, longitude, unknownFields)

    public class Builder :
        Message.Builder<LocationCoordinates, Builder>() {
      @JvmField
      public var latitude: Double? = null

      @JvmField
      public var longitude: Double? = null

      public fun latitude(latitude: Double?): Builder = apply {
        this.latitude = latitude
      }

      public fun longitude(longitude: Double?): Builder = apply {
        this.longitude = longitude
      }

      public override fun build(): LocationCoordinates = LocationCoordinates(latitude, longitude,
          buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<LocationCoordinates> = object : ProtoAdapter<LocationCoordinates>(
        FieldEncoding.LENGTH_DELIMITED, 
        LocationCoordinates::class, 
        "type.googleapis.com/squareup.cash.local.v1.seller.BrandLocationConfiguration.LocationCoordinates", 
        PROTO_2, 
        null, 
        "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
      ) {
        // DOUBLE is a fixed 64-bit encoding, so each present coordinate costs 1 key byte plus 8 =
        // 9 bytes. Both set gives 18 bytes plus any unknown bytes.
        public override fun encodedSize(value: LocationCoordinates): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude)
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: LocationCoordinates) {
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude)
          writer.writeBytes(value.unknownFields)
        }

        // Longitude is written before latitude because this writer works back to front.
        public override fun encode(writer: ReverseProtoWriter, value: LocationCoordinates) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude)
        }

        // Each coordinate is read as a fixed 64-bit value, and a repeated tag overwrites the
        // earlier one.
        public override fun decode(reader: ProtoReader): LocationCoordinates {
          var latitude: Double? = null
          var longitude: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
              2 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LocationCoordinates(
            latitude = latitude,
            longitude = longitude,
            unknownFields = unknownFields
          )
        }

        // Coordinates are kept on redaction; only unknown bytes are dropped.
        public override fun redact(value: LocationCoordinates): LocationCoordinates = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<LocationCoordinates> = AndroidMessage.newCreator(ADAPTER)

      public inline fun build(body: Builder.() -> Unit): LocationCoordinates =
          Builder().apply(body).build()
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for the outer message, LENGTH_DELIMITED like every message type, and registered with
     * its type URL and proto path. encode and decode hand each nested field to that type's
     * ADAPTER, so a change to a nested adapter also changes the outer bytes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BrandLocationConfiguration> = object : ProtoAdapter<BrandLocationConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrandLocationConfiguration::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.BrandLocationConfiguration", 
      PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      // Sums each present field's tagged size plus the unknown bytes. A nested message adds a key,
      // a length prefix and its body; for example, an order_configuration with ordering_paused =
      // true adds 1 + 1 + 2 = 4 bytes. This total must match what encode writes, because an
      // enclosing message uses it as the length prefix.
      public override fun encodedSize(value: BrandLocationConfiguration): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.unit_token)
        size += OrderConfiguration.ADAPTER.encodedSizeWithTag(2, value.order_configuration)
        size += CourierDeliveryConfiguration.ADAPTER.encodedSizeWithTag(3,
            value.courier_delivery_configuration)
        size += OrderTicketPrintingStrategy.ADAPTER.encodedSizeWithTag(4,
            value.order_ticket_printing_strategy)
        size += InStoreOrderingConfiguration.ADAPTER.encodedSizeWithTag(6,
            value.in_store_ordering_configuration)
        size += LocationCoordinates.ADAPTER.encodedSizeWithTag(7, value.coordinates)
        return size
      }

      // Fields go out in tag order 1, 2, 3, 4, 6, 7, each skipped when null, followed by the
      // preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, value: BrandLocationConfiguration) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token)
        OrderConfiguration.ADAPTER.encodeWithTag(writer, 2, value.order_configuration)
        CourierDeliveryConfiguration.ADAPTER.encodeWithTag(writer, 3,
            value.courier_delivery_configuration)
        OrderTicketPrintingStrategy.ADAPTER.encodeWithTag(writer, 4,
            value.order_ticket_printing_strategy)
        InStoreOrderingConfiguration.ADAPTER.encodeWithTag(writer, 6,
            value.in_store_ordering_configuration)
        LocationCoordinates.ADAPTER.encodeWithTag(writer, 7, value.coordinates)
        writer.writeBytes(value.unknownFields)
      }

      // Exact mirror of the forward encode: unknown bytes first, then tags 7 down to 1, so both
      // writers produce identical output.
      public override fun encode(writer: ReverseProtoWriter, value: BrandLocationConfiguration) {
        writer.writeBytes(value.unknownFields)
        LocationCoordinates.ADAPTER.encodeWithTag(writer, 7, value.coordinates)
        InStoreOrderingConfiguration.ADAPTER.encodeWithTag(writer, 6,
            value.in_store_ordering_configuration)
        OrderTicketPrintingStrategy.ADAPTER.encodeWithTag(writer, 4,
            value.order_ticket_printing_strategy)
        CourierDeliveryConfiguration.ADAPTER.encodeWithTag(writer, 3,
            value.courier_delivery_configuration)
        OrderConfiguration.ADAPTER.encodeWithTag(writer, 2, value.order_configuration)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.unit_token)
      }

      // Every field starts at null and is filled only if its tag appears. Empty input therefore
      // gives a message with all fields null and empty unknownFields.
      public override fun decode(reader: ProtoReader): BrandLocationConfiguration {
        var unit_token: String? = null
        var order_configuration: OrderConfiguration? = null
        var courier_delivery_configuration: CourierDeliveryConfiguration? = null
        var order_ticket_printing_strategy: OrderTicketPrintingStrategy? = null
        var in_store_ordering_configuration: InStoreOrderingConfiguration? = null
        var coordinates: LocationCoordinates? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unit_token = ProtoAdapter.STRING.decode(reader)
            2 -> order_configuration = OrderConfiguration.ADAPTER.decode(reader)
            3 -> courier_delivery_configuration = CourierDeliveryConfiguration.ADAPTER.decode(reader)
            // Tag 4 is the only enum on the outer message, so it alone needs the try here. An
            // unknown printing-strategy number moves into unknownFields as a VARINT instead of
            // failing the whole decode. Enum errors inside courier_delivery_configuration are
            // handled by that type's own decode.
            4 -> try {
              order_ticket_printing_strategy = OrderTicketPrintingStrategy.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> in_store_ordering_configuration =
                InStoreOrderingConfiguration.ADAPTER.decode(reader)
            7 -> coordinates = LocationCoordinates.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BrandLocationConfiguration(
          unit_token = unit_token,
          order_configuration = order_configuration,
          courier_delivery_configuration = courier_delivery_configuration,
          order_ticket_printing_strategy = order_ticket_printing_strategy,
          in_store_ordering_configuration = in_store_ordering_configuration,
          coordinates = coordinates,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested message field, each of which drops only its own
      // unknown bytes, and clears this level's unknown bytes. unit_token and
      // order_ticket_printing_strategy are copied unchanged.
      public override fun redact(value: BrandLocationConfiguration): BrandLocationConfiguration =
          value.copy(
        order_configuration = value.order_configuration?.let(OrderConfiguration.ADAPTER::redact),
        courier_delivery_configuration =
            value.courier_delivery_configuration?.let(CourierDeliveryConfiguration.ADAPTER::redact),
        in_store_ordering_configuration =
            value.in_store_ordering_configuration?.let(InStoreOrderingConfiguration.ADAPTER::redact),
        coordinates = value.coordinates?.let(LocationCoordinates.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcelable entry point that decodes parcel contents through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BrandLocationConfiguration> = AndroidMessage.newCreator(ADAPTER)

    /**
     * DSL shortcut, e.g. build { coordinates = LocationCoordinates(latitude = 1.0, longitude =
     * 2.0) } gives a message with only tag 7 set.
     */
    public inline fun build(body: Builder.() -> Unit): BrandLocationConfiguration =
        Builder().apply(body).build()
  }

  /**
   * Printing-strategy enum with wire numbers 0 to 3. Entry 0 carries the DO_NOT_USE name and
   * serves as the adapter's identity constant.
   */
  public enum class OrderTicketPrintingStrategy(
    override val `value`: Int,
  ) : WireEnum {
    ORDER_TICKET_PRINTING_STRATEGY_DO_NOT_USE(0),
    ORDER_TICKET_PRINTING_STRATEGY_WHEN_ORDER_PACED(1),
    ORDER_TICKET_PRINTING_STRATEGY_BASED_ON_FULFILLMENT_TIME(2),
    ORDER_TICKET_PRINTING_STRATEGY_WHEN_ORDER_PLACED(3);

    public companion object {
      /**
       * Delegates to fromValue below. A null result there makes the adapter throw, and the outer
       * decode turns that into an unknown field.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OrderTicketPrintingStrategy> = object : EnumAdapter<OrderTicketPrintingStrategy>(
        OrderTicketPrintingStrategy::class, 
        PROTO_2, 
        ORDER_TICKET_PRINTING_STRATEGY_DO_NOT_USE
      ) {
        public override fun fromValue(`value`: Int): OrderTicketPrintingStrategy? =
            OrderTicketPrintingStrategy.fromValue(value)
      }

      /**
       * Maps 0..3 to constants and anything else to null. For example, 2 gives
       * ORDER_TICKET_PRINTING_STRATEGY_BASED_ON_FULFILLMENT_TIME and 5 gives null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): OrderTicketPrintingStrategy? = when (value) {
        0 -> ORDER_TICKET_PRINTING_STRATEGY_DO_NOT_USE
        1 -> ORDER_TICKET_PRINTING_STRATEGY_WHEN_ORDER_PACED
        2 -> ORDER_TICKET_PRINTING_STRATEGY_BASED_ON_FULFILLMENT_TIME
        3 -> ORDER_TICKET_PRINTING_STRATEGY_WHEN_ORDER_PLACED
        else -> null
      }
    }
  }
}
