/*
 * Holds an Afterpay status message in the protobuf proto2 format, built on the Wire library. The
 * message has two optional nested messages: Enabled carries required minimum and maximum amounts
 * and a branding string, and Disabled carries only a branding string. Values are made through a
 * Builder or the build DSL, or copied with copy(). The ADAPTER objects turn them into bytes and
 * back, and CREATOR moves them through Android parcels using those same bytes. Unrecognised tags
 * are kept as unknownFields through decode, copy and encode, and only redact drops them.
 */
package com.squareup.comms.protos.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor accepts any combination of the two nested messages, including neither or both.
 * The encode and decode code below handle each one on its own tag.
 */
public class AfterpayStatus(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.AfterpayStatus\$Enabled#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val enabled: Enabled? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.AfterpayStatus\$Disabled#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val disabled: Disabled? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AfterpayStatus, AfterpayStatus.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both nested references and the unknown bytes, so a builder that is built without
   * changes produces a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enabled = enabled
    builder.disabled = disabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality. Two messages with the same known fields but different
   * unrecognised tags are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AfterpayStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (enabled != other.enabled) return false
    if (disabled != other.disabled) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. With u,
   * e and d as the component hashes (a null field counts as 0), the result is (u*37 + e)*37 + d. A
   * message whose hash comes out as exactly 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (enabled?.hashCode() ?: 0)
      result = result * 37 + (disabled?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with neither field prints as AfterpayStatus{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (enabled != null) result += """enabled=$enabled"""
    if (disabled != null) result += """disabled=$disabled"""
    return result.joinToString(prefix = "AfterpayStatus{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults to the current values, so callers pass only the fields they want to change. The
   * unknown bytes are carried over unless replaced.
   */
  public fun copy(
    enabled: Enabled? = this.enabled,
    disabled: Disabled? = this.disabled,
    unknownFields: ByteString = this.unknownFields
  ): AfterpayStatus = AfterpayStatus(enabled, disabled, unknownFields)

  /**
   * @param afterpay_branding Variable display to be used as the afterpay brand text.
   */
  public class Enabled(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val max_amount: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val min_amount: Long,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    @JvmField
    val afterpay_branding: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Enabled, Enabled.Builder>(ADAPTER, unknownFields) {
    // All three required fields are non-null here, so a builder made from an existing Enabled
    // always builds without throwing.
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.max_amount = max_amount
      builder.min_amount = min_amount
      builder.afterpay_branding = afterpay_branding
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Enabled) return false
      if (unknownFields != other.unknownFields) return false
      if (max_amount != other.max_amount) return false
      if (min_amount != other.min_amount) return false
      if (afterpay_branding != other.afterpay_branding) return false
      return true
    }

    // Uses the same lazy cache and 37 multiplier as the outer message, folding unknownFields,
    // max_amount, min_amount and afterpay_branding in that order.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + max_amount.hashCode()
        result = result * 37 + min_amount.hashCode()
        result = result * 37 + afterpay_branding.hashCode()
        hashCode = result
      }
      return result
    }

    // All three fields are always printed because they are non-null. The branding string goes
    // through sanitize before it is placed in the output.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """max_amount=$max_amount"""
      result += """min_amount=$min_amount"""
      result += """afterpay_branding=${sanitize(afterpay_branding)}"""
      return result.joinToString(prefix = "Enabled{", separator = ", ", postfix = "}")
    }

    public fun copy(
      max_amount: Long = this.max_amount,
      min_amount: Long = this.min_amount,
      afterpay_branding: String = this.afterpay_branding,
      unknownFields: ByteString = this.unknownFields
    ): Enabled = Enabled(max_amount, min_amount, afterpay_branding, unknownFields)

    public companion object {
      private const val serialVersionUID: Long = 0L

      // The adapter is registered under the type URL for AfterpayStatus.Enabled and tied to
      // common.proto with proto2 syntax. The outer adapter uses it for tag 1.
      @JvmField
      public val ADAPTER: ProtoAdapter<Enabled> = object : ProtoAdapter<Enabled>(
        FieldEncoding.LENGTH_DELIMITED, 
        Enabled::class, 
        "type.googleapis.com/squareup.comms.AfterpayStatus.Enabled", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Must agree with the bytes that both encode overloads write. encodeWithTag skips only
        // null values, so zero amounts and an empty branding string are still counted and written.
        public override fun encodedSize(value: Enabled): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.max_amount)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.min_amount)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.afterpay_branding)
          return size
        }

        // Writes the fields in tag order 1, 2, 3 and appends any unknown bytes last.
        public override fun encode(writer: ProtoWriter, value: Enabled) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.max_amount)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.min_amount)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.afterpay_branding)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so the calls run in the
        // opposite order. The finished bytes match the forward encoder: fields 1, 2, 3, then the
        // unknown bytes.
        public override fun encode(writer: ReverseProtoWriter, value: Enabled) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.afterpay_branding)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.min_amount)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.max_amount)
        }

        // Nulls stand for "not yet seen". If a tag appears more than once, the last value read
        // wins. Any other tag is passed to readUnknownField and kept in the returned
        // unknownFields.
        @Suppress("UNCHECKED_CAST")
        public override fun decode(reader: ProtoReader): Enabled {
          var max_amount: Long? = null
          var min_amount: Long? = null
          var afterpay_branding: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> max_amount = ProtoAdapter.INT64.decode(reader)
              2 -> min_amount = ProtoAdapter.INT64.decode(reader)
              3 -> afterpay_branding = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A message without any one of the three required tags fails here with the exception
          // from missingRequiredFields, instead of producing a partial Enabled.
          return Enabled(
            max_amount = max_amount ?: throw missingRequiredFields(max_amount, "max_amount"),
            min_amount = min_amount ?: throw missingRequiredFields(min_amount, "min_amount"),
            afterpay_branding = afterpay_branding ?: throw missingRequiredFields(afterpay_branding, "afterpay_branding"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared. The amounts and the branding text stay in the
        // redacted copy.
        public override fun redact(value: Enabled): Enabled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelling goes through ADAPTER, so a parcelled Enabled carries the same bytes that encode
      // writes.
      @JvmField
      public val CREATOR: Parcelable.Creator<Enabled> = AndroidMessage.newCreator(ADAPTER)

      // Runs the body against a new Builder and then calls build, so a body that leaves a required
      // field unset throws.
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Enabled = Builder().apply(body).build()
    }

    // The fields are nullable so that build can tell an unset field from one set to 0 or to an
    // empty string.
    public class Builder : Message.Builder<Enabled, Builder>() {
      /**
       * Variable max purchase amount.
       */
      @JvmField
      public var max_amount: Long? = null

      /**
       * Variable min purchase amount.
       */
      @JvmField
      public var min_amount: Long? = null

      /**
       * Variable display to be used as the afterpay brand text.
       */
      @JvmField
      public var afterpay_branding: String? = null

      /**
       * Variable max purchase amount.
       */
      public fun max_amount(max_amount: Long): Builder {
        this.max_amount = max_amount
        return this
      }

      /**
       * Variable min purchase amount.
       */
      public fun min_amount(min_amount: Long): Builder {
        this.min_amount = min_amount
        return this
      }

      /**
       * Variable display to be used as the afterpay brand text.
       */
      public fun afterpay_branding(afterpay_branding: String): Builder {
        this.afterpay_branding = afterpay_branding
        return this
      }

      /**
       * Throws if any of the three fields is still null. Otherwise it bundles the unknown fields
       * gathered on this builder into the new message.
       */
      public override fun build(): Enabled {
        return Enabled(
          max_amount = max_amount ?: throw missingRequiredFields(max_amount, "max_amount"),
          min_amount = min_amount ?: throw missingRequiredFields(min_amount, "min_amount"),
          afterpay_branding = afterpay_branding ?: throw missingRequiredFields(afterpay_branding, "afterpay_branding"),
          unknownFields = buildUnknownFields()
        )
      }
    }
  }

  /**
   * @param afterpay_branding Variable display to be used as the afterpay branding text.
   */
  public class Disabled(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val afterpay_branding: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Disabled, Disabled.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the branding and unknown bytes, so the builder can rebuild an equal Disabled without
     * throwing.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.afterpay_branding = afterpay_branding
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Disabled) return false
      if (unknownFields != other.unknownFields) return false
      if (afterpay_branding != other.afterpay_branding) return false
      return true
    }

    /**
     * The result is cached the same way as in the other messages. The hash is
     * unknownFields.hashCode()*37 plus the branding hash.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + afterpay_branding.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The branding is printed only after passing through sanitize.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """afterpay_branding=${sanitize(afterpay_branding)}"""
      return result.joinToString(prefix = "Disabled{", separator = ", ", postfix = "}")
    }

    public fun copy(afterpay_branding: String = this.afterpay_branding,
        unknownFields: ByteString = this.unknownFields): Disabled =
        Disabled(afterpay_branding, unknownFields)

    public companion object {
      private const val serialVersionUID: Long = 0L

      // The adapter is registered under the type URL for AfterpayStatus.Disabled. The outer
      // adapter uses it for tag 2.
      @JvmField
      public val ADAPTER: ProtoAdapter<Disabled> = object : ProtoAdapter<Disabled>(
        FieldEncoding.LENGTH_DELIMITED, 
        Disabled::class, 
        "type.googleapis.com/squareup.comms.AfterpayStatus.Disabled", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // The size is the unknown bytes plus the tagged branding string. An empty branding string
        // is still counted, because only null is skipped.
        public override fun encodedSize(value: Disabled): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.afterpay_branding)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: Disabled) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.afterpay_branding)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the unknown bytes first because the reverse writer prepends. The result is the
        // branding followed by the unknown bytes, as in the forward encoder.
        public override fun encode(writer: ReverseProtoWriter, value: Disabled) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.afterpay_branding)
        }

        // A repeated tag 1 keeps its last value. Other tags are kept as unknown bytes, and a
        // missing tag 1 throws through missingRequiredFields.
        @Suppress("UNCHECKED_CAST")
        public override fun decode(reader: ProtoReader): Disabled {
          var afterpay_branding: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> afterpay_branding = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Disabled(
            afterpay_branding = afterpay_branding ?: throw missingRequiredFields(afterpay_branding, "afterpay_branding"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped, and the branding string is kept.
        public override fun redact(value: Disabled): Disabled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Disabled> = AndroidMessage.newCreator(ADAPTER)

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Disabled = Builder().apply(body).build()
    }

    /**
     * The nullable field lets build detect that afterpay_branding was never set.
     */
    public class Builder : Message.Builder<Disabled, Builder>() {
      /**
       * Variable display to be used as the afterpay branding text.
       */
      @JvmField
      public var afterpay_branding: String? = null

      /**
       * Variable display to be used as the afterpay branding text.
       */
      public fun afterpay_branding(afterpay_branding: String): Builder {
        this.afterpay_branding = afterpay_branding
        return this
      }

      /**
       * Throws when afterpay_branding is null. Otherwise it attaches the unknown fields collected
       * on this builder.
       */
      public override fun build(): Disabled {
        return Disabled(
          afterpay_branding = afterpay_branding ?: throw missingRequiredFields(afterpay_branding, "afterpay_branding"),
          unknownFields = buildUnknownFields()
        )
      }
    }
  }

  /**
   * Both fields start as null. The setters accept null, so a field that was set can be cleared
   * before build.
   */
  public class Builder : Message.Builder<AfterpayStatus, Builder>() {
    @JvmField
    public var enabled: Enabled? = null

    @JvmField
    public var disabled: Disabled? = null

    public fun enabled(enabled: Enabled?): Builder {
      this.enabled = enabled
      return this
    }

    public fun disabled(disabled: Disabled?): Builder {
      this.disabled = disabled
      return this
    }

    /**
     * Never throws, because both fields are optional. Any combination of null and non-null values
     * is accepted.
     */
    public override fun build(): AfterpayStatus {
      return AfterpayStatus(
        enabled = enabled,
        disabled = disabled,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<AfterpayStatus> = object : ProtoAdapter<AfterpayStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      AfterpayStatus::class, 
      "type.googleapis.com/squareup.comms.AfterpayStatus", 
      PROTO_2, 
      null, 
      "common.proto"
    ) {
      // A null nested message adds nothing, since encodedSizeWithTag returns 0 for null. A present
      // one adds its tag, its length prefix and its own encodedSize.
      public override fun encodedSize(value: AfterpayStatus): Int {
        var size = value.unknownFields.size
        size += Enabled.ADAPTER.encodedSizeWithTag(1, value.enabled)
        size += Disabled.ADAPTER.encodedSizeWithTag(2, value.disabled)
        return size
      }

      // Skips null nested messages and writes tag 1 before tag 2, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: AfterpayStatus) {
        Enabled.ADAPTER.encodeWithTag(writer, 1, value.enabled)
        Disabled.ADAPTER.encodeWithTag(writer, 2, value.disabled)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse order for the back-to-front writer. The bytes come out as enabled, then
      // disabled, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: AfterpayStatus) {
        writer.writeBytes(value.unknownFields)
        Disabled.ADAPTER.encodeWithTag(writer, 2, value.disabled)
        Enabled.ADAPTER.encodeWithTag(writer, 1, value.enabled)
      }

      // Absent tags leave the fields null. A nested message missing one of its required fields
      // throws from its own adapter, and that exception ends this decode as well.
      @Suppress("UNCHECKED_CAST")
      public override fun decode(reader: ProtoReader): AfterpayStatus {
        var enabled: Enabled? = null
        var disabled: Disabled? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enabled = Enabled.ADAPTER.decode(reader)
            2 -> disabled = Disabled.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AfterpayStatus(
          enabled = enabled,
          disabled = disabled,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested message that is present and clears the unknown bytes
      // at every level. The amounts and branding text are left as they are.
      public override fun redact(value: AfterpayStatus): AfterpayStatus = value.copy(
        enabled = value.enabled?.let(Enabled.ADAPTER::redact),
        disabled = value.disabled?.let(Disabled.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator for the whole status goes through ADAPTER. Unparcelling can therefore
     * throw in the same cases as decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AfterpayStatus> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Applies the body to a new Builder. Because build has no required fields, a body that sets
     * nothing yields an empty status.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): AfterpayStatus = Builder().apply(body).build()
  }
}
