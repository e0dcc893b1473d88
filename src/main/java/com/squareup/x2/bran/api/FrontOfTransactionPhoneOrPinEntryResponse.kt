/*
 * Models the customer's reply to a phone-or-PIN entry prompt as a protocol-buffer message with two
 * optional nested parts: SubmitInput, which carries the entered text as a required string, and
 * CancelEntry, which has no fields. Each of the three message classes pairs an immutable value
 * with a mutable Builder and a companion ADAPTER that sizes, encodes forward or in reverse,
 * decodes and redacts it. The outer adapter hands tags 1 and 2 to the nested adapters, so nested
 * rules such as the required input_value also apply when the outer message is decoded. Bytes for
 * unrecognized tags are kept in unknownFields and carried through copy, newBuilder, equality and
 * encoding. CREATOR reuses each ADAPTER so these messages can be passed in Android parcels.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The customer either cancels the entry, or submits the entered input to the server app.
 */
public class FrontOfTransactionPhoneOrPinEntryResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.FrontOfTransactionPhoneOrPinEntryResponse${'$'}SubmitInput#ADAPTER",
      schemaIndex = 0,
  )
  @JvmField
  public val on_submit_input: SubmitInput? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.FrontOfTransactionPhoneOrPinEntryResponse${'$'}CancelEntry#ADAPTER",
      schemaIndex = 1,
  )
  @JvmField
  public val on_cancel_entry: CancelEntry? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FrontOfTransactionPhoneOrPinEntryResponse,
    FrontOfTransactionPhoneOrPinEntryResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both parts and the preserved unknown bytes into a fresh Builder, so building it without
   * edits yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_submit_input = on_submit_input
    builder.on_cancel_entry = on_cancel_entry
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two responses are equal only when their unknown bytes and both nested parts match; a part that
   * is null on one side and set on the other makes them unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionPhoneOrPinEntryResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_submit_input != other.on_submit_input) return false
    if (on_cancel_entry != other.on_cancel_entry) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field and treats 0 as "not yet computed", so a
   * result that happens to be 0 is recomputed on each call. Example: unknown-bytes hash u, submit
   * hash s and no cancel part give (u*37 + s)*37 + 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_submit_input?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_entry?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the parts that are set, so a response with neither prints
   * FrontOfTransactionPhoneOrPinEntryResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_submit_input != null) result += """on_submit_input=$on_submit_input"""
    if (on_cancel_entry != null) result += """on_cancel_entry=$on_cancel_entry"""
    return result.joinToString(prefix = "FrontOfTransactionPhoneOrPinEntryResponse{", separator =
        ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(on_cancel_entry = null) drops only the
   * cancel part.
   */
  public fun copy(
    on_submit_input: SubmitInput? = this.on_submit_input,
    on_cancel_entry: CancelEntry? = this.on_cancel_entry,
    unknownFields: ByteString = this.unknownFields,
  ): FrontOfTransactionPhoneOrPinEntryResponse = FrontOfTransactionPhoneOrPinEntryResponse(
      on_submit_input, on_cancel_entry, unknownFields)

  /**
   * Carries the text the customer submitted; input_value is required, so both the Builder and the
   * decoder reject a message without it.
   */
  public class SubmitInput(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    @JvmField
    public val input_value: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SubmitInput, SubmitInput.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.input_value = input_value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SubmitInput) return false
      if (unknownFields != other.unknownFields) return false
      if (input_value != other.input_value) return false
      return true
    }

    // Uses the same caching scheme as the outer hashCode; input_value is non-null here, so no null
    // branch is needed.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + input_value.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // input_value goes through sanitize before it is placed inside the braces.
      result += """input_value=${sanitize(input_value)}"""
      return result.joinToString(prefix = "SubmitInput{", separator = ", ", postfix = "}")
    }

    public fun copy(input_value: String = this.input_value, unknownFields: ByteString =
        this.unknownFields): SubmitInput = SubmitInput(input_value, unknownFields)

    public class Builder : Message.Builder<SubmitInput, Builder>() {
      @JvmField
      public var input_value: String? = null

      public fun input_value(input_value: String): Builder {
        this.input_value = input_value
        return this
      }

      // Throws the exception built by missingRequiredFields when input_value was never set, for
      // example Builder().build() with no input_value call.
      public override fun build(): SubmitInput {
        val input_value = this.input_value
            ?: throw missingRequiredFields(this.input_value, "input_value")
        return SubmitInput(input_value, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SubmitInput> = object : ProtoAdapter<SubmitInput>(
        FieldEncoding.LENGTH_DELIMITED, 
        SubmitInput::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionPhoneOrPinEntryResponse.SubmitInput",
        Syntax.PROTO_2, 
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // Counts the preserved unknown bytes plus the tag, length prefix and UTF-8 bytes of
        // input_value.
        public override fun encodedSize(`value`: SubmitInput): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.input_value)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: SubmitInput): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input_value)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the unknown bytes are written first
        // and tag 1 last, which gives the same byte order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: SubmitInput): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input_value)
        }

        // A repeated tag 1 overwrites the earlier value, so the last one wins; every other tag
        // goes into unknownFields.
        public override fun decode(reader: ProtoReader): SubmitInput {
          var input_value: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> input_value = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SubmitInput(
            input_value = input_value ?: throw missingRequiredFields(input_value,
                "input_value"),
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes and keeps input_value as it is.
        public override fun redact(`value`: SubmitInput): SubmitInput = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Rebuilds a SubmitInput from a parcel by decoding with ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<SubmitInput> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Runs body on a new Builder and then builds it, so the required-field check in build still
       * applies.
       */
      public inline fun build(body: Builder.() -> Unit): SubmitInput =
          Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Marks a cancelled entry; because it has no fields, its only content is whatever unknown bytes
   * it was decoded with.
   */
  public class CancelEntry(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CancelEntry, CancelEntry.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CancelEntry) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, since hashing the unknown bytes is the whole computation.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "CancelEntry{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): CancelEntry =
        CancelEntry(unknownFields)

    public class Builder : Message.Builder<CancelEntry, Builder>() {
      public override fun build(): CancelEntry = CancelEntry(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CancelEntry> = object : ProtoAdapter<CancelEntry>(
        FieldEncoding.LENGTH_DELIMITED, 
        CancelEntry::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionPhoneOrPinEntryResponse.CancelEntry",
        Syntax.PROTO_2, 
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        public override fun encodedSize(`value`: CancelEntry): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: CancelEntry): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: CancelEntry): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is known here, so every tag read is kept in unknownFields.
        public override fun decode(reader: ProtoReader): CancelEntry {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CancelEntry(
            unknownFields = unknownFields
          )
        }

        // Redacting leaves an empty CancelEntry.
        public override fun redact(`value`: CancelEntry): CancelEntry = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<CancelEntry> = AndroidMessage.newCreator(ADAPTER)

      public inline fun build(body: Builder.() -> Unit): CancelEntry =
          Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Mutable counterpart of the outer message; build performs no checks, so both parts may be null
   * or both may be set.
   */
  public class Builder : Message.Builder<FrontOfTransactionPhoneOrPinEntryResponse, Builder>() {
    @JvmField
    public var on_submit_input: SubmitInput? = null

    @JvmField
    public var on_cancel_entry: CancelEntry? = null

    public fun on_submit_input(on_submit_input: SubmitInput?): Builder {
      this.on_submit_input = on_submit_input
      return this
    }

    public fun on_cancel_entry(on_cancel_entry: CancelEntry?): Builder {
      this.on_cancel_entry = on_cancel_entry
      return this
    }

    public override fun build(): FrontOfTransactionPhoneOrPinEntryResponse =
        FrontOfTransactionPhoneOrPinEntryResponse(
      on_submit_input, on_cancel_entry, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FrontOfTransactionPhoneOrPinEntryResponse> = object :
        ProtoAdapter<FrontOfTransactionPhoneOrPinEntryResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FrontOfTransactionPhoneOrPinEntryResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionPhoneOrPinEntryResponse",
      Syntax.PROTO_2, 
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null part, so a response with no parts and no
      // unknown bytes sizes to 0.
      public override fun encodedSize(`value`: FrontOfTransactionPhoneOrPinEntryResponse): Int {
        var size = value.unknownFields.size
        size += SubmitInput.ADAPTER.encodedSizeWithTag(1, value.on_submit_input)
        size += CancelEntry.ADAPTER.encodedSizeWithTag(2, value.on_cancel_entry)
        return size
      }

      // encodeWithTag skips null parts; tag 1 is written before tag 2, followed by the preserved
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: FrontOfTransactionPhoneOrPinEntryResponse): Unit {
        SubmitInput.ADAPTER.encodeWithTag(writer, 1, value.on_submit_input)
        CancelEntry.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_entry)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in the opposite order to the forward encode because the reverse writer prepends,
      // which yields identical bytes.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: FrontOfTransactionPhoneOrPinEntryResponse): Unit {
        writer.writeBytes(value.unknownFields)
        CancelEntry.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_entry)
        SubmitInput.ADAPTER.encodeWithTag(writer, 1, value.on_submit_input)
      }

      // Each nested part is decoded by its own adapter, so a tag-1 part that lacks input_value
      // fails the whole decode. Both tags may appear and both are kept; a repeated tag keeps the
      // last occurrence.
      public override fun decode(reader: ProtoReader): FrontOfTransactionPhoneOrPinEntryResponse {
        var on_submit_input: SubmitInput? = null
        var on_cancel_entry: CancelEntry? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_submit_input = SubmitInput.ADAPTER.decode(reader)
            2 -> on_cancel_entry = CancelEntry.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FrontOfTransactionPhoneOrPinEntryResponse(
          on_submit_input = on_submit_input,
          on_cancel_entry = on_cancel_entry,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested part through its own adapter and clears this message's unknown
      // bytes.
      public override fun redact(`value`: FrontOfTransactionPhoneOrPinEntryResponse):
          FrontOfTransactionPhoneOrPinEntryResponse = value.copy(
        on_submit_input = value.on_submit_input?.let(SubmitInput.ADAPTER::redact),
        on_cancel_entry = value.on_cancel_entry?.let(CancelEntry.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FrontOfTransactionPhoneOrPinEntryResponse> =
        AndroidMessage.newCreator(ADAPTER)

    public inline fun build(body: Builder.() -> Unit): FrontOfTransactionPhoneOrPinEntryResponse =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
