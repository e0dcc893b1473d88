/*
 * Carries three optional strings, payment_url, expires_at and amount_milli_sats, on tags 1 to 3 as
 * an immutable Protocol Buffers message, which ADAPTER converts to and from the wire format.
 * payment_url is marked redacted, so toString and ADAPTER.redact keep its value out of their
 * output, while the other two fields pass through. Builder, copy and the companion build lambda
 * all end in the constructor. unknownFields carries unrecognised tags through decode and re-encode
 * and takes part in equals and hashCode. CREATOR parcels the message on Android by encoding it
 * with ADAPTER.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and the strings are stored as given; nothing here
 * parses or range-checks expires_at or amount_milli_sats.
 */
@Suppress("DEPRECATION")
class LightningDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 0
  )
  @JvmField
  val payment_url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val expires_at: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val amount_milli_sats: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LightningDetails, LightningDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder starts with this message's values and unknown fields, so calling build() without
   * changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_url = payment_url
    builder.expires_at = expires_at
    builder.amount_milli_sats = amount_milli_sats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LightningDetails) return false
    // unknownFields is compared first, so messages that differ only in unrecognised tags are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (payment_url != other.payment_url) return false
    if (expires_at != other.expires_at) return false
    if (amount_milli_sats != other.amount_milli_sats) return false
    return true
  }

  /**
   * The cached value is ((h*37 + a)*37 + b)*37 + c, where h is the unknownFields hash and each
   * null string counts as 0; a stored 0 is treated as "not computed yet".
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_url?.hashCode() ?: 0)
      result = result * 37 + (expires_at?.hashCode() ?: 0)
      result = result * 37 + (amount_milli_sats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The URL itself is never printed; only a fixed marker shows that the field is set.
    if (payment_url != null) result += """payment_url=██"""
    // The other strings pass through sanitize before joining, and null fields are skipped, so a
    // message with only expires_at set shows a single entry between the braces.
    if (expires_at != null) result += """expires_at=${sanitize(expires_at)}"""
    if (amount_milli_sats != null) result += """amount_milli_sats=${sanitize(amount_milli_sats)}"""
    return result.joinToString(prefix = "LightningDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    payment_url: String? = this.payment_url,
    expires_at: String? = this.expires_at,
    amount_milli_sats: String? = this.amount_milli_sats,
    unknownFields: ByteString = this.unknownFields
  ): LightningDetails = LightningDetails(payment_url, expires_at, amount_milli_sats, unknownFields)

  class Builder : Message.Builder<LightningDetails, Builder>() {
    @JvmField
    var payment_url: String? = null

    @JvmField
    var expires_at: String? = null

    @JvmField
    var amount_milli_sats: String? = null

    // The setters accept null, which clears a field so that it is left out of encoding.
    fun payment_url(payment_url: String?): Builder {
      this.payment_url = payment_url
      return this
    }

    fun expires_at(expires_at: String?): Builder {
      this.expires_at = expires_at
      return this
    }

    fun amount_milli_sats(amount_milli_sats: String?): Builder {
      this.amount_milli_sats = amount_milli_sats
      return this
    }

    override fun build(): LightningDetails = LightningDetails(
      payment_url = payment_url,
      expires_at = expires_at,
      amount_milli_sats = amount_milli_sats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LightningDetails> = object : ProtoAdapter<LightningDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      LightningDetails::class, 
      "type.googleapis.com/squareup.connect.v2.LightningDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // A null field adds 0 bytes; a present string costs its tag, a length prefix and its UTF-8
      // bytes.
      override fun encodedSize(value: LightningDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.expires_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.amount_milli_sats)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LightningDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expires_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amount_milli_sats)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written last-to-first because the reverse writer builds from the end, so the
      // bytes still read tag 1, 2, 3, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: LightningDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amount_milli_sats)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expires_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_url)
      }

      override fun decode(reader: ProtoReader): LightningDetails {
        var payment_url: String? = null
        var expires_at: String? = null
        var amount_milli_sats: String? = null
        // If a tag repeats, the later value overwrites the earlier one; unrecognised tags are read
        // into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_url = ProtoAdapter.STRING.decode(reader)
            2 -> expires_at = ProtoAdapter.STRING.decode(reader)
            3 -> amount_milli_sats = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LightningDetails(
          payment_url = payment_url,
          expires_at = expires_at,
          amount_milli_sats = amount_milli_sats,
          unknownFields = unknownFields
        )
      }

      // Only payment_url is cleared, matching its redacted flag; expires_at and amount_milli_sats
      // are kept, and unknownFields is emptied because it cannot be checked.
      override fun redact(value: LightningDetails): LightningDetails = value.copy(
        payment_url = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The parcel carries the ADAPTER encoding, so unknown fields survive parceling, but a redacted
     * copy does not get payment_url back.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LightningDetails> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Configures a fresh Builder in the lambda, for example build { expires_at = "x" }, and
     * returns the built message with every other field null.
     */
    fun build(body: Builder.() -> Unit): LightningDetails = Builder().apply(body).build()
  }
}
