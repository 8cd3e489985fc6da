package app.codec;

import java.util.Iterator;
import java.util.Map;

/**
 * Implements a Schema for message-set style messages made of unknown fields plus, optionally,
 * extensions. The constructor asks the extension schema once whether the default instance is an
 * extension container and caches that in hasExtensions, which gates the extension steps in equals,
 * hashCodeOf, mergeFields and sizeOf. mergeFrom walks tags across a byte range, keeps
 * length-delimited fields and message-set item payloads as unknown fields and skips the rest,
 * while writeTo serializes the unknown-field set through a ListWriter.
 */
final class MessageSchema<T>
implements Schema<T> {
    private final MessageLite defaultInstance;
    private final UnknownFieldSchema<?, ?> schema;
    private final ExtensionSchemaBase<?> extensionSchema;
    private final boolean hasExtensions;

    private MessageSchema(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchemaBase<?> extensionSchema, MessageLite defaultInstance) {
        this.schema = unknownFieldSchema;
        // Computed once here so later calls don't re-query the extension schema for every message.
        this.hasExtensions = extensionSchema.isExtensionContainer(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    static <T> MessageSchema<T> create(UnknownFieldSchema<?, ?> unknownFieldSchema, ExtensionSchemaBase<?> extensionSchema, MessageLite defaultInstance) {
        return new MessageSchema<T>(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public boolean equals(T t, T t2) {
        UnknownFieldSchema<?, ?> unknownFieldSchema = this.schema;
        // Unknown fields are compared first; extensions only count when the default instance is an
        // extension container.
        if (!unknownFieldSchema.extractValue(t).equals(unknownFieldSchema.extractValue(t2))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionSchema.getExtensions(t).equals(this.extensionSchema.getExtensions(t2));
        }
        return true;
    }

    @Override
    public int hashCodeOf(T t) {
        UnknownFieldSchema<?, ?> unknownFieldSchema = this.schema;
        int hash = unknownFieldSchema.extractValue(t).hashCode();
        if (this.hasExtensions) {
            // Mixes in the extension hash with multiplier 53; e.g. unknown-field hash 2 and
            // extension hash 5 give 53 * 2 + 5 = 111.
            hash = 53 * hash + this.extensionSchema.getExtensions(t).hashCode();
        }
        return hash;
    }

    @Override
    public void mergeFields(T t, T t2) {
        // Unknown fields are merged first, then extensions only for extension containers.
        SchemaUtil.mergeUnknownFields(this.schema, t, t2);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, t, t2);
        }
    }

    @Override
    public void mergeFrom(T t, byte[] byArray, int offset, int limit, ParseState state) throws InvalidProtocolBufferException {
        GeneratedMessageLite message = (GeneratedMessageLite)t;
        UnknownFieldSet unknownFieldSet = message.unknownFields;
        // The shared default unknown-field set must not be written to, so a fresh set is installed
        // on the message before any field is stored.
        if (unknownFieldSet == UnknownFieldSet.getDefaultInstance()) {
            unknownFieldSet = UnknownFieldSet.newInstance();
            message.unknownFields = unknownFieldSet;
        }
        ((GeneratedMessageLite.ExtendableMessage)t).ensureExtensionsAreMutable();
        GeneratedMessageLite.GeneratedExtension extension = null;
        // Each outer pass reads one tag at offset and moves offset past that field.
        while (offset < limit) {
            // The decoded tag is left in state.intValue. Tag 11 is field 1 with wire type 3, the
            // start of a message-set item group.
            offset = ArrayDecoders.decodeVarint32(byArray, offset, state);
            int tag = state.intValue;
            if (tag != 11) {
                // Wire type 2 is length-delimited: the field number (tag >>> 3) is looked up as an
                // extension, and when none is registered the raw field is kept as an unknown
                // field.
                if ((tag & 7) == 2) {
                    extension = (GeneratedMessageLite.GeneratedExtension)this.extensionSchema.parseExtension(state.extensionRegistry, this.defaultInstance, tag >>> 3);
                    // Parsing a registered extension is not supported.
                    if (extension != null) {
                        SchemaRegistry.getInstance();
                        throw new NoSuchMethodError();
                    }
                    offset = ArrayDecoders.decodeUnknownField(tag, byArray, offset, limit, unknownFieldSet, state);
                    continue;
                }
                // Fields of any other wire type are skipped and not stored.
                offset = ArrayDecoders.skipField(tag, byArray, offset, limit, state);
                continue;
            }
            // Message-set item group: type id in field 2, payload in field 3.
            int typeId = 0;
            // Stays null unless field 3 is seen; only then is the item stored.
            ByteString byteString = null;
            while (offset < limit) {
                offset = ArrayDecoders.decodeVarint32(byArray, offset, state);
                int itemTag = state.intValue;
                int fieldNumber = itemTag >>> 3;
                int wireType = itemTag & 7;
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        if (extension != null) {
                            SchemaRegistry.getInstance();
                            throw new NoSuchMethodError();
                        }
                        if (wireType == 2) {
                            offset = ArrayDecoders.decodeBytes(byArray, offset, state);
                            byteString = (ByteString)state.objectValue;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    // Field 2 as a varint carries the type id, which is also looked up as an
                    // extension number for this item.
                    offset = ArrayDecoders.decodeVarint32(byArray, offset, state);
                    typeId = state.intValue;
                    extension = (GeneratedMessageLite.GeneratedExtension)this.extensionSchema.parseExtension(state.extensionRegistry, this.defaultInstance, typeId);
                    continue;
                }
                // Tag 12 is field 1 with wire type 4, the end of the item group, so the inner loop
                // stops; other unexpected fields are skipped.
                if (itemTag == 12) break;
                offset = ArrayDecoders.skipField(itemTag, byArray, offset, limit, state);
            }
            // The payload is stored as a length-delimited unknown field numbered by the type id;
            // e.g. type id 5 gives tag 5 << 3 | 2 = 42. An item with no payload is dropped.
            if (byteString != null) {
                unknownFieldSet.storeField(typeId << 3 | 2, byteString);
            }
        }
        // The loop stops once offset reaches or passes limit, so an offset past limit means the
        // last field overran the range.
        if (offset != limit) {
            throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    @Override
    public boolean isInitialized(T t) {
        // Only the extension set is checked; unknown fields play no part.
        return this.extensionSchema.getExtensions(t).isInitialized();
    }

    @Override
    public void makeImmutable(T t) {
        // Freezes the unknown fields first, then the extensions.
        this.schema.makeImmutable(t);
        this.extensionSchema.makeExtensionsImmutable(t);
    }

    @Override
    public T newInstance() {
        // buildPartial on a fresh builder of the default instance yields an empty message without
        // an initialization check.
        return (T)this.defaultInstance.newBuilderForType().buildPartial();
    }

    @Override
    public void writeTo(T object, ListWriter writer) {
        Iterator iterator = this.extensionSchema.getExtensions(object).iterator();
        // Writing extensions of a message set is not supported.
        if (iterator.hasNext()) {
            ((GeneratedMessageLite.ExtensionDescriptor)((Map.Entry)iterator.next()).getKey()).getLiteJavaType();
            throw null;
        }
        // The raw UnknownFieldSchema cast lets extractValue's result be passed back to writeFields
        // despite the wildcard types.
        UnknownFieldSchema<?, ?> unknownFieldSchema = this.schema;
        ((UnknownFieldSchema)unknownFieldSchema).writeFields(unknownFieldSchema.extractValue(object), writer);
    }

    @Override
    public int sizeOf(T t) {
        UnknownFieldSchema<?, ?> unknownFieldSchema = this.schema;
        // Size is the unknown-field size plus, for extension containers, the message-set size of
        // the extensions.
        int size = ((UnknownFieldSchema)unknownFieldSchema).getSerializedSize(unknownFieldSchema.extractValue(t)) + 0;
        if (this.hasExtensions) {
            size += this.extensionSchema.getExtensions(t).getMessageSetSerializedSize();
        }
        return size;
    }
}
