/*
 * Holds a proto2 message, built on Wire's AndroidMessage, that carries up to three optional nested
 * events for a customer information display: one with no fields of its own and two that each
 * require a CustomerInformation. Each message class pairs an immutable value, a mutable Builder
 * and a companion ADAPTER. Encoding, decoding, parceling through CREATOR and redaction all run
 * through that ADAPTER, and the outer adapter hands each nested field to the nested class's own
 * adapter. Decoding keeps any tag it does not know as raw unknownFields bytes, which are written
 * back after the known fields, so data from a newer schema survives a decode and re-encode.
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
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

/**
 * The three fields are independent nullable values, so a response can carry none, one or several
 * of the events at once; unknownFields defaults to empty for messages made in code.
 */
public class CustomerInformationDisplayResponse(
  on_buyer_is_typing: OnBuyerIsTyping? = null,
  on_birthday_field_focused: OnBirthdayFieldFocused? = null,
  on_done_button_clicked: OnDoneButtonClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CustomerInformationDisplayResponse, CustomerInformationDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The ${'$'} escape puts a literal dollar sign into the string, so the adapter reference uses
   * the JVM binary name of the nested class followed by its companion ADAPTER; schemaIndex gives
   * the field's position in schema order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CustomerInformationDisplayResponse${'$'}OnBuyerIsTyping#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val on_buyer_is_typing: OnBuyerIsTyping? = on_buyer_is_typing

  @field:WireField(
    tag = 2,
    adapter =
        "com.squareup.x2.bran.api.CustomerInformationDisplayResponse${'$'}OnBirthdayFieldFocused#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val on_birthday_field_focused: OnBirthdayFieldFocused? = on_birthday_field_focused

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CustomerInformationDisplayResponse${'$'}OnDoneButtonClicked#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val on_done_button_clicked: OnDoneButtonClicked? = on_done_button_clicked

  /**
   * Copies every field, including unknownFields, into a fresh Builder, so newBuilder().build()
   * gives an equal message; later builder changes cannot touch this instance because its fields
   * are vals.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_buyer_is_typing = on_buyer_is_typing
    builder.on_birthday_field_focused = on_birthday_field_focused
    builder.on_done_button_clicked = on_done_button_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, then each event by its own equals, so two messages that
   * differ only in unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformationDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_buyer_is_typing != other.on_buyer_is_typing) return false
    if (on_birthday_field_focused != other.on_birthday_field_focused) return false
    if (on_done_button_clicked != other.on_done_button_clicked) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a hash that
   * really works out to 0 is just recomputed on each call. Example: if unknownFields hashes to 1
   * and only on_buyer_is_typing is set with hash 2, the steps give 1*37+2 = 39, then 39*37+0 =
   * 1443, then 1443*37+0 = 53391.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_buyer_is_typing?.hashCode() ?: 0)
      result = result * 37 + (on_birthday_field_focused?.hashCode() ?: 0)
      result = result * 37 + (on_done_button_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with nothing set prints as
   * CustomerInformationDisplayResponse{}; unknownFields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_buyer_is_typing != null) result += """on_buyer_is_typing=$on_buyer_is_typing"""
    if (on_birthday_field_focused != null)
        result += """on_birthday_field_focused=$on_birthday_field_focused"""
    if (on_done_button_clicked != null) result += """on_done_button_clicked=$on_done_button_clicked"""
    return result.joinToString(prefix = "CustomerInformationDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(on_done_button_clicked = null) keeps
   * the other two events and the unknown bytes unchanged.
   */
  public fun copy(
    on_buyer_is_typing: OnBuyerIsTyping? = this.on_buyer_is_typing,
    on_birthday_field_focused: OnBirthdayFieldFocused? = this.on_birthday_field_focused,
    on_done_button_clicked: OnDoneButtonClicked? = this.on_done_button_clicked,
    unknownFields: ByteString = this.unknownFields,
  ): CustomerInformationDisplayResponse = CustomerInformationDisplayResponse(on_buyer_is_typing,
      on_birthday_field_focused, on_done_button_clicked, unknownFields)

  /**
   * Mutable counterpart for assembling a message step by step; unlike the builders of the two
   * events that carry customer information, build() here never throws because no field is
   * required.
   */
  public class Builder :
      Message.Builder<CustomerInformationDisplayResponse, Builder>() {
    @JvmField
    public var on_buyer_is_typing: OnBuyerIsTyping? = null

    @JvmField
    public var on_birthday_field_focused: OnBirthdayFieldFocused? = null

    @JvmField
    public var on_done_button_clicked: OnDoneButtonClicked? = null

    // Each setter returns the same builder so calls can be chained; passing null clears the field.
    public fun on_buyer_is_typing(on_buyer_is_typing: OnBuyerIsTyping?): Builder {
      this.on_buyer_is_typing = on_buyer_is_typing
      return this
    }

    public fun on_birthday_field_focused(on_birthday_field_focused: OnBirthdayFieldFocused?):
        Builder {
      this.on_birthday_field_focused = on_birthday_field_focused
      return this
    }

    public fun on_done_button_clicked(on_done_button_clicked: OnDoneButtonClicked?): Builder {
      this.on_done_button_clicked = on_done_button_clicked
      return this
    }

    // buildUnknownFields() returns whatever was added through addUnknownFields, which is how
    // newBuilder carries the unknown bytes of an existing message across.
    public override fun build(): CustomerInformationDisplayResponse =
        CustomerInformationDisplayResponse(on_buyer_is_typing, on_birthday_field_focused,
        on_done_button_clicked, buildUnknownFields())
  }

  /**
   * Event with no declared fields, so its presence in the outer message is the whole signal; any
   * bytes found inside it on the wire end up in unknownFields.
   */
  public class OnBuyerIsTyping(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OnBuyerIsTyping, OnBuyerIsTyping.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * With no declared fields, two instances are equal exactly when their unknown bytes match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerIsTyping) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other classes here, the hash is not cached; it is just the hash of the unknown
     * bytes.
     */
    public override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    /**
     * The list never gets an entry, so this always returns OnBuyerIsTyping{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnBuyerIsTyping{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnBuyerIsTyping =
        OnBuyerIsTyping(unknownFields)

    /**
     * build() cannot fail, as there is no required field to check.
     */
    public class Builder : Message.Builder<OnBuyerIsTyping, Builder>() {
      public override fun build(): OnBuyerIsTyping = OnBuyerIsTyping(buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Length-delimited adapter tying the class to its type URL, proto2 syntax and source .proto
       * path; the null argument is the identity value, which message types do not have.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OnBuyerIsTyping> =
          object : ProtoAdapter<OnBuyerIsTyping>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerIsTyping::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayResponse.OnBuyerIsTyping", 
        PROTO_2, 
        null, 
        "displays/customer_information_display.proto"
      ) {
        // The encoded body is only the preserved unknown bytes, so an instance decoded from an
        // empty body encodes to 0 bytes; as field 1 of the outer message it then costs 2 bytes,
        // one for the key (1 << 3 | 2 = 10) and one for the zero length.
        public override fun encodedSize(`value`: OnBuyerIsTyping): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnBuyerIsTyping): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output back to front, but with a single item the result
        // matches the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: OnBuyerIsTyping): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): OnBuyerIsTyping {
          // forEachTag reads each tag of the body, passes it to the lambda and returns the bytes
          // of every field handed to readUnknownField; here every tag takes that path.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerIsTyping(
            unknownFields = unknownFields
          )
        }

        // Redaction drops the unknown bytes, leaving an empty event.
        public override fun redact(`value`: OnBuyerIsTyping): OnBuyerIsTyping =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator built from ADAPTER, so putting the event in a Parcel and reading it
       * back goes through the proto encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<OnBuyerIsTyping> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Builder DSL: runs body on a fresh Builder, then builds; OnBuyerIsTyping.build { } yields
       * an empty event.
       */
      public inline fun build(body: Builder.() -> Unit): OnBuyerIsTyping {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Event carrying a CustomerInformation that must be present; the constructor parameter is
   * non-null, so direct construction cannot omit it, while the Builder and the decoder check it at
   * runtime.
   */
  public class OnBirthdayFieldFocused(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CustomerInformation#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    public val customer_information: CustomerInformation,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OnBirthdayFieldFocused, OnBirthdayFieldFocused.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.customer_information = customer_information
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBirthdayFieldFocused) return false
      if (unknownFields != other.unknownFields) return false
      if (customer_information != other.customer_information) return false
      return true
    }

    /**
     * Same caching scheme as the outer hashCode, over the unknown bytes and the single required
     * field, which needs no null guard.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + customer_information.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The required field is always printed, so the output is never just the bare braces.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """customer_information=$customer_information"""
      return result.joinToString(prefix = "OnBirthdayFieldFocused{", separator = ", ", postfix = "}")
    }

    public fun copy(
      customer_information: CustomerInformation = this.customer_information,
      unknownFields: ByteString = this.unknownFields,
    ): OnBirthdayFieldFocused = OnBirthdayFieldFocused(customer_information, unknownFields)

    /**
     * The builder's field is nullable so it can start empty; the requirement is enforced only when
     * build() runs.
     */
    public class Builder :
        Message.Builder<OnBirthdayFieldFocused, Builder>() {
      @JvmField
      public var customer_information: CustomerInformation? = null

      public fun customer_information(customer_information: CustomerInformation?): Builder {
        this.customer_information = customer_information
        return this
      }

      public override fun build(): OnBirthdayFieldFocused {
        // If customer_information was never set, this throws the exception made by
        // missingRequiredFields naming the field, rather than creating a message with a null
        // required value; the local val shadows the property with its non-null value.
        val customer_information = customer_information ?: throw
            missingRequiredFields(customer_information, "customer_information")
        return OnBirthdayFieldFocused(customer_information,
            buildUnknownFields())
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<OnBirthdayFieldFocused> =
          object : ProtoAdapter<OnBirthdayFieldFocused>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBirthdayFieldFocused::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayResponse.OnBirthdayFieldFocused", 
        PROTO_2, 
        null, 
        "displays/customer_information_display.proto"
      ) {
        // Size is the unknown bytes plus field 1 with its key and length prefix, as sized by
        // CustomerInformation.ADAPTER.
        public override fun encodedSize(`value`: OnBirthdayFieldFocused): Int {
          var size = value.unknownFields.size
          size += CustomerInformation.ADAPTER.encodedSizeWithTag(1, value.customer_information)
          return size
        }

        // Forward order: the known field first, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: OnBirthdayFieldFocused): Unit {
          CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_information)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its output from the end, so writing the unknown bytes first and
        // field 1 last gives the same byte order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: OnBirthdayFieldFocused):
            Unit {
          writer.writeBytes(value.unknownFields)
          CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_information)
        }

        public override fun decode(reader: ProtoReader): OnBirthdayFieldFocused {
          // Stays null until tag 1 is read; if tag 1 appears more than once, the last value read
          // replaces the earlier ones.
          var customer_information: CustomerInformation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // CustomerInformation.ADAPTER reads the nested length-delimited body; anything it
              // throws aborts this decode.
              1 -> customer_information = CustomerInformation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A body without tag 1 fails here with the missingRequiredFields exception instead of
          // yielding a message with a null field.
          return OnBirthdayFieldFocused(
            customer_information = customer_information ?: throw
                missingRequiredFields(customer_information, "customer_information"),
            unknownFields = unknownFields
          )
        }

        // The nested CustomerInformation is redacted by its own adapter; the field itself stays
        // because it is required.
        public override fun redact(`value`: OnBirthdayFieldFocused): OnBirthdayFieldFocused =
            value.copy(
          customer_information = CustomerInformation.ADAPTER.redact(value.customer_information),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnBirthdayFieldFocused> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Because build() checks the required field, a body that never sets customer_information
       * makes this throw.
       */
      public inline fun build(body: Builder.() -> Unit): OnBirthdayFieldFocused {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Same shape and rules as OnBirthdayFieldFocused, a required CustomerInformation on tag 1, but a
   * distinct type with its own type URL, so equals never matches across the two event kinds even
   * when the customer information is the same.
   */
  public class OnDoneButtonClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CustomerInformation#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    public val customer_information: CustomerInformation,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OnDoneButtonClicked, OnDoneButtonClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.customer_information = customer_information
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (customer_information != other.customer_information) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + customer_information.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """customer_information=$customer_information"""
      return result.joinToString(prefix = "OnDoneButtonClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(
      customer_information: CustomerInformation = this.customer_information,
      unknownFields: ByteString = this.unknownFields,
    ): OnDoneButtonClicked = OnDoneButtonClicked(customer_information, unknownFields)

    public class Builder : Message.Builder<OnDoneButtonClicked,
        Builder>() {
      @JvmField
      public var customer_information: CustomerInformation? = null

      public fun customer_information(customer_information: CustomerInformation?): Builder {
        this.customer_information = customer_information
        return this
      }

      // Throws the missingRequiredFields exception when customer_information was not set, just as
      // the birthday event's builder does.
      public override fun build(): OnDoneButtonClicked {
        val customer_information = customer_information ?: throw
            missingRequiredFields(customer_information, "customer_information")
        return OnDoneButtonClicked(customer_information,
            buildUnknownFields())
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<OnDoneButtonClicked> =
          object : ProtoAdapter<OnDoneButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDoneButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayResponse.OnDoneButtonClicked", 
        PROTO_2, 
        null, 
        "displays/customer_information_display.proto"
      ) {
        public override fun encodedSize(`value`: OnDoneButtonClicked): Int {
          var size = value.unknownFields.size
          size += CustomerInformation.ADAPTER.encodedSizeWithTag(1, value.customer_information)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnDoneButtonClicked): Unit {
          CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_information)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: OnDoneButtonClicked): Unit {
          writer.writeBytes(value.unknownFields)
          CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_information)
        }

        public override fun decode(reader: ProtoReader): OnDoneButtonClicked {
          var customer_information: CustomerInformation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the earlier value; other tags are kept as unknown
              // bytes.
              1 -> customer_information = CustomerInformation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Missing tag 1 makes the decode fail here rather than produce an event without customer
          // information.
          return OnDoneButtonClicked(
            customer_information = customer_information ?: throw
                missingRequiredFields(customer_information, "customer_information"),
            unknownFields = unknownFields
          )
        }

        // Redacts the nested customer information through its adapter and drops the unknown bytes;
        // the required field is kept.
        public override fun redact(`value`: OnDoneButtonClicked): OnDoneButtonClicked =
            value.copy(
          customer_information = CustomerInformation.ADAPTER.redact(value.customer_information),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnDoneButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      public inline fun build(body: Builder.() -> Unit): OnDoneButtonClicked {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Outer adapter: each field is sized, written, read and redacted by the matching nested
     * adapter, so changes to a nested event's wire format need no change here.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CustomerInformationDisplayResponse> =
        object : ProtoAdapter<CustomerInformationDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerInformationDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/customer_information_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so only events that are set add to the
      // size; an empty OnBuyerIsTyping alone gives 2.
      public override fun encodedSize(`value`: CustomerInformationDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnBuyerIsTyping.ADAPTER.encodedSizeWithTag(1, value.on_buyer_is_typing)
        size += OnBirthdayFieldFocused.ADAPTER.encodedSizeWithTag(2,
            value.on_birthday_field_focused)
        size += OnDoneButtonClicked.ADAPTER.encodedSizeWithTag(3, value.on_done_button_clicked)
        return size
      }

      // encodeWithTag writes nothing for a null value, so absent events are simply omitted; fields
      // go out in tag order 1, 2, 3, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: CustomerInformationDisplayResponse):
          Unit {
        OnBuyerIsTyping.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_is_typing)
        OnBirthdayFieldFocused.ADAPTER.encodeWithTag(writer, 2, value.on_birthday_field_focused)
        OnDoneButtonClicked.ADAPTER.encodeWithTag(writer, 3, value.on_done_button_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in the reverse of the forward encode (unknown bytes, then 3, 2, 1) because
      // the writer prepends, which yields the same final byte order.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: CustomerInformationDisplayResponse): Unit {
        writer.writeBytes(value.unknownFields)
        OnDoneButtonClicked.ADAPTER.encodeWithTag(writer, 3, value.on_done_button_clicked)
        OnBirthdayFieldFocused.ADAPTER.encodeWithTag(writer, 2, value.on_birthday_field_focused)
        OnBuyerIsTyping.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_is_typing)
      }

      public override fun decode(reader: ProtoReader): CustomerInformationDisplayResponse {
        var on_buyer_is_typing: OnBuyerIsTyping? = null
        var on_birthday_field_focused: OnBirthdayFieldFocused? = null
        var on_done_button_clicked: OnDoneButtonClicked? = null
        // Each known tag is decoded by its nested adapter; a nested event lacking its required
        // customer information throws and aborts the whole response decode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_buyer_is_typing = OnBuyerIsTyping.ADAPTER.decode(reader)
            2 -> on_birthday_field_focused = OnBirthdayFieldFocused.ADAPTER.decode(reader)
            3 -> on_done_button_clicked = OnDoneButtonClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Events that never appeared stay null; this level has no required-field check.
        return CustomerInformationDisplayResponse(
          on_buyer_is_typing = on_buyer_is_typing,
          on_birthday_field_focused = on_birthday_field_focused,
          on_done_button_clicked = on_done_button_clicked,
          unknownFields = unknownFields
        )
      }

      // Each present event is redacted with its own adapter, null events stay null, and the outer
      // unknown bytes are dropped as well.
      public override fun redact(`value`: CustomerInformationDisplayResponse):
          CustomerInformationDisplayResponse = value.copy(
        on_buyer_is_typing = value.on_buyer_is_typing?.let(OnBuyerIsTyping.ADAPTER::redact),
        on_birthday_field_focused = value.on_birthday_field_focused?.let(OnBirthdayFieldFocused.ADAPTER::redact),
        on_done_button_clicked = value.on_done_button_clicked?.let(OnDoneButtonClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator backed by ADAPTER, so a parceled response is its proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CustomerInformationDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Builder DSL; CustomerInformationDisplayResponse.build {
     * on_buyer_is_typing(OnBuyerIsTyping()) } gives a response with only tag 1 set.
     */
    public inline fun build(body: Builder.() -> Unit): CustomerInformationDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
