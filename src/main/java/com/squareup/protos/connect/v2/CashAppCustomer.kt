/*
 * Represents a proto2 message with one optional string, customer_token, and handles its wire
 * sizing, encoding, decoding, redaction and Android parceling. The constructor holds the value
 * immutably, while newBuilder copies the token and any unknown bytes into a Builder so build can
 * produce a changed message, and copy does the same in one call. The companion ADAPTER writes tag
 * 1 as a string followed by the preserved unknown bytes, and CREATOR parcels through that same
 * adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CashAppCustomer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val customer_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppCustomer, CashAppCustomer.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.customer_token = customer_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppCustomer) return false
    // Unknown bytes take part in equality, so messages with the same token can still differ.
    if (unknownFields != other.unknownFields) return false
    if (customer_token != other.customer_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed; the token folds in as unknown-bytes hash
    // times 37 plus its own hash, or 0 when null.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (customer_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The token passes through sanitize before printing, and a null token leaves the output as
    // CashAppCustomer{}.
    if (customer_token != null) result += """customer_token=${sanitize(customer_token)}"""
    return result.joinToString(prefix = "CashAppCustomer{", separator = ", ", postfix = "}")
  }

  fun copy(customer_token: String? = this.customer_token, unknownFields: ByteString =
      this.unknownFields): CashAppCustomer = CashAppCustomer(customer_token, unknownFields)

  class Builder : Message.Builder<CashAppCustomer, Builder>() {
    @JvmField
    var customer_token: String? = null

    fun customer_token(customer_token: String?): Builder {
      this.customer_token = customer_token
      return this
    }

    override fun build(): CashAppCustomer = CashAppCustomer(
      customer_token = customer_token,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppCustomer> = object : ProtoAdapter<CashAppCustomer>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppCustomer::class,
      "type.googleapis.com/squareup.connect.v2.CashAppCustomer",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: CashAppCustomer): Int {
        var size = value.unknownFields.size
        // A null token contributes nothing, and this size must equal what encode writes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.customer_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashAppCustomer) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.customer_token)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer builds output back to front, leaving
      // them after tag 1 as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppCustomer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.customer_token)
      }

      override fun decode(reader: ProtoReader): CashAppCustomer {
        var customer_token: String? = null
        // forEachTag returns the bytes of every unrecognized tag, which become the new message's
        // unknownFields; a repeated tag 1 keeps the last string read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> customer_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppCustomer(
          customer_token = customer_token,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps customer_token unchanged and clears only unknown bytes, so the token still
      // appears in the redacted message.
      override fun redact(value: CashAppCustomer): CashAppCustomer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppCustomer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda configures a fresh Builder before build runs.
     */
    fun build(body: Builder.() -> Unit): CashAppCustomer = Builder().apply(body).build()
  }
}
