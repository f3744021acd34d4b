/*
 * Holds a request message with an access token, a user id and a repeated list of ProfileKV
 * entries, and converts it to and from the protobuf wire format. Parsing runs through the static
 * PARSER into the stream constructor, and serialization runs through writeTo, whose byte count
 * getSerializedSize caches. A Req is not changed after construction. The nested Builder gathers
 * values, keeping the profiles either in a plain list or in a RepeatedFieldBuilderV3, and
 * buildPartial hands them to a new Req. Both string fields hold either a String or a ByteString,
 * and each getter converts on demand and stores the converted form back.
 */
package user.ProfileSet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import common.user.ProfileKV;
import common.user.ProfileKVOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Field values are fixed once a Req is built or parsed. Only the memoized hash, size and
 * initialization flag, plus the String/ByteString form of the two text fields, change after that.
 */
public final class Req extends GeneratedMessageV3 implements ReqOrBuilder {
    /**
     * Wire field numbers. writeTo emits them in the order 1, 5, 8, which is not the order of these
     * constants.
     */
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    public static final int PROFILE_FIELD_NUMBER = 8;
    public static final int USER_ID_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Empty strings and an empty profile list. newBuilder starts from this instance, and
     * Builder.mergeFrom(Req) returns at once when handed this exact object.
     */
    private static final Req DEFAULT_INSTANCE = new Req();
    /**
     * Every static parseFrom and parseDelimitedFrom goes through this parser, which builds a Req
     * with the stream constructor.
     */
    private static final Parser<Req> PARSER = new AbstractParser<Req>() {
        @Override
        public Req parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new Req(codedInputStream, extensionRegistryLite);
        }
    };
    private int bitField0_;
    /**
     * -1 means not yet computed and 1 means initialized. isInitialized is the only code here that
     * writes it.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds a String or a ByteString. It is volatile so that the converted value one getter stores
     * is seen by other threads reading the same message.
     */
    private volatile Object accessToken_;
    private volatile Object userId_;
    /**
     * Either the shared empty list, a read-only wrapper made at the end of parsing, or the list a
     * builder handed over in buildPartial.
     */
    private List<ProfileKV> profile_;

    /**
     * Fields are left at Java defaults here; Builder.buildPartial assigns them right after this
     * call.
     */
    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the empty defaults that the parsing constructor also starts from.
     */
    private Req() {
        this.accessToken_ = "";
        this.userId_ = "";
        this.profile_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0, which marks the end of input. Each tag is field number shifted left
     * by 3, OR wire type 2 for length-delimited data: 10 is field 1, 42 is field 5 and 66 is field
     * 8. A repeated field 1 or 5 keeps the last value, and field 8 entries are appended in the
     * order read. Any other tag goes into the unknown field set.
     */
    private Req(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistryLite);
        // Bit 4 records that profile_ was swapped for a fresh ArrayList during this parse. Without
        // this bit the shared empty list would be modified, or the list would not be wrapped at
        // the end.
        int mutableBits = 0;
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int readTag = codedInputStream.readTag();
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 10) {
                    this.accessToken_ = codedInputStream.readStringRequireUtf8();
                } else if (readTag == 42) {
                    this.userId_ = codedInputStream.readStringRequireUtf8();
                } else if (readTag == 66) {
                    // The first profile entry replaces the shared emptyList. Later entries reuse
                    // that same ArrayList.
                    if ((mutableBits & 4) == 0) {
                        this.profile_ = new ArrayList<>();
                        mutableBits |= 4;
                    }
                    this.profile_.add(codedInputStream.readMessage(ProfileKV.parser(), extensionRegistryLite));
                } else if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly read message lets Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O errors are wrapped so that callers of parsePartialFrom see only
            // InvalidProtocolBufferException, with the partial message attached.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            if ((mutableBits & 4) != 0) {
                this.profile_ = Collections.unmodifiableList(this.profile_);
            }
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProfileSetProto.internal_static_ProfileSet_Req_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProfileSetProto.internal_static_ProfileSet_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
    }

    /**
     * A ByteString value (stored by getAccessTokenBytes, or passed in from
     * Builder.setAccessTokenBytes) is decoded once. The resulting String replaces it, so repeated
     * calls skip the decoding.
     */
    @Override
    public String getAccessToken() {
        Object obj = this.accessToken_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.accessToken_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getAccessTokenBytes() {
        Object obj = this.accessToken_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.accessToken_ = copyFromUtf8;
        return copyFromUtf8;
    }

    @Override
    public String getUserId() {
        Object obj = this.userId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.userId_ = stringUtf8;
        return stringUtf8;
    }

    @Override
    public ByteString getUserIdBytes() {
        Object obj = this.userId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.userId_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Returns the held list itself, with no copy. Callers must treat it as read-only.
     */
    @Override
    public List<ProfileKV> getProfileList() {
        return this.profile_;
    }

    @Override
    public List<? extends ProfileKVOrBuilder> getProfileOrBuilderList() {
        return this.profile_;
    }

    @Override
    public int getProfileCount() {
        return this.profile_.size();
    }

    @Override
    public ProfileKV getProfile(int i) {
        return this.profile_.get(i);
    }

    @Override
    public ProfileKVOrBuilder getProfileOrBuilder(int i) {
        return this.profile_.get(i);
    }

    /**
     * No field is required, so the check stores 1 and returns true. Later calls return the cached
     * answer.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Empty strings are skipped and an empty profile list writes nothing, so the default message
     * writes only its unknown fields. Each profile is written as its own tag-8 record. The skip
     * rules must stay in step with getSerializedSize, or the declared size will not match the
     * bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.accessToken_);
        }
        if (!getUserIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 5, this.userId_);
        }
        for (int i = 0; i < this.profile_.size(); i++) {
            codedOutputStream.writeMessage(8, this.profile_.get(i));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * -1 in memoizedSize means not yet computed. For example, an access token "ab" with the other
     * fields empty costs 1 tag byte, plus 1 length byte, plus 2 data bytes, for 4 bytes in total.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int stringSize = !getAccessTokenBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.accessToken_) + 0 : 0;
        if (!getUserIdBytes().isEmpty()) {
            stringSize += GeneratedMessageV3.computeStringSize(5, this.userId_);
        }
        for (int i2 = 0; i2 < this.profile_.size(); i2++) {
            stringSize += CodedOutputStream.computeMessageSize(8, this.profile_.get(i2));
        }
        int serializedSize = stringSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Compares decoded string values, list contents element by element, and unknown fields. An
     * object that is not a Req is passed to the superclass.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Req)) {
            return super.equals(obj);
        }
        Req req = (Req) obj;
        if (!getAccessToken().equals(req.getAccessToken()) || !getUserId().equals(req.getUserId()) || !getProfileList().equals(req.getProfileList()) || !this.unknownFields.equals(req.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * 0 in memoizedHashCode means not computed, so a hash that works out to 0 is recomputed on
     * each call. Field numbers 1 and 5 are always mixed in with their values, while field 8 is
     * mixed in only when the list is non-empty. Messages that are equal under equals therefore
     * hash the same.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = ((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getAccessToken().hashCode()) * 37) + 5;
        int hashCode2 = (hashCode * 53) + getUserId().hashCode();
        if (getProfileCount() > 0) {
            hashCode2 = (((hashCode2 * 37) + 8) * 53) + getProfileList().hashCode();
        }
        int hashCode3 = (hashCode2 * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode3;
        return hashCode3;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads report bad input as
     * InvalidProtocolBufferException. All of them delegate to PARSER.
     */
    public static Req parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Req parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static Req parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static Req parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static Req parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static Req parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    /**
     * The stream overloads let the underlying IOException through instead of wrapping it in a
     * protocol exception.
     */
    public static Req parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static Req parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can be read one after another from one stream.
     */
    public static Req parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static Req parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static Req parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static Req parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Works out to an empty Builder, because toBuilder takes its shortcut for the default
     * instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and merges the given message, following the same overwrite and append rules as
     * Builder.mergeFrom(Req).
     */
    public static Builder newBuilder(Req req) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(req);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so a bare Builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested in another builder, so that edits here are reported to the
     * parent.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    /**
     * Profiles live in only one place at a time. That is profile_ while profileBuilder_ is null,
     * or profileBuilder_ once getProfileFieldBuilder has moved them there and nulled profile_. Bit
     * 4 of bitField0_ means profile_ is a private ArrayList this builder may edit. When the bit is
     * clear, the list may be shared and must be copied before any change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReqOrBuilder {
        private int bitField0_;
        private Object accessToken_ = "";
        private RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> profileBuilder_;
        private List<ProfileKV> profile_ = Collections.emptyList();
        private Object userId_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return ProfileSetProto.internal_static_ProfileSet_Req_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProfileSetProto.internal_static_ProfileSet_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library flag is set, the switch to field-builder mode happens at construction
         * instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (Req.alwaysUseFieldBuilders) {
                getProfileFieldBuilder();
            }
        }

        /**
         * An existing field builder is kept and emptied rather than dropped. Clearing bit 4 marks
         * the shared emptyList as not ours to edit.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.accessToken_ = "";
            this.userId_ = "";
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.profile_ = Collections.emptyList();
                this.bitField0_ &= -5;
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ProfileSetProto.internal_static_ProfileSet_Req_descriptor;
        }

        @Override
        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * Req has no required fields, so isInitialized returns true and this returns the same
         * result as buildPartial.
         */
        @Override
        public Req build() {
            Req buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw newUninitializedMessageException(buildPartial);
        }

        /**
         * The builder's list is wrapped read-only and bit 4 is cleared before it is handed over. A
         * later edit on this builder then copies the list first instead of changing the built
         * message.
         */
        @Override
        public Req buildPartial() {
            Req req = new Req(this);
            req.accessToken_ = this.accessToken_;
            req.userId_ = this.userId_;
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                if ((this.bitField0_ & 4) != 0) {
                    this.profile_ = Collections.unmodifiableList(this.profile_);
                    this.bitField0_ &= -5;
                }
                req.profile_ = this.profile_;
            } else {
                // In field-builder mode the profile list comes from the field builder's own build.
                req.profile_ = repeatedFieldBuilderV3.build();
            }
            // Req keeps no presence bits, so its copy is zeroed.
            req.bitField0_ = 0;
            onBuilt();
            return req;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        /**
         * A Req goes to the typed merge below. Any other Message type is handled by the
         * superclass's reflective merge.
         */
        @Override
        public Builder mergeFrom(Message message) {
            if (message instanceof Req) {
                return mergeFrom((Req) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Non-empty strings in req overwrite this builder's values, empty ones leave them alone,
         * and profiles are appended. For example, a builder holding userId "u1" and 2 profiles,
         * merged with a req holding userId "" and 1 profile, ends with userId "u1" and 3 profiles.
         */
        public Builder mergeFrom(Req req) {
            if (req == Req.getDefaultInstance()) {
                return this;
            }
            if (!req.getAccessToken().isEmpty()) {
                this.accessToken_ = req.accessToken_;
                onChanged();
            }
            if (!req.getUserId().isEmpty()) {
                this.userId_ = req.userId_;
                onChanged();
            }
            if (this.profileBuilder_ == null) {
                if (!req.profile_.isEmpty()) {
                    // An empty local list simply borrows req's list without copying. Bit 4 is
                    // cleared so that the first later edit copies it through
                    // ensureProfileIsMutable.
                    if (this.profile_.isEmpty()) {
                        this.profile_ = req.profile_;
                        this.bitField0_ &= -5;
                    } else {
                        ensureProfileIsMutable();
                        this.profile_.addAll(req.profile_);
                    }
                    onChanged();
                }
            } else if (!req.profile_.isEmpty()) {
                // An empty field builder is thrown away and req's list is adopted with the same
                // borrowing. A new field builder is made only when the library flag forces one.
                if (this.profileBuilder_.isEmpty()) {
                    this.profileBuilder_.dispose();
                    this.profileBuilder_ = null;
                    this.profile_ = req.profile_;
                    this.bitField0_ &= -5;
                    this.profileBuilder_ = Req.alwaysUseFieldBuilders ? getProfileFieldBuilder() : null;
                } else {
                    this.profileBuilder_.addAllMessages(req.profile_);
                }
            }
            mergeUnknownFields(req.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole Req and then merges it, so a string field that is empty in the stream
         * does not clear the value already in this builder.
         */
        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            Req req = null;
            Req parsed;
            try {
                try {
                    parsed = Req.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    req = (Req) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Keep whatever was read before the failure.
                if (req != null) {
                    mergeFrom(req);
                }
                throw th;
            }
            if (parsed != null) {
                mergeFrom(parsed);
            }
            return this;
        }

        @Override
        public String getAccessToken() {
            Object obj = this.accessToken_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.accessToken_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getAccessTokenBytes() {
            Object obj = this.accessToken_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.accessToken_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Rejects null. Setting "" means the field is left out when serialized, the same as
         * clearing it.
         */
        public Builder setAccessToken(String str) {
            Objects.requireNonNull(str);
            this.accessToken_ = str;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string.
         */
        public Builder clearAccessToken() {
            this.accessToken_ = Req.getDefaultInstance().getAccessToken();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, so getAccessToken can always
         * decode the value later.
         */
        public Builder setAccessTokenBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            Req.checkByteStringIsUtf8(byteString);
            this.accessToken_ = byteString;
            onChanged();
            return this;
        }

        @Override
        public String getUserId() {
            Object obj = this.userId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.userId_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getUserIdBytes() {
            Object obj = this.userId_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.userId_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Builder setUserId(String str) {
            Objects.requireNonNull(str);
            this.userId_ = str;
            onChanged();
            return this;
        }

        public Builder clearUserId() {
            this.userId_ = Req.getDefaultInstance().getUserId();
            onChanged();
            return this;
        }

        /**
         * Checks for UTF-8 the same way as setAccessTokenBytes.
         */
        public Builder setUserIdBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            Req.checkByteStringIsUtf8(byteString);
            this.userId_ = byteString;
            onChanged();
            return this;
        }

        /**
         * Copy on first write: a shared or read-only list is copied into a new ArrayList once. Bit
         * 4 then stops further copies until buildPartial or a merge hands the list off again.
         */
        private void ensureProfileIsMutable() {
            if ((this.bitField0_ & 4) == 0) {
                this.profile_ = new ArrayList<>(this.profile_);
                this.bitField0_ |= 4;
            }
        }

        /**
         * Without a field builder this wraps profile_ read-only, so callers cannot bypass the
         * bit-4 ownership tracking.
         */
        @Override
        public List<ProfileKV> getProfileList() {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            return repeatedFieldBuilderV3 == null ? Collections.unmodifiableList(this.profile_) : repeatedFieldBuilderV3.getMessageList();
        }

        @Override
        public int getProfileCount() {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            return repeatedFieldBuilderV3 == null ? this.profile_.size() : repeatedFieldBuilderV3.getCount();
        }

        @Override
        public ProfileKV getProfile(int i) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            return repeatedFieldBuilderV3 == null ? this.profile_.get(i) : repeatedFieldBuilderV3.getMessage(i);
        }

        /**
         * The index must already exist. ArrayList.set throws for an index outside 0 to size minus
         * 1.
         */
        public Builder setProfile(int i, ProfileKV profileKV) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(profileKV);
                ensureProfileIsMutable();
                this.profile_.set(i, profileKV);
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, profileKV);
            }
            return this;
        }

        /**
         * The given builder is built at once. Later changes to that builder do not reach the
         * stored entry.
         */
        public Builder setProfile(int i, ProfileKV.Builder builder) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureProfileIsMutable();
                this.profile_.set(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.setMessage(i, builder.build());
            }
            return this;
        }

        public Builder addProfile(ProfileKV profileKV) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(profileKV);
                ensureProfileIsMutable();
                this.profile_.add(profileKV);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(profileKV);
            }
            return this;
        }

        /**
         * Inserts at i and shifts later entries up one. i may equal the current size, which
         * appends.
         */
        public Builder addProfile(int i, ProfileKV profileKV) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                Objects.requireNonNull(profileKV);
                ensureProfileIsMutable();
                this.profile_.add(i, profileKV);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, profileKV);
            }
            return this;
        }

        public Builder addProfile(ProfileKV.Builder builder) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureProfileIsMutable();
                this.profile_.add(builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(builder.build());
            }
            return this;
        }

        public Builder addProfile(int i, ProfileKV.Builder builder) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureProfileIsMutable();
                this.profile_.add(i, builder.build());
                onChanged();
            } else {
                repeatedFieldBuilderV3.addMessage(i, builder.build());
            }
            return this;
        }

        /**
         * Ensures the list is private first, then appends every element of the iterable in order.
         */
        public Builder addAllProfile(Iterable<? extends ProfileKV> iterable) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureProfileIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.profile_);
                onChanged();
            } else {
                repeatedFieldBuilderV3.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * Drops the list reference instead of emptying it, because the list may be shared with a
         * built message.
         */
        public Builder clearProfile() {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                this.profile_ = Collections.emptyList();
                this.bitField0_ &= -5;
                onChanged();
            } else {
                repeatedFieldBuilderV3.clear();
            }
            return this;
        }

        /**
         * Removes the entry at i and shifts later entries down. An index out of range throws from
         * the list.
         */
        public Builder removeProfile(int i) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            if (repeatedFieldBuilderV3 == null) {
                ensureProfileIsMutable();
                this.profile_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilderV3.remove(i);
            }
            return this;
        }

        /**
         * Forces field-builder mode for good. Edits made through the returned builder show up in
         * the next build.
         */
        public ProfileKV.Builder getProfileBuilder(int i) {
            return (ProfileKV.Builder) getProfileFieldBuilder().getBuilder(i);
        }

        @Override
        public ProfileKVOrBuilder getProfileOrBuilder(int i) {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            return repeatedFieldBuilderV3 == null ? this.profile_.get(i) : repeatedFieldBuilderV3.getMessageOrBuilder(i);
        }

        @Override
        public List<? extends ProfileKVOrBuilder> getProfileOrBuilderList() {
            RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> repeatedFieldBuilderV3 = this.profileBuilder_;
            return repeatedFieldBuilderV3 != null ? repeatedFieldBuilderV3.getMessageOrBuilderList() : Collections.unmodifiableList(this.profile_);
        }

        /**
         * Appends a default ProfileKV entry and returns its live builder for filling in.
         */
        public ProfileKV.Builder addProfileBuilder() {
            return (ProfileKV.Builder) getProfileFieldBuilder().addBuilder(ProfileKV.getDefaultInstance());
        }

        public ProfileKV.Builder addProfileBuilder(int i) {
            return (ProfileKV.Builder) getProfileFieldBuilder().addBuilder(i, ProfileKV.getDefaultInstance());
        }

        public List<ProfileKV.Builder> getProfileBuilderList() {
            return getProfileFieldBuilder().getBuilderList();
        }

        /**
         * Moves the list into a RepeatedFieldBuilderV3 and passes bit 4, so the field builder
         * knows whether it owns the list or must copy it. profile_ is nulled, which is why every
         * profile accessor checks profileBuilder_ first.
         */
        private RepeatedFieldBuilderV3<ProfileKV, ProfileKV.Builder, ProfileKVOrBuilder> getProfileFieldBuilder() {
            if (this.profileBuilder_ == null) {
                this.profileBuilder_ = new RepeatedFieldBuilderV3<>(this.profile_, (this.bitField0_ & 4) != 0, getParentForChildren(), isClean());
                this.profile_ = null;
            }
            return this.profileBuilder_;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.setUnknownFields(unknownFieldSet);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return super.mergeUnknownFields(unknownFieldSet);
        }
    }

    /**
     * One shared empty message. Its identity is what toBuilder and mergeFrom(Req) test against.
     */
    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Req> parser() {
        return PARSER;
    }

    @Override
    public Parser<Req> getParserForType() {
        return PARSER;
    }

    @Override
    public Req getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
