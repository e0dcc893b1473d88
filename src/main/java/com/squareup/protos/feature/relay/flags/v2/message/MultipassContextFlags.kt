/*
 * Holds an optional default user context enum and an optional flag group message, and converts
 * them to and from proto2 wire bytes through the companion ADAPTER, which also backs the
 * Parcelable CREATOR. newBuilder copies the immutable message into a mutable Builder, and build
 * turns that Builder back into a new message. Fields with tags the decoder does not know are kept
 * in unknownFields and written after the known fields, so a decode then encode round trip keeps
 * them. Equality and hashing both include unknownFields.
 */
package com.squareup.protos.feature.relay.flags.v2.message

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

class MultipassContextFlags(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DefaultUserContextType#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val default_user_context: DefaultUserContextType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagGroups#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val flag_groups: FlagGroups? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MultipassContextFlags, MultipassContextFlags.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.default_user_context = default_user_context
    builder.flag_groups = flag_groups
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages with equal fields but different leftover unknown bytes compare as not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultipassContextFlags) return false
    if (unknownFields != other.unknownFields) return false
    if (default_user_context != other.default_user_context) return false
    if (flag_groups != other.flag_groups) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each field is added makes the hash depend on field order as well
      // as on the values.
      result = result * 37 + (default_user_context?.hashCode() ?: 0)
      result = result * 37 + (flag_groups?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are printed, so a message with no fields set prints as
    // MultipassContextFlags{}.
    if (default_user_context != null) result += """default_user_context=$default_user_context"""
    if (flag_groups != null) result += """flag_groups=$flag_groups"""
    return result.joinToString(prefix = "MultipassContextFlags{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want to
   * change.
   */
  fun copy(
    default_user_context: DefaultUserContextType? = this.default_user_context,
    flag_groups: FlagGroups? = this.flag_groups,
    unknownFields: ByteString = this.unknownFields
  ): MultipassContextFlags = MultipassContextFlags(default_user_context, flag_groups, unknownFields)

  class Builder : Message.Builder<MultipassContextFlags, Builder>() {
    @JvmField
    var default_user_context: DefaultUserContextType? = null

    @JvmField
    var flag_groups: FlagGroups? = null

    fun default_user_context(default_user_context: DefaultUserContextType?) = apply {
      this.default_user_context = default_user_context
    }

    fun flag_groups(flag_groups: FlagGroups?) = apply {
      this.flag_groups = flag_groups
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, for example those carried
    // over by newBuilder.
    override fun build(): MultipassContextFlags = MultipassContextFlags(
      default_user_context,
      flag_groups,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultipassContextFlags> = object :
        ProtoAdapter<MultipassContextFlags>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultipassContextFlags::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.MultipassContextFlags", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/multipass.proto"
    ) {
      override fun encodedSize(value: MultipassContextFlags): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null value, so fields that are not set take no
        // space.
        size += DefaultUserContextType.ADAPTER.encodedSizeWithTag(1, value.default_user_context)
        size += FlagGroups.ADAPTER.encodedSizeWithTag(2, value.flag_groups)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MultipassContextFlags) {
        DefaultUserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_user_context)
        FlagGroups.ADAPTER.encodeWithTag(writer, 2, value.flag_groups)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse to produce
      // the same bytes as the forward encode: field 1, then field 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: MultipassContextFlags) {
        writer.writeBytes(value.unknownFields)
        FlagGroups.ADAPTER.encodeWithTag(writer, 2, value.flag_groups)
        DefaultUserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_user_context)
      }

      override fun decode(reader: ProtoReader): MultipassContextFlags {
        var default_user_context: DefaultUserContextType? = null
        var flag_groups: FlagGroups? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A wire number that matches no enum constant is kept as a varint unknown field under
            // tag 1, so re-encoding keeps it. default_user_context then keeps whatever an earlier
            // tag 1 set, or null if no earlier tag 1 was read.
            1 -> try {
              default_user_context = DefaultUserContextType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 appears more than once, each later occurrence replaces the earlier one,
            // because this is a plain assignment.
            2 -> flag_groups = FlagGroups.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultipassContextFlags(
          default_user_context = default_user_context,
          flag_groups = flag_groups,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps default_user_context, redacts flag_groups through that message's own
      // adapter, and drops all unknown fields.
      override fun redact(value: MultipassContextFlags): MultipassContextFlags = value.copy(
        flag_groups = value.flag_groups?.let(FlagGroups.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MultipassContextFlags> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The body runs on a new Builder before build, so fields that the body leaves alone stay null.
     */
    fun build(body: Builder.() -> Unit): MultipassContextFlags = Builder().apply(body).build()
  }
}
