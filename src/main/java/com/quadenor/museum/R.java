package com.quadenor.museum;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int animation_sparkle = 0x7f01000c;
        public static int fade_in = 0x7f010019;
        public static int fade_out = 0x7f01001a;
        public static int item_animation_slide_bottom_in = 0x7f01001c;
        public static int item_animation_slide_right_in = 0x7f01001d;
        public static int layout_animation_slide_bottom_in = 0x7f01001e;
        public static int layout_animation_slide_right_in = 0x7f01001f;
        public static int slide_in_from_bottom = 0x7f010020;
        public static int slide_in_from_top = 0x7f010021;
        public static int slide_left_in_half = 0x7f010022;
        public static int slide_left_out_half = 0x7f010023;
        public static int slide_right_in = 0x7f010024;
        public static int slide_right_out = 0x7f010025;
        public static int stay_nothing = 0x7f010026;
        public static int text_fade_in_after_out = 0x7f010027;
        public static int text_fade_out = 0x7f010028;

        private anim() {
        }
    }

    public static final class array {
        public static int find_anim = 0x7f030000;
        public static int loop_anim = 0x7f030001;

        private array() {
        }
    }

    public static final class attr {
        public static int chineseFontStyle = 0x7f04005c;
        public static int englishFontStyle = 0x7f0400b4;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 0x7f060021;
        public static int colorAccent = 0x7f060034;
        public static int colorPrimary = 0x7f060035;
        public static int colorPrimaryDark = 0x7f060036;
        public static int white = 0x7f060087;

        private color() {
        }
    }

    public static final class dimen {
        public static int ar_color_picker_height = 0x7f070051;
        public static int ar_color_picker_width = 0x7f070052;
        public static int moreinfo_padge_padding_horizontal = 0x7f07007e;
        public static int moreinfo_padge_padding_top = 0x7f07007f;
        public static int moreinfo_textsize_title = 0x7f070080;
        public static int show_card_height = 0x7f070095;
        public static int show_card_padding_horizontal = 0x7f070096;
        public static int textSize_140 = 0x7f07009b;
        public static int textSize_145 = 0x7f07009c;
        public static int textSize_150 = 0x7f07009d;
        public static int textSize_155 = 0x7f07009e;
        public static int textSize_175 = 0x7f07009f;
        public static int textSize_180 = 0x7f0700a0;
        public static int textSize_200 = 0x7f0700a1;
        public static int textSize_240 = 0x7f0700a2;
        public static int textSize_280 = 0x7f0700a3;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int alarm_00000 = 0x7f080050;
        public static int alarm_00001 = 0x7f080051;
        public static int alarm_00002 = 0x7f080052;
        public static int alarm_00003 = 0x7f080053;
        public static int alarm_00004 = 0x7f080054;
        public static int alarm_00005 = 0x7f080055;
        public static int alarm_00006 = 0x7f080056;
        public static int alarm_00007 = 0x7f080057;
        public static int alarm_00008 = 0x7f080058;
        public static int alarm_00009 = 0x7f080059;
        public static int alarm_00010 = 0x7f08005a;
        public static int alarm_00011 = 0x7f08005b;
        public static int alarm_00012 = 0x7f08005c;
        public static int alarm_00013 = 0x7f08005d;
        public static int alarm_00014 = 0x7f08005e;
        public static int alarm_00015 = 0x7f08005f;
        public static int alarm_00016 = 0x7f080060;
        public static int alarm_00017 = 0x7f080061;
        public static int alarm_00018 = 0x7f080062;
        public static int alarm_00019 = 0x7f080063;
        public static int alarm_00020 = 0x7f080064;
        public static int alarm_00021 = 0x7f080065;
        public static int alarm_00022 = 0x7f080066;
        public static int alarm_00023 = 0x7f080067;
        public static int alarm_00024 = 0x7f080068;
        public static int alarm_00025 = 0x7f080069;
        public static int alarm_00026 = 0x7f08006a;
        public static int alarm_00027 = 0x7f08006b;
        public static int alarm_00028 = 0x7f08006c;
        public static int alarm_00029 = 0x7f08006d;
        public static int alarm_00030 = 0x7f08006e;
        public static int alarm_00031 = 0x7f08006f;
        public static int alarm_00032 = 0x7f080070;
        public static int alarm_00033 = 0x7f080071;
        public static int alarm_00034 = 0x7f080072;
        public static int alarm_00035 = 0x7f080073;
        public static int alarm_00036 = 0x7f080074;
        public static int alarm_00037 = 0x7f080075;
        public static int alarm_00038 = 0x7f080076;
        public static int alarm_00039 = 0x7f080077;
        public static int alarm_00040 = 0x7f080078;
        public static int alarm_00041 = 0x7f080079;
        public static int alarm_00042 = 0x7f08007a;
        public static int alarm_00043 = 0x7f08007b;
        public static int alarm_00044 = 0x7f08007c;
        public static int alarm_00045 = 0x7f08007d;
        public static int alarm_00046 = 0x7f08007e;
        public static int alarm_00047 = 0x7f08007f;
        public static int alarm_00048 = 0x7f080080;
        public static int alarm_00049 = 0x7f080081;
        public static int alarm_00050 = 0x7f080082;
        public static int alarm_00051 = 0x7f080083;
        public static int alarm_00052 = 0x7f080084;
        public static int anim_notification_bar = 0x7f080085;
        public static int arrow_left = 0x7f080086;
        public static int arrow_right = 0x7f080087;
        public static int back_10 = 0x7f080088;
        public static int background = 0x7f080089;
        public static int background_plane = 0x7f08008a;
        public static int bg_fiipcard = 0x7f08008b;
        public static int bg_fill = 0x7f08008c;
        public static int bg_welcome = 0x7f08008d;
        public static int bn_close = 0x7f08008e;
        public static int border_sticker = 0x7f08008f;
        public static int btn_ar_close = 0x7f080090;
        public static int btn_back = 0x7f080091;
        public static int btn_back_white = 0x7f080092;
        public static int btn_close = 0x7f080097;
        public static int btn_enter = 0x7f080098;
        public static int btn_map_close = 0x7f080099;
        public static int btn_play = 0x7f08009a;
        public static int btn_save = 0x7f08009f;
        public static int btn_scale = 0x7f0800a0;
        public static int btn_share = 0x7f0800a1;
        public static int btn_stop = 0x7f0800a2;
        public static int card_flip_00015 = 0x7f0800a3;
        public static int card_flip_00016 = 0x7f0800a4;
        public static int card_flip_00017 = 0x7f0800a5;
        public static int card_flip_00018 = 0x7f0800a6;
        public static int card_flip_00019 = 0x7f0800a7;
        public static int card_flip_00020 = 0x7f0800a8;
        public static int card_flip_00021 = 0x7f0800a9;
        public static int card_flip_00022 = 0x7f0800aa;
        public static int card_flip_00023 = 0x7f0800ab;
        public static int forward_10 = 0x7f0800db;
        public static int gudie_fav = 0x7f0800de;
        public static int gudie_personal = 0x7f0800df;
        public static int gudie_search = 0x7f0800e0;
        public static int guide_ar = 0x7f0800e1;
        public static int guide_info = 0x7f0800e2;
        public static int guide_language = 0x7f0800e3;
        public static int guide_position = 0x7f0800e4;
        public static int guide_tipp = 0x7f0800e5;
        public static int ic_close = 0x7f0800ed;
        public static int ic_close_sticker = 0x7f0800ee;
        public static int ic_high = 0x7f0800ef;
        public static int ic_launcher_background = 0x7f0800f0;
        public static int ic_launcher_foreground = 0x7f0800f1;
        public static int ic_low = 0x7f0800f2;
        public static int ic_o = 0x7f0800f3;
        public static int ic_radiobtton_checked = 0x7f0800f4;
        public static int ic_radiobtton_unchecked = 0x7f0800f5;
        public static int ic_v = 0x7f0800f6;
        public static int icon_add_fav = 0x7f0800f7;
        public static int icon_ar = 0x7f0800f8;
        public static int icon_ar_info = 0x7f0800f9;
        public static int icon_description_play = 0x7f0800fa;
        public static int icon_description_stop = 0x7f0800fb;
        public static int icon_eyes = 0x7f0800fc;
        public static int icon_favorite = 0x7f0800fd;
        public static int icon_favorite_selected = 0x7f0800fe;
        public static int icon_guide = 0x7f0800ff;
        public static int icon_info = 0x7f080100;
        public static int icon_info_selected = 0x7f080101;
        public static int icon_info_white = 0x7f080102;
        public static int icon_language = 0x7f080103;
        public static int icon_language_selected = 0x7f080104;
        public static int icon_level_close = 0x7f080105;
        public static int icon_level_info = 0x7f080106;
        public static int icon_location = 0x7f080107;
        public static int icon_personal = 0x7f080108;
        public static int icon_personal_selected = 0x7f080109;
        public static int icon_qrcode_btn = 0x7f08010a;
        public static int icon_spot = 0x7f08010b;
        public static int icon_tip = 0x7f08010c;
        public static int icon_tip_white = 0x7f08010d;
        public static int icon_unadd_fav = 0x7f08010e;
        public static int img_bg_art = 0x7f08010f;
        public static int img_fav_check = 0x7f080110;
        public static int img_fav_uncheck = 0x7f080111;
        public static int img_line = 0x7f080112;
        public static int img_transparent = 0x7f080113;
        public static int img_x1 = 0x7f080114;
        public static int img_x2 = 0x7f080115;
        public static int qrcode_frame = 0x7f08012d;
        public static int radio_accessibility = 0x7f08012e;
        public static int radio_collect_selector = 0x7f08012f;
        public static int radio_info_selector = 0x7f080130;
        public static int radio_language_selector = 0x7f080131;
        public static int radio_list_selector = 0x7f080132;
        public static int radio_list_white = 0x7f080133;
        public static int radio_personal_selector = 0x7f080134;
        public static int sb_progress_drawable = 0x7f080135;
        public static int seekbar_anchor = 0x7f080136;
        public static int seekbar_progress = 0x7f080137;
        public static int seekbar_progress_sound = 0x7f080138;
        public static int seekbar_progress_stroke = 0x7f080139;
        public static int seekbar_progress_textsize = 0x7f08013a;
        public static int seekbar_thumb_stroke = 0x7f08013b;
        public static int seekbar_thumb_textsize = 0x7f08013c;
        public static int selector_radiobutton_language = 0x7f08013d;
        public static int tip_background = 0x7f08013f;
        public static int tip_entry = 0x7f080140;
        public static int toggle_fav_selectro = 0x7f080141;

        private drawable() {
        }
    }

    public static final class font {
        public static int pingfang_light = 0x7f090000;
        public static int pingfang_medium = 0x7f090001;
        public static int pingfang_regular = 0x7f090002;
        public static int pingfang_semibold = 0x7f090003;
        public static int roboto_bold = 0x7f090004;
        public static int roboto_medium = 0x7f090005;

        private font() {
        }
    }

    public static final class id {
        public static int anim = 0x7f0a0041;
        public static int bold = 0x7f0a0048;
        public static int btn_back = 0x7f0a0050;
        public static int btn_back_10 = 0x7f0a0051;
        public static int btn_close = 0x7f0a0052;
        public static int btn_fav = 0x7f0a0053;
        public static int btn_forward_10 = 0x7f0a0054;
        public static int btn_go_home = 0x7f0a0055;
        public static int btn_go_list = 0x7f0a0056;
        public static int btn_go_show = 0x7f0a0057;
        public static int btn_go_show2 = 0x7f0a0058;
        public static int btn_guide_close = 0x7f0a0059;
        public static int btn_notification_close = 0x7f0a005a;
        public static int btn_notification_go = 0x7f0a005b;
        public static int btn_play_pause = 0x7f0a005c;
        public static int btn_scale = 0x7f0a005d;
        public static int btn_x1 = 0x7f0a005e;
        public static int btn_x2 = 0x7f0a005f;
        public static int cl_item_sound = 0x7f0a006b;
        public static int container = 0x7f0a007a;
        public static int container_main = 0x7f0a007b;
        public static int empty = 0x7f0a008b;
        public static int emptyView = 0x7f0a008c;
        public static int et_email = 0x7f0a008f;
        public static int et_subscribe_epaper = 0x7f0a0090;
        public static int gif_card = 0x7f0a0098;
        public static int group_player = 0x7f0a009c;
        public static int guide = 0x7f0a009e;
        public static int guideline = 0x7f0a009f;
        public static int guideline1 = 0x7f0a00a0;
        public static int guideline2 = 0x7f0a00a1;
        public static int guideline3 = 0x7f0a00a2;
        public static int guideline4 = 0x7f0a00a3;
        public static int guideline5 = 0x7f0a00a4;
        public static int guideline6 = 0x7f0a00a5;
        public static int guideline7 = 0x7f0a00a6;
        public static int imageView2 = 0x7f0a00b0;
        public static int imageView4 = 0x7f0a00b1;
        public static int img_art = 0x7f0a00b2;
        public static int img_collection = 0x7f0a00b3;
        public static int img_level = 0x7f0a00b4;
        public static int img_pager = 0x7f0a00b5;
        public static int info_view = 0x7f0a00b7;
        public static int intro = 0x7f0a00b9;
        public static int iv_del = 0x7f0a00bd;
        public static int iv_pic = 0x7f0a00be;
        public static int iv_result = 0x7f0a00bf;
        public static int iv_sound_switch = 0x7f0a00c0;
        public static int iv_sticker = 0x7f0a00c1;
        public static int lan_chinese = 0x7f0a00c2;
        public static int lan_english = 0x7f0a00c3;
        public static int layout_guide = 0x7f0a00c5;
        public static int layout_info = 0x7f0a00c6;
        public static int layout_notification = 0x7f0a00c7;
        public static int layout_player = 0x7f0a00c8;
        public static int layout_title_bar = 0x7f0a00c9;
        public static int light = 0x7f0a00cb;
        public static int line1 = 0x7f0a00cc;
        public static int line2 = 0x7f0a00cd;
        public static int line3 = 0x7f0a00ce;
        public static int list = 0x7f0a00cf;
        public static int main = 0x7f0a00d2;
        public static int medium = 0x7f0a00d4;
        public static int motion_layout = 0x7f0a00d8;
        public static int nestedScrollView = 0x7f0a00da;
        public static int notification_bar = 0x7f0a00e0;
        public static int point1 = 0x7f0a00ed;
        public static int point2 = 0x7f0a00ee;
        public static int point3 = 0x7f0a00ef;
        public static int point4 = 0x7f0a00f0;
        public static int point5 = 0x7f0a00f1;
        public static int point6 = 0x7f0a00f2;
        public static int progressBar = 0x7f0a00f3;
        public static int qrcode_btn = 0x7f0a00f7;
        public static int radio_collection = 0x7f0a00f9;
        public static int radio_eye = 0x7f0a00fa;
        public static int radio_group_menu = 0x7f0a00fb;
        public static int radio_info = 0x7f0a00fc;
        public static int radio_language = 0x7f0a00fd;
        public static int radio_list = 0x7f0a00fe;
        public static int radio_personal = 0x7f0a00ff;
        public static int radio_search = 0x7f0a0100;
        public static int rc_list = 0x7f0a0101;
        public static int regular = 0x7f0a0103;
        public static int rv_list = 0x7f0a0108;
        public static int sb_textsize = 0x7f0a0109;
        public static int scanner = 0x7f0a010a;
        public static int seekBar = 0x7f0a0119;
        public static int semibold = 0x7f0a011d;
        public static int sk_sound = 0x7f0a0122;
        public static int sticker_border = 0x7f0a0130;
        public static int strokesize = 0x7f0a0131;
        public static int sv_wave = 0x7f0a0134;
        public static int textView10 = 0x7f0a0148;
        public static int textView2 = 0x7f0a0149;
        public static int textView6 = 0x7f0a014a;
        public static int textView7 = 0x7f0a014b;
        public static int textView8 = 0x7f0a014c;
        public static int textView9 = 0x7f0a014d;
        public static int textsize_seekbar = 0x7f0a014f;
        public static int title_bar = 0x7f0a0153;
        public static int title_info = 0x7f0a0154;
        public static int title_language_setting = 0x7f0a0155;
        public static int title_price = 0x7f0a0156;
        public static int title_subscription = 0x7f0a0157;
        public static int tv_0 = 0x7f0a015b;
        public static int tv_1 = 0x7f0a015c;
        public static int tv_2 = 0x7f0a015d;
        public static int tv_3 = 0x7f0a015e;
        public static int tv_4 = 0x7f0a015f;
        public static int tv_5 = 0x7f0a0160;
        public static int tv_6 = 0x7f0a0161;
        public static int tv_7 = 0x7f0a0162;
        public static int tv_8 = 0x7f0a0163;
        public static int tv_9 = 0x7f0a0164;
        public static int tv_big_a = 0x7f0a0165;
        public static int tv_del = 0x7f0a0166;
        public static int tv_info_addr = 0x7f0a0167;
        public static int tv_info_exhibition1 = 0x7f0a0168;
        public static int tv_info_exhibition2 = 0x7f0a0169;
        public static int tv_info_exhibition3 = 0x7f0a016a;
        public static int tv_info_open = 0x7f0a016b;
        public static int tv_info_phone = 0x7f0a016c;
        public static int tv_info_price = 0x7f0a016d;
        public static int tv_info_price_notice = 0x7f0a016e;
        public static int tv_info_price_notice2 = 0x7f0a016f;
        public static int tv_info_price_notice_star = 0x7f0a0170;
        public static int tv_info_price_notice_star2 = 0x7f0a0171;
        public static int tv_info_title = 0x7f0a0172;
        public static int tv_info_web = 0x7f0a0173;
        public static int tv_notification = 0x7f0a0174;
        public static int tv_product_no = 0x7f0a0175;
        public static int tv_report = 0x7f0a0176;
        public static int tv_small_a = 0x7f0a0177;
        public static int tv_submit = 0x7f0a0178;
        public static int tv_subtitle = 0x7f0a0179;
        public static int tv_title = 0x7f0a017a;
        public static int tv_white = 0x7f0a017b;
        public static int txt_art = 0x7f0a017c;
        public static int txt_art_tit = 0x7f0a017d;
        public static int txt_artist = 0x7f0a017e;
        public static int txt_artist_tit = 0x7f0a017f;
        public static int txt_intro = 0x7f0a0180;
        public static int txt_location = 0x7f0a0181;
        public static int txt_location_tit = 0x7f0a0182;
        public static int txt_play_time = 0x7f0a0183;
        public static int txt_subtitle = 0x7f0a0184;
        public static int txt_time = 0x7f0a0185;
        public static int txt_time_tit = 0x7f0a0186;
        public static int txt_title = 0x7f0a0187;
        public static int txt_title_bar_title = 0x7f0a0188;
        public static int txt_type = 0x7f0a0189;
        public static int txt_typetitle = 0x7f0a018a;
        public static int video = 0x7f0a0190;
        public static int view = 0x7f0a0191;
        public static int view10 = 0x7f0a0192;
        public static int view2 = 0x7f0a0193;
        public static int view3 = 0x7f0a0194;
        public static int view4 = 0x7f0a0195;
        public static int view5 = 0x7f0a0196;
        public static int view6 = 0x7f0a0197;
        public static int view7 = 0x7f0a0198;
        public static int view8 = 0x7f0a0199;
        public static int view9 = 0x7f0a019a;
        public static int view_1 = 0x7f0a019b;
        public static int view_2 = 0x7f0a019c;
        public static int view_3 = 0x7f0a019d;
        public static int view_4 = 0x7f0a019e;
        public static int view_5 = 0x7f0a019f;
        public static int view_6 = 0x7f0a01a0;
        public static int view_7 = 0x7f0a01a1;
        public static int view_pager = 0x7f0a01a2;

        private id() {
        }
    }

    public static final class integer {
        public static int anim_notification_duration = 0x7f0b0002;
        public static int open_transition_duration = 0x7f0b0006;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_exhibition_detail = 0x7f0d001c;
        public static int activity_exhibition_list = 0x7f0d001d;
        public static int activity_main = 0x7f0d001e;
        public static int activity_main_exhibition_list = 0x7f0d001f;
        public static int activity_qrcode_scanner = 0x7f0d0020;
        public static int activity_show = 0x7f0d0021;
        public static int activity_splash = 0x7f0d0022;
        public static int dialog_fragment_flip_card = 0x7f0d002b;
        public static int dialog_fragment_ig_login = 0x7f0d002c;
        public static int dialog_fragment_sticker = 0x7f0d002d;
        public static int dialog_loading = 0x7f0d002e;
        public static int dialog_subscribe = 0x7f0d002f;
        public static int fragment_favorite = 0x7f0d0031;
        public static int fragment_home = 0x7f0d0032;
        public static int fragment_info = 0x7f0d0033;
        public static int fragment_language = 0x7f0d0034;
        public static int fragment_main_guide = 0x7f0d0035;
        public static int fragment_profile = 0x7f0d0036;
        public static int fragment_search = 0x7f0d0037;
        public static int fragment_show_detail = 0x7f0d0038;
        public static int fragment_show_list = 0x7f0d0039;
        public static int item_exhitition = 0x7f0d003d;
        public static int item_favorite = 0x7f0d003e;
        public static int item_list_exhitition = 0x7f0d003f;
        public static int item_show_detail_sound = 0x7f0d0040;
        public static int item_show_list = 0x7f0d0041;
        public static int item_sticker = 0x7f0d0042;
        public static int layout_info_guide = 0x7f0d0043;
        public static int layout_intro = 0x7f0d0044;
        public static int layout_main_guide = 0x7f0d0045;
        public static int layout_notification_bar = 0x7f0d0046;
        public static int layout_title_bar = 0x7f0d0047;
        public static int pager_image = 0x7f0d005d;
        public static int pager_level = 0x7f0d005e;
        public static int view_card_sound = 0x7f0d0073;
        public static int view_scroll = 0x7f0d0074;
        public static int view_sticker = 0x7f0d0075;
        public static int view_strokesize_seekbar = 0x7f0d0076;
        public static int view_textsize_seekbar = 0x7f0d0077;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int welcome = 0x7f0f0001;

        private raw() {
        }
    }

    public static final class string {
        public static int add_favorite = 0x7f10001b;
        public static int added_favorite = 0x7f10001c;
        public static int app_name = 0x7f10001e;
        public static int arrival = 0x7f10001f;
        public static int art_collection = 0x7f100020;
        public static int art_eye = 0x7f100021;
        public static int art_info = 0x7f100022;
        public static int art_language = 0x7f100023;
        public static int art_level = 0x7f100024;
        public static int art_personal = 0x7f100025;
        public static int art_search = 0x7f100026;
        public static int btn_logout = 0x7f100027;
        public static int default_notification_channel_id = 0x7f10005a;
        public static int default_web_client_id = 0x7f10005b;
        public static int detail_back_10 = 0x7f10005c;
        public static int detail_close = 0x7f10005d;
        public static int detail_expand = 0x7f10005e;
        public static int detail_forward_10 = 0x7f10005f;
        public static int detail_one_time = 0x7f100060;
        public static int detail_two_time = 0x7f100061;
        public static int dialog_btn_ok = 0x7f100062;
        public static int dialog_network_message = 0x7f100063;
        public static int dialog_network_title = 0x7f100064;
        public static int dialog_title_subscribe = 0x7f100065;
        public static int empty_collect = 0x7f100066;
        public static int entry = 0x7f100067;
        public static int facebook_app_id = 0x7f100069;
        public static int facebook_client_token = 0x7f10006a;
        public static int fb_login_protocol_scheme = 0x7f10006b;
        public static int firebase_database_url = 0x7f10006d;
        public static int gcm_defaultSenderId = 0x7f10006e;
        public static int google_api_key = 0x7f10006f;
        public static int google_app_id = 0x7f100070;
        public static int google_crash_reporting_api_key = 0x7f100071;
        public static int google_storage_bucket = 0x7f100072;
        public static int hint_enter_email = 0x7f100073;
        public static int ig_key = 0x7f100074;
        public static int ig_number = 0x7f100075;
        public static int info = 0x7f100076;
        public static int info_address = 0x7f100077;
        public static int info_artist_title = 0x7f100078;
        public static int info_email_addr = 0x7f100079;
        public static int info_location_title = 0x7f10007a;
        public static int info_open_time = 0x7f10007b;
        public static int info_phone = 0x7f10007c;
        public static int info_planer_title = 0x7f10007d;
        public static int info_price = 0x7f10007e;
        public static int info_report = 0x7f10007f;
        public static int info_report_email_subject = 0x7f100080;
        public static int info_tfam = 0x7f100081;
        public static int info_ticket = 0x7f100082;
        public static int info_time_titile = 0x7f100083;
        public static int info_tip = 0x7f100084;
        public static int info_tip2 = 0x7f100085;
        public static int info_visit = 0x7f100086;
        public static int info_website = 0x7f100087;
        public static int lan_chinese = 0x7f100088;
        public static int lan_english = 0x7f100089;
        public static int lan_setting = 0x7f10008a;
        public static int large_text = 0x7f10008b;
        public static int large_text_20 = 0x7f10008c;
        public static int large_text_40 = 0x7f10008d;
        public static int large_text_common = 0x7f10008e;
        public static int launch_activity = 0x7f10008f;
        public static int level_scan_build_tip = 0x7f100090;
        public static int level_scan_pic_tip = 0x7f100091;
        public static int level_scan_tip = 0x7f100092;
        public static int locate_hint = 0x7f100093;
        public static int login_fb = 0x7f100094;
        public static int login_ig = 0x7f100095;
        public static int more_info = 0x7f100097;
        public static int msg_ar_permission_save_image = 0x7f100098;
        public static int msg_ar_save_image_fail = 0x7f100099;
        public static int msg_ar_save_image_success = 0x7f10009a;
        public static int new_version_message = 0x7f10009b;
        public static int no_exhibitions = 0x7f10009c;
        public static int permission_ble = 0x7f10009e;
        public static int permission_gps = 0x7f10009f;
        public static int personal_info = 0x7f1000a0;
        public static int previous_page = 0x7f1000a2;
        public static int privacy_message = 0x7f1000a3;
        public static int privacy_title = 0x7f1000a4;
        public static int project_id = 0x7f1000a5;
        public static int remove_location_updates = 0x7f1000a8;
        public static int scan_qrcode_tip = 0x7f1000a9;
        public static int search_collection_num = 0x7f1000aa;
        public static int search_del = 0x7f1000ab;
        public static int search_empty = 0x7f1000ac;
        public static int search_submit = 0x7f1000ae;
        public static int sound_pause = 0x7f1000af;
        public static int sound_play = 0x7f1000b0;
        public static int sticker_dialog_title = 0x7f1000b2;
        public static int subscribe = 0x7f1000b3;
        public static int subscribe_paper = 0x7f1000b4;
        public static int tip_1 = 0x7f1000b6;
        public static int tip_10 = 0x7f1000b7;
        public static int tip_11 = 0x7f1000b8;
        public static int tip_12 = 0x7f1000b9;
        public static int tip_13 = 0x7f1000ba;
        public static int tip_14 = 0x7f1000bb;
        public static int tip_2 = 0x7f1000bc;
        public static int tip_3 = 0x7f1000bd;
        public static int tip_4 = 0x7f1000be;
        public static int tip_5 = 0x7f1000bf;
        public static int tip_6 = 0x7f1000c0;
        public static int tip_7 = 0x7f1000c1;
        public static int tip_8 = 0x7f1000c2;
        public static int tip_9 = 0x7f1000c3;
        public static int title_exhibition_list = 0x7f1000c4;
        public static int unsubscribe = 0x7f1000c6;
        public static int visual_mode = 0x7f1000c9;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f110005;
        public static int AppTheme_Transparent = 0x7f110006;
        public static int MoreInfo_title = 0x7f1100b7;
        public static int ShowFadeInWindowAnimation = 0x7f1100f2;
        public static int ShowSlideWindowAnimation = 0x7f1100f3;
        public static int dialog_transparent = 0x7f1101a5;
        public static int keyboard_btn = 0x7f1101a6;
        public static int language_radiobutton = 0x7f1101a7;
        public static int showFadeInWindowAnimtionTheme = 0x7f1101a8;
        public static int showSlideWindowAnimtionTheme = 0x7f1101a9;

        private style() {
        }
    }

    public static final class styleable {
        private styleable() {
        }

        public static int FontRadioButton_chineseFontStyle = 0;
        public static int FontRadioButton_englishFontStyle = 1;
        public static int FontTextButton_chineseFontStyle = 0;
        public static int FontTextButton_englishFontStyle = 1;
        public static int FontTextView_chineseFontStyle = 0;
        public static int FontTextView_englishFontStyle = 1;

        public static int[] FontRadioButton = {
                0x7f04005c, 0x7f0400b4
        };
        public static int[] FontTextButton = {
                0x7f04005c, 0x7f0400b4
        };
        public static int[] FontTextView = {
                0x7f04005c, 0x7f0400b4
        };
    }

    public static final class xml {
        public static int file_paths = 0x7f130000;
        public static int network_security_config = 0x7f130001;

        private xml() {
        }
    }
}
