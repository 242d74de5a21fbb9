package server;

/**
 * Part of the stand-in server (StubServer): the tools host's calculators (APPTOOLS/<x>/cal).
 */
class ToolsHost {

    /** The reply to the request, or null when it is not for this part. */
    static StubServer.Reply answer(StubServer server, StubServer.Request request) {
        return null;
    }
}
