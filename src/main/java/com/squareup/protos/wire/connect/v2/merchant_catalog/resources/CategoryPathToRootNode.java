/*
 * Immutable protobuf message holding one node's category id string and a name string, plus
 * retained unknown-field bytes. Values come from the constructors or the Builder. The nested
 * adapter encodes tag 1, then tag 2, then the unknown bytes, and it decodes by filling a Builder.
 * The name is treated as sensitive: toString prints only a mask for it and redact removes it,
 * while the id is printed and kept.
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
 * Information of a category node
 */
public final class CategoryPathToRootNode extends Message<CategoryPathToRootNode, CategoryPathToRootNode.Builder> {
  public static final ProtoAdapter<CategoryPathToRootNode> ADAPTER = new ProtoAdapter_CategoryPathToRootNode();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CATEGORY_ID = "";

  public static final String DEFAULT_CATEGORY_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_id;

  /**
   * redacted = true is what toString and redact check when they hide or drop category_name.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String category_name;

  /**
   * This constructor starts with no unknown fields; decode and Builder.build pass the collected
   * bytes to the three-argument form.
   */
  public CategoryPathToRootNode(String category_id, String category_name) {
    this(category_id, category_name, ByteString.EMPTY);
  }

  public CategoryPathToRootNode(String category_id, String category_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.category_id = category_id;
    this.category_name = category_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.category_id = category_id;
    builder.category_name = category_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CategoryPathToRootNode)) return false;
    CategoryPathToRootNode o = (CategoryPathToRootNode) other;
    // Retained unknown bytes count toward equality along with both strings.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(category_id, o.category_id)
        && Internal.equals(category_name, o.category_name);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not computed yet, so a hash that really is 0 is rebuilt on each
    // call; null fields add 0 to the fold.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
      result = result * 37 + (category_name != null ? category_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (category_id != null) builder.append(", category_id=").append(Internal.sanitize(category_id));
    if (category_name != null) builder.append(", category_name=██");
    // The leading ", " of the first present field is replaced by the class prefix; with only
    // category_id "c1" set the result is CategoryPathToRootNode{category_id=c1}.
    return builder.replace(0, 2, "CategoryPathToRootNode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CategoryPathToRootNode, Builder> {
    public String category_id;

    public String category_name;

    public Builder() {
    }

    public Builder category_id(String category_id) {
      this.category_id = category_id;
      return this;
    }

    public Builder category_name(String category_name) {
      this.category_name = category_name;
      return this;
    }

    @Override
    public CategoryPathToRootNode build() {
      // The id and name are passed through as they are, and absent values remain null rather than
      // DEFAULT_ constants.
      return new CategoryPathToRootNode(category_id, category_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CategoryPathToRootNode extends ProtoAdapter<CategoryPathToRootNode> {
    public ProtoAdapter_CategoryPathToRootNode() {
      // LENGTH_DELIMITED makes this message length-prefixed when it is embedded in another
      // message; the string is its type URL and the last argument is the schema file path.
      super(FieldEncoding.LENGTH_DELIMITED, CategoryPathToRootNode.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CategoryPathToRootNode", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CategoryPathToRootNode value) {
      // A null field adds nothing, and the total must equal the bytes that encode produces.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.category_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.category_name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CategoryPathToRootNode value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CategoryPathToRootNode value) throws IOException {
      // The order is reversed because ReverseProtoWriter prepends, which leaves id, then name,
      // then unknown bytes in the output.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category_id);
    }

    @Override
    public CategoryPathToRootNode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.category_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.category_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are buffered for endMessageAndGetUnknownFields rather than skipped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CategoryPathToRootNode redact(CategoryPathToRootNode value) {
      Builder builder = value.newBuilder();
      // Only the name is removed; the id stays, and clearing unknown fields keeps unchecked bytes
      // out of the redacted copy.
      builder.category_name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
