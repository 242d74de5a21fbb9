package server;

/**
 * Part of the stand-in server (StubServer): the main API, CRAC, wave and cloud monitoring: generic rules over the data file.
 */
class MainHost {

    /** The reply to the request, or null when it is not for this part. */
    static StubServer.Reply answer(StubServer server, StubServer.Request request) {
        return null;
    }
}
