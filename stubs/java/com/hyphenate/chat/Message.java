// Stand-in for the Easemob helpdesk SDK's Message (SDK not served by the registry).
package com.hyphenate.chat;

/**
 * A chat message: sender and kind.
 */
public class Message {

    /** Kinds of message body. */
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    private final String from;
    private final Type type;

    public Message(String from, Type type) {
        this.from = from;
        this.type = type;
    }

    /** The sender's user name. */
    public String from() {
        return from;
    }

    public Type getType() {
        return type;
    }
}
