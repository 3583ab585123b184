/*
 * Holds only a public memberId, which the constructor leaves null so callers assign it directly.
 */
package com.project.struct.network.models.requests;

public class ChatCustomRequest {
    public String memberId;

    public ChatCustomRequest() {
    }
}
