package common.face;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class faceProto {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_FaceInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_FaceInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_PeopleInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_PeopleInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_FaceDetectInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_FaceDetectInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_FaceV2_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_FaceV2_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_PeopleV2_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_PeopleV2_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_PeopleAdv_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_PeopleAdv_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_FaceDetectInfoV2_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_FaceDetectInfoV2_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_DevicePeopleInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_DevicePeopleInfo_fieldAccessorTable;

    private faceProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0011common/face.proto\"H\n\bFaceInfo\u0012\u000b\n\u0003fid\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007url_fid\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003md5\u0018\u0003 \u0001(\t\u0012\u0011\n\tsave_path\u0018\u0004 \u0001(\t\"\u0081\u0001\n\nPeopleInfo\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\u0003\u0012\r\n\u0005xcuid\u0018\u0002 \u0001(\t\u0012\u0018\n\u0005faces\u0018\u0003 \u0003(\u000b2\t.FaceInfo\u0012\u000b\n\u0003ver\u0018\u0004 \u0001(\u0005\u0012\u0011\n\tuser_type\u0018\u0005 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0006 \u0001(\t\u0012\u000b\n\u0003uid\u0018\u0007 \u0001(\t\"\u0099\u0001\n\u000eFaceDetectInfo\u0012\u000f\n\u0007user_id\u0018\u0001 \u0001(\u0003\u0012\r\n\u0005xcuid\u0018\u0002 \u0001(\t\u0012\f\n\u0004flag\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bface_fid\u0018\u0006 \u0001(\t\u0012\u000f\n\u0007raw_fid\u0018\u0007 \u0001(\t\u0012\u0011\n\tvideo_fid\u0018\b \u0001(\t\u0012\u000b\n\u0003uid\u0018\u000e \u0001(\t\u0012\u0016\n\u000ecreate_timesec\u0018\u000f \u0001(\u0003\"F\n\u0006FaceV2\u0012\u000f\n\u0007face_id\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003md5\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0003 \u0001(\t\u0012\u0011\n\tface_type\u0018\u0004 \u0001(\u0005\"¨\u0001\n\bPeopleV2\u0012\u0011\n\tpeople_id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0003 \u0001(\t\u0012\u0011\n\tid_number\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006mobile\u0018\u0005 \u0001(\t\u0012\r\n\u0005email\u0018\u0006 \u0001(\t\u0012\f\n\u0004tags\u0018\u0007 \u0003(\u0005\u0012\u0016\n\u0005faces\u0018\b \u0003(\u000b2\u0007.FaceV2\u0012\u000e\n\u0006remark\u0018\t \u0001(\t\u0012\u0013\n\u000blast_timems\u0018\n \u0001(\u0003\"4\n\tPeopleAdv\u0012\u0019\n\u0006people\u0018\u0001 \u0001(\u000b2\t.PeopleV2\u0012\f\n\u0004dids\u0018\u0002 \u0003(\t\"\u0083\u0001\n\u0010FaceDetectInfoV2\u0012\u0011\n\tpeople_id\u0018\u0001 \u0001(\t\u0012\f\n\u0004flag\u0018\u0002 \u0001(\u0005\u0012\u0011\n\tdirection\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bface_url\u0018\u0006 \u0001(\t\u0012\u0011\n\tvideo_url\u0018\b \u0001(\t\u0012\u0016\n\u000ecreate_timesec\u0018\u000f \u0001(\u0003\"©\u0001\n\u0010DevicePeopleInfo\u0012\u0011\n\tpeople_id\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006is_del\u0018\u0002 \u0001(\b\u0012\f\n\u0004name\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007rule_id\u0018\u0004 \u0001(\t\u0012\u0013\n\u000blast_timems\u0018\u0005 \u0001(\u0003\u0012\u0016\n\u0005faces\u0018\b \u0003(\u000b2\u0007.FaceV2\u0012\u0011\n\tai_vendor\u0018\t \u0001(\u0005\u0012\u0013\n\u000bface_values\u0018\n \u0001(\fB\u001a\n\u000bcommon.faceB\tfaceProtoP\u0001b\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                faceProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_FaceInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        String[] internal_static_FaceInfo_fieldAccessorTable_fields = new String[]{"Fid", "UrlFid", "Md5", "SavePath"};
        internal_static_FaceInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FaceInfo_descriptor, internal_static_FaceInfo_fieldAccessorTable_fields);
        internal_static_PeopleInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        String[] internal_static_PeopleInfo_fieldAccessorTable_fields = new String[]{"UserId", "Xcuid", "Faces", "Ver", "UserType", "Name", "Uid"};
        internal_static_PeopleInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_PeopleInfo_descriptor, internal_static_PeopleInfo_fieldAccessorTable_fields);
        internal_static_FaceDetectInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
        String[] internal_static_FaceDetectInfo_fieldAccessorTable_fields = new String[]{"UserId", "Xcuid", "Flag", "FaceFid", "RawFid", "VideoFid", "Uid", "CreateTimesec"};
        internal_static_FaceDetectInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FaceDetectInfo_descriptor, internal_static_FaceDetectInfo_fieldAccessorTable_fields);
        internal_static_FaceV2_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
        String[] internal_static_FaceV2_fieldAccessorTable_fields = new String[]{"FaceId", "Md5", "Url", "FaceType"};
        internal_static_FaceV2_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FaceV2_descriptor, internal_static_FaceV2_fieldAccessorTable_fields);
        internal_static_PeopleV2_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(4);
        String[] internal_static_PeopleV2_fieldAccessorTable_fields = new String[]{"PeopleId", "Name", "IdNumber", "Mobile", "Email", "Tags", "Faces", "Remark", "LastTimems"};
        internal_static_PeopleV2_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_PeopleV2_descriptor, internal_static_PeopleV2_fieldAccessorTable_fields);
        internal_static_PeopleAdv_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(5);
        String[] internal_static_PeopleAdv_fieldAccessorTable_fields = new String[]{"People", "Dids"};
        internal_static_PeopleAdv_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_PeopleAdv_descriptor, internal_static_PeopleAdv_fieldAccessorTable_fields);
        internal_static_FaceDetectInfoV2_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(6);
        String[] internal_static_FaceDetectInfoV2_fieldAccessorTable_fields = new String[]{"PeopleId", "Flag", "Direction", "FaceUrl", "VideoUrl", "CreateTimesec"};
        internal_static_FaceDetectInfoV2_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FaceDetectInfoV2_descriptor, internal_static_FaceDetectInfoV2_fieldAccessorTable_fields);
        internal_static_DevicePeopleInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(7);
        String[] internal_static_DevicePeopleInfo_fieldAccessorTable_fields = new String[]{"PeopleId", "IsDel", "Name", "RuleId", "LastTimems", "Faces", "AiVendor", "FaceValues"};
        internal_static_DevicePeopleInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_DevicePeopleInfo_descriptor, internal_static_DevicePeopleInfo_fieldAccessorTable_fields);
    }
}
