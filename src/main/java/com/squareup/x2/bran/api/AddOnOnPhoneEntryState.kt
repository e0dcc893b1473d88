/*
 * Models the AddOn phone entry screen's state as a protobuf message with two nullable nested
 * messages: Submitted carries a required phone number, and Cancelled carries no declared fields.
 * Each message type pairs an immutable value class with a mutable Builder and a companion
 * ProtoAdapter that sizes, encodes in forward or reverse order, decodes and redacts it, and its
 * Parcelable CREATOR is made from that same adapter. Tags the decoder does not recognize are kept
 * as unknownFields bytes and written back out, so equality, hashing and re-encoding all include
 * them. The two top-level fields are independent, so a state may hold either one, both or neither.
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
import java.io.IOException

/**
 * The state of the AddOn's phone entry screen.
 */
class AddOnOnPhoneEntryState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.AddOnOnPhoneEntryState\$Submitted#ADAPTER",
    schemaIndex = 0
  )
  val submitted: Submitted? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.AddOnOnPhoneEntryState\$Cancelled#ADAPTER",
    schemaIndex = 1
  )
  val cancelled: Cancelled? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AddOnOnPhoneEntryState, AddOnOnPhoneEntryState.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so calling build() on
   * it without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.submitted = submitted
    builder.cancelled = cancelled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two states with the same submitted and cancelled
   * values but different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddOnOnPhoneEntryState) return false
    if (unknownFields != other.unknownFields) return false
    if (submitted != other.submitted) return false
    if (cancelled != other.cancelled) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a state
   * whose hash works out to exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, and a null
      // field adds 0.
      result = result * 37 + (submitted?.hashCode() ?: 0)
      result = result * 37 + (cancelled?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a state with just cancelled set prints as
   * AddOnOnPhoneEntryState{cancelled=Cancelled{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (submitted != null) result += """submitted=$submitted"""
    if (cancelled != null) result += """cancelled=$cancelled"""
    return result.joinToString(", ", "AddOnOnPhoneEntryState{", "}")
  }

  fun copy(
    submitted: Submitted? = this.submitted,
    cancelled: Cancelled? = this.cancelled,
    unknownFields: ByteString = this.unknownFields
  ): AddOnOnPhoneEntryState = AddOnOnPhoneEntryState(submitted, cancelled, unknownFields)

  /**
   * Fields are exposed as plain Java fields through JvmField, and each setter returns the builder
   * so calls can be chained.
   */
  class Builder : Message.Builder<AddOnOnPhoneEntryState, Builder>() {
    @JvmField
    var submitted: Submitted? = null

    @JvmField
    var cancelled: Cancelled? = null

    fun submitted(submitted: Submitted?): Builder {
      this.submitted = submitted
      return this
    }

    fun cancelled(cancelled: Cancelled?): Builder {
      this.cancelled = cancelled
      return this
    }

    // Both fields are optional here, so build never throws for missing values.
    override fun build() = AddOnOnPhoneEntryState(
      submitted = submitted,
      cancelled = cancelled,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message holding the submitted phone number, which is a required proto2 field and so is
   * non-null in this class.
   */
  class Submitted(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val phone_number: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Submitted, Submitted.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone_number = phone_number
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Submitted) return false
      if (unknownFields != other.unknownFields) return false
      if (phone_number != other.phone_number) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + phone_number.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The phone number is always printed, and it passes through sanitize first.
      result += """phone_number=${sanitize(phone_number)}"""
      return result.joinToString(", ", "Submitted{", "}")
    }

    fun copy(
      phone_number: String = this.phone_number,
      unknownFields: ByteString = this.unknownFields
    ): Submitted = Submitted(phone_number, unknownFields)

    /**
     * The builder's phone_number is nullable so that an unset value can be detected when build is
     * called.
     */
    class Builder : Message.Builder<Submitted, Builder>() {
      @JvmField
      var phone_number: String? = null

      fun phone_number(phone_number: String): Builder {
        this.phone_number = phone_number
        return this
      }

      // Throws the exception made by missingRequiredFields when phone_number was never set on this
      // builder.
      override fun build() = Submitted(
        phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Submitted> = object : ProtoAdapter<Submitted>(
        FieldEncoding.LENGTH_DELIMITED, 
        Submitted::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.AddOnOnPhoneEntryState.Submitted", 
        Syntax.PROTO_2, 
        null, 
        "displays/addon_display.proto"
      ) {
        // The size is the retained unknown bytes plus the tag, length prefix and UTF-8 bytes of
        // field 1.
        override fun encodedSize(value: Submitted): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.phone_number)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: Submitted) {
          STRING.encodeWithTag(writer, 1, value.phone_number)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: Submitted) {
          // The reverse writer fills its output from the end, so the calls run in the opposite
          // order to the forward encode, and the bytes still come out as field 1 followed by the
          // unknown fields.
          writer.writeBytes(value.unknownFields)
          STRING.encodeWithTag(writer, 1, value.phone_number)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): Submitted {
          var phone_number: String? = null
          // forEachTag calls the block for each tag up to the end of this message and returns the
          // bytes that readUnknownField collected, so if tag 1 appears twice the later value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone_number = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Decoding input that lacks tag 1 fails here instead of producing a Submitted with no
          // phone number.
          return Submitted(
            phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
            unknownFields = unknownFields
          )
        }

        // Redaction keeps the phone number and drops only the retained unknown bytes.
        override fun redact(value: Submitted): Submitted = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Submitted> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Runs the block against a new Builder and then builds, so it throws the same way when
       * phone_number is left unset.
       */
      inline fun build(body: Builder.() -> Unit): Submitted = Builder().apply(body).build()
    }
  }

  /**
   * Marker message with no declared fields, and it carries only whatever unknown bytes were read
   * with it.
   */
  class Cancelled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Cancelled, Cancelled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Cancelled) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, because the unknown bytes are the only input.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "Cancelled{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Cancelled = Cancelled(unknownFields)

    class Builder : Message.Builder<Cancelled, Builder>() {
      override fun build() = Cancelled(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Cancelled> = object : ProtoAdapter<Cancelled>(
        FieldEncoding.LENGTH_DELIMITED, 
        Cancelled::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.AddOnOnPhoneEntryState.Cancelled", 
        Syntax.PROTO_2, 
        null, 
        "displays/addon_display.proto"
      ) {
        // A Cancelled with no unknown bytes has size 0, but when it is non-null it is still
        // written as tag 2 with a zero length prefix, and that is how its presence survives
        // encoding.
        override fun encodedSize(value: Cancelled): Int {
          var size = value.unknownFields.size
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: Cancelled) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: Cancelled) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): Cancelled {
          // Every tag counts as unknown here, so the method reference hands each one to
          // readUnknownField.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Cancelled(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: Cancelled): Cancelled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Cancelled> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): Cancelled = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddOnOnPhoneEntryState> = object :
        ProtoAdapter<AddOnOnPhoneEntryState>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddOnOnPhoneEntryState::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AddOnOnPhoneEntryState", 
      Syntax.PROTO_2, 
      null, 
      "displays/addon_display.proto"
    ) {
      // encodedSizeWithTag contributes 0 for a null field, so a state with both fields null is
      // only as large as its unknown bytes.
      override fun encodedSize(value: AddOnOnPhoneEntryState): Int {
        var size = value.unknownFields.size
        size += Submitted.ADAPTER.encodedSizeWithTag(1, value.submitted)
        size += Cancelled.ADAPTER.encodedSizeWithTag(2, value.cancelled)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AddOnOnPhoneEntryState) {
        // Forward order writes field 1, then field 2, then the retained unknown bytes. The reverse
        // encode below makes the same bytes by writing these steps backwards.
        Submitted.ADAPTER.encodeWithTag(writer, 1, value.submitted)
        Cancelled.ADAPTER.encodeWithTag(writer, 2, value.cancelled)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: AddOnOnPhoneEntryState) {
        writer.writeBytes(value.unknownFields)
        Cancelled.ADAPTER.encodeWithTag(writer, 2, value.cancelled)
        Submitted.ADAPTER.encodeWithTag(writer, 1, value.submitted)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AddOnOnPhoneEntryState {
        var submitted: Submitted? = null
        var cancelled: Cancelled? = null
        // Each nested message is decoded by its own adapter from the length-delimited region. A
        // repeated tag replaces the earlier value instead of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> submitted = Submitted.ADAPTER.decode(reader)
            2 -> cancelled = Cancelled.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddOnOnPhoneEntryState(
          submitted = submitted,
          cancelled = cancelled,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message through its adapter and clears the
      // unknown bytes at this level too.
      override fun redact(value: AddOnOnPhoneEntryState): AddOnOnPhoneEntryState = value.copy(
        submitted = value.submitted?.let(Submitted.ADAPTER::redact),
        cancelled = value.cancelled?.let(Cancelled.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator reads parcels back through ADAPTER, so parceling uses the same wire
     * format as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AddOnOnPhoneEntryState> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set builder fields inside a lambda, and since neither field is required this
     * never throws for missing values.
     */
    inline
        fun build(body: Builder.() -> Unit): AddOnOnPhoneEntryState = Builder().apply(body).build()
  }
}
