package com.net.api.base;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

/**
 * Adds the given headers to each call and hands the result code that the cloud puts in the response
 * metadata ("code": 0 for success) to the listener, once per call, on the main thread.
 */
public class HeaderClientInterceptor implements ClientInterceptor {
    public static final Metadata.Key<String> CODE_KEY = Metadata.Key.of("code", Metadata.ASCII_STRING_MARSHALLER);
    /** the code given when the cloud did not answer */
    public static final int NO_ANSWER = -1;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<String, String> headers;
    private final OnHeaderRespListener onHeaderRespListener;

    public HeaderClientInterceptor(Map<String, String> headers, OnHeaderRespListener onHeaderRespListener) {
        this.headers = headers;
        this.onHeaderRespListener = onHeaderRespListener;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
                                                               CallOptions callOptions, Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            private boolean reported;

            @Override
            public void start(Listener<RespT> responseListener, Metadata requestHeaders) {
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        requestHeaders.put(Metadata.Key.of(header.getKey(), Metadata.ASCII_STRING_MARSHALLER), header.getValue());
                    }
                }
                super.start(new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    @Override
                    public void onHeaders(Metadata responseHeaders) {
                        if (responseHeaders.containsKey(CODE_KEY)) {
                            report(responseHeaders.get(CODE_KEY));
                        }
                        super.onHeaders(responseHeaders);
                    }

                    @Override
                    public void onClose(Status status, Metadata trailers) {
                        if (trailers.containsKey(CODE_KEY)) {
                            report(trailers.get(CODE_KEY));
                        } else if (!status.isOk()) {
                            report(String.valueOf(NO_ANSWER));
                        } else {
                            report("0");
                        }
                        super.onClose(status, trailers);
                    }
                }, requestHeaders);
            }

            private void report(String code) {
                if (reported || onHeaderRespListener == null) {
                    return;
                }
                reported = true;
                int value;
                try {
                    value = Integer.parseInt(code.trim());
                } catch (NumberFormatException e) {
                    value = NO_ANSWER;
                }
                final int result = value;
                mainHandler.post(() -> onHeaderRespListener.onHeadResp(result));
            }
        };
    }
}
