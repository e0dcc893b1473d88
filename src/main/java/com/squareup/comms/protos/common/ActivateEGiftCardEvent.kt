/*
 * Represents one event from an e-gift card activation flow as a proto2 message with eight optional
 * sub-events, each its own nested message type, and converts it to and from bytes and Android
 * parcels through the Wire runtime. Each type pairs an immutable value class with a mutable
 * Builder and a companion ADAPTER. Data comes in through a Builder, the build DSL, copy or
 * ADAPTER.decode, and goes out through ADAPTER.encode, toString or the CREATOR parcel path. The
 * outer adapter calls each nested ADAPTER by tag for sizing, encoding, decoding and redaction, so
 * tags 1 to 8 must agree across all four. Four sub-events carry required data and enforce it at
 * build and decode time; the other four carry nothing and signal an event by being present.
 */
package com.squareup.comms.protos.common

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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Holds eight nullable sub-event fields at tags 1 to 8, plus the raw bytes of any fields this
 * schema does not know. Nothing here limits how many are set at once: encode writes every non-null
 * one and decode keeps every one it reads, so the receiving code decides what several set fields
 * mean. A field left null is absent from the encoded bytes, while a present but empty sub-event
 * still costs a few bytes.
 */
public class ActivateEGiftCardEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent${'$'}InitEvent#ADAPTER",
    schemaIndex = 0,
  )
  public val init_event: InitEvent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent${'$'}BackPressed#ADAPTER",
    schemaIndex = 1,
  )
  public val back_pressed: BackPressed? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent${'$'}ExitEntireFlow#ADAPTER",
    schemaIndex = 2,
  )
  public val exit_entire_flow: ExitEntireFlow? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent${'$'}DesignSelected#ADAPTER",
    schemaIndex = 3,
  )
  public val design_selected: DesignSelected? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent${'$'}AmountSelected#ADAPTER",
    schemaIndex = 4,
  )
  public val amount_selected: AmountSelected? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent${'$'}CustomAmount#ADAPTER",
    schemaIndex = 5,
  )
  public val custom_amount: CustomAmount? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent${'$'}EmailSelected#ADAPTER",
    schemaIndex = 6,
  )
  public val email_selected: EmailSelected? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent${'$'}ReturnToSale#ADAPTER",
    schemaIndex = 7,
  )
  public val return_to_sale: ReturnToSale? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ActivateEGiftCardEvent, ActivateEGiftCardEvent.Builder>(ADAPTER, unknownFields) {
  // Hidden from Kotlin so that Kotlin callers use copy or the build DSL instead; Java callers can
  // still reach newBuilder.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.init_event = init_event
    builder.back_pressed = back_pressed
    builder.exit_entire_flow = exit_entire_flow
    builder.design_selected = design_selected
    builder.amount_selected = amount_selected
    builder.custom_amount = custom_amount
    builder.email_selected = email_selected
    builder.return_to_sale = return_to_sale
    // Carrying the unknown bytes into the builder means a newBuilder().build() round trip keeps
    // fields that this schema does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks identity, then type, then unknownFields, then each sub-event through its own equals. A
  // null field and a present empty sub-event are not equal, so back_pressed = null differs from
  // back_pressed = BackPressed().
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateEGiftCardEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (init_event != other.init_event) return false
    if (back_pressed != other.back_pressed) return false
    if (exit_entire_flow != other.exit_entire_flow) return false
    if (design_selected != other.design_selected) return false
    if (amount_selected != other.amount_selected) return false
    if (custom_amount != other.custom_amount) return false
    if (email_selected != other.email_selected) return false
    if (return_to_sale != other.return_to_sale) return false
    return true
  }

  // Caches the hash in the inherited hashCode field and treats 0 as not yet computed. A hash that
  // really comes out as 0 is recomputed on every call but always gives the same value. Each step
  // is result * 37 + field hash, with null counting as 0 and Int overflow wrapping silently.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (init_event?.hashCode() ?: 0)
      result = result * 37 + (back_pressed?.hashCode() ?: 0)
      result = result * 37 + (exit_entire_flow?.hashCode() ?: 0)
      result = result * 37 + (design_selected?.hashCode() ?: 0)
      result = result * 37 + (amount_selected?.hashCode() ?: 0)
      result = result * 37 + (custom_amount?.hashCode() ?: 0)
      result = result * 37 + (email_selected?.hashCode() ?: 0)
      result = result * 37 + (return_to_sale?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, and never prints unknownFields. An event with no
  // field set prints as ActivateEGiftCardEvent{}, and one with only back_pressed set prints as
  // ActivateEGiftCardEvent{back_pressed=BackPressed{}}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (init_event != null) result += """init_event=$init_event"""
    if (back_pressed != null) result += """back_pressed=$back_pressed"""
    if (exit_entire_flow != null) result += """exit_entire_flow=$exit_entire_flow"""
    if (design_selected != null) result += """design_selected=$design_selected"""
    if (amount_selected != null) result += """amount_selected=$amount_selected"""
    if (custom_amount != null) result += """custom_amount=$custom_amount"""
    if (email_selected != null) result += """email_selected=$email_selected"""
    if (return_to_sale != null) result += """return_to_sale=$return_to_sale"""
    return result.joinToString(prefix = "ActivateEGiftCardEvent{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this instance's value, so callers name only what changes.
  // Sub-event objects are passed by reference, not cloned, which is harmless because every class
  // here stores its fields in vals.
  public fun copy(
    init_event: InitEvent? = this.init_event,
    back_pressed: BackPressed? = this.back_pressed,
    exit_entire_flow: ExitEntireFlow? = this.exit_entire_flow,
    design_selected: DesignSelected? = this.design_selected,
    amount_selected: AmountSelected? = this.amount_selected,
    custom_amount: CustomAmount? = this.custom_amount,
    email_selected: EmailSelected? = this.email_selected,
    return_to_sale: ReturnToSale? = this.return_to_sale,
    unknownFields: ByteString = this.unknownFields,
  ): ActivateEGiftCardEvent = ActivateEGiftCardEvent(init_event, back_pressed, exit_entire_flow,
      design_selected, amount_selected, custom_amount, email_selected, return_to_sale,
      unknownFields)

  // Carries an amount as a 64-bit integer and a currency code as a 32-bit integer, both required,
  // so neither is nullable once an instance exists. The shown code puts no range on either value
  // and does not check the currency code against any list.
  public class AmountSelected(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    public val amount: Long,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    public val currency_code_value: Int,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AmountSelected, AmountSelected.Builder>(ADAPTER, unknownFields) {
    // Hidden from Kotlin like the outer newBuilder; Java callers get a Builder preloaded with both
    // values and the unknown bytes.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amount = amount
      builder.currency_code_value = currency_code_value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AmountSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (amount != other.amount) return false
      if (currency_code_value != other.currency_code_value) return false
      return true
    }

    // Worked example: with an unknownFields hash of 1, amount 500 (a Long hashes to 500 here) and
    // currency_code_value 3, the steps give 1*37 + 500 = 537, then 537*37 + 3 = 19872. The result
    // is cached after the first call.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + amount.hashCode()
        result = result * 37 + currency_code_value.hashCode()
        hashCode = result
      }
      return result
    }

    // Both fields are printed unconditionally because neither can be null.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """amount=$amount"""
      result += """currency_code_value=$currency_code_value"""
      return result.joinToString(prefix = "AmountSelected{", separator = ", ", postfix = "}")
    }

    public fun copy(amount: Long = this.amount, currency_code_value: Int = this.currency_code_value,
        unknownFields: ByteString = this.unknownFields): AmountSelected =
        AmountSelected(amount, currency_code_value, unknownFields)

    public companion object {
      // The constructor arguments declare that the message is written length-delimited, name its
      // type URL as used when packing into google.protobuf.Any, mark it as proto2 and name its
      // source schema file.
      @JvmField
      public val ADAPTER: ProtoAdapter<AmountSelected> = object :
          ProtoAdapter<AmountSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        AmountSelected::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent.AmountSelected", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Must equal the exact byte count that encode writes, because an enclosing message uses it
        // for the length prefix. Example: amount 500 takes a one-byte key plus a two-byte varint
        // (3 bytes), and currency_code_value 3 takes a key plus one byte (2 bytes), so the total
        // is 5 plus the unknown bytes. A negative value takes a 10-byte varint for either type.
        public override fun encodedSize(value: AmountSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.currency_code_value)
          return size
        }

        // Writes the known fields in ascending tag order, then appends the unknown bytes
        // unchanged.
        public override fun encode(writer: ProtoWriter, value: AmountSelected) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currency_code_value)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end, so the steps run in the opposite order
        // (unknown bytes first, tag 1 last). The finished bytes then match the forward encoder's
        // layout.
        public override fun encode(writer: ReverseProtoWriter, value: AmountSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currency_code_value)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        }

        // forEachTag reads tags until the message ends and returns the bytes of every field that
        // readUnknownField saved. If a tag appears more than once, the later value replaces the
        // earlier one.
        public override fun decode(reader: ProtoReader): AmountSelected {
          var amount: Long? = null
          var currency_code_value: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amount = ProtoAdapter.INT64.decode(reader)
              2 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The amount check runs first and each check names only one field, so input with neither
          // field set fails naming amount alone. Unknown fields read so far are dropped along with
          // the failed message.
          return AmountSelected(
            amount = amount ?: throw missingRequiredFields(amount, "amount"),
            currency_code_value = currency_code_value ?: throw
                missingRequiredFields(currency_code_value, "currency_code_value"),
            unknownFields = unknownFields
          )
        }

        // Clears only the unknown bytes; amount and currency_code_value are kept as they are.
        public override fun redact(value: AmountSelected): AmountSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serialization version for the Serializable support that the message base class
      // provides.
      private const val serialVersionUID: Long = 0L

      // Parcels carry the adapter's encoded bytes, so unparceling goes through decode and fails
      // the same way when a required field is missing.
      @JvmField
      public val CREATOR: Parcelable.Creator<AmountSelected> = AndroidMessage.newCreator(ADAPTER)

      // Runs the block against a fresh Builder and then calls build, so the block must set both
      // fields or build throws.
      public fun build(body: Builder.() -> Unit): AmountSelected = Builder().apply(body).build()
    }

    // Fields are nullable so that build can tell an unset value apart from a set zero.
    public class Builder : Message.Builder<AmountSelected, Builder>() {
      public var amount: Long? = null

      public var currency_code_value: Int? = null

      public fun amount(amount: Long): Builder {
        this.amount = amount
        return this
      }

      public fun currency_code_value(currency_code_value: Int): Builder {
        this.currency_code_value = currency_code_value
        return this
      }

      /**
       * Throws when either field is unset, checking amount first. buildUnknownFields supplies
       * whatever was added through addUnknownFields, or nothing.
       */
      public override fun build(): AmountSelected {
        val amount = amount ?: throw missingRequiredFields(amount, "amount")
        val currency_code_value = currency_code_value ?: throw
            missingRequiredFields(currency_code_value, "currency_code_value")
        return AmountSelected(
          amount = amount,
          currency_code_value = currency_code_value,
          unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Carries one required string identifying the chosen design; the shown code does not check its
  // format, and an empty string is accepted.
  public class DesignSelected(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    public val design_id: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DesignSelected, DesignSelected.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.design_id = design_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DesignSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (design_id != other.design_id) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + design_id.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The string is passed through Wire's sanitize helper before it is joined, unlike numeric
      // fields, which are printed directly.
      result += """design_id=${sanitize(design_id)}"""
      return result.joinToString(prefix = "DesignSelected{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with design_id or the unknown bytes replaced and everything else
     * kept.
     */
    public fun copy(design_id: String = this.design_id, unknownFields: ByteString =
        this.unknownFields): DesignSelected = DesignSelected(design_id, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DesignSelected> = object : ProtoAdapter<DesignSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        DesignSelected::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent.DesignSelected", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Size is the key byte plus a varint length plus the UTF-8 byte count; an 11-character
        // ASCII id therefore takes 1 + 1 + 11 = 13 bytes.
        public override fun encodedSize(value: DesignSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.design_id)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: DesignSelected) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.design_id)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the unknown bytes first because the reverse writer builds from the end of the
        // buffer.
        public override fun encode(writer: ReverseProtoWriter, value: DesignSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.design_id)
        }

        // A message without tag 1 reaches the throw below; tags other than 1 are kept as unknown
        // bytes.
        public override fun decode(reader: ProtoReader): DesignSelected {
          var design_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> design_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DesignSelected(
            design_id = design_id ?: throw missingRequiredFields(design_id, "design_id"),
            unknownFields = unknownFields
          )
        }

        // Drops unknown bytes only; design_id survives redaction.
        public override fun redact(value: DesignSelected): DesignSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<DesignSelected> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): DesignSelected = Builder().apply(body).build()
    }

    public class Builder : Message.Builder<DesignSelected, Builder>() {
      public var design_id: String? = null

      public fun design_id(design_id: String): Builder {
        this.design_id = design_id
        return this
      }

      /**
       * Throws when design_id was never set, naming that field.
       */
      public override fun build(): DesignSelected {
        val design_id = design_id ?: throw missingRequiredFields(design_id, "design_id")
        return DesignSelected(
          design_id = design_id,
          unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Carries a required email string and a required auto_close flag. The shown code does not
  // validate the string, and only the receiving code decides what auto_close controls.
  public class EmailSelected(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    public val email: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    public val auto_close: Boolean,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<EmailSelected, EmailSelected.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.email = email
      builder.auto_close = auto_close
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EmailSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (email != other.email) return false
      if (auto_close != other.auto_close) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + email.hashCode()
        result = result * 37 + auto_close.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The email is printed through sanitize but not masked, so toString output still shows its
      // full text.
      result += """email=${sanitize(email)}"""
      result += """auto_close=$auto_close"""
      return result.joinToString(prefix = "EmailSelected{", separator = ", ", postfix = "}")
    }

    public fun copy(
      email: String = this.email,
      auto_close: Boolean = this.auto_close,
      unknownFields: ByteString = this.unknownFields,
    ): EmailSelected = EmailSelected(email, auto_close, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EmailSelected> = object : ProtoAdapter<EmailSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        EmailSelected::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent.EmailSelected", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // The boolean costs two bytes (key plus a one-byte varint), and the string costs a key, a
        // varint length and its UTF-8 bytes.
        public override fun encodedSize(value: EmailSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.auto_close)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: EmailSelected) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.auto_close)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encoder (unknown bytes, then tag 2, then tag 1) so that the
        // finished bytes come out in the same layout.
        public override fun encode(writer: ReverseProtoWriter, value: EmailSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.auto_close)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
        }

        // A later repeat of tag 1 or tag 2 overwrites the earlier value; any other tag is saved as
        // unknown bytes.
        public override fun decode(reader: ProtoReader): EmailSelected {
          var email: String? = null
          var auto_close: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> email = ProtoAdapter.STRING.decode(reader)
              2 -> auto_close = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // email is checked before auto_close, so input lacking both fails naming email only.
          return EmailSelected(
            email = email ?: throw missingRequiredFields(email, "email"),
            auto_close = auto_close ?: throw missingRequiredFields(auto_close, "auto_close"),
            unknownFields = unknownFields
          )
        }

        // Redaction keeps the email text and the flag; only unknown bytes are removed.
        public override fun redact(value: EmailSelected): EmailSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<EmailSelected> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): EmailSelected = Builder().apply(body).build()
    }

    public class Builder : Message.Builder<EmailSelected, Builder>() {
      public var email: String? = null

      public var auto_close: Boolean? = null

      public fun email(email: String): Builder {
        this.email = email
        return this
      }

      public fun auto_close(auto_close: Boolean): Builder {
        this.auto_close = auto_close
        return this
      }

      /**
       * Both values must have been set; a false auto_close counts as set because the field is only
       * null while unset.
       */
      public override fun build(): EmailSelected {
        val email = email ?: throw missingRequiredFields(email, "email")
        val auto_close = auto_close ?: throw missingRequiredFields(auto_close, "auto_close")
        return EmailSelected(
          email = email,
          auto_close = auto_close,
          unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Wraps the required EGiftCardConfig that starts the flow. The config's own fields and rules
  // live in its own type, which this class reaches only through EGiftCardConfig.ADAPTER and its
  // equals, hashCode and toString.
  public class InitEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.EGiftCardConfig#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    public val egift_card_config: EGiftCardConfig,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<InitEvent, InitEvent.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.egift_card_config = egift_card_config
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (egift_card_config != other.egift_card_config) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + egift_card_config.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints the nested config through its own toString, with no sanitizing at this level.
      result += """egift_card_config=$egift_card_config"""
      return result.joinToString(prefix = "InitEvent{", separator = ", ", postfix = "}")
    }

    public fun copy(egift_card_config: EGiftCardConfig = this.egift_card_config, unknownFields:
        ByteString = this.unknownFields): InitEvent = InitEvent(egift_card_config, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<InitEvent> = object : ProtoAdapter<InitEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitEvent::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent.InitEvent", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        public override fun encodedSize(value: InitEvent): Int {
          var size = value.unknownFields.size
          // Delegates to the config's adapter, which adds the key and the length prefix around the
          // config's own encoded size.
          size += EGiftCardConfig.ADAPTER.encodedSizeWithTag(1, value.egift_card_config)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: InitEvent) {
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.egift_card_config)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: InitEvent) {
          writer.writeBytes(value.unknownFields)
          EGiftCardConfig.ADAPTER.encodeWithTag(writer, 1, value.egift_card_config)
        }

        public override fun decode(reader: ProtoReader): InitEvent {
          var egift_card_config: EGiftCardConfig? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag 1 replaces any config decoded earlier in the same message instead of
              // merging with it.
              1 -> egift_card_config = EGiftCardConfig.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return InitEvent(
            egift_card_config = egift_card_config ?: throw missingRequiredFields(egift_card_config,
                "egift_card_config"),
            unknownFields = unknownFields
          )
        }

        // Unlike the data-only siblings, this also redacts the nested config through its adapter,
        // so whatever that adapter strips is stripped here too.
        public override fun redact(value: InitEvent): InitEvent = value.copy(
          egift_card_config = EGiftCardConfig.ADAPTER.redact(value.egift_card_config),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<InitEvent> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): InitEvent = Builder().apply(body).build()
    }

    public class Builder : Message.Builder<InitEvent, Builder>() {
      public var egift_card_config: EGiftCardConfig? = null

      /**
       * Accepts null, unlike the other required setters, so a null can be stored; build then
       * throws for the missing config.
       */
      public fun egift_card_config(egift_card_config: EGiftCardConfig?): Builder {
        this.egift_card_config = egift_card_config
        return this
      }

      /**
       * Throws when the config is null, whether it was never set or was set to null.
       */
      public override fun build(): InitEvent {
        val egift_card_config = egift_card_config ?: throw
            missingRequiredFields(egift_card_config, "egift_card_config")
        return InitEvent(
          egift_card_config = egift_card_config,
          unknownFields = buildUnknownFields()
        )
      }
    }
  }

  // Has no fields of its own: it signals a back press just by being present in the outer event,
  // and any bytes it holds are unknown fields.
  public class BackPressed(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BackPressed, BackPressed.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackPressed) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, because recomputing from a single ByteString costs about as much as a cache
     * lookup.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * A fixed text, since unknown bytes are never printed.
     */
    public override fun toString(): String = "BackPressed{}"

    public fun copy(unknownFields: ByteString = this.unknownFields):
        BackPressed = BackPressed(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BackPressed> = object : ProtoAdapter<BackPressed>(
        FieldEncoding.LENGTH_DELIMITED, 
        BackPressed::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent.BackPressed", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Always just the unknown byte count, usually zero; inside the outer event it still costs
        // a key byte plus a zero length byte, so 2 bytes, which is how presence is recorded.
        public override fun encodedSize(value: BackPressed): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: BackPressed) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: BackPressed) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): BackPressed {
          // Every tag is unknown here, so the method reference saves each one into the returned
          // bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return BackPressed(
            unknownFields = unknownFields
          )
        }

        // With no known fields, redaction leaves an empty instance that still counts as present in
        // the outer event.
        public override fun redact(value: BackPressed): BackPressed = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<BackPressed> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): BackPressed = Builder().apply(body).build()
    }

    /**
     * Builds an instance whether or not anything was set, because there are no required fields.
     */
    public class Builder : Message.Builder<BackPressed, Builder>() {
      public override fun build(): BackPressed = BackPressed(
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Another field-less marker: its presence at tag 6 of the outer event is the whole signal, and
  // it carries no amount itself.
  public class CustomAmount(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CustomAmount, CustomAmount.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CustomAmount) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Equal unknown bytes give equal hashes, matching equals.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "CustomAmount{}"

    public fun copy(unknownFields: ByteString = this.unknownFields):
        CustomAmount = CustomAmount(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CustomAmount> = object : ProtoAdapter<CustomAmount>(
        FieldEncoding.LENGTH_DELIMITED, 
        CustomAmount::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent.CustomAmount", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // An empty instance costs 2 bytes when nested at tag 6: one key byte and one zero length
        // byte.
        public override fun encodedSize(value: CustomAmount): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: CustomAmount) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: CustomAmount) {
          writer.writeBytes(value.unknownFields)
        }

        // Decoding never fails for lack of a field; an empty body yields an instance with no
        // unknown bytes.
        public override fun decode(reader: ProtoReader): CustomAmount {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CustomAmount(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: CustomAmount): CustomAmount = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<CustomAmount> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): CustomAmount = Builder().apply(body).build()
    }

    public class Builder : Message.Builder<CustomAmount, Builder>() {
      public override fun build(): CustomAmount = CustomAmount(
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Field-less marker placed at tag 3 of the outer event; present means the event occurred and
  // null means it did not.
  public class ExitEntireFlow(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ExitEntireFlow, ExitEntireFlow.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ExitEntireFlow) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "ExitEntireFlow{}"

    public fun copy(unknownFields: ByteString = this.unknownFields):
        ExitEntireFlow = ExitEntireFlow(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ExitEntireFlow> = object : ProtoAdapter<ExitEntireFlow>(
        FieldEncoding.LENGTH_DELIMITED, 
        ExitEntireFlow::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent.ExitEntireFlow", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Returns the unknown byte count, which is zero for any instance built without
        // addUnknownFields.
        public override fun encodedSize(value: ExitEntireFlow): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ExitEntireFlow) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: ExitEntireFlow) {
          writer.writeBytes(value.unknownFields)
        }

        // Any bytes inside the body are kept as unknown fields, so a newer sender's additions
        // survive a decode and re-encode.
        public override fun decode(reader: ProtoReader): ExitEntireFlow {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ExitEntireFlow(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: ExitEntireFlow): ExitEntireFlow = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<ExitEntireFlow> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): ExitEntireFlow = Builder().apply(body).build()
    }

    public class Builder : Message.Builder<ExitEntireFlow, Builder>() {
      public override fun build(): ExitEntireFlow = ExitEntireFlow(
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Field-less marker placed at tag 8 of the outer event, handled exactly like the other three
  // empty sub-events.
  public class ReturnToSale(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ReturnToSale, ReturnToSale.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReturnToSale) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "ReturnToSale{}"

    public fun copy(unknownFields: ByteString = this.unknownFields):
        ReturnToSale = ReturnToSale(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ReturnToSale> = object : ProtoAdapter<ReturnToSale>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReturnToSale::class, 
        "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent.ReturnToSale", 
        PROTO_2, 
        null, 
        "common.proto"
      ) {
        // Like its siblings, this size covers only unknown bytes; the key and length are added by
        // the outer adapter.
        public override fun encodedSize(value: ReturnToSale): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ReturnToSale) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: ReturnToSale) {
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag consumes the whole body even though no tag is known here.
        public override fun decode(reader: ProtoReader): ReturnToSale {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ReturnToSale(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: ReturnToSale): ReturnToSale = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      public val CREATOR: Parcelable.Creator<ReturnToSale> = AndroidMessage.newCreator(ADAPTER)

      public fun build(body: Builder.() -> Unit): ReturnToSale = Builder().apply(body).build()
    }

    public class Builder : Message.Builder<ReturnToSale, Builder>() {
      public override fun build(): ReturnToSale = ReturnToSale(
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Every field starts null, so a Builder built untouched produces an event with no sub-event set;
  // build never throws here.
  public class Builder : Message.Builder<ActivateEGiftCardEvent, Builder>() {
    public var init_event: InitEvent? = null

    public var back_pressed: BackPressed? = null

    public var exit_entire_flow: ExitEntireFlow? = null

    public var design_selected: DesignSelected? = null

    public var amount_selected: AmountSelected? = null

    public var custom_amount: CustomAmount? = null

    public var email_selected: EmailSelected? = null

    public var return_to_sale: ReturnToSale? = null

    /**
     * Passing null clears a sub-event set earlier; every setter returns the same builder so calls
     * can be chained.
     */
    public fun init_event(init_event: InitEvent?): Builder {
      this.init_event = init_event
      return this
    }

    public fun back_pressed(back_pressed: BackPressed?): Builder {
      this.back_pressed = back_pressed
      return this
    }

    public fun exit_entire_flow(exit_entire_flow: ExitEntireFlow?): Builder {
      this.exit_entire_flow = exit_entire_flow
      return this
    }

    public fun design_selected(design_selected: DesignSelected?): Builder {
      this.design_selected = design_selected
      return this
    }

    public fun amount_selected(amount_selected: AmountSelected?): Builder {
      this.amount_selected = amount_selected
      return this
    }

    public fun custom_amount(custom_amount: CustomAmount?): Builder {
      this.custom_amount = custom_amount
      return this
    }

    public fun email_selected(email_selected: EmailSelected?): Builder {
      this.email_selected = email_selected
      return this
    }

    public fun return_to_sale(return_to_sale: ReturnToSale?): Builder {
      this.return_to_sale = return_to_sale
      return this
    }

    /**
     * Copies the eight references into a new event along with any unknown bytes added to the
     * builder; the sub-events are not validated again here.
     */
    public override fun build(): ActivateEGiftCardEvent {
      return ActivateEGiftCardEvent(
        init_event = init_event,
        back_pressed = back_pressed,
        exit_entire_flow = exit_entire_flow,
        design_selected = design_selected,
        amount_selected = amount_selected,
        custom_amount = custom_amount,
        email_selected = email_selected,
        return_to_sale = return_to_sale,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Outer adapter, declared with the same kind of arguments as the nested ones; it sizes,
     * encodes, decodes and redacts by handing each tag to the matching nested adapter.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ActivateEGiftCardEvent> = object :
        ProtoAdapter<ActivateEGiftCardEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivateEGiftCardEvent::class, 
      "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent", 
      PROTO_2, 
      null, 
      "common.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null field, so only present sub-events count.
      // Example: amount_selected with a 5-byte body adds 1 key + 1 length + 5 = 7 bytes, and a
      // present back_pressed adds 2.
      public override fun encodedSize(value: ActivateEGiftCardEvent): Int {
        var size = value.unknownFields.size
        size += InitEvent.ADAPTER.encodedSizeWithTag(1, value.init_event)
        size += BackPressed.ADAPTER.encodedSizeWithTag(2, value.back_pressed)
        size += ExitEntireFlow.ADAPTER.encodedSizeWithTag(3, value.exit_entire_flow)
        size += DesignSelected.ADAPTER.encodedSizeWithTag(4, value.design_selected)
        size += AmountSelected.ADAPTER.encodedSizeWithTag(5, value.amount_selected)
        size += CustomAmount.ADAPTER.encodedSizeWithTag(6, value.custom_amount)
        size += EmailSelected.ADAPTER.encodedSizeWithTag(7, value.email_selected)
        size += ReturnToSale.ADAPTER.encodedSizeWithTag(8, value.return_to_sale)
        return size
      }

      // Null fields are skipped by encodeWithTag, so the bytes hold only present sub-events in tag
      // order, followed by the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: ActivateEGiftCardEvent) {
        InitEvent.ADAPTER.encodeWithTag(writer, 1, value.init_event)
        BackPressed.ADAPTER.encodeWithTag(writer, 2, value.back_pressed)
        ExitEntireFlow.ADAPTER.encodeWithTag(writer, 3, value.exit_entire_flow)
        DesignSelected.ADAPTER.encodeWithTag(writer, 4, value.design_selected)
        AmountSelected.ADAPTER.encodeWithTag(writer, 5, value.amount_selected)
        CustomAmount.ADAPTER.encodeWithTag(writer, 6, value.custom_amount)
        EmailSelected.ADAPTER.encodeWithTag(writer, 7, value.email_selected)
        ReturnToSale.ADAPTER.encodeWithTag(writer, 8, value.return_to_sale)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror image of the forward encoder, starting with the unknown bytes and going from tag 8
      // down to tag 1, so the reverse writer produces the same layout.
      public override fun encode(writer: ReverseProtoWriter, value: ActivateEGiftCardEvent) {
        writer.writeBytes(value.unknownFields)
        ReturnToSale.ADAPTER.encodeWithTag(writer, 8, value.return_to_sale)
        EmailSelected.ADAPTER.encodeWithTag(writer, 7, value.email_selected)
        CustomAmount.ADAPTER.encodeWithTag(writer, 6, value.custom_amount)
        AmountSelected.ADAPTER.encodeWithTag(writer, 5, value.amount_selected)
        DesignSelected.ADAPTER.encodeWithTag(writer, 4, value.design_selected)
        ExitEntireFlow.ADAPTER.encodeWithTag(writer, 3, value.exit_entire_flow)
        BackPressed.ADAPTER.encodeWithTag(writer, 2, value.back_pressed)
        InitEvent.ADAPTER.encodeWithTag(writer, 1, value.init_event)
      }

      // Each local stays null unless its tag appears, so decoding empty input yields an event with
      // every field null.
      public override fun decode(reader: ProtoReader): ActivateEGiftCardEvent {
        var init_event: InitEvent? = null
        var back_pressed: BackPressed? = null
        var exit_entire_flow: ExitEntireFlow? = null
        var design_selected: DesignSelected? = null
        var amount_selected: AmountSelected? = null
        var custom_amount: CustomAmount? = null
        var email_selected: EmailSelected? = null
        var return_to_sale: ReturnToSale? = null
        // A nested decode failure, such as a missing required field inside amount_selected, aborts
        // the whole outer decode; tags above 8 are saved as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> init_event = InitEvent.ADAPTER.decode(reader)
            2 -> back_pressed = BackPressed.ADAPTER.decode(reader)
            3 -> exit_entire_flow = ExitEntireFlow.ADAPTER.decode(reader)
            4 -> design_selected = DesignSelected.ADAPTER.decode(reader)
            5 -> amount_selected = AmountSelected.ADAPTER.decode(reader)
            6 -> custom_amount = CustomAmount.ADAPTER.decode(reader)
            7 -> email_selected = EmailSelected.ADAPTER.decode(reader)
            8 -> return_to_sale = ReturnToSale.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds through the constructor, bypassing the Builder, so no extra checks run at this
        // level.
        return ActivateEGiftCardEvent(
          init_event = init_event,
          back_pressed = back_pressed,
          exit_entire_flow = exit_entire_flow,
          design_selected = design_selected,
          amount_selected = amount_selected,
          custom_amount = custom_amount,
          email_selected = email_selected,
          return_to_sale = return_to_sale,
          unknownFields = unknownFields
        )
      }

      // Each present sub-event goes through its own redact and null fields stay null; then the
      // outer unknown bytes are cleared, so redaction never adds or removes a sub-event.
      public override fun redact(value: ActivateEGiftCardEvent): ActivateEGiftCardEvent =
          value.copy(
        init_event = value.init_event?.let(InitEvent.ADAPTER::redact),
        back_pressed = value.back_pressed?.let(BackPressed.ADAPTER::redact),
        exit_entire_flow = value.exit_entire_flow?.let(ExitEntireFlow.ADAPTER::redact),
        design_selected = value.design_selected?.let(DesignSelected.ADAPTER::redact),
        amount_selected = value.amount_selected?.let(AmountSelected.ADAPTER::redact),
        custom_amount = value.custom_amount?.let(CustomAmount.ADAPTER::redact),
        email_selected = value.email_selected?.let(EmailSelected.ADAPTER::redact),
        return_to_sale = value.return_to_sale?.let(ReturnToSale.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the outer message's Serializable support.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcels carry the bytes produced by ADAPTER, so parceling follows the same tag layout as any
     * other encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ActivateEGiftCardEvent> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Shortcut for Builder().apply(body).build(); it cannot fail, because the outer event has no
     * required field.
     */
    public fun build(body: Builder.() -> Unit): ActivateEGiftCardEvent =
        Builder().apply(body).build()
  }
}
