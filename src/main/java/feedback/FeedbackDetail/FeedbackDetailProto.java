package feedback.FeedbackDetail;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class FeedbackDetailProto {

	public static void registerAllExtensions(ExtensionRegistry the_registry) {
		FeedbackDetailProto.registerAllExtensions((ExtensionRegistryLite) the_registry);
	}

	public static Descriptors.FileDescriptor getDescriptor() {
		return FeedbackDetailProto.descriptor;
	}

	private static Descriptors.FileDescriptor descriptor;
	static final Descriptors.Descriptor internal_static_FeedbackDetail_FBDetail_descriptor;
	static final GeneratedMessageV3.FieldAccessorTable internal_static_FeedbackDetail_FBDetail_fieldAccessorTable;
	static final Descriptors.Descriptor internal_static_FeedbackDetail_Req_descriptor;
	static final GeneratedMessageV3.FieldAccessorTable internal_static_FeedbackDetail_Req_fieldAccessorTable;
	static final Descriptors.Descriptor internal_static_FeedbackDetail_Resp_descriptor;
	static final GeneratedMessageV3.FieldAccessorTable internal_static_FeedbackDetail_Resp_fieldAccessorTable;

	private FeedbackDetailProto() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registeredAllExtensions) {
	}

	static {
		String[] descriptorData = { "\n\u001dfeedback/FeedbackDetail.proto\u0012\u000eFeedbackDetail\"K\n\bFBD"
				+ "etail\u0012\u000b\n\u0003uid\u0018\u0002 \u0001(\t\u0012\f\n\u0004body\u0018\u0003 \u0001(\t\u0012\f"
				+ "\n\u0004fids\u0018\u0004 \u0003(\t\u0012\u0016\n\u000ecreate_timesec\u0018\u0005 \u0001(\u0003\")\n\u0003"
				+ "Req\u0012\u0014\n\faccess_token\u0018\u0001 \u0001(\t\u0012\f\n\u0004fbid\u0018\u0002 \u0001(\t\"-\n\u0004"
				+ "Resp\u0012%\n\u0003fbd\u0018\u0001 \u0003(\u000b2\u0018.FeedbackDetail.FBDetail2=\n\u0005PPR"
				+ "pc\u00124\n\u0005PCall\u0012\u0013.FeedbackDetail.Req\u001a\u0014.FeedbackDetail.Resp\"\0B0\n"
				+ "\u0017feedback.FeedbackDetailB\u0013FeedbackDetailProtoP\u0001b\u0006proto3" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				FeedbackDetailProto.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
				assigner);
		internal_static_FeedbackDetail_FBDetail_descriptor = getDescriptor().getMessageTypes().get(0);
		String[] array = { "Uid", "Body", "Fids", "CreateTimesec" };
		internal_static_FeedbackDetail_FBDetail_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
				FeedbackDetailProto.internal_static_FeedbackDetail_FBDetail_descriptor, array);
		internal_static_FeedbackDetail_Req_descriptor = getDescriptor().getMessageTypes().get(1);
		String[] array2 = { "AccessToken", "Fbid" };
		internal_static_FeedbackDetail_Req_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
				FeedbackDetailProto.internal_static_FeedbackDetail_Req_descriptor, array2);
		internal_static_FeedbackDetail_Resp_descriptor = getDescriptor().getMessageTypes().get(2);
		String[] array3 = { "Fbd" };
		internal_static_FeedbackDetail_Resp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
				FeedbackDetailProto.internal_static_FeedbackDetail_Resp_descriptor, array3);
	}
}
