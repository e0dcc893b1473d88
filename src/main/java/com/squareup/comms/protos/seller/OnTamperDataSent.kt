/*
 * Carries two required proto2 booleans, is_successful and is_tamper_lethal, plus any unknown-field
 * bytes, and converts them to and from the protobuf wire format and Android parcels. Values reach
 * an instance by decoding through ADAPTER, through the constructor, or through Builder, whose
 * nullable slots let build reject a message missing either flag. encodedSize, both encode methods
 * and decode all agree on tag 1 for is_successful and tag 2 for is_tamper_lethal, and unknown tags
 * are carried through untouched. equals, hashCode, copy and newBuilder cover both flags and the
 * unknown bytes together.
 */
package com.squareup.comms.protos.seller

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
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

class OnTamperDataSent(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  val is_successful: Boolean,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  @JvmField
  val is_tamper_lethal: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTamperDataSent, OnTamperDataSent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both flags and the unknown bytes, so calling build on an unchanged builder yields an
   * equal message.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.is_successful = is_successful
    builder.is_tamper_lethal = is_tamper_lethal
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTamperDataSent) return false
    if (unknownFields != other.unknownFields) return false
    if (is_successful != other.is_successful) return false
    if (is_tamper_lethal != other.is_tamper_lethal) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * combined value of 0 is recomputed on each call. Fields fold in as result*37 + next, with the
   * unknown bytes first.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + is_successful.hashCode()
    result = result * 37 + is_tamper_lethal.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """is_successful=$is_successful"""
    result += """is_tamper_lethal=$is_tamper_lethal"""
    return result.joinToString(prefix = "OnTamperDataSent{", separator = ", ", postfix = "}")
  }

  fun copy(
    is_successful: Boolean = this.is_successful,
    is_tamper_lethal: Boolean = this.is_tamper_lethal,
    unknownFields: ByteString = this.unknownFields
  ): OnTamperDataSent = OnTamperDataSent(is_successful, is_tamper_lethal, unknownFields)

  class Builder : Message.Builder<OnTamperDataSent, Builder>() {
    // Null means the flag is not set yet, and build requires both slots to be non-null.
    @JvmField
    var is_successful: Boolean? = null

    @JvmField
    var is_tamper_lethal: Boolean? = null

    fun is_successful(is_successful: Boolean): Builder {
      this.is_successful = is_successful
      return this
    }

    fun is_tamper_lethal(is_tamper_lethal: Boolean): Builder {
      this.is_tamper_lethal = is_tamper_lethal
      return this
    }

    // Throws when either flag was never set, so a Builder given only is_successful(true) fails to
    // build.
    override fun build(): OnTamperDataSent {
      if (is_successful == null) throw missingRequiredFields(is_successful, "is_successful")
      if (is_tamper_lethal == null) throw missingRequiredFields(is_tamper_lethal, "is_tamper_lethal")
      return OnTamperDataSent(
        is_successful = is_successful!!,
        is_tamper_lethal = is_tamper_lethal!!,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnTamperDataSent> = object :
        ProtoAdapter<OnTamperDataSent>(
      FieldEncoding.LENGTH_DELIMITED,
      OnTamperDataSent::class,
      "type.googleapis.com/squareup.comms.OnTamperDataSent",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      // Each flag always costs 2 bytes, one for the tag key and one for the varint 0 or 1, so a
      // message with no unknown bytes sizes to 4.
      override fun encodedSize(value: OnTamperDataSent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_successful)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_tamper_lethal)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnTamperDataSent) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_successful)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_tamper_lethal)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse order
      // here to come out as tag 1, tag 2, then the unknown bytes, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: OnTamperDataSent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_tamper_lethal)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_successful)
      }

      // A repeated tag overwrites the earlier value, so tag 1 read as true and then false decodes
      // to false. If either tag is absent, the constructor call throws instead of using a default.
      override fun decode(reader: ProtoReader): OnTamperDataSent {
        var is_successful: Boolean? = null
        var is_tamper_lethal: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_successful = ProtoAdapter.BOOL.decode(reader)
            2 -> is_tamper_lethal = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnTamperDataSent(
          is_successful = is_successful ?: throw missingRequiredFields(is_successful, "is_successful"),
          is_tamper_lethal = is_tamper_lethal ?: throw missingRequiredFields(is_tamper_lethal, "is_tamper_lethal"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both flags survive unchanged.
      override fun redact(value: OnTamperDataSent): OnTamperDataSent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnTamperDataSent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): OnTamperDataSent = Builder().apply(body).build()
  }
}
