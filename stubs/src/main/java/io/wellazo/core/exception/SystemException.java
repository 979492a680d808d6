/* Replacement for the maker's io.wellazo.core library (not available): only what DCS calls. */
package io.wellazo.core.exception;

/**
 * 系统异常
 */
public class SystemException extends RuntimeException {

    public SystemException(String message) {
        super(message);
    }
}
