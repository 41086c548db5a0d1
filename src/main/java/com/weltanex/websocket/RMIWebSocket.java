/*
 * Links a Jetty WebSocket to a listener as JSON remote calls: call sends {method, args}, and each
 * incoming text is parsed, matched by name to a public listener method, converted to its parameter
 * types and invoked. Dispatch failures reach the listener's onError instead of propagating.
 */
package com.weltanex.websocket;

import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import javax.servlet.http.*;
import org.eclipse.jetty.websocket.api.*;

public class RMIWebSocket extends WebSocketAdapter implements IRMIWebSocket {
	private final Gson gson = new Gson();
	private final HttpServletRequest request;
	private final IRMIWebSocketListener listener;

	private static class Call {
		String method;
		JsonArray args;
	}

	public RMIWebSocket(HttpServletRequest request, IRMIWebSocketListenerFactory factory) {
		this.request = request;
		listener = factory.createListener(this);
	}

	public HttpServletRequest getHttpServletRequest() {
		return request;
	}

	public void call(String methodName, Object... arguments) throws RMIWebSocketException {
		try {
			getRemote().sendString(gson.toJson(Map.of("method", methodName, "args", arguments)));
		} catch (Exception e) {
			throw new RMIWebSocketException(e);
		}
	}

	public void close() {
		getSession().close();
	}

	public void onWebSocketClose(int statusCode, String reason) {
		listener.onClose();
	}

	public void onWebSocketText(String message) {
		try {
			Call call = gson.fromJson(message, Call.class);
			Method m = Arrays.stream(listener.getClass().getMethods())
				.filter(method -> method.getName().equals(call.method)).findFirst().orElseThrow();
			Parameter[] params = m.getParameters();
			Object[] values = new Object[params.length];
			for (int i = 0; i < params.length; i++) {
				try {
					// A bad argument is reported with its reflected parameter name (argN without
					// compiled parameter names) and left null; if there are too few args, get
					// throws and the call ends in onError.
					values[i] = gson.fromJson(call.args.get(i), params[i].getParameterizedType());
				} catch (JsonParseException e) {
					listener.onDeserializationError(e, params[i].getName());
				}
			}
			// A null left in a primitive parameter makes invoke throw, which is then reported
			// through onError.
			m.invoke(listener, values);
		} catch (Exception e) {
			listener.onError(new RMIWebSocketException(e));
		}
	}
}
