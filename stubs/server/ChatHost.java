package server;

/**
 * Part of the stand-in server (StubServer): the chat server (its HTTP API behind the DES3 envelope, its WebSocket) and the live-room calls.
 */
class ChatHost {

    /** Called once the HTTP port is up. */
    static void start(StubServer server) {
    }

    /** The reply to the request, or null when it is not for this part. */
    static StubServer.Reply answer(StubServer server, StubServer.Request request) {
        return null;
    }
}
