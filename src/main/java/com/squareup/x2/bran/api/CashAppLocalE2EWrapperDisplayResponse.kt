/*
 * Defines an immutable protobuf message that holds up to eighteen optional nested action messages,
 * plus any unrecognised wire bytes, along with the machinery to build, compare, print, serialise
 * and parcel it. Instances come from the constructor, copy, or the mutable Builder, whose build
 * passes its fields and buffered unknown bytes back into the constructor. The companion ADAPTER is
 * the one serialiser: encodedSize, both encode overloads and decode must agree on every field's
 * tag, and the same ADAPTER backs the superclass, redact and the Android CREATOR. Fields follow
 * schema index order, so tag 17 sits between tags 14 and 15 everywhere it appears. Nothing in the
 * class limits how many actions may be set at once.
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
 * Every action property is nullable and defaults to null, so an absent action is simply not sent.
 * unknownFields keeps the bytes of tags this class does not recognise, so they survive a decode
 * followed by a re-encode. ADAPTER and unknownFields are handed to AndroidMessage, which uses the
 * adapter for encoding and parcelling. The schemaIndex values run 0 to 17 in declaration order
 * while the tags do not, so the tag, not the position, identifies a field on the wire.
 */
public class CashAppLocalE2EWrapperDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0,
  )
  public val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ActionSecondaryClicked#ADAPTER",
    schemaIndex = 1,
  )
  public val action_secondary_clicked: ActionSecondaryClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.ActionCancelClicked#ADAPTER",
    schemaIndex = 2,
  )
  public val action_cancel_clicked: ActionCancelClicked? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.ActionSkipClicked#ADAPTER",
    schemaIndex = 3,
  )
  public val action_skip_clicked: ActionSkipClicked? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.ActionTimerExpired#ADAPTER",
    schemaIndex = 4,
  )
  public val action_timer_expired: ActionTimerExpired? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.ActionAnimationCompleted#ADAPTER",
    schemaIndex = 5,
  )
  public val action_animation_completed: ActionAnimationCompleted? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.ActionNoTipClicked#ADAPTER",
    schemaIndex = 6,
  )
  public val action_no_tip_clicked: ActionNoTipClicked? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.x2.bran.api.ActionTipCustomSelected#ADAPTER",
    schemaIndex = 7,
  )
  public val action_tip_custom_selected: ActionTipCustomSelected? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.x2.bran.api.ActionTipSelected#ADAPTER",
    schemaIndex = 8,
  )
  public val action_tip_selected: ActionTipSelected? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.x2.bran.api.ActionShowCustomTipClicked#ADAPTER",
    schemaIndex = 9,
  )
  public val action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.x2.bran.api.ActionShowEducateClicked#ADAPTER",
    schemaIndex = 10,
  )
  public val action_show_educate_clicked: ActionShowEducateClicked? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.x2.bran.api.ActionKeypadDigitClicked#ADAPTER",
    schemaIndex = 11,
  )
  public val action_keypad_digit_clicked: ActionKeypadDigitClicked? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.x2.bran.api.ActionKeypadDecimalClicked#ADAPTER",
    schemaIndex = 12,
  )
  public val action_keypad_decimal_clicked: ActionKeypadDecimalClicked? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.x2.bran.api.ActionKeypadBackspaceClicked#ADAPTER",
    schemaIndex = 13,
  )
  public val action_keypad_backspace_clicked: ActionKeypadBackspaceClicked? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.x2.bran.api.ActionKeypadBackspaceLongClicked#ADAPTER",
    schemaIndex = 14,
  )
  public val action_keypad_backspace_long_clicked: ActionKeypadBackspaceLongClicked? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.x2.bran.api.ActionScreenClicked#ADAPTER",
    schemaIndex = 15,
  )
  public val action_screen_clicked: ActionScreenClicked? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.x2.bran.api.ActionLinkClicked#ADAPTER",
    schemaIndex = 16,
  )
  public val action_link_clicked: ActionLinkClicked? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.x2.bran.api.ActionVerticalToggleChanged#ADAPTER",
    schemaIndex = 17,
  )
  public val action_vertical_toggle_changed: ActionVerticalToggleChanged? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2EWrapperDisplayResponse, CashAppLocalE2EWrapperDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() yields
  // a message equal to this one; a field added to the class must also be copied here, or an edit
  // made through the Builder will silently drop it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_secondary_clicked = action_secondary_clicked
    builder.action_cancel_clicked = action_cancel_clicked
    builder.action_skip_clicked = action_skip_clicked
    builder.action_timer_expired = action_timer_expired
    builder.action_animation_completed = action_animation_completed
    builder.action_no_tip_clicked = action_no_tip_clicked
    builder.action_tip_custom_selected = action_tip_custom_selected
    builder.action_tip_selected = action_tip_selected
    builder.action_show_custom_tip_clicked = action_show_custom_tip_clicked
    builder.action_show_educate_clicked = action_show_educate_clicked
    builder.action_keypad_digit_clicked = action_keypad_digit_clicked
    builder.action_keypad_decimal_clicked = action_keypad_decimal_clicked
    builder.action_keypad_backspace_clicked = action_keypad_backspace_clicked
    builder.action_keypad_backspace_long_clicked = action_keypad_backspace_long_clicked
    builder.action_screen_clicked = action_screen_clicked
    builder.action_link_clicked = action_link_clicked
    builder.action_vertical_toggle_changed = action_vertical_toggle_changed
    // addUnknownFields fills the Builder's buffer, which buildUnknownFields reads back in build,
    // so unrecognised tags outlive an edit through the Builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when their unknown bytes and all eighteen actions match. The
  // unknown bytes are compared first, so two messages with identical actions, one of which carries
  // an extra unrecognised tag, are not equal. The field checks follow the same order that hashCode
  // combines them in.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut, which skips the nineteen comparisons when a message is compared with
    // itself.
    if (other === this) return true
    if (other !is CashAppLocalE2EWrapperDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_secondary_clicked != other.action_secondary_clicked) return false
    if (action_cancel_clicked != other.action_cancel_clicked) return false
    if (action_skip_clicked != other.action_skip_clicked) return false
    if (action_timer_expired != other.action_timer_expired) return false
    if (action_animation_completed != other.action_animation_completed) return false
    if (action_no_tip_clicked != other.action_no_tip_clicked) return false
    if (action_tip_custom_selected != other.action_tip_custom_selected) return false
    if (action_tip_selected != other.action_tip_selected) return false
    if (action_show_custom_tip_clicked != other.action_show_custom_tip_clicked) return false
    if (action_show_educate_clicked != other.action_show_educate_clicked) return false
    if (action_keypad_digit_clicked != other.action_keypad_digit_clicked) return false
    if (action_keypad_decimal_clicked != other.action_keypad_decimal_clicked) return false
    if (action_keypad_backspace_clicked != other.action_keypad_backspace_clicked) return false
    if (action_keypad_backspace_long_clicked != other.action_keypad_backspace_long_clicked) return false
    if (action_screen_clicked != other.action_screen_clicked) return false
    if (action_link_clicked != other.action_link_clicked) return false
    if (action_vertical_toggle_changed != other.action_vertical_toggle_changed) return false
    return true
  }

  // Caches the result in the superclass's hashCode field, where 0 means "not computed yet"; a
  // message whose real hash is 0 is therefore recomputed on every call, which still returns the
  // correct value. Each step multiplies the running value by 37 and adds one field's hash, with
  // null counting as 0. Example: with only action_vertical_toggle_changed set, to hash h, the
  // result is unknownFields.hashCode() multiplied by 37 eighteen times, plus h, wrapping on Int
  // overflow.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Unknown bytes seed the hash, so that messages equal under equals, which also compares
      // those bytes, always hash alike.
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_secondary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_skip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_timer_expired?.hashCode() ?: 0)
      result = result * 37 + (action_animation_completed?.hashCode() ?: 0)
      result = result * 37 + (action_no_tip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_tip_custom_selected?.hashCode() ?: 0)
      result = result * 37 + (action_tip_selected?.hashCode() ?: 0)
      result = result * 37 + (action_show_custom_tip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_show_educate_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_keypad_digit_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_keypad_decimal_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_keypad_backspace_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_keypad_backspace_long_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_screen_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_link_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_vertical_toggle_changed?.hashCode() ?: 0)
      // Because the message is immutable, every computation yields the same number, so threads
      // that race to store it write the same value.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null actions, in schema order, as name=value pairs; unknown bytes are never
  // shown. Example: with only action_tip_selected set, the output is the class name, an opening
  // brace, "action_tip_selected=" followed by that action's own toString, and a closing brace.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_secondary_clicked != null) result += """action_secondary_clicked=$action_secondary_clicked"""
    if (action_cancel_clicked != null) result += """action_cancel_clicked=$action_cancel_clicked"""
    if (action_skip_clicked != null) result += """action_skip_clicked=$action_skip_clicked"""
    if (action_timer_expired != null) result += """action_timer_expired=$action_timer_expired"""
    if (action_animation_completed != null) result += """action_animation_completed=$action_animation_completed"""
    if (action_no_tip_clicked != null) result += """action_no_tip_clicked=$action_no_tip_clicked"""
    if (action_tip_custom_selected != null) result += """action_tip_custom_selected=$action_tip_custom_selected"""
    if (action_tip_selected != null) result += """action_tip_selected=$action_tip_selected"""
    if (action_show_custom_tip_clicked != null) result += """action_show_custom_tip_clicked=$action_show_custom_tip_clicked"""
    if (action_show_educate_clicked != null) result += """action_show_educate_clicked=$action_show_educate_clicked"""
    if (action_keypad_digit_clicked != null) result += """action_keypad_digit_clicked=$action_keypad_digit_clicked"""
    if (action_keypad_decimal_clicked != null) result += """action_keypad_decimal_clicked=$action_keypad_decimal_clicked"""
    if (action_keypad_backspace_clicked != null) result += """action_keypad_backspace_clicked=$action_keypad_backspace_clicked"""
    if (action_keypad_backspace_long_clicked != null) result += """action_keypad_backspace_long_clicked=$action_keypad_backspace_long_clicked"""
    if (action_screen_clicked != null) result += """action_screen_clicked=$action_screen_clicked"""
    if (action_link_clicked != null) result += """action_link_clicked=$action_link_clicked"""
    if (action_vertical_toggle_changed != null) result += """action_vertical_toggle_changed=$action_vertical_toggle_changed"""
    // joinToString still adds the prefix and postfix when the list is empty, so a message with no
    // action set prints "CashAppLocalE2EWrapperDisplayResponse{}".
    return result.joinToString(prefix = "CashAppLocalE2EWrapperDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  // Every parameter defaults to this instance's current value, so callers name only the fields
  // they change, and passing null explicitly clears an action. The result is a new instance that
  // shares the same nested action objects; this instance is not modified. Unknown bytes carry over
  // unless the caller replaces them, as redact does.
  public fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_secondary_clicked: ActionSecondaryClicked? = this.action_secondary_clicked,
    action_cancel_clicked: ActionCancelClicked? = this.action_cancel_clicked,
    action_skip_clicked: ActionSkipClicked? = this.action_skip_clicked,
    action_timer_expired: ActionTimerExpired? = this.action_timer_expired,
    action_animation_completed: ActionAnimationCompleted? = this.action_animation_completed,
    action_no_tip_clicked: ActionNoTipClicked? = this.action_no_tip_clicked,
    action_tip_custom_selected: ActionTipCustomSelected? = this.action_tip_custom_selected,
    action_tip_selected: ActionTipSelected? = this.action_tip_selected,
    action_show_custom_tip_clicked: ActionShowCustomTipClicked? =
        this.action_show_custom_tip_clicked,
    action_show_educate_clicked: ActionShowEducateClicked? = this.action_show_educate_clicked,
    action_keypad_digit_clicked: ActionKeypadDigitClicked? = this.action_keypad_digit_clicked,
    action_keypad_decimal_clicked: ActionKeypadDecimalClicked? =
        this.action_keypad_decimal_clicked,
    action_keypad_backspace_clicked: ActionKeypadBackspaceClicked? =
        this.action_keypad_backspace_clicked,
    action_keypad_backspace_long_clicked: ActionKeypadBackspaceLongClicked? =
        this.action_keypad_backspace_long_clicked,
    action_screen_clicked: ActionScreenClicked? = this.action_screen_clicked,
    action_link_clicked: ActionLinkClicked? = this.action_link_clicked,
    action_vertical_toggle_changed: ActionVerticalToggleChanged? =
        this.action_vertical_toggle_changed,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2EWrapperDisplayResponse = CashAppLocalE2EWrapperDisplayResponse(
    action_primary_clicked = action_primary_clicked,
    action_secondary_clicked = action_secondary_clicked,
    action_cancel_clicked = action_cancel_clicked,
    action_skip_clicked = action_skip_clicked,
    action_timer_expired = action_timer_expired,
    action_animation_completed = action_animation_completed,
    action_no_tip_clicked = action_no_tip_clicked,
    action_tip_custom_selected = action_tip_custom_selected,
    action_tip_selected = action_tip_selected,
    action_show_custom_tip_clicked = action_show_custom_tip_clicked,
    action_show_educate_clicked = action_show_educate_clicked,
    action_keypad_digit_clicked = action_keypad_digit_clicked,
    action_keypad_decimal_clicked = action_keypad_decimal_clicked,
    action_keypad_backspace_clicked = action_keypad_backspace_clicked,
    action_keypad_backspace_long_clicked = action_keypad_backspace_long_clicked,
    action_screen_clicked = action_screen_clicked,
    action_link_clicked = action_link_clicked,
    action_vertical_toggle_changed = action_vertical_toggle_changed,
    unknownFields = unknownFields
  )

  // A mutable counterpart for Java-style construction: fields start as null, setters chain, and
  // build snapshots the current state into a new immutable message, so one Builder can produce
  // several messages if fields change between build calls.
  public class Builder : Message.Builder<CashAppLocalE2EWrapperDisplayResponse, Builder>() {
    // JvmField exposes each Builder property as a plain public field, so Java callers can assign
    // it directly instead of calling the chained setter.
    @JvmField
    public var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    public var action_secondary_clicked: ActionSecondaryClicked? = null

    @JvmField
    public var action_cancel_clicked: ActionCancelClicked? = null

    @JvmField
    public var action_skip_clicked: ActionSkipClicked? = null

    @JvmField
    public var action_timer_expired: ActionTimerExpired? = null

    @JvmField
    public var action_animation_completed: ActionAnimationCompleted? = null

    @JvmField
    public var action_no_tip_clicked: ActionNoTipClicked? = null

    @JvmField
    public var action_tip_custom_selected: ActionTipCustomSelected? = null

    @JvmField
    public var action_tip_selected: ActionTipSelected? = null

    @JvmField
    public var action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null

    @JvmField
    public var action_show_educate_clicked: ActionShowEducateClicked? = null

    @JvmField
    public var action_keypad_digit_clicked: ActionKeypadDigitClicked? = null

    @JvmField
    public var action_keypad_decimal_clicked: ActionKeypadDecimalClicked? = null

    @JvmField
    public var action_keypad_backspace_clicked: ActionKeypadBackspaceClicked? = null

    // Carries wire tag 17, even though it is declared between the tag-14 and tag-15 fields,
    // matching its schema index of 14.
    @JvmField
    public var action_keypad_backspace_long_clicked: ActionKeypadBackspaceLongClicked? = null

    @JvmField
    public var action_screen_clicked: ActionScreenClicked? = null

    @JvmField
    public var action_link_clicked: ActionLinkClicked? = null

    @JvmField
    public var action_vertical_toggle_changed: ActionVerticalToggleChanged? = null

    // Each setter assigns its field and returns the same Builder through apply, which allows
    // chained calls; passing null resets the field to absent.
    public fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder =
        apply {
      this.action_primary_clicked = action_primary_clicked
    }

    public fun action_secondary_clicked(action_secondary_clicked: ActionSecondaryClicked?):
        Builder = apply {
      this.action_secondary_clicked = action_secondary_clicked
    }

    public fun action_cancel_clicked(action_cancel_clicked: ActionCancelClicked?): Builder = apply {
      this.action_cancel_clicked = action_cancel_clicked
    }

    public fun action_skip_clicked(action_skip_clicked: ActionSkipClicked?): Builder = apply {
      this.action_skip_clicked = action_skip_clicked
    }

    public fun action_timer_expired(action_timer_expired: ActionTimerExpired?): Builder = apply {
      this.action_timer_expired = action_timer_expired
    }

    public fun action_animation_completed(action_animation_completed:
        ActionAnimationCompleted?): Builder = apply {
      this.action_animation_completed = action_animation_completed
    }

    public fun action_no_tip_clicked(action_no_tip_clicked: ActionNoTipClicked?): Builder = apply {
      this.action_no_tip_clicked = action_no_tip_clicked
    }

    public fun action_tip_custom_selected(action_tip_custom_selected: ActionTipCustomSelected?):
        Builder = apply {
      this.action_tip_custom_selected = action_tip_custom_selected
    }

    public fun action_tip_selected(action_tip_selected: ActionTipSelected?): Builder = apply {
      this.action_tip_selected = action_tip_selected
    }

    public fun action_show_custom_tip_clicked(action_show_custom_tip_clicked:
        ActionShowCustomTipClicked?): Builder = apply {
      this.action_show_custom_tip_clicked = action_show_custom_tip_clicked
    }

    public fun action_show_educate_clicked(action_show_educate_clicked: ActionShowEducateClicked?):
        Builder = apply {
      this.action_show_educate_clicked = action_show_educate_clicked
    }

    public fun action_keypad_digit_clicked(action_keypad_digit_clicked: ActionKeypadDigitClicked?):
        Builder = apply {
      this.action_keypad_digit_clicked = action_keypad_digit_clicked
    }

    public fun action_keypad_decimal_clicked(action_keypad_decimal_clicked:
        ActionKeypadDecimalClicked?): Builder = apply {
      this.action_keypad_decimal_clicked = action_keypad_decimal_clicked
    }

    public fun action_keypad_backspace_clicked(action_keypad_backspace_clicked:
        ActionKeypadBackspaceClicked?): Builder = apply {
      this.action_keypad_backspace_clicked = action_keypad_backspace_clicked
    }

    // The long-click variant has its own field and tag, so a single Builder can hold both a
    // backspace click and a backspace long click at once.
    public fun action_keypad_backspace_long_clicked(action_keypad_backspace_long_clicked:
        ActionKeypadBackspaceLongClicked?): Builder = apply {
      this.action_keypad_backspace_long_clicked = action_keypad_backspace_long_clicked
    }

    public fun action_screen_clicked(action_screen_clicked: ActionScreenClicked?): Builder = apply {
      this.action_screen_clicked = action_screen_clicked
    }

    public fun action_link_clicked(action_link_clicked: ActionLinkClicked?): Builder = apply {
      this.action_link_clicked = action_link_clicked
    }

    public fun action_vertical_toggle_changed(action_vertical_toggle_changed:
        ActionVerticalToggleChanged?): Builder = apply {
      this.action_vertical_toggle_changed = action_vertical_toggle_changed
    }

    // Creates the message from the Builder's current fields. buildUnknownFields returns whatever
    // was added earlier through addUnknownFields, which is how newBuilder keeps unrecognised tags
    // across an edit.
    public override fun build(): CashAppLocalE2EWrapperDisplayResponse =
        CashAppLocalE2EWrapperDisplayResponse(
      action_primary_clicked = action_primary_clicked,
      action_secondary_clicked = action_secondary_clicked,
      action_cancel_clicked = action_cancel_clicked,
      action_skip_clicked = action_skip_clicked,
      action_timer_expired = action_timer_expired,
      action_animation_completed = action_animation_completed,
      action_no_tip_clicked = action_no_tip_clicked,
      action_tip_custom_selected = action_tip_custom_selected,
      action_tip_selected = action_tip_selected,
      action_show_custom_tip_clicked = action_show_custom_tip_clicked,
      action_show_educate_clicked = action_show_educate_clicked,
      action_keypad_digit_clicked = action_keypad_digit_clicked,
      action_keypad_decimal_clicked = action_keypad_decimal_clicked,
      action_keypad_backspace_clicked = action_keypad_backspace_clicked,
      action_keypad_backspace_long_clicked = action_keypad_backspace_long_clicked,
      action_screen_clicked = action_screen_clicked,
      action_link_clicked = action_link_clicked,
      action_vertical_toggle_changed = action_vertical_toggle_changed,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the adapter, the Parcelable creator and a builder DSL. CREATOR reads ADAPTER when it is
  // initialised, so ADAPTER has to stay declared above it.
  public companion object {
    /**
     * LENGTH_DELIMITED because a message nested inside another message is written as a
     * length-prefixed run of bytes. The type URL, PROTO_2 syntax and .proto path identify the
     * schema, and the null argument is the adapter's identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2EWrapperDisplayResponse> =
        object : ProtoAdapter<CashAppLocalE2EWrapperDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EWrapperDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EWrapperDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_wrapper_display.proto"
    ) {
      // Sums the bytes of each present field, including its tag key and length prefix, plus the
      // raw length of the unknown bytes; encodedSizeWithTag adds 0 for a null field, so a message
      // with nothing set and no unknown bytes has size 0. Example: if only action_primary_clicked
      // is set and its body is 3 bytes, it adds one key byte, (1 << 3) | 2 = 10, one length byte
      // and 3 body bytes, for 5 in total.
      public override fun encodedSize(value: CashAppLocalE2EWrapperDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSecondaryClicked.ADAPTER.encodedSizeWithTag(2, value.action_secondary_clicked)
        size += ActionCancelClicked.ADAPTER.encodedSizeWithTag(3, value.action_cancel_clicked)
        size += ActionSkipClicked.ADAPTER.encodedSizeWithTag(4, value.action_skip_clicked)
        size += ActionTimerExpired.ADAPTER.encodedSizeWithTag(5, value.action_timer_expired)
        size += ActionAnimationCompleted.ADAPTER.encodedSizeWithTag(6,
            value.action_animation_completed)
        size += ActionNoTipClicked.ADAPTER.encodedSizeWithTag(7, value.action_no_tip_clicked)
        size += ActionTipCustomSelected.ADAPTER.encodedSizeWithTag(8,
            value.action_tip_custom_selected)
        size += ActionTipSelected.ADAPTER.encodedSizeWithTag(9, value.action_tip_selected)
        size += ActionShowCustomTipClicked.ADAPTER.encodedSizeWithTag(10,
            value.action_show_custom_tip_clicked)
        size += ActionShowEducateClicked.ADAPTER.encodedSizeWithTag(11,
            value.action_show_educate_clicked)
        size += ActionKeypadDigitClicked.ADAPTER.encodedSizeWithTag(12,
            value.action_keypad_digit_clicked)
        size += ActionKeypadDecimalClicked.ADAPTER.encodedSizeWithTag(13,
            value.action_keypad_decimal_clicked)
        size += ActionKeypadBackspaceClicked.ADAPTER.encodedSizeWithTag(14,
            value.action_keypad_backspace_clicked)
        // Tag 17 is added between tags 14 and 15 to mirror the order used in encode; the order of
        // the additions does not change the sum.
        size += ActionKeypadBackspaceLongClicked.ADAPTER.encodedSizeWithTag(17,
            value.action_keypad_backspace_long_clicked)
        size += ActionScreenClicked.ADAPTER.encodedSizeWithTag(15, value.action_screen_clicked)
        // Tags 16, 17 and 18 each need a two-byte key, because (16 << 3) | 2 = 130 exceeds the
        // one-byte varint limit of 127, so each of these fields costs one byte more than a field
        // with a tag from 1 to 15.
        size += ActionLinkClicked.ADAPTER.encodedSizeWithTag(16, value.action_link_clicked)
        size += ActionVerticalToggleChanged.ADAPTER.encodedSizeWithTag(18,
            value.action_vertical_toggle_changed)
        return size
      }

      // Writes the present fields in schema order, each through its own adapter, which writes the
      // tag, length and body and writes nothing for null. The unknown bytes are appended last, so
      // re-encoding a decoded message keeps unrecognised tags but moves them after all the known
      // ones. Tag 17 is written before 15 and 16; protobuf readers accept fields in any order.
      public override fun encode(writer: ProtoWriter, value: CashAppLocalE2EWrapperDisplayResponse):
          Unit {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 3, value.action_cancel_clicked)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 4, value.action_skip_clicked)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 5, value.action_timer_expired)
        ActionAnimationCompleted.ADAPTER.encodeWithTag(writer, 6,
            value.action_animation_completed)
        ActionNoTipClicked.ADAPTER.encodeWithTag(writer, 7, value.action_no_tip_clicked)
        ActionTipCustomSelected.ADAPTER.encodeWithTag(writer, 8, value.action_tip_custom_selected)
        ActionTipSelected.ADAPTER.encodeWithTag(writer, 9, value.action_tip_selected)
        ActionShowCustomTipClicked.ADAPTER.encodeWithTag(writer, 10,
            value.action_show_custom_tip_clicked)
        ActionShowEducateClicked.ADAPTER.encodeWithTag(writer, 11,
            value.action_show_educate_clicked)
        ActionKeypadDigitClicked.ADAPTER.encodeWithTag(writer, 12, value.action_keypad_digit_clicked)
        ActionKeypadDecimalClicked.ADAPTER.encodeWithTag(writer, 13,
            value.action_keypad_decimal_clicked)
        ActionKeypadBackspaceClicked.ADAPTER.encodeWithTag(writer, 14,
            value.action_keypad_backspace_clicked)
        ActionKeypadBackspaceLongClicked.ADAPTER.encodeWithTag(writer, 17,
            value.action_keypad_backspace_long_clicked)
        ActionScreenClicked.ADAPTER.encodeWithTag(writer, 15, value.action_screen_clicked)
        ActionLinkClicked.ADAPTER.encodeWithTag(writer, 16, value.action_link_clicked)
        ActionVerticalToggleChanged.ADAPTER.encodeWithTag(writer, 18,
            value.action_vertical_toggle_changed)
        // Unknown bytes are written raw, with no tag or length added, because they already contain
        // their own tags and lengths.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so this overload issues the
      // same writes in exactly the opposite order and produces the same bytes as the forward
      // encoder. A new field has to go at the mirrored position in both overloads, or the two
      // encoders will disagree.
      public override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalE2EWrapperDisplayResponse): Unit {
        // Unknown bytes are written first here so that they end up last in the finished output, as
        // in the forward encoder.
        writer.writeBytes(value.unknownFields)
        ActionVerticalToggleChanged.ADAPTER.encodeWithTag(writer, 18,
            value.action_vertical_toggle_changed)
        ActionLinkClicked.ADAPTER.encodeWithTag(writer, 16, value.action_link_clicked)
        ActionScreenClicked.ADAPTER.encodeWithTag(writer, 15, value.action_screen_clicked)
        ActionKeypadBackspaceLongClicked.ADAPTER.encodeWithTag(writer, 17,
            value.action_keypad_backspace_long_clicked)
        ActionKeypadBackspaceClicked.ADAPTER.encodeWithTag(writer, 14,
            value.action_keypad_backspace_clicked)
        ActionKeypadDecimalClicked.ADAPTER.encodeWithTag(writer, 13,
            value.action_keypad_decimal_clicked)
        ActionKeypadDigitClicked.ADAPTER.encodeWithTag(writer, 12, value.action_keypad_digit_clicked)
        ActionShowEducateClicked.ADAPTER.encodeWithTag(writer, 11,
            value.action_show_educate_clicked)
        ActionShowCustomTipClicked.ADAPTER.encodeWithTag(writer, 10,
            value.action_show_custom_tip_clicked)
        ActionTipSelected.ADAPTER.encodeWithTag(writer, 9, value.action_tip_selected)
        ActionTipCustomSelected.ADAPTER.encodeWithTag(writer, 8, value.action_tip_custom_selected)
        ActionNoTipClicked.ADAPTER.encodeWithTag(writer, 7, value.action_no_tip_clicked)
        ActionAnimationCompleted.ADAPTER.encodeWithTag(writer, 6,
            value.action_animation_completed)
        ActionTimerExpired.ADAPTER.encodeWithTag(writer, 5, value.action_timer_expired)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 4, value.action_skip_clicked)
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 3, value.action_cancel_clicked)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_secondary_clicked)
        // Tag 1 is written last so that it appears first in the finished output.
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // Starts every field as null, then forEachTag visits each tag in the input and decodes known
      // tags with the matching nested adapter. forEachTag returns the bytes collected by
      // readUnknownField for all other tags, and those become unknownFields. If a tag appears
      // twice, the later value replaces the earlier one rather than merging with it. Fields
      // missing from the input stay null.
      public override fun decode(reader: ProtoReader): CashAppLocalE2EWrapperDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_secondary_clicked: ActionSecondaryClicked? = null
        var action_cancel_clicked: ActionCancelClicked? = null
        var action_skip_clicked: ActionSkipClicked? = null
        var action_timer_expired: ActionTimerExpired? = null
        var action_animation_completed: ActionAnimationCompleted? = null
        var action_no_tip_clicked: ActionNoTipClicked? = null
        var action_tip_custom_selected: ActionTipCustomSelected? = null
        var action_tip_selected: ActionTipSelected? = null
        var action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null
        var action_show_educate_clicked: ActionShowEducateClicked? = null
        var action_keypad_digit_clicked: ActionKeypadDigitClicked? = null
        var action_keypad_decimal_clicked: ActionKeypadDecimalClicked? = null
        var action_keypad_backspace_clicked: ActionKeypadBackspaceClicked? = null
        var action_keypad_backspace_long_clicked: ActionKeypadBackspaceLongClicked? = null
        var action_screen_clicked: ActionScreenClicked? = null
        var action_link_clicked: ActionLinkClicked? = null
        var action_vertical_toggle_changed: ActionVerticalToggleChanged? = null
        // The else branch hands each unrecognised tag to readUnknownField, which keeps it for the
        // returned bytes instead of failing, so a tag missing from this when is carried along as
        // unknown bytes rather than lost.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch reads one length-delimited nested message, and the nested adapter
            // consumes that message's bytes before the loop moves on to the next tag.
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_secondary_clicked = ActionSecondaryClicked.ADAPTER.decode(reader)
            3 -> action_cancel_clicked = ActionCancelClicked.ADAPTER.decode(reader)
            4 -> action_skip_clicked = ActionSkipClicked.ADAPTER.decode(reader)
            5 -> action_timer_expired = ActionTimerExpired.ADAPTER.decode(reader)
            6 -> action_animation_completed = ActionAnimationCompleted.ADAPTER.decode(reader)
            7 -> action_no_tip_clicked = ActionNoTipClicked.ADAPTER.decode(reader)
            8 -> action_tip_custom_selected = ActionTipCustomSelected.ADAPTER.decode(reader)
            9 -> action_tip_selected = ActionTipSelected.ADAPTER.decode(reader)
            10 -> action_show_custom_tip_clicked = ActionShowCustomTipClicked.ADAPTER.decode(reader)
            11 -> action_show_educate_clicked = ActionShowEducateClicked.ADAPTER.decode(reader)
            12 -> action_keypad_digit_clicked = ActionKeypadDigitClicked.ADAPTER.decode(reader)
            13 -> action_keypad_decimal_clicked = ActionKeypadDecimalClicked.ADAPTER.decode(reader)
            14 -> action_keypad_backspace_clicked = ActionKeypadBackspaceClicked.ADAPTER.decode(reader)
            // Dispatch is by tag number, not position, so tag 17 lands in
            // action_keypad_backspace_long_clicked wherever it occurs in the input.
            17 -> action_keypad_backspace_long_clicked = ActionKeypadBackspaceLongClicked.ADAPTER.decode(reader)
            15 -> action_screen_clicked = ActionScreenClicked.ADAPTER.decode(reader)
            16 -> action_link_clicked = ActionLinkClicked.ADAPTER.decode(reader)
            18 -> action_vertical_toggle_changed = ActionVerticalToggleChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result directly through the constructor rather than through a Builder, with
        // the collected unknown bytes attached.
        return CashAppLocalE2EWrapperDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_secondary_clicked = action_secondary_clicked,
          action_cancel_clicked = action_cancel_clicked,
          action_skip_clicked = action_skip_clicked,
          action_timer_expired = action_timer_expired,
          action_animation_completed = action_animation_completed,
          action_no_tip_clicked = action_no_tip_clicked,
          action_tip_custom_selected = action_tip_custom_selected,
          action_tip_selected = action_tip_selected,
          action_show_custom_tip_clicked = action_show_custom_tip_clicked,
          action_show_educate_clicked = action_show_educate_clicked,
          action_keypad_digit_clicked = action_keypad_digit_clicked,
          action_keypad_decimal_clicked = action_keypad_decimal_clicked,
          action_keypad_backspace_clicked = action_keypad_backspace_clicked,
          action_keypad_backspace_long_clicked = action_keypad_backspace_long_clicked,
          action_screen_clicked = action_screen_clicked,
          action_link_clicked = action_link_clicked,
          action_vertical_toggle_changed = action_vertical_toggle_changed,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present action is replaced by its adapter's redacted form,
      // while null actions stay null. Unknown bytes are replaced by an empty ByteString, so
      // nothing unrecognised survives redaction. Every field is passed explicitly, so copy's
      // defaults are never used here.
      public override fun redact(value: CashAppLocalE2EWrapperDisplayResponse):
          CashAppLocalE2EWrapperDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_secondary_clicked = value.action_secondary_clicked?.let(ActionSecondaryClicked.ADAPTER::redact),
        action_cancel_clicked = value.action_cancel_clicked?.let(ActionCancelClicked.ADAPTER::redact),
        action_skip_clicked = value.action_skip_clicked?.let(ActionSkipClicked.ADAPTER::redact),
        action_timer_expired = value.action_timer_expired?.let(ActionTimerExpired.ADAPTER::redact),
        action_animation_completed = value.action_animation_completed?.let(ActionAnimationCompleted.ADAPTER::redact),
        action_no_tip_clicked = value.action_no_tip_clicked?.let(ActionNoTipClicked.ADAPTER::redact),
        action_tip_custom_selected = value.action_tip_custom_selected?.let(ActionTipCustomSelected.ADAPTER::redact),
        action_tip_selected = value.action_tip_selected?.let(ActionTipSelected.ADAPTER::redact),
        action_show_custom_tip_clicked = value.action_show_custom_tip_clicked?.let(ActionShowCustomTipClicked.ADAPTER::redact),
        action_show_educate_clicked = value.action_show_educate_clicked?.let(ActionShowEducateClicked.ADAPTER::redact),
        action_keypad_digit_clicked = value.action_keypad_digit_clicked?.let(ActionKeypadDigitClicked.ADAPTER::redact),
        action_keypad_decimal_clicked = value.action_keypad_decimal_clicked?.let(ActionKeypadDecimalClicked.ADAPTER::redact),
        action_keypad_backspace_clicked = value.action_keypad_backspace_clicked?.let(ActionKeypadBackspaceClicked.ADAPTER::redact),
        action_keypad_backspace_long_clicked = value.action_keypad_backspace_long_clicked?.let(ActionKeypadBackspaceLongClicked.ADAPTER::redact),
        action_screen_clicked = value.action_screen_clicked?.let(ActionScreenClicked.ADAPTER::redact),
        action_link_clicked = value.action_link_clicked?.let(ActionLinkClicked.ADAPTER::redact),
        action_vertical_toggle_changed = value.action_vertical_toggle_changed?.let(ActionVerticalToggleChanged.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android pass the message through a Parcel by way of ADAPTER, so parcelling uses the
     * same protobuf bytes as encode and decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2EWrapperDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version number for Java serialization of this message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Creates a Builder, runs body with it as the receiver, then builds; for example, a body that
     * only assigns action_tip_selected yields a message with that single action set. Being inline,
     * the lambda is expanded at the call site.
     */
    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2EWrapperDisplayResponse =
        Builder().apply(body).build()
  }
}
