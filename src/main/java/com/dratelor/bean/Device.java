package com.dratelor.bean;

/**
 * A device a page is connected to; pages keep it beside the Channel they play.
 */
public class Device {
}
