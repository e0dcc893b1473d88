/*
 * Holds an error title, which is required, and an optional subtitle as a proto2 message that can
 * be encoded, decoded, copied and passed as an Android Parcelable. Values come from Builder, from
 * the companion build block, or from ADAPTER's decode, and all three refuse a missing title.
 * ADAPTER does all of the wire work, and CREATOR reuses it for parcels. Unrecognized tags read
 * while decoding are kept in unknownFields, written back out, and counted in equality and hashing.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * error_title is tag 1 and is never null; error_subtitle is tag 2, and null means it was not set.
 */
class FrontOfTransactionCheckInErrorRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @kotlin.jvm.JvmField
  val error_title: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @kotlin.jvm.JvmField
  val error_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionCheckInErrorRequest, FrontOfTransactionCheckInErrorRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder starts from this message's values and unknown fields, so building it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.error_title = error_title
    builder.error_subtitle = error_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionCheckInErrorRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (error_title != other.error_title) return false
    if (error_subtitle != other.error_subtitle) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet; for
    // example, unknownFields hash 1, title hash 2 and a null subtitle give (1*37+2)*37+0 = 1443.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + error_title.hashCode()
      result = result * 37 + (error_subtitle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "error_title=${sanitize(error_title)}"
    // The subtitle is listed only when it is set, and both strings go through sanitize before
    // printing.
    if (error_subtitle != null) result += "error_subtitle=${sanitize(error_subtitle)}"
    return result.joinToString(prefix = "FrontOfTransactionCheckInErrorRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    error_title: String = this.error_title,
    error_subtitle: String? = this.error_subtitle,
    unknownFields: ByteString = this.unknownFields
  ): FrontOfTransactionCheckInErrorRequest = FrontOfTransactionCheckInErrorRequest(error_title, error_subtitle, unknownFields)

  class Builder : Message.Builder<FrontOfTransactionCheckInErrorRequest, Builder>() {
    @JvmField
    var error_title: String? = null

    @JvmField
    var error_subtitle: String? = null

    fun error_title(error_title: String): Builder {
      this.error_title = error_title
      return this
    }

    fun error_subtitle(error_subtitle: String?): Builder {
      this.error_subtitle = error_subtitle
      return this
    }

    override fun build(): FrontOfTransactionCheckInErrorRequest {
      // A missing title throws here through missingRequiredFields instead of yielding a message
      // without one.
      val error_title = this.error_title ?: throw missingRequiredFields(
        error_title, "error_title")
      return FrontOfTransactionCheckInErrorRequest(
        error_title,
        error_subtitle,
        buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Runs the block on a fresh Builder and then builds, so it throws if the block never sets
     * error_title.
     */
    fun build(body: Builder.() -> Unit): FrontOfTransactionCheckInErrorRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionCheckInErrorRequest> = object :
        ProtoAdapter<FrontOfTransactionCheckInErrorRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionCheckInErrorRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionCheckInErrorRequest", 
      PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // Must equal the byte count that encode writes: both tagged strings plus the raw unknown
      // bytes.
      override fun encodedSize(value: FrontOfTransactionCheckInErrorRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_subtitle)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FrontOfTransactionCheckInErrorRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_subtitle)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills from the end, so this reversed order yields the same bytes as
      // the forward encode: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionCheckInErrorRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_title)
      }

      override fun decode(reader: ProtoReader): FrontOfTransactionCheckInErrorRequest {
        var error_title: String? = null
        var error_subtitle: String? = null
        // forEachTag reads fields until the message ends and returns what readUnknownField kept
        // for tags other than 1 and 2; a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error_title = ProtoAdapter.STRING.decode(reader)
            2 -> error_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input without tag 1 throws here, which is the same rule that Builder.build() keeps.
        return FrontOfTransactionCheckInErrorRequest(
          error_title = error_title ?: throw missingRequiredFields(error_title, "error_title"),
          error_subtitle = error_subtitle,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; both strings stay, because neither field is marked for
      // redaction.
      override fun redact(value: FrontOfTransactionCheckInErrorRequest): FrontOfTransactionCheckInErrorRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionCheckInErrorRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
