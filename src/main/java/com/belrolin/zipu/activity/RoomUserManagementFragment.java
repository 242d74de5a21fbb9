package com.belrolin.zipu.activity;

import android.support.v4.app.Fragment;

/**
 * 用户信息管理
 */

public class RoomUserManagementFragment extends Fragment {
}
