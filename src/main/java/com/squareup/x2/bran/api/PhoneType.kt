/*
 * Defines a proto2 message on the Wire runtime with two optional nested messages: ManualPhone
 * under tag 1, holding one optional string, and PrefilledPhone under tag 2, holding a required
 * phone string, an optional phone_token and a required integer prefill_source_value. Nothing here
 * stops both fields from being set at once. Each class is immutable and pairs with a mutable
 * Builder, a copy method and a companion ProtoAdapter that sizes, encodes, decodes and redacts it.
 * PhoneType's adapter hands each field to the matching nested adapter. Tags the decoder does not
 * recognise are kept in unknownFields, written back on encode, and counted in equals and hashCode.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The unknownFields constructor parameter is passed to the AndroidMessage base, which also
 * receives ADAPTER so that the base can serialize this instance and write it to a Parcel.
 */
public class PhoneType(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.PhoneType${'$'}ManualPhone#ADAPTER",
    schemaIndex = 0
  )
  public val manual_phone: ManualPhone? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.PhoneType${'$'}PrefilledPhone#ADAPTER",
    schemaIndex = 1
  )
  public val prefilled_phone: PrefilledPhone? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PhoneType, PhoneType.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the fields and any unknown-field bytes into a new Builder, so a message built from it
   * without changes equals this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.manual_phone = manual_phone
    builder.prefilled_phone = prefilled_phone
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their retained unknown-field bytes also match, so a decoded
   * message carrying an unrecognised tag never equals one built in code with the same known
   * fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PhoneType) return false
    if (unknownFields != other.unknownFields) return false
    if (manual_phone != other.manual_phone) return false
    if (prefilled_phone != other.prefilled_phone) return false
    return true
  }

  /**
   * Caches the hash in the base-class hashCode field, using 0 as "not yet computed". For example,
   * with unknown-field hash h, a null manual_phone and a prefilled_phone hash p, the result is
   * (h*37 + 0)*37 + p. If the result happens to be 0, it is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (manual_phone?.hashCode() ?: 0)
      result = result * 37 + (prefilled_phone?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with both fields null prints as PhoneType{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (manual_phone != null) result += """manual_phone=$manual_phone"""
    if (prefilled_phone != null) result += """prefilled_phone=$prefilled_phone"""
    return result.joinToString(prefix = "PhoneType{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(prefilled_phone = null) keeps
   * manual_phone and the unknown fields.
   */
  public fun copy(
    manual_phone: ManualPhone? = this.manual_phone,
    prefilled_phone: PrefilledPhone? = this.prefilled_phone,
    unknownFields: ByteString = this.unknownFields
  ): PhoneType = PhoneType(manual_phone, prefilled_phone, unknownFields)

  public class Builder : Message.Builder<PhoneType, Builder>() {
    @JvmField
    public var manual_phone: ManualPhone? = null

    @JvmField
    public var prefilled_phone: PrefilledPhone? = null

    public fun manual_phone(manual_phone: ManualPhone?): Builder {
      this.manual_phone = manual_phone
      return this
    }

    public fun prefilled_phone(prefilled_phone: PrefilledPhone?): Builder {
      this.prefilled_phone = prefilled_phone
      return this
    }

    // Bundles the unknown fields the builder has collected. Neither field is required, so build
    // never throws here.
    public override fun build(): PhoneType = PhoneType(
        manual_phone = manual_phone,
        prefilled_phone = prefilled_phone,
        unknownFields = buildUnknownFields()
    )
  }

  public class ManualPhone(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
    )
    public val phone: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ManualPhone, ManualPhone.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries phone and the unknown fields over unchanged.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone = phone
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ManualPhone) return false
      if (unknownFields != other.unknownFields) return false
      if (phone != other.phone) return false
      return true
    }

    /**
     * Same caching scheme as the outer hashCode: the unknown-field hash times 37, plus the phone's
     * hash (0 when null).
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (phone?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The phone value is passed through sanitize before it is printed.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (phone != null) result += """phone=${sanitize(phone)}"""
      return result.joinToString(prefix = "ManualPhone{", separator = ", ", postfix = "}")
    }

    public fun copy(phone: String? = this.phone, unknownFields: ByteString = this.unknownFields):
        ManualPhone = ManualPhone(phone, unknownFields)

    public class Builder : Message.Builder<ManualPhone, Builder>() {
      @JvmField
      public var phone: String? = null

      public fun phone(phone: String?): Builder {
        this.phone = phone
        return this
      }

      // phone is optional, so build succeeds even if no setter was called.
      public override fun build(): ManualPhone = ManualPhone(
          phone = phone,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ManualPhone> = object : ProtoAdapter<ManualPhone>(
        FieldEncoding.LENGTH_DELIMITED, 
        ManualPhone::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PhoneType.ManualPhone", 
        PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // A null phone adds nothing here, because Wire's encodedSizeWithTag returns 0 for null
        // values. The total must match exactly what encode writes, since the nested message's
        // length prefix is taken from it.
        public override fun encodedSize(value: ManualPhone): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ManualPhone) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so unknown fields are written first
        // and tag 1 last. The resulting bytes come out in the same order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: ManualPhone) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
        }

        @Suppress("DEPRECATION")
        public override fun decode(reader: ProtoReader): ManualPhone {
          var phone: String? = null
          // forEachTag runs the block once for each field read from the stream and returns the
          // bytes gathered by readUnknownField for any tag not handled. If tag 1 appears more than
          // once, the last value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ManualPhone(
            phone = phone,
            unknownFields = unknownFields
          )
        }

        // No field is marked as redacted, so redaction keeps phone and removes only the unknown
        // fields.
        public override fun redact(value: ManualPhone): ManualPhone = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator that rebuilds a ManualPhone from a Parcel by decoding the bytes with
       * ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<ManualPhone> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin-only DSL, for example ManualPhone.build { phone = "..." }, which applies the block
       * to a new Builder and then calls build.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): ManualPhone = Builder().apply(body).build()
    }
  }

  /**
   * phone and prefill_source_value are non-null Kotlin types because the schema labels them
   * REQUIRED. Only phone_token may be absent.
   */
  public class PrefilledPhone(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    public val phone: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
    )
    public val phone_token: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    public val prefill_source_value: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PrefilledPhone, PrefilledPhone.Builder>(ADAPTER, unknownFields) {
    /**
     * The Builder holds the required values in nullable fields, but copying from a built message
     * always sets them, so the Builder's build succeeds.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone = phone
      builder.phone_token = phone_token
      builder.prefill_source_value = prefill_source_value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrefilledPhone) return false
      if (unknownFields != other.unknownFields) return false
      if (phone != other.phone) return false
      if (phone_token != other.phone_token) return false
      if (prefill_source_value != other.prefill_source_value) return false
      return true
    }

    /**
     * phone and prefill_source_value are never null, so their hashes are added directly. Only
     * phone_token falls back to 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + phone.hashCode()
        result = result * 37 + (phone_token?.hashCode() ?: 0)
        result = result * 37 + prefill_source_value.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Required fields are always printed, even when empty. Both strings go through sanitize, and
     * the integer is printed as is.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """phone=${sanitize(phone)}"""
      if (phone_token != null) result += """phone_token=${sanitize(phone_token)}"""
      result += """prefill_source_value=$prefill_source_value"""
      return result.joinToString(prefix = "PrefilledPhone{", separator = ", ", postfix = "}")
    }

    public fun copy(
      phone: String = this.phone,
      phone_token: String? = this.phone_token,
      prefill_source_value: Int = this.prefill_source_value,
      unknownFields: ByteString = this.unknownFields
    ): PrefilledPhone = PrefilledPhone(phone, phone_token, prefill_source_value, unknownFields)

    /**
     * Setters for the required fields take non-null values. Fields that were never set stay null,
     * which is how build detects that they are missing.
     */
    public class Builder : Message.Builder<PrefilledPhone, Builder>() {
      @JvmField
      public var phone: String? = null

      @JvmField
      public var phone_token: String? = null

      @JvmField
      public var prefill_source_value: Int? = null

      public fun phone(phone: String): Builder {
        this.phone = phone
        return this
      }

      public fun phone_token(phone_token: String?): Builder {
        this.phone_token = phone_token
        return this
      }

      public fun prefill_source_value(prefill_source_value: Int): Builder {
        this.prefill_source_value = prefill_source_value
        return this
      }

      // Checks phone first: if both required fields are missing, the exception is built for phone,
      // and prefill_source_value is never checked. phone_token stays optional and may be null.
      public override fun build(): PrefilledPhone {
        val phone = this.phone ?: throw missingRequiredFields(this.phone, "phone")
        val phone_token = phone_token
        val prefill_source_value = this.prefill_source_value ?: throw
            missingRequiredFields(this.prefill_source_value, "prefill_source_value")
        return PrefilledPhone(
          phone = phone,
          phone_token = phone_token,
          prefill_source_value = prefill_source_value,
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrefilledPhone> = object : ProtoAdapter<PrefilledPhone>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrefilledPhone::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PhoneType.PrefilledPhone", 
        PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // Unlike phone_token, the two required fields are never null, so they always add their tag
        // and value bytes. In protobuf, a negative INT32 is encoded as a 10-byte varint, so a
        // negative prefill_source_value costs more than a small positive one.
        public override fun encodedSize(value: PrefilledPhone): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_token)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.prefill_source_value)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: PrefilledPhone) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.prefill_source_value)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the fields in reverse, tag 3 then 2 then 1, after the unknown fields. The reverse
        // buffer then produces the same 1, 2, 3 order as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: PrefilledPhone) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.prefill_source_value)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
        }

        @Suppress("DEPRECATION")
        public override fun decode(reader: ProtoReader): PrefilledPhone {
          var phone: String? = null
          var phone_token: String? = null
          var prefill_source_value: Int? = null
          // Values start as null so the decoder can tell which required tags never appeared in the
          // input. Repeated tags overwrite earlier values.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone = ProtoAdapter.STRING.decode(reader)
              2 -> phone_token = ProtoAdapter.STRING.decode(reader)
              3 -> prefill_source_value = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A stream without tag 1 or tag 3 fails here with the missingRequiredFields exception
          // rather than yielding a partial message. An empty input therefore fails on phone.
          return PrefilledPhone(
            phone = phone ?: throw missingRequiredFields(phone, "phone"),
            phone_token = phone_token,
            prefill_source_value = prefill_source_value ?: throw
                missingRequiredFields(prefill_source_value, "prefill_source_value"),
            unknownFields = unknownFields
          )
        }

        // Like ManualPhone, this keeps every declared field, including phone and phone_token, and
        // empties only the unknown fields.
        public override fun redact(value: PrefilledPhone): PrefilledPhone = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support uses the same ADAPTER, so unparcelling a PrefilledPhone that lacks a
       * required field fails the same way decode does.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<PrefilledPhone> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * DSL builder. If the block leaves phone or prefill_source_value unset, build throws.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): PrefilledPhone = Builder().apply(body).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PhoneType> = object : ProtoAdapter<PhoneType>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhoneType::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PhoneType", 
      PROTO_2, 
      null, 
      "displays/loyalty_enrollment_workflow_display.proto"
    ) {
      // Each nested message is counted as tag, length prefix and body, and the body size comes
      // from the nested adapter's own encodedSize. A null field adds nothing.
      public override fun encodedSize(value: PhoneType): Int {
        var size = value.unknownFields.size
        size += ManualPhone.ADAPTER.encodedSizeWithTag(1, value.manual_phone)
        size += PrefilledPhone.ADAPTER.encodedSizeWithTag(2, value.prefilled_phone)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PhoneType) {
        ManualPhone.ADAPTER.encodeWithTag(writer, 1, value.manual_phone)
        PrefilledPhone.ADAPTER.encodeWithTag(writer, 2, value.prefilled_phone)
        writer.writeBytes(value.unknownFields)
      }

      // Writes tag 2 before tag 1 so that, after reversal, the output matches the forward encode
      // order: tag 1, tag 2, then the unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: PhoneType) {
        writer.writeBytes(value.unknownFields)
        PrefilledPhone.ADAPTER.encodeWithTag(writer, 2, value.prefilled_phone)
        ManualPhone.ADAPTER.encodeWithTag(writer, 1, value.manual_phone)
      }

      @Suppress("DEPRECATION")
      public override fun decode(reader: ProtoReader): PhoneType {
        var manual_phone: ManualPhone? = null
        var prefilled_phone: PrefilledPhone? = null
        // Each nested field is decoded by its own adapter from a length-delimited slice. A
        // repeated tag replaces the earlier message instead of merging into it. A failure decoding
        // a PrefilledPhone's required fields propagates out of this decode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> manual_phone = ManualPhone.ADAPTER.decode(reader)
            2 -> prefilled_phone = PrefilledPhone.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PhoneType(
          manual_phone = manual_phone,
          prefilled_phone = prefilled_phone,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively, passing each non-null nested message to its adapter's redact and
      // dropping unknown fields at both levels. The phone values themselves are kept.
      public override fun redact(value: PhoneType): PhoneType = value.copy(
        manual_phone = value.manual_phone?.let(ManualPhone.ADAPTER::redact),
        prefilled_phone = value.prefilled_phone?.let(PrefilledPhone.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creator for Parcel round-trips of the outer message, which encodes and decodes through
     * ADAPTER, including both nested messages.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PhoneType> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point, such as PhoneType.build { manual_phone = ... }. It never throws, because
     * both fields are optional.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): PhoneType = Builder().apply(body).build()
  }
}
