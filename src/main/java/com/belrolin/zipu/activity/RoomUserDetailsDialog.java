package com.belrolin.zipu.activity;

import android.support.v4.app.DialogFragment;

/**
 * 直播间用户信息页
 */

public class RoomUserDetailsDialog extends DialogFragment {
}
