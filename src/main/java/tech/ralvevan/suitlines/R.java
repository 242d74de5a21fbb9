package tech.ralvevan.suitlines;

public final class R {
    public static final class string {
        public static final int app_name = 2131296483;
    }
    public static final class attr {
        public static final int xyColor = 2130773009;
        public static final int lineType = 2130773010;
        public static final int lineStyle = 2130773011;
        public static final int needEdgeEffect = 2130773012;
        public static final int colorEdgeEffect = 2130773013;
        public static final int needClickHint = 2130773014;
        public static final int colorHint = 2130773015;
        public static final int maxOfVisible = 2130773016;
        public static final int countOfY = 2130773017;
        public static final int xySize = 2130773008;
    }
    public static final class id {
        public static final int segment = 2131755247;
        public static final int curve = 2131755246;
        public static final int dashed = 2131755248;
        public static final int solid = 2131755249;
    }
    public static final class styleable {
        public static final int[] suitlines = new int[] {
            R.attr.xySize, R.attr.xyColor, R.attr.lineType, R.attr.lineStyle,
                    R.attr.needEdgeEffect, R.attr.colorEdgeEffect, R.attr.needClickHint,
                    R.attr.colorHint, R.attr.maxOfVisible, R.attr.countOfY
        };
        public static final int suitlines_xySize = 0;
        public static final int suitlines_xyColor = 1;
        public static final int suitlines_lineType = 2;
        public static final int suitlines_lineStyle = 3;
        public static final int suitlines_needEdgeEffect = 4;
        public static final int suitlines_colorEdgeEffect = 5;
        public static final int suitlines_needClickHint = 6;
        public static final int suitlines_colorHint = 7;
        public static final int suitlines_maxOfVisible = 8;
        public static final int suitlines_countOfY = 9;

    }
}
