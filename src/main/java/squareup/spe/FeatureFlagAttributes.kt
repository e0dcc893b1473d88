/*
 * Holds up to four optional device descriptors as an immutable proto2 message and converts it to
 * and from protobuf bytes, an Android Parcel and a mutable Builder. The companion ADAPTER does all
 * of the byte work. encodedSize and both encode methods walk tags 1 to 4 and add unknownFields.
 * decode reads the tags into local variables and only then constructs the instance. newBuilder and
 * copy carry unknownFields along, so tags this schema does not know survive a decode, edit and
 * re-encode cycle.
 */
package squareup.spe

import android.os.Parcelable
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
 * Every field is nullable, and null means absent. unknownFields holds the raw bytes of tags not
 * listed here and is handed to the base class together with ADAPTER.
 */
class FeatureFlagAttributes(
  @field:WireField(
      tag = 1,
      adapter = "squareup.spe.DeviceType#ADAPTER",
      schemaIndex = 0
  )
  public val device_type: DeviceType? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 1
  )
  public val device_version: Int? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public val device_serial_number: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 3
  )
  public val ble_version: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FeatureFlagAttributes, FeatureFlagAttributes.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts as an exact mirror of this message, including its unrecognized bytes, so
   * calling build() on an untouched builder yields an equal instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_type = device_type
    builder.device_version = device_version
    builder.device_serial_number = device_serial_number
    builder.ble_version = ble_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeatureFlagAttributes) return false
    // unknownFields is compared as well, so two messages with identical known fields but different
    // extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_type != other.device_type) return false
    if (device_version != other.device_version) return false
    if (device_serial_number != other.device_serial_number) return false
    if (ble_version != other.ble_version) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field in the base class, where 0 means not yet computed. A message
    // whose hash really is 0 recomputes it on every call, which gives the same answer each time
    // because the message is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with absent fields adding 0, so
      // field order affects the result.
      result = result * 37 + (device_type?.hashCode() ?: 0)
      result = result * 37 + (device_version?.hashCode() ?: 0)
      result = result * 37 + (device_serial_number?.hashCode() ?: 0)
      result = result * 37 + (ble_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present fields are listed, so a message with nothing set prints
    // FeatureFlagAttributes{}.
    if (device_type != null) result += """device_type=$device_type"""
    if (device_version != null) result += """device_version=$device_version"""
    // The serial number is the only free-form string here and is passed through sanitize before it
    // is printed.
    if (device_serial_number != null) result +=
        """device_serial_number=${sanitize(device_serial_number)}"""
    if (ble_version != null) result += """ble_version=$ble_version"""
    return result.joinToString(prefix = "FeatureFlagAttributes{", separator = ", ", postfix = "}")
  }

  public fun copy(
    device_type: DeviceType? = this.device_type,
    device_version: Int? = this.device_version,
    device_serial_number: String? = this.device_serial_number,
    ble_version: Int? = this.ble_version,
    unknownFields: ByteString = this.unknownFields
  ): FeatureFlagAttributes = FeatureFlagAttributes(device_type, device_version, device_serial_number,
      ble_version, unknownFields)

  /**
   * Mutable, unsynchronized staging area. Its fields are public for direct Java access, and each
   * fluent setter returns the same builder for chaining.
   */
  public class Builder : Message.Builder<FeatureFlagAttributes, Builder>() {
    @JvmField
    public var device_type: DeviceType? = null

    @JvmField
    public var device_version: Int? = null

    @JvmField
    public var device_serial_number: String? = null

    @JvmField
    public var ble_version: Int? = null

    public fun device_type(device_type: DeviceType?): Builder {
      this.device_type = device_type
      return this
    }

    public fun device_version(device_version: Int?): Builder {
      this.device_version = device_version
      return this
    }

    public fun device_serial_number(device_serial_number: String?): Builder {
      this.device_serial_number = device_serial_number
      return this
    }

    public fun ble_version(ble_version: Int?): Builder {
      this.ble_version = ble_version
      return this
    }

    // No validation happens here because every field is optional. Unknown fields added through
    // addUnknownFields are attached at this point.
    public override fun build(): FeatureFlagAttributes = FeatureFlagAttributes(
      device_type = device_type,
      device_version = device_version,
      device_serial_number = device_serial_number,
      ble_version = ble_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FeatureFlagAttributes> = object :
        ProtoAdapter<FeatureFlagAttributes>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeatureFlagAttributes::class, 
      "type.googleapis.com/squareup.spe.FeatureFlagAttributes", 
      Syntax.PROTO_2, 
      null, 
      "squareup/spe/feature_flags.proto"
    ) {
      // Sums tag-plus-value sizes for present fields, and absent fields add nothing. For example,
      // device_version = 5 costs 2 bytes (one key byte for tag 2 and one varint byte), and a
      // serial of "AB" costs 4 (key, length and two bytes).
      public override fun encodedSize(`value`: FeatureFlagAttributes): Int {
        var size = value.unknownFields.size
        size += DeviceType.ADAPTER.encodedSizeWithTag(1, value.device_type)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.device_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_serial_number)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ble_version)
        return size
      }

      // Writes the fields in ascending tag order and then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: FeatureFlagAttributes): Unit {
        DeviceType.ADAPTER.encodeWithTag(writer, 1, value.device_type)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.device_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_serial_number)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ble_version)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // to produce the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: FeatureFlagAttributes):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ble_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_serial_number)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.device_version)
        DeviceType.ADAPTER.encodeWithTag(writer, 1, value.device_type)
      }

      public override fun decode(reader: ProtoReader): FeatureFlagAttributes {
        var device_type: DeviceType? = null
        var device_version: Int? = null
        var device_serial_number: String? = null
        var ble_version: Int? = null
        // forEachTag runs the block once per field in the input and returns the bytes gathered by
        // readUnknownField and addUnknownField. If a tag repeats, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number missing from DeviceType would otherwise fail the whole decode. Here
            // device_type stays null and the raw number is kept as a varint unknown field, so
            // re-encoding emits it unchanged.
            1 -> try {
              device_type = DeviceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Keep unrecognized enum values as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            2 -> device_version = ProtoAdapter.UINT32.decode(reader)
            3 -> device_serial_number = ProtoAdapter.STRING.decode(reader)
            4 -> ble_version = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeatureFlagAttributes(
          device_type = device_type,
          device_version = device_version,
          device_serial_number = device_serial_number,
          ble_version = ble_version,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all four values are kept and only unknownFields is
      // dropped.
      public override fun redact(`value`: FeatureFlagAttributes): FeatureFlagAttributes =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a Parcel carries the same protobuf bytes as the wire
     * form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FeatureFlagAttributes> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder lambda: body runs with a fresh Builder as its receiver, and then build() is
     * called.
     */
    public fun build(body: Builder.() -> Unit): FeatureFlagAttributes = Builder().apply(body).build()
  }
}
