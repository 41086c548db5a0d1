package com.weltanex.websocket;

import javax.servlet.http.HttpServletRequest;

/**
 * Handle for calling methods that run on the client; response parse errors reach the listener, not
 * the caller.
 */
public interface IRMIWebSocket {
	public HttpServletRequest getHttpServletRequest();

    /**
     * Calls a remote method, which runs on the client.  If there is an error (e.g. network failure),
     * an appropriate exception is thrown.
     * If there is an error in parsing the response, the onError() method of the listener is called. 
     */
    public void call(String methodName, Object... arguments)
    throws RMIWebSocketException;

	public void close();

}
