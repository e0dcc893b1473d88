/*
 * Models a proto2 tipping settings message and three nested messages as immutable Wire value types
 * that can also be passed as Android Parcelables. Each type follows the same path: a Builder or
 * the constructor gathers field values, the constructor freezes repeated fields into read-only
 * lists, and the companion ADAPTER turns instances into bytes and back while keeping unrecognized
 * tags in unknownFields. The top-level message holds a flag, repeated percentage options and an
 * optional smart-tip section. That section holds its own flag, repeated money-valued options and a
 * money threshold. Size calculation, both encoders and the decoder must agree on the same tag
 * number for each field, and outer adapters hand nested fields to the inner adapters.
 */
package com.squareup.protos.cash.local.v1.seller

import android.os.Parcelable
import com.squareup.protos.common.Money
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
import okio.ByteString

/**
 * Top-level message. Tag 1 is the optional flag, tag 2 the repeated percentage options, and tag 3
 * the optional smart-tip section. A null field means the tag was absent on the wire; it does not
 * mean false or zero.
 */
public class TippingConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0
  )
  @JvmField
  public val enabled: Boolean? = null,
  tip_percentage: List<TipPercentage> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.cash.local.v1.seller.TippingConfiguration${'$'}SmartTipConfiguration#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val smart_tip_configuration: SmartTipConfiguration? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TippingConfiguration, TippingConfiguration.Builder>(ADAPTER, unknownFields) {
  /**
   * The list is declared in the class body rather than as a constructor property so that the
   * incoming list can be copied before it is stored. The annotation still marks it as repeated tag
   * 2.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.cash.local.v1.seller.TippingConfiguration${'$'}TipPercentage#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the caller's list do not reach
   * this message.
   */
  @JvmField
  public val tip_percentage: List<TipPercentage> = immutableCopyOf("tip_percentage", tip_percentage)

  /**
   * Copies the current values into a fresh Builder. Edits made there produce a new message and
   * leave this one unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.tip_percentage = tip_percentage
    builder.smart_tip_configuration = smart_tip_configuration
    // Unknown bytes are carried over so that a message rebuilt from this builder still re-encodes
    // tags this code does not read.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages are equal only when every field and the preserved unknown bytes match. Two messages
   * with the same known values but different unrecognized tags therefore compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TippingConfiguration) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (tip_percentage != other.tip_percentage) return false
    if (smart_tip_configuration != other.smart_tip_configuration) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
   * that really comes out as 0 is recomputed on each call, which is harmless because the fields
   * never change. Each field is folded in as result*37 + fieldHash, with null counting as 0. For
   * example, with unknown hash u and enabled hash e, the first step gives u*37 + e.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (enabled?.hashCode() ?: 0)
      result = result * 37 + tip_percentage.hashCode()
      result = result * 37 + (smart_tip_configuration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are printed. A message with just enabled=true prints
   * TippingConfiguration{enabled=true}, and an empty one prints TippingConfiguration{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (enabled != null) result += """enabled=$enabled"""
    if (tip_percentage.isNotEmpty()) result += """tip_percentage=$tip_percentage"""
    if (smart_tip_configuration != null) result +=
        """smart_tip_configuration=$smart_tip_configuration"""
    return result.joinToString(prefix = "TippingConfiguration{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are not passed keep their current values. The result goes through the
   * constructor, so the list is copied into an immutable list again.
   */
  public fun copy(
    enabled: Boolean? = this.enabled,
    tip_percentage: List<TipPercentage> = this.tip_percentage,
    smart_tip_configuration: SmartTipConfiguration? = this.smart_tip_configuration,
    unknownFields: ByteString = this.unknownFields,
  ): TippingConfiguration = TippingConfiguration(enabled, tip_percentage, smart_tip_configuration,
      unknownFields)

  /**
   * One percentage choice. Tag 1 is an int32 percentage and tag 2 marks whether it is the default
   * option. Nothing here checks the range, so any int32, including negative values, round-trips
   * unchanged.
   */
  public class TipPercentage(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 0
    )
    @JvmField
    public val percentage: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 1
    )
    @JvmField
    public val is_default: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TipPercentage, TipPercentage.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.percentage = percentage
      builder.is_default = is_default
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Checks unknown bytes first, then each field in turn. A null field equals only another null.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TipPercentage) return false
      if (unknownFields != other.unknownFields) return false
      if (percentage != other.percentage) return false
      if (is_default != other.is_default) return false
      return true
    }

    // Cached the same way as the outer hash. For percentage 15, is_default null and unknown hash
    // u, the value is (u*37 + 15)*37 + 0.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (percentage?.hashCode() ?: 0)
        result = result * 37 + (is_default?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // For percentage 15 with is_default unset, this yields TipPercentage{percentage=15}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (percentage != null) result += """percentage=$percentage"""
      if (is_default != null) result += """is_default=$is_default"""
      return result.joinToString(prefix = "TipPercentage{", separator = ", ", postfix = "}")
    }

    public fun copy(
      percentage: Int? = this.percentage,
      is_default: Boolean? = this.is_default,
      unknownFields: ByteString = this.unknownFields,
    ): TipPercentage = TipPercentage(percentage, is_default, unknownFields)

    // Mutable staging area. The fields are public for Java callers, and each fluent setter returns
    // the builder so calls can be chained before build().
    public class Builder : Message.Builder<TipPercentage, Builder>() {
      @JvmField
      public var percentage: Int? = null

      @JvmField
      public var is_default: Boolean? = null

      public fun percentage(percentage: Int?): Builder {
        this.percentage = percentage
        return this
      }

      public fun is_default(is_default: Boolean?): Builder {
        this.is_default = is_default
        return this
      }

      // buildUnknownFields gathers any bytes added through addUnknownFields, such as those copied
      // in by newBuilder.
      public override fun build(): TipPercentage {
        return TipPercentage(
          percentage = percentage,
          is_default = is_default,
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      /**
       * Binds the class to its type URL and proto2 syntax. LENGTH_DELIMITED means that, when
       * nested in another message, the whole message is written as a length-prefixed block.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TipPercentage> = object :
          ProtoAdapter<TipPercentage>(
        FieldEncoding.LENGTH_DELIMITED, 
        TipPercentage::class, 
        "type.googleapis.com/squareup.cash.local.v1.seller.TippingConfiguration.TipPercentage", 
        PROTO_2, 
        null, 
        "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
      ) {
        // Sums the unknown bytes and each tagged field; fields that are null add nothing. Example:
        // percentage 15 and is_default true each take one key byte plus one value byte, for 4
        // bytes in total.
        public override fun encodedSize(value: TipPercentage): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.percentage)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_default)
          return size
        }

        // Writes the fields in ascending tag order, then appends the raw unknown bytes unchanged.
        public override fun encode(writer: ProtoWriter, value: TipPercentage) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.percentage)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_default)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end. Fields are therefore emitted last to
        // first here so the final bytes come out in the same order as the forward encoder.
        public override fun encode(writer: ReverseProtoWriter, value: TipPercentage) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_default)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.percentage)
        }

        // Reads tags until the message ends. If a tag repeats, the later value overwrites the
        // earlier one, so the last occurrence wins. Any other tag is kept as raw bytes, which
        // forEachTag returns.
        public override fun decode(reader: ProtoReader): TipPercentage {
          var percentage: Int? = null
          var is_default: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> percentage = ProtoAdapter.INT32.decode(reader)
              2 -> is_default = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TipPercentage(
            percentage = percentage,
            is_default = is_default,
            unknownFields = unknownFields
          )
        }

        // Neither field is redacted; only the unknown bytes are dropped.
        public override fun redact(value: TipPercentage): TipPercentage = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parcel support rests on ADAPTER, which the creator uses to rebuild instances when they are
       * read back from a parcel.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<TipPercentage> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Kotlin shorthand that runs the lambda against a new Builder and then builds it, for
       * example build { percentage = 20 }.
       */
      public fun build(body: Builder.() -> Unit): TipPercentage {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * One fixed-amount option for the smart-tip section. Tag 2 is a Money amount, exposed as value_
   * while its schema name stays value, and tag 3 is the default flag. Tag 1 is not read, so if it
   * appears on the wire it lands in unknownFields.
   */
  public class TipValue(
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      declaredName = "value",
      schemaIndex = 0
    )
    @JvmField
    public val value_: Money? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 1
    )
    @JvmField
    public val is_default: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TipValue, TipValue.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.value_ = value_
      builder.is_default = is_default
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Money equality is delegated to Money.equals, so two amounts match only if that method says
     * so.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TipValue) return false
      if (unknownFields != other.unknownFields) return false
      if (value_ != other.value_) return false
      if (is_default != other.is_default) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (value_?.hashCode() ?: 0)
        result = result * 37 + (is_default?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Uses the Kotlin property name value_ in the output, not the schema name.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (value_ != null) result += """value_=$value_"""
      if (is_default != null) result += """is_default=$is_default"""
      return result.joinToString(prefix = "TipValue{", separator = ", ", postfix = "}")
    }

    public fun copy(
      value_: Money? = this.value_,
      is_default: Boolean? = this.is_default,
      unknownFields: ByteString = this.unknownFields,
    ): TipValue = TipValue(value_, is_default, unknownFields)

    public class Builder : Message.Builder<TipValue, Builder>() {
      @JvmField
      public var value_: Money? = null

      @JvmField
      public var is_default: Boolean? = null

      // Sets the amount only; it does not copy or check it.
      public fun value_(value_: Money?): Builder {
        this.value_ = value_
        return this
      }

      public fun is_default(is_default: Boolean?): Builder {
        this.is_default = is_default
        return this
      }

      public override fun build(): TipValue {
        return TipValue(
          value_ = value_,
          is_default = is_default,
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TipValue> = object : ProtoAdapter<TipValue>(
        FieldEncoding.LENGTH_DELIMITED, 
        TipValue::class, 
        "type.googleapis.com/squareup.cash.local.v1.seller.TippingConfiguration.TipValue", 
        PROTO_2, 
        null, 
        "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
      ) {
        // Money.ADAPTER sizes the nested amount, including its tag-2 key and length prefix, so
        // this total matches what encode writes.
        public override fun encodedSize(value: TipValue): Int {
          var size = value.unknownFields.size
          size += Money.ADAPTER.encodedSizeWithTag(2, value.value_)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_default)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: TipValue) {
          Money.ADAPTER.encodeWithTag(writer, 2, value.value_)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_default)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the highest tag first, mirroring the forward encoder for the reverse buffer.
        public override fun encode(writer: ReverseProtoWriter, value: TipValue) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_default)
          Money.ADAPTER.encodeWithTag(writer, 2, value.value_)
        }

        // A second tag-2 entry replaces the first Money instead of being merged with it.
        public override fun decode(reader: ProtoReader): TipValue {
          var value_: Money? = null
          var is_default: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> value_ = Money.ADAPTER.decode(reader)
              3 -> is_default = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TipValue(
            value_ = value_,
            is_default = is_default,
            unknownFields = unknownFields
          )
        }

        // When an amount is present, it passes through Money's own redactor. The default flag is
        // kept, and the unknown bytes are dropped.
        public override fun redact(value: TipValue): TipValue = value.copy(
          value_ = value.value_?.let(Money.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<TipValue> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): TipValue {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Optional smart-tip section. Tag 1 is a flag, tag 2 holds repeated TipValue options kept in
   * wire order, and tag 3 is a Money threshold. This code does not enforce any relation between
   * the threshold and the options.
   */
  public class SmartTipConfiguration(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0
    )
    @JvmField
    public val enabled: Boolean? = null,
    tip_values: List<TipValue> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 2
    )
    @JvmField
    public val threshold_amount: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SmartTipConfiguration, SmartTipConfiguration.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.cash.local.v1.seller.TippingConfiguration${'$'}TipValue#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
    )
    /**
     * As in the outer class, the incoming list is copied into an immutable list before it is
     * stored.
     */
    @JvmField
    public val tip_values: List<TipValue> = immutableCopyOf("tip_values", tip_values)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.enabled = enabled
      builder.tip_values = tip_values
      builder.threshold_amount = threshold_amount
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * List equality compares element by element and depends on order. The same options in a
     * different order make two messages unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SmartTipConfiguration) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      if (tip_values != other.tip_values) return false
      if (threshold_amount != other.threshold_amount) return false
      return true
    }

    /**
     * The list's own hash feeds the chain, so it also depends on the order of the options.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (enabled?.hashCode() ?: 0)
        result = result * 37 + tip_values.hashCode()
        result = result * 37 + (threshold_amount?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (enabled != null) result += """enabled=$enabled"""
      // An empty list is left out of the output, just as a null field is.
      if (tip_values.isNotEmpty()) result += """tip_values=$tip_values"""
      if (threshold_amount != null) result += """threshold_amount=$threshold_amount"""
      return result.joinToString(prefix = "SmartTipConfiguration{", separator = ", ", postfix = "}")
    }

    public fun copy(
      enabled: Boolean? = this.enabled,
      tip_values: List<TipValue> = this.tip_values,
      threshold_amount: Money? = this.threshold_amount,
      unknownFields: ByteString = this.unknownFields,
    ): SmartTipConfiguration = SmartTipConfiguration(enabled, tip_values, threshold_amount,
        unknownFields)

    public class Builder : Message.Builder<SmartTipConfiguration, Builder>() {
      @JvmField
      public var enabled: Boolean? = null

      // Defaults to an empty list rather than null, so build() always has a list to copy.
      @JvmField
      public var tip_values: List<TipValue> = emptyList()

      @JvmField
      public var threshold_amount: Money? = null

      public fun enabled(enabled: Boolean?): Builder {
        this.enabled = enabled
        return this
      }

      // checkElementsNotNull fails on a list that holds a null element, so the problem shows up at
      // set time rather than later at build time.
      public fun tip_values(tip_values: List<TipValue>): Builder {
        checkElementsNotNull(tip_values)
        this.tip_values = tip_values
        return this
      }

      public fun threshold_amount(threshold_amount: Money?): Builder {
        this.threshold_amount = threshold_amount
        return this
      }

      // The list is copied immutably by the constructor, so reusing this builder afterwards does
      // not change the built message.
      public override fun build(): SmartTipConfiguration {
        return SmartTipConfiguration(
          enabled = enabled,
          tip_values = tip_values,
          threshold_amount = threshold_amount,
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SmartTipConfiguration> = object :
          ProtoAdapter<SmartTipConfiguration>(
        FieldEncoding.LENGTH_DELIMITED, 
        SmartTipConfiguration::class, 
        "type.googleapis.com/squareup.cash.local.v1.seller.TippingConfiguration.SmartTipConfiguration", 
        PROTO_2, 
        null, 
        "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
      ) {
        // asRepeated sizes each TipValue as its own tag-2 entry. Two options add two keys, two
        // length prefixes and their bodies; an empty list adds nothing.
        public override fun encodedSize(value: SmartTipConfiguration): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          size += TipValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tip_values)
          size += Money.ADAPTER.encodedSizeWithTag(3, value.threshold_amount)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: SmartTipConfiguration) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          TipValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tip_values)
          Money.ADAPTER.encodeWithTag(writer, 3, value.threshold_amount)
          writer.writeBytes(value.unknownFields)
        }

        // Fields go highest tag first, so the reverse writer's output matches the forward encoder
        // byte for byte.
        public override fun encode(writer: ReverseProtoWriter, value: SmartTipConfiguration) {
          writer.writeBytes(value.unknownFields)
          Money.ADAPTER.encodeWithTag(writer, 3, value.threshold_amount)
          TipValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tip_values)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        // Each tag-2 entry decodes one TipValue and appends it, so options keep their wire order.
        // The mutable list is then frozen by the constructor.
        public override fun decode(reader: ProtoReader): SmartTipConfiguration {
          var enabled: Boolean? = null
          val tip_values = mutableListOf<TipValue>()
          var threshold_amount: Money? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              2 -> tip_values.add(TipValue.ADAPTER.decode(reader))
              3 -> threshold_amount = Money.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SmartTipConfiguration(
            enabled = enabled,
            tip_values = tip_values,
            threshold_amount = threshold_amount,
            unknownFields = unknownFields
          )
        }

        // Redaction reaches every option and the threshold through their own redactors. The
        // enabled flag is kept, and the unknown bytes are dropped.
        public override fun redact(value: SmartTipConfiguration): SmartTipConfiguration =
            value.copy(
          tip_values = value.tip_values.redactElements(TipValue.ADAPTER),
          threshold_amount = value.threshold_amount?.let(Money.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<SmartTipConfiguration> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Same builder shorthand as on the other messages, for example build { enabled = true }.
       */
      public fun build(body: Builder.() -> Unit): SmartTipConfiguration {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Starts with every field unset and an empty list, so build() with nothing set yields an empty
   * message.
   */
  public class Builder : Message.Builder<TippingConfiguration, Builder>() {
    @JvmField
    public var enabled: Boolean? = null

    @JvmField
    public var tip_percentage: List<TipPercentage> = emptyList()

    @JvmField
    public var smart_tip_configuration: SmartTipConfiguration? = null

    public fun enabled(enabled: Boolean?): Builder {
      this.enabled = enabled
      return this
    }

    /**
     * checkElementsNotNull rejects a list that holds a null element before the list is stored.
     */
    public fun tip_percentage(tip_percentage: List<TipPercentage>): Builder {
      checkElementsNotNull(tip_percentage)
      this.tip_percentage = tip_percentage
      return this
    }

    public fun smart_tip_configuration(smart_tip_configuration: SmartTipConfiguration?): Builder {
      this.smart_tip_configuration = smart_tip_configuration
      return this
    }

    /**
     * Hands the builder's list to the constructor, which takes its own immutable copy.
     */
    public override fun build(): TippingConfiguration {
      return TippingConfiguration(
        enabled = enabled,
        tip_percentage = tip_percentage,
        smart_tip_configuration = smart_tip_configuration,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * The adapter for the top-level message. Its type URL and proto file path identify the schema
     * it encodes.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TippingConfiguration> = object :
        ProtoAdapter<TippingConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, 
      TippingConfiguration::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.TippingConfiguration", 
      PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      // Must count exactly the bytes that encode writes. The nested section adds its key, its
      // length prefix and its body through its own adapter.
      public override fun encodedSize(value: TippingConfiguration): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
        size += TipPercentage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tip_percentage)
        size += SmartTipConfiguration.ADAPTER.encodedSizeWithTag(3,
            value.smart_tip_configuration)
        return size
      }

      // Emits tags 1, 2 and 3 in order, writing one tag-2 entry per percentage option, then
      // appends the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: TippingConfiguration) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        TipPercentage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tip_percentage)
        SmartTipConfiguration.ADAPTER.encodeWithTag(writer, 3, value.smart_tip_configuration)
        writer.writeBytes(value.unknownFields)
      }

      // The mirror of the forward encoder for the back-to-front buffer: unknown bytes come first
      // here, so they end up last.
      public override fun encode(writer: ReverseProtoWriter, value: TippingConfiguration) {
        writer.writeBytes(value.unknownFields)
        SmartTipConfiguration.ADAPTER.encodeWithTag(writer, 3, value.smart_tip_configuration)
        TipPercentage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tip_percentage)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
      }

      // A tag-3 entry runs the full SmartTipConfiguration decoder. If tag 3 appears twice, the
      // later section replaces the earlier one instead of being merged with it.
      public override fun decode(reader: ProtoReader): TippingConfiguration {
        var enabled: Boolean? = null
        val tip_percentage = mutableListOf<TipPercentage>()
        var smart_tip_configuration: SmartTipConfiguration? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
            2 -> tip_percentage.add(TipPercentage.ADAPTER.decode(reader))
            3 -> smart_tip_configuration = SmartTipConfiguration.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TippingConfiguration(
          enabled = enabled,
          tip_percentage = tip_percentage,
          smart_tip_configuration = smart_tip_configuration,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each percentage option loses its unknown bytes, and the smart-tip
      // section is redacted in full. The top-level flag stays as it is.
      public override fun redact(value: TippingConfiguration): TippingConfiguration =
          value.copy(
        tip_percentage = value.tip_percentage.redactElements(TipPercentage.ADAPTER),
        smart_tip_configuration = value.smart_tip_configuration?.let(SmartTipConfiguration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Rebuilds messages from a parcel using ADAPTER, so it stays in step with the wire format.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TippingConfiguration> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Builder shorthand for Kotlin callers, for example build { enabled = false }.
     */
    public fun build(body: Builder.() -> Unit): TippingConfiguration {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
