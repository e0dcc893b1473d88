/*
 * Wraps a nested FeatureFlagAttributes message (tag 1) and an opaque byte payload named flags (tag
 * 2) into one proto2 request message. Its companion ADAPTER hands tag 1 to
 * FeatureFlagAttributes.ADAPTER, so the nested attributes are sized, written, read and redacted by
 * that class. flags is carried as raw bytes with no interpretation here. The Builder, copy and
 * newBuilder paths all keep unknownFields. equals and hashCode compare the nested attributes by
 * value through that class's own methods.
 */
package squareup.spe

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
 * Both fields are optional, and flags is an immutable okio ByteString, so an instance cannot
 * change after construction.
 */
class FeatureFlagRequest(
  @field:WireField(
      tag = 1,
      adapter = "squareup.spe.FeatureFlagAttributes#ADAPTER",
      schemaIndex = 0
  )
  public val attributes: FeatureFlagAttributes? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 1
  )
  public val flags: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FeatureFlagRequest, FeatureFlagRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.attributes = attributes
    builder.flags = flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeatureFlagRequest) return false
    // The nested attributes are compared with FeatureFlagAttributes.equals, which also weighs that
    // message's own unknownFields.
    if (unknownFields != other.unknownFields) return false
    if (attributes != other.attributes) return false
    if (flags != other.flags) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (attributes?.hashCode() ?: 0)
      result = result * 37 + (flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (attributes != null) result += """attributes=$attributes"""
    // flags is printed through ByteString.toString, which shows the bytes in hex form rather than
    // as text.
    if (flags != null) result += """flags=$flags"""
    return result.joinToString(prefix = "FeatureFlagRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    attributes: FeatureFlagAttributes? = this.attributes,
    flags: ByteString? = this.flags,
    unknownFields: ByteString = this.unknownFields
  ): FeatureFlagRequest = FeatureFlagRequest(attributes, flags, unknownFields)

  public class Builder : Message.Builder<FeatureFlagRequest, Builder>() {
    @JvmField
    public var attributes: FeatureFlagAttributes? = null

    @JvmField
    public var flags: ByteString? = null

    public fun attributes(attributes: FeatureFlagAttributes?): Builder {
      this.attributes = attributes
      return this
    }

    public fun flags(flags: ByteString?): Builder {
      this.flags = flags
      return this
    }

    public override fun build(): FeatureFlagRequest = FeatureFlagRequest(
      attributes = attributes,
      flags = flags,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FeatureFlagRequest> = object :
        ProtoAdapter<FeatureFlagRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FeatureFlagRequest::class, 
      "type.googleapis.com/squareup.spe.FeatureFlagRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/spe/feature_flags.proto"
    ) {
      // Tag 1 is length-delimited, so its size is the nested message's encodedSize plus a key and
      // a length prefix. An attributes message that is present but empty still costs 2 bytes: a
      // key byte and a zero length.
      public override fun encodedSize(`value`: FeatureFlagRequest): Int {
        var size = value.unknownFields.size
        size += FeatureFlagAttributes.ADAPTER.encodedSizeWithTag(1, value.attributes)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.flags)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FeatureFlagRequest): Unit {
        FeatureFlagAttributes.ADAPTER.encodeWithTag(writer, 1, value.attributes)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.flags)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse of the forward encode so the final bytes match: attributes first, then
      // flags, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: FeatureFlagRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.flags)
        FeatureFlagAttributes.ADAPTER.encodeWithTag(writer, 1, value.attributes)
      }

      public override fun decode(reader: ProtoReader): FeatureFlagRequest {
        var attributes: FeatureFlagAttributes? = null
        var flags: ByteString? = null
        // A repeated tag 1 replaces the earlier attributes instead of merging with them. Unknown
        // tags inside the nested message stay in the decoded attributes, not in this message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> attributes = FeatureFlagAttributes.ADAPTER.decode(reader)
            2 -> flags = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeatureFlagRequest(
          attributes = attributes,
          flags = flags,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into attributes through its adapter and clears unknownFields at both
      // levels. flags is kept as it is because it is not marked redacted.
      public override fun redact(`value`: FeatureFlagRequest): FeatureFlagRequest =
          value.copy(
        attributes = value.attributes?.let(FeatureFlagAttributes.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel round-trips use the protobuf encoding through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<FeatureFlagRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-lambda shortcut, for example FeatureFlagRequest.build { flags = bytes }.
     */
    public fun build(body: Builder.() -> Unit): FeatureFlagRequest = Builder().apply(body).build()
  }
}
