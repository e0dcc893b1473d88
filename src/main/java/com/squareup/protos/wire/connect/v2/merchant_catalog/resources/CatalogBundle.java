/*
 * Holds a bundle definition as an immutable protocol-buffer message made of an optional
 * quantity-ratio message and a list of bundle components. The Builder collects both, and build()
 * hands them, with any collected unknown-field bytes, to the full constructor, which copies the
 * component list into an immutable one; newBuilder() goes the other way for edits. The nested
 * adapter writes tag 1 and each component under tag 2, decodes back through a Builder, and keeps
 * unknown fields across a decode and re-encode.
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
import java.util.List;

import okio.ByteString;

/**
 * The definition of a bundle.
 */
public final class CatalogBundle extends Message<CatalogBundle, CatalogBundle.Builder> {
  /**
   * Shared adapter used for every encode, decode, size and redact call on this type.
   */
  public static final ProtoAdapter<CatalogBundle> ADAPTER = new ProtoAdapter_CatalogBundle();

  private static final long serialVersionUID = 0L;

  /**
   * Defines how the item quantity is derived from the quantities of its components.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity_ratio;

  /**
   * The zero or more bundle components
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundleComponent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogBundleComponent> components;

  public CatalogBundle(QuantityRatio quantity_ratio, List<CatalogBundleComponent> components) {
    this(quantity_ratio, components, ByteString.EMPTY);
  }

  public CatalogBundle(QuantityRatio quantity_ratio, List<CatalogBundleComponent> components, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity_ratio = quantity_ratio;
    // Immutable copy, so later edits to the passed list or the Builder's list don't change this
    // message.
    this.components = Internal.immutableCopyOf("components", components);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.quantity_ratio = quantity_ratio;
    // The Builder gets a mutable copy of the list, while the quantity-ratio reference is shared as
    // it is.
    builder.components = Internal.copyOf(components);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogBundle)) return false;
    CatalogBundle o = (CatalogBundle) other;
    // Unknown fields count toward equality, and the component list is compared in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity_ratio, o.quantity_ratio)
        && components.equals(o.components);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed: the unknownFields
    // hash, times 37 plus the ratio's hash (0 if null), times 37 plus the list's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (quantity_ratio != null ? quantity_ratio.hashCode() : 0);
      result = result * 37 + components.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (quantity_ratio != null) builder.append(", quantity_ratio=").append(quantity_ratio);
    if (!components.isEmpty()) builder.append(", components=").append(components);
    // The replace turns the leading ", " of the first present field into "CatalogBundle{", or
    // simply inserts it when no field is present.
    return builder.replace(0, 2, "CatalogBundle{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogBundle, Builder> {
    public QuantityRatio quantity_ratio;

    public List<CatalogBundleComponent> components;

    public Builder() {
      // Starts empty and mutable so that decode can append components.
      components = Internal.newMutableList();
    }

    /**
     * Defines how the item quantity is derived from the quantities of its components.
     */
    public Builder quantity_ratio(QuantityRatio quantity_ratio) {
      this.quantity_ratio = quantity_ratio;
      return this;
    }

    /**
     * The zero or more bundle components
     */
    public Builder components(List<CatalogBundleComponent> components) {
      // Null elements are rejected; the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(components);
      this.components = components;
      return this;
    }

    @Override
    public CatalogBundle build() {
      return new CatalogBundle(quantity_ratio, components, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogBundle extends ProtoAdapter<CatalogBundle> {
    public ProtoAdapter_CatalogBundle() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogBundle.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogBundle", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogBundle value) {
      // Must equal the bytes that encode writes; a null ratio adds nothing, and each component
      // counts with its own tag-2 header.
      int size = 0;
      size += QuantityRatio.ADAPTER.encodedSizeWithTag(1, value.quantity_ratio);
      size += CatalogBundleComponent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.components);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogBundle value) throws IOException {
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity_ratio);
      CatalogBundleComponent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.components);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogBundle value) throws IOException {
      // Runs in reverse order of the forward encode, since ReverseProtoWriter writes from the end
      // backwards.
      writer.writeBytes(value.unknownFields());
      CatalogBundleComponent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.components);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity_ratio);
    }

    @Override
    public CatalogBundle decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier ratio rather than merging with it.
          case 1: builder.quantity_ratio(QuantityRatio.ADAPTER.decode(reader)); break;
          // Each tag-2 record appends one component in wire order.
          case 2: builder.components.add(CatalogBundleComponent.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogBundle redact(CatalogBundle value) {
      Builder builder = value.newBuilder();
      // The ratio is redacted by its own adapter only when present; the components are redacted
      // one by one, and the unknown fields are dropped.
      if (builder.quantity_ratio != null) builder.quantity_ratio = QuantityRatio.ADAPTER.redact(builder.quantity_ratio);
      Internal.redactElements(builder.components, CatalogBundleComponent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
