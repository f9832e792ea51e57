/*
 * Immutable pair of an integer result code and a message, handed from a presenter to its host.
 */
package com.bramelio.plugin.core.event.model;

public final class ResultEvent {
    public final int code;
    public final String message;

    public ResultEvent(final int code, final String message) {
        this.code = code;
        this.message = message;
    }
}
