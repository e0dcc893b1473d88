/*
 * Defines a protobuf (proto2) message with Wire, for the response of a signup reminder display.
 * The message has two optional fields. Each holds an empty nested message, and its presence alone
 * carries the meaning: tag 1 for a primary click and tag 2 for an expired timer. Each type pairs
 * an immutable message with a mutable Builder, and a companion ADAPTER does all binary encoding,
 * decoding and redaction. CREATOR parcels instances through that same ADAPTER. Tags the adapters
 * do not recognize are kept as unknownFields and written back out, so bytes survive a decode and
 * encode round trip.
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
 * Both fields default to null, meaning absent on the wire. Nothing here stops both from being set
 * at once, so a reader must check each one separately.
 */
class CashAppLocalSignupReminderDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse${'$'}ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse${'$'}ActionTimerExpired#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val action_timer_expired: ActionTimerExpired? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalSignupReminderDisplayResponse, CashAppLocalSignupReminderDisplayResponse.Builder>(
  ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val result = Builder()
    result.action_primary_clicked = action_primary_clicked
    result.action_timer_expired = action_timer_expired
    result.addUnknownFields(unknownFields)
    return result
  }

  /**
   * unknownFields is part of equality, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupReminderDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_timer_expired != other.action_timer_expired) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache inherited from Message, where 0 means not yet computed. If the
    // computed value happens to be 0, it is recomputed on every call, which costs time but stays
    // correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The values are mixed with a multiplier of 37, and an absent field contributes 0, so the
      // order of the fields affects the hash.
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_timer_expired?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknownFields is never printed, so a message with nothing set
    // prints as CashAppLocalSignupReminderDisplayResponse{}.
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_timer_expired != null) result += """action_timer_expired=$action_timer_expired"""
    return result.joinToString(prefix = "CashAppLocalSignupReminderDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_timer_expired: ActionTimerExpired? = this.action_timer_expired,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalSignupReminderDisplayResponse = CashAppLocalSignupReminderDisplayResponse(action_primary_clicked, action_timer_expired, unknownFields)

  /**
   * Declares no fields of its own, so its only state is unknown bytes. Two instances are equal
   * exactly when those bytes match, and what matters to the parent is whether an instance is
   * present.
   */
  class ActionPrimaryClicked(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ActionPrimaryClicked, ActionPrimaryClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val result = Builder()
      result.addUnknownFields(unknownFields)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionPrimaryClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the outer message, this hash is not cached and is recomputed from the unknown bytes
    // on each call.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is always empty, so this always returns ActionPrimaryClicked{}.
      return result.joinToString(prefix = "ActionPrimaryClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ActionPrimaryClicked =
        ActionPrimaryClicked(unknownFields)

    class Builder : Message.Builder<ActionPrimaryClicked, Builder>() {
      @Suppress("UNCHECKED_CAST")
      override fun build(): ActionPrimaryClicked = ActionPrimaryClicked(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionPrimaryClicked> =
          object : ProtoAdapter<ActionPrimaryClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActionPrimaryClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse.ActionPrimaryClicked",
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The size is only the count of unknown bytes. An empty instance therefore has size 0, but
        // the parent still spends 2 bytes on it at tag 1: one key byte, (1 << 3) | 2 = 10, and one
        // zero length byte.
        override fun encodedSize(`value`: ActionPrimaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // There are no known tags, so every field read is kept through readUnknownField and ends
        // up in unknownFields.
        override fun decode(reader: ProtoReader): ActionPrimaryClicked {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 at the end of this message's length-delimited span, which ends
            // the loop.
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return ActionPrimaryClicked(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty instance, so redaction keeps the fact that
        // the field was present but discards its contents.
        override fun redact(`value`: ActionPrimaryClicked): ActionPrimaryClicked =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling works by encoding through ADAPTER and decoding on the other side, so it
       * preserves exactly what the wire format preserves.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionPrimaryClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin DSL entry point: body configures a fresh Builder, then build() produces the
       * message.
       */
      fun build(body: Builder.() -> Unit): ActionPrimaryClicked {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Same shape as ActionPrimaryClicked. The parent tells the two apart only by wire tag, here 2.
   */
  class ActionTimerExpired(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ActionTimerExpired, ActionTimerExpired.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val result = Builder()
      result.addUnknownFields(unknownFields)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTimerExpired) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTimerExpired{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ActionTimerExpired =
        ActionTimerExpired(unknownFields)

    class Builder : Message.Builder<ActionTimerExpired, Builder>() {
      @Suppress("UNCHECKED_CAST")
      override fun build(): ActionTimerExpired = ActionTimerExpired(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTimerExpired> = object : ProtoAdapter<ActionTimerExpired>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActionTimerExpired::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse.ActionTimerExpired",
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        override fun encodedSize(`value`: ActionTimerExpired): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ActionTimerExpired) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ActionTimerExpired) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ActionTimerExpired {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return ActionTimerExpired(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: ActionTimerExpired): ActionTimerExpired = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ActionTimerExpired> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): ActionTimerExpired {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * The fields are public and can be set directly or through the fluent setters. build() reads
   * their current values, so a builder can be changed and built again.
   */
  class Builder : Message.Builder<CashAppLocalSignupReminderDisplayResponse, Builder>() {
    @JvmField
    var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    var action_timer_expired: ActionTimerExpired? = null

    fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?):
        Builder = apply {
      this.action_primary_clicked = action_primary_clicked
    }

    fun action_timer_expired(action_timer_expired: ActionTimerExpired?): Builder = apply {
      this.action_timer_expired = action_timer_expired
    }

    /**
     * Whatever unknown bytes were added to the builder are attached to the new message through
     * buildUnknownFields().
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(): CashAppLocalSignupReminderDisplayResponse =
        CashAppLocalSignupReminderDisplayResponse(
      action_primary_clicked = action_primary_clicked,
      action_timer_expired = action_timer_expired,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupReminderDisplayResponse> = object :
        ProtoAdapter<CashAppLocalSignupReminderDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupReminderDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayResponse",
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. With both
      // fields set to empty instances and no unknown bytes, the size is 0 + 2 + 2 = 4.
      override fun encodedSize(`value`: CashAppLocalSignupReminderDisplayResponse): Int {
        var size = value.unknownFields.size
        size += CashAppLocalSignupReminderDisplayResponse.ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1,
            value.action_primary_clicked)
        size += CashAppLocalSignupReminderDisplayResponse.ActionTimerExpired.ADAPTER.encodedSizeWithTag(2,
            value.action_timer_expired)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the unknown bytes, in that order.
      override fun encode(writer: ProtoWriter,
          `value`: CashAppLocalSignupReminderDisplayResponse) {
        CashAppLocalSignupReminderDisplayResponse.ActionPrimaryClicked.ADAPTER.encodeWithTag(writer,
            1, value.action_primary_clicked)
        CashAppLocalSignupReminderDisplayResponse.ActionTimerExpired.ADAPTER.encodeWithTag(writer,
            2, value.action_timer_expired)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backward, so the calls run in the opposite
      // order of the forward encode. Both encoders must yield the same bytes, so the two orders
      // have to change together.
      override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalSignupReminderDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        CashAppLocalSignupReminderDisplayResponse.ActionTimerExpired.ADAPTER.encodeWithTag(writer,
            2, value.action_timer_expired)
        CashAppLocalSignupReminderDisplayResponse.ActionPrimaryClicked.ADAPTER.encodeWithTag(writer,
            1, value.action_primary_clicked)
      }

      // Each field starts as null and stays null unless its tag appears. If a tag repeats, the
      // later value replaces the earlier one, since each hit simply reassigns the variable.
      override fun decode(reader: ProtoReader): CashAppLocalSignupReminderDisplayResponse {
        var action_primary_clicked: CashAppLocalSignupReminderDisplayResponse.ActionPrimaryClicked? = null
        var action_timer_expired: CashAppLocalSignupReminderDisplayResponse.ActionTimerExpired? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // Tags 1 and 2 go to the nested adapters. Any other tag is buffered and later returned
          // by endMessageAndGetUnknownFields.
          when (tag) {
            1 -> action_primary_clicked = CashAppLocalSignupReminderDisplayResponse.ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_timer_expired = CashAppLocalSignupReminderDisplayResponse.ActionTimerExpired.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The token from beginMessage must be passed here to close the same message and collect
        // the unknown bytes gathered since it began.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CashAppLocalSignupReminderDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_timer_expired = action_timer_expired,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present sub-message and clears unknown bytes at every level.
      // Sub-message presence is kept, so a redacted message still shows which action fields were
      // set.
      override fun redact(`value`: CashAppLocalSignupReminderDisplayResponse):
          CashAppLocalSignupReminderDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(CashAppLocalSignupReminderDisplayResponse.ActionPrimaryClicked.ADAPTER::redact),
        action_timer_expired = value.action_timer_expired?.let(CashAppLocalSignupReminderDisplayResponse.ActionTimerExpired.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets instances travel in an Android Parcel by way of the proto encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupReminderDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { action_timer_expired = ActionTimerExpired() } gives a message with only
     * tag 2 set.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalSignupReminderDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
