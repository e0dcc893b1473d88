/*
 * Holds a protobuf message that pairs a string key with an optional FlagConfig, and carries it
 * through Wire encoding, decoding, Android parceling and redaction. Instances are immutable:
 * changes go through copy, or through newBuilder, which seeds a Builder whose build call makes a
 * new instance. The companion ADAPTER does all the wire-format work and is also what CREATOR uses,
 * so the parceled and encoded forms share one codec. Fields the adapter does not recognize are
 * kept as raw bytes in unknownFields, compared in equals and written back on encode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class StringFlag(
  flag_key: String? = null,
  flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StringFlag, StringFlag.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 on the wire; when null, the field is absent and the adapter neither sizes nor writes it.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val flag_key: String? = flag_key

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val flag_config: FlagConfig? = flag_config

  /**
   * Carries unknownFields over too, so a round trip through the builder keeps fields this class
   * cannot read.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flag_key = flag_key
    builder.flag_config = flag_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields count here, so two messages with the same known fields but different unread
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringFlag) return false
    if (unknownFields != other.unknownFields) return false
    if (flag_key != other.flag_key) return false
    if (flag_config != other.flag_config) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a real
   * hash of 0 is just recomputed on each call. Example: with empty unknown fields and both fields
   * null, the result is ByteString.EMPTY.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, so an empty message prints StringFlag{}; the key passes through
   * sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(prefix = "StringFlag{", separator = ", ", postfix = "}")
  }

  public fun copy(
    flag_key: String? = this.flag_key,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields,
  ): StringFlag = StringFlag(flag_key, flag_config, unknownFields)

  public class Builder : Message.Builder<StringFlag, Builder>() {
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

    // buildUnknownFields packs whatever addUnknownFields collected, such as the bytes copied in by
    // newBuilder.
    public override fun build(): StringFlag = StringFlag(
      flag_key = flag_key,
      flag_config = flag_config,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StringFlag> = object : ProtoAdapter<StringFlag>(
      FieldEncoding.LENGTH_DELIMITED, 
      StringFlag::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.StringFlag", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // Must match what encode writes byte for byte, since callers size buffers from it; null
      // fields add 0.
      public override fun encodedSize(`value`: StringFlag): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flag_key)
        size += FlagConfig.ADAPTER.encodedSizeWithTag(2, value.flag_config)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StringFlag) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run in reverse: unknown fields written
      // first end up last, and tag 1 written last lands first, giving the same bytes as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: StringFlag) {
        writer.writeBytes(value.unknownFields)
        FlagConfig.ADAPTER.encodeWithTag(writer, 2, value.flag_config)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flag_key)
      }

      // Fields may arrive in any order, and a repeated tag overwrites the earlier value;
      // unrecognized tags are read into the ByteString that forEachTag returns.
      public override fun decode(reader: ProtoReader): StringFlag {
        var flag_key: String? = null
        var flag_config: FlagConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> flag_key = ProtoAdapter.STRING.decode(reader)
            2 -> flag_config = FlagConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StringFlag(
          flag_key = flag_key,
          flag_config = flag_config,
          unknownFields = unknownFields
        )
      }

      // The nested config is redacted by its own adapter and unknown bytes are dropped; flag_key
      // is copied unchanged.
      public override fun redact(`value`: StringFlag): StringFlag = value.copy(
        flag_config = value.flag_config?.let(FlagConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds instances from a Parcel by way of ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StringFlag> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set Builder fields inside a lambda, e.g. StringFlag.build { flag_key = "k" },
     * and builds once the lambda returns.
     */
    public fun build(body: Builder.() -> Unit): StringFlag {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
