package com.net.api.base;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ClientCalls;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One call of a cloud service. Every service is "<package>.PPRpc/PCall" taking the package's Req and
 * answering its Resp, so the method is found from the request's descriptor.
 */
public class Pcall<Req extends Message, Resp extends Message> {
    private static final Map<Class<?>, MethodDescriptor<Message, Message>> methods = new ConcurrentHashMap<>();

    /** Calls off the main thread; the observer gets the answer or the failure on the main thread. */
    public void basePcall(Req request, Channel channel, BaseObserver<Resp> observer) {
        Observable.fromCallable(() -> basePcall(request, channel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** Calls and waits for the answer; a failure is thrown. */
    @SuppressWarnings("unchecked")
    public Resp basePcall(Req request, Channel channel) throws Exception {
        return (Resp) ClientCalls.blockingUnaryCall(channel, method(request), CallOptions.DEFAULT, request);
    }

    static MethodDescriptor<Message, Message> method(Message request) throws Exception {
        MethodDescriptor<Message, Message> method = methods.get(request.getClass());
        if (method != null) {
            return method;
        }
        Descriptors.ServiceDescriptor service = request.getDescriptorForType().getFile().findServiceByName("PPRpc");
        Descriptors.MethodDescriptor call = service.findMethodByName("PCall");
        Class<?> respClass = Class.forName(request.getClass().getPackage().getName() + "." + call.getOutputType().getName());
        Message respDefault = (Message) respClass.getMethod("getDefaultInstance").invoke(null);
        method = MethodDescriptor.<Message, Message>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(service.getFullName(), call.getName()))
                .setRequestMarshaller(ProtoUtils.marshaller(request.getDefaultInstanceForType()))
                .setResponseMarshaller(ProtoUtils.marshaller(respDefault))
                .build();
        methods.put(request.getClass(), method);
        return method;
    }
}
