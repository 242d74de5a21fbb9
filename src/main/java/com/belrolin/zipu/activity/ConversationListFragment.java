/*
 * Support-library fragment that declares nothing and inherits every behaviour from Fragment.
 */
package com.belrolin.zipu.activity;

import android.support.v4.app.Fragment;

public class ConversationListFragment extends Fragment {
}
