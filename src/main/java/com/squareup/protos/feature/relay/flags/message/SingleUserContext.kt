/*
 * Carries an optional user token and optional user attributes as a proto2 message from
 * context.proto, and either field may be null. Values enter through the constructor, Builder or
 * ADAPTER.decode, and leave through two encode paths that delegate each nested field to the Token
 * and UserAttributes adapters under tags 1 and 2. Any other tag is kept in unknownFields so it
 * round-trips. Equality and hash cover both fields plus the unknown bytes, while redact recurses
 * into the nested messages and drops the unknown bytes.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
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

public class SingleUserContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 0
  )
  public val user_token: Token? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 1
  )
  public val user_attributes: UserAttributes? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SingleUserContext, SingleUserContext.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with every current value, unknown bytes included, so build() without changes
   * yields an equal message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.user_token = user_token
    it.user_attributes = user_attributes
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SingleUserContext) return false
    if (unknownFields != other.unknownFields) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that is truly 0 is recomputed on each call. Fields are folded in with multiplier 37, and
   * a null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (user_attributes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields. With just a token set, it prints
   * SingleUserContext{user_token=...}, and with neither set it prints SingleUserContext{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    return result.joinToString(prefix = "SingleUserContext{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(user_token = null) clears only the token.
   */
  public fun copy(
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    unknownFields: ByteString = this.unknownFields,
  ): SingleUserContext =
      SingleUserContext(user_token, user_attributes, unknownFields)

  public class Builder : Message.Builder<SingleUserContext,
      Builder>() {
    // Fields are public and mutable for Java callers, and the setters below return the builder for
    // chaining.
    @JvmField
    public var user_token: Token? = null

    @JvmField
    public var user_attributes: UserAttributes? = null

    public fun user_token(user_token: Token?): Builder = apply {
      this.user_token = user_token
    }

    public fun user_attributes(user_attributes: UserAttributes?): Builder = apply {
      this.user_attributes = user_attributes
    }

    // Builder fields are passed as they are, so an unset field stays null in the message.
    override fun build(): SingleUserContext = SingleUserContext(
      user_token = user_token,
      user_attributes = user_attributes,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SingleUserContext> = object :
        ProtoAdapter<SingleUserContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      SingleUserContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.SingleUserContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // A null field adds 0 through encodedSizeWithTag, so a message with both fields null and no
      // unknown bytes has size 0. The total must equal what the encode methods write.
      override fun encodedSize(value: SingleUserContext): Int {
        var size = value.unknownFields.size
        size += Token.ADAPTER.encodedSizeWithTag(1, value.user_token)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(2,
            value.user_attributes)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes, and skips any null field.
      override fun encode(writer: ProtoWriter, `value`: SingleUserContext) {
        Token.ADAPTER.encodeWithTag(writer, 1, value.user_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.user_attributes)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output back to front, so these steps run in the opposite
      // order to produce the same byte layout as the forward encoder. Swapping them would reorder
      // the fields on the wire.
      override fun encode(writer: ReverseProtoWriter, `value`: SingleUserContext) {
        writer.writeBytes(value.unknownFields)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 1, value.user_token)
      }

      // If a tag appears twice, the later value replaces the earlier one, and an absent tag leaves
      // its field null.
      override fun decode(reader: ProtoReader): SingleUserContext {
        var user_token: Token? = null
        var user_attributes: UserAttributes? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_token = Token.ADAPTER.decode(reader)
            2 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SingleUserContext(
          user_token = user_token,
          user_attributes = user_attributes,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, null fields stay null, and unknown
      // bytes are cleared.
      override fun redact(`value`: SingleUserContext): SingleUserContext = value.copy(
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This Parcelable.Creator is derived from ADAPTER, which ties reading from a Parcel to the
     * decoding above.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SingleUserContext> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and builds it. Any field the lambda does not set stays null.
     */
    public fun build(body: Builder.() -> Unit): SingleUserContext = Builder().apply(body).build()
  }
}
