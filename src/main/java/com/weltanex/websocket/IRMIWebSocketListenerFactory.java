/*
 * Creates a listener for each given IRMIWebSocket connection.
 */
package com.weltanex.websocket;

public interface IRMIWebSocketListenerFactory {
	/**
	 * The socket is passed in, so the listener can call or close it.
	 */
	public IRMIWebSocketListener createListener(IRMIWebSocket ws);
}
