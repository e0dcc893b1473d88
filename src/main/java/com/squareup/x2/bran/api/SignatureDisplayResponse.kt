/*
 * Models a proto2 response message for a signature display with two optional nested messages: an
 * empty signature-event marker and a done-clicked payload that carries a required encoded
 * signature string. Each class is immutable, and changes go through newBuilder() or copy(), which
 * hand back new instances. Each companion ADAPTER sizes, encodes, decodes and redacts one type,
 * and the outer adapter hands tags 1 and 2 to the nested adapters. Bytes under tags it does not
 * recognise are kept as unknownFields, so they survive a decode and re-encode. CREATOR moves each
 * message across Android Parcel boundaries through the same adapter.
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
 * Nothing ties the two fields together, so a response may carry either one, both or neither.
 */
class SignatureDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.SignatureDisplayResponse${'$'}OnSignatureEvent#ADAPTER",
    schemaIndex = 0
  )
  val on_signature_event: OnSignatureEvent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.SignatureDisplayResponse${'$'}OnDoneClicked#ADAPTER",
    schemaIndex = 1
  )
  val on_done_clicked: OnDoneClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SignatureDisplayResponse, SignatureDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a fresh Builder, so editing the builder never
   * changes this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_signature_event = on_signature_event
    builder.on_done_clicked = on_done_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared too, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SignatureDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_signature_event != other.on_signature_event) return false
    if (on_done_clicked != other.on_done_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
   * message whose real hash is 0 recomputes on every call. Example: with both fields null, the
   * result is unknownFields.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_signature_event?.hashCode() ?: 0)
      result = result * 37 + (on_done_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a response with neither field set prints
   * SignatureDisplayResponse{}. Unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_signature_event != null) result += """on_signature_event=$on_signature_event"""
    if (on_done_clicked != null) result += """on_done_clicked=$on_done_clicked"""
    return result.joinToString(prefix = "SignatureDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_done_clicked = null) keeps the event
   * and the unknown bytes and drops only the done payload.
   */
  fun copy(
    on_signature_event: OnSignatureEvent? = this.on_signature_event,
    on_done_clicked: OnDoneClicked? = this.on_done_clicked,
    unknownFields: ByteString = this.unknownFields
  ): SignatureDisplayResponse = SignatureDisplayResponse(on_signature_event, on_done_clicked,
      unknownFields)

  /**
   * Both fields start null, and build() accepts any combination because neither field is required.
   */
  class Builder : Message.Builder<SignatureDisplayResponse, Builder>() {
    @JvmField
    var on_signature_event: OnSignatureEvent? = null

    @JvmField
    var on_done_clicked: OnDoneClicked? = null

    fun on_signature_event(on_signature_event: OnSignatureEvent?): Builder {
      this.on_signature_event = on_signature_event
      return this
    }

    fun on_done_clicked(on_done_clicked: OnDoneClicked?): Builder {
      this.on_done_clicked = on_done_clicked
      return this
    }

    // buildUnknownFields() collects the bytes added through addUnknownFields, such as those copied
    // in by newBuilder().
    override fun build(): SignatureDisplayResponse = SignatureDisplayResponse(on_signature_event,
        on_done_clicked, buildUnknownFields())
  }

  /**
   * The signature is a non-null required string, so an instance cannot exist without it.
   */
  class OnDoneClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val encoded_signature: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnDoneClicked, OnDoneClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encoded_signature = encoded_signature
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (encoded_signature != other.encoded_signature) return false
      return true
    }

    /**
     * Uses the same caching scheme as the outer message, with the string's hash folded in after
     * the unknown bytes.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + encoded_signature.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The signature is printed through the sanitize helper, while the outer toString prints nested
     * messages through their own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """encoded_signature=${sanitize(encoded_signature)}"""
      return result.joinToString(prefix = "OnDoneClicked{", separator = ", ", postfix = "}")
    }

    fun copy(encoded_signature: String = this.encoded_signature, unknownFields: ByteString =
        this.unknownFields): OnDoneClicked = OnDoneClicked(encoded_signature, unknownFields)

    class Builder : Message.Builder<OnDoneClicked, Builder>() {
      // Nullable so that a fresh builder can exist before the signature is set; build() turns a
      // value that is still null into an exception.
      @JvmField
      var encoded_signature: String? = null

      fun encoded_signature(encoded_signature: String): Builder {
        this.encoded_signature = encoded_signature
        return this
      }

      // If encoded_signature was never set, this throws the exception from missingRequiredFields
      // instead of returning a message without its required field.
      override fun build(): OnDoneClicked {
        val encoded_signature = encoded_signature
            ?: throw missingRequiredFields(encoded_signature, "encoded_signature")
        return OnDoneClicked(encoded_signature, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnDoneClicked> = object : ProtoAdapter<OnDoneClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnDoneClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.SignatureDisplayResponse.OnDoneClicked",
        Syntax.PROTO_2,
        null,
        "displays/signature_display.proto"
      ) {
        // Counts the tag-1 string with its key and length prefix plus the raw unknown bytes, which
        // matches what both encode overloads write.
        override fun encodedSize(value: OnDoneClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.encoded_signature)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnDoneClicked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.encoded_signature)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go in opposite order:
        // unknown bytes first, then tag 1. The resulting bytes match the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: OnDoneClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.encoded_signature)
        }

        // Reads tags until the message ends. A repeated tag 1 overwrites the earlier value, so the
        // last one wins, and any other tag is kept as an unknown field. If tag 1 never appears,
        // decoding throws.
        override fun decode(reader: ProtoReader): OnDoneClicked {
          var encoded_signature: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> encoded_signature = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnDoneClicked(
            encoded_signature = encoded_signature ?: throw missingRequiredFields(encoded_signature, "encoded_signature"),
            unknownFields = unknownFields
          )
        }

        // Keeps the signature and drops only the unknown bytes.
        override fun redact(value: OnDoneClicked): OnDoneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels through ADAPTER, so a parcel carries the same bytes as the protobuf encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnDoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Applies body to a new Builder and then calls build(), so it throws if body leaves
       * encoded_signature unset.
       */
      inline fun build(body: Builder.() -> Unit): OnDoneClicked = Builder().apply(body).build()
    }
  }

  /**
   * Declares no fields; its presence in the outer message is the signal, and it carries only
   * unknown bytes.
   */
  class OnSignatureEvent(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnSignatureEvent, OnSignatureEvent.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSignatureEvent) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other messages. With no fields, the unknown bytes alone decide the
     * hash, which matches equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints the same text, whatever unknown bytes the message holds.
     */
    override fun toString(): String = "OnSignatureEvent{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnSignatureEvent =
        OnSignatureEvent(unknownFields)

    class Builder : Message.Builder<OnSignatureEvent, Builder>() {
      override fun build(): OnSignatureEvent = OnSignatureEvent(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSignatureEvent> = object : ProtoAdapter<OnSignatureEvent>(
        FieldEncoding.LENGTH_DELIMITED,
        OnSignatureEvent::class,
        "type.googleapis.com/com.squareup.x2.bran.api.SignatureDisplayResponse.OnSignatureEvent",
        Syntax.PROTO_2,
        null,
        "displays/signature_display.proto"
      ) {
        // A plain instance has size 0. Inside the outer message it still costs two bytes: the
        // tag-1 key and a zero length.
        override fun encodedSize(value: OnSignatureEvent): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnSignatureEvent) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnSignatureEvent) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnSignatureEvent {
          // Every tag is treated as unknown and preserved.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnSignatureEvent(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: OnSignatureEvent): OnSignatureEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnSignatureEvent> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): OnSignatureEvent = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SignatureDisplayResponse> = object :
        ProtoAdapter<SignatureDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SignatureDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.SignatureDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/signature_display.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null value. Example: with both fields null and no
      // unknown bytes, the size is 0.
      override fun encodedSize(value: SignatureDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnSignatureEvent.ADAPTER.encodedSizeWithTag(1, value.on_signature_event)
        size += OnDoneClicked.ADAPTER.encodedSizeWithTag(2, value.on_done_clicked)
        return size
      }

      // Writes tag 1 before tag 2 and then the unknown bytes; encodeWithTag skips null fields.
      override fun encode(writer: ProtoWriter, value: SignatureDisplayResponse) {
        OnSignatureEvent.ADAPTER.encodeWithTag(writer, 1, value.on_signature_event)
        OnDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_done_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the fields in reverse of the forward encoder's order, so both produce identical
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: SignatureDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_done_clicked)
        OnSignatureEvent.ADAPTER.encodeWithTag(writer, 1, value.on_signature_event)
      }

      // Fields that never appear stay null. A repeated tag replaces the earlier nested message
      // instead of merging with it, and tags other than 1 and 2 are kept in unknownFields.
      override fun decode(reader: ProtoReader): SignatureDisplayResponse {
        var on_signature_event: OnSignatureEvent? = null
        var on_done_clicked: OnDoneClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_signature_event = OnSignatureEvent.ADAPTER.decode(reader)
            2 -> on_done_clicked = OnDoneClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SignatureDisplayResponse(
          on_signature_event = on_signature_event,
          on_done_clicked = on_done_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and drops the outer unknown bytes; the
      // safe call keeps null fields null.
      override fun redact(value: SignatureDisplayResponse): SignatureDisplayResponse = value.copy(
        on_signature_event = value.on_signature_event?.let(OnSignatureEvent.ADAPTER::redact),
        on_done_clicked = value.on_done_clicked?.let(OnDoneClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SignatureDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Cannot fail for missing fields, because neither field is required.
     */
    inline fun build(body: Builder.() -> Unit): SignatureDisplayResponse =
        Builder().apply(body).build()
  }
}
