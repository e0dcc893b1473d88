/*
 * Wraps an optional DoneClick, a nested message with no fields of its own, as a proto2 message
 * that can be encoded, decoded, copied and passed as an Android Parcelable. Each of the two types
 * has its own Builder, companion build block, ADAPTER and CREATOR, and the outer ADAPTER hands tag
 * 1 to DoneClick.ADAPTER for size, encoding, decoding and redaction. No field is required, so
 * building never fails for a missing value. Unrecognized tags are kept in unknownFields at both
 * levels and written back out.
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
import okio.ByteString

/**
 * DoneClick carries no data, so only whether on_done_clicked is null, plus the unknown fields,
 * tells two responses apart.
 */
class FrontOfTransactionCheckInErrorResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.FrontOfTransactionCheckInErrorResponse${'$'}DoneClick#ADAPTER",
    schemaIndex = 0
  )
  @kotlin.jvm.JvmField
  val on_done_clicked: DoneClick? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionCheckInErrorResponse, FrontOfTransactionCheckInErrorResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_done_clicked = on_done_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionCheckInErrorResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_done_clicked != other.on_done_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached the same way as the request's, with 0 meaning not computed; a present
    // DoneClick gives unknownFields hash * 37 + DoneClick hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_done_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no DoneClick this prints FrontOfTransactionCheckInErrorResponse{}; with one it prints
    // FrontOfTransactionCheckInErrorResponse{on_done_clicked=DoneClick{}}.
    if (on_done_clicked != null) result += "on_done_clicked=$on_done_clicked"
    return result.joinToString(prefix = "FrontOfTransactionCheckInErrorResponse{", separator = ", ", postfix = "}")
  }

  fun copy(on_done_clicked: DoneClick? = this.on_done_clicked,
      unknownFields: ByteString = this.unknownFields): FrontOfTransactionCheckInErrorResponse = FrontOfTransactionCheckInErrorResponse(on_done_clicked, unknownFields)

  class Builder : Message.Builder<FrontOfTransactionCheckInErrorResponse, Builder>() {
    @JvmField
    var on_done_clicked: DoneClick? = null

    fun on_done_clicked(on_done_clicked: DoneClick?): Builder {
      this.on_done_clicked = on_done_clicked
      return this
    }

    override fun build(): FrontOfTransactionCheckInErrorResponse = FrontOfTransactionCheckInErrorResponse(on_done_clicked, buildUnknownFields())
  }

  /**
   * Carries only unknown fields, so any two DoneClick values with the same unrecognized bytes,
   * including none, are equal.
   */
  class DoneClick(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<DoneClick, DoneClick.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DoneClick) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the outer message's hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints DoneClick{}, because there are no known fields and unknown fields are not
     * shown.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "DoneClick{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): DoneClick = DoneClick(unknownFields)

    class Builder : Message.Builder<DoneClick, Builder>() {
      override fun build(): DoneClick = DoneClick(buildUnknownFields())
    }

    companion object {
      fun build(body: Builder.() -> Unit): DoneClick {
        val builder = Builder()
        builder.body()
        return builder.build()
      }

      @JvmField
      val ADAPTER: ProtoAdapter<DoneClick> = object : ProtoAdapter<DoneClick>(
        FieldEncoding.LENGTH_DELIMITED,
        DoneClick::class,
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionCheckInErrorResponse.DoneClick", 
        PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // An empty DoneClick encodes to zero bytes by itself; nested under tag 1, it costs the
        // outer message two bytes, one for the tag key and one for the zero length.
        override fun encodedSize(value: DoneClick): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: DoneClick) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: DoneClick) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): DoneClick {
          // Every tag is unknown to DoneClick, so all of them are kept and written back on the
          // next encode.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return DoneClick(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown fields leaves a value equal to DoneClick().
        override fun redact(value: DoneClick): DoneClick = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<DoneClick> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    fun build(body: Builder.() -> Unit): FrontOfTransactionCheckInErrorResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionCheckInErrorResponse> = object :
        ProtoAdapter<FrontOfTransactionCheckInErrorResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionCheckInErrorResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionCheckInErrorResponse", 
      PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      override fun encodedSize(value: FrontOfTransactionCheckInErrorResponse): Int {
        var size = value.unknownFields.size
        size += DoneClick.ADAPTER.encodedSizeWithTag(1, value.on_done_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FrontOfTransactionCheckInErrorResponse) {
        DoneClick.ADAPTER.encodeWithTag(writer, 1, value.on_done_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: FrontOfTransactionCheckInErrorResponse) {
        // Reverse writing puts the unknown fields last in the final bytes, after the DoneClick,
        // which matches the forward encode.
        writer.writeBytes(value.unknownFields)
        DoneClick.ADAPTER.encodeWithTag(writer, 1, value.on_done_clicked)
      }

      override fun decode(reader: ProtoReader): FrontOfTransactionCheckInErrorResponse {
        var on_done_clicked: DoneClick? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier DoneClick rather than merging with it.
            1 -> on_done_clicked = DoneClick.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FrontOfTransactionCheckInErrorResponse(
          on_done_clicked = on_done_clicked,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: the nested DoneClick is redacted by its own adapter, which clears its
      // unknown fields too, while null stays null.
      override fun redact(value: FrontOfTransactionCheckInErrorResponse):
          FrontOfTransactionCheckInErrorResponse = value.copy(
        on_done_clicked = value.on_done_clicked?.let(DoneClick.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels go through ADAPTER, so a response keeps its DoneClick and unknown fields across a
     * Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionCheckInErrorResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
