/*
 * Defines a proto2 message for responses from a card-on-file email display, holding two optional
 * nested events: an up-button click with no fields, and a next click with an optional email
 * string. Each message class pairs an immutable value type with a Builder for step-by-step
 * assembly, and with a companion ADAPTER that sizes, encodes, decodes and redacts it. CREATOR
 * parcels each message through that same adapter. Decoding sends known tags to the nested adapters
 * and keeps all other tags as unknownFields. Encoding writes those bytes back, so fields this code
 * does not know survive a decode and encode.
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
 * The two event fields are independent and nullable, so nothing stops both from being set at once;
 * a null field is left out of the encoded bytes.
 */
class CardOnFileEmailDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse${'$'}OnUpButtonClicked#ADAPTER",
    schemaIndex = 0
  )
  val on_up_button_clicked: OnUpButtonClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse${'$'}OnNextClicked#ADAPTER",
    schemaIndex = 1
  )
  val on_next_clicked: OnNextClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFileEmailDisplayResponse, CardOnFileEmailDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Declares no fields of its own, so its only content is unknownFields, and two instances are
   * equal exactly when those bytes match.
   */
  class OnUpButtonClicked constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) :
      AndroidMessage<OnUpButtonClicked, OnUpButtonClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the unknown fields into the builder so that calling build() on it yields a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnUpButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnUpButtonClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnUpButtonClicked =
        OnUpButtonClicked(unknownFields)

    class Builder : Message.Builder<OnUpButtonClicked, Builder>() {
      override fun build(): OnUpButtonClicked = OnUpButtonClicked(
          buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<OnUpButtonClicked> = object : ProtoAdapter<OnUpButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnUpButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse.OnUpButtonClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/card_on_file_email_display.proto"
      ) {
        // With no declared fields, the size is just the unknown bytes, so an instance decoded from
        // an empty body sizes to 0.
        override fun encodedSize(value: OnUpButtonClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnUpButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnUpButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag counts as unknown here, so whatever the body holds lands in unknownFields
        // untouched.
        override fun decode(reader: ProtoReader): OnUpButtonClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnUpButtonClicked(
            unknownFields = unknownFields
          )
        }

        // Dropping unknownFields leaves nothing behind, so a redacted instance equals a freshly
        // built empty one.
        override fun redact(value: OnUpButtonClicked): OnUpButtonClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnUpButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
  }

  /**
   * Carries the email entered before next was clicked; null means tag 1 was absent, which differs
   * from an empty string.
   */
  class OnNextClicked constructor(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
    )
    val email: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnNextClicked, OnNextClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.email = email
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnNextClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (email != other.email) return false
      return true
    }

    /**
     * The hash is cached in super.hashCode, and 0 means not yet computed, so a hash that really
     * comes out as 0 is recomputed on every call. With a null email it is hash(unknownFields) * 37
     * + 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (email?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * The email goes through sanitize before it is printed, and a null email prints as
     * "OnNextClicked{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (email != null) result += """email=${sanitize(email)}"""
      return result.joinToString(prefix = "OnNextClicked{", separator = ", ", postfix = "}")
    }

    fun copy(email: String? = this.email, unknownFields: ByteString = this.unknownFields):
        OnNextClicked = OnNextClicked(email, unknownFields)

    class Builder : Message.Builder<OnNextClicked, Builder>() {
      @JvmField
      var email: String? = null

      fun email(email: String?): Builder {
        this.email = email
        return this
      }

      override fun build(): OnNextClicked = OnNextClicked(
          email = email,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<OnNextClicked> = object : ProtoAdapter<OnNextClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnNextClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse.OnNextClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/card_on_file_email_display.proto"
      ) {
        override fun encodedSize(value: OnNextClicked): Int {
          var size = value.unknownFields.size
          // encodedSizeWithTag returns 0 for a null email, so a message with no email and no
          // unknown bytes sizes to 0.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
          return size
        }

        // Forward order: field 1 comes first and the preserved unknown bytes come last.
        override fun encode(writer: ProtoWriter, value: OnNextClicked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output back to front, so the calls run in the opposite
        // order to produce the same bytes as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: OnNextClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
        }

        // If tag 1 appears more than once, each read overwrites email, so the last value wins.
        override fun decode(reader: ProtoReader): OnNextClicked {
          var email: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> email = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnNextClicked(
            email = email,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared here; email is kept unchanged.
        override fun redact(value: OnNextClicked): OnNextClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnNextClicked> = AndroidMessage.newCreator(ADAPTER)

      inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
  }

  /**
   * The nested messages are handed to the builder by reference, and unknownFields are copied so
   * that build() reproduces an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_up_button_clicked = on_up_button_clicked
    builder.on_next_clicked = on_next_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFileEmailDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_up_button_clicked != other.on_up_button_clicked) return false
    if (on_next_clicked != other.on_next_clicked) return false
    return true
  }

  /**
   * Cached the same way as OnNextClicked, combining as ((hash(unknownFields) * 37 + hash(up)) * 37
   * + hash(next)), where a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_up_button_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_next_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null events are left out, and each nested event prints through its own toString, so the email
   * inside on_next_clicked is still sanitized.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_up_button_clicked != null) result += """on_up_button_clicked=$on_up_button_clicked"""
    if (on_next_clicked != null) result += """on_next_clicked=$on_next_clicked"""
    return result.joinToString(prefix = "CardOnFileEmailDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    on_up_button_clicked: OnUpButtonClicked? = this.on_up_button_clicked,
    on_next_clicked: OnNextClicked? = this.on_next_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CardOnFileEmailDisplayResponse = CardOnFileEmailDisplayResponse(
    on_up_button_clicked,
    on_next_clicked,
    unknownFields
  )

  /**
   * A mutable holder whose fields start as null; build() snapshots them together with any unknown
   * fields gathered so far.
   */
  class Builder : Message.Builder<CardOnFileEmailDisplayResponse, Builder>() {
    @JvmField
    var on_up_button_clicked: OnUpButtonClicked? = null

    @JvmField
    var on_next_clicked: OnNextClicked? = null

    fun on_up_button_clicked(on_up_button_clicked: OnUpButtonClicked?): Builder {
      this.on_up_button_clicked = on_up_button_clicked
      return this
    }

    fun on_next_clicked(on_next_clicked: OnNextClicked?): Builder {
      this.on_next_clicked = on_next_clicked
      return this
    }

    override fun build(): CardOnFileEmailDisplayResponse = CardOnFileEmailDisplayResponse(
        on_up_button_clicked = on_up_button_clicked,
        on_next_clicked = on_next_clicked,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CardOnFileEmailDisplayResponse> = object :
        ProtoAdapter<CardOnFileEmailDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardOnFileEmailDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFileEmailDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/card_on_file_email_display.proto"
    ) {
      // Null nested fields add 0, so an empty response costs only its unknown bytes.
      override fun encodedSize(value: CardOnFileEmailDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnUpButtonClicked.ADAPTER.encodedSizeWithTag(1, value.on_up_button_clicked)
        size += OnNextClicked.ADAPTER.encodedSizeWithTag(2, value.on_next_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardOnFileEmailDisplayResponse) {
        OnUpButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_up_button_clicked)
        OnNextClicked.ADAPTER.encodeWithTag(writer, 2, value.on_next_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse: the unknown bytes first, then tag 2, then tag 1, so that the final
      // bytes read as tag 1, tag 2, unknown, just as the forward encoder writes them.
      override fun encode(writer: ReverseProtoWriter, value: CardOnFileEmailDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnNextClicked.ADAPTER.encodeWithTag(writer, 2, value.on_next_clicked)
        OnUpButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_up_button_clicked)
      }

      // Tags 1 and 2 are handed to the nested adapters. A repeated tag replaces the earlier value
      // instead of merging with it, and any other tag is kept in unknownFields.
      override fun decode(reader: ProtoReader): CardOnFileEmailDisplayResponse {
        var on_up_button_clicked: OnUpButtonClicked? = null
        var on_next_clicked: OnNextClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_up_button_clicked = OnUpButtonClicked.ADAPTER.decode(reader)
            2 -> on_next_clicked = OnNextClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardOnFileEmailDisplayResponse(
          on_up_button_clicked = on_up_button_clicked,
          on_next_clicked = on_next_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested event with its own adapter and clears this level's
      // unknownFields, so nested unknown bytes are dropped too.
      override fun redact(value: CardOnFileEmailDisplayResponse): CardOnFileEmailDisplayResponse =
          value.copy(
        on_up_button_clicked = value.on_up_button_clicked?.let(OnUpButtonClicked.ADAPTER::redact),
        on_next_clicked = value.on_next_clicked?.let(OnNextClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android parcel the message by running it through ADAPTER's encoding and decoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardOnFileEmailDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the block against a fresh Builder and then builds it, for example build {
     * on_next_clicked(OnNextClicked(email = "x")) }.
     */
    inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
  }
}
