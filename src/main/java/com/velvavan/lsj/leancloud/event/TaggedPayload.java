/*
 * Adds a string tag to CodedPayload's code and payload, which the constructor passes up.
 */
package com.velvavan.lsj.leancloud.event;

public class TaggedPayload extends CodedPayload {
    public String tag;

    public TaggedPayload(int code, String tag, Object payload) {
        super(code, payload);
        this.tag = tag;
    }
}
