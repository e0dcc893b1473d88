/*
 * Defines an immutable protobuf message holding an optional delivery_date (tag 1), an optional
 * recipient_email (tag 2) marked redacted, and any unrecognized wire bytes. Instances come from
 * the constructor, Builder, the build DSL or copy. newBuilder turns a message back into an
 * editable Builder. The companion ADAPTER sizes, encodes, decodes and redacts the message, and
 * CREATOR reuses it for Android Parcels. The redacted flag on recipient_email shows up in two
 * places: toString masks the address, and ADAPTER.redact sets it to null.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.common.time.DateTime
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

public class DigitalGiftCardDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.common.time.DateTime#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val delivery_date: DateTime? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 1,
  )
  @JvmField
  public val recipient_email: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DigitalGiftCardDetails, DigitalGiftCardDetails.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder = Builder().also { builder ->
    builder.delivery_date = delivery_date
    builder.recipient_email = recipient_email
    // Passing unknownFields on keeps unrecognized fields through a newBuilder then build round
    // trip.
    builder.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DigitalGiftCardDetails) return false
    // Unknown fields count toward equality, so messages with equal known fields but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (delivery_date != other.delivery_date) return false
    if (recipient_email != other.recipient_email) return false
    return true
  }

  public override fun hashCode(): Int {
    // A stored hash of 0 means not yet computed, so a message whose hash really is 0 recomputes it
    // on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (delivery_date?.hashCode() ?: 0)
      // Each field folds in with factor 37, and null adds 0. With empty unknownFields and no date,
      // the result is (unknownFields.hashCode() * 37) * 37 + recipient_email.hashCode().
      result = result * 37 + (recipient_email?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (delivery_date != null) result += """delivery_date=$delivery_date"""
    // Only a fixed marker is printed, never the address, so toString output does not carry the
    // email even when it is set.
    if (recipient_email != null) result += """recipient_email=██"""
    return result.joinToString(prefix = "DigitalGiftCardDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Copying is shallow, and redact depends on it to replace only the fields it names.
   */
  public fun copy(
    delivery_date: DateTime? = this.delivery_date,
    recipient_email: String? = this.recipient_email,
    unknownFields: ByteString = this.unknownFields,
  ): DigitalGiftCardDetails = DigitalGiftCardDetails(delivery_date, recipient_email, unknownFields)

  public class Builder : Message.Builder<DigitalGiftCardDetails, Builder>() {
    @JvmField
    public var delivery_date: DateTime? = null

    @JvmField
    public var recipient_email: String? = null

    public fun delivery_date(delivery_date: DateTime?): Builder = apply {
      this.delivery_date = delivery_date
    }

    public fun recipient_email(recipient_email: String?): Builder = apply {
      this.recipient_email = recipient_email
    }

    // buildUnknownFields supplies the bytes gathered by addUnknownFields, including those copied
    // in by newBuilder.
    @Suppress("UNCHECKED_CAST")
    public override fun build(): DigitalGiftCardDetails = DigitalGiftCardDetails(delivery_date, recipient_email, buildUnknownFields())
  }
 
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DigitalGiftCardDetails> = object :
        ProtoAdapter<DigitalGiftCardDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      DigitalGiftCardDetails::class, 
      "type.googleapis.com/squareup.client.giftcards.DigitalGiftCardDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      public override fun encodedSize(`value`: DigitalGiftCardDetails): Int {
        var size = value.unknownFields.size
        // Null fields add zero bytes, so a message with both fields absent and no unknown bytes
        // has size 0.
        size += DateTime.ADAPTER.encodedSizeWithTag(1, value.delivery_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.recipient_email)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DigitalGiftCardDetails): Unit {
        // Forward encoding writes tag 1, then tag 2, then the unknown bytes. encodeWithTag skips
        // null values, so absent fields produce no output.
        DateTime.ADAPTER.encodeWithTag(writer, 1, value.delivery_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.recipient_email)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: DigitalGiftCardDetails):
          Unit {
        // ReverseProtoWriter builds output from the end, so the steps run in the opposite order to
        // the forward encode and the resulting bytes match.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.recipient_email)
        DateTime.ADAPTER.encodeWithTag(writer, 1, value.delivery_date)
      }

      public override fun decode(reader: ProtoReader): DigitalGiftCardDetails {
        var delivery_date: DateTime? = null
        var recipient_email: String? = null
        // Tags may arrive in any order. A repeated tag keeps its last value, and any other tag is
        // kept as raw bytes in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> delivery_date = DateTime.ADAPTER.decode(reader)
            2 -> recipient_email = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DigitalGiftCardDetails(
          delivery_date = delivery_date,
          recipient_email = recipient_email,
          unknownFields = unknownFields
        )
      }

      // Redaction sets recipient_email to null because of its redacted flag, redacts delivery_date
      // through DateTime's adapter, and drops unknown fields, whose contents cannot be checked.
      public override fun redact(`value`: DigitalGiftCardDetails): DigitalGiftCardDetails =
          value.copy(
        delivery_date = value.delivery_date?.let(DateTime.ADAPTER::redact),
        recipient_email = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * CREATOR serializes through ADAPTER, so parcelling uses the same wire bytes as encode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DigitalGiftCardDetails> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The build DSL applies the lambda to a fresh Builder, and any field it does not set stays
     * null.
     */
    public fun build(body: Builder.() -> Unit): DigitalGiftCardDetails =
        Builder().apply(body).build()
  }
}
