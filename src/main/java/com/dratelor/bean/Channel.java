package com.dratelor.bean;

/**
 * A device's audio/video channel. singleVoice: talk-back runs one way at a time (listening stops
 * while speaking).
 */
public class Channel {
    private boolean singleVoice;

    public void setSingleVoice(boolean singleVoice) {
        this.singleVoice = singleVoice;
    }
}
