/*
 * Holds one optional App Attest assertion as a protobuf message, with value equality, a mutable
 * builder and a Wire adapter that sizes, encodes, decodes and redacts it. Data enters through the
 * adapter's decode, which keeps field 1 and stores every other tag as unknown bytes. It leaves
 * through either encode path. newBuilder and copy carry those unknown bytes along, so they survive
 * a decode and re-encode round trip. The Parcelable creator reuses the same adapter.
 */
package com.squareup.protos.cash.security.mri.api.v1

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

public class AppAttestSigningData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.cash.security.mri.api.v1.AppAttestAssertion#ADAPTER",
    schemaIndex = 0,
  )
  public val assertion: AppAttestAssertion? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppAttestSigningData, AppAttestSigningData.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.assertion = assertion
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppAttestSigningData) return false
    // Unknown fields take part in equality, so two messages with the same assertion but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (assertion != other.assertion) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed; a message whose
    // hash really is 0 is recomputed on each call. Example: unknown bytes hashing to 5 and no
    // assertion give 5 * 37 + 0 = 185.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (assertion?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (assertion != null) result += """assertion=$assertion"""
    return result.joinToString(prefix = "AppAttestSigningData{", separator = ", ", postfix = "}")
  }

  public fun copy(assertion: AppAttestAssertion? = this.assertion,
      unknownFields: ByteString = this.unknownFields): AppAttestSigningData =
      AppAttestSigningData(assertion, unknownFields)

  /**
   * Unknown fields added through addUnknownFields are gathered into bytes only when build calls
   * buildUnknownFields.
   */
  public class Builder : Message.Builder<AppAttestSigningData, Builder>() {
    @JvmField
    public var assertion: AppAttestAssertion? = null

    public fun assertion(assertion: AppAttestAssertion?): Builder {
      this.assertion = assertion
      return this
    }

    override fun build(): AppAttestSigningData = AppAttestSigningData(
      assertion = assertion,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppAttestSigningData> = object :
        ProtoAdapter<AppAttestSigningData>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppAttestSigningData::class, 
      "type.googleapis.com/squareup.cash.security.mri.api.v1.AppAttestSigningData", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/security/mri/api/v1/mobile_runtime_integrity_messages.proto"
    ) {
      override fun encodedSize(`value`: AppAttestSigningData): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null assertion, so an empty message's size is just its
        // unknown bytes.
        size += AppAttestAssertion.ADAPTER.encodedSizeWithTag(1, value.assertion)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AppAttestSigningData) {
        AppAttestAssertion.ADAPTER.encodeWithTag(writer, 1, value.assertion)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode and yield the same byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: AppAttestSigningData) {
        writer.writeBytes(value.unknownFields)
        AppAttestAssertion.ADAPTER.encodeWithTag(writer, 1, value.assertion)
      }

      override fun decode(reader: ProtoReader): AppAttestSigningData {
        var assertion: AppAttestAssertion? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read replaces the last, so the final
            // occurrence is kept.
            1 -> assertion = AppAttestAssertion.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppAttestSigningData(
          assertion = assertion,
          unknownFields = unknownFields
        )
      }

      // The nested assertion is redacted rather than dropped, while unknown bytes are discarded
      // entirely.
      override fun redact(`value`: AppAttestSigningData): AppAttestSigningData = value.copy(
        assertion = value.assertion?.let(AppAttestAssertion.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling serializes through ADAPTER, so the parcel carries the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AppAttestSigningData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder before building, e.g. build { assertion = a }.
     */
    public inline fun build(body: Builder.() -> Unit): AppAttestSigningData = Builder().apply(body).build()
  }
}
