/*
 * Defines a Wire protobuf message with no declared fields, so its only content is whatever unknown
 * fields were read off the wire. The ADAPTER encodes by writing those retained bytes back
 * unchanged and decodes by buffering every tag as unknown, and CREATOR reuses that adapter for
 * Parcelable. Equality, hashing, copies and redaction therefore depend only on unknownFields.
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
import okio.ByteString

public class TeamBadgesMessageResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamBadgesMessageResponse, TeamBadgesMessageResponse.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Unknown fields are carried over so a rebuilt message re-encodes the same bytes it was
    // decoded from.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesMessageResponse) return false
    // With no declared fields, two instances can differ only by their retained unknown bytes.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "TeamBadgesMessageResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): TeamBadgesMessageResponse =
      TeamBadgesMessageResponse(unknownFields)

  public class Builder : Message.Builder<TeamBadgesMessageResponse, Builder>() {
    public override fun build(): TeamBadgesMessageResponse = TeamBadgesMessageResponse(
      buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<TeamBadgesMessageResponse> = object :
        ProtoAdapter<TeamBadgesMessageResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamBadgesMessageResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesMessageResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/team_badges_display.proto"
    ) {
      // The size is just the unknown-field byte count, so a message holding 5 retained bytes
      // encodes to 5 bytes.
      public override fun encodedSize(`value`: TeamBadgesMessageResponse): Int {
        var size = 0
        size += value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TeamBadgesMessageResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TeamBadgesMessageResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TeamBadgesMessageResponse {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 at the end of the message; every other tag is unknown to this
          // schema and is buffered for endMessageAndGetUnknownFields.
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return TeamBadgesMessageResponse(unknownFields)
      }

      // Redaction drops the unknown bytes, leaving an empty message.
      public override fun redact(`value`: TeamBadgesMessageResponse): TeamBadgesMessageResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TeamBadgesMessageResponse> =
        AndroidMessage.newCreator(ADAPTER)

    public inline fun build(body: Builder.() -> Unit): TeamBadgesMessageResponse {
      return Builder().apply(body).build()
    }
  }
}
