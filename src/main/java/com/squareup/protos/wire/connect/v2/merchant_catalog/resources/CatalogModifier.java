/*
 * Holds a catalog modifier as an immutable Wire protobuf message with twelve fields under tags 1–5
 * and 7–13, plus the raw bytes of any fields it does not recognise. Values are collected in the
 * nested Builder, and build() hands them to the full constructor, which freezes the two repeated
 * lists; newBuilder() goes the other way for edits. The private adapter, exposed as ADAPTER, turns
 * messages into bytes in tag order with unknown bytes last, and turns bytes back into a message
 * through a Builder. The adapter also produces a redacted copy that drops the name, redacts nested
 * messages and discards unknown bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor;
import com.squareup.protos.wire.connect.v2.common.Money;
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
 * A modifier in the catalog.
 */
public final class CatalogModifier extends Message<CatalogModifier, CatalogModifier.Builder> {
  /**
   * Each instance passes this adapter to the Message superclass, so all encoding, decoding and
   * redaction of CatalogModifier goes through ProtoAdapter_CatalogModifier.
   */
  public static final ProtoAdapter<CatalogModifier> ADAPTER = new ProtoAdapter_CatalogModifier();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_ON_BY_DEFAULT = false;

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final String DEFAULT_MODIFIER_LIST_ID = "";

  public static final String DEFAULT_KITCHEN_NAME = "";

  public static final String DEFAULT_IMAGE_ID = "";

  /**
   * Reuses DEFAULT_ON_BY_DEFAULT, so both defaults are false, and changing that constant also
   * changes this one.
   */
  public static final Boolean DEFAULT_HIDDEN_ONLINE = DEFAULT_ON_BY_DEFAULT;

  public static final CatalogModifierColor DEFAULT_KITCHEN_COLOR = CatalogModifierColor.CATALOG_MODIFIER_COLOR_DO_NOT_USE;

  public static final Long DEFAULT_SERVICE_DURATION = 0L;

  /**
   * The modifier's name.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * The modifier's price.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money price_money;

  /**
   * Whether the modifier is on by default.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean on_by_default;

  /**
   * The position of the modifier relative to other modifiers in a list.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * The list ID of the modifier.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String modifier_list_id;

  /**
   * Location-specific settings for the object.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ModifierLocationOverrides> location_overrides;

  /**
   * A separate name for the modifier for the kitchen display.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String kitchen_name;

  /**
   * Image ID for this modifier.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_id;

  /**
   * Optional flag written as a BOOL under tag 10; null means the field was absent.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hidden_online;

  /**
   * IDs of modifier lists that are children of this modifier.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> child_modifier_list_ids;

  /**
   * Color of the modifier in the kitchen display.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor#ADAPTER"
  )
  public final CatalogModifierColor kitchen_color;

  /**
   * Optional INT64 under tag 13; null means absent.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long service_duration;

  /**
   * Convenience form for callers that have no unknown fields; it delegates with ByteString.EMPTY.
   */
  public CatalogModifier(String name, Money price_money, Boolean on_by_default, Integer ordinal,
      String modifier_list_id, List<ModifierLocationOverrides> location_overrides,
      String kitchen_name, String image_id, Boolean hidden_online,
      List<String> child_modifier_list_ids, CatalogModifierColor kitchen_color,
      Long service_duration) {
    this(name, price_money, on_by_default, ordinal, modifier_list_id, location_overrides, kitchen_name, image_id, hidden_online, child_modifier_list_ids, kitchen_color, service_duration, ByteString.EMPTY);
  }

  public CatalogModifier(String name, Money price_money, Boolean on_by_default, Integer ordinal,
      String modifier_list_id, List<ModifierLocationOverrides> location_overrides,
      String kitchen_name, String image_id, Boolean hidden_online,
      List<String> child_modifier_list_ids, CatalogModifierColor kitchen_color,
      Long service_duration, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which equals, hashCode and encoding
    // read back. Scalar fields are stored as given, so null stays null and marks the field as
    // unset.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.price_money = price_money;
    this.on_by_default = on_by_default;
    this.ordinal = ordinal;
    this.modifier_list_id = modifier_list_id;
    // Both repeated fields go through Internal.immutableCopyOf, so the message holds lists that
    // cannot be changed. Later code (equals, hashCode, toString, the encoders) calls methods on
    // these lists without null checks.
    this.location_overrides = Internal.immutableCopyOf("location_overrides", location_overrides);
    this.kitchen_name = kitchen_name;
    this.image_id = image_id;
    this.hidden_online = hidden_online;
    this.child_modifier_list_ids = Internal.immutableCopyOf("child_modifier_list_ids", child_modifier_list_ids);
    this.kitchen_color = kitchen_color;
    this.service_duration = service_duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.price_money = price_money;
    builder.on_by_default = on_by_default;
    builder.ordinal = ordinal;
    builder.modifier_list_id = modifier_list_id;
    // Internal.copyOf gives the builder its own mutable lists, so adding to them does not touch
    // this message's frozen lists.
    builder.location_overrides = Internal.copyOf(location_overrides);
    builder.kitchen_name = kitchen_name;
    builder.image_id = image_id;
    builder.hidden_online = hidden_online;
    builder.child_modifier_list_ids = Internal.copyOf(child_modifier_list_ids);
    builder.kitchen_color = kitchen_color;
    builder.service_duration = service_duration;
    // Carries the unknown bytes over, so a message rebuilt from this builder re-encodes the fields
    // it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogModifier)) return false;
    CatalogModifier o = (CatalogModifier) other;
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognised data are not equal. The lists are compared with plain equals because
    // they are never null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(on_by_default, o.on_by_default)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(modifier_list_id, o.modifier_list_id)
        && location_overrides.equals(o.location_overrides)
        && Internal.equals(kitchen_name, o.kitchen_name)
        && Internal.equals(image_id, o.image_id)
        && Internal.equals(hidden_online, o.hidden_online)
        && child_modifier_list_ids.equals(o.child_modifier_list_ids)
        && Internal.equals(kitchen_color, o.kitchen_color)
        && Internal.equals(service_duration, o.service_duration);
  }

  @Override
  public int hashCode() {
    // The hashCode field is inherited and starts at 0, which means "not yet computed". A message
    // whose real hash is 0 recomputes on every call. Otherwise the first result is cached, which
    // is sound only because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 + h, with 0 for a null field. For example, starting
      // from u with only ordinal set, the result is (((u*37+0)*37+0)*37+0)*37 +
      // ordinal.hashCode(), and so on through the later fields.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (on_by_default != null ? on_by_default.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (modifier_list_id != null ? modifier_list_id.hashCode() : 0);
      result = result * 37 + location_overrides.hashCode();
      result = result * 37 + (kitchen_name != null ? kitchen_name.hashCode() : 0);
      result = result * 37 + (image_id != null ? image_id.hashCode() : 0);
      result = result * 37 + (hidden_online != null ? hidden_online.hashCode() : 0);
      result = result * 37 + child_modifier_list_ids.hashCode();
      result = result * 37 + (kitchen_color != null ? kitchen_color.hashCode() : 0);
      result = result * 37 + (service_duration != null ? service_duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The name field is marked redacted, so its value is never printed; only a fixed marker shows
    // that it is set.
    if (name != null) builder.append(", name=██");
    if (price_money != null) builder.append(", price_money=").append(price_money);
    if (on_by_default != null) builder.append(", on_by_default=").append(on_by_default);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // String fields pass through Internal.sanitize before being appended.
    if (modifier_list_id != null) builder.append(", modifier_list_id=").append(Internal.sanitize(modifier_list_id));
    if (!location_overrides.isEmpty()) builder.append(", location_overrides=").append(location_overrides);
    if (kitchen_name != null) builder.append(", kitchen_name=").append(Internal.sanitize(kitchen_name));
    if (image_id != null) builder.append(", image_id=").append(Internal.sanitize(image_id));
    if (hidden_online != null) builder.append(", hidden_online=").append(hidden_online);
    if (!child_modifier_list_ids.isEmpty()) builder.append(", child_modifier_list_ids=").append(Internal.sanitize(child_modifier_list_ids));
    if (kitchen_color != null) builder.append(", kitchen_color=").append(kitchen_color);
    if (service_duration != null) builder.append(", service_duration=").append(service_duration);
    // Each part starts with ", ", and the first two characters are replaced by the prefix. With
    // only ordinal=3 set, ", ordinal=3" becomes "CatalogModifier{ordinal=3}". With nothing set,
    // replace on the empty builder clamps to its length and yields "CatalogModifier{}".
    return builder.replace(0, 2, "CatalogModifier{").append('}').toString();
  }

  /**
   * Mutable counterpart used by callers and by decode. Scalar fields start as null, and build()
   * passes them through unchanged, so the DEFAULT_ constants are not filled in for unset fields.
   */
  public static final class Builder extends Message.Builder<CatalogModifier, Builder> {
    public String name;

    public Money price_money;

    public Boolean on_by_default;

    public Integer ordinal;

    public String modifier_list_id;

    public List<ModifierLocationOverrides> location_overrides;

    public String kitchen_name;

    public String image_id;

    public Boolean hidden_online;

    public List<String> child_modifier_list_ids;

    public CatalogModifierColor kitchen_color;

    public Long service_duration;

    /**
     * Both lists start empty and mutable so that decode can call add on them directly.
     */
    public Builder() {
      location_overrides = Internal.newMutableList();
      child_modifier_list_ids = Internal.newMutableList();
    }

    /**
     * The modifier's name.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The modifier's price.
     */
    public Builder price_money(Money price_money) {
      this.price_money = price_money;
      return this;
    }

    /**
     * Whether the modifier is on by default.
     */
    public Builder on_by_default(Boolean on_by_default) {
      this.on_by_default = on_by_default;
      return this;
    }

    /**
     * The position of the modifier relative to other modifiers in a list.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * The list ID of the modifier.
     */
    public Builder modifier_list_id(String modifier_list_id) {
      this.modifier_list_id = modifier_list_id;
      return this;
    }

    /**
     * Location-specific settings for the object.
     */
    public Builder location_overrides(List<ModifierLocationOverrides> location_overrides) {
      // Rejects a list that contains null elements, then stores the caller's list itself rather
      // than a copy. Changes the caller makes to that list before build() therefore still show up
      // in the message.
      Internal.checkElementsNotNull(location_overrides);
      this.location_overrides = location_overrides;
      return this;
    }

    /**
     * A separate name for the modifier for the kitchen display.
     */
    public Builder kitchen_name(String kitchen_name) {
      this.kitchen_name = kitchen_name;
      return this;
    }

    /**
     * Image ID for this modifier.
     */
    public Builder image_id(String image_id) {
      this.image_id = image_id;
      return this;
    }

    public Builder hidden_online(Boolean hidden_online) {
      this.hidden_online = hidden_online;
      return this;
    }

    /**
     * IDs of modifier lists that are children of this modifier.
     */
    public Builder child_modifier_list_ids(List<String> child_modifier_list_ids) {
      // Same rule as location_overrides: null elements are rejected, and the list reference is
      // kept until build() freezes it.
      Internal.checkElementsNotNull(child_modifier_list_ids);
      this.child_modifier_list_ids = child_modifier_list_ids;
      return this;
    }

    /**
     * Color of the modifier in the kitchen display.
     */
    public Builder kitchen_color(CatalogModifierColor kitchen_color) {
      this.kitchen_color = kitchen_color;
      return this;
    }

    public Builder service_duration(Long service_duration) {
      this.service_duration = service_duration;
      return this;
    }

    @Override
    public CatalogModifier build() {
      // Passes the unknown bytes gathered in this builder, including those added by decode, into
      // the new message.
      return new CatalogModifier(name, price_money, on_by_default, ordinal, modifier_list_id, location_overrides, kitchen_name, image_id, hidden_online, child_modifier_list_ids, kitchen_color, service_duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogModifier extends ProtoAdapter<CatalogModifier> {
    public ProtoAdapter_CatalogModifier() {
      // Registers the message as length-delimited proto2 data, along with its type URL and the
      // path of the proto file it comes from.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogModifier.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogModifier", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogModifier value) {
      // Must equal exactly the number of bytes encode writes, so adding or renumbering a field
      // means changing encodedSize, both encode methods and decode together. A null scalar or an
      // empty list adds nothing for its tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + Money.ADAPTER.encodedSizeWithTag(2, value.price_money)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.on_by_default)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.modifier_list_id)
          + ModifierLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(7, value.location_overrides)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.kitchen_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.image_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hidden_online)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.child_modifier_list_ids)
          + CatalogModifierColor.ADAPTER.encodedSizeWithTag(12, value.kitchen_color)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.service_duration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogModifier value) throws IOException {
      // Writes fields in ascending tag order, and repeated fields write one entry per element
      // under the same tag. Unknown bytes go last, as they were received.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.on_by_default);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.modifier_list_id);
      ModifierLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.location_overrides);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.kitchen_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.image_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hidden_online);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.child_modifier_list_ids);
      CatalogModifierColor.ADAPTER.encodeWithTag(writer, 12, value.kitchen_color);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.service_duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogModifier value) throws IOException {
      // ReverseProtoWriter places later writes in front of earlier ones, so the calls run from the
      // unknown bytes down to tag 1. The final output then has the same order as the forward
      // encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.service_duration);
      CatalogModifierColor.ADAPTER.encodeWithTag(writer, 12, value.kitchen_color);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.child_modifier_list_ids);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hidden_online);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.image_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.kitchen_name);
      ModifierLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.location_overrides);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.modifier_list_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.on_by_default);
      Money.ADAPTER.encodeWithTag(writer, 2, value.price_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogModifier decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, and
      // nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through setters, so if a tag appears more than once, the last value
          // read wins.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.price_money(Money.ADAPTER.decode(reader)); break;
          case 3: builder.on_by_default(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.modifier_list_id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags are appended to the builder's list, so each occurrence of tag 7 or 11
          // adds one element in the order read.
          case 7: builder.location_overrides.add(ModifierLocationOverrides.ADAPTER.decode(reader)); break;
          case 8: builder.kitchen_name(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.image_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.hidden_online(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.child_modifier_list_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: {
            try {
              // When the number is not a known CatalogModifierColor constant, the adapter throws
              // instead of returning. The raw number is then stored under tag 12 as a VARINT, so
              // re-encoding writes it back.
              builder.kitchen_color(CatalogModifierColor.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.service_duration(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any other tag is read and kept by the reader instead of being dropped, so data from
            // fields this class does not know survives a decode and re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      // Appends the unknown fields the reader collected after any enum values already added during
      // the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogModifier redact(CatalogModifier value) {
      // Works on a fresh builder, and newBuilder gave it copies of the lists, so the message
      // passed in is not changed.
      Builder builder = value.newBuilder();
      // The name is the only field marked redacted, so it is removed outright; the other scalar
      // fields are kept as they are.
      builder.name = null;
      if (builder.price_money != null) builder.price_money = Money.ADAPTER.redact(builder.price_money);
      // Replaces each override in the builder's list with its own adapter's redacted form.
      Internal.redactElements(builder.location_overrides, ModifierLocationOverrides.ADAPTER);
      // Unknown bytes may hold data this class cannot inspect, so they are dropped from the
      // redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
