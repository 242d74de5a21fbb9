/*
 * Lets other modules obtain a PendingIntent for the home activity from a Context.
 */
package me.telnozo.componentservice.chat;

import android.app.PendingIntent;
import android.content.Context;

public interface ILoginComponentService {
    PendingIntent getHomeActivityPendingIntent(Context context);
}
