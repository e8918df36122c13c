/*
 * Read-only carrier of one backend answer; with no setters or constructor, an instance never
 * filled reads code 0, the success value, with null msg and data.
 */
package com.dorvevio.domain;

/**
 * The envelope of every backend answer: code 0 is success, msg is the server's message and data
 * the payload.
 */
public class JsonResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
