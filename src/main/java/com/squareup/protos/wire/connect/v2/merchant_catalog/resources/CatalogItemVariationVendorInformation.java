/*
 * Stores a vendor's ID, the vendor's item code and a unit cost for an item variation as an
 * immutable proto2 message with three optional fields. A Builder collects values. A private
 * ProtoAdapter encodes fields in tag order 1 to 3 followed by unknown fields, decodes by filling a
 * Builder tag by tag, and redacts. Only vendor_code is marked redacted, so toString masks it and
 * redact nulls it, while unit_cost_money is handed to the Money adapter to redact.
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

public final class CatalogItemVariationVendorInformation extends Message<CatalogItemVariationVendorInformation, CatalogItemVariationVendorInformation.Builder> {
  public static final ProtoAdapter<CatalogItemVariationVendorInformation> ADAPTER = new ProtoAdapter_CatalogItemVariationVendorInformation();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the two string fields; they are not applied anywhere here, so an absent field
   * stays null.
   */
  public static final String DEFAULT_VENDOR_ID = "";

  public static final String DEFAULT_VENDOR_CODE = "";

  /**
   * ID of the associated vendor.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vendor_id;

  /**
   * Item code associated with this vendor.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String vendor_code;

  /**
   * Not marked redacted itself, though redact still passes its Money value through Money
   * redaction.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money unit_cost_money;

  public CatalogItemVariationVendorInformation(String vendor_id, String vendor_code, Money unit_cost_money) {
    // Directly built messages carry no unknown fields.
    this(vendor_id, vendor_code, unit_cost_money, ByteString.EMPTY);
  }

  public CatalogItemVariationVendorInformation(String vendor_id, String vendor_code, Money unit_cost_money, ByteString unknownFields) {
    // ADAPTER lets the base Message encode this instance; unknownFields holds tags outside this
    // schema so they survive decoding and re-encoding.
    super(ADAPTER, unknownFields);
    this.vendor_id = vendor_id;
    this.vendor_code = vendor_code;
    this.unit_cost_money = unit_cost_money;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields and the unknown fields; unit_cost_money is shared by reference.
    Builder builder = new Builder();
    builder.vendor_id = vendor_id;
    builder.vendor_code = vendor_code;
    builder.unit_cost_money = unit_cost_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemVariationVendorInformation)) return false;
    CatalogItemVariationVendorInformation o = (CatalogItemVariationVendorInformation) other;
    // Unknown fields count toward equality; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vendor_id, o.vendor_id)
        && Internal.equals(vendor_code, o.vendor_code)
        && Internal.equals(unit_cost_money, o.unit_cost_money);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed; each field is folded
    // in as result*37 plus its hash, null giving 0, e.g. a running value of 2 and a vendor_id
    // hashing to 3 give 2*37+3 = 77.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vendor_id != null ? vendor_id.hashCode() : 0);
      result = result * 37 + (vendor_code != null ? vendor_code.hashCode() : 0);
      result = result * 37 + (unit_cost_money != null ? unit_cost_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vendor_id != null) builder.append(", vendor_id=").append(Internal.sanitize(vendor_id));
    // vendor_code prints as a fixed mask, never as its value.
    if (vendor_code != null) builder.append(", vendor_code=██");
    if (unit_cost_money != null) builder.append(", unit_cost_money=").append(unit_cost_money);
    // Every entry begins with ", ", which the replace overwrites with the class name; if all
    // fields are null the output is the class name with empty braces.
    return builder.replace(0, 2, "CatalogItemVariationVendorInformation{").append('}').toString();
  }

  /**
   * Public fields and setters accept any value, including null, and build() does no checks.
   */
  public static final class Builder extends Message.Builder<CatalogItemVariationVendorInformation, Builder> {
    public String vendor_id;

    public String vendor_code;

    public Money unit_cost_money;

    public Builder() {
    }

    /**
     * ID of the associated vendor.
     */
    public Builder vendor_id(String vendor_id) {
      this.vendor_id = vendor_id;
      return this;
    }

    /**
     * Item code associated with this vendor.
     */
    public Builder vendor_code(String vendor_code) {
      this.vendor_code = vendor_code;
      return this;
    }

    public Builder unit_cost_money(Money unit_cost_money) {
      this.unit_cost_money = unit_cost_money;
      return this;
    }

    @Override
    public CatalogItemVariationVendorInformation build() {
      return new CatalogItemVariationVendorInformation(vendor_id, vendor_code, unit_cost_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogItemVariationVendorInformation extends ProtoAdapter<CatalogItemVariationVendorInformation> {
    public ProtoAdapter_CatalogItemVariationVendorInformation() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemVariationVendorInformation.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInformation", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogItemVariationVendorInformation value) {
      // Absent (null) fields contribute no bytes, just as encode writes nothing for them.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.vendor_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor_code)
          + Money.ADAPTER.encodedSizeWithTag(3, value.unit_cost_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemVariationVendorInformation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_code);
      Money.ADAPTER.encodeWithTag(writer, 3, value.unit_cost_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogItemVariationVendorInformation value) throws IOException {
      // Reverse writing builds output from the end, so this order yields tags 1, 2, 3 and then
      // unknown fields, as in the forward encode.
      writer.writeBytes(value.unknownFields());
      Money.ADAPTER.encodeWithTag(writer, 3, value.unit_cost_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor_id);
    }

    @Override
    public CatalogItemVariationVendorInformation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Reads tags until nextTag returns -1 at the end of this message; a repeated tag overwrites
      // the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.vendor_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.vendor_code(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.unit_cost_money(Money.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unknown tags are kept, and the end call below returns them.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop, because closing the message yields the collected unknown fields, so
      // re-encoding keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemVariationVendorInformation redact(CatalogItemVariationVendorInformation value) {
      // Edits a copy, so the original is untouched.
      Builder builder = value.newBuilder();
      builder.vendor_code = null;
      if (builder.unit_cost_money != null) builder.unit_cost_money = Money.ADAPTER.redact(builder.unit_cost_money);
      // Unknown fields are removed because nothing here can tell whether they hold sensitive data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
