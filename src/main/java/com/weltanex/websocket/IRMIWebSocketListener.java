package com.weltanex.websocket;

/**
 * onError means the whole call was unparseable; onDeserializationError means only one argument
 * failed and arrived as null.
 */
public interface IRMIWebSocketListener {

	/**
	 * This method is called when a RMIWebSocket is closed at the client.
	 */
	public void onClose();

	/**
	 * This method is called when an error occurs and the entire call cannot be parsed. 
	 * On this call, the RMIWebSocket is not closed.  The caller can close the RMIWebSocket 
	 * if necessary.
	 */
	public void onError(RMIWebSocketException e);

	/**
	 * This method is called when an error occurs and the offending argument (which is sent as a null value)
	 * is  unmarshalled.  We have partial context when this call is called.
	 */
	public void onDeserializationError(Exception e, String argName);

}
