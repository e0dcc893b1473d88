/*
 * Defines a proto2 message whose sixteen optional fields are nested messages, and uses the Wire
 * runtime to turn it into bytes and back. Fourteen of the nested messages declare no fields, so
 * only their presence carries meaning; ActionDigitClicked carries one required int, and
 * ActionTipSelected carries two required numbers and one optional double. Every class pairs an
 * immutable value with a mutable Builder, a ProtoAdapter in its companion and a Parcelable
 * CREATOR. Decoding goes through the top-level ADAPTER, which hands each known tag to the matching
 * nested adapter and keeps unrecognized tags as raw unknownFields bytes. Encoding writes only the
 * non-null fields, then appends those bytes, so a decode followed by an encode keeps data this
 * code does not model.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

/**
 * Immutable top-level message. Each property holds one nested message or null, and null means the
 * field is absent on the wire. Nothing here limits how many fields may be set, so a caller that
 * expects a single action must check that itself. The unknownFields constructor argument is passed
 * to the AndroidMessage base together with ADAPTER, and the base class exposes it and uses it for
 * serialization and parceling.
 */
class CashAppLocalWrapperDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionSecondaryClicked#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val action_secondary_clicked: ActionSecondaryClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionTimerExpired#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val action_timer_expired: ActionTimerExpired? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionNoTipClicked#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  val action_no_tip_clicked: ActionNoTipClicked? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionTipOneClicked#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  val action_tip_one_clicked: ActionTipOneClicked? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionTipTwoClicked#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  val action_tip_two_clicked: ActionTipTwoClicked? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionTipThreeClicked#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  val action_tip_three_clicked: ActionTipThreeClicked? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionTipCustomClicked#ADAPTER",
    schemaIndex = 7
  )
  @JvmField
  val action_tip_custom_clicked: ActionTipCustomClicked? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionShowCustomTipClicked#ADAPTER",
    schemaIndex = 8
  )
  @JvmField
  val action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionShowEducateClicked#ADAPTER",
    schemaIndex = 9
  )
  @JvmField
  val action_show_educate_clicked: ActionShowEducateClicked? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionCancelClicked#ADAPTER",
    schemaIndex = 10
  )
  @JvmField
  val action_cancel_clicked: ActionCancelClicked? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionDigitClicked#ADAPTER",
    schemaIndex = 11
  )
  @JvmField
  val action_digit_clicked: ActionDigitClicked? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionDecimalClicked#ADAPTER",
    schemaIndex = 12
  )
  @JvmField
  val action_decimal_clicked: ActionDecimalClicked? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionBackspaceClicked#ADAPTER",
    schemaIndex = 13
  )
  @JvmField
  val action_backspace_clicked: ActionBackspaceClicked? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionAnimationCompleted#ADAPTER",
    schemaIndex = 14
  )
  @JvmField
  val action_animation_completed: ActionAnimationCompleted? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse${'$'}ActionTipSelected#ADAPTER",
    schemaIndex = 15
  )
  @JvmField
  val action_tip_selected: ActionTipSelected? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalWrapperDisplayResponse, CashAppLocalWrapperDisplayResponse.Builder>(
    ADAPTER, unknownFields) {
  // Moves the instance back into a mutable form. Each field reference is assigned as it is, which
  // is enough because the nested messages are immutable themselves. Changing the returned Builder
  // never affects this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_secondary_clicked = action_secondary_clicked
    builder.action_timer_expired = action_timer_expired
    builder.action_no_tip_clicked = action_no_tip_clicked
    builder.action_tip_one_clicked = action_tip_one_clicked
    builder.action_tip_two_clicked = action_tip_two_clicked
    builder.action_tip_three_clicked = action_tip_three_clicked
    builder.action_tip_custom_clicked = action_tip_custom_clicked
    builder.action_show_custom_tip_clicked = action_show_custom_tip_clicked
    builder.action_show_educate_clicked = action_show_educate_clicked
    builder.action_cancel_clicked = action_cancel_clicked
    builder.action_digit_clicked = action_digit_clicked
    builder.action_decimal_clicked = action_decimal_clicked
    builder.action_backspace_clicked = action_backspace_clicked
    builder.action_animation_completed = action_animation_completed
    builder.action_tip_selected = action_tip_selected
    // Without this step, building from the returned Builder would silently drop any tags that were
    // kept during decode. A message that goes through decode, newBuilder and build would then
    // encode to fewer bytes than it was read from.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when all sixteen fields and the retained unknown bytes match.
  // Nested fields are compared with Kotlin's null-safe !=, which calls the nested equals, so null
  // equals null and null never equals a present empty marker.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalWrapperDisplayResponse) return false
    // The unknown bytes are checked before any field. Two decodes of inputs that differ only in an
    // unrecognized tag therefore compare unequal, even though every modelled field agrees.
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_secondary_clicked != other.action_secondary_clicked) return false
    if (action_timer_expired != other.action_timer_expired) return false
    if (action_no_tip_clicked != other.action_no_tip_clicked) return false
    if (action_tip_one_clicked != other.action_tip_one_clicked) return false
    if (action_tip_two_clicked != other.action_tip_two_clicked) return false
    if (action_tip_three_clicked != other.action_tip_three_clicked) return false
    if (action_tip_custom_clicked != other.action_tip_custom_clicked) return false
    if (action_show_custom_tip_clicked != other.action_show_custom_tip_clicked) return false
    if (action_show_educate_clicked != other.action_show_educate_clicked) return false
    if (action_cancel_clicked != other.action_cancel_clicked) return false
    if (action_digit_clicked != other.action_digit_clicked) return false
    if (action_decimal_clicked != other.action_decimal_clicked) return false
    if (action_backspace_clicked != other.action_backspace_clicked) return false
    if (action_animation_completed != other.action_animation_completed) return false
    if (action_tip_selected != other.action_tip_selected) return false
    return true
  }

  // The result is cached in the hashCode field inherited from the Wire message base, where 0 means
  // not yet computed. Each step multiplies the running value by 37 and adds the next field's hash,
  // or 0 when the field is null. For example, if unknownFields hashed to 5 and only
  // action_primary_clicked were set with hash 2, the first step would give 5*37+2 = 187, and each
  // of the fifteen later steps would multiply by 37 with Int wrap-around. A total that happens to
  // be 0 is recomputed on every call, because 0 cannot be told apart from not yet computed.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_secondary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_timer_expired?.hashCode() ?: 0)
      result = result * 37 + (action_no_tip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_one_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_two_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_three_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_custom_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_show_custom_tip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_show_educate_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_digit_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_decimal_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_backspace_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_animation_completed?.hashCode() ?: 0)
      result = result * 37 + (action_tip_selected?.hashCode() ?: 0)
      // The cache is stored only after all seventeen inputs are folded in. That is sound because
      // every input is immutable, so the value cannot go stale.
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order, so an instance with nothing set prints as an
  // empty pair of braces after the class name. The unknown bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_secondary_clicked != null) result += """action_secondary_clicked=$action_secondary_clicked"""
    if (action_timer_expired != null) result += """action_timer_expired=$action_timer_expired"""
    if (action_no_tip_clicked != null) result += """action_no_tip_clicked=$action_no_tip_clicked"""
    if (action_tip_one_clicked != null) result += """action_tip_one_clicked=$action_tip_one_clicked"""
    if (action_tip_two_clicked != null) result += """action_tip_two_clicked=$action_tip_two_clicked"""
    if (action_tip_three_clicked != null) result += """action_tip_three_clicked=$action_tip_three_clicked"""
    if (action_tip_custom_clicked != null) result += """action_tip_custom_clicked=$action_tip_custom_clicked"""
    if (action_show_custom_tip_clicked != null) result += """action_show_custom_tip_clicked=$action_show_custom_tip_clicked"""
    if (action_show_educate_clicked != null) result += """action_show_educate_clicked=$action_show_educate_clicked"""
    if (action_cancel_clicked != null) result += """action_cancel_clicked=$action_cancel_clicked"""
    if (action_digit_clicked != null) result += """action_digit_clicked=$action_digit_clicked"""
    if (action_decimal_clicked != null) result += """action_decimal_clicked=$action_decimal_clicked"""
    if (action_backspace_clicked != null) result += """action_backspace_clicked=$action_backspace_clicked"""
    if (action_animation_completed != null) result += """action_animation_completed=$action_animation_completed"""
    if (action_tip_selected != null) result += """action_tip_selected=$action_tip_selected"""
    // Example: with only action_digit_clicked set to a digit of 3, the result is
    // CashAppLocalWrapperDisplayResponse{action_digit_clicked=ActionDigitClicked{digit=3}},
    // because the nested toString supplies the inner part.
    return result.joinToString(prefix = "CashAppLocalWrapperDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  // Returns a new instance in which every argument left out keeps the current value. An argument
  // passed as null clears that field. The positional constructor call below depends on the
  // parameter order matching the primary constructor, so both lists must change together.
  fun copy(action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_secondary_clicked: ActionSecondaryClicked? = this.action_secondary_clicked,
    action_timer_expired: ActionTimerExpired? = this.action_timer_expired,
    action_no_tip_clicked: ActionNoTipClicked? = this.action_no_tip_clicked,
    action_tip_one_clicked: ActionTipOneClicked? = this.action_tip_one_clicked,
    action_tip_two_clicked: ActionTipTwoClicked? = this.action_tip_two_clicked,
    action_tip_three_clicked: ActionTipThreeClicked? = this.action_tip_three_clicked,
    action_tip_custom_clicked: ActionTipCustomClicked? = this.action_tip_custom_clicked,
    action_show_custom_tip_clicked: ActionShowCustomTipClicked? =
        this.action_show_custom_tip_clicked,
    action_show_educate_clicked: ActionShowEducateClicked? = this.action_show_educate_clicked,
    action_cancel_clicked: ActionCancelClicked? = this.action_cancel_clicked,
    action_digit_clicked: ActionDigitClicked? = this.action_digit_clicked,
    action_decimal_clicked: ActionDecimalClicked? = this.action_decimal_clicked,
    action_backspace_clicked: ActionBackspaceClicked? = this.action_backspace_clicked,
    action_animation_completed: ActionAnimationCompleted? = this.action_animation_completed,
    action_tip_selected: ActionTipSelected? = this.action_tip_selected,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalWrapperDisplayResponse = CashAppLocalWrapperDisplayResponse(action_primary_clicked,
      action_secondary_clicked, action_timer_expired, action_no_tip_clicked,
      action_tip_one_clicked, action_tip_two_clicked, action_tip_three_clicked,
      action_tip_custom_clicked, action_show_custom_tip_clicked, action_show_educate_clicked,
      action_cancel_clicked, action_digit_clicked, action_decimal_clicked, action_backspace_clicked,
      action_animation_completed, action_tip_selected, unknownFields)

  // Mutable builder for the top-level message. Its fields are plain public properties and its
  // setters return the Builder for chaining. Unknown bytes collect in the Wire base builder
  // through addUnknownFields and come out in build.
  class Builder :
      com.squareup.wire.Message.Builder<CashAppLocalWrapperDisplayResponse, Builder>() {
    // JvmField exposes this as a public Java field, so Java callers can assign it directly without
    // a setter. Every field starts at null, so a fresh Builder builds a message with no field set.
    @JvmField
    var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    var action_secondary_clicked: ActionSecondaryClicked? = null

    @JvmField
    var action_timer_expired: ActionTimerExpired? = null

    @JvmField
    var action_no_tip_clicked: ActionNoTipClicked? = null

    @JvmField
    var action_tip_one_clicked: ActionTipOneClicked? = null

    @JvmField
    var action_tip_two_clicked: ActionTipTwoClicked? = null

    @JvmField
    var action_tip_three_clicked: ActionTipThreeClicked? = null

    @JvmField
    var action_tip_custom_clicked: ActionTipCustomClicked? = null

    @JvmField
    var action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null

    @JvmField
    var action_show_educate_clicked: ActionShowEducateClicked? = null

    @JvmField
    var action_cancel_clicked: ActionCancelClicked? = null

    @JvmField
    var action_digit_clicked: ActionDigitClicked? = null

    @JvmField
    var action_decimal_clicked: ActionDecimalClicked? = null

    @JvmField
    var action_backspace_clicked: ActionBackspaceClicked? = null

    @JvmField
    var action_animation_completed: ActionAnimationCompleted? = null

    @JvmField
    var action_tip_selected: ActionTipSelected? = null

    // Fluent setter. Passing null clears the field, which is how a caller removes an action that
    // newBuilder copied in.
    fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder {
      this.action_primary_clicked = action_primary_clicked
      return this
    }

    // Same pattern as the setter above, for tag 2.
    fun action_secondary_clicked(action_secondary_clicked: ActionSecondaryClicked?): Builder {
      this.action_secondary_clicked = action_secondary_clicked
      return this
    }

    // Stores the nested message for tag 3 as given and returns this Builder for chaining.
    fun action_timer_expired(action_timer_expired: ActionTimerExpired?): Builder {
      this.action_timer_expired = action_timer_expired
      return this
    }

    // Stores the tag 4 field. Its type has no fields, so setting any instance is what marks the
    // field present.
    fun action_no_tip_clicked(action_no_tip_clicked: ActionNoTipClicked?): Builder {
      this.action_no_tip_clicked = action_no_tip_clicked
      return this
    }

    // Sets the tag 5 marker field. Null clears it.
    fun action_tip_one_clicked(action_tip_one_clicked: ActionTipOneClicked?): Builder {
      this.action_tip_one_clicked = action_tip_one_clicked
      return this
    }

    // Sets the tag 6 marker field. Null clears it.
    fun action_tip_two_clicked(action_tip_two_clicked: ActionTipTwoClicked?): Builder {
      this.action_tip_two_clicked = action_tip_two_clicked
      return this
    }

    // Sets the tag 7 marker field. Null clears it.
    fun action_tip_three_clicked(action_tip_three_clicked: ActionTipThreeClicked?): Builder {
      this.action_tip_three_clicked = action_tip_three_clicked
      return this
    }

    // Sets the tag 8 marker field. Null clears it.
    fun action_tip_custom_clicked(action_tip_custom_clicked: ActionTipCustomClicked?): Builder {
      this.action_tip_custom_clicked = action_tip_custom_clicked
      return this
    }

    // Sets the tag 9 field. The declaration wraps only because of line length; it behaves like the
    // other setters.
    fun action_show_custom_tip_clicked(action_show_custom_tip_clicked: ActionShowCustomTipClicked?):
        Builder {
      this.action_show_custom_tip_clicked = action_show_custom_tip_clicked
      return this
    }

    // Sets the tag 10 marker field and returns this Builder for chaining.
    fun action_show_educate_clicked(action_show_educate_clicked: ActionShowEducateClicked?):
        Builder {
      this.action_show_educate_clicked = action_show_educate_clicked
      return this
    }

    // Sets the tag 11 marker field. Null clears it.
    fun action_cancel_clicked(action_cancel_clicked: ActionCancelClicked?): Builder {
      this.action_cancel_clicked = action_cancel_clicked
      return this
    }

    // Takes a fully built ActionDigitClicked, so the digit itself must already have passed that
    // class's required-field check. No check happens here.
    fun action_digit_clicked(action_digit_clicked: ActionDigitClicked?): Builder {
      this.action_digit_clicked = action_digit_clicked
      return this
    }

    // Sets the tag 13 marker field. Null clears it.
    fun action_decimal_clicked(action_decimal_clicked: ActionDecimalClicked?): Builder {
      this.action_decimal_clicked = action_decimal_clicked
      return this
    }

    // Sets the tag 14 marker field. Null clears it.
    fun action_backspace_clicked(action_backspace_clicked: ActionBackspaceClicked?): Builder {
      this.action_backspace_clicked = action_backspace_clicked
      return this
    }

    // Sets the tag 15 marker field. Null clears it.
    fun action_animation_completed(action_animation_completed: ActionAnimationCompleted?): Builder {
      this.action_animation_completed = action_animation_completed
      return this
    }

    // Takes a built ActionTipSelected, whose index and tip_amount were checked when that instance
    // was built or decoded.
    fun action_tip_selected(action_tip_selected: ActionTipSelected?): Builder {
      this.action_tip_selected = action_tip_selected
      return this
    }

    // Cannot fail at this level because every top-level field is optional. All required-field
    // checks belong to the nested builders and adapters. buildUnknownFields hands back the bytes
    // gathered through addUnknownFields.
    override fun build(): CashAppLocalWrapperDisplayResponse = CashAppLocalWrapperDisplayResponse(
        action_primary_clicked = action_primary_clicked,
        action_secondary_clicked = action_secondary_clicked,
        action_timer_expired = action_timer_expired,
        action_no_tip_clicked = action_no_tip_clicked,
        action_tip_one_clicked = action_tip_one_clicked,
        action_tip_two_clicked = action_tip_two_clicked,
        action_tip_three_clicked = action_tip_three_clicked,
        action_tip_custom_clicked = action_tip_custom_clicked,
        action_show_custom_tip_clicked = action_show_custom_tip_clicked,
        action_show_educate_clicked = action_show_educate_clicked,
        action_cancel_clicked = action_cancel_clicked,
        action_digit_clicked = action_digit_clicked,
        action_decimal_clicked = action_decimal_clicked,
        action_backspace_clicked = action_backspace_clicked,
        action_animation_completed = action_animation_completed,
        action_tip_selected = action_tip_selected,
        unknownFields = buildUnknownFields()
    )
  }

  // Declares no fields, so an instance carries only its retained unknown bytes. In the parent, the
  // information is whether the field is null or not.
  class ActionPrimaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionPrimaryClicked, ActionPrimaryClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the unknown bytes are carried over, because there is nothing else to copy.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Any two instances with the same unknown bytes are equal. A freshly built one equals every
     * other freshly built one.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionPrimaryClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Computed on each call and not cached, unlike the parent's hashCode. It depends only on the
     * unknown bytes, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is never filled, so the result is always ActionPrimaryClicked{}, whatever unknown
     * bytes are held.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionPrimaryClicked{", separator = ", ", postfix = "}")
    }

    /**
     * The only thing a caller can replace is the unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionPrimaryClicked =
        ActionPrimaryClicked(unknownFields)

    /**
     * Builder with no setters. build only wraps whatever unknown bytes were added.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionPrimaryClicked, Builder>() {
      override fun build(): ActionPrimaryClicked = ActionPrimaryClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Static members for Wire and for Android parceling. ADAPTER is also what the parent's adapter
     * calls for tag 1.
     */
    companion object {
      /**
       * Adapter for this marker type. LENGTH_DELIMITED matches how an embedded message is framed
       * inside its parent. The string arguments give the type URL and the source schema path.
       * PROTO_2 selects proto2 rules, and null is passed for the identity value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionPrimaryClicked> = object : ProtoAdapter<ActionPrimaryClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionPrimaryClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionPrimaryClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The size is just the retained unknown bytes, so a plain instance measures 0. Inside the
        // parent it still costs 2 bytes, one for the tag 1 key and one for the zero length.
        override fun encodedSize(value: ActionPrimaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the retained bytes as they are, with no tags of its own, because each retained
        // field already contains its own key.
        override fun encode(writer: ProtoWriter, value: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // With only one chunk to emit, forward and reverse writing produce the same bytes.
        override fun encode(writer: ReverseProtoWriter, value: ActionPrimaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag reaches the else branch, so each field read inside this message's length is
        // kept verbatim as unknown bytes. forEachTag returns them once the nested length is used
        // up.
        override fun decode(reader: ProtoReader): ActionPrimaryClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionPrimaryClicked(
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes, so the redacted result is an empty instance that equals any
        // freshly built one.
        override fun redact(value: ActionPrimaryClicked): ActionPrimaryClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets instances pass through an Android Parcel. Wire's newCreator rebuilds them from bytes
       * with ADAPTER, so parceling follows the same rules as decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionPrimaryClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serialization version for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Runs body against a new Builder and then builds, so a caller can write
       * ActionPrimaryClicked.build { } with a Kotlin lambda.
       */
      inline fun build(body: Builder.() -> Unit): ActionPrimaryClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 2. Like ActionPrimaryClicked it has no declared fields and only holds
  // unknown bytes.
  class ActionSecondaryClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionSecondaryClicked,
      ActionSecondaryClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries only the unknown bytes into the new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes match. The type check keeps it from equaling other marker
     * classes that hold the same bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionSecondaryClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached. Derived only from the unknown bytes so that it agrees with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints ActionSecondaryClicked{} because no fields are listed.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionSecondaryClicked{", separator = ", ",
          postfix = "}")
    }

    /**
     * Replaces only the unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionSecondaryClicked =
        ActionSecondaryClicked(unknownFields)

    /**
     * Builder with nothing to set. build wraps the collected unknown bytes.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionSecondaryClicked, Builder>() {
      override fun build(): ActionSecondaryClicked = ActionSecondaryClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion holding the adapter that the parent uses for tag 2, plus the Parcelable creator.
     */
    companion object {
      /**
       * Proto2 adapter for an embedded, length-delimited message with no declared fields.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionSecondaryClicked> = object :
          ProtoAdapter<ActionSecondaryClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionSecondaryClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionSecondaryClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Zero for an instance with no retained bytes. The parent adds the key and length bytes
        // around it.
        override fun encodedSize(value: ActionSecondaryClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Emits only the retained raw bytes.
        override fun encode(writer: ProtoWriter, value: ActionSecondaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Same output as the forward writer, since there is a single chunk.
        override fun encode(writer: ReverseProtoWriter, value: ActionSecondaryClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every tag as unknown because this type declares none. Fields added later to its
        // schema would therefore survive here as raw bytes.
        override fun decode(reader: ProtoReader): ActionSecondaryClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionSecondaryClicked(
            unknownFields = unknownFields
          )
        }

        // Produces an empty instance by clearing the unknown bytes.
        override fun redact(value: ActionSecondaryClicked): ActionSecondaryClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support through Wire's byte encoding with ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionSecondaryClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Constant serialization version for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin DSL entry point: a new Builder, the body, then build.
       */
      inline fun build(body: Builder.() -> Unit): ActionSecondaryClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 3, with no declared fields.
  class ActionTimerExpired(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTimerExpired, ActionTimerExpired.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the retained unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Instances with the same unknown bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTimerExpired) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Result is always ActionTimerExpired{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTimerExpired{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with the given or current unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionTimerExpired =
        ActionTimerExpired(unknownFields)

    /**
     * build needs no input, since no field is required.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionTimerExpired, Builder>() {
      override fun build(): ActionTimerExpired = ActionTimerExpired(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Adapter and parceling support for the tag 3 payload.
     */
    companion object {
      /**
       * Length-delimited proto2 adapter whose type has no declared fields.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTimerExpired> = object : ProtoAdapter<ActionTimerExpired>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTimerExpired::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionTimerExpired",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Only the kept unknown bytes count toward the size.
        override fun encodedSize(value: ActionTimerExpired): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the kept unknown bytes unchanged.
        override fun encode(writer: ProtoWriter, value: ActionTimerExpired) {
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writing of the single chunk gives the same bytes as forward writing.
        override fun encode(writer: ReverseProtoWriter, value: ActionTimerExpired) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads the nested length and keeps every tag found there as unknown bytes.
        override fun decode(reader: ProtoReader): ActionTimerExpired {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionTimerExpired(
            unknownFields = unknownFields
          )
        }

        // Redaction strips the unknown bytes, leaving an empty marker.
        override fun redact(value: ActionTimerExpired): ActionTimerExpired = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Android Parcel creator backed by ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionTimerExpired> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Constant used by Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Builds an instance through a configuring lambda.
       */
      inline fun build(body: Builder.() -> Unit): ActionTimerExpired =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 4. Presence in the parent is its only content apart from unknown bytes.
  class ActionNoTipClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionNoTipClicked, ActionNoTipClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes into the Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares only the unknown bytes after the identity and type checks.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionNoTipClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hash of the unknown bytes, recomputed on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints ActionNoTipClicked{} whatever bytes are held.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionNoTipClicked{", separator = ", ", postfix = "}")
    }

    /**
     * The only replaceable value is the unknown byte string.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionNoTipClicked =
        ActionNoTipClicked(unknownFields)

    /**
     * Builder without setters. build cannot fail.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionNoTipClicked, Builder>() {
      override fun build(): ActionNoTipClicked = ActionNoTipClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion with this type's adapter, which the parent uses for tag 4.
     */
    companion object {
      /**
       * Proto2 adapter for a fieldless embedded message, framed as length-delimited.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionNoTipClicked> = object : ProtoAdapter<ActionNoTipClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionNoTipClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionNoTipClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Equals the number of retained unknown bytes, which is 0 when none were read.
        override fun encodedSize(value: ActionNoTipClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Emits the retained bytes, which already include their own keys.
        override fun encode(writer: ProtoWriter, value: ActionNoTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Single-chunk reverse write, equivalent to the forward path.
        override fun encode(writer: ReverseProtoWriter, value: ActionNoTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Any content inside this message is kept as unknown bytes.
        override fun decode(reader: ProtoReader): ActionNoTipClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionNoTipClicked(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes so no undeclared data survives redaction.
        override fun redact(value: ActionNoTipClicked): ActionNoTipClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator that serializes through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionNoTipClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL-style factory over the Builder.
       */
      inline fun build(body: Builder.() -> Unit): ActionNoTipClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 5, with no declared fields.
  class ActionTipOneClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipOneClicked, ActionTipOneClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the unknown bytes over. There is nothing else to copy.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Same-type instances are equal exactly when their unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipOneClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached and based only on the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionTipOneClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTipOneClicked{", separator = ", ", postfix = "}")
    }

    /**
     * New instance with replaced or kept unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionTipOneClicked =
        ActionTipOneClicked(unknownFields)

    /**
     * Builds from collected unknown bytes only.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionTipOneClicked, Builder>() {
      override fun build(): ActionTipOneClicked = ActionTipOneClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Holds the adapter that the parent calls for tag 5.
     */
    companion object {
      /**
       * Adapter for a fieldless proto2 message embedded as length-delimited bytes.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipOneClicked> = object : ProtoAdapter<ActionTipOneClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTipOneClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionTipOneClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Size is the unknown byte count alone.
        override fun encodedSize(value: ActionTipOneClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the unknown bytes unchanged.
        override fun encode(writer: ProtoWriter, value: ActionTipOneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Same bytes as the forward writer.
        override fun encode(writer: ReverseProtoWriter, value: ActionTipOneClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // All inner tags go to unknown fields.
        override fun decode(reader: ProtoReader): ActionTipOneClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionTipOneClicked(
            unknownFields = unknownFields
          )
        }

        // Empties the unknown bytes.
        override fun redact(value: ActionTipOneClicked): ActionTipOneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator using Wire encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipOneClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Java serialization version.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Lambda-configured factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionTipOneClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 6, with no declared fields.
  class ActionTipTwoClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipTwoClicked, ActionTipTwoClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes into the Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes only.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipTwoClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Recomputed hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionTipTwoClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTipTwoClicked{", separator = ", ", postfix = "}")
    }

    /**
     * Swaps or keeps the unknown bytes in a new instance.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionTipTwoClicked =
        ActionTipTwoClicked(unknownFields)

    /**
     * Trivial Builder. build never throws.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionTipTwoClicked, Builder>() {
      override fun build(): ActionTipTwoClicked = ActionTipTwoClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion for the tag 6 payload type.
     */
    companion object {
      /**
       * Proto2, length-delimited adapter with no field handling.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipTwoClicked> = object : ProtoAdapter<ActionTipTwoClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTipTwoClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionTipTwoClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Returns the unknown byte count.
        override fun encodedSize(value: ActionTipTwoClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Passes the unknown bytes through.
        override fun encode(writer: ProtoWriter, value: ActionTipTwoClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Reverse path with the same single chunk.
        override fun encode(writer: ReverseProtoWriter, value: ActionTipTwoClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Preserves every inner tag as unknown.
        override fun decode(reader: ProtoReader): ActionTipTwoClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionTipTwoClicked(
            unknownFields = unknownFields
          )
        }

        // Result carries no unknown bytes.
        override fun redact(value: ActionTipTwoClicked): ActionTipTwoClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipTwoClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionTipTwoClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 7, with no declared fields.
  class ActionTipThreeClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipThreeClicked, ActionTipThreeClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality rests on the unknown bytes alone.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipThreeClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionTipThreeClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTipThreeClicked{", separator = ", ", postfix = "}")
    }

    /**
     * New instance with the chosen unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionTipThreeClicked =
        ActionTipThreeClicked(unknownFields)

    /**
     * Builder that only gathers unknown bytes.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionTipThreeClicked, Builder>() {
      override fun build(): ActionTipThreeClicked = ActionTipThreeClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion for the tag 7 payload type.
     */
    companion object {
      /**
       * Adapter for a fieldless proto2 embedded message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipThreeClicked> = object :
          ProtoAdapter<ActionTipThreeClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTipThreeClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionTipThreeClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The size is the unknown byte count.
        override fun encodedSize(value: ActionTipThreeClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the retained bytes.
        override fun encode(writer: ProtoWriter, value: ActionTipThreeClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Same output as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ActionTipThreeClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // All inner content is kept as unknown bytes.
        override fun decode(reader: ProtoReader): ActionTipThreeClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionTipThreeClicked(
            unknownFields = unknownFields
          )
        }

        // Strips the unknown bytes.
        override fun redact(value: ActionTipThreeClicked): ActionTipThreeClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator that round-trips through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipThreeClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Lambda-based factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionTipThreeClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 8, with no declared fields. It is a separate type from
  // ActionShowCustomTipClicked, which the parent sends under tag 9.
  class ActionTipCustomClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipCustomClicked,
      ActionTipCustomClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal exactly when the unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipCustomClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hash of the unknown bytes, not cached.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionTipCustomClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionTipCustomClicked{", separator = ", ",
          postfix = "}")
    }

    /**
     * Replaces or keeps the unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionTipCustomClicked =
        ActionTipCustomClicked(unknownFields)

    /**
     * build wraps the unknown bytes and cannot fail.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionTipCustomClicked, Builder>() {
      override fun build(): ActionTipCustomClicked = ActionTipCustomClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion holding the tag 8 adapter.
     */
    companion object {
      /**
       * Length-delimited proto2 adapter with no declared fields.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipCustomClicked> = object :
          ProtoAdapter<ActionTipCustomClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTipCustomClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionTipCustomClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The unknown byte count is the whole size.
        override fun encodedSize(value: ActionTipCustomClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Emits the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ActionTipCustomClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Single-chunk reverse write.
        override fun encode(writer: ReverseProtoWriter, value: ActionTipCustomClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps all inner tags as unknown.
        override fun decode(reader: ProtoReader): ActionTipCustomClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionTipCustomClicked(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes.
        override fun redact(value: ActionTipCustomClicked): ActionTipCustomClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator backed by ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipCustomClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionTipCustomClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 9, with no declared fields.
  class ActionShowCustomTipClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionShowCustomTipClicked,
      ActionShowCustomTipClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes after the type check.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionShowCustomTipClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionShowCustomTipClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionShowCustomTipClicked{", separator = ", ",
          postfix = "}")
    }

    /**
     * New instance with the chosen unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionShowCustomTipClicked =
        ActionShowCustomTipClicked(unknownFields)

    /**
     * Builder with nothing to set.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionShowCustomTipClicked, Builder>() {
      override fun build(): ActionShowCustomTipClicked = ActionShowCustomTipClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion for the tag 9 payload type.
     */
    companion object {
      /**
       * Proto2 adapter for a fieldless embedded message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionShowCustomTipClicked> = object :
          ProtoAdapter<ActionShowCustomTipClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionShowCustomTipClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionShowCustomTipClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Returns the unknown byte count.
        override fun encodedSize(value: ActionShowCustomTipClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the unknown bytes as they are.
        override fun encode(writer: ProtoWriter, value: ActionShowCustomTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Same bytes as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ActionShowCustomTipClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every inner tag is kept as unknown.
        override fun decode(reader: ProtoReader): ActionShowCustomTipClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionShowCustomTipClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction leaves an empty instance.
        override fun redact(value: ActionShowCustomTipClicked): ActionShowCustomTipClicked =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator through Wire encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionShowCustomTipClicked> =
          AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Lambda-configured factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionShowCustomTipClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 10, with no declared fields.
  class ActionShowEducateClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionShowEducateClicked,
      ActionShowEducateClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality depends only on the unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionShowEducateClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Recomputed hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionShowEducateClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionShowEducateClicked{", separator = ", ",
          postfix = "}")
    }

    /**
     * Replaces or keeps the unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionShowEducateClicked =
        ActionShowEducateClicked(unknownFields)

    /**
     * Trivial Builder.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionShowEducateClicked, Builder>() {
      override fun build(): ActionShowEducateClicked = ActionShowEducateClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion with the tag 10 adapter.
     */
    companion object {
      /**
       * Adapter for a fieldless, length-delimited proto2 message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionShowEducateClicked> = object :
          ProtoAdapter<ActionShowEducateClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionShowEducateClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionShowEducateClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The size is the unknown byte count only.
        override fun encodedSize(value: ActionShowEducateClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the retained unknown bytes.
        override fun encode(writer: ProtoWriter, value: ActionShowEducateClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Equivalent reverse write.
        override fun encode(writer: ReverseProtoWriter, value: ActionShowEducateClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps all inner tags as unknown bytes.
        override fun decode(reader: ProtoReader): ActionShowEducateClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionShowEducateClicked(
            unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes.
        override fun redact(value: ActionShowEducateClicked): ActionShowEducateClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionShowEducateClicked> =
          AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionShowEducateClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 11, with no declared fields.
  class ActionCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionCancelClicked, ActionCancelClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionCancelClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionCancelClicked{", separator = ", ", postfix = "}")
    }

    /**
     * New instance with the chosen unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionCancelClicked =
        ActionCancelClicked(unknownFields)

    /**
     * build wraps the unknown bytes and cannot fail.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionCancelClicked, Builder>() {
      override fun build(): ActionCancelClicked = ActionCancelClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion for the tag 11 payload type.
     */
    companion object {
      /**
       * Proto2 adapter for a fieldless embedded message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionCancelClicked> = object : ProtoAdapter<ActionCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionCancelClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionCancelClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Returns the unknown byte count.
        override fun encodedSize(value: ActionCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Emits the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ActionCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Same bytes as the forward path.
        override fun encode(writer: ReverseProtoWriter, value: ActionCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every inner tag as unknown.
        override fun decode(reader: ProtoReader): ActionCancelClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionCancelClicked(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes.
        override fun redact(value: ActionCancelClicked): ActionCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator backed by ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Lambda-based factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionCancelClicked =
          Builder().apply(body).build()
    }
  }

  // Message with one required int32, digit. No range is checked anywhere in this class, so any int
  // value builds, decodes and encodes, including negatives and values above 9.
  class ActionDigitClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val digit: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionDigitClicked, ActionDigitClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies digit into the Builder's nullable field, so the copy already passes the required
     * check in build.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.digit = digit
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes, then digit by value.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionDigitClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (digit != other.digit) return false
      return true
    }

    /**
     * Cached like the parent's hashCode. With unknownFields hashing to u and a digit of 4, the
     * result is u*37+4, because an Int hashes to itself.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + digit.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * digit is always printed because it is required. A digit of 7 gives
     * ActionDigitClicked{digit=7}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """digit=$digit"""
      return result.joinToString(prefix = "ActionDigitClicked{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance, keeping digit and the unknown bytes unless replaced.
     */
    fun copy(digit: Int = this.digit, unknownFields: ByteString = this.unknownFields):
        ActionDigitClicked = ActionDigitClicked(digit, unknownFields)

    /**
     * Builder that holds digit as a nullable Int, so it can tell "never set" apart from 0.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionDigitClicked, Builder>() {
      // Null until digit(...) is called or newBuilder fills it. A value of 0 counts as set.
      @JvmField
      var digit: Int? = null

      // The parameter is non-null, so this setter cannot put the field back to unset. Java code
      // can still assign null to the public field directly.
      fun digit(digit: Int): Builder {
        this.digit = digit
        return this
      }

      // Fails when digit was never set. The exception comes from Wire's missingRequiredFields,
      // which names the missing field.
      override fun build(): ActionDigitClicked {
        // The local val shadows the property, turning it into a non-null Int for the constructor
        // call.
        val digit = digit ?: throw missingRequiredFields(digit, "digit")
        return ActionDigitClicked(
          digit = digit,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Companion whose ADAPTER the parent uses for tag 12.
     */
    companion object {
      /**
       * Proto2 adapter that frames this message as length-delimited and encodes digit as tag 1
       * with INT32.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionDigitClicked> = object : ProtoAdapter<ActionDigitClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionDigitClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionDigitClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Adds the tagged digit to the unknown bytes. A digit of 7 costs 2 bytes, one key byte and
        // one varint byte. A negative digit costs 11, because int32 negatives are sign-extended to
        // a 10-byte varint.
        override fun encodedSize(value: ActionDigitClicked): Int {
          var size = value.unknownFields.size
          // digit is non-null, so it is always counted, even when it is 0, which still costs 2
          // bytes.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.digit)
          return size
        }

        // Writes tag 1 first and the unknown bytes after it, so any retained tags follow the known
        // field on output.
        override fun encode(writer: ProtoWriter, value: ActionDigitClicked) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.digit)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so the calls run in the opposite order
        // to the forward encode and give the same byte layout.
        override fun encode(writer: ReverseProtoWriter, value: ActionDigitClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.digit)
        }

        // Collects fields into nullable locals, then checks the required one. Input with no tag 1
        // throws instead of quietly returning 0.
        override fun decode(reader: ProtoReader): ActionDigitClicked {
          var digit: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each later value replaces the earlier one, so the
              // last one wins.
              1 -> digit = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Unknown tags collected by forEachTag are attached here, which keeps them for
          // re-encoding.
          return ActionDigitClicked(
            digit = digit ?: throw missingRequiredFields(digit, "digit"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed. digit is not marked redacted, so it survives
        // redaction.
        override fun redact(value: ActionDigitClicked): ActionDigitClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator. Unparceling goes through decode, so it throws just as decode does when
       * digit is absent.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionDigitClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL factory. The body must set digit, or build throws.
       */
      inline fun build(body: Builder.() -> Unit): ActionDigitClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 13, with no declared fields.
  class ActionDecimalClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionDecimalClicked, ActionDecimalClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionDecimalClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionDecimalClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionDecimalClicked{", separator = ", ", postfix = "}")
    }

    /**
     * New instance with the chosen unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionDecimalClicked =
        ActionDecimalClicked(unknownFields)

    /**
     * Builder with nothing to set.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionDecimalClicked, Builder>() {
      override fun build(): ActionDecimalClicked = ActionDecimalClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion for the tag 13 payload type.
     */
    companion object {
      /**
       * Proto2 adapter for a fieldless embedded message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionDecimalClicked> = object :
          ProtoAdapter<ActionDecimalClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionDecimalClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionDecimalClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The size is the unknown byte count.
        override fun encodedSize(value: ActionDecimalClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ActionDecimalClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Same output as the forward path.
        override fun encode(writer: ReverseProtoWriter, value: ActionDecimalClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every inner tag as unknown bytes.
        override fun decode(reader: ProtoReader): ActionDecimalClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionDecimalClicked(
            unknownFields = unknownFields
          )
        }

        // Clears the unknown bytes.
        override fun redact(value: ActionDecimalClicked): ActionDecimalClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionDecimalClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Lambda-based factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionDecimalClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 14, with no declared fields.
  class ActionBackspaceClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionBackspaceClicked,
      ActionBackspaceClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality rests on the unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionBackspaceClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionBackspaceClicked{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionBackspaceClicked{", separator = ", ",
          postfix = "}")
    }

    /**
     * Replaces or keeps the unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionBackspaceClicked =
        ActionBackspaceClicked(unknownFields)

    /**
     * Trivial Builder. build cannot fail.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionBackspaceClicked, Builder>() {
      override fun build(): ActionBackspaceClicked = ActionBackspaceClicked(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion with the tag 14 adapter.
     */
    companion object {
      /**
       * Length-delimited proto2 adapter with no fields.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionBackspaceClicked> = object :
          ProtoAdapter<ActionBackspaceClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionBackspaceClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionBackspaceClicked",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // The size is the unknown byte count.
        override fun encodedSize(value: ActionBackspaceClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        // Emits the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ActionBackspaceClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Single-chunk reverse write.
        override fun encode(writer: ReverseProtoWriter, value: ActionBackspaceClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // All inner tags are kept as unknown.
        override fun decode(reader: ProtoReader): ActionBackspaceClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionBackspaceClicked(
            unknownFields = unknownFields
          )
        }

        // Empties the unknown bytes.
        override fun redact(value: ActionBackspaceClicked): ActionBackspaceClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator through Wire encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionBackspaceClicked> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionBackspaceClicked =
          Builder().apply(body).build()
    }
  }

  // Marker message for tag 15, with no declared fields.
  class ActionAnimationCompleted(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionAnimationCompleted,
      ActionAnimationCompleted.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionAnimationCompleted) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uncached hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always ActionAnimationCompleted{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionAnimationCompleted{", separator = ", ",
          postfix = "}")
    }

    /**
     * New instance with the chosen unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): ActionAnimationCompleted =
        ActionAnimationCompleted(unknownFields)

    /**
     * Builder that only gathers unknown bytes.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionAnimationCompleted, Builder>() {
      override fun build(): ActionAnimationCompleted = ActionAnimationCompleted(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion for the tag 15 payload type.
     */
    companion object {
      /**
       * Proto2 adapter for a fieldless embedded message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionAnimationCompleted> = object :
          ProtoAdapter<ActionAnimationCompleted>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionAnimationCompleted::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionAnimationCompleted",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Returns the unknown byte count.
        override fun encodedSize(value: ActionAnimationCompleted): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ActionAnimationCompleted) {
          writer.writeBytes(value.unknownFields)
        }

        // Same bytes as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ActionAnimationCompleted) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps all inner tags as unknown bytes.
        override fun decode(reader: ProtoReader): ActionAnimationCompleted {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionAnimationCompleted(
            unknownFields = unknownFields
          )
        }

        // Strips the unknown bytes.
        override fun redact(value: ActionAnimationCompleted): ActionAnimationCompleted = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator backed by ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionAnimationCompleted> =
          AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Lambda-configured factory.
       */
      inline fun build(body: Builder.() -> Unit): ActionAnimationCompleted =
          Builder().apply(body).build()
    }
  }

  // Message with a required int32 index (tag 1), a required int64 tip_amount (tag 2) and an
  // optional double tip_percentage (tag 3). No range or consistency checks are made between the
  // three values. Any index and amount, negatives included, is accepted, and tip_percentage may be
  // absent.
  class ActionTipSelected(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    @JvmField
    val index: Int,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    @JvmField
    val tip_amount: Long,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      schemaIndex = 2
    )
    @JvmField
    val tip_percentage: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ActionTipSelected,
      ActionTipSelected.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all three values, so a Builder made from an instance always passes build's required
     * checks.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.index = index
      builder.tip_amount = tip_amount
      builder.tip_percentage = tip_percentage
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes, then index, tip_amount and tip_percentage. The percentage
     * comparison is on boxed Double?, so two NaN values count as equal and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionTipSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (index != other.index) return false
      if (tip_amount != other.tip_amount) return false
      if (tip_percentage != other.tip_percentage) return false
      return true
    }

    /**
     * Cached hash. With unknown-bytes hash u, an index of 1, a tip_amount hash of a and no
     * percentage, the result is ((u*37+1)*37+a)*37+0, computed with Int wrap-around.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + index.hashCode()
        result = result * 37 + tip_amount.hashCode()
        result = result * 37 + (tip_percentage?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * index and tip_amount are always printed. tip_percentage appears only when present. An index
     * of 2, an amount of 150 and no percentage give ActionTipSelected{index=2, tip_amount=150}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """index=$index"""
      result += """tip_amount=$tip_amount"""
      if (tip_percentage != null) result += """tip_percentage=$tip_percentage"""
      return result.joinToString(prefix = "ActionTipSelected{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance. Passing null for tip_percentage clears it, while the two required
     * values cannot be set to null.
     */
    fun copy(
      index: Int = this.index,
      tip_amount: Long = this.tip_amount,
      tip_percentage: Double? = this.tip_percentage,
      unknownFields: ByteString = this.unknownFields
    ): ActionTipSelected = ActionTipSelected(index, tip_amount, tip_percentage, unknownFields)

    /**
     * Builder that keeps every field nullable, so build can find required values that were never
     * set.
     */
    class Builder :
        com.squareup.wire.Message.Builder<ActionTipSelected, Builder>() {
      // Required. A value of 0 counts as set.
      @JvmField
      var index: Int? = null

      // Required. Held as Long? so that unset and 0 can be told apart.
      @JvmField
      var tip_amount: Long? = null

      // Optional. Null is kept through build and leaves tag 3 out of the encoding.
      @JvmField
      var tip_percentage: Double? = null

      // Non-null parameter, so this setter always marks index as set.
      fun index(index: Int): Builder {
        this.index = index
        return this
      }

      // Non-null parameter, so this setter always marks tip_amount as set.
      fun tip_amount(tip_amount: Long): Builder {
        this.tip_amount = tip_amount
        return this
      }

      // Accepts null, which clears the optional percentage.
      fun tip_percentage(tip_percentage: Double?): Builder {
        this.tip_percentage = tip_percentage
        return this
      }

      // Checks index before tip_amount, so when both are missing, the exception comes from the
      // index check.
      override fun build(): ActionTipSelected {
        val index = index ?: throw missingRequiredFields(index, "index")
        val tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount")
        return ActionTipSelected(
          index = index,
          tip_amount = tip_amount,
          tip_percentage = tip_percentage,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Companion whose ADAPTER the parent uses for tag 16.
     */
    companion object {
      /**
       * Proto2 adapter encoding index as INT32 under tag 1, tip_amount as INT64 under tag 2 and
       * tip_percentage as DOUBLE under tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ActionTipSelected> = object : ProtoAdapter<ActionTipSelected>(
        FieldEncoding.LENGTH_DELIMITED,
        ActionTipSelected::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse.ActionTipSelected",
        PROTO_2,
        null,
        "displays/cash_app_local_signup_display.proto"
      ) {
        // Worked size: an index of 0 takes 2 bytes, a tip_amount of 150 takes 3 (1 key byte and a
        // 2-byte varint, since 150 is above 127), and a missing percentage takes 0, for 5 in all.
        // A present percentage adds 9 more, 1 key byte and 8 fixed bytes.
        override fun encodedSize(value: ActionTipSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.tip_amount)
          // Wire's encodedSizeWithTag returns 0 for a null value, which is how the optional field
          // drops out of the size.
          size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.tip_percentage)
          return size
        }

        // Writes the fields in ascending tag order with the unknown bytes last. A null
        // tip_percentage writes nothing.
        override fun encode(writer: ProtoWriter, value: ActionTipSelected) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.tip_amount)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.tip_percentage)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer: unknown bytes first, then tag 3 down to tag
        // 1. The finished bytes match the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ActionTipSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.tip_percentage)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.tip_amount)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
        }

        // Reads into nullable locals, so tags may arrive in any order. A repeated tag keeps the
        // last value read.
        override fun decode(reader: ProtoReader): ActionTipSelected {
          var index: Int? = null
          var tip_amount: Long? = null
          var tip_percentage: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> index = ProtoAdapter.INT32.decode(reader)
              2 -> tip_amount = ProtoAdapter.INT64.decode(reader)
              3 -> tip_percentage = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fails when index or tip_amount is missing. The check runs in argument order, so index
          // is reported first.
          return ActionTipSelected(
            index = index ?: throw missingRequiredFields(index, "index"),
            tip_amount = tip_amount ?: throw missingRequiredFields(tip_amount, "tip_amount"),
            tip_percentage = tip_percentage,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed. The amount, index and percentage stay, because none
        // of them is marked redacted.
        override fun redact(value: ActionTipSelected): ActionTipSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator. Unparceling runs decode and so enforces the same required fields.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ActionTipSelected> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * DSL factory. The body must set index and tip_amount, or build throws.
       */
      inline fun build(body: Builder.() -> Unit): ActionTipSelected =
          Builder().apply(body).build()
    }
  }

  // Companion holding the top-level adapter, the Parcelable creator and the DSL factory.
  companion object {
    /**
     * Proto2 adapter for the top-level message. Each field is delegated to the matching nested
     * ADAPTER under tags 1 to 16, and changing a tag here must match the WireField annotation on
     * the property.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalWrapperDisplayResponse> = object :
        ProtoAdapter<CashAppLocalWrapperDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalWrapperDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalWrapperDisplayResponse",
      PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Sums the unknown bytes and each field's tagged size, and absent fields add 0. For example,
      // an action_tip_selected whose own size is 5 costs 8: a 2-byte key, since tag 16 no longer
      // fits a one-byte key, one length byte and the 5 body bytes. A set action_primary_clicked
      // with no retained bytes costs 2.
      override fun encodedSize(value: CashAppLocalWrapperDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSecondaryClicked.ADAPTER.encodedSizeWithTag(2,
            value.action_secondary_clicked)
        size += ActionTimerExpired.ADAPTER.encodedSizeWithTag(3, value.action_timer_expired)
        size += ActionNoTipClicked.ADAPTER.encodedSizeWithTag(4, value.action_no_tip_clicked)
        size += ActionTipOneClicked.ADAPTER.encodedSizeWithTag(5, value.action_tip_one_clicked)
        size += ActionTipTwoClicked.ADAPTER.encodedSizeWithTag(6, value.action_tip_two_clicked)
        size += ActionTipThreeClicked.ADAPTER.encodedSizeWithTag(7, value.action_tip_three_clicked)
        size += ActionTipCustomClicked.ADAPTER.encodedSizeWithTag(8, value.action_tip_custom_clicked)
        size += ActionShowCustomTipClicked.ADAPTER.encodedSizeWithTag(9,
            value.action_show_custom_tip_clicked)
        size += ActionShowEducateClicked.ADAPTER.encodedSizeWithTag(10,
            value.action_show_educate_clicked)
        size += ActionCancelClicked.ADAPTER.encodedSizeWithTag(11, value.action_cancel_clicked)
        size += ActionDigitClicked.ADAPTER.encodedSizeWithTag(12, value.action_digit_clicked)
        size += ActionDecimalClicked.ADAPTER.encodedSizeWithTag(13, value.action_decimal_clicked)
        size += ActionBackspaceClicked.ADAPTER.encodedSizeWithTag(14, value.action_backspace_clicked)
        size += ActionAnimationCompleted.ADAPTER.encodedSizeWithTag(15,
            value.action_animation_completed)
        size += ActionTipSelected.ADAPTER.encodedSizeWithTag(16, value.action_tip_selected)
        return size
      }

      // Writes each present field as a key, a length and a body, in ascending tag order. Null
      // fields write nothing. Retained unknown bytes go last, so after a round trip they follow
      // all known fields even if they came first in the input.
      override fun encode(writer: ProtoWriter, value: CashAppLocalWrapperDisplayResponse) {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 3, value.action_timer_expired)
        ActionNoTipClicked.ADAPTER.encodeWithTag(writer, 4, value.action_no_tip_clicked)
        ActionTipOneClicked.ADAPTER.encodeWithTag(writer, 5, value.action_tip_one_clicked)
        ActionTipTwoClicked.ADAPTER.encodeWithTag(writer, 6, value.action_tip_two_clicked)
        ActionTipThreeClicked.ADAPTER.encodeWithTag(writer, 7, value.action_tip_three_clicked)
        ActionTipCustomClicked.ADAPTER.encodeWithTag(writer, 8, value.action_tip_custom_clicked)
        ActionShowCustomTipClicked.ADAPTER.encodeWithTag(writer, 9,
            value.action_show_custom_tip_clicked)
        ActionShowEducateClicked.ADAPTER.encodeWithTag(writer, 10,
            value.action_show_educate_clicked)
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 11, value.action_cancel_clicked)
        ActionDigitClicked.ADAPTER.encodeWithTag(writer, 12, value.action_digit_clicked)
        ActionDecimalClicked.ADAPTER.encodeWithTag(writer, 13, value.action_decimal_clicked)
        ActionBackspaceClicked.ADAPTER.encodeWithTag(writer, 14, value.action_backspace_clicked)
        ActionAnimationCompleted.ADAPTER.encodeWithTag(writer, 15,
            value.action_animation_completed)
        ActionTipSelected.ADAPTER.encodeWithTag(writer, 16, value.action_tip_selected)
        writer.writeBytes(value.unknownFields)
      }

      // Back-to-front counterpart of the forward encode. The unknown bytes are written first and
      // the tags from 16 down to 1, so the finished buffer has the same layout as the forward
      // path. Both encode methods must change together when a field is added.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalWrapperDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionTipSelected.ADAPTER.encodeWithTag(writer, 16, value.action_tip_selected)
        ActionAnimationCompleted.ADAPTER.encodeWithTag(writer, 15,
            value.action_animation_completed)
        ActionBackspaceClicked.ADAPTER.encodeWithTag(writer, 14, value.action_backspace_clicked)
        ActionDecimalClicked.ADAPTER.encodeWithTag(writer, 13, value.action_decimal_clicked)
        ActionDigitClicked.ADAPTER.encodeWithTag(writer, 12, value.action_digit_clicked)
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 11, value.action_cancel_clicked)
        ActionShowEducateClicked.ADAPTER.encodeWithTag(writer, 10,
            value.action_show_educate_clicked)
        ActionShowCustomTipClicked.ADAPTER.encodeWithTag(writer, 9,
            value.action_show_custom_tip_clicked)
        ActionTipCustomClicked.ADAPTER.encodeWithTag(writer, 8, value.action_tip_custom_clicked)
        ActionTipThreeClicked.ADAPTER.encodeWithTag(writer, 7, value.action_tip_three_clicked)
        ActionTipTwoClicked.ADAPTER.encodeWithTag(writer, 6, value.action_tip_two_clicked)
        ActionTipOneClicked.ADAPTER.encodeWithTag(writer, 5, value.action_tip_one_clicked)
        ActionNoTipClicked.ADAPTER.encodeWithTag(writer, 4, value.action_no_tip_clicked)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 3, value.action_timer_expired)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // Starts every field as null and fills it only when its tag appears, so absent fields stay
      // null. Nested decode calls run inside the nested length, and a nested required-field
      // failure propagates out of this method.
      override fun decode(reader: ProtoReader): CashAppLocalWrapperDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_secondary_clicked: ActionSecondaryClicked? = null
        var action_timer_expired: ActionTimerExpired? = null
        var action_no_tip_clicked: ActionNoTipClicked? = null
        var action_tip_one_clicked: ActionTipOneClicked? = null
        var action_tip_two_clicked: ActionTipTwoClicked? = null
        var action_tip_three_clicked: ActionTipThreeClicked? = null
        var action_tip_custom_clicked: ActionTipCustomClicked? = null
        var action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null
        var action_show_educate_clicked: ActionShowEducateClicked? = null
        var action_cancel_clicked: ActionCancelClicked? = null
        var action_digit_clicked: ActionDigitClicked? = null
        var action_decimal_clicked: ActionDecimalClicked? = null
        var action_backspace_clicked: ActionBackspaceClicked? = null
        var action_animation_completed: ActionAnimationCompleted? = null
        var action_tip_selected: ActionTipSelected? = null
        // forEachTag loops until this message's bytes are used up and returns the bytes of tags
        // that reached the else branch.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_secondary_clicked = ActionSecondaryClicked.ADAPTER.decode(reader)
            3 -> action_timer_expired = ActionTimerExpired.ADAPTER.decode(reader)
            4 -> action_no_tip_clicked = ActionNoTipClicked.ADAPTER.decode(reader)
            5 -> action_tip_one_clicked = ActionTipOneClicked.ADAPTER.decode(reader)
            6 -> action_tip_two_clicked = ActionTipTwoClicked.ADAPTER.decode(reader)
            7 -> action_tip_three_clicked = ActionTipThreeClicked.ADAPTER.decode(reader)
            8 -> action_tip_custom_clicked = ActionTipCustomClicked.ADAPTER.decode(reader)
            9 -> action_show_custom_tip_clicked = ActionShowCustomTipClicked.ADAPTER.decode(reader)
            10 -> action_show_educate_clicked = ActionShowEducateClicked.ADAPTER.decode(reader)
            11 -> action_cancel_clicked = ActionCancelClicked.ADAPTER.decode(reader)
            // A nested ActionDigitClicked without its digit throws here, which makes the whole
            // top-level decode fail.
            12 -> action_digit_clicked = ActionDigitClicked.ADAPTER.decode(reader)
            13 -> action_decimal_clicked = ActionDecimalClicked.ADAPTER.decode(reader)
            14 -> action_backspace_clicked = ActionBackspaceClicked.ADAPTER.decode(reader)
            15 -> action_animation_completed = ActionAnimationCompleted.ADAPTER.decode(reader)
            // If tag 16 occurs twice, the second decoded instance replaces the first. The two are
            // not merged.
            16 -> action_tip_selected = ActionTipSelected.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the immutable result straight from the locals. Nothing here requires any field to
        // be present, so input with no known tags decodes to an instance with every field null.
        return CashAppLocalWrapperDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_secondary_clicked = action_secondary_clicked,
          action_timer_expired = action_timer_expired,
          action_no_tip_clicked = action_no_tip_clicked,
          action_tip_one_clicked = action_tip_one_clicked,
          action_tip_two_clicked = action_tip_two_clicked,
          action_tip_three_clicked = action_tip_three_clicked,
          action_tip_custom_clicked = action_tip_custom_clicked,
          action_show_custom_tip_clicked = action_show_custom_tip_clicked,
          action_show_educate_clicked = action_show_educate_clicked,
          action_cancel_clicked = action_cancel_clicked,
          action_digit_clicked = action_digit_clicked,
          action_decimal_clicked = action_decimal_clicked,
          action_backspace_clicked = action_backspace_clicked,
          action_animation_completed = action_animation_completed,
          action_tip_selected = action_tip_selected,
          unknownFields = unknownFields
        )
      }

      // Redacts each present field with its own adapter and clears the top-level unknown bytes.
      // Null fields stay null through the safe call. The numbers inside ActionDigitClicked and
      // ActionTipSelected are kept, because their adapters remove only unknown bytes.
      override fun redact(value: CashAppLocalWrapperDisplayResponse):
          CashAppLocalWrapperDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_secondary_clicked = value.action_secondary_clicked?.let(ActionSecondaryClicked.ADAPTER::redact),
        action_timer_expired = value.action_timer_expired?.let(ActionTimerExpired.ADAPTER::redact),
        action_no_tip_clicked = value.action_no_tip_clicked?.let(ActionNoTipClicked.ADAPTER::redact),
        action_tip_one_clicked = value.action_tip_one_clicked?.let(ActionTipOneClicked.ADAPTER::redact),
        action_tip_two_clicked = value.action_tip_two_clicked?.let(ActionTipTwoClicked.ADAPTER::redact),
        action_tip_three_clicked = value.action_tip_three_clicked?.let(ActionTipThreeClicked.ADAPTER::redact),
        action_tip_custom_clicked = value.action_tip_custom_clicked?.let(ActionTipCustomClicked.ADAPTER::redact),
        action_show_custom_tip_clicked = value.action_show_custom_tip_clicked?.let(ActionShowCustomTipClicked.ADAPTER::redact),
        action_show_educate_clicked = value.action_show_educate_clicked?.let(ActionShowEducateClicked.ADAPTER::redact),
        action_cancel_clicked = value.action_cancel_clicked?.let(ActionCancelClicked.ADAPTER::redact),
        action_digit_clicked = value.action_digit_clicked?.let(ActionDigitClicked.ADAPTER::redact),
        action_decimal_clicked = value.action_decimal_clicked?.let(ActionDecimalClicked.ADAPTER::redact),
        action_backspace_clicked = value.action_backspace_clicked?.let(ActionBackspaceClicked.ADAPTER::redact),
        action_animation_completed = value.action_animation_completed?.let(ActionAnimationCompleted.ADAPTER::redact),
        action_tip_selected = value.action_tip_selected?.let(ActionTipSelected.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcel creator for the top-level message. It serializes with ADAPTER, so a parcel
     * holds the same bytes that encode would produce.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalWrapperDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Serialization version constant for Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL factory. The body configures a new Builder and build returns the message, so
     * CashAppLocalWrapperDisplayResponse.build { action_digit_clicked = ActionDigitClicked(3) }
     * yields an instance with only tag 12 set.
     */
    inline fun build(body: Builder.() -> Unit):
        CashAppLocalWrapperDisplayResponse = Builder().apply(body).build()
  }
}
