/*
 * Wraps one optional action_cancel_clicked value as a proto2 message and converts it to and from
 * protobuf bytes and Android parcels. The companion ADAPTER handles sizing, encoding, decoding and
 * redaction, and hands the nested field to ActionCancelClicked.ADAPTER. CREATOR and AndroidMessage
 * use the same adapter for parceling. Builder, newBuilder and copy move the field and any
 * unrecognised tags between immutable instances and a mutable form.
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
import okio.ByteString

public class CashAppLocalE2ELegalDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionCancelClicked#ADAPTER",
    schemaIndex = 0,
  )
  public val action_cancel_clicked: ActionCancelClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2ELegalDisplayResponse,
    CashAppLocalE2ELegalDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The nested value is assigned by reference and the unknown fields are carried over, so
   * newBuilder().build() equals this message.
   */
  public override fun newBuilder(): CashAppLocalE2ELegalDisplayResponse.Builder {
    val builder = CashAppLocalE2ELegalDisplayResponse.Builder()
    builder.action_cancel_clicked = action_cancel_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ELegalDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_cancel_clicked != other.action_cancel_clicked) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and stored in the inherited hashCode field; a zero result is not cached and is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_cancel_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The nested value is printed through its own toString with no sanitize call; a null field
    // leaves just CashAppLocalE2ELegalDisplayResponse{}.
    if (action_cancel_clicked != null) result += """action_cancel_clicked=$action_cancel_clicked"""
    return result.joinToString(prefix = "CashAppLocalE2ELegalDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(action_cancel_clicked: ActionCancelClicked? = this.action_cancel_clicked,
      unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2ELegalDisplayResponse = CashAppLocalE2ELegalDisplayResponse(action_cancel_clicked, 
      unknownFields)

  public class Builder :
      Message.Builder<CashAppLocalE2ELegalDisplayResponse,
      CashAppLocalE2ELegalDisplayResponse.Builder>() {
    @JvmField
    public var action_cancel_clicked: ActionCancelClicked? = null

    public fun action_cancel_clicked(action_cancel_clicked: ActionCancelClicked?): Builder {
      this.action_cancel_clicked = action_cancel_clicked
      return this
    }

    public override fun build(): CashAppLocalE2ELegalDisplayResponse =
        CashAppLocalE2ELegalDisplayResponse(action_cancel_clicked, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2ELegalDisplayResponse> = object :
        ProtoAdapter<CashAppLocalE2ELegalDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ELegalDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ELegalDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      public override fun encodedSize(value: CashAppLocalE2ELegalDisplayResponse): Int {
        var size = value.unknownFields.size
        // Adds the size of tag 1 as ActionCancelClicked.ADAPTER encodes it on top of the unknown
        // bytes; a null field adds nothing.
        size += ActionCancelClicked.ADAPTER.encodedSizeWithTag(1, value.action_cancel_clicked)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CashAppLocalE2ELegalDisplayResponse) {
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.action_cancel_clicked)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalE2ELegalDisplayResponse) {
        // The reverse writer builds from the end, so unknown fields are written first to land
        // after tag 1 in the final bytes, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.action_cancel_clicked)
      }

      public override fun decode(reader: ProtoReader): CashAppLocalE2ELegalDisplayResponse {
        var action_cancel_clicked: ActionCancelClicked? = null
        // Any tag other than 1 is kept as unknown; if tag 1 appears more than once, the last
        // decoded value replaces the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_cancel_clicked = ActionCancelClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2ELegalDisplayResponse(
          action_cancel_clicked = action_cancel_clicked,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into the nested value through its own adapter and drops unknown fields
      // here; a null field stays null because let is skipped.
      public override fun redact(value: CashAppLocalE2ELegalDisplayResponse):
          CashAppLocalE2ELegalDisplayResponse = value.copy(
        action_cancel_clicked = value.action_cancel_clicked?.let(ActionCancelClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2ELegalDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin-only builder lambda, as in build { action_cancel_clicked = x }; JvmSynthetic hides it
     * from Java.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2ELegalDisplayResponse {
      return Builder().apply(body).build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
