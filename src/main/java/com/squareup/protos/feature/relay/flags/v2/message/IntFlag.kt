/*
 * Holds an immutable protobuf message that pairs a flag key string with a FlagConfig, and keeps
 * any bytes it did not recognize while decoding. Instances come from the constructor, from
 * Builder, from the build DSL, or from ADAPTER.decode, and newBuilder and copy turn an instance
 * back into something editable. ADAPTER handles binary size, encoding, decoding and redaction, and
 * CREATOR reuses it to make the class an Android Parcelable. Unknown fields survive a decode and
 * re-encode round trip and count in equals and hashCode.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Configuration for an Int flag.
 *
 * @param flag_key defines the identifier for the flag
 * @param flag_config defines additional paramaters for evaluating the flag
 */
public class IntFlag(
  flag_key: String? = null,
  flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IntFlag, IntFlag.Builder>(ADAPTER, unknownFields) {
  /**
   * Proto field number 1, read and written by ProtoAdapter.STRING; schemaIndex 0 is its position
   * in declaration order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val flag_key: String? = flag_key

  /**
   * Proto field number 2, a nested message handled by FlagConfig.ADAPTER; it stays null when the
   * field is absent on the wire.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val flag_config: FlagConfig? = flag_config

  /**
   * Unknown fields are carried over as well, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flag_key = flag_key
    builder.flag_config = flag_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntFlag) return false
    // Unknown bytes are compared first, so two flags with the same key and config but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (flag_config != other.flag_config) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field in which 0 means not yet computed, so a hash that really works
    // out to 0 is recomputed on every call. Worked example: with unknown-field hash u and both
    // fields null, result = (u*37 + 0)*37 + 0 = 1369u.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The key passes through sanitize, and null fields are left out entirely, so a message with
    // both fields null prints as IntFlag{}.
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "IntFlag{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(flag_key = "x") keeps the same config
   * and unknown bytes.
   */
  public fun copy(
    flag_key: String? = this.flag_key,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields,
  ): IntFlag = IntFlag(flag_key, flag_config, unknownFields)

  /**
   * Mutable counterpart whose fields start as null; each setter returns the same builder so that
   * calls can be chained.
   */
  public class Builder :
    Message.Builder<IntFlag, Builder>() {
    @JvmField
    public var flag_key: String? = null

    @JvmField
    public var flag_config: FlagConfig? = null

    public fun flag_key(flag_key: String?): Builder {
      this.flag_key = flag_key
      return this
    }

    public fun flag_config(flag_config: FlagConfig?): Builder {
      this.flag_config = flag_config
      return this
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, including the bytes
    // copied in by newBuilder.
    public override fun build(): IntFlag = IntFlag(
      flag_key = flag_key,
      flag_config = flag_config,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IntFlag> = object : ProtoAdapter<IntFlag>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntFlag::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.IntFlag", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // The result is the unknown byte count plus each field's tagged size, and a null field adds
      // nothing. An empty message with no unknown bytes therefore has size 0.
      public override fun encodedSize(`value`: IntFlag): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
        size += FlagConfig.ADAPTER.encodedSizeWithTag(2, value.flag_config)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IntFlag) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written last to first to
      // produce the same byte order as the forward encode: tag 1, tag 2, then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: IntFlag) {
        writer.writeBytes(value.unknownFields)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
      }

      public override fun decode(reader: ProtoReader): IntFlag {
        var flag_key: String? = null
        var flag_config: FlagConfig? = null
        // forEachTag reads until the message ends and returns the raw bytes of unrecognized tags.
        // If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flag_key = ProtoAdapter.STRING.decode(reader)
            2 -> flag_config = FlagConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntFlag(
          flag_key = flag_key,
          flag_config = flag_config,
          unknownFields = unknownFields
        )
      }

      // flag_key is kept as it is, the nested config is redacted through its own adapter, and
      // unknown bytes are dropped.
      public override fun redact(`value`: IntFlag): IntFlag = value.copy(
        flag_config = value.flag_config?.let(FlagConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is built from ADAPTER, so a parcel carries this message's proto
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<IntFlag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Hidden from Java by JvmSynthetic; the body configures a fresh Builder before build() is
     * called on it.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): IntFlag = Builder().apply(body).build()
  }
}
