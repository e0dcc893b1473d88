/*
 * Defines a proto2 message answering a phone-entry screen: it can carry a submitted phone number,
 * a cancel signal, or both, each as its own nested message. Every message type pairs an immutable
 * value class, a mutable Builder and a companion ProtoAdapter that computes size, encodes, decodes
 * and redacts. The outer adapter hands each field to the nested type's adapter under tag 1 or 2,
 * and nothing ties the two fields together, so one, both or neither may be present. Tags the
 * decoder does not recognise are kept in unknownFields and written back on encode. Parcelable
 * support reuses the same adapter.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding.LENGTH_DELIMITED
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
 * Both fields are nullable and default to null; a null field counts as absent and adds no bytes,
 * because the tag-aware adapter calls skip null values.
 */
class FrontOfTransactionEnterPhoneResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse${'$'}SubmitPhoneNumber#ADAPTER",
    schemaIndex = 0
  )
  val on_submit_phone_number: SubmitPhoneNumber? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse${'$'}CancelPhoneEntry#ADAPTER",
    schemaIndex = 1
  )
  val on_cancel_phone_entry: CancelPhoneEntry? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionEnterPhoneResponse, FrontOfTransactionEnterPhoneResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_submit_phone_number = on_submit_phone_number
    builder.on_cancel_phone_entry = on_cancel_phone_entry
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared as well, so two messages with the same known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionEnterPhoneResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_submit_phone_number != other.on_submit_phone_number) return false
    if (on_cancel_phone_entry != other.on_cancel_phone_entry) return false
    return true
  }

  /**
   * Caches the hash in the base class's hashCode field, where 0 means not yet computed; a hash
   * that really is 0 is recomputed on each call but gives the same value. An absent field adds 0
   * before the next multiply by 37.
   */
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
   * Only non-null fields are listed, so a message with neither field prints as
   * FrontOfTransactionEnterPhoneResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_submit_phone_number != null) result += """on_submit_phone_number=$on_submit_phone_number"""
    if (on_cancel_phone_entry != null) result += """on_cancel_phone_entry=$on_cancel_phone_entry"""
    return result.joinToString(prefix = "FrontOfTransactionEnterPhoneResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    on_submit_phone_number: SubmitPhoneNumber? = this.on_submit_phone_number,
    on_cancel_phone_entry: CancelPhoneEntry? = this.on_cancel_phone_entry,
    unknownFields: ByteString = this.unknownFields
  ): FrontOfTransactionEnterPhoneResponse = FrontOfTransactionEnterPhoneResponse(on_submit_phone_number, on_cancel_phone_entry, unknownFields)

  /**
   * Setters return the builder for chaining; build() performs no checks because neither field is
   * required.
   */
  class Builder : Message.Builder<FrontOfTransactionEnterPhoneResponse, Builder>() {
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

    // buildUnknownFields() returns the bytes gathered by addUnknownFields, for example those
    // copied in by newBuilder().
    override fun build(): FrontOfTransactionEnterPhoneResponse =
        FrontOfTransactionEnterPhoneResponse(on_submit_phone_number, on_cancel_phone_entry, buildUnknownFields())
  }

  /**
   * phone_number is REQUIRED in the schema and non-null in Kotlin, so a SubmitPhoneNumber cannot
   * be built without it.
   */
  class SubmitPhoneNumber(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val phone_number: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<SubmitPhoneNumber, SubmitPhoneNumber.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone_number = phone_number
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SubmitPhoneNumber) return false
      if (unknownFields != other.unknownFields) return false
      if (phone_number != other.phone_number) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // phone_number is non-null, so no 0 fallback is needed here, unlike the outer message's
        // optional fields.
        result = result * 37 + phone_number.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The value goes through sanitize before it is placed inside the braces and separators of
      // the output.
      result += """phone_number=${sanitize(phone_number)}"""
      return result.joinToString(prefix = "SubmitPhoneNumber{", separator = ", ", postfix = "}")
    }

    fun copy(phone_number: String = this.phone_number, unknownFields: ByteString = this.unknownFields): SubmitPhoneNumber
        = SubmitPhoneNumber(phone_number, unknownFields)

    /**
     * The field is nullable here, unlike on the message, so a missing value is only detected in
     * build().
     */
    class Builder : Message.Builder<SubmitPhoneNumber, Builder>() {
      @JvmField
      var phone_number: String? = null

      /**
       * Sets the required field [SubmitPhoneNumber.phone_number].
       */
      fun phone_number(phone_number: String): Builder {
        this.phone_number = phone_number
        return this
      }

      override fun build(): SubmitPhoneNumber {
        // Throws the exception from missingRequiredFields when phone_number was never set.
        val phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number")
        return SubmitPhoneNumber(phone_number, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SubmitPhoneNumber> = object : ProtoAdapter<SubmitPhoneNumber>(
        LENGTH_DELIMITED,
        SubmitPhoneNumber::class,
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse.SubmitPhoneNumber",
        PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        override fun encodedSize(value: SubmitPhoneNumber): Int {
          var size = value.unknownFields.size
          // Counts tag key, length prefix and UTF-8 bytes: a 7-character ASCII number takes 1 + 1
          // + 7 = 9 bytes.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number)
          return size
        }

        // The forward writer emits the known field first and the retained unknown bytes last.
        override fun encode(writer: ProtoWriter, value: SubmitPhoneNumber) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end, so the steps run in the opposite order to
        // give the same byte layout as the forward writer.
        override fun encode(writer: ReverseProtoWriter, value: SubmitPhoneNumber) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
        }

        // If tag 1 appears more than once, the last value wins. Other tags are stored as unknown
        // fields, and input without tag 1 throws.
        override fun decode(reader: ProtoReader): SubmitPhoneNumber {
          var phone_number: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone_number = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SubmitPhoneNumber(
            phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are dropped: phone_number's WireField has no redacted flag, so
        // the number itself stays.
        override fun redact(value: SubmitPhoneNumber): SubmitPhoneNumber = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Parceling writes and reads the message through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<SubmitPhoneNumber> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Throws in the same way as Builder.build() if body does not set phone_number.
       */
      inline fun build(body: Builder.() -> Unit): SubmitPhoneNumber = Builder().apply(body).build()
    }
  }

  /**
   * Has no fields of its own: as a field of the outer message, its presence is the whole signal.
   */
  class CancelPhoneEntry(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<CancelPhoneEntry, CancelPhoneEntry.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CancelPhoneEntry) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash is not cached; it is the hash of the retained unknown bytes alone.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list stays empty, so the output is CancelPhoneEntry{} even when unknown fields are
      // retained.
      return result.joinToString(prefix = "CancelPhoneEntry{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): CancelPhoneEntry = CancelPhoneEntry(unknownFields)

    class Builder : Message.Builder<CancelPhoneEntry, Builder>() {
      override fun build(): CancelPhoneEntry = CancelPhoneEntry(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CancelPhoneEntry> = object : ProtoAdapter<CancelPhoneEntry>(
        LENGTH_DELIMITED,
        CancelPhoneEntry::class,
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse.CancelPhoneEntry",
        PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        override fun encodedSize(value: CancelPhoneEntry): Int {
          // With no known fields, the size is just the retained unknown bytes, which is 0 for a
          // plain instance.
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
          // Every tag is read as unknown, so all incoming bytes are kept in unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CancelPhoneEntry(unknownFields)
        }

        // The result has no unknown bytes, so it equals a freshly built CancelPhoneEntry.
        override fun redact(value: CancelPhoneEntry): CancelPhoneEntry = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<CancelPhoneEntry> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(body: Builder.() -> Unit): CancelPhoneEntry = Builder().apply(body).build()
    }
  }

  companion object {
    /**
     * Reads and writes the outer message; each field's bytes are produced and consumed by the
     * nested adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionEnterPhoneResponse> = object : ProtoAdapter<FrontOfTransactionEnterPhoneResponse>(
      LENGTH_DELIMITED,
      FrontOfTransactionEnterPhoneResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnterPhoneResponse",
      PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      override fun encodedSize(value: FrontOfTransactionEnterPhoneResponse): Int {
        var size = value.unknownFields.size
        size += SubmitPhoneNumber.ADAPTER.encodedSizeWithTag(1, value.on_submit_phone_number)
        // A present but empty CancelPhoneEntry still costs 2 bytes: key (2 << 3) | 2 = 18 in one
        // byte, then a length of 0.
        size += CancelPhoneEntry.ADAPTER.encodedSizeWithTag(2, value.on_cancel_phone_entry)
        return size
      }

      // Fields go out in tag order, then the retained unknown bytes.
      override fun encode(writer: ProtoWriter, value: FrontOfTransactionEnterPhoneResponse) {
        SubmitPhoneNumber.ADAPTER.encodeWithTag(writer, 1, value.on_submit_phone_number)
        CancelPhoneEntry.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_phone_entry)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse of the forward order, because ReverseProtoWriter writes from back to front.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionEnterPhoneResponse) {
        writer.writeBytes(value.unknownFields)
        CancelPhoneEntry.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_phone_entry)
        SubmitPhoneNumber.ADAPTER.encodeWithTag(writer, 1, value.on_submit_phone_number)
      }

      // Both tags are decoded independently, so input may set both fields. A repeated tag replaces
      // the earlier nested message instead of merging with it.
      override fun decode(reader: ProtoReader): FrontOfTransactionEnterPhoneResponse {
        var on_submit_phone_number: SubmitPhoneNumber? = null
        var on_cancel_phone_entry: CancelPhoneEntry? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_submit_phone_number = SubmitPhoneNumber.ADAPTER.decode(reader)
            2 -> on_cancel_phone_entry = CancelPhoneEntry.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FrontOfTransactionEnterPhoneResponse(
          on_submit_phone_number = on_submit_phone_number,
          on_cancel_phone_entry = on_cancel_phone_entry,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message with its own adapter when present and drops this level's
      // unknown bytes, so the submitted phone number is kept.
      override fun redact(value: FrontOfTransactionEnterPhoneResponse): FrontOfTransactionEnterPhoneResponse = value.copy(
        on_submit_phone_number = value.on_submit_phone_number?.let(SubmitPhoneNumber.ADAPTER::redact),
        on_cancel_phone_entry = value.on_cancel_phone_entry?.let(CancelPhoneEntry.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionEnterPhoneResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Since both fields are optional, this never fails for a missing field; an empty body gives a
     * message with both fields null.
     */
    inline fun build(body: Builder.() -> Unit): FrontOfTransactionEnterPhoneResponse = Builder().apply(body).build()
  }
}
