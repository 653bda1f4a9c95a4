package com.selvarex.location.utils.evebus;

/**
 * EventBus消息载体
 */
public class MessageWrap {

    public final String message;

    public MessageWrap(String message) {
        this.message = message;
    }
}
