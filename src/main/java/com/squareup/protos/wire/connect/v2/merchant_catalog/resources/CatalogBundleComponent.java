/*
 * Holds one bundle component as an immutable protobuf message with three optional fields and
 * converts it to and from the protobuf wire format. A Builder gathers field values and build()
 * turns them into a message, while newBuilder() copies a message back into a Builder so it can be
 * changed and rebuilt. The nested adapter does the wire work: it sizes, writes forwards or in
 * reverse, decodes tag by tag into a Builder, and redacts. Tags it does not recognise are kept as
 * raw unknown-field bytes on decode and written back out on encode, so a round trip does not lose
 * them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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
 * Catalog bundle component
 */
public final class CatalogBundleComponent extends Message<CatalogBundleComponent, CatalogBundleComponent.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The superclass constructor receives this adapter for every instance, and all serialization of
   * the message goes through it.
   */
  public static final ProtoAdapter<CatalogBundleComponent> ADAPTER = new ProtoAdapter_CatalogBundleComponent();

  /**
   * Neither constructor nor build() applies these defaults, so a field that was never set stays
   * null instead of taking this value.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_VARIATION_ID = "";

  /**
   * Unique identifier
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * Quantity representing the fractional quantity ratio
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity_ratio;

  /**
   * ID of the variation referenced by this bundle component
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_id;

  public CatalogBundleComponent(String uid, QuantityRatio quantity_ratio, String variation_id) {
    // Passing ByteString.EMPTY means a message created directly in code carries no unknown fields.
    this(uid, quantity_ratio, variation_id, ByteString.EMPTY);
  }

  public CatalogBundleComponent(String uid, QuantityRatio quantity_ratio, String variation_id, ByteString unknownFields) {
    // The superclass keeps the unknown-field bytes that unknownFields() returns, and equals,
    // hashCode and both encode methods read them.
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.quantity_ratio = quantity_ratio;
    this.variation_id = variation_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.quantity_ratio = quantity_ratio;
    builder.variation_id = variation_id;
    // Unknown fields are copied too, so calling build() on an unchanged builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogBundleComponent)) return false;
    CatalogBundleComponent o = (CatalogBundleComponent) other;
    // Unknown bytes are part of equality, so two messages with the same three fields but different
    // unknown fields are not equal. Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(quantity_ratio, o.quantity_ratio)
        && Internal.equals(variation_id, o.variation_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0 and each step multiplies by 37. For example, with unknown hash h and
      // only uid set, the result is ((h*37 + uid.hashCode())*37 + 0)*37 + 0.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (quantity_ratio != null ? quantity_ratio.hashCode() : 0);
      result = result * 37 + (variation_id != null ? variation_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field appends text that starts with ", ". The replace at the end turns the first
    // two characters into the type name, so uid="a" alone gives "CatalogBundleComponent{uid=a}",
    // and no set fields gives "CatalogBundleComponent{}".
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (quantity_ratio != null) builder.append(", quantity_ratio=").append(quantity_ratio);
    if (variation_id != null) builder.append(", variation_id=").append(Internal.sanitize(variation_id));
    return builder.replace(0, 2, "CatalogBundleComponent{").append('}').toString();
  }

  /**
   * The fields are public and mutable, and each setter returns this so calls can be chained. No
   * setter checks its value.
   */
  public static final class Builder extends Message.Builder<CatalogBundleComponent, Builder> {
    public String uid;

    public QuantityRatio quantity_ratio;

    public String variation_id;

    public Builder() {
    }

    /**
     * Unique identifier
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Quantity representing the fractional quantity ratio
     */
    public Builder quantity_ratio(QuantityRatio quantity_ratio) {
      this.quantity_ratio = quantity_ratio;
      return this;
    }

    /**
     * ID of the variation referenced by this bundle component
     */
    public Builder variation_id(String variation_id) {
      this.variation_id = variation_id;
      return this;
    }

    @Override
    public CatalogBundleComponent build() {
      // buildUnknownFields() gathers everything added through addUnknownFields, including what
      // decode collected.
      return new CatalogBundleComponent(uid, quantity_ratio, variation_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogBundleComponent extends ProtoAdapter<CatalogBundleComponent> {
    public ProtoAdapter_CatalogBundleComponent() {
      // The message is encoded length-delimited, like any embedded message, and is registered with
      // its type URL, proto2 syntax and source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogBundleComponent.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogBundleComponent", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogBundleComponent value) {
      // A null field sizes to 0, so unset fields add nothing. The raw unknown bytes are counted as
      // they are.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + QuantityRatio.ADAPTER.encodedSizeWithTag(2, value.quantity_ratio)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.variation_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogBundleComponent value) throws IOException {
      // Known fields are written in ascending tag order, and the unknown bytes are appended after
      // them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 2, value.quantity_ratio);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.variation_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogBundleComponent value) throws IOException {
      // A ReverseProtoWriter fills from the end, so writing in the opposite order gives the same
      // byte layout as the forward encode, with unknown bytes still last.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.variation_id);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 2, value.quantity_ratio);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    }

    @Override
    public CatalogBundleComponent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the loop
      // ends.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later setter
      // call overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.quantity_ratio(QuantityRatio.ADAPTER.decode(reader)); break;
          case 3: builder.variation_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader keeps the skipped field, and it is collected into the builder after the
            // loop.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogBundleComponent redact(CatalogBundleComponent value) {
      // Redaction runs on a copy. The nested ratio is redacted by its own adapter, both string
      // fields stay as they are, and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.quantity_ratio != null) builder.quantity_ratio = QuantityRatio.ADAPTER.redact(builder.quantity_ratio);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
