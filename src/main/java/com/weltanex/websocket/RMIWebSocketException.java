/*
 * Checked exception that wraps the cause of a failed send or dispatch.
 */
package com.weltanex.websocket;

public class RMIWebSocketException extends Exception {
	public RMIWebSocketException(Throwable cause) {
		super(cause);
	}
}
