/*
 * Holds catalog-wide default settings as an immutable protobuf message: inventory tracking, item
 * type, site visibility, item channels, modifier-list checkout display and hidden-from-customer
 * defaults, and program eligibilities, plus an update timestamp. Callers fill a Builder, whose
 * build() passes every field and the collected unknown fields to the full constructor. The nested
 * ProtoAdapter writes fields in tag order 1 to 8 (or the mirror order for the reverse writer) and
 * reads tags back into a fresh Builder. Tags it does not recognise, and enum numbers with no
 * matching constant, are kept as unknown fields so they survive a round trip. equals and hashCode
 * count those unknown fields as part of the value.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListCheckoutDisplaySettingType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility;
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

public final class CatalogConfiguration extends Message<CatalogConfiguration, CatalogConfiguration.Builder> {
  /**
   * Every instance passes this to super in the constructor, so serialization and redaction of any
   * CatalogConfiguration go through the nested adapter below.
   */
  public static final ProtoAdapter<CatalogConfiguration> ADAPTER = new ProtoAdapter_CatalogConfiguration();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UPDATED_AT = "";

  public static final Boolean DEFAULT_DEFAULT_INVENTORY_TRACKING_ENABLED = false;

  public static final CatalogItemProductType DEFAULT_DEFAULT_ITEM_TYPE = CatalogItemProductType.REGULAR;

  public static final EcomVisibility DEFAULT_DEFAULT_ITEM_SITE_VISIBILITY = EcomVisibility.ECOM_VISIBILITY_DO_NOT_USE;

  /**
   * Default value to use for modifier list checkout display setting type if it's not specified during creation of a modifier list.
   */
  public static final CatalogModifierListCheckoutDisplaySettingType DEFAULT_DEFAULT_MODIFIER_LIST_CHECKOUT_DISPLAY_SETTING_TYPE = CatalogModifierListCheckoutDisplaySettingType.SETTING_NOT_SET;

  /**
   * Default value to use if value hidden_from_customer is not specified during creation of a
   * modifier list.
   */
  public static final Boolean DEFAULT_DEFAULT_MODIFIER_LIST_HIDDEN_FROM_CUSTOMER = CatalogConfiguration.DEFAULT_DEFAULT_INVENTORY_TRACKING_ENABLED;

  /**
   * Default value of the inventory tracking setting. Default: false
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean default_inventory_tracking_enabled;

  /**
   * Tag 2 enum; when the wire carries a number with no matching constant, decode leaves this null
   * and keeps the number among the unknown fields instead.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER"
  )
  public final CatalogItemProductType default_item_type;

  /**
   * Tag 3 enum, decoded with the same rule as tag 2: an unmatched number goes to the unknown
   * fields and this stays null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility#ADAPTER"
  )
  public final EcomVisibility default_item_site_visibility;

  /**
   * Repeated tag 4. When built through Builder or decode this is at least an empty list, which is
   * why equals, hashCode and toString use it without null checks.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> default_item_channels;

  /**
   * Timestamp of the most recent update.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * Setting type which determines how a modifier list is displayed on checkout by default.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListCheckoutDisplaySettingType#ADAPTER"
  )
  public final CatalogModifierListCheckoutDisplaySettingType default_modifier_list_checkout_display_setting_type;

  /**
   * Program eligibilities by which this object is eligible.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProgramEligibility> default_program_eligibilities;

  /**
   * Default value to use if value hidden_from_customer is not specified during creation of a
   * modifier list or modifier.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean default_modifier_list_hidden_from_customer;

  /**
   * Shorthand for a message with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public CatalogConfiguration(Boolean default_inventory_tracking_enabled,
      CatalogItemProductType default_item_type, EcomVisibility default_item_site_visibility,
      List<String> default_item_channels, String updated_at,
      CatalogModifierListCheckoutDisplaySettingType default_modifier_list_checkout_display_setting_type,
      List<ProgramEligibility> default_program_eligibilities,
      Boolean default_modifier_list_hidden_from_customer) {
    this(default_inventory_tracking_enabled, default_item_type, default_item_site_visibility, default_item_channels, updated_at, default_modifier_list_checkout_display_setting_type, default_program_eligibilities, default_modifier_list_hidden_from_customer, ByteString.EMPTY);
  }

  /**
   * Scalar fields are stored as given and null means the field is absent. Both lists pass through
   * Internal.immutableCopyOf, labelled with the field name.
   */
  public CatalogConfiguration(Boolean default_inventory_tracking_enabled,
      CatalogItemProductType default_item_type, EcomVisibility default_item_site_visibility,
      List<String> default_item_channels, String updated_at,
      CatalogModifierListCheckoutDisplaySettingType default_modifier_list_checkout_display_setting_type,
      List<ProgramEligibility> default_program_eligibilities,
      Boolean default_modifier_list_hidden_from_customer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.default_inventory_tracking_enabled = default_inventory_tracking_enabled;
    this.default_item_type = default_item_type;
    this.default_item_site_visibility = default_item_site_visibility;
    this.default_item_channels = Internal.immutableCopyOf("default_item_channels", default_item_channels);
    this.updated_at = updated_at;
    this.default_modifier_list_checkout_display_setting_type = default_modifier_list_checkout_display_setting_type;
    this.default_program_eligibilities = Internal.immutableCopyOf("default_program_eligibilities", default_program_eligibilities);
    this.default_modifier_list_hidden_from_customer = default_modifier_list_hidden_from_customer;
  }

  /**
   * Seeds a builder with every field and the unknown fields, so a caller can change one value and
   * build a new message while this one keeps its own field references. Lists go through
   * Internal.copyOf.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.default_inventory_tracking_enabled = default_inventory_tracking_enabled;
    builder.default_item_type = default_item_type;
    builder.default_item_site_visibility = default_item_site_visibility;
    builder.default_item_channels = Internal.copyOf(default_item_channels);
    builder.updated_at = updated_at;
    builder.default_modifier_list_checkout_display_setting_type = default_modifier_list_checkout_display_setting_type;
    builder.default_program_eligibilities = Internal.copyOf(default_program_eligibilities);
    builder.default_modifier_list_hidden_from_customer = default_modifier_list_hidden_from_customer;
    // Carrying unknown fields over means a rebuilt message still encodes tags and enum numbers
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown bytes match as well as every field. Nullable
   * fields use Internal.equals; the lists are compared directly because they are not null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogConfiguration)) return false;
    CatalogConfiguration o = (CatalogConfiguration) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(default_inventory_tracking_enabled, o.default_inventory_tracking_enabled)
        && Internal.equals(default_item_type, o.default_item_type)
        && Internal.equals(default_item_site_visibility, o.default_item_site_visibility)
        && default_item_channels.equals(o.default_item_channels)
        && Internal.equals(updated_at, o.updated_at)
        && Internal.equals(default_modifier_list_checkout_display_setting_type, o.default_modifier_list_checkout_display_setting_type)
        && default_program_eligibilities.equals(o.default_program_eligibilities)
        && Internal.equals(default_modifier_list_hidden_from_customer, o.default_modifier_list_hidden_from_customer);
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each step is result * 37 +
   * fieldHash, with null adding 0: if the running value is 5 and default_item_type is null, the
   * next value is 185.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (default_inventory_tracking_enabled != null ? default_inventory_tracking_enabled.hashCode() : 0);
      result = result * 37 + (default_item_type != null ? default_item_type.hashCode() : 0);
      result = result * 37 + (default_item_site_visibility != null ? default_item_site_visibility.hashCode() : 0);
      result = result * 37 + default_item_channels.hashCode();
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + (default_modifier_list_checkout_display_setting_type != null ? default_modifier_list_checkout_display_setting_type.hashCode() : 0);
      result = result * 37 + default_program_eligibilities.hashCode();
      result = result * 37 + (default_modifier_list_hidden_from_customer != null ? default_modifier_list_hidden_from_customer.hashCode() : 0);
      // Storing the value lets later calls skip the whole computation; this is possible because
      // every field is final.
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", " and empty lists are skipped. replace(0, 2,
   * ...) then swaps the first ", " for the class prefix. With only default_item_type set to
   * REGULAR the result is "CatalogConfiguration{default_item_type=REGULAR}". With nothing set,
   * replace on the empty builder just inserts the prefix, giving "CatalogConfiguration{}". String
   * values pass through Internal.sanitize.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (default_inventory_tracking_enabled != null) builder.append(", default_inventory_tracking_enabled=").append(default_inventory_tracking_enabled);
    if (default_item_type != null) builder.append(", default_item_type=").append(default_item_type);
    if (default_item_site_visibility != null) builder.append(", default_item_site_visibility=").append(default_item_site_visibility);
    if (!default_item_channels.isEmpty()) builder.append(", default_item_channels=").append(Internal.sanitize(default_item_channels));
    if (updated_at != null) builder.append(", updated_at=").append(Internal.sanitize(updated_at));
    if (default_modifier_list_checkout_display_setting_type != null) builder.append(", default_modifier_list_checkout_display_setting_type=").append(default_modifier_list_checkout_display_setting_type);
    if (!default_program_eligibilities.isEmpty()) builder.append(", default_program_eligibilities=").append(default_program_eligibilities);
    if (default_modifier_list_hidden_from_customer != null) builder.append(", default_modifier_list_hidden_from_customer=").append(default_modifier_list_hidden_from_customer);
    return builder.replace(0, 2, "CatalogConfiguration{").append('}').toString();
  }

  /**
   * A mutable counterpart of the message with public fields and chaining setters. build() may be
   * called with any field left unset, and unset fields become null in the message.
   */
  public static final class Builder extends Message.Builder<CatalogConfiguration, Builder> {
    public Boolean default_inventory_tracking_enabled;

    public CatalogItemProductType default_item_type;

    public EcomVisibility default_item_site_visibility;

    public List<String> default_item_channels;

    public String updated_at;

    public CatalogModifierListCheckoutDisplaySettingType default_modifier_list_checkout_display_setting_type;

    public List<ProgramEligibility> default_program_eligibilities;

    public Boolean default_modifier_list_hidden_from_customer;

    /**
     * Lists start empty so decode can add to them directly, and a builder that never sets them
     * still builds a message with empty lists.
     */
    public Builder() {
      default_item_channels = Internal.newMutableList();
      default_program_eligibilities = Internal.newMutableList();
    }

    /**
     * Default value of the inventory tracking setting. Default: false
     */
    public Builder default_inventory_tracking_enabled(Boolean default_inventory_tracking_enabled) {
      this.default_inventory_tracking_enabled = default_inventory_tracking_enabled;
      return this;
    }

    public Builder default_item_type(CatalogItemProductType default_item_type) {
      this.default_item_type = default_item_type;
      return this;
    }

    public Builder default_item_site_visibility(EcomVisibility default_item_site_visibility) {
      this.default_item_site_visibility = default_item_site_visibility;
      return this;
    }

    /**
     * Internal.checkElementsNotNull runs before the list is stored. The list is kept by reference,
     * so changes the caller makes to it before build() show up in the message.
     */
    public Builder default_item_channels(List<String> default_item_channels) {
      Internal.checkElementsNotNull(default_item_channels);
      this.default_item_channels = default_item_channels;
      return this;
    }

    /**
     * Timestamp of the most recent update.
     */
    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Setting type which determines how a modifier list is displayed on checkout by default.
     */
    public Builder default_modifier_list_checkout_display_setting_type(
        CatalogModifierListCheckoutDisplaySettingType default_modifier_list_checkout_display_setting_type) {
      this.default_modifier_list_checkout_display_setting_type = default_modifier_list_checkout_display_setting_type;
      return this;
    }

    /**
     * Program eligibilities by which this object is eligible.
     */
    public Builder default_program_eligibilities(List<ProgramEligibility> default_program_eligibilities) {
      // The same rule applies as for default_item_channels: elements are checked, then the
      // caller's list is stored by reference.
      Internal.checkElementsNotNull(default_program_eligibilities);
      this.default_program_eligibilities = default_program_eligibilities;
      return this;
    }

    /**
     * Default value to use if value hidden_from_customer is not specified during creation of a
     * modifier list or modifier.
     */
    public Builder default_modifier_list_hidden_from_customer(
        Boolean default_modifier_list_hidden_from_customer) {
      this.default_modifier_list_hidden_from_customer = default_modifier_list_hidden_from_customer;
      return this;
    }

    /**
     * super.buildUnknownFields() supplies the unknown fields gathered by
     * addUnknownField/addUnknownFields, such as those collected during decode.
     */
    @Override
    public CatalogConfiguration build() {
      return new CatalogConfiguration(default_inventory_tracking_enabled, default_item_type, default_item_site_visibility, default_item_channels, updated_at, default_modifier_list_checkout_display_setting_type, default_program_eligibilities, default_modifier_list_hidden_from_customer, super.buildUnknownFields());
    }
  }

  /**
   * This adapter declares length-delimited encoding, a type URL and proto2 syntax. Each method
   * below must handle the same eight tags with the same adapters, or the size, the bytes and the
   * decoded message would disagree.
   */
  private static final class ProtoAdapter_CatalogConfiguration extends ProtoAdapter<CatalogConfiguration> {
    public ProtoAdapter_CatalogConfiguration() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogConfiguration.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.CatalogConfiguration", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/catalog-configuration.proto");
    }

    /**
     * The total is the sum of each field's tagged size plus the raw unknown bytes. A null field
     * adds nothing, and a repeated field adds one tagged entry per element.
     */
    @Override
    public int encodedSize(CatalogConfiguration value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.default_inventory_tracking_enabled)
          + CatalogItemProductType.ADAPTER.encodedSizeWithTag(2, value.default_item_type)
          + EcomVisibility.ADAPTER.encodedSizeWithTag(3, value.default_item_site_visibility)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.default_item_channels)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.updated_at)
          + CatalogModifierListCheckoutDisplaySettingType.ADAPTER.encodedSizeWithTag(6, value.default_modifier_list_checkout_display_setting_type)
          + ProgramEligibility.ADAPTER.asRepeated().encodedSizeWithTag(7, value.default_program_eligibilities)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.default_modifier_list_hidden_from_customer)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in ascending tag order, followed by the unknown bytes as they were received.
     */
    @Override
    public void encode(ProtoWriter writer, CatalogConfiguration value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.default_inventory_tracking_enabled);
      CatalogItemProductType.ADAPTER.encodeWithTag(writer, 2, value.default_item_type);
      EcomVisibility.ADAPTER.encodeWithTag(writer, 3, value.default_item_site_visibility);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.default_item_channels);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.updated_at);
      CatalogModifierListCheckoutDisplaySettingType.ADAPTER.encodeWithTag(writer, 6, value.default_modifier_list_checkout_display_setting_type);
      ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.default_program_eligibilities);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.default_modifier_list_hidden_from_customer);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its output from the end, so steps run in the mirror order of the
     * forward encode (unknown bytes first, tag 1 last). That gives the same byte sequence.
     */
    @Override
    public void encode(ReverseProtoWriter writer, CatalogConfiguration value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.default_modifier_list_hidden_from_customer);
      ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.default_program_eligibilities);
      CatalogModifierListCheckoutDisplaySettingType.ADAPTER.encodeWithTag(writer, 6, value.default_modifier_list_checkout_display_setting_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.updated_at);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.default_item_channels);
      EcomVisibility.ADAPTER.encodeWithTag(writer, 3, value.default_item_site_visibility);
      CatalogItemProductType.ADAPTER.encodeWithTag(writer, 2, value.default_item_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.default_inventory_tracking_enabled);
    }

    /**
     * beginMessage returns a token that endMessageAndGetUnknownFields needs. The loop runs until
     * nextTag returns -1 at the end of this message. Fields that never appear stay null, because
     * the DEFAULT_ constants are not applied here.
     */
    @Override
    public CatalogConfiguration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags a later occurrence replaces an earlier one, because the setter
          // overwrites the field.
          case 1: builder.default_inventory_tracking_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: {
            try {
              builder.default_item_type(CatalogItemProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // If tag 2 carries 99 and that number has no constant, 99 is stored as a varint
              // unknown field under tag 2, so re-encoding writes it back even though
              // default_item_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.default_item_site_visibility(EcomVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each occurrence appends, so tag 4 seen three times yields three channels in wire
          // order.
          case 4: builder.default_item_channels.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.default_modifier_list_checkout_display_setting_type(CatalogModifierListCheckoutDisplaySettingType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The same rule as tags 2 and 3 applies: an unmatched checkout display number is
              // kept as a varint unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag 7 entry is decoded as one ProgramEligibility message and appended in wire
          // order.
          case 7: builder.default_program_eligibilities.add(ProgramEligibility.ADAPTER.decode(reader)); break;
          case 8: builder.default_modifier_list_hidden_from_customer(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The reader consumes the field and buffers it as unknown, so the loop can continue to
            // the next tag.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown fields the reader buffered for this message, including any skipped
      // tags.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Starts from a builder copy, redacts each program eligibility with its own adapter and drops
     * all unknown fields. The other fields are kept as they are.
     */
    @Override
    public CatalogConfiguration redact(CatalogConfiguration value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.default_program_eligibilities, ProgramEligibility.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
