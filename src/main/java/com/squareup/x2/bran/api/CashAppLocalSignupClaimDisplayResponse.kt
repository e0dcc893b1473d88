/*
 * Holds a proto2 message with three optional empty submessages at tags 1, 2 and 3. Each
 * submessage, when present, marks one action: primary click, secondary click or timer expiry.
 * Instances are immutable and are made through Builder, the companion build lambda, copy or
 * ADAPTER.decode. ADAPTER writes the set fields in tag order and then any unrecognised bytes. It
 * reads by dispatching on the tag and keeps unmatched tags as unknownFields, so they survive a
 * decode and encode round trip. Nothing in the code stops more than one of the three fields being
 * set at once.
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
 * Source: displays/cash_app_local_signup_display.proto
 */
public class CashAppLocalSignupClaimDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse${'$'}ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0
  )
  public val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse${'$'}ActionSecondaryClicked#ADAPTER",
    schemaIndex = 1
  )
  public val action_secondary_clicked: ActionSecondaryClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse${'$'}ActionTimerExpired#ADAPTER",
    schemaIndex = 2
  )
  public val action_timer_expired: ActionTimerExpired? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupClaimDisplayResponse,
    CashAppLocalSignupClaimDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three fields and the retained unknown bytes, so calling build() on the result at
   * once gives a message equal to this one. Later changes to the builder never touch this
   * instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_secondary_clicked = action_secondary_clicked
    builder.action_timer_expired = action_timer_expired
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality. Two responses with the same actions but different
   * unrecognised tag data are therefore unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupClaimDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_secondary_clicked != other.action_secondary_clicked) return false
    if (action_timer_expired != other.action_timer_expired) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose mixed value really is 0 is recomputed on every call, but it still returns the
   * same number.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 before the next multiply by 37, so a field's position in the sequence
      // changes the hash even when other fields are absent.
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_secondary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_timer_expired?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknown bytes are never printed. With just the timer set,
   * this yields CashAppLocalSignupClaimDisplayResponse{action_timer_expired=ActionTimerExpired{}}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_secondary_clicked != null) result +=
        """action_secondary_clicked=$action_secondary_clicked"""
    if (action_timer_expired != null) result += """action_timer_expired=$action_timer_expired"""
    return result.joinToString(prefix = "CashAppLocalSignupClaimDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one field changes only that field.
   * Passing null explicitly removes that action.
   */
  public fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_secondary_clicked: ActionSecondaryClicked? = this.action_secondary_clicked,
    action_timer_expired: ActionTimerExpired? = this.action_timer_expired,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupClaimDisplayResponse = CashAppLocalSignupClaimDisplayResponse(action_primary_clicked,
      action_secondary_clicked, action_timer_expired, unknownFields)

  /**
   * Has no declared fields, so its only meaning is whether it is present in the parent. The
   * unknown bytes it keeps are its whole state and affect equality, hashing and encoding.
   */
  public class ActionPrimaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionPrimaryClicked, ActionPrimaryClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionPrimaryClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the parent, this is not cached and is recomputed from the unknown bytes on each call.
    public override fun hashCode(): Int = unknownFields.hashCode()

    // Always prints the same text, whatever unknown bytes the instance holds.
    public override fun toString(): String = "ActionPrimaryClicked{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionPrimaryClicked =
        ActionPrimaryClicked(unknownFields)

    // Its build() wraps only the bytes collected through addUnknownFields, because there are no
    // other fields to set.
    public class Builder : Message.Builder<ActionPrimaryClicked, Builder>() {
      public override fun build(): ActionPrimaryClicked = ActionPrimaryClicked(buildUnknownFields())
    }

    public companion object {
      /**
       * Creates a fresh builder, applies the lambda to it as receiver, then builds. An empty
       * lambda gives an instance with no unknown bytes.
       */
      public fun build(body: Builder.() -> Unit): ActionPrimaryClicked {
        val builder = Builder()
        body(builder)
        return builder.build()
      }

      /**
       * LENGTH_DELIMITED encoding makes the parent write this message as a length-prefixed block
       * under its tag.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ActionPrimaryClicked> = object :
          ProtoAdapter<ActionPrimaryClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActionPrimaryClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse.ActionPrimaryClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The size is just the retained unknown bytes. An empty instance is 0 bytes, so in the
        // parent at tag 1 it costs 2 bytes: one key byte and one zero length byte.
        public override fun encodedSize(value: ActionPrimaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writing only the unknown bytes is the entire body. An empty instance therefore writes
        // nothing.
        public override fun encode(writer: ProtoWriter, value: ActionPrimaryClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer also emits just the unknown bytes, so both writers give the same
        // output.
        public override fun encode(writer: ReverseProtoWriter, value: ActionPrimaryClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // With no known tags, every field read is kept as raw unknown data in arrival order.
        public override fun decode(reader: ProtoReader): ActionPrimaryClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionPrimaryClicked(unknownFields)
        }

        // Dropping the unknown bytes leaves an empty marker, but the marker stays present in the
        // parent.
        public override fun redact(value: ActionPrimaryClicked): ActionPrimaryClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Builds Parcel support on top of ADAPTER, so parcelling uses the same protobuf bytes as
       * encode and decode.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<ActionPrimaryClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same structure as ActionPrimaryClicked, used by the parent at tag 2. It has no fields of its
   * own, and its identity and encoding rest only on its unknown bytes.
   */
  public class ActionSecondaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionSecondaryClicked, ActionSecondaryClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionSecondaryClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Recomputed on each call from the unknown bytes only.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "ActionSecondaryClicked{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionSecondaryClicked =
        ActionSecondaryClicked(unknownFields)

    public class Builder : Message.Builder<ActionSecondaryClicked, Builder>() {
      public override fun build(): ActionSecondaryClicked =
          ActionSecondaryClicked(buildUnknownFields())
    }

    public companion object {
      public fun build(body: Builder.() -> Unit): ActionSecondaryClicked {
        val builder = Builder()
        body(builder)
        return builder.build()
      }

      /**
       * In the parent at tag 2, an empty instance also costs 2 bytes: one key byte and one zero
       * length byte.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ActionSecondaryClicked> = object :
          ProtoAdapter<ActionSecondaryClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActionSecondaryClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse.ActionSecondaryClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        public override fun encodedSize(value: ActionSecondaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ActionSecondaryClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: ActionSecondaryClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is treated as unknown and kept, so data from a richer schema is not lost on
        // re-encode.
        public override fun decode(reader: ProtoReader): ActionSecondaryClicked {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionSecondaryClicked(unknownFields)
        }

        // Clears the unknown bytes while keeping the object, so the secondary-click signal
        // survives redaction.
        public override fun redact(value: ActionSecondaryClicked): ActionSecondaryClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ActionSecondaryClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same structure as the other two markers, used by the parent at tag 3.
   */
  public class ActionTimerExpired(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTimerExpired, ActionTimerExpired.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTimerExpired) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Recomputed on each call from the unknown bytes only.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "ActionTimerExpired{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): ActionTimerExpired =
        ActionTimerExpired(unknownFields)

    public class Builder : Message.Builder<ActionTimerExpired, Builder>() {
      public override fun build(): ActionTimerExpired = ActionTimerExpired(buildUnknownFields())
    }

    public companion object {
      public fun build(body: Builder.() -> Unit): ActionTimerExpired {
        val builder = Builder()
        body(builder)
        return builder.build()
      }

      /**
       * In the parent at tag 3, an empty instance encodes as a key byte plus a zero length byte.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ActionTimerExpired> = object :
          ProtoAdapter<ActionTimerExpired>(
        FieldEncoding.LENGTH_DELIMITED, 
        ActionTimerExpired::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse.ActionTimerExpired", 
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
        public override fun encodedSize(value: ActionTimerExpired): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ActionTimerExpired): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: ActionTimerExpired): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is treated as unknown and kept, so data from a richer schema is not lost on
        // re-encode.
        public override fun decode(reader: ProtoReader): ActionTimerExpired {
          val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
          return ActionTimerExpired(unknownFields)
        }

        // Clears the unknown bytes while keeping the object, so the timer-expired signal survives
        // redaction.
        public override fun redact(value: ActionTimerExpired): ActionTimerExpired =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ActionTimerExpired> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A mutable holder for the three fields. Assign the public vars directly or chain the setter
   * methods, then call build().
   */
  public class Builder : Message.Builder<CashAppLocalSignupClaimDisplayResponse, Builder>() {
    public var action_primary_clicked: ActionPrimaryClicked? = null

    public var action_secondary_clicked: ActionSecondaryClicked? = null

    public var action_timer_expired: ActionTimerExpired? = null

    /**
     * Returns this so setters can be chained. Passing null clears the field.
     */
    public fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder {
      this.action_primary_clicked = action_primary_clicked
      return this
    }

    public fun action_secondary_clicked(action_secondary_clicked: ActionSecondaryClicked?):
        Builder {
      this.action_secondary_clicked = action_secondary_clicked
      return this
    }

    public fun action_timer_expired(action_timer_expired: ActionTimerExpired?): Builder {
      this.action_timer_expired = action_timer_expired
      return this
    }

    /**
     * Snapshots the current field values and any bytes added through addUnknownFields into a new
     * immutable message. The builder can be reused afterwards.
     */
    public override fun build(): CashAppLocalSignupClaimDisplayResponse =
        CashAppLocalSignupClaimDisplayResponse(
      action_primary_clicked,
      action_secondary_clicked,
      action_timer_expired,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Applies the lambda to a fresh builder as receiver. For example, build {
     * action_primary_clicked = ActionPrimaryClicked() } yields a message with only tag 1 set.
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalSignupClaimDisplayResponse {
      val builder = Builder()
      body(builder)
      return builder.build()
    }

    /**
     * LENGTH_DELIMITED lets this message be embedded as a length-prefixed field inside other
     * messages.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupClaimDisplayResponse> = object :
        ProtoAdapter<CashAppLocalSignupClaimDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupClaimDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null field, so absent actions cost nothing. With only the
      // primary action set and no unknown bytes, the total is 2.
      public override fun encodedSize(value: CashAppLocalSignupClaimDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSecondaryClicked.ADAPTER.encodedSizeWithTag(2,
            value.action_secondary_clicked)
        size += ActionTimerExpired.ADAPTER.encodedSizeWithTag(3, value.action_timer_expired)
        return size
      }

      // Writes tags 1, 2, 3 in ascending order, then the unknown bytes, so unrecognised data
      // always follows the known fields.
      public override fun encode(writer: ProtoWriter, value: CashAppLocalSignupClaimDisplayResponse):
          Unit {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 3, value.action_timer_expired)
        writer.writeBytes(value.unknownFields)
      }

      // This writer builds output from the end backwards, so the steps run in reverse order:
      // unknown bytes first, then tag 3 down to tag 1. The final bytes then match the forward
      // encoder.
      public override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalSignupClaimDisplayResponse): Unit {
        writer.writeBytes(value.unknownFields)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 3, value.action_timer_expired)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // Each field starts null and stays null unless its tag is read.
      public override fun decode(reader: ProtoReader): CashAppLocalSignupClaimDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_secondary_clicked: ActionSecondaryClicked? = null
        var action_timer_expired: ActionTimerExpired? = null
        // forEachTag calls the block once per field and returns the bytes of every tag passed to
        // readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Plain assignment means that if a tag appears more than once, the last occurrence
            // replaces earlier ones.
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_secondary_clicked = ActionSecondaryClicked.ADAPTER.decode(reader)
            3 -> action_timer_expired = ActionTimerExpired.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalSignupClaimDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_secondary_clicked = action_secondary_clicked,
          action_timer_expired = action_timer_expired,
          unknownFields = unknownFields
        )
      }

      // Redacts each present marker through its own adapter and clears the parent's unknown bytes.
      // Which actions were set is kept, but all unrecognised data is removed.
      public override fun redact(value: CashAppLocalSignupClaimDisplayResponse):
          CashAppLocalSignupClaimDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_secondary_clicked = value.action_secondary_clicked?.let(ActionSecondaryClicked.ADAPTER::redact),
        action_timer_expired = value.action_timer_expired?.let(ActionTimerExpired.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support built on ADAPTER, so an unparcelled instance equals one decoded from the same
     * bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupClaimDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of this message type.
     */
    private const val serialVersionUID: Long = 0L
  }
}
