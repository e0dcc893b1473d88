/*
 * Models the events a payment prompt display sends back as a protocol-buffer message with two
 * optional nested events, a cancel click and a buyer language change, and converts them to and
 * from bytes and Android parcels. Each message type pairs an immutable value class with a mutable
 * Builder and a companion ProtoAdapter. The outer adapter hands each nested field to that type's
 * own ADAPTER under its tag. Unrecognised tags are kept in unknownFields on decode and written
 * back on encode, so they survive a round trip. The only required field is locale_language_tag; if
 * it is missing, both Builder.build and decode throw.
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
 * Events sent back from the payment prompt display.
 */
class PaymentPromptDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.PaymentPromptDisplayResponse\$OnCancelClicked#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val on_cancel_clicked: OnCancelClicked? = null,

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.PaymentPromptDisplayResponse\$OnBuyerLanguageChanged#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentPromptDisplayResponse, PaymentPromptDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field, unknown fields included, into a fresh Builder, so building it again yields
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when their unknown fields and both nested events match; nested
   * events compare through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a message
   * whose hash really is 0 is recomputed on every call. With unknown-field hash h, cancel hash c
   * and no language change, the result is (h*37 + c)*37 + 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out. A message holding only a cancel event prints
   * PaymentPromptDisplayResponse{on_cancel_clicked=OnCancelClicked{}}, and an empty one prints
   * PaymentPromptDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    if (on_buyer_language_changed != null)
        result += """on_buyer_language_changed=$on_buyer_language_changed"""
    return result.joinToString(prefix = """PaymentPromptDisplayResponse{""", separator = """, """,
        postfix = """}""")
  }

  /**
   * Each argument defaults to the current value, so passing only the fields to change gives a new
   * message with the rest, unknown fields included, carried over.
   */
  fun copy(
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    unknownFields: ByteString = this.unknownFields
  ): PaymentPromptDisplayResponse =
      PaymentPromptDisplayResponse(on_cancel_clicked, on_buyer_language_changed, unknownFields)

  /**
   * Mutable staging area for a response. Neither field is required, so build never throws and may
   * produce a message with both events null.
   */
  class Builder :
      Message.Builder<PaymentPromptDisplayResponse, Builder>() {
    @JvmField
    var on_cancel_clicked: OnCancelClicked? = null

    @JvmField
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    // Each setter returns the same builder, so calls can be chained before build.
    fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    // buildUnknownFields gathers bytes added through addUnknownFields, such as those copied in by
    // newBuilder.
    override fun build(): PaymentPromptDisplayResponse = PaymentPromptDisplayResponse(
        on_cancel_clicked = on_cancel_clicked, on_buyer_language_changed =
        on_buyer_language_changed, unknownFields = buildUnknownFields())
  }

  /**
   * Carries the buyer's newly chosen locale as a language tag string; the field is required and
   * non-null on the value class.
   */
  class OnBuyerLanguageChanged(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @kotlin.jvm.JvmField
    val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageChanged) return false
      if (unknownFields != other.unknownFields) return false
      if (locale_language_tag != other.locale_language_tag) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Unlike the outer toString, this always prints the tag, since it can never be null here; the
     * value goes through sanitize before joining.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = """OnBuyerLanguageChanged{""", separator = """, """,
          postfix = """}""")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString =
        this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag,
        unknownFields)

    class Builder :
        Message.Builder<OnBuyerLanguageChanged,
            Builder>() {
      // Nullable here although required on the message, so a builder can exist before the tag is
      // set; build enforces the requirement.
      @JvmField
      var locale_language_tag: String? = null

      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      // When no tag was set, this throws the exception built by missingRequiredFields, naming
      // locale_language_tag. Otherwise the tag and any collected unknown fields form the message.
      override fun build(): OnBuyerLanguageChanged {
        val locale_language_tag = this.locale_language_tag
            ?: throw missingRequiredFields(this.locale_language_tag, "locale_language_tag")
        return OnBuyerLanguageChanged(locale_language_tag = locale_language_tag,
            unknownFields = buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object :
          ProtoAdapter<OnBuyerLanguageChanged>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnBuyerLanguageChanged::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.PaymentPromptDisplayResponse.OnBuyerLanguageChanged", 
          Syntax.PROTO_2, 
          null, 
          "displays/payment_prompt_display.proto"
        ) {
        // The size is the unknown-field bytes plus tag 1 with its length-prefixed string; it has
        // to match exactly what encode emits.
        override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
        // forward encode: unknown fields first, then tag 1. The finished bytes come out in the
        // same order.
        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // forEachTag reads every field of this message and returns the unknown ones as bytes. If
        // tag 1 repeats, the last value wins; if it never appears, decoding throws instead of
        // building a message with no tag.
        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerLanguageChanged(locale_language_tag =
              locale_language_tag ?: throw missingRequiredFields(locale_language_tag,
              "locale_language_tag"), unknownFields = unknownFields)
        }

        // Drops unknown fields but keeps locale_language_tag, since that field is not marked for
        // redaction.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Lets Android rebuild the message from a Parcel by way of ADAPTER.
       */
      @kotlin.jvm.JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      /**
       * JvmSynthetic keeps this Kotlin lambda builder out of Java's view. The lambda configures a
       * fresh Builder, and build then enforces the required tag.
       */
      @kotlin.jvm.JvmSynthetic
      inline fun build(body: Builder.() -> Unit): OnBuyerLanguageChanged = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Signals a cancel click by its presence alone. It declares no fields, so only unknown fields
   * can tell two instances apart.
   */
  class OnCancelClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * No caching is used, since the hash is just that of the unknown-field bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnCancelClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    class Builder : Message.Builder<OnCancelClicked, Builder>() {
      override fun build(): OnCancelClicked = OnCancelClicked(unknownFields = buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnCancelClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.PaymentPromptDisplayResponse.OnCancelClicked", 
          Syntax.PROTO_2, 
          null, 
          "displays/payment_prompt_display.proto"
        ) {
        override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnCancelClicked {
          // With no known tags, every field read goes to readUnknownField, so all content lands in
          // unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelClicked(unknownFields = unknownFields)
        }

        override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(unknownFields =
            ByteString.EMPTY)
      }

      @kotlin.jvm.JvmField
      val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      @kotlin.jvm.JvmSynthetic
      inline fun build(body: Builder.() -> Unit): OnCancelClicked = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentPromptDisplayResponse> = object :
        ProtoAdapter<PaymentPromptDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        PaymentPromptDisplayResponse::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PaymentPromptDisplayResponse", 
        Syntax.PROTO_2, 
        null, 
        "displays/payment_prompt_display.proto"
      ) {
      // encodedSizeWithTag adds nothing for a null nested event, so a response with neither event
      // costs only its unknown-field bytes.
      override fun encodedSize(value: PaymentPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_clicked)
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(2,
            value.on_buyer_language_changed)
        return size
      }

      // Fields go out in tag order, 1 then 2, followed by unknown fields; encodeWithTag skips null
      // events.
      override fun encode(writer: ProtoWriter, value: PaymentPromptDisplayResponse) {
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 2, value.on_buyer_language_changed)
        writer.writeBytes(value.unknownFields)
      }

      // Runs opposite to the forward encode (unknown fields, tag 2, tag 1) because
      // ReverseProtoWriter writes back to front, which leaves tag 1 first in the finished bytes.
      override fun encode(writer: ReverseProtoWriter, value: PaymentPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 2, value.on_buyer_language_changed)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_clicked)
      }

      // Both events start null and stay null unless their tag appears. A repeated tag replaces the
      // earlier value rather than merging with it, and unknown tags are kept.
      override fun decode(reader: ProtoReader): PaymentPromptDisplayResponse {
        var on_cancel_clicked: OnCancelClicked? = null
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            2 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentPromptDisplayResponse(on_cancel_clicked = on_cancel_clicked,
            on_buyer_language_changed = on_buyer_language_changed, unknownFields = unknownFields)
      }

      // Each nested event that is present is redacted through its own adapter, and unknown fields
      // are cleared at every level.
      override fun redact(value: PaymentPromptDisplayResponse): PaymentPromptDisplayResponse =
          value.copy(on_cancel_clicked = value.on_cancel_clicked?.let { OnCancelClicked.ADAPTER.redact(it) },
          on_buyer_language_changed = value.on_buyer_language_changed?.let {
            OnBuyerLanguageChanged.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
    }

    @kotlin.jvm.JvmField
    val CREATOR: Parcelable.Creator<PaymentPromptDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin-only shortcut: the lambda configures a new Builder, which is then built.
     */
    @kotlin.jvm.JvmSynthetic
    inline fun build(body: Builder.() -> Unit): PaymentPromptDisplayResponse =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
