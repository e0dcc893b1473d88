/*
 * Defines a proto2 message carrying one required boolean flag, together with its builder and the
 * Wire adapter that serializes it. Instances are immutable. The builder holds a nullable flag, and
 * build() checks that it was set; decode() makes the same check on wire input. Unknown tags read
 * during decode are kept as raw bytes in unknownFields and written back out by both encode paths,
 * so they survive a round trip. equals and hashCode include those bytes, and redact drops them.
 */
package com.squareup.comms.protos.seller

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

class BranFirmwareUpdateStateChanged(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val bran_firmware_updating: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranFirmwareUpdateStateChanged, BranFirmwareUpdateStateChanged.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the flag and any preserved unknown bytes into a fresh builder, so calling build() on it
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.bran_firmware_updating = bran_firmware_updating
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if the flag and the raw unknown-field bytes both match, so a
   * decoded message with an extra unknown tag differs from one built without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranFirmwareUpdateStateChanged) return false
    if (unknownFields != other.unknownFields) return false
    if (bran_firmware_updating != other.bran_firmware_updating) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where zero means not yet computed. If the
   * computed hash is itself zero, it is recomputed on every call. For example, with the flag true
   * the result is unknownFields.hashCode() * 37 + 1231.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bran_firmware_updating.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out of the text, so two unequal messages can print the same.
   */
  override fun toString(): String = ArrayList<String>().apply {
    add("bran_firmware_updating=$bran_firmware_updating")
  }.joinToString(prefix = "BranFirmwareUpdateStateChanged{", separator = ", ", postfix = "}")

  fun copy(bran_firmware_updating: Boolean = this.bran_firmware_updating, unknownFields: ByteString = this.unknownFields): BranFirmwareUpdateStateChanged = BranFirmwareUpdateStateChanged(bran_firmware_updating, unknownFields)

  /**
   * Mutable counterpart used before the flag is known. The field is a nullable Boolean so that an
   * unset flag can be told apart from false.
   */
  class Builder : Message.Builder<BranFirmwareUpdateStateChanged, Builder>() {
    @JvmField
    var bran_firmware_updating: Boolean? = null

    fun bran_firmware_updating(bran_firmware_updating: Boolean): Builder {
      this.bran_firmware_updating = bran_firmware_updating
      return this
    }

    // Throws if the flag was never assigned, since the field is required.
    override fun build(): BranFirmwareUpdateStateChanged = BranFirmwareUpdateStateChanged(
      bran_firmware_updating = bran_firmware_updating ?: throw missingRequiredFields(bran_firmware_updating, "bran_firmware_updating"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranFirmwareUpdateStateChanged> = object : ProtoAdapter<BranFirmwareUpdateStateChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranFirmwareUpdateStateChanged::class, 
      "type.googleapis.com/squareup.comms.BranFirmwareUpdateStateChanged", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      override fun encodedSize(value: BranFirmwareUpdateStateChanged): Int {
        var size = value.unknownFields.size
        // A bool with tag 1 takes one tag byte plus one varint byte, so a message with no unknown
        // fields encodes to 2 bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.bran_firmware_updating)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranFirmwareUpdateStateChanged) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.bran_firmware_updating)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. The unknown bytes are written first here
      // so they land after field 1 in the output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BranFirmwareUpdateStateChanged) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.bran_firmware_updating)
      }

      override fun decode(reader: ProtoReader): BranFirmwareUpdateStateChanged {
        var bran_firmware_updating: Boolean? = null
        // forEachTag walks every field in the input. If tag 1 repeats, the later value overwrites
        // the earlier one. Every other tag is captured into the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bran_firmware_updating = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message without tag 1 fails here rather than producing a default of false.
        return BranFirmwareUpdateStateChanged(
          bran_firmware_updating = bran_firmware_updating ?: throw missingRequiredFields(bran_firmware_updating, "bran_firmware_updating"),
          unknownFields = unknownFields
        )
      }

      // The flag is kept as is; only the preserved unknown bytes are dropped.
      override fun redact(value: BranFirmwareUpdateStateChanged): BranFirmwareUpdateStateChanged = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message travel as an Android Parcelable, using ADAPTER to produce its bytes.
     */
    @JvmField
    val CREATOR = AndroidMessage.newCreator(ADAPTER)

    /**
     * The body lambda sets builder fields, and build() still throws if the flag is left unset.
     */
    inline fun build(body: Builder.() -> Unit): BranFirmwareUpdateStateChanged = Builder().apply(body).build()
  }
}
