/*
 * Defines a protobuf (proto2) response message that carries up to two optional nested messages,
 * OnCancelButtonClicked (tag 1) and OnTimeout (tag 2), neither of which declares any fields of its
 * own. The companion ADAPTER turns messages into bytes and back by handing each field to the
 * nested type's adapter. Any tag it does not recognise is kept as raw bytes in unknownFields, so
 * those bytes are written out again on the next encode. CREATOR reuses the same adapter to make
 * every type Parcelable. Instances are immutable, and copy or a Builder is how a changed message
 * is made.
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
import okio.ByteString

/**
 * Each field is nullable and set independently of the other, so a message may hold neither, one or
 * both; unknownFields holds the raw bytes of unrecognised tags.
 */
class ErrorHudDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.ErrorHudDisplayResponse${'$'}OnCancelButtonClicked#ADAPTER",
      schemaIndex = 0
  )
  val on_cancel_button_clicked: OnCancelButtonClicked? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.ErrorHudDisplayResponse${'$'}OnTimeout#ADAPTER",
      schemaIndex = 1
  )
  val on_timeout: OnTimeout? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ErrorHudDisplayResponse, ErrorHudDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder also gets the unknown bytes, so calling build() on it straight away returns a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_button_clicked = on_cancel_button_clicked
    builder.on_timeout = on_timeout
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes take part in equality, so two messages with the same fields but different
   * unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ErrorHudDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_button_clicked != other.on_cancel_button_clicked) return false
    if (on_timeout != other.on_timeout) return false
    return true
  }

  /**
   * A stored value of 0 means not computed yet. A message whose real hash is 0 is recomputed on
   * every call, which gives the same answer. Null fields add 0; for example, both fields null
   * gives unknownFields.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_cancel_button_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_timeout?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out and unknown bytes are never printed; with both fields null the result
   * is "ErrorHudDisplayResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_button_clicked != null) result += """on_cancel_button_clicked=$on_cancel_button_clicked"""
    if (on_timeout != null) result += """on_timeout=$on_timeout"""
    return result.joinToString(prefix = "ErrorHudDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_timeout = null) keeps the other field
   * and the unknown bytes and clears only on_timeout.
   */
  fun copy(
    on_cancel_button_clicked: OnCancelButtonClicked? = this.on_cancel_button_clicked,
    on_timeout: OnTimeout? = this.on_timeout,
    unknownFields: ByteString = this.unknownFields
  ): ErrorHudDisplayResponse = ErrorHudDisplayResponse(on_cancel_button_clicked, on_timeout,
      unknownFields)

  class Builder : Message.Builder<ErrorHudDisplayResponse, Builder>() {
    @JvmField
    var on_cancel_button_clicked: OnCancelButtonClicked? = null

    @JvmField
    var on_timeout: OnTimeout? = null

    fun on_cancel_button_clicked(on_cancel_button_clicked: OnCancelButtonClicked?): Builder {
      this.on_cancel_button_clicked = on_cancel_button_clicked
      return this
    }

    fun on_timeout(on_timeout: OnTimeout?): Builder {
      this.on_timeout = on_timeout
      return this
    }

    override fun build(): ErrorHudDisplayResponse = ErrorHudDisplayResponse(on_cancel_button_clicked,
        on_timeout, buildUnknownFields())
  }

  /**
   * Declares no fields, so its content is only unknownFields; the parent conveys the event by
   * whether this field is non-null.
   */
  class OnCancelButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelButtonClicked, OnCancelButtonClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, because the only input is the unknown bytes' own hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      return "OnCancelButtonClicked{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelButtonClicked =
        OnCancelButtonClicked(unknownFields)

    class Builder : Message.Builder<OnCancelButtonClicked, Builder>() {
      override fun build(): OnCancelButtonClicked = OnCancelButtonClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelButtonClicked> = object :
          ProtoAdapter<OnCancelButtonClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnCancelButtonClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ErrorHudDisplayResponse.OnCancelButtonClicked", 
          Syntax.PROTO_2, 
          null, 
          "displays/error_hud_display.proto"
      ) {
        // With no declared fields the size is just the unknown bytes, which is 0 for an instance
        // built from defaults.
        override fun encodedSize(value: OnCancelButtonClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnCancelButtonClicked {
          // Every tag is sent to readUnknownField, so any data inside this message is kept rather
          // than dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCancelButtonClicked(
            unknownFields = unknownFields
          )
        }

        // With the unknown bytes removed, a redacted instance encodes to zero bytes.
        override fun redact(value: OnCancelButtonClicked): OnCancelButtonClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Applies the lambda to a new Builder and builds the result, e.g.
       * OnCancelButtonClicked.build { }.
       */
      fun build(body: Builder.() -> Unit): OnCancelButtonClicked = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same shape and encoding as OnCancelButtonClicked; only its type URL and its tag in the
   * parent (2) differ.
   */
  class OnTimeout(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnTimeout, OnTimeout.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnTimeout) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      return "OnTimeout{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnTimeout =
        OnTimeout(unknownFields)

    class Builder : Message.Builder<OnTimeout, Builder>() {
      override fun build(): OnTimeout = OnTimeout(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnTimeout> = object : ProtoAdapter<OnTimeout>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnTimeout::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ErrorHudDisplayResponse.OnTimeout", 
          Syntax.PROTO_2, 
          null, 
          "displays/error_hud_display.proto"
      ) {
        override fun encodedSize(value: OnTimeout): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnTimeout) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnTimeout) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every nested tag as unknown bytes, as OnCancelButtonClicked does.
        override fun decode(reader: ProtoReader): OnTimeout {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnTimeout(
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes, which leaves an empty OnTimeout.
        override fun redact(value: OnTimeout): OnTimeout = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnTimeout> = AndroidMessage.newCreator(ADAPTER)

      fun build(body: Builder.() -> Unit): OnTimeout = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorHudDisplayResponse> = object : ProtoAdapter<ErrorHudDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        ErrorHudDisplayResponse::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ErrorHudDisplayResponse", 
        Syntax.PROTO_2, 
        null, 
        "displays/error_hud_display.proto"
    ) {
      // encodedSizeWithTag adds 0 for a null value; e.g. on_timeout set to an empty OnTimeout, the
      // other field null and no unknown bytes gives 1 key byte plus 1 length byte plus 0, which is
      // 2.
      override fun encodedSize(value: ErrorHudDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCancelButtonClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_button_clicked)
        size += OnTimeout.ADAPTER.encodedSizeWithTag(2, value.on_timeout)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes; encodeWithTag writes nothing for a null
      // field.
      override fun encode(writer: ProtoWriter, value: ErrorHudDisplayResponse) {
        OnCancelButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_button_clicked)
        OnTimeout.ADAPTER.encodeWithTag(writer, 2, value.on_timeout)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
      // opposite order to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ErrorHudDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnTimeout.ADAPTER.encodeWithTag(writer, 2, value.on_timeout)
        OnCancelButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_button_clicked)
      }

      override fun decode(reader: ProtoReader): ErrorHudDisplayResponse {
        var on_cancel_button_clicked: OnCancelButtonClicked? = null
        var on_timeout: OnTimeout? = null
        // If a tag appears more than once, the last value read replaces earlier ones; unrecognised
        // tags are collected into the ByteString that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_button_clicked = OnCancelButtonClicked.ADAPTER.decode(reader)
            2 -> on_timeout = OnTimeout.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ErrorHudDisplayResponse(
          on_cancel_button_clicked = on_cancel_button_clicked,
          on_timeout = on_timeout,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message with its own adapter and clears unknown bytes at
      // every level; null fields stay null.
      override fun redact(value: ErrorHudDisplayResponse): ErrorHudDisplayResponse = value.copy(
        on_cancel_button_clicked = value.on_cancel_button_clicked?.let(OnCancelButtonClicked.ADAPTER::redact),
        on_timeout = value.on_timeout?.let(OnTimeout.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled message carries the same bytes, unknown fields
     * included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorHudDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Lets callers write ErrorHudDisplayResponse.build { on_timeout = OnTimeout() }, setting
     * Builder fields inside the lambda.
     */
    fun build(body: Builder.() -> Unit): ErrorHudDisplayResponse = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
