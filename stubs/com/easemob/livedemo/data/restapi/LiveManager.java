// Stands in for the Easemob live-streaming demo (com.easemob.livedemo.data.restapi): the client of the live
// rooms REST service. That service is not reachable, so every lookup fails with an IOException, which the
// app catches.
package com.easemob.livedemo.data.restapi;

import com.easemob.livedemo.data.model.LiveRoom;

import java.io.IOException;

public class LiveManager {
    private static final LiveManager instance = new LiveManager();

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        return instance;
    }

    public LiveRoom getLiveRoomDetails(String roomId) throws IOException {
        throw new IOException("live room service not available: " + roomId);
    }
}
