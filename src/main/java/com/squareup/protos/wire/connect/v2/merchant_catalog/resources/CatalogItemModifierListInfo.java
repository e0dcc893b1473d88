package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Immutable value for one modifier list attached to an item. Build it through Builder, and read or
 * write it through ADAPTER.
 */
public final class CatalogItemModifierListInfo extends Message<CatalogItemModifierListInfo, CatalogItemModifierListInfo.Builder> {
  public static final ProtoAdapter<CatalogItemModifierListInfo> ADAPTER = new ProtoAdapter_CatalogItemModifierListInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MODIFIER_LIST_ID = "";

  /**
   * Both limits default to -1. The field comments describe only values of 0 and up as limits.
   */
  public static final Integer DEFAULT_MIN_SELECTED_MODIFIERS = -1;

  public static final Integer DEFAULT_MAX_SELECTED_MODIFIERS = -1;

  public static final Boolean DEFAULT_ENABLED = true;

  public static final Boolean DEFAULT_HIDDEN_FROM_CUSTOMER = false;

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final CatalogModifierToggleOverrideType DEFAULT_ALLOW_QUANTITIES = CatalogModifierToggleOverrideType.NOT_SET;

  public static final CatalogModifierToggleOverrideType DEFAULT_IS_CONVERSATIONAL = CatalogModifierToggleOverrideType.NOT_SET;

  public static final CatalogModifierToggleOverrideType DEFAULT_HIDDEN_FROM_CUSTOMER_OVERRIDE = CatalogModifierToggleOverrideType.NOT_SET;

  public static final Integer DEFAULT_KITCHEN_ORDINAL = 0;

  /**
   * A reference to the CatalogObject of CatalogType.MODIFIER_LIST that this info applies to.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String modifier_list_id;

  /**
   * A set of overrides for a subset of the modifiers defined on the modifier_list_id modifier
   * list.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierOverride#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogModifierOverride> modifier_overrides;

  /**
   * Set to a non-negative value N to indicate a modifier list must have at least N selected
   * modifiers.
   * If unset the default value of -1 will be used.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer min_selected_modifiers;

  /**
   * Set to a non-negative value N to indicate a modifier list must have at most N selected
   * modifiers.
   * If unset the default value of -1 will be used.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_selected_modifiers;

  /**
   * Set to true to make the modifier list applicable to an item. Set to false to temporarily
   * hide all the modifiers in the modifier list from the item.
   * If unset the default value of true will be used.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * If set to true, the modifier list will not be shown on items on the Customer Facing Display
   * If unset the default value of false will be used.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hidden_from_customer;

  /**
   * Selected position of the modifier list to display on the item.
   * If unset the default value of 0 will be used.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * Overrides the `Allow Multiple per Line Item` setting in the modifier list
   * for the item. If enabled then shoppers can add multiple of the same modifier
   * to an item.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER"
  )
  public final CatalogModifierToggleOverrideType allow_quantities;

  /**
   * Overrides the `Conversational mode` setting in the modifier list for the item.
   * If enabled pos shows each modifier individually instead of listing out the entire modifier list.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER"
  )
  public final CatalogModifierToggleOverrideType is_conversational;

  /**
   * If enabled then only the option name(s) is shown on the customer facing display, but not the
   * item that the options are being applied to.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER"
  )
  public final CatalogModifierToggleOverrideType hidden_from_customer_override;

  /**
   * The kitchen position of the modifier list to display on the item.
   * If unset the default value of 0 will be used.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer kitchen_ordinal;

  public CatalogItemModifierListInfo(String modifier_list_id,
      List<CatalogModifierOverride> modifier_overrides, Integer min_selected_modifiers,
      Integer max_selected_modifiers, Boolean enabled, Boolean hidden_from_customer,
      Integer ordinal, CatalogModifierToggleOverrideType allow_quantities,
      CatalogModifierToggleOverrideType is_conversational,
      CatalogModifierToggleOverrideType hidden_from_customer_override,
      Integer kitchen_ordinal) {
    this(modifier_list_id, modifier_overrides, min_selected_modifiers, max_selected_modifiers,
        enabled, hidden_from_customer, ordinal, allow_quantities, is_conversational, hidden_from_customer_override, kitchen_ordinal, ByteString.EMPTY);
  }

  /**
   * The constructor stores nulls as given, so an unset field reads null rather than its DEFAULT_
   * value. Callers apply the defaults themselves.
   */
  public CatalogItemModifierListInfo(String modifier_list_id,
      List<CatalogModifierOverride> modifier_overrides, Integer min_selected_modifiers,
      Integer max_selected_modifiers, Boolean enabled, Boolean hidden_from_customer,
      Integer ordinal, CatalogModifierToggleOverrideType allow_quantities,
      CatalogModifierToggleOverrideType is_conversational,
      CatalogModifierToggleOverrideType hidden_from_customer_override,
      Integer kitchen_ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modifier_list_id = modifier_list_id;
    // equals(), hashCode() and toString() call methods on modifier_overrides without a null check,
    // so this field must always hold a list.
    this.modifier_overrides = Internal.immutableCopyOf("modifier_overrides", modifier_overrides);
    this.min_selected_modifiers = min_selected_modifiers;
    this.max_selected_modifiers = max_selected_modifiers;
    this.enabled = enabled;
    this.hidden_from_customer = hidden_from_customer;
    this.ordinal = ordinal;
    this.allow_quantities = allow_quantities;
    this.is_conversational = is_conversational;
    this.hidden_from_customer_override = hidden_from_customer_override;
    this.kitchen_ordinal = kitchen_ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.modifier_list_id = modifier_list_id;
    // The builder gets its own copy, so edits made through the builder leave this message's list
    // unchanged.
    builder.modifier_overrides = Internal.copyOf(modifier_overrides);
    builder.min_selected_modifiers = min_selected_modifiers;
    builder.max_selected_modifiers = max_selected_modifiers;
    builder.enabled = enabled;
    builder.hidden_from_customer = hidden_from_customer;
    builder.ordinal = ordinal;
    builder.allow_quantities = allow_quantities;
    builder.is_conversational = is_conversational;
    builder.hidden_from_customer_override = hidden_from_customer_override;
    builder.kitchen_ordinal = kitchen_ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemModifierListInfo)) return false;
    CatalogItemModifierListInfo o = (CatalogItemModifierListInfo) other;
    // unknownFields take part in equality. Two messages with equal known fields but different
    // unrecognised bytes, such as an unknown enum number, are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modifier_list_id, o.modifier_list_id)
        && modifier_overrides.equals(o.modifier_overrides)
        && Internal.equals(min_selected_modifiers, o.min_selected_modifiers)
        && Internal.equals(max_selected_modifiers, o.max_selected_modifiers)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(hidden_from_customer, o.hidden_from_customer)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(allow_quantities, o.allow_quantities)
        && Internal.equals(is_conversational, o.is_conversational)
        && Internal.equals(hidden_from_customer_override, o.hidden_from_customer_override)
        && Internal.equals(kitchen_ordinal, o.kitchen_ordinal);
  }

  @Override
  public int hashCode() {
    // hashCode caches the computed value, and 0 means "not computed yet". A message whose real
    // hash is 0 is recomputed on every call, which is correct but not cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (modifier_list_id != null ? modifier_list_id.hashCode() : 0);
      result = result * 37 + modifier_overrides.hashCode();
      result = result * 37 + (min_selected_modifiers != null ? min_selected_modifiers.hashCode() : 0);
      result = result * 37 + (max_selected_modifiers != null ? max_selected_modifiers.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (hidden_from_customer != null ? hidden_from_customer.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (allow_quantities != null ? allow_quantities.hashCode() : 0);
      result = result * 37 + (is_conversational != null ? is_conversational.hashCode() : 0);
      result = result * 37 + (hidden_from_customer_override != null ? hidden_from_customer_override.hashCode() : 0);
      result = result * 37 + (kitchen_ordinal != null ? kitchen_ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (modifier_list_id != null) builder.append(", modifier_list_id=").append(Internal.sanitize(modifier_list_id));
    // modifier_overrides is never null after construction, so it is printed only when it holds
    // elements. Every other field is printed only when it is non-null.
    if (!modifier_overrides.isEmpty()) builder.append(", modifier_overrides=").append(modifier_overrides);
    if (min_selected_modifiers != null) builder.append(", min_selected_modifiers=").append(min_selected_modifiers);
    if (max_selected_modifiers != null) builder.append(", max_selected_modifiers=").append(max_selected_modifiers);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (hidden_from_customer != null) builder.append(", hidden_from_customer=").append(hidden_from_customer);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (allow_quantities != null) builder.append(", allow_quantities=").append(allow_quantities);
    if (is_conversational != null) builder.append(", is_conversational=").append(is_conversational);
    if (hidden_from_customer_override != null) builder.append(", hidden_from_customer_override=").append(hidden_from_customer_override);
    if (kitchen_ordinal != null) builder.append(", kitchen_ordinal=").append(kitchen_ordinal);
    // Each part starts with ", ", so the first two characters are swapped for the class prefix.
    // With nothing set the builder is empty and the result is "CatalogItemModifierListInfo{}".
    return builder.replace(0, 2, "CatalogItemModifierListInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogItemModifierListInfo, Builder> {
    public String modifier_list_id;

    public List<CatalogModifierOverride> modifier_overrides;

    public Integer min_selected_modifiers;

    public Integer max_selected_modifiers;

    public Boolean enabled;

    public Boolean hidden_from_customer;

    public Integer ordinal;

    public CatalogModifierToggleOverrideType allow_quantities;

    public CatalogModifierToggleOverrideType is_conversational;

    public CatalogModifierToggleOverrideType hidden_from_customer_override;

    public Integer kitchen_ordinal;

    public Builder() {
      // The builder starts with a list, so decode() can add to modifier_overrides without setting
      // it first.
      modifier_overrides = Internal.newMutableList();
    }

    /**
     * A reference to the CatalogObject of CatalogType.MODIFIER_LIST that this info applies to.
     */
    public Builder modifier_list_id(String modifier_list_id) {
      this.modifier_list_id = modifier_list_id;
      return this;
    }

    /**
     * A set of overrides for a subset of the modifiers defined on the modifier_list_id modifier
     * list.
     */
    public Builder modifier_overrides(List<CatalogModifierOverride> modifier_overrides) {
      // The list is kept as passed, not copied. Changes the caller makes to it afterwards still
      // show up in the builder until build() copies it.
      Internal.checkElementsNotNull(modifier_overrides);
      this.modifier_overrides = modifier_overrides;
      return this;
    }

    /**
     * Set to a non-negative value N to indicate a modifier list must have at least N selected
     * modifiers.
     * If unset the default value of -1 will be used.
     */
    public Builder min_selected_modifiers(Integer min_selected_modifiers) {
      this.min_selected_modifiers = min_selected_modifiers;
      return this;
    }

    /**
     * Set to a non-negative value N to indicate a modifier list must have at most N selected
     * modifiers.
     * If unset the default value of -1 will be used.
     */
    public Builder max_selected_modifiers(Integer max_selected_modifiers) {
      this.max_selected_modifiers = max_selected_modifiers;
      return this;
    }

    /**
     * Set to true to make the modifier list applicable to an item. Set to false to temporarily
     * hide all the modifiers in the modifier list from the item.
     * If unset the default value of true will be used.
     */
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    /**
     * If set to true, the modifier list will not be shown on items on the Customer Facing Display
     * If unset the default value of false will be used.
     */
    public Builder hidden_from_customer(Boolean hidden_from_customer) {
      this.hidden_from_customer = hidden_from_customer;
      return this;
    }

    /**
     * Selected position of the modifier list to display on the item.
     * If unset the default value of 0 will be used.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * Overrides the `Allow Multiple per Line Item` setting in the modifier list
     * for the item. If enabled then shoppers can add multiple of the same modifier
     * to an item.
     */
    public Builder allow_quantities(CatalogModifierToggleOverrideType allow_quantities) {
      this.allow_quantities = allow_quantities;
      return this;
    }

    /**
     * Overrides the `Conversational mode` setting in the modifier list for the item.
     * If enabled pos shows each modifier individually instead of listing out the entire modifier list.
     */
    public Builder is_conversational(CatalogModifierToggleOverrideType is_conversational) {
      this.is_conversational = is_conversational;
      return this;
    }

    /**
     * If enabled then only the option name(s) is shown on the customer facing display, but not the
     * item that the options are being applied to.
     */
    public Builder hidden_from_customer_override(
        CatalogModifierToggleOverrideType hidden_from_customer_override) {
      this.hidden_from_customer_override = hidden_from_customer_override;
      return this;
    }

    /**
     * The kitchen position of the modifier list to display on the item.
     * If unset the default value of 0 will be used.
     */
    public Builder kitchen_ordinal(Integer kitchen_ordinal) {
      this.kitchen_ordinal = kitchen_ordinal;
      return this;
    }

    @Override
    public CatalogItemModifierListInfo build() {
      // super.buildUnknownFields() gathers whatever was added through
      // addUnknownField/addUnknownFields, including values saved by decode().
      return new CatalogItemModifierListInfo(modifier_list_id, modifier_overrides, min_selected_modifiers, max_selected_modifiers, enabled, hidden_from_customer, ordinal, allow_quantities, is_conversational, hidden_from_customer_override, kitchen_ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogItemModifierListInfo extends ProtoAdapter<CatalogItemModifierListInfo> {
    public ProtoAdapter_CatalogItemModifierListInfo() {
      // PROTO_2 syntax means presence is tracked: a null field counts as absent and encodeWithTag
      // writes nothing for it. A set field equal to its default is still written.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemModifierListInfo.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemModifierListInfo", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogItemModifierListInfo value) {
      // This must equal the number of bytes encode() writes, unknown fields included. Writers use
      // it for the length prefix of this message when it is nested.
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.modifier_list_id);
      result += CatalogModifierOverride.ADAPTER.asRepeated().encodedSizeWithTag(3, value.modifier_overrides);
      result += ProtoAdapter.INT32.encodedSizeWithTag(4, value.min_selected_modifiers);
      result += ProtoAdapter.INT32.encodedSizeWithTag(5, value.max_selected_modifiers);
      result += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enabled);
      result += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.hidden_from_customer);
      result += ProtoAdapter.INT32.encodedSizeWithTag(8, value.ordinal);
      result += CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(9, value.allow_quantities);
      result += CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(10, value.is_conversational);
      result += CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(11, value.hidden_from_customer_override);
      result += ProtoAdapter.INT32.encodedSizeWithTag(12, value.kitchen_ordinal);
      // Unknown fields are counted at their raw size because encode() writes them back unchanged.
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemModifierListInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_list_id);
      CatalogModifierOverride.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.modifier_overrides);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.min_selected_modifiers);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.max_selected_modifiers);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.hidden_from_customer);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ordinal);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 9, value.allow_quantities);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 10, value.is_conversational);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 11, value.hidden_from_customer_override);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.kitchen_ordinal);
      // Unknown fields are written last, after all known tags. Decoding them again keeps them as
      // unknown fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogItemModifierListInfo value) throws IOException {
      // ReverseProtoWriter builds its output back to front, so unknown fields go first and tags
      // run from 12 down to 1. The bytes then come out in the same order as the forward encode():
      // known fields by ascending tag, unknown fields last. Keep both encode methods in step when
      // a field is added or moved.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.kitchen_ordinal);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 11, value.hidden_from_customer_override);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 10, value.is_conversational);
      CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(writer, 9, value.allow_quantities);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.ordinal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.hidden_from_customer);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enabled);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.max_selected_modifiers);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.min_selected_modifiers);
      CatalogModifierOverride.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.modifier_overrides);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_list_id);
    }

    @Override
    public CatalogItemModifierListInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.modifier_list_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one element, so repeats add up in wire order. Scalar cases
          // call the setter, so the last occurrence of a tag wins.
          case 3: builder.modifier_overrides.add(CatalogModifierOverride.ADAPTER.decode(reader)); break;
          case 4: builder.min_selected_modifiers(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.max_selected_modifiers(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.hidden_from_customer(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 9: {
            try {
              builder.allow_quantities(CatalogModifierToggleOverrideType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A value with no CatalogModifierToggleOverrideType constant leaves the field null
              // and is kept as a raw varint unknown field under the same tag. Re-encoding then
              // still carries the value, and equals() still tells such messages apart.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: {
            try {
              builder.is_conversational(CatalogModifierToggleOverrideType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling as tag 9: an unrecognised number stays a tag-10 unknown varint
              // instead of being dropped.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: {
            try {
              builder.hidden_from_customer_override(CatalogModifierToggleOverrideType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling as tag 9: an unrecognised number stays a tag-11 unknown varint
              // instead of being dropped.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.kitchen_ordinal(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag without a case, 2 included, is read and buffered by the reader. It reaches the
          // message through endMessageAndGetUnknownFields below.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this nested message and
      // collect its unknown fields. Calling it before the loop ends would lose later fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemModifierListInfo redact(CatalogItemModifierListInfo value) {
      Builder builder = value.newBuilder();
      // Elements of modifier_overrides go through CatalogModifierOverride's own redaction. The
      // scalar and enum fields here are kept as they are.
      Internal.redactElements(builder.modifier_overrides, CatalogModifierOverride.ADAPTER);
      // Unknown fields are dropped because their content cannot be checked for data that needs
      // redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
