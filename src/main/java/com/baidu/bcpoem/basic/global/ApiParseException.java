/*
 * Unchecked exception carrying an optional message and cause, so throwing methods need not declare
 * it.
 */
package com.baidu.bcpoem.basic.global;

public class ApiParseException extends RuntimeException {
    public ApiParseException() {
    }

    public ApiParseException(String message) {
        super(message);
    }

    public ApiParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
