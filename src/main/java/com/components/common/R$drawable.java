/*
 * Holds a flat table of int identifiers, one public static final field per drawable-style name, so
 * other code can refer to an image or shape by name instead of by a raw number. The class has no
 * behavior: a private constructor blocks instances, and every field is set exactly once and never
 * changes. Most fields are constant expressions that the Java compiler copies into any class that
 * reads them. Seven are blank finals filled in by the static initializer at the end, so reads of
 * those go through the field at run time.
 */
package com.components.common;

/**
 * Declared final with only static members, so it cannot be subclassed or extended with state. Each
 * value is larger than the one declared above it. Keep that order when adding a name, because the
 * numbers follow the listing order.
 */
public final class R$drawable {

    /**
     * Private and empty, so no instance can ever exist and every access goes through the static
     * fields.
     */
    private R$drawable() {
    }

    /**
     * Steps of one between neighbours are the usual pattern. For example, 2131230727 here is
     * followed by 2131230728 and 2131230729, so each name in this prefixed group gets the next
     * integer in turn.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The sequence jumps here from 2131230805 to 2131230866. Values are not contiguous across
     * groups, so code must never compute an ID by adding an offset to another field.
     */
    public static final int bg_progress_dialog = 2131230866;
    public static final int btn_checkbox_checked_mtrl = 2131230892;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230893;
    public static final int btn_checkbox_unchecked_mtrl = 2131230894;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230895;
    public static final int btn_radio_off_mtrl = 2131230896;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230897;
    public static final int btn_radio_on_mtrl = 2131230898;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230899;
    /**
     * Another gap sits above this value, since the previous field holds 2131230899. The table only
     * lists the names this class exposes, not every number in the range.
     */
    public static final int custom_progress_bar = 2131230918;
    public static final int icon_app = 2131231113;
    public static final int icon_save_picture = 2131231276;
    public static final int icon_share_qq = 2131231290;
    public static final int icon_share_sinaweibo = 2131231292;
    public static final int icon_share_wechat = 2131231293;
    public static final int icon_share_wechatmoments = 2131231294;
    public static final int img_loading = 2131231335;
    /**
     * This run of names is numbered consecutively, from 2131231522 up to 2131231533 at the last
     * one.
     */
    public static final int notification_action_background = 2131231522;
    public static final int notification_bg = 2131231523;
    public static final int notification_bg_low = 2131231524;
    public static final int notification_bg_low_normal = 2131231525;
    public static final int notification_bg_low_pressed = 2131231526;
    public static final int notification_bg_normal = 2131231527;
    public static final int notification_bg_normal_pressed = 2131231528;
    public static final int notification_icon_background = 2131231529;
    public static final int notification_template_icon_bg = 2131231530;
    public static final int notification_template_icon_low_bg = 2131231531;
    public static final int notification_tile_bg = 2131231532;
    public static final int notify_panel_notification_icon_bg = 2131231533;
    public static final int num_oval_blue = 2131231534;
    /**
     * From here the names are interleaved with seven blank finals. Their numbers come from the
     * static block below, but they still slot into the same rising sequence by position.
     */
    public static final int rc_picture_anim_progress = 2131231541;
    public static final int rc_picture_check_normal = 2131231542;
    public static final int rc_picture_check_selected = 2131231543;
    public static final int rc_picture_check_selector = 2131231544;
    public static final int rc_picture_dialog_custom_bg = 2131231545;
    public static final int rc_picture_gif_tag = 2131231546;
    public static final int rc_picture_icon_back = 2131231547;
    public static final int rc_picture_icon_camera = 2131231548;
    public static final int rc_picture_icon_close = 2131231549;
    /**
     * No initializer here, so Java requires this blank final to be definitely assigned exactly
     * once in a static initializer. Deleting its assignment below, or assigning it twice, fails
     * compilation. The assigned value 2131231550 falls between 2131231549 above and 2131231552
     * below.
     */
    public static final int rc_picture_icon_data_error;
    /**
     * Blank final whose value 2131231551 is set in the static block. It fills the slot between the
     * field above and 2131231552 on the next line.
     */
    public static final int rc_picture_icon_no_data;
    public static final int rc_picture_icon_progress = 2131231552;
    public static final int rc_picture_icon_shadow_bg = 2131231553;
    /**
     * Because this is not a constant expression, it cannot be used as a case label in a switch.
     * Reading it from another class triggers initialization of this class, unlike reading the
     * constant fields.
     */
    public static final int rc_picture_icon_video;
    public static final int rc_picture_icon_video_play = 2131231555;
    /**
     * This field and the next one are blank finals given 2131231556 and 2131231557 in the static
     * block. Those values fall between 2131231555 above and 2131231558 after them.
     */
    public static final int rc_picture_icon_wechat_down;
    public static final int rc_picture_icon_wechat_up;
    public static final int rc_picture_item_select_bg = 2131231558;
    public static final int rc_picture_orange_oval = 2131231559;
    /**
     * Blank final assigned 2131231560 in the static block. That places it right between 2131231559
     * and 2131231561.
     */
    public static final int rc_picture_original_checkbox;
    public static final int rc_picture_original_normal = 2131231561;
    public static final int rc_picture_original_selected = 2131231562;
    /**
     * Blank final assigned 2131231563 in the static block. It is the last of the seven, and the
     * next field jumps to 2131231628.
     */
    public static final int rc_received_thumb_image_broken;
    /**
     * Unlike the seven blank finals above, fields from here to the end are constant expressions
     * again. Callers compiled against them embed the literal value rather than reading this class.
     */
    public static final int shape_cor10_soltw_stro1 = 2131231628;
    public static final int shape_cor25_colpri = 2131231629;
    public static final int shape_cor5_colpri = 2131231630;
    /**
     * This long run of same-prefix names is numbered in steps of one, from 2131231818 to
     * 2131231884. Each name maps to a distinct value, so no two fields share an ID.
     */
    public static final int ssdk_oks_classic_accountkit = 2131231818;
    public static final int ssdk_oks_classic_alipay = 2131231819;
    public static final int ssdk_oks_classic_alipaymoments = 2131231820;
    public static final int ssdk_oks_classic_bluetooth = 2131231821;
    public static final int ssdk_oks_classic_check_checked = 2131231822;
    public static final int ssdk_oks_classic_check_default = 2131231823;
    public static final int ssdk_oks_classic_cmcc = 2131231824;
    public static final int ssdk_oks_classic_dingding = 2131231825;
    public static final int ssdk_oks_classic_douban = 2131231826;
    public static final int ssdk_oks_classic_douyin = 2131231827;
    public static final int ssdk_oks_classic_dropbox = 2131231828;
    public static final int ssdk_oks_classic_email = 2131231829;
    public static final int ssdk_oks_classic_evernote = 2131231830;
    public static final int ssdk_oks_classic_facebook = 2131231831;
    public static final int ssdk_oks_classic_facebookmessenger = 2131231832;
    public static final int ssdk_oks_classic_flickr = 2131231833;
    public static final int ssdk_oks_classic_foursquare = 2131231834;
    public static final int ssdk_oks_classic_googleplus = 2131231835;
    public static final int ssdk_oks_classic_honoraccount = 2131231836;
    public static final int ssdk_oks_classic_hwaccount = 2131231837;
    public static final int ssdk_oks_classic_instagram = 2131231838;
    public static final int ssdk_oks_classic_instapaper = 2131231839;
    public static final int ssdk_oks_classic_kaixin = 2131231840;
    public static final int ssdk_oks_classic_kakaostory = 2131231841;
    public static final int ssdk_oks_classic_kakaotalk = 2131231842;
    public static final int ssdk_oks_classic_kuaishou = 2131231843;
    public static final int ssdk_oks_classic_laiwang = 2131231844;
    public static final int ssdk_oks_classic_laiwangmoments = 2131231845;
    public static final int ssdk_oks_classic_line = 2131231846;
    public static final int ssdk_oks_classic_linkedin = 2131231847;
    public static final int ssdk_oks_classic_littleredbook = 2131231848;
    public static final int ssdk_oks_classic_meipai = 2131231849;
    public static final int ssdk_oks_classic_mingdao = 2131231850;
    public static final int ssdk_oks_classic_oasis = 2131231851;
    public static final int ssdk_oks_classic_pinterest = 2131231852;
    public static final int ssdk_oks_classic_platform_cell_back = 2131231853;
    /**
     * The spelling differs from the field above, but both are separate, independent names.
     * Changing either one would break every reference to it, and the listing order still keeps the
     * values ascending.
     */
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131231854;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131231855;
    public static final int ssdk_oks_classic_pocket = 2131231856;
    public static final int ssdk_oks_classic_progressbar = 2131231857;
    public static final int ssdk_oks_classic_qq = 2131231858;
    public static final int ssdk_oks_classic_qzone = 2131231859;
    public static final int ssdk_oks_classic_reddit = 2131231860;
    public static final int ssdk_oks_classic_renren = 2131231861;
    public static final int ssdk_oks_classic_shortmessage = 2131231862;
    public static final int ssdk_oks_classic_sinaweibo = 2131231863;
    public static final int ssdk_oks_classic_snapchat = 2131231864;
    public static final int ssdk_oks_classic_taptap = 2131231865;
    public static final int ssdk_oks_classic_telecom = 2131231866;
    public static final int ssdk_oks_classic_telegram = 2131231867;
    public static final int ssdk_oks_classic_tencentweibo = 2131231868;
    public static final int ssdk_oks_classic_tiktok = 2131231869;
    public static final int ssdk_oks_classic_tumblr = 2131231870;
    public static final int ssdk_oks_classic_twitter = 2131231871;
    public static final int ssdk_oks_classic_vkontakte = 2131231872;
    public static final int ssdk_oks_classic_watermelonvideo = 2131231873;
    public static final int ssdk_oks_classic_wechat = 2131231874;
    public static final int ssdk_oks_classic_wechatfavorite = 2131231875;
    public static final int ssdk_oks_classic_wechatmoments = 2131231876;
    public static final int ssdk_oks_classic_wework = 2131231877;
    public static final int ssdk_oks_classic_whatsapp = 2131231878;
    public static final int ssdk_oks_classic_xmaccount = 2131231879;
    public static final int ssdk_oks_classic_yinxiang = 2131231880;
    public static final int ssdk_oks_classic_yixin = 2131231881;
    public static final int ssdk_oks_classic_yixinmoments = 2131231882;
    public static final int ssdk_oks_classic_youdao = 2131231883;
    public static final int ssdk_oks_classic_youtube = 2131231884;
    /**
     * Final member of the consecutive run, at 2131231885.
     */
    public static final int ssdk_oks_ptr_ptr = 2131231885;
    /**
     * A gap precedes this pair; the previous value is 2131231885. The two names here take
     * 2131231909 and 2131231910.
     */
    public static final int tooltip_frame_dark = 2131231909;
    public static final int tooltip_frame_light = 2131231910;
    /**
     * Highest value in the table. Any new name whose spelling sorts after this one would continue
     * above 2131231919.
     */
    public static final int utils_toast_bg = 2131231919;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each assignment here pairs with one blank final declared above, and Java allows the
        // static block to set them because they lack initializers. These run once, when the class
        // is first initialized, before any of these fields can be read from outside.
        rc_picture_icon_data_error = 2131231550;
        rc_picture_icon_no_data = 2131231551;
        rc_picture_icon_video = 2131231554;
        rc_picture_icon_wechat_down = 2131231556;
        rc_picture_icon_wechat_up = 2131231557;
        rc_picture_original_checkbox = 2131231560;
        // Last of the seven assignments. With the blank final count at seven and seven assignments
        // here, every declared field is definitely assigned when initialization finishes.
        rc_received_thumb_image_broken = 2131231563;
    }
}
