package server;

/**
 * Part of the stand-in server (StubServer): the Discuz forum, the uploads and the device data centre.
 */
class ForumHost {

    /** The reply to the request, or null when it is not for this part. */
    static StubServer.Reply answer(StubServer server, StubServer.Request request) {
        return null;
    }
}
