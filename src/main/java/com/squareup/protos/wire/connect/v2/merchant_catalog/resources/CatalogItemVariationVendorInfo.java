/*
 * Holds one vendor's data for an item variation as an immutable proto2 message with six optional
 * fields, built through a mutable Builder and handled by a private ProtoAdapter for wire encoding,
 * decoding and redaction. Data enters through decode, which fills a Builder tag by tag, or through
 * the constructors. It leaves through encode, which writes tags 1 to 6 and then any unknown
 * fields. The name and sku fields are marked redacted, so toString masks them and redact removes
 * them, while price_money goes to the Money adapter for its own redaction.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

import okio.ByteString;

/**
 * Vendor specific info associated with the item variation.
 */
public final class CatalogItemVariationVendorInfo extends Message<CatalogItemVariationVendorInfo, CatalogItemVariationVendorInfo.Builder> {
  /**
   * One shared adapter; the constructor hands it to Message, so encoding any instance goes through
   * this object.
   */
  public static final ProtoAdapter<CatalogItemVariationVendorInfo> ADAPTER = new ProtoAdapter_CatalogItemVariationVendorInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the optional fields; nothing here applies them, so an absent field stays null in
   * the instance and callers compare against these constants themselves.
   */
  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final String DEFAULT_SKU = "";

  public static final String DEFAULT_ITEM_VARIATION_ID = "";

  public static final String DEFAULT_VENDOR_ID = "";

  /**
   * The item variation name specific to the vendor.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Order of this vendor relative to the item variation.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * The item variation SKU specific to the vendor.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String sku;

  /**
   * The item price on this vendor.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money price_money;

  /**
   * Not marked redacted, so toString prints it and redact keeps it, unlike name and sku.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_variation_id;

  /**
   * Like item_variation_id, this field is left untouched by redaction.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vendor_id;

  public CatalogItemVariationVendorInfo(String name, Integer ordinal, String sku, Money price_money, String item_variation_id, String vendor_id) {
    // Messages built directly start with no unknown fields.
    this(name, ordinal, sku, price_money, item_variation_id, vendor_id, ByteString.EMPTY);
  }

  public CatalogItemVariationVendorInfo(String name, Integer ordinal, String sku, Money price_money, String item_variation_id, String vendor_id, ByteString unknownFields) {
    // Passing ADAPTER lets the base Message serialize this instance; unknownFields keeps tags this
    // schema does not know, so they survive a decode and re-encode.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
    this.sku = sku;
    this.price_money = price_money;
    this.item_variation_id = item_variation_id;
    this.vendor_id = vendor_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so build() on an unchanged builder yields an
    // equal message; the Money object is shared by reference, not copied.
    Builder builder = new Builder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.sku = sku;
    builder.price_money = price_money;
    builder.item_variation_id = item_variation_id;
    builder.vendor_id = vendor_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemVariationVendorInfo)) return false;
    CatalogItemVariationVendorInfo o = (CatalogItemVariationVendorInfo) other;
    // Unknown fields take part in equality, so two messages with the same six values but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(sku, o.sku)
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(item_variation_id, o.item_variation_id)
        && Internal.equals(vendor_id, o.vendor_id);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a message
    // whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example a running value of 2 and a name hashing to 5 give 2*37+5 = 79 before ordinal is
      // folded in.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (sku != null ? sku.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (item_variation_id != null ? item_variation_id.hashCode() : 0);
      result = result * 37 + (vendor_id != null ? vendor_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Redacted fields print a fixed mask instead of their value, so this output never shows the
    // vendor name or SKU.
    if (name != null) builder.append(", name=██");
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (sku != null) builder.append(", sku=██");
    if (price_money != null) builder.append(", price_money=").append(price_money);
    if (item_variation_id != null) builder.append(", item_variation_id=").append(Internal.sanitize(item_variation_id));
    if (vendor_id != null) builder.append(", vendor_id=").append(Internal.sanitize(vendor_id));
    // Each entry starts with ", ", so replacing the first two characters puts the class name in
    // front; with every field null the builder is empty and the result is just the class name
    // followed by {}.
    return builder.replace(0, 2, "CatalogItemVariationVendorInfo{").append('}').toString();
  }

  /**
   * Mutable, unchecked holder: its fields are public, setters store any value including null, and
   * build() copies them into a new immutable message together with any unknown fields added.
   */
  public static final class Builder extends Message.Builder<CatalogItemVariationVendorInfo, Builder> {
    public String name;

    public Integer ordinal;

    public String sku;

    public Money price_money;

    public String item_variation_id;

    public String vendor_id;

    public Builder() {
    }

    /**
     * The item variation name specific to the vendor.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Order of this vendor relative to the item variation.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * The item variation SKU specific to the vendor.
     */
    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    /**
     * The item price on this vendor.
     */
    public Builder price_money(Money price_money) {
      this.price_money = price_money;
      return this;
    }

    public Builder item_variation_id(String item_variation_id) {
      this.item_variation_id = item_variation_id;
      return this;
    }

    public Builder vendor_id(String vendor_id) {
      this.vendor_id = vendor_id;
      return this;
    }

    @Override
    public CatalogItemVariationVendorInfo build() {
      return new CatalogItemVariationVendorInfo(name, ordinal, sku, price_money, item_variation_id, vendor_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogItemVariationVendorInfo extends ProtoAdapter<CatalogItemVariationVendorInfo> {
    public ProtoAdapter_CatalogItemVariationVendorInfo() {
      // Length-delimited encoding is how message types travel on the wire; the type URL and the
      // .proto path name the schema this adapter serves, and PROTO_2 marks it as proto2.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemVariationVendorInfo.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInfo", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogItemVariationVendorInfo value) {
      // Null fields add 0 bytes, matching encode, which writes nothing for them; the unknown-field
      // bytes are counted because they are written out verbatim.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sku)
          + Money.ADAPTER.encodedSizeWithTag(4, value.price_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.item_variation_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.vendor_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemVariationVendorInfo value) throws IOException {
      // Fields go out in tag order 1 to 6, with unknown fields appended raw at the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku);
      Money.ADAPTER.encodeWithTag(writer, 4, value.price_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_variation_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vendor_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogItemVariationVendorInfo value) throws IOException {
      // ReverseProtoWriter fills its output from the end backwards, so writing unknown fields
      // first and tags 6 down to 1 gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vendor_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_variation_id);
      Money.ADAPTER.encodeWithTag(writer, 4, value.price_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogItemVariationVendorInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message's bytes end; nextTag returns -1 once they are used
      // up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If a tag appears more than once, the last value read replaces the earlier one,
            // price_money included.
            builder.name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.ordinal(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.sku(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.price_money(Money.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.item_variation_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.vendor_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are read and kept rather than dropped, and they come back with the
            // token below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop: ending the message closes its scope and returns the unknown
      // fields it gathered, which are attached so re-encoding preserves them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemVariationVendorInfo redact(CatalogItemVariationVendorInfo value) {
      // Works on a copy, so the input message is left unchanged.
      Builder builder = value.newBuilder();
      builder.name = null;
      builder.sku = null;
      // The nested Money is redacted by its own adapter rather than removed, so the cost stays
      // present.
      if (builder.price_money != null) builder.price_money = Money.ADAPTER.redact(builder.price_money);
      // Unknown fields are dropped because nothing here can tell whether they hold sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
