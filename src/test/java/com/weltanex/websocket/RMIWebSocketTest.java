/*
 * Records listener callbacks in a string and drives the socket directly, without a connection, to
 * check the order of the dispatch, error and close callbacks.
 */
package com.weltanex.websocket;

public class RMIWebSocketTest implements IRMIWebSocketListener {
	private String seen = "";

	public void add(Integer a, Integer b) {
		seen += a + "+" + b;
	}

	public void onClose() {
		seen += " close";
	}

	public void onError(RMIWebSocketException e) {
		seen += " error";
	}

	public void onDeserializationError(Exception e, String argName) {
		seen += argName + ":";
	}

	public void testJobs() {
		RMIWebSocket ws = new RMIWebSocket(null, s -> this);
		ws.onWebSocketText("{'method':'add','args':[1,'x']}");
		ws.onWebSocketText("call");
		ws.onWebSocketClose(1000, null);
		// 'x' fails for b, so add runs with null; the message "call" is not an object, so it ends
		// in onError.
		assert seen.equals("arg1:1+null error close");
	}
}
