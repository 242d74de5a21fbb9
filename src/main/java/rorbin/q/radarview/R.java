package rorbin.q.radarview;

public final class R {
    public static final class string {
        public static final int app_name = 2131296483;
    }
    public static final class attr {
        public static final int radar_layer = 2130772706;
        public static final int rotation_enable = 2130772707;
        public static final int web_mode = 2130772708;
        public static final int max_value = 2130772709;
        public static final int vertex_line_color = 2130772710;
        public static final int vertex_line_width = 2130772711;
        public static final int layer_line_color = 2130772712;
        public static final int layer_line_width = 2130772713;
        public static final int vertex_text_color = 2130772714;
        public static final int vertex_text_size = 2130772715;
        public static final int vertex_icon_size = 2130772716;
        public static final int vertex_icon_position = 2130772717;
        public static final int vertex_icon_margin = 2130772718;
        public static final int center_text_color = 2130772719;
        public static final int center_text_size = 2130772720;
        public static final int vertex_text_offset = 2130772721;
        public static final int center_text = 2130772722;
        public static final int vertex_text = 2130772723;
        public static final int radar_line_color = 2130772724;
        public static final int radar_line_enable = 2130772725;
        public static final int radar_line_width = 2130772726;
    }
    public static final class id {
        public static final int right = 2131755090;
        public static final int bottom = 2131755087;
        public static final int polygon = 2131755233;
        public static final int circle = 2131755160;
        public static final int center = 2131755129;
        public static final int top = 2131755092;
        public static final int left = 2131755089;
    }
    public static final class styleable {
        public static final int[] RadarView = new int[] {
            R.attr.radar_layer, R.attr.rotation_enable, R.attr.web_mode,
                    R.attr.max_value, R.attr.vertex_line_color, R.attr.vertex_line_width,
                    R.attr.layer_line_color, R.attr.layer_line_width, R.attr.vertex_text_color,
                    R.attr.vertex_text_size, R.attr.vertex_icon_size,
                    R.attr.vertex_icon_position, R.attr.vertex_icon_margin,
                    R.attr.center_text_color, R.attr.center_text_size,
                    R.attr.vertex_text_offset, R.attr.center_text, R.attr.vertex_text,
                    R.attr.radar_line_color, R.attr.radar_line_enable,
                    R.attr.radar_line_width
        };
        public static final int RadarView_radar_layer = 0;
        public static final int RadarView_rotation_enable = 1;
        public static final int RadarView_web_mode = 2;
        public static final int RadarView_max_value = 3;
        public static final int RadarView_vertex_line_color = 4;
        public static final int RadarView_vertex_line_width = 5;
        public static final int RadarView_layer_line_color = 6;
        public static final int RadarView_layer_line_width = 7;
        public static final int RadarView_vertex_text_color = 8;
        public static final int RadarView_vertex_text_size = 9;
        public static final int RadarView_vertex_icon_size = 10;
        public static final int RadarView_vertex_icon_position = 11;
        public static final int RadarView_vertex_icon_margin = 12;
        public static final int RadarView_center_text_color = 13;
        public static final int RadarView_center_text_size = 14;
        public static final int RadarView_vertex_text_offset = 15;
        public static final int RadarView_center_text = 16;
        public static final int RadarView_vertex_text = 17;
        public static final int RadarView_radar_line_color = 18;
        public static final int RadarView_radar_line_enable = 19;
        public static final int RadarView_radar_line_width = 20;

    }
}
