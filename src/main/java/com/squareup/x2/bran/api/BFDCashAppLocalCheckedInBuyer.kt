/*
 * Carries a checked-in buyer's profile picture as raw bytes and a remaining balance as text in an
 * immutable proto2 message. The companion ADAPTER sizes, encodes, decodes and redacts it, and
 * CREATOR reuses ADAPTER for Android parceling. Builder, newBuilder() and copy() convert between
 * mutable staging and the immutable value, carrying unknownFields along so that tags unrecognised
 * during decoding are written back after the known fields.
 */
package com.squareup.x2.bran.api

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
 * Both fields are optional and null when absent, and a null field is not encoded;
 * remaining_local_cash is held as a string exactly as received, with no numeric parsing here.
 */
class BFDCashAppLocalCheckedInBuyer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0
  )
  public val profile_picture_bytes: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  public val remaining_local_cash: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalCheckedInBuyer, BFDCashAppLocalCheckedInBuyer.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copying unknownFields into the builder keeps them in anything it later builds.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.profile_picture_bytes = profile_picture_bytes
    builder.remaining_local_cash = remaining_local_cash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * ByteString equality compares content, so two pictures with identical bytes match even as
   * separate objects; unknownFields must match too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalCheckedInBuyer) return false
    if (unknownFields != other.unknownFields) return false
    if (profile_picture_bytes != other.profile_picture_bytes) return false
    if (remaining_local_cash != other.remaining_local_cash) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field, with 0 meaning uncomputed; with both
   * fields null the value is the unknownFields hash multiplied by 37 twice.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (profile_picture_bytes?.hashCode() ?: 0)
      result = result * 37 + (remaining_local_cash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The picture prints in okio's ByteString text form rather than through sanitize, while the
   * balance string is sanitized; null fields are omitted.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (profile_picture_bytes != null) result +=
        """profile_picture_bytes=$profile_picture_bytes"""
    if (remaining_local_cash != null) result +=
        """remaining_local_cash=${sanitize(remaining_local_cash)}"""
    return result.joinToString(prefix = "BFDCashAppLocalCheckedInBuyer{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    profile_picture_bytes: ByteString? = this.profile_picture_bytes,
    remaining_local_cash: String? = this.remaining_local_cash,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalCheckedInBuyer = BFDCashAppLocalCheckedInBuyer(profile_picture_bytes,
      remaining_local_cash, unknownFields)

  class Builder : Message.Builder<BFDCashAppLocalCheckedInBuyer, Builder>() {
    @JvmField
    public var profile_picture_bytes: ByteString? = null

    @JvmField
    public var remaining_local_cash: String? = null

    public fun profile_picture_bytes(profile_picture_bytes: ByteString?): Builder {
      this.profile_picture_bytes = profile_picture_bytes
      return this
    }

    public fun remaining_local_cash(remaining_local_cash: String?): Builder {
      this.remaining_local_cash = remaining_local_cash
      return this
    }

    // buildUnknownFields supplies whatever unknown tags were added to the builder, such as those
    // copied by newBuilder().
    override fun build(): BFDCashAppLocalCheckedInBuyer = BFDCashAppLocalCheckedInBuyer(
        profile_picture_bytes,
        remaining_local_cash,
        super.buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BFDCashAppLocalCheckedInBuyer> = object :
        ProtoAdapter<BFDCashAppLocalCheckedInBuyer>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalCheckedInBuyer::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalCheckedInBuyer", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // A 3-byte picture adds one key byte, one length byte and three data bytes, 5 in total; a
      // null field adds nothing.
      override fun encodedSize(value: BFDCashAppLocalCheckedInBuyer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.profile_picture_bytes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.remaining_local_cash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalCheckedInBuyer) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.profile_picture_bytes)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remaining_local_cash)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse, unknownFields first and tag 1 last, so the final bytes read tag 1, tag
      // 2, then unknownFields, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalCheckedInBuyer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remaining_local_cash)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.profile_picture_bytes)
      }

      // A repeated tag overwrites the earlier value, and unrecognised tags are gathered into the
      // returned unknownFields.
      override fun decode(reader: ProtoReader): BFDCashAppLocalCheckedInBuyer {
        var profile_picture_bytes: ByteString? = null
        var remaining_local_cash: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> profile_picture_bytes = ProtoAdapter.BYTES.decode(reader)
            2 -> remaining_local_cash = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BFDCashAppLocalCheckedInBuyer(
          profile_picture_bytes = profile_picture_bytes,
          remaining_local_cash = remaining_local_cash,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are removed; the picture bytes and balance string are kept as they
      // were.
      override fun redact(value: BFDCashAppLocalCheckedInBuyer): BFDCashAppLocalCheckedInBuyer =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android recreate instances from a Parcel by way of ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BFDCashAppLocalCheckedInBuyer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Entry point for Kotlin callers: the lambda sets Builder fields before build() runs once.
     */
    public fun build(body: Builder.() -> Unit): BFDCashAppLocalCheckedInBuyer {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
