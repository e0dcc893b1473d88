/*
 * Wire protocol-buffer message that carries two required strings and a required boolean, and keeps
 * any field bytes it does not recognize as unknownFields. Instances are made directly, through
 * copy, or through Builder, whose build throws when a required field was never set. ADAPTER sizes,
 * writes and parses the proto2 wire form, and CREATOR reuses ADAPTER for Android parcels. equals
 * and hashCode also cover unknownFields, so two messages with the same named fields but different
 * unrecognized bytes are not equal.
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
 * All three fields are REQUIRED, so the adapter below writes each of them unconditionally and
 * decoding fails if any one is missing.
 */
class CustomTipDisplayRequest(
    /**
     * Total with tip
     */
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val total_with_tip: String,
    /**
     * Only the tip amount
     */
    @JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val tip: String,
    @JvmField
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    val delete_enabled: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomTipDisplayRequest, CustomTipDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_with_tip = total_with_tip
    builder.tip = tip
    builder.delete_enabled = delete_enabled
    // Copies the unrecognized bytes across, so a newBuilder().build() round trip keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomTipDisplayRequest) return false
    // Unknown bytes count toward equality, the same as the named fields.
    if (unknownFields != other.unknownFields) return false
    if (total_with_tip != other.total_with_tip) return false
    if (tip != other.tip) return false
    if (delete_enabled != other.delete_enabled) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and then adds the next field's hash: for example, an unknown
      // hash of 0 and a total hash of 5 give 5, then 5*37 plus the tip's hash.
      result = result * 37 + total_with_tip.hashCode()
      result = result * 37 + tip.hashCode()
      result = result * 37 + delete_enabled.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string values pass through sanitize and the boolean prints as is, giving output such as
    // CustomTipDisplayRequest{total_with_tip=..., tip=..., delete_enabled=true}.
    result += """total_with_tip=${sanitize(total_with_tip)}"""
    result += """tip=${sanitize(tip)}"""
    result += """delete_enabled=$delete_enabled"""
    return result.joinToString(prefix = "CustomTipDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change.
   */
  fun copy(
    total_with_tip: String = this.total_with_tip,
    tip: String = this.tip,
    delete_enabled: Boolean = this.delete_enabled,
    unknownFields: ByteString = this.unknownFields
  ): CustomTipDisplayRequest = CustomTipDisplayRequest(total_with_tip, tip, delete_enabled,
      unknownFields)

  class Builder : Message.Builder<CustomTipDisplayRequest, Builder>() {
    @JvmField
    var total_with_tip: String? = null

    @JvmField
    var tip: String? = null

    @JvmField
    var delete_enabled: Boolean? = null

    /**
     * Total with tip
     */
    fun total_with_tip(total_with_tip: String): Builder {
      this.total_with_tip = total_with_tip
      return this
    }

    /**
     * Only the tip amount
     */
    fun tip(tip: String): Builder {
      this.tip = tip
      return this
    }

    fun delete_enabled(delete_enabled: Boolean): Builder {
      this.delete_enabled = delete_enabled
      return this
    }

    // Checks run in field order, so the exception names the first unset required field.
    override fun build(): CustomTipDisplayRequest {
      val total_with_tip = this.total_with_tip ?: throw missingRequiredFields(this.total_with_tip,
          "total_with_tip")
      val tip = this.tip ?: throw missingRequiredFields(this.tip, "tip")
      val delete_enabled = this.delete_enabled ?: throw missingRequiredFields(this.delete_enabled,
          "delete_enabled")
      return CustomTipDisplayRequest(total_with_tip, tip, delete_enabled, buildUnknownFields())
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Registered with a type URL, proto2 syntax and the source .proto path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CustomTipDisplayRequest> = object :
        ProtoAdapter<CustomTipDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomTipDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CustomTipDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/custom_tip_display.proto"
    ) {
      override fun encodedSize(`value`: CustomTipDisplayRequest): Int {
        // Starts from the raw unknown bytes, then adds each field's full length including its tag
        // and any length prefix.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.total_with_tip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tip)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.delete_enabled)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CustomTipDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total_with_tip)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tip)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.delete_enabled)
        // The forward writer emits tags 1 to 3 in order, then appends the unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards to produce
      // the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CustomTipDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.delete_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tip)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total_with_tip)
      }

      override fun decode(reader: ProtoReader): CustomTipDisplayRequest {
        var total_with_tip: String? = null
        var tip: String? = null
        var delete_enabled: Boolean? = null
        // Reads tags until the message ends; tags other than 1 to 3 are kept and returned as
        // unknownFields, and a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_with_tip = ProtoAdapter.STRING.decode(reader)
            2 -> tip = ProtoAdapter.STRING.decode(reader)
            3 -> delete_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any required field still null after the read throws here.
        return CustomTipDisplayRequest(
          total_with_tip = total_with_tip ?: throw missingRequiredFields(total_with_tip,
              "total_with_tip"),
          tip = tip ?: throw missingRequiredFields(tip, "tip"),
          delete_enabled = delete_enabled ?: throw missingRequiredFields(delete_enabled,
              "delete_enabled"),
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; the tip amounts stay as they are.
      override fun redact(`value`: CustomTipDisplayRequest): CustomTipDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CustomTipDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder and then builds it, so an unset required field throws.
     */
    fun build(body: Builder.() -> Unit): CustomTipDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
