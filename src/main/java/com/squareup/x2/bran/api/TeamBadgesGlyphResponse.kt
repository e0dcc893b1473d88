/*
 * An empty protobuf message: it declares no fields and carries only the unknown-field bytes it was
 * decoded with, so any fields a sender includes are kept and written back out. ADAPTER converts
 * between those bytes and instances, and CREATOR parcels instances through ADAPTER. Builder,
 * newBuilder and copy rebuild an instance from the same unknownFields, and equality and hashing
 * look at nothing else.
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

class TeamBadgesGlyphResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesGlyphResponse, TeamBadgesGlyphResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesGlyphResponse) return false
    // With no declared fields, two responses are equal only when their preserved unknown-field
    // bytes match exactly.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown fields are left out, so two unequal responses print the same text.
   */
  override fun toString(): String = "TeamBadgesGlyphResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): TeamBadgesGlyphResponse =
      TeamBadgesGlyphResponse(unknownFields)

  class Builder : Message.Builder<TeamBadgesGlyphResponse, Builder>() {
    override fun build(): TeamBadgesGlyphResponse = TeamBadgesGlyphResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TeamBadgesGlyphResponse> = object : ProtoAdapter<TeamBadgesGlyphResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TeamBadgesGlyphResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesGlyphResponse",
      Syntax.PROTO_2,
      null,
      "displays/team_badges_display.proto"
    ) {
      // The size is just the stored byte count, so an instance holding ByteString.EMPTY encodes to
      // zero bytes.
      override fun encodedSize(value: TeamBadgesGlyphResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TeamBadgesGlyphResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TeamBadgesGlyphResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is read as unknown and kept, so encoding the result emits the same fields again;
      // empty input yields an instance whose unknownFields is empty.
      override fun decode(reader: ProtoReader): TeamBadgesGlyphResponse {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return TeamBadgesGlyphResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields leaves an instance equal to TeamBadgesGlyphResponse().
      override fun redact(value: TeamBadgesGlyphResponse): TeamBadgesGlyphResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TeamBadgesGlyphResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit): TeamBadgesGlyphResponse = Builder().apply(body).build()
  }
}
