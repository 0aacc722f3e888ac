/*
 * Pairs an integer code with any payload object so both can travel as one event.
 */
package com.velvavan.lsj.leancloud.event;

public class CodedPayload {
    public int code;
    public Object payload;

    public CodedPayload(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
