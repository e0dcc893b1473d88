/*
 * Immutable protobuf message for a catalog image, with four optional string fields, a builder and
 * a binary adapter. Instances come from Builder.build or from ADAPTER.decode, which fills a
 * Builder tag by tag; encodedSize and encode read the final fields back out in tag order. The
 * fields marked redacted, name and caption, are masked by toString and cleared by redact. Bytes
 * for unrecognized tags are carried in unknownFields through decode, newBuilder and encode.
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
 * Represents an image resource within the catalog.
 */
public final class CatalogImage extends Message<CatalogImage, CatalogImage.Builder> {
  public static final ProtoAdapter<CatalogImage> ADAPTER = new ProtoAdapter_CatalogImage();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_URL = "";

  /**
   * a name for the `CatalogImage`
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * the URL of the image
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public static final String DEFAULT_CAPTION = "";

  /**
   * An optional caption
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String caption;

  public static final String DEFAULT_PHOTO_STUDIO_ORDER_ID = "";

  /**
   * the ID of a Photo Studio order
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String photo_studio_order_id;

  /**
   * Convenience constructor for a message with no unrecognized bytes; any field may be null,
   * meaning absent.
   */
  public CatalogImage(String name, String url, String caption, String photo_studio_order_id) {
    this(name, url, caption, photo_studio_order_id, ByteString.EMPTY);
  }

  public CatalogImage(String name, String url, String caption, String photo_studio_order_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.url = url;
    this.caption = caption;
    this.photo_studio_order_id = photo_studio_order_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.url = url;
    builder.caption = caption;
    builder.photo_studio_order_id = photo_studio_order_id;
    // Unrecognized bytes are carried over so that a rebuilt copy re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogImage)) return false;
    CatalogImage o = (CatalogImage) other;
    // Unknown fields take part in equality, so two images with the same known fields but different
    // unrecognized bytes are not equal; a null field matches only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(url, o.url)
        && Internal.equals(caption, o.caption)
        && Internal.equals(photo_studio_order_id, o.photo_studio_order_id);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from Message, with 0 meaning not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call. Each field is folded in as
    // result * 37 plus its hash, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (caption != null ? caption.hashCode() : 0);
      result = result * 37 + (photo_studio_order_id != null ? photo_studio_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Redacted fields print only a fixed mask and never their value; null fields are left out
    // entirely.
    if (name != null) builder.append(", name=██");
    if (url != null) builder.append(", url=").append(Internal.sanitize(url));
    if (caption != null) builder.append(", caption=██");
    if (photo_studio_order_id != null) builder.append(", photo_studio_order_id=").append(Internal.sanitize(photo_studio_order_id));
    // Each present field starts with ", ", and replacing the first two characters turns that
    // prefix into the class name: url "a" alone gives CatalogImage{url=a}. With every field null
    // the buffer is empty, replace clamps its end to 0, and the result is CatalogImage{}.
    return builder.replace(0, 2, "CatalogImage{").append('}').toString();
  }

  /**
   * Mutable builder with public fields that callers and the adapter set directly or through the
   * chained setters; nothing is validated.
   */
  public static final class Builder extends Message.Builder<CatalogImage, Builder> {
    public String name;

    public String url;

    public String caption;

    public String photo_studio_order_id;

    public Builder() {
    }

    /**
     * a name for the `CatalogImage`
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * the URL of the image
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * An optional caption
     */
    public Builder caption(String caption) {
      this.caption = caption;
      return this;
    }

    /**
     * the ID of a Photo Studio order
     */
    public Builder photo_studio_order_id(String photo_studio_order_id) {
      this.photo_studio_order_id = photo_studio_order_id;
      return this;
    }

    @Override
    public CatalogImage build() {
      // Copies the current references into a new immutable message, so later changes to this
      // builder do not alter messages already built.
      return new CatalogImage(name, url, caption, photo_studio_order_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogImage extends ProtoAdapter<CatalogImage> {
    public ProtoAdapter_CatalogImage() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogImage.class,
          "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogImage", Syntax.PROTO_2,
          null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogImage value) {
      // Must match exactly what encode writes: null fields add no bytes, and unknown fields count
      // by their raw length because they are written back verbatim.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.caption)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.photo_studio_order_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogImage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.caption);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.photo_studio_order_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogImage value) throws IOException {
      // The reverse writer fills its buffer from the end, so the parts go in backwards (unknown
      // fields first, then tags 4 down to 1) to give the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.photo_studio_order_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.caption);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogImage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A tag seen twice keeps its last
      // value because each setter overwrites, and unrecognized tags are buffered by the reader
      // rather than dropped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.caption(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.photo_studio_order_id(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Collects the unknown bytes buffered for this message only, identified by the token from
      // beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogImage redact(CatalogImage value) {
      // Only name and caption are cleared; url and the order ID stay as they are. Unknown fields
      // are dropped as well, because their contents are never inspected.
      Builder builder = value.newBuilder();
      builder.name = null;
      builder.caption = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
