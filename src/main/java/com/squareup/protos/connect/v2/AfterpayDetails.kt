/*
 * Holds one optional, redacted email string as an immutable protobuf message, and converts it to
 * and from protobuf bytes, a Builder and an Android Parcel. ADAPTER does all sizing, encoding,
 * decoding and redaction, and CREATOR is built from ADAPTER, so parcelling uses the same byte
 * form. Tags not recognised during decode are kept in unknownFields and written back out on
 * encode.
 */
package com.squareup.protos.connect.v2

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
import okio.ByteString

/**
 * email_address is field tag 1 and is marked redacted, so toString masks it and ADAPTER.redact
 * clears it.
 */
class AfterpayDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 0,
  )
  val email_address: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AfterpayDetails, AfterpayDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email_address = email_address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when email_address and the raw unknownFields bytes both match, so
   * an otherwise equal message that carries extra unknown tags is not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AfterpayDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (email_address != other.email_address) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed, so a result that is
   * itself 0 is recomputed on every call. The field is folded in as result * 37 + fieldHash, with
   * a null field adding 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (email_address?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The email text never appears in the output; only a fixed mask shows that a value is present.
    if (email_address != null) result += """email_address=██"""
    return result.joinToString(prefix = "AfterpayDetails{", separator = ", ", postfix = "}")
  }

  fun copy(email_address: String? = this.email_address, unknownFields: ByteString =
      this.unknownFields): AfterpayDetails = AfterpayDetails(email_address, unknownFields)

  class Builder : Message.Builder<AfterpayDetails, Builder>() {
    @JvmField
    var email_address: String? = null

    fun email_address(email_address: String?): Builder {
      this.email_address = email_address
      return this
    }

    override fun build(): AfterpayDetails = AfterpayDetails(
      email_address = email_address,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AfterpayDetails> = object : ProtoAdapter<AfterpayDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      AfterpayDetails::class, 
      "type.googleapis.com/squareup.connect.v2.AfterpayDetails",
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: AfterpayDetails): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.email_address)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AfterpayDetails) {
        STRING.encodeWithTag(writer, 1, value.email_address)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields are written last to first to give the
      // same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AfterpayDetails) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 1, value.email_address)
      }

      // A missing tag leaves email_address null; if tag 1 appears more than once, the last value
      // read wins.
      override fun decode(reader: ProtoReader): AfterpayDetails {
        var email_address: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> email_address = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AfterpayDetails(
          email_address = email_address,
          unknownFields = unknownFields
        )
      }

      // Clears the email and also empties unknownFields.
      override fun redact(value: AfterpayDetails): AfterpayDetails = value.copy(
        email_address = null,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AfterpayDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): AfterpayDetails = Builder().apply(body).build()
  }
}
