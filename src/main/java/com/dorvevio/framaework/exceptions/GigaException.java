/*
 * Unchecked exception that mirrors RuntimeException's constructors, so it can be thrown without
 * being declared and can carry a message, a cause, or both.
 */
package com.dorvevio.framaework.exceptions;

public class GigaException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public GigaException(String msg) {
        super(msg);
    }

    public GigaException(Throwable e) {
        super(e);
    }
    
    public GigaException(String msg, Throwable e) {
        super(msg, e);
    }
}
