/*
 * Holds the protobuf file descriptor for the FeedbackList schema, plus the message descriptors and
 * reflection accessor tables for FeedbackInfo, Req and Resp. The static initializer parses the
 * embedded serialized descriptor once, when the class is first loaded. An assigner callback stores
 * the parsed root first, and only then are message types 0, 1 and 2 looked up and wrapped in
 * accessor tables. Generated message classes and the gRPC descriptor suppliers read these
 * package-private fields and getDescriptor().
 */
package feedback.FeedbackList;

public final class FeedbackListProto {
    /**
     * The private constructor means the class is used only through its static members.
     */
    private FeedbackListProto() {
    }

    /**
     * Delegates to the lite overload, whose body is empty, so calling either overload leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Returns the root set by the assigner in the static block, which runs before any outside
     * caller can reach this method.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Written only by the assigner callback in the static block, and not final because it is
     * assigned from inside that anonymous class.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_FeedbackList_FeedbackInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_FeedbackList_FeedbackInfo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_FeedbackList_Req_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_FeedbackList_Req_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_FeedbackList_Resp_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_FeedbackList_Resp_fieldAccessorTable;

    static {
        // Serialized descriptor of the schema, split into string literals. Its bytes must stay
        // exactly as emitted, since internalBuildGeneratedFileFrom parses them as they are.
        java.lang.String[] descriptorData = {
                "\n\033feedback/FeedbackList.proto\022\014FeedbackL" +
                        "ist\"\224\001\n\014FeedbackInfo\022\014\n\004fbid\030\001 \001(\t\022\020\n\010fb" +
                        "_class\030\002 \001(\005\022\r\n\005title\030\003 \001(\t\022\014\n\004body\030\004 \001(" +
                        "\t\022\014\n\004fids\030\005 \003(\t\022\r\n\005state\030\006 \001(\005\022\022\n\nfollow" +
                        "_uid\030\007 \001(\t\022\026\n\016create_timesec\030\010 \001(\003\"N\n\003Re" +
                        "q\022\024\n\faccess_token\030\001 \001(\t\022\f\n\004page\030\005 \001(\r\022\021\n" +
                        "\tpage_size\030\006 \001(\r\022\020\n\010fb_class\030\n \001(\005\">\n\004Re" +
                        "sp\022\r\n\005total\030\001 \001(\003\022\'\n\003fbs\030\002 \003(\0132\032.Feedbac" +
                        "kList.FeedbackInfo29\n\005PPRpc\0220\n\005PCall\022\021.F" +
                        "eedbackList.Req\032\022.FeedbackList.Resp\"\0B,\n" +
                        "\025feedback.FeedbackListB\021FeedbackListProt" +
                        "oP\001b\006proto3"
        };
        // Callback run during the build. It captures the parsed root into descriptor and returns
        // null, meaning no extension registry is supplied.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means no other descriptor files are depended on. The build must finish
        // before the lines below, because they read getDescriptor() and would otherwise get null.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are taken by position in declaration order, so indexes 0, 1 and 2 must
        // line up with FeedbackInfo, Req and Resp.
        internal_static_FeedbackList_FeedbackInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case field names, in field order, used to find the accessor methods reflectively.
        // There are eight, matching the eight fields FeedbackInfoOrBuilder exposes.
        internal_static_FeedbackList_FeedbackInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_FeedbackList_FeedbackInfo_descriptor,
                new java.lang.String[]{"Fbid", "FbClass", "Title", "Body", "Fids", "State", "FollowUid", "CreateTimesec",});
        internal_static_FeedbackList_Req_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Req has four accessible fields. The table maps names by position, so reordering this
        // array would misroute reflective access.
        internal_static_FeedbackList_Req_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_FeedbackList_Req_descriptor,
                new java.lang.String[]{"AccessToken", "Page", "PageSize", "FbClass",});
        internal_static_FeedbackList_Resp_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_FeedbackList_Resp_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_FeedbackList_Resp_descriptor,
                new java.lang.String[]{"Total", "Fbs",});
    }
}
