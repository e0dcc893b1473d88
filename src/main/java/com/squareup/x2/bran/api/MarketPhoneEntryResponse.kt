/*
 * Defines the protobuf message a phone entry display sends back, with two optional nested
 * messages: SubmitPhoneNumber carries phone number and country code strings, and CancelPhoneEntry
 * carries no known fields. Each type pairs an immutable value class with a mutable Builder and a
 * companion ProtoAdapter that sizes, encodes, decodes and redacts it. The outer adapter hands tags
 * 1 and 2 to the nested adapters. Tags the schema does not know are kept as raw bytes on decode
 * and written back on encode, so a round trip keeps them. CREATOR routes Android Parcel writes
 * through the same adapter.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The constructor lets both nested messages be set at once, or neither.
 */
class MarketPhoneEntryResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.MarketPhoneEntryResponse${'$'}SubmitPhoneNumber#ADAPTER",
      schemaIndex = 0
  )
  @JvmField
  val on_submit_phone_number: SubmitPhoneNumber? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.MarketPhoneEntryResponse${'$'}CancelPhoneEntry#ADAPTER",
      schemaIndex = 1
  )
  @JvmField
  val on_cancel_phone_entry: CancelPhoneEntry? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MarketPhoneEntryResponse, MarketPhoneEntryResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Nested message carrying the entered number and its country code as two independent optional
   * strings.
   */
  class SubmitPhoneNumber(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    @JvmField
    val phone_number: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    @JvmField
    val country_code: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<SubmitPhoneNumber, SubmitPhoneNumber.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone_number = phone_number
      builder.country_code = country_code
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown field bytes take part in equality, so two messages with the same number and country
     * code but different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SubmitPhoneNumber) return false
      return unknownFields == other.unknownFields
          && phone_number == other.phone_number
          && country_code == other.country_code
    }

    /**
     * The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
     * that truly comes out 0 is recomputed on every call; the value is u*37*37 + p*37 + c, where a
     * null field contributes 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (phone_number?.hashCode() ?: 0)
        result = result * 37 + (country_code?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out, so an empty message prints as SubmitPhoneNumber{}; values pass
     * through sanitize before they are printed.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (phone_number != null) result += """phone_number=${sanitize(phone_number)}"""
      if (country_code != null) result += """country_code=${sanitize(country_code)}"""
      return result.joinToString(prefix = "SubmitPhoneNumber{", separator = ", ", postfix = "}")
    }

    fun copy(
      phone_number: String? = this.phone_number,
      country_code: String? = this.country_code,
      unknownFields: ByteString = this.unknownFields
    ): SubmitPhoneNumber = SubmitPhoneNumber(phone_number, country_code, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SubmitPhoneNumber> = object : ProtoAdapter<SubmitPhoneNumber>(
        FieldEncoding.LENGTH_DELIMITED, 
        SubmitPhoneNumber::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.MarketPhoneEntryResponse.SubmitPhoneNumber", 
        Syntax.PROTO_2, 
        null, 
        "displays/market_phone_entry_display.proto"
      ) {
        // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing and an empty
        // message with no unknown bytes has size 0.
        override fun encodedSize(value: SubmitPhoneNumber): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country_code)
          return size
        }

        // The forward writer emits tag 1, then tag 2, then the retained unknown bytes.
        override fun encode(writer: ProtoWriter, value: SubmitPhoneNumber) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the writes run in the opposite
        // order to produce the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: SubmitPhoneNumber) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
        }

        // forEachTag reads until the message ends and returns the bytes of unhandled tags; a
        // repeated tag overwrites the earlier value, and a tag that never appears leaves its field
        // null.
        override fun decode(reader: ProtoReader): SubmitPhoneNumber {
          var phone_number: String? = null
          var country_code: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone_number = ProtoAdapter.STRING.decode(reader)
              2 -> country_code = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SubmitPhoneNumber(
            phone_number = phone_number,
            country_code = country_code,
            unknownFields = unknownFields
          )
        }

        // Redaction drops only the unknown bytes; phone_number and country_code are kept as they
        // are.
        override fun redact(value: SubmitPhoneNumber): SubmitPhoneNumber = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support writes and reads the protobuf encoding through ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<SubmitPhoneNumber> = AndroidMessage.newCreator(ADAPTER)

      // Kotlin builder DSL: the lambda sets Builder fields, and build() then produces the message.
      fun build(body: Builder.() -> Unit): SubmitPhoneNumber = Builder().apply(body).build()
      private const val serialVersionUID: Long = 0L
    }

    /**
     * Mutable counterpart used by newBuilder and build; unknown fields collected through
     * Message.Builder are attached in build().
     */
    class Builder : Message.Builder<SubmitPhoneNumber, Builder>() {
      @JvmField
      var phone_number: String? = null

      @JvmField
      var country_code: String? = null

      fun phone_number(phone_number: String?): Builder {
        this.phone_number = phone_number
        return this
      }

      fun country_code(country_code: String?): Builder {
        this.country_code = country_code
        return this
      }

      override fun build(): SubmitPhoneNumber = SubmitPhoneNumber(phone_number, country_code,
          buildUnknownFields())
    }
  }

  /**
   * Message with no fields of its own, so its presence under tag 2 of the outer message is the
   * whole signal.
   */
  class CancelPhoneEntry(unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<CancelPhoneEntry,
      CancelPhoneEntry.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CancelPhoneEntry) return false
      return unknownFields == other.unknownFields
    }

    /**
     * Computed on every call rather than cached, from the unknown bytes alone.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * No known fields exist, so this always yields CancelPhoneEntry{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "CancelPhoneEntry{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): CancelPhoneEntry =
        CancelPhoneEntry(unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CancelPhoneEntry> = object : ProtoAdapter<CancelPhoneEntry>(
        FieldEncoding.LENGTH_DELIMITED, 
        CancelPhoneEntry::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.MarketPhoneEntryResponse.CancelPhoneEntry", 
        Syntax.PROTO_2, 
        null, 
        "displays/market_phone_entry_display.proto"
      ) {
        // The body size is just the unknown bytes, often 0, but inside the outer message the field
        // still costs 2 bytes: one key byte for tag 2 with the length-delimited type, plus a zero
        // length.
        override fun encodedSize(value: CancelPhoneEntry): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: CancelPhoneEntry) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CancelPhoneEntry) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): CancelPhoneEntry {
          // Every tag is unknown to this type, so each one is read into the retained unknown
          // bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CancelPhoneEntry(
            unknownFields = unknownFields
          )
        }

        // With no known fields, redacting leaves an empty CancelPhoneEntry.
        override fun redact(value: CancelPhoneEntry): CancelPhoneEntry = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<CancelPhoneEntry> = AndroidMessage.newCreator(ADAPTER)

      fun build(body: Builder.() -> Unit): CancelPhoneEntry = Builder().apply(body).build()
      private const val serialVersionUID: Long = 0L
    }

    class Builder : Message.Builder<CancelPhoneEntry, Builder>() {
      override fun build(): CancelPhoneEntry = CancelPhoneEntry(buildUnknownFields())
    }
  }

  /**
   * The nested messages are immutable, so the builder shares the same instances instead of copying
   * them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_submit_phone_number = on_submit_phone_number
    builder.on_cancel_phone_entry = on_cancel_phone_entry
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested messages are compared with their own equals, which includes their unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MarketPhoneEntryResponse) return false
    return unknownFields == other.unknownFields
        && on_submit_phone_number == other.on_submit_phone_number
        && on_cancel_phone_entry == other.on_cancel_phone_entry
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_submit_phone_number?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_phone_entry?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Nested values print through their own toString, so the phone number reaches the output only
   * through SubmitPhoneNumber's sanitize calls.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_submit_phone_number != null) result +=
        """on_submit_phone_number=$on_submit_phone_number"""
    if (on_cancel_phone_entry != null) result += """on_cancel_phone_entry=$on_cancel_phone_entry"""
    return result.joinToString(prefix = "MarketPhoneEntryResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    on_submit_phone_number: SubmitPhoneNumber? = this.on_submit_phone_number,
    on_cancel_phone_entry: CancelPhoneEntry? = this.on_cancel_phone_entry,
    unknownFields: ByteString = this.unknownFields
  ): MarketPhoneEntryResponse = MarketPhoneEntryResponse(on_submit_phone_number,
      on_cancel_phone_entry, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MarketPhoneEntryResponse> = object :
        ProtoAdapter<MarketPhoneEntryResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      MarketPhoneEntryResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.MarketPhoneEntryResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/market_phone_entry_display.proto"
    ) {
      // Each nested size includes its tag and length prefix, and an absent nested message adds 0.
      override fun encodedSize(value: MarketPhoneEntryResponse): Int {
        var size = value.unknownFields.size
        size += SubmitPhoneNumber.ADAPTER.encodedSizeWithTag(1, value.on_submit_phone_number)
        size += CancelPhoneEntry.ADAPTER.encodedSizeWithTag(2, value.on_cancel_phone_entry)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MarketPhoneEntryResponse) {
        SubmitPhoneNumber.ADAPTER.encodeWithTag(writer, 1, value.on_submit_phone_number)
        CancelPhoneEntry.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_phone_entry)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode: unknown bytes, then tag 2, then tag 1.
      override fun encode(writer: ReverseProtoWriter, value: MarketPhoneEntryResponse) {
        writer.writeBytes(value.unknownFields)
        CancelPhoneEntry.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_phone_entry)
        SubmitPhoneNumber.ADAPTER.encodeWithTag(writer, 1, value.on_submit_phone_number)
      }

      // Each nested adapter decodes only the length-delimited slice for its tag; if a tag repeats,
      // the later message replaces the earlier one instead of being merged with it.
      override fun decode(reader: ProtoReader): MarketPhoneEntryResponse {
        var on_submit_phone_number: SubmitPhoneNumber? = null
        var on_cancel_phone_entry: CancelPhoneEntry? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_submit_phone_number = SubmitPhoneNumber.ADAPTER.decode(reader)
            2 -> on_cancel_phone_entry = CancelPhoneEntry.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MarketPhoneEntryResponse(
          on_submit_phone_number = on_submit_phone_number,
          on_cancel_phone_entry = on_cancel_phone_entry,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested message that is present, so unknown bytes are stripped
      // at every level, and a null field stays null.
      override fun redact(value: MarketPhoneEntryResponse): MarketPhoneEntryResponse =
          value.copy(
        on_submit_phone_number = value.on_submit_phone_number?.let(SubmitPhoneNumber.ADAPTER::redact),
        on_cancel_phone_entry = value.on_cancel_phone_entry?.let(CancelPhoneEntry.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets the whole response, nested messages included, travel in an Android Parcel through its
    // protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<MarketPhoneEntryResponse> = AndroidMessage.newCreator(ADAPTER)

    fun build(body: Builder.() -> Unit): MarketPhoneEntryResponse = Builder().apply(body).build()
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Fluent setters return the same builder so calls can be chained; build() does not check which
   * nested message is set.
   */
  class Builder : Message.Builder<MarketPhoneEntryResponse, Builder>() {
    @JvmField
    var on_submit_phone_number: SubmitPhoneNumber? = null

    @JvmField
    var on_cancel_phone_entry: CancelPhoneEntry? = null

    fun on_submit_phone_number(on_submit_phone_number: SubmitPhoneNumber?): Builder {
      this.on_submit_phone_number = on_submit_phone_number
      return this
    }

    fun on_cancel_phone_entry(on_cancel_phone_entry: CancelPhoneEntry?): Builder {
      this.on_cancel_phone_entry = on_cancel_phone_entry
      return this
    }

    /**
     * Unknown bytes added through addUnknownFields, for example by newBuilder, are carried into
     * the built message.
     */
    override fun build(): MarketPhoneEntryResponse = MarketPhoneEntryResponse(
        on_submit_phone_number = on_submit_phone_number,
        on_cancel_phone_entry = on_cancel_phone_entry,
        unknownFields = buildUnknownFields())
  }
}
