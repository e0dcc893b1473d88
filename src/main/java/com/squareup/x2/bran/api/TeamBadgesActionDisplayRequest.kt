/*
 * Holds four required text values (a title, a message and two button labels) for a display request
 * and converts them to and from protobuf bytes. Builder collects the values as nullables, and
 * build() refuses to finish until all four are set. decode applies the same check to bytes read
 * through ADAPTER, so a constructed instance always has non-null strings. Tags 1 to 4 tie each
 * property to its wire position in encodedSize, both encode overloads and decode, and any other
 * tags are kept in unknownFields; CREATOR reuses ADAPTER for Android parcelling.
 */
package com.squareup.x2.bran.api

import android.annotation.SuppressLint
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

@SuppressLint("ParcelCreator")
class TeamBadgesActionDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val title: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val message: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val primary_button_text: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  @JvmField
  val secondary_button_text: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesActionDisplayRequest, TeamBadgesActionDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four values plus the unknown bytes into a new Builder, so calling build() on it
   * without changes reproduces an equal instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.message = message
    builder.primary_button_text = primary_button_text
    builder.secondary_button_text = secondary_button_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two requests with identical strings differ if one was
   * decoded with extra tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesActionDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (message != other.message) return false
    if (primary_button_text != other.primary_button_text) return false
    if (secondary_button_text != other.secondary_button_text) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that really comes out as 0 is therefore recomputed on every call. Each value folds in as
   * result * 37 + next, so the order of the four strings affects the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + primary_button_text.hashCode()
      result = result * 37 + secondary_button_text.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Each string passes through sanitize before printing, and unknownFields is left out of the
   * text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """message=${sanitize(message)}"""
    result += """primary_button_text=${sanitize(primary_button_text)}"""
    result += """secondary_button_text=${sanitize(secondary_button_text)}"""
    return result.joinToString(prefix = "TeamBadgesActionDisplayRequest{", separator = ", ", postfix
        = "}")
  }

  fun copy(
    title: String = this.title,
    message: String = this.message,
    primary_button_text: String = this.primary_button_text,
    secondary_button_text: String = this.secondary_button_text,
    unknownFields: ByteString = this.unknownFields
  ): TeamBadgesActionDisplayRequest = TeamBadgesActionDisplayRequest(title, message,
      primary_button_text, secondary_button_text, unknownFields)

  @Suppress("CanBePrimaryConstructorProperty")
  class Builder : Message.Builder<TeamBadgesActionDisplayRequest, Builder>() {
    // Builder fields stay nullable so a partly filled builder can exist; build() treats null here
    // as missing.
    @JvmField
    var title: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var primary_button_text: String? = null

    @JvmField
    var secondary_button_text: String? = null

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    fun primary_button_text(primary_button_text: String): Builder {
      this.primary_button_text = primary_button_text
      return this
    }

    fun secondary_button_text(secondary_button_text: String): Builder {
      this.secondary_button_text = secondary_button_text
      return this
    }

    // Checks the four values in declaration order and throws at the first null, using the
    // exception that missingRequiredFields builds for that field's name; an empty string counts as
    // present.
    override fun build(): TeamBadgesActionDisplayRequest {
      val title = title ?: throw missingRequiredFields(title, "title")
      val message = message ?: throw missingRequiredFields(message, "message")
      val primary_button_text = primary_button_text ?:
          throw missingRequiredFields(primary_button_text, "primary_button_text")
      val secondary_button_text = secondary_button_text ?:
          throw missingRequiredFields(secondary_button_text, "secondary_button_text")
      return TeamBadgesActionDisplayRequest(
        title,
        message,
        primary_button_text,
        secondary_button_text,
        buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TeamBadgesActionDisplayRequest> =
        object : ProtoAdapter<TeamBadgesActionDisplayRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          TeamBadgesActionDisplayRequest::class,
          "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesActionDisplayRequest",
          PROTO_2,
          null,
          "displays/team_badges_display.proto"
        ) {
          // Each encodedSizeWithTag covers the key, the length prefix and the UTF-8 bytes. For a
          // title of "Hi" that is 1 key byte (tag 1, length-delimited), 1 length byte and 2 data
          // bytes, 4 in all. The unknown bytes add their raw length.
          override fun encodedSize(value: TeamBadgesActionDisplayRequest): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.primary_button_text)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.secondary_button_text)
            return size
          }

          // The forward writer emits tags 1 to 4 in order and then the unknown bytes, which
          // matches the size computed above.
          override fun encode(writer: ProtoWriter, value: TeamBadgesActionDisplayRequest) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_button_text)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_button_text)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter builds its output from the end backwards, so the steps run in
          // reverse to produce the same byte order as the forward encoder.
          override fun encode(writer: ReverseProtoWriter, value: TeamBadgesActionDisplayRequest) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_button_text)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_button_text)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
          }

          // Each value starts as null so that a tag absent from the input can be detected after
          // the loop.
          override fun decode(reader: ProtoReader): TeamBadgesActionDisplayRequest {
            var title: String? = null
            var message: String? = null
            var primary_button_text: String? = null
            var secondary_button_text: String? = null
            // A repeated tag overwrites the earlier value, so the last occurrence wins; tags
            // outside 1 to 4 are collected into unknownFields.
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                1 -> title = ProtoAdapter.STRING.decode(reader)
                2 -> message = ProtoAdapter.STRING.decode(reader)
                3 -> primary_button_text = ProtoAdapter.STRING.decode(reader)
                4 -> secondary_button_text = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Missing required tags fail here instead of producing a partly filled instance; empty
            // input therefore throws for title first.
            return TeamBadgesActionDisplayRequest(
              title = title ?: throw missingRequiredFields(title, "title"),
              message = message ?: throw missingRequiredFields(message, "message"),
              primary_button_text = primary_button_text ?:
                  throw missingRequiredFields(primary_button_text, "primary_button_text"),
              secondary_button_text = secondary_button_text ?:
                  throw missingRequiredFields(secondary_button_text, "secondary_button_text"),
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are dropped, and all four strings are kept as they are.
          override fun redact(value: TeamBadgesActionDisplayRequest):
              TeamBadgesActionDisplayRequest = value.copy(
          unknownFields = ByteString.EMPTY
        )
          }

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<TeamBadgesActionDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and then calls build(), so the lambda must set all
     * four values or build() throws.
     */
    fun build(body: Builder.() -> Unit): TeamBadgesActionDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
