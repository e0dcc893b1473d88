/*
 * Defines a Wire protocol-buffer message carrying an optional hardware serial number and two
 * required byte payloads, key_bytes and data_bytes. Messages come from Builder, the build DSL or
 * copy, and the companion ADAPTER encodes, decodes, sizes and redacts them. CREATOR parcels a
 * message through the same adapter. Decoding fails when either byte field is absent, while
 * unrecognized tags are carried along as unknown fields and take part in equality and the hash.
 */
package com.squareup.comms.protos.buyer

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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class OnCoreDump(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val hardware_serial_number: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val key_bytes: ByteString,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  val data_bytes: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCoreDump, OnCoreDump.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val result = Builder()
    result.hardware_serial_number = hardware_serial_number
    result.key_bytes = key_bytes
    result.data_bytes = data_bytes
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCoreDump) return false
    return unknownFields == other.unknownFields &&
        hardware_serial_number == other.hardware_serial_number &&
        key_bytes == other.key_bytes &&
        data_bytes == other.data_bytes
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed. A null serial number
   * contributes 0 to the sum.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hardware_serial_number?.hashCode() ?: 0)
      result = result * 37 + key_bytes.hashCode()
      result = result * 37 + data_bytes.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The serial number is printed only when present and passes through sanitize first. Both byte
   * fields are always printed in ByteString's own text form.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (hardware_serial_number != null) result += """hardware_serial_number=${sanitize(hardware_serial_number)}"""
    result += """key_bytes=$key_bytes"""
    result += """data_bytes=$data_bytes"""
    return result.joinToString(prefix = "OnCoreDump{", separator = ", ", postfix = "}")
  }

  fun copy(
    hardware_serial_number: String? = this.hardware_serial_number,
    key_bytes: ByteString = this.key_bytes,
    data_bytes: ByteString = this.data_bytes,
    unknownFields: ByteString = this.unknownFields
  ): OnCoreDump = OnCoreDump(hardware_serial_number, key_bytes, data_bytes, unknownFields)

  @Suppress("NAME_SHADOWING")
  class Builder : Message.Builder<OnCoreDump, Builder>() {
    @JvmField
    var hardware_serial_number: String? = null

    @JvmField
    var key_bytes: ByteString? = null

    @JvmField
    var data_bytes: ByteString? = null

    fun hardware_serial_number(hardware_serial_number: String?): Builder {
      this.hardware_serial_number = hardware_serial_number
      return this
    }

    // An empty ByteString counts as set. Only a null value makes build() throw for key_bytes or
    // data_bytes.
    fun key_bytes(key_bytes: ByteString): Builder {
      this.key_bytes = key_bytes
      return this
    }

    fun data_bytes(data_bytes: ByteString): Builder {
      this.data_bytes = data_bytes
      return this
    }

    // hardware_serial_number may stay null, but key_bytes and data_bytes must both be set or this
    // throws.
    override fun build(): OnCoreDump {
      return OnCoreDump(
          hardware_serial_number = hardware_serial_number,
          key_bytes = key_bytes ?: throw missingRequiredFields(key_bytes,
              "key_bytes"),
          data_bytes = data_bytes ?: throw missingRequiredFields(data_bytes,
              "data_bytes"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OnCoreDump> = object : ProtoAdapter<OnCoreDump>(
      FieldEncoding.LENGTH_DELIMITED,
      OnCoreDump::class,
      "type.googleapis.com/squareup.comms.OnCoreDump",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // A null hardware_serial_number adds nothing to the size and is not written. With only the
      // two byte fields set, the total is the two tagged byte lengths plus the unknown-field
      // bytes.
      override fun encodedSize(`value`: OnCoreDump): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hardware_serial_number)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.key_bytes)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.data_bytes)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnCoreDump) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_serial_number)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.key_bytes)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_bytes)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse (unknown fields, 3, 2, 1) because the reverse writer fills
      // from the end. The bytes end up in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OnCoreDump) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_bytes)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.key_bytes)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_serial_number)
      }

      // Tags may arrive in any order, and a repeated tag keeps its last value. A message lacking
      // tag 2 or tag 3 fails here, even if every other field is present.
      override fun decode(reader: ProtoReader): OnCoreDump {
        var hardware_serial_number: String? = null
        var key_bytes: ByteString? = null
        var data_bytes: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardware_serial_number = ProtoAdapter.STRING.decode(reader)
            2 -> key_bytes = ProtoAdapter.BYTES.decode(reader)
            3 -> data_bytes = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnCoreDump(
            hardware_serial_number = hardware_serial_number,
            key_bytes = key_bytes ?: throw missingRequiredFields(key_bytes,
                "key_bytes"),
            data_bytes = data_bytes ?: throw missingRequiredFields(data_bytes,
                "data_bytes"),
            unknownFields = unknownFields
        )
      }

      // Redaction only clears unknown fields. The serial number and both byte payloads are
      // returned unchanged.
      override fun redact(`value`: OnCoreDump): OnCoreDump = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCoreDump> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Builds in one call from a configuring block, which has to set key_bytes and data_bytes for
     * build() to succeed.
     */
    fun build(body: Builder.() -> Unit): OnCoreDump = Builder().apply(body).build()
  }
}
