/*
 * Each native wraps its payload in the matching Netty WebSocket frame and hands it to the
 * WebSocketConnection bound to the connector object, and await's value is what the native returns.
 * Text and binary frames go through sendPart with the caller's final flag, so one message can be
 * split over several calls, while ping and pong go through send.
 */
package org.belmezo.net.http.actions.websocketconnector;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.api.BString;
import org.belmezo.net.http.websocket.WebSocketConnection;

/**
 * Natives of the WebSocketConnector's pushText, pushBinary, ping and pong: each sends its frame on
 * the connector's connection; the strand waits until it is written and gets nil or the Ws error.
 */
public class WebSocketConnector {

    /**
     * The finalFrame flag becomes the frame's FIN bit and the 0 is its RSV bits, so a run of calls
     * with false ending in true sends one message in fragments.
     */
    public static Object externPushText(ObjectValue wsConnector, BString text, boolean finalFrame) {
        return WebSocketConnection.await(WebSocketConnection.of(wsConnector).sendPart(
                new TextWebSocketFrame(finalFrame, 0, text.getValue())));
    }

    public static Object pushBinary(ObjectValue wsConnector, ArrayValue data, boolean finalFrame) {
        return WebSocketConnection.await(WebSocketConnection.of(wsConnector).sendPart(
                new BinaryWebSocketFrame(finalFrame, 0, Unpooled.wrappedBuffer(data.getBytes()))));
    }

    /**
     * Ping and pong are control frames, which the WebSocket protocol does not fragment, so they
     * take no finalFrame flag and use send rather than sendPart.
     */
    public static Object ping(ObjectValue wsConnector, ArrayValue data) {
        return WebSocketConnection.await(WebSocketConnection.of(wsConnector).send(
                new PingWebSocketFrame(Unpooled.wrappedBuffer(data.getBytes()))));
    }

    public static Object pong(ObjectValue wsConnector, ArrayValue data) {
        return WebSocketConnection.await(WebSocketConnection.of(wsConnector).send(
                new PongWebSocketFrame(Unpooled.wrappedBuffer(data.getBytes()))));
    }
}
