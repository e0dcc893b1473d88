/*
 * Holds one draft as an immutable protocol-buffer message and converts it to and from wire bytes.
 * The message carries an ID, a type, a name, a status, a scheduled time and a list of
 * DraftRepresentation messages. Instances come from the constructors or from Builder, whose
 * build() passes its fields and gathered unknown-field bytes to the full constructor. newBuilder()
 * goes the other way, so a message can be copied and edited. The nested adapter sizes, writes,
 * reads and redacts the message, handing each list element to DraftRepresentation.ADAPTER.
 * Unrecognized tags and enum numbers the enum adapters reject are kept as unknown-field bytes and
 * written back on encode.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.items.drafts.enums.DraftStatus;
import com.squareup.protos.items.drafts.enums.DraftType;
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
 * Represents a draft, including all relevant representations.
 */
public final class DraftInclude extends Message<DraftInclude, DraftInclude.Builder> {
  /**
   * Single adapter for this type, used by every encode, decode and redact. It is also passed to
   * the superclass by each constructor call, so every instance points back to it.
   */
  public static final ProtoAdapter<DraftInclude> ADAPTER = new ProtoAdapter_DraftInclude();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not apply the DEFAULT_ constants, so a field missing from the
   * input stays null rather than taking these values.
   */
  public static final String DEFAULT_DRAFT_ID = "";

  public static final DraftType DEFAULT_TYPE = DraftType.DRAFT_TYPE_DO_NOT_USE;

  public static final String DEFAULT_NAME = "";

  public static final DraftStatus DEFAULT_STATUS = DraftStatus.DRAFT_STATUS_DO_NOT_USE;

  public static final Long DEFAULT_SCHEDULED_AT = 0L;

  /**
   * A unique ID for the draft.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String draft_id;

  /**
   * The draft's type.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.items.drafts.enums.DraftType#ADAPTER"
  )
  public final DraftType type;

  /**
   * The draft's human-readable name.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Current draft status
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.items.drafts.enums.DraftStatus#ADAPTER"
  )
  public final DraftStatus status;

  /**
   * When the draft is scheduled to go live.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long scheduled_at;

  /**
   * The draft representations.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DraftRepresentation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DraftRepresentation> representations;

  /**
   * Constructor for messages with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public DraftInclude(String draft_id, DraftType type, String name, DraftStatus status,
      Long scheduled_at, List<DraftRepresentation> representations) {
    this(draft_id, type, name, status, scheduled_at, representations, ByteString.EMPTY);
  }

  public DraftInclude(String draft_id, DraftType type, String name, DraftStatus status,
      Long scheduled_at, List<DraftRepresentation> representations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.draft_id = draft_id;
    this.type = type;
    this.name = name;
    this.status = status;
    this.scheduled_at = scheduled_at;
    // The field keeps whatever Internal.immutableCopyOf returns, so code reading representations
    // must not try to modify it. The name argument labels the field in any error the call raises.
    this.representations = Internal.immutableCopyOf("representations", representations);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.draft_id = draft_id;
    builder.type = type;
    builder.name = name;
    builder.status = status;
    builder.scheduled_at = scheduled_at;
    // Decode and callers append to builder.representations directly, so the builder needs a
    // mutable list; Internal.copyOf supplies one built from the message's list.
    builder.representations = Internal.copyOf(representations);
    // Carries unknown-field bytes over so a message rebuilt from this builder encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DraftInclude)) return false;
    DraftInclude o = (DraftInclude) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognized bytes are not equal. Internal.equals accepts null on either side, while
    // representations is compared directly because the constructor always fills it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(draft_id, o.draft_id)
        && Internal.equals(type, o.type)
        && Internal.equals(name, o.name)
        && Internal.equals(status, o.status)
        && Internal.equals(scheduled_at, o.scheduled_at)
        && representations.equals(o.representations);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, and 0 means not yet computed, so a message
    // whose hash is really 0 recomputes it on every call. Each field is folded in with a factor of
    // 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (draft_id != null ? draft_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (scheduled_at != null ? scheduled_at.hashCode() : 0);
      result = result * 37 + representations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended after ", ", and replace(0, 2, ...) turns the first separator
    // into the class-name prefix. With only scheduled_at = 5 set, ", scheduled_at=5" becomes
    // "DraftInclude{scheduled_at=5}". With nothing set, replace clamps the end to the empty length
    // and gives "DraftInclude{}".
    StringBuilder builder = new StringBuilder();
    if (draft_id != null) builder.append(", draft_id=").append(Internal.sanitize(draft_id));
    if (type != null) builder.append(", type=").append(type);
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (status != null) builder.append(", status=").append(status);
    if (scheduled_at != null) builder.append(", scheduled_at=").append(scheduled_at);
    // An empty list is left out, the same way a null scalar field is.
    if (!representations.isEmpty()) builder.append(", representations=").append(representations);
    return builder.replace(0, 2, "DraftInclude{").append('}').toString();
  }

  /**
   * Mutable staging object for a DraftInclude. Its fields are public, so decode and callers may
   * assign them directly, which skips the null-element check in representations().
   */
  public static final class Builder extends Message.Builder<DraftInclude, Builder> {
    public String draft_id;

    public DraftType type;

    public String name;

    public DraftStatus status;

    public Long scheduled_at;

    public List<DraftRepresentation> representations;

    public Builder() {
      // Starts with an empty mutable list so decode can append representations one at a time
      // without a null check.
      representations = Internal.newMutableList();
    }

    /**
     * A unique ID for the draft.
     */
    public Builder draft_id(String draft_id) {
      this.draft_id = draft_id;
      return this;
    }

    /**
     * The draft's type.
     */
    public Builder type(DraftType type) {
      this.type = type;
      return this;
    }

    /**
     * The draft's human-readable name.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Current draft status
     */
    public Builder status(DraftStatus status) {
      this.status = status;
      return this;
    }

    /**
     * When the draft is scheduled to go live.
     */
    public Builder scheduled_at(Long scheduled_at) {
      this.scheduled_at = scheduled_at;
      return this;
    }

    /**
     * The draft representations.
     */
    public Builder representations(List<DraftRepresentation> representations) {
      // Rejects a list that contains null elements. The list is kept by reference, so changes the
      // caller makes to it later are seen by build().
      Internal.checkElementsNotNull(representations);
      this.representations = representations;
      return this;
    }

    @Override
    public DraftInclude build() {
      // buildUnknownFields() turns the bytes gathered by addUnknownField(s) into the ByteString
      // the message stores.
      return new DraftInclude(draft_id, type, name, status, scheduled_at, representations, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DraftInclude extends ProtoAdapter<DraftInclude> {
    public ProtoAdapter_DraftInclude() {
      // Length-delimited encoding because the message is nested as a byte block inside a parent.
      // The other arguments record the type URL, proto2 syntax and the path of the source .proto
      // file.
      super(FieldEncoding.LENGTH_DELIMITED, DraftInclude.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.DraftInclude", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(DraftInclude value) {
      // Adds up the tag-plus-value size of each field; null fields add nothing, and the repeated
      // adapter counts every element under tag 10. The total must equal what encode writes,
      // because it may be used as the length prefix.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.draft_id);
      size += DraftType.ADAPTER.encodedSizeWithTag(2, value.type);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name);
      size += DraftStatus.ADAPTER.encodedSizeWithTag(4, value.status);
      size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.scheduled_at);
      size += DraftRepresentation.ADAPTER.asRepeated().encodedSizeWithTag(10, value.representations);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DraftInclude value) throws IOException {
      // Writes the fields in ascending tag order and then appends the raw unknown-field bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.draft_id);
      DraftType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      DraftStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.scheduled_at);
      DraftRepresentation.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.representations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DraftInclude value) throws IOException {
      // A reverse writer fills its buffer from the end, so it takes the steps of the forward
      // encode backwards. The bytes it produces are in the same order as the forward encode.
      writer.writeBytes(value.unknownFields());
      DraftRepresentation.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.representations);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.scheduled_at);
      DraftStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      DraftType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.draft_id);
    }

    @Override
    public DraftInclude decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs to close this nested
      // message. nextTag returns -1 once the message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.draft_id(ProtoAdapter.STRING.decode(reader)); break;
          // If the number on the wire is not a DraftType constant, it is kept as a varint unknown
          // field under tag 2 instead of failing, and type is left unset. The number is then
          // written back when the message is encoded again.
          case 2: {
            try {
              builder.type(DraftType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.status(DraftStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.scheduled_at(ProtoAdapter.INT64.decode(reader)); break;
          // Each tag-10 entry decodes one representation and appends it, so repeated entries build
          // up in wire order.
          case 10: builder.representations.add(DraftRepresentation.ADAPTER.decode(reader)); break;
          default: {
            // The reader skips a field with an unrecognized tag but records it, and
            // endMessageAndGetUnknownFields later hands it back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DraftInclude redact(DraftInclude value) {
      // No scalar field here carries a redacted flag, so all scalar fields are kept. Each element
      // of the builder's list is redacted in place by DraftRepresentation.ADAPTER, and unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.representations, DraftRepresentation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
