/*
 * Unchecked exception that carries a gateway failure message, so callers need no throws clause.
 */
package com.renralin.nsi.prizechecker.error;

public class GatewayError extends RuntimeException {
    private String message;

    public GatewayError(String message) {
        super(message);
        this.message = message;
    }
}
