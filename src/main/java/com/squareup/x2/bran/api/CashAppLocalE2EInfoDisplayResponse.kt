/*
 * Holds the message a display sends back for an info prompt: two optional action messages plus any
 * proto bytes this class doesn't recognize. Instances don't change after construction;
 * newBuilder() and copy() make altered versions. ADAPTER reads and writes the proto2 wire form by
 * tag, and CREATOR reuses it so the message can pass through an Android Parcel.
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

/**
 * Both fields default to null, so an empty message is valid. Tags 1 and 2 here must match the
 * numbers the adapter below uses.
 */
public class CashAppLocalE2EInfoDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0,
  )
  public val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ActionTimerExpired#ADAPTER",
    schemaIndex = 1,
  )
  public val action_timer_expired: ActionTimerExpired? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2EInfoDisplayResponse, CashAppLocalE2EInfoDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries the unknown bytes over as well, so build() on this builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_timer_expired = action_timer_expired
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so the same actions with different unrecognized fields
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EInfoDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_timer_expired != other.action_timer_expired) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache kept by the base message, and 0 means not computed yet, so a result of 0
    // is recomputed on every call. Example: with both actions null and unknown hash h, the steps
    // give h*37 and then h*1369.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_timer_expired?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and unknown bytes are left out, so an empty message prints
   * CashAppLocalE2EInfoDisplayResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_timer_expired != null) result += """action_timer_expired=$action_timer_expired"""
    return result.joinToString(prefix = "CashAppLocalE2EInfoDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Arguments left out keep this message's values, so copy(action_timer_expired = null) keeps the
   * other action and the unknown bytes.
   */
  public fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_timer_expired: ActionTimerExpired? = this.action_timer_expired,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2EInfoDisplayResponse = CashAppLocalE2EInfoDisplayResponse(action_primary_clicked,
      action_timer_expired, unknownFields)

  public class Builder :
      Message.Builder<CashAppLocalE2EInfoDisplayResponse, Builder>() {
    @JvmField
    public var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    public var action_timer_expired: ActionTimerExpired? = null

    public fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder {
      this.action_primary_clicked = action_primary_clicked
      return this
    }

    public fun action_timer_expired(action_timer_expired: ActionTimerExpired?): Builder {
      this.action_timer_expired = action_timer_expired
      return this
    }

    public override fun build(): CashAppLocalE2EInfoDisplayResponse =
        CashAppLocalE2EInfoDisplayResponse(
      action_primary_clicked = action_primary_clicked,
      action_timer_expired = action_timer_expired,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2EInfoDisplayResponse> = object :
        ProtoAdapter<CashAppLocalE2EInfoDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EInfoDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EInfoDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // A null field adds 0 here, because encodedSizeWithTag counts nothing for null. Unknown
      // bytes are counted at their raw length, since encode writes them unchanged.
      override fun encodedSize(value: CashAppLocalE2EInfoDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionTimerExpired.ADAPTER.encodedSizeWithTag(2, value.action_timer_expired)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes; null fields are skipped.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EInfoDisplayResponse): Unit {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 2, value.action_timer_expired)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run backwards to produce
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EInfoDisplayResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 2, value.action_timer_expired)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      override fun decode(reader: ProtoReader): CashAppLocalE2EInfoDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_timer_expired: ActionTimerExpired? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField. If a tag repeats,
        // the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_timer_expired = ActionTimerExpired.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2EInfoDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_timer_expired = action_timer_expired,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested action through its own adapter and drops all unknown bytes.
      override fun redact(value: CashAppLocalE2EInfoDisplayResponse): CashAppLocalE2EInfoDisplayResponse =
          value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_timer_expired = value.action_timer_expired?.let(ActionTimerExpired.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads through ADAPTER, so a parcel holds the same proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2EInfoDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2EInfoDisplayResponse {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
