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

public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {
    public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

    /**
     * Message with one optional string at tag 1. attribute_name stays null when the field is
     * absent on the wire.
     */
    public static final class DoesNotExist extends Message<DoesNotExist, DoesNotExist.Builder> {
        public static final ProtoAdapter<DoesNotExist> ADAPTER = new ProtoAdapter_DoesNotExist();
        private static final long serialVersionUID = 0L;
        public static final String DEFAULT_ATTRIBUTE_NAME = "";

        @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
        )
        public final String attribute_name;

        /**
         * A message built this way has no unknown fields.
         */
        public DoesNotExist(String attribute_name) {
            this(attribute_name, ByteString.EMPTY);
        }

        public DoesNotExist(String attribute_name, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.attribute_name = attribute_name;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.attribute_name = attribute_name;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof DoesNotExist)) return false;
            DoesNotExist o = (DoesNotExist) other;
            // Unknown fields take part in equality. Two messages with the same attribute_name but
            // different unknown bytes are not equal.
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(attribute_name, o.attribute_name);
        }

        @Override
        public int hashCode() {
            // hashCode caches the result, with 0 meaning "not yet computed". A message whose real
            // hash is 0 is simply recomputed on each call. Example with no unknown fields and
            // attribute_name "a": 0 * 37 + 97 = 97.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // A null attribute_name is left out of the text entirely.
            if (attribute_name != null) builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
            // The leading ", " of the first field is swapped for the type name. When
            // attribute_name is null the builder is empty, and replace(0, 2) clamps to the length,
            // giving "DoesNotExist{}".
            return builder.replace(0, 2, "DoesNotExist{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<DoesNotExist, Builder> {
            public String attribute_name;

            public Builder attribute_name(String attribute_name) {
                this.attribute_name = attribute_name;
                return this;
            }

            @Override
            public DoesNotExist build() {
                return new DoesNotExist(attribute_name, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_DoesNotExist extends ProtoAdapter<DoesNotExist> {
            public ProtoAdapter_DoesNotExist() {
                super(FieldEncoding.LENGTH_DELIMITED, DoesNotExist.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.DoesNotExist", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            /**
             * Must count exactly the bytes that encode writes. A null attribute_name is treated as
             * unset and adds nothing.
             */
            @Override
            public int encodedSize(DoesNotExist value) {
                int size = 0;
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, DoesNotExist value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * The reverse writer builds output from the end backwards, so unknown fields go first
             * and tag 1 second. The bytes then match the forward encode: field 1 first, unknown
             * fields last.
             */
            @Override
            public void encode(ReverseProtoWriter writer, DoesNotExist value) throws IOException {
                writer.writeBytes(value.unknownFields());
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
            }

            @Override
            public DoesNotExist decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of this message. The token from beginMessage
                // bounds the loop to this message's own length.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // If tag 1 appears more than once, the setter overwrites, so the last
                        // value read wins.
                        case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
                        // Unrecognised tags are kept rather than dropped, so a re-encode carries
                        // them along.
                        default: reader.readUnknownField(tag); break;
                    }
                }
                // Collects the unknown-field bytes buffered during the loop. Must follow the loop,
                // which consumes the whole message.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public DoesNotExist redact(DoesNotExist value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Message with one repeated string field at tag 1. An absent field decodes to an empty list,
     * never null.
     */
    public static final class PresentAtLocations extends Message<PresentAtLocations, PresentAtLocations.Builder> {
        public static final ProtoAdapter<PresentAtLocations> ADAPTER = new ProtoAdapter_PresentAtLocations();
        private static final long serialVersionUID = 0L;

        @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        tag = 1
        )
        public final List<String> location_ids;

        public PresentAtLocations(List<String> location_ids) {
            this(location_ids, ByteString.EMPTY);
        }

        public PresentAtLocations(List<String> location_ids, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // The stored list is an immutable copy. Later changes to the caller's or the builder's
            // list do not reach this message.
            this.location_ids = Internal.immutableCopyOf("location_ids", location_ids);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            // The builder gets its own mutable copy, so edits through the builder leave this
            // message unchanged.
            builder.location_ids = Internal.copyOf(location_ids);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof PresentAtLocations)) return false;
            PresentAtLocations o = (PresentAtLocations) other;
            // List equality is order-sensitive, and duplicates count. [a, b] differs from [b, a]
            // and from [a, b, b].
            return Internal.equals(unknownFields(), o.unknownFields())
                    && location_ids.equals(o.location_ids);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + location_ids.hashCode();
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // An empty list is omitted, giving "PresentAtLocations{}".
            if (!location_ids.isEmpty()) builder.append(", location_ids=").append(Internal.sanitize(location_ids));
            return builder.replace(0, 2, "PresentAtLocations{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<PresentAtLocations, Builder> {
            public List<String> location_ids = Internal.newMutableList();

            /**
             * Null elements are rejected here. The list itself is then held by reference, so the
             * caller's later changes show up until build() copies it.
             */
            public Builder location_ids(List<String> location_ids) {
                Internal.checkElementsNotNull(location_ids);
                this.location_ids = location_ids;
                return this;
            }

            @Override
            public PresentAtLocations build() {
                return new PresentAtLocations(location_ids, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_PresentAtLocations extends ProtoAdapter<PresentAtLocations> {
            public ProtoAdapter_PresentAtLocations() {
                super(FieldEncoding.LENGTH_DELIMITED, PresentAtLocations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.PresentAtLocations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            @Override
            public int encodedSize(PresentAtLocations value) {
                int size = 0;
                // Each element is written as its own tag-1 record. An empty list contributes 0
                // bytes.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.location_ids);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, PresentAtLocations value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.location_ids);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public void encode(ReverseProtoWriter writer, PresentAtLocations value) throws IOException {
                // Written before the list for the same reason as the other reverse encoders: the
                // final byte order puts tag 1 first.
                writer.writeBytes(value.unknownFields());
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.location_ids);
            }

            @Override
            public PresentAtLocations decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Each tag-1 record appends one element, so order and duplicates from the
                        // wire are preserved.
                        case 1: builder.location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public PresentAtLocations redact(PresentAtLocations value) {
                // Clears unknown fields only. location_ids is kept.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Message with one repeated string field, variation_ids, at tag 1. It follows the same
     * copying, equality and encoding rules as PresentAtLocations.
     */
    public static final class BundlesForVariations extends Message<BundlesForVariations, BundlesForVariations.Builder> {
        public static final ProtoAdapter<BundlesForVariations> ADAPTER = new ProtoAdapter_BundlesForVariations();
        private static final long serialVersionUID = 0L;

        @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        tag = 1
        )
        public final List<String> variation_ids;

        public BundlesForVariations(List<String> variation_ids) {
            this(variation_ids, ByteString.EMPTY);
        }

        public BundlesForVariations(List<String> variation_ids, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Immutable copy taken at construction. The builder's list can be reused afterwards
            // without affecting this message.
            this.variation_ids = Internal.immutableCopyOf("variation_ids", variation_ids);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.variation_ids = Internal.copyOf(variation_ids);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof BundlesForVariations)) return false;
            BundlesForVariations o = (BundlesForVariations) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && variation_ids.equals(o.variation_ids);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + variation_ids.hashCode();
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!variation_ids.isEmpty()) builder.append(", variation_ids=").append(Internal.sanitize(variation_ids));
            return builder.replace(0, 2, "BundlesForVariations{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<BundlesForVariations, Builder> {
            public List<String> variation_ids = Internal.newMutableList();

            /**
             * Rejects null elements but keeps the caller's list itself until build().
             */
            public Builder variation_ids(List<String> variation_ids) {
                Internal.checkElementsNotNull(variation_ids);
                this.variation_ids = variation_ids;
                return this;
            }

            @Override
            public BundlesForVariations build() {
                return new BundlesForVariations(variation_ids, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_BundlesForVariations extends ProtoAdapter<BundlesForVariations> {
            public ProtoAdapter_BundlesForVariations() {
                super(FieldEncoding.LENGTH_DELIMITED, BundlesForVariations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.BundlesForVariations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            @Override
            public int encodedSize(BundlesForVariations value) {
                int size = 0;
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.variation_ids);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, BundlesForVariations value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.variation_ids);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public void encode(ReverseProtoWriter writer, BundlesForVariations value) throws IOException {
                writer.writeBytes(value.unknownFields());
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.variation_ids);
            }

            @Override
            public BundlesForVariations decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Repeated tag-1 records accumulate in arrival order, and duplicates are
                        // kept.
                        case 1: builder.variation_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public BundlesForVariations redact(BundlesForVariations value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Message with one repeated string field, child_modifier_list_ids, at tag 1. It follows the
     * same rules as the other list messages here.
     */
    public static final class ModifiersForChildList extends Message<ModifiersForChildList, ModifiersForChildList.Builder> {
        public static final ProtoAdapter<ModifiersForChildList> ADAPTER = new ProtoAdapter_ModifiersForChildList();
        private static final long serialVersionUID = 0L;

        @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        tag = 1
        )
        public final List<String> child_modifier_list_ids;

        public ModifiersForChildList(List<String> child_modifier_list_ids) {
            this(child_modifier_list_ids, ByteString.EMPTY);
        }

        public ModifiersForChildList(List<String> child_modifier_list_ids, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            // Immutable copy taken at construction, so the message cannot change after it is
            // built.
            this.child_modifier_list_ids = Internal.immutableCopyOf("child_modifier_list_ids", child_modifier_list_ids);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.child_modifier_list_ids = Internal.copyOf(child_modifier_list_ids);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ModifiersForChildList)) return false;
            ModifiersForChildList o = (ModifiersForChildList) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && child_modifier_list_ids.equals(o.child_modifier_list_ids);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + child_modifier_list_ids.hashCode();
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!child_modifier_list_ids.isEmpty()) builder.append(", child_modifier_list_ids=").append(Internal.sanitize(child_modifier_list_ids));
            return builder.replace(0, 2, "ModifiersForChildList{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<ModifiersForChildList, Builder> {
            public List<String> child_modifier_list_ids = Internal.newMutableList();

            /**
             * Rejects null elements and holds the given list by reference until build() copies it.
             */
            public Builder child_modifier_list_ids(List<String> child_modifier_list_ids) {
                Internal.checkElementsNotNull(child_modifier_list_ids);
                this.child_modifier_list_ids = child_modifier_list_ids;
                return this;
            }

            @Override
            public ModifiersForChildList build() {
                return new ModifiersForChildList(child_modifier_list_ids, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_ModifiersForChildList extends ProtoAdapter<ModifiersForChildList> {
            public ProtoAdapter_ModifiersForChildList() {
                super(FieldEncoding.LENGTH_DELIMITED, ModifiersForChildList.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.ModifiersForChildList", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
            }

            @Override
            public int encodedSize(ModifiersForChildList value) {
                int size = 0;
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.child_modifier_list_ids);
                size += value.unknownFields().size();
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, ModifiersForChildList value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.child_modifier_list_ids);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public void encode(ReverseProtoWriter writer, ModifiersForChildList value) throws IOException {
                // Unknown fields are written first because the reverse writer prepends. The output
                // order matches the forward encode.
                writer.writeBytes(value.unknownFields());
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.child_modifier_list_ids);
            }

            @Override
            public ModifiersForChildList decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Each occurrence appends, so the list keeps the wire order and any
                        // duplicates.
                        case 1: builder.child_modifier_list_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                        default: reader.readUnknownField(tag); break;
                    }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public ModifiersForChildList redact(ModifiersForChildList value) {
                // Only unknown fields are removed. The child_modifier_list_ids values remain.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
