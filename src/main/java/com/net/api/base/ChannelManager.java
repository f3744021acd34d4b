package com.net.api.base;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the holders of gRPC channels, so that all of them let go of their channel at once when the
 * cloud address changes.
 */
public class ChannelManager {
    private static final ChannelManager instance = new ChannelManager();

    private final Map<String, ManageChannelListener> listeners = new LinkedHashMap<>();

    public interface ManageChannelListener {
        void release();
    }

    public static ChannelManager getInstance() {
        return instance;
    }

    public synchronized void add(String key, ManageChannelListener listener) {
        listeners.put(key, listener);
    }

    public void release() {
        List<ManageChannelListener> released;
        synchronized (this) {
            released = new ArrayList<>(listeners.values());
            listeners.clear();
        }
        for (ManageChannelListener listener : released) {
            listener.release();
        }
    }
}
