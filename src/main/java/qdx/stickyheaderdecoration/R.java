package qdx.stickyheaderdecoration;

public final class R {
    public static final class attr {
        public static final int layoutManager = 2130772729;
        public static final int spanCount = 2130772730;
        public static final int reverseLayout = 2130772731;
        public static final int stackFromEnd = 2130772732;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427571;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131427572;
        public static final int item_touch_helper_swipe_escape_velocity = 2131427573;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131755043;
    }
    public static final class styleable {
        public static final int[] RecyclerView = new int[] {
            android.R.attr.orientation, android.R.attr.descendantFocusability,
                    R.attr.layoutManager,
                    R.attr.spanCount,
                    R.attr.reverseLayout,
                    R.attr.stackFromEnd,
                    2130772733, 2130772734, 2130772735, 2130772736, 2130772737
        };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_stackFromEnd = 5;

    }

}
