/*
 * Defines a proto2 message, and the Wire adapters for it, that has three optional sub-message
 * fields: a cancel event, a done event holding a phone number, and an opt-out-of-ads event. Each
 * class keeps its data in immutable fields plus the unknown-field bytes it was decoded with. Each
 * companion ADAPTER handles sizing, forward and reverse encoding, decoding and redaction. The
 * outer adapter hands each field to the nested class's ADAPTER under tags 1, 2 and 3, so a change
 * to a nested adapter also changes the outer wire form. Builders, copy and the build DSL create or
 * alter instances, and CREATOR sends each message through an Android Parcel using the same
 * adapter.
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
 * Nothing forces the three fields to be exclusive, so any mix, including all null, encodes and
 * decodes. unknownFields holds the bytes for tags this class does not declare, so they survive a
 * decode and re-encode round trip.
 */
class ReceiptPhoneInputDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse${'$'}OnCancelClicked#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val on_cancel_clicked: OnCancelClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse${'$'}OnDoneClicked#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val on_done_clicked: OnDoneClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse${'$'}OnOptOutOfAdsClicked#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val on_opt_out_of_ads_clicked: OnOptOutOfAdsClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReceiptPhoneInputDisplayResponse, ReceiptPhoneInputDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it with
   * no changes returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_done_clicked = on_done_clicked
    builder.on_opt_out_of_ads_clicked = on_opt_out_of_ads_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared too, so two messages with the same declared fields but different
   * unknown bytes are not equal. Nested messages are compared by their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReceiptPhoneInputDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_done_clicked != other.on_done_clicked) return false
    if (on_opt_out_of_ads_clicked != other.on_opt_out_of_ads_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
   * that really is 0 is recomputed on every call, which still gives the same answer because every
   * field is an immutable val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so the order of fields matters,
      // and a null field adds 0.
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_done_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_opt_out_of_ads_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with all fields null prints as
   * ReceiptPhoneInputDisplayResponse{}. unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    if (on_done_clicked != null) result += """on_done_clicked=$on_done_clicked"""
    if (on_opt_out_of_ads_clicked != null) result +=
        """on_opt_out_of_ads_clicked=$on_opt_out_of_ads_clicked"""
    return result.joinToString(prefix = "ReceiptPhoneInputDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with any named arguments replaced; arguments left out, including the
   * unknown bytes, are taken from this message.
   */
  fun copy(
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    on_done_clicked: OnDoneClicked? = this.on_done_clicked,
    on_opt_out_of_ads_clicked: OnOptOutOfAdsClicked? = this.on_opt_out_of_ads_clicked,
    unknownFields: ByteString = this.unknownFields
  ): ReceiptPhoneInputDisplayResponse = ReceiptPhoneInputDisplayResponse(on_cancel_clicked,
      on_done_clicked, on_opt_out_of_ads_clicked, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build DSL. Every field may stay null,
   * so build() here has no required-field check.
   */
  class Builder : Message.Builder<ReceiptPhoneInputDisplayResponse, Builder>() {
    @JvmField
    var on_cancel_clicked: OnCancelClicked? = null

    @JvmField
    var on_done_clicked: OnDoneClicked? = null

    @JvmField
    var on_opt_out_of_ads_clicked: OnOptOutOfAdsClicked? = null

    fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    fun on_done_clicked(on_done_clicked: OnDoneClicked?): Builder {
      this.on_done_clicked = on_done_clicked
      return this
    }

    fun on_opt_out_of_ads_clicked(on_opt_out_of_ads_clicked: OnOptOutOfAdsClicked?): Builder {
      this.on_opt_out_of_ads_clicked = on_opt_out_of_ads_clicked
      return this
    }

    // buildUnknownFields gathers the bytes added with addUnknownFields, such as those copied in by
    // newBuilder.
    override fun build(): ReceiptPhoneInputDisplayResponse = ReceiptPhoneInputDisplayResponse(on_cancel_clicked,
        on_done_clicked, on_opt_out_of_ads_clicked, buildUnknownFields())
  }

  /**
   * Message with no declared fields, so only its presence carries meaning. An instance still
   * encodes as a tag with a zero length, so after a decode on_cancel_clicked is non-null rather
   * than null.
   */
  class OnCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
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
     * Not cached like the outer hash, because it only forwards the hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * With no declared fields the list stays empty, so this always returns OnCancelClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCancelClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked = OnCancelClicked(unknownFields)

    /**
     * There are no fields to set, so build only carries over unknown bytes.
     */
    class Builder : Message.Builder<OnCancelClicked, Builder>() {
      override fun build(): OnCancelClicked = OnCancelClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCancelClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse.OnCancelClicked",
        Syntax.PROTO_2,
        null,
        "displays/receipt_phone_input_display.proto"
      ) {
        // The size is only the unknown bytes, so an instance decoded from an empty body sizes to
        // 0.
        override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // There are no declared fields to write, only the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads tags until the end of this message body. Every tag is unknown here, so
        // readUnknownField keeps them all and forEachTag returns them as one ByteString.
        override fun decode(reader: ProtoReader): OnCancelClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnCancelClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction drops the unknown bytes and leaves an empty instance.
        override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support writes the message with ADAPTER and reads it back through the same
       * adapter.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Runs body against a new Builder and then builds it; for example, OnCancelClicked.build { }
       * gives an empty instance.
       */
      fun build(body: Builder.() -> Unit): OnCancelClicked {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * phone_number and from_default are required proto2 fields and phone_number_token is optional.
   * The non-null Kotlin types mirror this, so an instance cannot exist without the two required
   * values.
   */
  class OnDoneClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val phone_number: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
    )
    @JvmField
    val phone_number_token: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    @JvmField
    val from_default: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnDoneClicked, OnDoneClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Puts the required values into the Builder's nullable fields, so build() on the result never
     * fails the missing-field check.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone_number = phone_number
      builder.phone_number_token = phone_number_token
      builder.from_default = from_default
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (phone_number != other.phone_number) return false
      if (phone_number_token != other.phone_number_token) return false
      if (from_default != other.from_default) return false
      return true
    }

    /**
     * Uses the same caching scheme as the outer hashCode. from_default contributes
     * Boolean.hashCode, and a null token adds 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + phone_number.hashCode()
        result = result * 37 + (phone_number_token?.hashCode() ?: 0)
        result = result * 37 + from_default.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The required fields always print, even when the string is empty or the flag is false; the
     * token appears only when non-null. String values go through sanitize before being joined into
     * the brace-and-comma layout.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """phone_number=${sanitize(phone_number)}"""
      if (phone_number_token != null) result += """phone_number_token=${sanitize(phone_number_token)}"""
      result += """from_default=$from_default"""
      return result.joinToString(prefix = "OnDoneClicked{", separator = ", ", postfix = "}")
    }

    fun copy(
      phone_number: String = this.phone_number,
      phone_number_token: String? = this.phone_number_token,
      from_default: Boolean = this.from_default,
      unknownFields: ByteString = this.unknownFields
    ): OnDoneClicked = OnDoneClicked(phone_number, phone_number_token, from_default, unknownFields)

    /**
     * The fields are nullable here so that an unset required value can be told apart from an empty
     * string or false; build() checks for this.
     */
    class Builder : Message.Builder<OnDoneClicked, Builder>() {
      @JvmField
      var phone_number: String? = null

      @JvmField
      var phone_number_token: String? = null

      // Boolean? rather than Boolean, so that a flag that was never set is not mistaken for false.
      @JvmField
      var from_default: Boolean? = null

      fun phone_number(phone_number: String): Builder {
        this.phone_number = phone_number
        return this
      }

      fun phone_number_token(phone_number_token: String?): Builder {
        this.phone_number_token = phone_number_token
        return this
      }

      fun from_default(from_default: Boolean): Builder {
        this.from_default = from_default
        return this
      }

      // Throws from missingRequiredFields when phone_number or from_default was never set;
      // phone_number_token may stay null.
      override fun build(): OnDoneClicked {
        val phone_number = this.phone_number ?: throw missingRequiredFields(this.phone_number,
            "phone_number")
        val from_default = this.from_default ?: throw missingRequiredFields(this.from_default,
            "from_default")
        return OnDoneClicked(
          phone_number = phone_number,
          phone_number_token = phone_number_token,
          from_default = from_default,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnDoneClicked> = object : ProtoAdapter<OnDoneClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnDoneClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse.OnDoneClicked",
        Syntax.PROTO_2,
        null,
        "displays/receipt_phone_input_display.proto"
      ) {
        // Example: phone_number "abc", no token and from_default true gives 1 tag byte + 1 length
        // byte + 3 = 5, then 0 for the null token, then 1 tag byte + 1 value byte = 2, for 7 bytes
        // before any unknown bytes.
        override fun encodedSize(value: OnDoneClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number_token)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.from_default)
          return size
        }

        // Fields are written in tag order with the unknown bytes last; a null token writes
        // nothing.
        override fun encode(writer: ProtoWriter, value: OnDoneClicked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number_token)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.from_default)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backward. The fields are therefore
        // written in reverse here, which gives the same byte order as the forward encode: tag 1,
        // 2, 3, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: OnDoneClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.from_default)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
        }

        // The locals start as null so that a missing required tag can be detected after the loop.
        // If a tag repeats, the later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): OnDoneClicked {
          var phone_number: String? = null
          var phone_number_token: String? = null
          var from_default: Boolean? = null
          // Any tag other than 1, 2 or 3 is kept by readUnknownField and returned here as the
          // unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone_number = ProtoAdapter.STRING.decode(reader)
              2 -> phone_number_token = ProtoAdapter.STRING.decode(reader)
              3 -> from_default = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A body that lacks tag 1 or tag 3 makes decode throw through missingRequiredFields
          // instead of returning a partial message.
          return OnDoneClicked(
            phone_number = phone_number ?: throw missingRequiredFields(phone_number,
                "phone_number"),
            phone_number_token = phone_number_token,
            from_default = from_default ?: throw missingRequiredFields(from_default,
                "from_default"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped. phone_number and phone_number_token are returned as
        // they are, because no field here is marked for redaction.
        override fun redact(value: OnDoneClicked): OnDoneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnDoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): OnDoneClicked {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Field-less message like OnCancelClicked, with the same encoding, decoding and redaction
   * behaviour. Inside the outer message, an empty instance takes tag 3 with a zero length.
   */
  class OnOptOutOfAdsClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnOptOutOfAdsClicked, OnOptOutOfAdsClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnOptOutOfAdsClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnOptOutOfAdsClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnOptOutOfAdsClicked = OnOptOutOfAdsClicked(unknownFields)

    class Builder : Message.Builder<OnOptOutOfAdsClicked, Builder>() {
      override fun build(): OnOptOutOfAdsClicked = OnOptOutOfAdsClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnOptOutOfAdsClicked> = object : ProtoAdapter<OnOptOutOfAdsClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnOptOutOfAdsClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse.OnOptOutOfAdsClicked",
        Syntax.PROTO_2,
        null,
        "displays/receipt_phone_input_display.proto"
      ) {
        override fun encodedSize(value: OnOptOutOfAdsClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnOptOutOfAdsClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnOptOutOfAdsClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown to this message, so all of them end up in unknownFields.
        override fun decode(reader: ProtoReader): OnOptOutOfAdsClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnOptOutOfAdsClicked(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: OnOptOutOfAdsClicked): OnOptOutOfAdsClicked =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnOptOutOfAdsClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): OnOptOutOfAdsClicked {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Adapter for the outer message. LENGTH_DELIMITED means that when it is embedded, it is written
   * as a tag, a length and then this body.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReceiptPhoneInputDisplayResponse> = object : ProtoAdapter<ReceiptPhoneInputDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ReceiptPhoneInputDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/receipt_phone_input_display.proto"
    ) {
      // Sums each present field's tag, length prefix and body, while null fields cost 0. With only
      // on_done_clicked set to the 7-byte example above, this is 1 tag byte + 1 length byte + 7 =
      // 9. An empty OnCancelClicked alone gives 1 + 1 + 0 = 2.
      override fun encodedSize(value: ReceiptPhoneInputDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_clicked)
        size += ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.encodedSizeWithTag(2, value.on_done_clicked)
        size += ReceiptPhoneInputDisplayResponse.OnOptOutOfAdsClicked.ADAPTER.encodedSizeWithTag(3, value.on_opt_out_of_ads_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReceiptPhoneInputDisplayResponse) {
        ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_clicked)
        ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_done_clicked)
        ReceiptPhoneInputDisplayResponse.OnOptOutOfAdsClicked.ADAPTER.encodeWithTag(writer, 3, value.on_opt_out_of_ads_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse for ReverseProtoWriter, which gives the same final order as
      // encode(ProtoWriter): tag 1, 2, 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ReceiptPhoneInputDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ReceiptPhoneInputDisplayResponse.OnOptOutOfAdsClicked.ADAPTER.encodeWithTag(writer, 3, value.on_opt_out_of_ads_clicked)
        ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_done_clicked)
        ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_clicked)
      }

      // A repeated tag replaces the earlier sub-message instead of merging with it, and unknown
      // tags are kept in unknownFields. Errors thrown by a nested decode, such as a missing
      // phone_number, propagate out of this call.
      override fun decode(reader: ProtoReader): ReceiptPhoneInputDisplayResponse {
        var on_cancel_clicked: ReceiptPhoneInputDisplayResponse.OnCancelClicked? = null
        var on_done_clicked: ReceiptPhoneInputDisplayResponse.OnDoneClicked? = null
        var on_opt_out_of_ads_clicked: ReceiptPhoneInputDisplayResponse.OnOptOutOfAdsClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_clicked = ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.decode(reader)
            2 -> on_done_clicked = ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.decode(reader)
            3 -> on_opt_out_of_ads_clicked = ReceiptPhoneInputDisplayResponse.OnOptOutOfAdsClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReceiptPhoneInputDisplayResponse(
          on_cancel_clicked = on_cancel_clicked,
          on_done_clicked = on_done_clicked,
          on_opt_out_of_ads_clicked = on_opt_out_of_ads_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present sub-message with its own adapter and clears this message's unknown
      // bytes; null fields stay null.
      override fun redact(value: ReceiptPhoneInputDisplayResponse): ReceiptPhoneInputDisplayResponse = value.copy(
        on_cancel_clicked = value.on_cancel_clicked?.let(ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER::redact),
        on_done_clicked = value.on_done_clicked?.let(ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER::redact),
        on_opt_out_of_ads_clicked = value.on_opt_out_of_ads_clicked?.let(ReceiptPhoneInputDisplayResponse.OnOptOutOfAdsClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReceiptPhoneInputDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point; for example, build { on_cancel_clicked = OnCancelClicked() } returns a
     * message with only tag 1 set.
     */
    fun build(body: Builder.() -> Unit): ReceiptPhoneInputDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
