/*
 * Holds a table of named int constants and nothing else: one public static final field per name,
 * inside a final class whose only constructor is private. Each field has its own value, and the
 * values climb by exactly one, from 0x7f090000 up to 0x7f090c09, as the names go up in
 * character-code order. That order is case-sensitive and compares character by character, so names
 * starting with capitals come first, and digits sort before capitals. An underscore (code 95)
 * falls between the capitals (65–90) and the lowercase letters (97–122). Every field is a
 * compile-time constant, so code that reads one gets the value copied in when it is compiled.
 */
package com.project.struct;

/**
 * Only the static fields are ever used, because the class is final and its constructor is private.
 * Every initializer is a literal on a static final int, which makes each field a compile-time
 * constant. Java copies such a value into each class that reads it, so changing a number here
 * reaches callers only after they are recompiled. It also means any field can serve as a case
 * label in a switch statement. Every value is below 0x80000000, so the sign bit is never set and
 * each value is positive, which keeps comparisons and shifts free of sign surprises.
 */
public final class R$id {
  /**
   * First entry, with the lowest value, 0x7f090000. Names whose first letter is a capital come
   * before every lowercase-led name because 'A' to 'Z' are codes 65–90 and 'a' to 'z' are 97–122.
   * Each later field is one above the field before it, so a field's value is this base plus its
   * position in the sorted list. For example, the sixth name, CTRL, is at position 5 and gets
   * 0x7f090005 + 1 = 0x7f090006 only because the BaseQuickAdapter entries fill positions 2 through
   * 5.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Sorts before BaseQuickAdapter_databinding_support even though a human might expect "Ba" first.
   * The second characters differ: 'B' is 66 and 'a' is 97, so BBCC_webview takes 0x7f090001 and
   * the next name takes 0x7f090002. Every comparison in this table works this way, one character
   * code at a time with no folding of case.
   */
  public static final int BBCC_webview = 0x7f090001;

  /**
   * The four BaseQuickAdapter names share a prefix, so the word after it decides their order:
   * databinding, dragging, swiping, viewholder ('d' < 's' < 'v', and "da" < "dr"). That gives four
   * consecutive values, 0x7f090002 through 0x7f090005. Adding a fifth name with this prefix would
   * shift every later value in the table by one.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090002;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090003;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090004;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090005;

  /**
   * Comes straight after the BaseQuickAdapter group at 0x7f090006 because "C" is greater than
   * "Ba…" at the first character (67 > 66). FUNCTION follows at 0x7f090007; the all-capital name
   * sorts ahead of FixedBehind because the second characters compare as 'U' (85) against 'i'
   * (105).
   */
  public static final int CTRL = 0x7f090006;

  public static final int FUNCTION = 0x7f090007;

  /**
   * FixedBehind and FixedFront share "Fixed" and are split by 'B' (66) versus 'F' (70), giving
   * 0x7f090008 and 0x7f090009. Their values are fixed only by this sorted position, so a new name
   * sorting between them would push FixedFront up by one.
   */
  public static final int FixedBehind = 0x7f090008;

  public static final int FixedFront = 0x7f090009;

  /**
   * Distinct from linearLayout, which sits far later at 0x7f0903a1, because case is significant:
   * "L" (76) sorts with the capitals at the head of the table, while "l" (108) sorts in the
   * lowercase run. Code that refers to one must not assume the other holds the same value.
   */
  public static final int LinearLayout1 = 0x7f09000a;

  /**
   * META gets 0x7f09000b and MatchLayout gets 0x7f09000c because the second characters are 'E'
   * (69) and 'a' (97). An all-capital name therefore always precedes a mixed-case name with the
   * same first letter once the first differing character is a capital against a lowercase letter.
   */
  public static final int META = 0x7f09000b;

  public static final int MatchLayout = 0x7f09000c;

  public static final int NO_DEBUG = 0x7f09000d;

  /**
   * SHIFT precedes the SHOW_ names because the third characters compare as 'I' (73) and 'O' (79).
   * Within SHOW_ the next word decides: ALL, then PATH, then PROGRESS ("PA" < "PR"), giving
   * 0x7f09000f, 0x7f090010 and 0x7f090011. SYM follows at 0x7f090012 since 'Y' (89) beats 'H'
   * (72).
   */
  public static final int SHIFT = 0x7f09000e;

  public static final int SHOW_ALL = 0x7f09000f;

  public static final int SHOW_PATH = 0x7f090010;

  public static final int SHOW_PROGRESS = 0x7f090011;

  public static final int SYM = 0x7f090012;

  /**
   * Scale sorts after SYM because the second character 'c' (99) is greater than 'Y' (89), which
   * places it at 0x7f090013. SecondaryProgress follows at 0x7f090014 ('c' < 'e' at the second
   * character), and Translate at 0x7f090015 is the last capital-led name before the lowercase run
   * begins.
   */
  public static final int Scale = 0x7f090013;

  public static final int SecondaryProgress = 0x7f090014;

  public static final int Translate = 0x7f090015;

  /**
   * First lowercase-led name, at 0x7f090016, one above Translate. From here the values continue
   * without a break through every lowercase name, so the boundary between the capital and
   * lowercase runs is only a change in the first character, not a jump in the numbers.
   */
  public static final int accelerate = 0x7f090016;

  /**
   * At 0x7f090017 it precedes the accessibility_custom_action names because, after the shared
   * "accessibility_", 'a' (97) sorts before 'c' (99).
   */
  public static final int accessibility_action_clickable_span = 0x7f090017;

  /**
   * The custom-action suffixes run from 0 to 31, so this group holds 32 fields spanning 0x7f090018
   * to 0x7f090037 (0x37 − 0x18 + 1 = 0x20 = 32). They sort as strings, not numbers: 0, 1, 10 to
   * 19, 2, 20 to 29, 3, 30, 31, 4, 5, 6, 7, 8, 9. A suffix therefore cannot be turned into a value
   * by adding it to 0x7f090018. That shortcut works for 0 and 1 only.
   */
  public static final int accessibility_custom_action_0 = 0x7f090018;

  public static final int accessibility_custom_action_1 = 0x7f090019;

  /**
   * Suffix 10 lands at 0x7f09001a, directly after suffix 1 at 0x7f090019, because "1" is a prefix
   * of "10" and a prefix always sorts first. Suffixes 10 through 19 then fill ten consecutive
   * slots, 0x7f09001a to 0x7f090023.
   */
  public static final int accessibility_custom_action_10 = 0x7f09001a;

  public static final int accessibility_custom_action_11 = 0x7f09001b;

  public static final int accessibility_custom_action_12 = 0x7f09001c;

  public static final int accessibility_custom_action_13 = 0x7f09001d;

  public static final int accessibility_custom_action_14 = 0x7f09001e;

  public static final int accessibility_custom_action_15 = 0x7f09001f;

  public static final int accessibility_custom_action_16 = 0x7f090020;

  public static final int accessibility_custom_action_17 = 0x7f090021;

  public static final int accessibility_custom_action_18 = 0x7f090022;

  public static final int accessibility_custom_action_19 = 0x7f090023;

  /**
   * Suffix 2 comes only after all of 10 to 19 have taken their slots, so its value is 0x7f090019 +
   * 1 + 10 = 0x7f090024. Suffixes 20 to 29 follow at 0x7f090025 to 0x7f09002e, one each.
   */
  public static final int accessibility_custom_action_2 = 0x7f090024;

  public static final int accessibility_custom_action_20 = 0x7f090025;

  public static final int accessibility_custom_action_21 = 0x7f090026;

  public static final int accessibility_custom_action_22 = 0x7f090027;

  public static final int accessibility_custom_action_23 = 0x7f090028;

  public static final int accessibility_custom_action_24 = 0x7f090029;

  public static final int accessibility_custom_action_25 = 0x7f09002a;

  public static final int accessibility_custom_action_26 = 0x7f09002b;

  public static final int accessibility_custom_action_27 = 0x7f09002c;

  public static final int accessibility_custom_action_28 = 0x7f09002d;

  public static final int accessibility_custom_action_29 = 0x7f09002e;

  /**
   * Suffix 3 sits at 0x7f09002f, and suffixes 30 and 31 follow at 0x7f090030 and 0x7f090031.
   * Suffixes 4 to 9 then have no two-digit names after them, so 4 to 9 run straight from
   * 0x7f090032 to 0x7f090037.
   */
  public static final int accessibility_custom_action_3 = 0x7f09002f;

  public static final int accessibility_custom_action_30 = 0x7f090030;

  public static final int accessibility_custom_action_31 = 0x7f090031;

  public static final int accessibility_custom_action_4 = 0x7f090032;

  public static final int accessibility_custom_action_5 = 0x7f090033;

  public static final int accessibility_custom_action_6 = 0x7f090034;

  public static final int accessibility_custom_action_7 = 0x7f090035;

  public static final int accessibility_custom_action_8 = 0x7f090036;

  /**
   * Last of the custom-action group at 0x7f090037. The next field, action0, is at 0x7f090038:
   * "acc" sorts before "act" because 'c' (99) < 't' (116).
   */
  public static final int accessibility_custom_action_9 = 0x7f090037;

  /**
   * Precedes action_bar because, after "action", the digit '0' (48) sorts before the underscore
   * (95). Digits sort below every letter and below the underscore, so a name that ends in a digit
   * right after a shared stem comes ahead of any name that carries on with a letter or underscore.
   */
  public static final int action0 = 0x7f090038;

  /**
   * action_bar is a prefix of the next six names, so it takes 0x7f090039 and
   * action_bar_activity_content, action_bar_container, action_bar_root, action_bar_spinner,
   * action_bar_subtitle and action_bar_title follow at 0x7f09003a through 0x7f09003f. Within them,
   * "sp" < "su" puts spinner before subtitle.
   */
  public static final int action_bar = 0x7f090039;

  public static final int action_bar_activity_content = 0x7f09003a;

  public static final int action_bar_container = 0x7f09003b;

  public static final int action_bar_root = 0x7f09003c;

  public static final int action_bar_spinner = 0x7f09003d;

  public static final int action_bar_subtitle = 0x7f09003e;

  public static final int action_bar_title = 0x7f09003f;

  public static final int action_container = 0x7f090040;

  public static final int action_context_bar = 0x7f090041;

  public static final int action_divider = 0x7f090042;

  public static final int action_image = 0x7f090043;

  public static final int action_menu_divider = 0x7f090044;

  public static final int action_menu_presenter = 0x7f090045;

  public static final int action_mode_bar = 0x7f090046;

  public static final int action_mode_bar_stub = 0x7f090047;

  public static final int action_mode_close_button = 0x7f090048;

  public static final int action_text = 0x7f090049;

  /**
   * actionbarLayoutId follows every "action_" name because 'b' (98) is greater than the underscore
   * (95), giving 0x7f09004a right after action_text at 0x7f090049. actions at 0x7f09004b sorts
   * next since 'b' < 's'. Then activity_aboutus at 0x7f09004c, because "actio" < "activ" ('o' 111
   * < 'v' 118).
   */
  public static final int actionbarLayoutId = 0x7f09004a;

  public static final int actions = 0x7f09004b;

  public static final int activity_aboutus = 0x7f09004c;

  public static final int activity_add_adress = 0x7f09004d;

  public static final int activity_address_manage = 0x7f09004e;

  public static final int activity_change_phone = 0x7f09004f;

  public static final int activity_change_pwd = 0x7f090050;

  /**
   * activity_chooser_view_content at 0x7f090051 falls inside the other activity_ names, between
   * activity_change_pwd at 0x7f090050 and activity_feedback at 0x7f090052. The reason is "cha" <
   * "cho". Order follows the characters, so names with a shared prefix are not always adjacent to
   * names that look related.
   */
  public static final int activity_chooser_view_content = 0x7f090051;

  public static final int activity_feedback = 0x7f090052;

  public static final int activity_forget_password = 0x7f090053;

  public static final int activity_my_middle_trailer = 0x7f090054;

  public static final int activity_permissions = 0x7f090055;

  public static final int activity_personal_setting = 0x7f090056;

  public static final int activity_register = 0x7f090057;

  public static final int activity_reset_password = 0x7f090058;

  public static final int activity_setting = 0x7f090059;

  public static final int activity_test_takephoto = 0x7f09005a;

  /**
   * add is a prefix of addRela and addShopcar, so it takes 0x7f09005b. The other two follow at
   * 0x7f09005c and 0x7f09005d; 'R' (82) sorts before 'S' (83).
   */
  public static final int add = 0x7f09005b;

  public static final int addRela = 0x7f09005c;

  public static final int addShopcar = 0x7f09005d;

  public static final int alertTitle = 0x7f09005e;

  public static final int aligned = 0x7f09005f;

  /**
   * all at 0x7f090060 precedes always at 0x7f090061 because their third characters compare as 'l'
   * (108) and 'w' (119).
   */
  public static final int all = 0x7f090060;

  public static final int always = 0x7f090061;

  public static final int animateToEnd = 0x7f090062;

  public static final int animateToStart = 0x7f090063;

  public static final int appbar = 0x7f090064;

  public static final int applyTxt = 0x7f090065;

  public static final int arrow_img = 0x7f090066;

  public static final int asConfigured = 0x7f090067;

  public static final int async = 0x7f090068;

  public static final int auto = 0x7f090069;

  public static final int autoComplete = 0x7f09006a;

  public static final int autoCompleteToEnd = 0x7f09006b;

  public static final int autoCompleteToStart = 0x7f09006c;

  /**
   * back, back_tiny and background take 0x7f09006d, 0x7f09006e and 0x7f09006f. The bare stem sorts
   * first as a prefix, and the underscore (95) beats 'g' (103).
   */
  public static final int back = 0x7f09006d;

  public static final int back_tiny = 0x7f09006e;

  public static final int background = 0x7f09006f;

  /**
   * banner opens a group of thirteen names at 0x7f090070 to 0x7f09007c. Capital-letter
   * continuations come first, because 'C', 'D', 'T' and 'V' are all below the underscore:
   * bannerContainer at 0x7f090071 through bannerViewPager at 0x7f090074. banner_body then starts
   * the underscore forms at 0x7f090075.
   */
  public static final int banner = 0x7f090070;

  public static final int bannerContainer = 0x7f090071;

  public static final int bannerDefaultImage = 0x7f090072;

  public static final int bannerTitle = 0x7f090073;

  public static final int bannerViewPager = 0x7f090074;

  public static final int banner_body = 0x7f090075;

  /**
   * banner_content at 0x7f090076 is a prefix of banner_content_root at 0x7f090077. banner_image at
   * 0x7f090078 likewise precedes banner_image_only at 0x7f090079. A shorter name always sorts
   * before any longer name that begins with it.
   */
  public static final int banner_content = 0x7f090076;

  public static final int banner_content_root = 0x7f090077;

  public static final int banner_image = 0x7f090078;

  public static final int banner_image_only = 0x7f090079;

  public static final int banner_root = 0x7f09007a;

  public static final int banner_text_container = 0x7f09007b;

  public static final int banner_title = 0x7f09007c;

  /**
   * bar_back at 0x7f09007d follows the banner group because "ban" < "bar" ('n' 110 < 'r' 114). The
   * gap between the banner group and this field is zero, as everywhere in the table.
   */
  public static final int bar_back = 0x7f09007d;

  public static final int barrier = 0x7f09007e;

  public static final int baseline = 0x7f09007f;

  public static final int battery_level = 0x7f090080;

  public static final int battery_time_layout = 0x7f090081;

  public static final int beginOnFirstDraw = 0x7f090082;

  public static final int beginning = 0x7f090083;

  /**
   * The three bg_ names (bg_itemlogo, bg_textcontext, bg_view) take 0x7f090084 to 0x7f090086.
   * bgitemlogo and bgtextcontext follow at 0x7f090087 and 0x7f090088 because the underscore (95)
   * is below 'i' (105) and 't' (116). bg_itemlogo and bgitemlogo are separate fields with
   * different values, so the underscore in a reference decides which one is meant.
   */
  public static final int bg_itemlogo = 0x7f090084;

  public static final int bg_textcontext = 0x7f090085;

  public static final int bg_view = 0x7f090086;

  public static final int bgitemlogo = 0x7f090087;

  public static final int bgtextcontext = 0x7f090088;

  public static final int blocking = 0x7f090089;

  public static final int both = 0x7f09008a;

  /**
   * bottom is a prefix of the next four names, so it takes 0x7f09008b. bottomTxt follows at
   * 0x7f09008c ('T' 84 < '_' 95), then the three bottom_ names up to 0x7f09008f. bounce comes
   * after them at 0x7f090090 because "bott" < "boun".
   */
  public static final int bottom = 0x7f09008b;

  public static final int bottomTxt = 0x7f09008c;

  public static final int bottom_progress = 0x7f09008d;

  public static final int bottom_seek_progress = 0x7f09008e;

  public static final int bottom_tablayout = 0x7f09008f;

  public static final int bounce = 0x7f090090;

  public static final int brightness_progressbar = 0x7f090091;

  /**
   * The eleven btn names with a capital after "btn" run from btnBes at 0x7f090092 to btnType at
   * 0x7f09009c. They all come before btn_countdown at 0x7f09009d because every capital is below
   * the underscore.
   */
  public static final int btnBes = 0x7f090092;

  public static final int btnCancel = 0x7f090093;

  public static final int btnCheck = 0x7f090094;

  public static final int btnCopy = 0x7f090095;

  public static final int btnGOCD = 0x7f090096;

  public static final int btnMoney = 0x7f090097;

  public static final int btnPhone = 0x7f090098;

  public static final int btnSelectPhoto = 0x7f090099;

  public static final int btnSend = 0x7f09009a;

  public static final int btnSubmit = 0x7f09009b;

  public static final int btnType = 0x7f09009c;

  public static final int btn_countdown = 0x7f09009d;

  public static final int btn_one = 0x7f09009e;

  public static final int btn_parent_view = 0x7f09009f;

  public static final int btn_two = 0x7f0900a0;

  public static final int bubble = 0x7f0900a1;

  /**
   * button is a prefix, so it takes 0x7f0900a2. The digit suffixes button2 through button8 follow
   * at 0x7f0900a3 to 0x7f0900a9, since digits sort below capitals. buttonFram at 0x7f0900aa and
   * buttonPanel at 0x7f0900ab come after them ('F' < 'P').
   */
  public static final int button = 0x7f0900a2;

  public static final int button2 = 0x7f0900a3;

  public static final int button3 = 0x7f0900a4;

  public static final int button4 = 0x7f0900a5;

  public static final int button5 = 0x7f0900a6;

  public static final int button6 = 0x7f0900a7;

  public static final int button7 = 0x7f0900a8;

  public static final int button8 = 0x7f0900a9;

  public static final int buttonFram = 0x7f0900aa;

  public static final int buttonPanel = 0x7f0900ab;

  public static final int cache_measures = 0x7f0900ac;

  public static final int camera_preview = 0x7f0900ad;

  /**
   * cancel_action at 0x7f0900ae sorts before the cancle names because the fifth characters compare
   * as 'e' (101) and 'l' (108). cancle then leads its group at 0x7f0900af, and cancleImg,
   * cancleRela, cancleShare and cancleTxt follow at 0x7f0900b0 to 0x7f0900b3.
   */
  public static final int cancel_action = 0x7f0900ae;

  public static final int cancle = 0x7f0900af;

  public static final int cancleImg = 0x7f0900b0;

  public static final int cancleRela = 0x7f0900b1;

  public static final int cancleShare = 0x7f0900b2;

  public static final int cancleTxt = 0x7f0900b3;

  public static final int catalog = 0x7f0900b4;

  public static final int cb_original = 0x7f0900b5;

  public static final int cb_shopmanager = 0x7f0900b6;

  public static final int center = 0x7f0900b7;

  public static final int center_crop = 0x7f0900b8;

  public static final int center_horizontal = 0x7f0900b9;

  public static final int center_inside = 0x7f0900ba;

  public static final int center_vertical = 0x7f0900bb;

  public static final int chain = 0x7f0900bc;

  public static final int chains = 0x7f0900bd;

  public static final int chat_menu_container = 0x7f0900be;

  /**
   * The chech names precede check because their fifth characters compare as 'h' (104) and 'k'
   * (107). That puts chechBoxBindSvip at 0x7f0900bf and chechBoxItem at 0x7f0900c0, with check at
   * 0x7f0900c1.
   */
  public static final int chechBoxBindSvip = 0x7f0900bf;

  public static final int chechBoxItem = 0x7f0900c0;

  public static final int check = 0x7f0900c1;

  /**
   * checkBox at 0x7f0900c2 and checkbox at 0x7f0900c5 are separate fields that differ only in
   * case. 'B' (66) places the capital form and its longer names, checkBoxParent and
   * checkBoxWechat, before the lowercase one. checked at 0x7f0900c6 follows checkbox because 'b' <
   * 'e'.
   */
  public static final int checkBox = 0x7f0900c2;

  public static final int checkBoxParent = 0x7f0900c3;

  public static final int checkBoxWechat = 0x7f0900c4;

  public static final int checkbox = 0x7f0900c5;

  public static final int checked = 0x7f0900c6;

  public static final int chronometer = 0x7f0900c7;

  public static final int circle = 0x7f0900c8;

  public static final int circleIndicator = 0x7f0900c9;

  public static final int clarity = 0x7f0900ca;

  public static final int classicsHeader = 0x7f0900cb;

  public static final int clip_horizontal = 0x7f0900cc;

  public static final int clip_vertical = 0x7f0900cd;

  public static final int clv_comment = 0x7f0900ce;

  public static final int collapse = 0x7f0900cf;

  public static final int collapseActionView = 0x7f0900d0;

  public static final int collapsingToolbarLayout = 0x7f0900d1;

  /**
   * commentRecy at 0x7f0900d2 comes before the comment_item names because 'R' (82) is below the
   * underscore. The seven comment_item names take 0x7f0900d3 to 0x7f0900d9, and commitFeed follows
   * at 0x7f0900da since "comme" < "commi".
   */
  public static final int commentRecy = 0x7f0900d2;

  public static final int comment_item_content = 0x7f0900d3;

  public static final int comment_item_good_times = 0x7f0900d4;

  public static final int comment_item_hot = 0x7f0900d5;

  public static final int comment_item_image = 0x7f0900d6;

  public static final int comment_item_like = 0x7f0900d7;

  public static final int comment_item_time = 0x7f0900d8;

  public static final int comment_item_userName = 0x7f0900d9;

  public static final int commitFeed = 0x7f0900da;

  public static final int constraintLayout2 = 0x7f0900db;

  public static final int contactName = 0x7f0900dc;

  public static final int contactPhone = 0x7f0900dd;

  public static final int container = 0x7f0900de;

  public static final int containerBcground = 0x7f0900df;

  public static final int containermiddle = 0x7f0900e0;

  /**
   * content takes 0x7f0900e1, followed by contentPanel, content_container and content_view at
   * 0x7f0900e2 to 0x7f0900e4. contnetRecyclerView lands at 0x7f0900e5, outside that group, because
   * its fifth character 'n' (110) is above 'e' (101). Only the spelling decides the position.
   */
  public static final int content = 0x7f0900e1;

  public static final int contentPanel = 0x7f0900e2;

  public static final int content_container = 0x7f0900e3;

  public static final int content_view = 0x7f0900e4;

  public static final int contnetRecyclerView = 0x7f0900e5;

  public static final int coordinator = 0x7f0900e6;

  public static final int cos = 0x7f0900e7;

  public static final int countdown_container = 0x7f0900e8;

  public static final int country_lvcountry = 0x7f0900e9;

  public static final int couponItems = 0x7f0900ea;

  public static final int couponMoney = 0x7f0900eb;

  public static final int couponMoneyCount = 0x7f0900ec;

  public static final int couponTitle = 0x7f0900ed;

  public static final int couponTypename = 0x7f0900ee;

  public static final int crop_image_view = 0x7f0900ef;

  /**
   * The five cube_ names take 0x7f0900f0 to 0x7f0900f4. Within them "mints" precedes "views", and
   * "block" precedes "list" precedes "content" only after the shared "cube_mints_base_" versus
   * "cube_mints_content_" split ('b' < 'c').
   */
  public static final int cube_mints_base_block_menu_item_title = 0x7f0900f0;

  public static final int cube_mints_base_list_menu_item_title = 0x7f0900f1;

  public static final int cube_mints_content_frame_content = 0x7f0900f2;

  public static final int cube_mints_content_frame_title_header = 0x7f0900f3;

  public static final int cube_views_load_more_default_footer_text_view = 0x7f0900f4;

  public static final int current = 0x7f0900f5;

  public static final int custom = 0x7f0900f6;

  public static final int customPanel = 0x7f0900f7;

  public static final int customView = 0x7f0900f8;

  public static final int cv_pic = 0x7f0900f9;

  public static final int cv_product = 0x7f0900fa;

  public static final int cv_server_after = 0x7f0900fb;

  public static final int cv_server_before = 0x7f0900fc;

  public static final int cv_share = 0x7f0900fd;

  /**
   * daily_child at 0x7f0900fe and day at 0x7f0900ff are followed by decelerate at 0x7f090100. The
   * values are plain ints, so crossing from 0xff to 0x100 in the low bytes is just 0x7f0900ff + 1
   * and has no special effect.
   */
  public static final int daily_child = 0x7f0900fe;

  public static final int day = 0x7f0900ff;

  public static final int decelerate = 0x7f090100;

  public static final int decelerateAndComplete = 0x7f090101;

  public static final int decor_content_parent = 0x7f090102;

  public static final int defaultImg = 0x7f090103;

  public static final int defaultSelect = 0x7f090104;

  public static final int default_activity_button = 0x7f090105;

  public static final int deltaRelative = 0x7f090106;

  public static final int dependency_ordering = 0x7f090107;

  public static final int describeContent = 0x7f090108;

  public static final int descrip = 0x7f090109;

  /**
   * The five design_ names take 0x7f09010a to 0x7f09010e. Inside them design_menu_item_action_area
   * precedes design_menu_item_action_area_stub as its prefix, and "action" precedes "text" ('a' <
   * 't').
   */
  public static final int design_bottom_sheet = 0x7f09010a;

  public static final int design_menu_item_action_area = 0x7f09010b;

  public static final int design_menu_item_action_area_stub = 0x7f09010c;

  public static final int design_menu_item_text = 0x7f09010d;

  public static final int design_navigation_view = 0x7f09010e;

  public static final int dialog = 0x7f09010f;

  public static final int dialog_button = 0x7f090110;

  public static final int dialog_root = 0x7f090111;

  public static final int dimensions = 0x7f090112;

  public static final int direct = 0x7f090113;

  public static final int disableHome = 0x7f090114;

  public static final int disablePostScroll = 0x7f090115;

  public static final int disableScroll = 0x7f090116;

  public static final int disabled = 0x7f090117;

  public static final int downTitle = 0x7f090118;

  public static final int download_success_size = 0x7f090119;

  /**
   * The seven drag names with a capital continuation run from dragDown at 0x7f09011a to dragUp at
   * 0x7f090120. drag_ban_tag follows at 0x7f090121 because the underscore sorts above every
   * capital. dragLayout precedes dragLeft since 'a' (97) < 'e' (101).
   */
  public static final int dragDown = 0x7f09011a;

  public static final int dragEnd = 0x7f09011b;

  public static final int dragLayout = 0x7f09011c;

  public static final int dragLeft = 0x7f09011d;

  public static final int dragRight = 0x7f09011e;

  public static final int dragStart = 0x7f09011f;

  public static final int dragUp = 0x7f090120;

  public static final int drag_ban_tag = 0x7f090121;

  public static final int dsv_picker = 0x7f090122;

  public static final int duration_image_tip = 0x7f090123;

  public static final int duration_progressbar = 0x7f090124;

  public static final int dynamicRecycView = 0x7f090125;

  public static final int easeIn = 0x7f090126;

  public static final int easeInOut = 0x7f090127;

  public static final int easeOut = 0x7f090128;

  /**
   * ed_phone at 0x7f090129 comes before every edit name because its third character, the
   * underscore (95), is below 'i' (105). It is a separate field from edtPhone at 0x7f09013a and
   * edt_phone at 0x7f090144, each with its own value.
   */
  public static final int ed_phone = 0x7f090129;

  public static final int editImg = 0x7f09012a;

  public static final int editLiuyan = 0x7f09012b;

  public static final int editRefund = 0x7f09012c;

  public static final int editRela = 0x7f09012d;

  public static final int editTxt = 0x7f09012e;

  public static final int edit_query = 0x7f09012f;

  public static final int edittext_layout = 0x7f090130;

  /**
   * The edt names with a capital continuation run from edtBes at 0x7f090131 to edtVerification at
   * 0x7f09013c. The edt_ names follow from 0x7f09013d to 0x7f090144, and the lowercase
   * continuations edtbankCard through edtsurePwd take 0x7f090145 to 0x7f090149. The three
   * sub-groups follow the capital < underscore < lowercase rule.
   */
  public static final int edtBes = 0x7f090131;

  public static final int edtCode = 0x7f090132;

  public static final int edtContent = 0x7f090133;

  public static final int edtHighPrice = 0x7f090134;

  public static final int edtInviteCode = 0x7f090135;

  public static final int edtLowPrice = 0x7f090136;

  public static final int edtName = 0x7f090137;

  public static final int edtNumber = 0x7f090138;

  public static final int edtPassword = 0x7f090139;

  public static final int edtPhone = 0x7f09013a;

  public static final int edtRemark = 0x7f09013b;

  public static final int edtVerification = 0x7f09013c;

  public static final int edt_addcommentitem_describe = 0x7f09013d;

  public static final int edt_append_describe = 0x7f09013e;

  public static final int edt_contacts = 0x7f09013f;

  public static final int edt_inputmessage = 0x7f090140;

  public static final int edt_interventiondetail_liuyan = 0x7f090141;

  public static final int edt_ipaddress = 0x7f090142;

  public static final int edt_liuyan = 0x7f090143;

  public static final int edt_phone = 0x7f090144;

  public static final int edtbankCard = 0x7f090145;

  public static final int edtcash = 0x7f090146;

  public static final int edtnewPwd = 0x7f090147;

  public static final int edtoldPwd = 0x7f090148;

  public static final int edtsurePwd = 0x7f090149;

  /**
   * empty is a prefix, so it takes 0x7f09014a. emptyLayout, emptyView, emptyViewStub and
   * emptyWebview follow at 0x7f09014b to 0x7f09014e. emptyView precedes emptyViewStub as its
   * prefix, and 'V' (86) precedes 'W' (87).
   */
  public static final int empty = 0x7f09014a;

  public static final int emptyLayout = 0x7f09014b;

  public static final int emptyView = 0x7f09014c;

  public static final int emptyViewStub = 0x7f09014d;

  public static final int emptyWebview = 0x7f09014e;

  public static final int end = 0x7f09014f;

  public static final int end_padder = 0x7f090150;

  public static final int enterAlways = 0x7f090151;

  public static final int enterAlwaysCollapsed = 0x7f090152;

  public static final int error = 0x7f090153;

  public static final int errorAddAr = 0x7f090154;

  public static final int errorImg = 0x7f090155;

  public static final int errorPage = 0x7f090156;

  public static final int errorPageText = 0x7f090157;

  /**
   * etExchangCode and etSendmessage at 0x7f090158 and 0x7f090159 come before et_comment_content at
   * 0x7f09015a, because capitals sort below the underscore. Within the et_ names, et_description
   * precedes et_description1 through et_description3 as their common prefix.
   */
  public static final int etExchangCode = 0x7f090158;

  public static final int etSendmessage = 0x7f090159;

  public static final int et_comment_content = 0x7f09015a;

  public static final int et_comment_content_input = 0x7f09015b;

  public static final int et_content = 0x7f09015c;

  public static final int et_description = 0x7f09015d;

  public static final int et_description1 = 0x7f09015e;

  public static final int et_description2 = 0x7f09015f;

  public static final int et_description3 = 0x7f090160;

  public static final int et_edit = 0x7f090161;

  public static final int et_goods_id = 0x7f090162;

  public static final int et_id_card = 0x7f090163;

  public static final int et_live_introduct = 0x7f090164;

  public static final int et_live_name = 0x7f090165;

  public static final int et_live_shop_name = 0x7f090166;

  public static final int et_name = 0x7f090167;

  public static final int et_order = 0x7f090168;

  public static final int et_search = 0x7f090169;

  public static final int et_seqno = 0x7f09016a;

  public static final int et_shop_id = 0x7f09016b;

  public static final int et_show_type = 0x7f09016c;

  public static final int et_taoke_url = 0x7f09016d;

  public static final int exitUntilCollapsed = 0x7f09016e;

  public static final int expand_activities_button = 0x7f09016f;

  public static final int expanded_menu = 0x7f090170;

  public static final int feedBack = 0x7f090171;

  public static final int feedbackItem1 = 0x7f090172;

  public static final int feedbackItem2 = 0x7f090173;

  public static final int fill = 0x7f090174;

  public static final int fill_horizontal = 0x7f090175;

  public static final int fill_vertical = 0x7f090176;

  public static final int filled = 0x7f090177;

  public static final int first = 0x7f090178;

  public static final int first_image = 0x7f090179;

  public static final int fit_center = 0x7f09017a;

  public static final int fit_end = 0x7f09017b;

  public static final int fit_start = 0x7f09017c;

  public static final int fit_xy = 0x7f09017d;

  public static final int fixed = 0x7f09017e;

  /**
   * fl takes 0x7f09017f as the prefix of the eleven fl_ names that follow up to fl_top at
   * 0x7f09018b. flip comes next at 0x7f09018c because its third character 'i' (105) is above the
   * underscore.
   */
  public static final int fl = 0x7f09017f;

  public static final int fl_bar_search = 0x7f090180;

  public static final int fl_bottom = 0x7f090181;

  public static final int fl_camera_option = 0x7f090182;

  public static final int fl_empty = 0x7f090183;

  public static final int fl_gl = 0x7f090184;

  public static final int fl_inner = 0x7f090185;

  public static final int fl_null = 0x7f090186;

  public static final int fl_right = 0x7f090187;

  public static final int fl_search = 0x7f090188;

  public static final int fl_select = 0x7f090189;

  public static final int fl_skip = 0x7f09018a;

  public static final int fl_top = 0x7f09018b;

  public static final int flip = 0x7f09018c;

  public static final int folder_list = 0x7f09018d;

  public static final int foldertv = 0x7f09018e;

  public static final int forever = 0x7f09018f;

  /**
   * The four fragment_ names take 0x7f090190 to 0x7f090193. fragment_contain precedes
   * fragment_container_view_tag because it is a prefix, and "bl" < "co" < "pi" orders the rest.
   */
  public static final int fragment_block_menu_block_list = 0x7f090190;

  public static final int fragment_contain = 0x7f090191;

  public static final int fragment_container_view_tag = 0x7f090192;

  public static final int fragment_piclist = 0x7f090193;

  public static final int frame = 0x7f090194;

  public static final int frameLayout = 0x7f090195;

  public static final int ftv_content = 0x7f090196;

  public static final int ftv_shop_stoty = 0x7f090197;

  public static final int fullscreen = 0x7f090198;

  public static final int getCouponButton = 0x7f090199;

  public static final int ghost_view = 0x7f09019a;

  public static final int gif = 0x7f09019b;

  public static final int gohome_btn = 0x7f09019c;

  public static final int gone = 0x7f09019d;

  public static final int goodsTitle = 0x7f09019e;

  public static final int gototop = 0x7f09019f;

  public static final int gototop_img = 0x7f0901a0;

  public static final int gototop_txt = 0x7f0901a1;

  public static final int graph = 0x7f0901a2;

  public static final int graph_wrap = 0x7f0901a3;

  public static final int gridview = 0x7f0901a4;

  public static final int group_divider = 0x7f0901a5;

  public static final int grouping = 0x7f0901a6;

  public static final int groups = 0x7f0901a7;

  public static final int handletab = 0x7f0901a8;

  /**
   * The seven head_ names take 0x7f0901a9 to 0x7f0901af. head_left precedes head_left_text as a
   * prefix, and "right" comes before "sub", which comes before "text" and "title".
   */
  public static final int head_left = 0x7f0901a9;

  public static final int head_left_text = 0x7f0901aa;

  public static final int head_right_img = 0x7f0901ab;

  public static final int head_right_text = 0x7f0901ac;

  public static final int head_sub_right_img = 0x7f0901ad;

  public static final int head_text_rel = 0x7f0901ae;

  public static final int head_title = 0x7f0901af;

  public static final int home = 0x7f0901b0;

  public static final int homeAsUp = 0x7f0901b1;

  public static final int homeDescribe = 0x7f0901b2;

  public static final int homeIcon = 0x7f0901b3;

  public static final int homeItemTitle = 0x7f0901b4;

  public static final int homeTitle = 0x7f0901b5;

  public static final int honorRequest = 0x7f0901b6;

  public static final int horizontal = 0x7f0901b7;

  public static final int hour = 0x7f0901b8;

  /**
   * ic_arrow at 0x7f0901b9 precedes icon at 0x7f0901ba because the underscore (95) sorts below 'o'
   * (111). icon_group and icon_left follow at 0x7f0901bb and 0x7f0901bc. The seven ictetc_ names
   * then fill 0x7f0901bd to 0x7f0901c3, since "ico" < "ict".
   */
  public static final int ic_arrow = 0x7f0901b9;

  public static final int icon = 0x7f0901ba;

  public static final int icon_group = 0x7f0901bb;

  public static final int icon_left = 0x7f0901bc;

  public static final int ictetc_accumulate_points = 0x7f0901bd;

  public static final int ictetc_cash_withdrawal = 0x7f0901be;

  public static final int ictetc_collection = 0x7f0901bf;

  public static final int ictetc_coupon = 0x7f0901c0;

  public static final int ictetc_footprint = 0x7f0901c1;

  public static final int ictetc_my_friend = 0x7f0901c2;

  public static final int ictetc_promote_order = 0x7f0901c3;

  public static final int id_flowlayoutsize = 0x7f0901c4;

  public static final int ifRoom = 0x7f0901c5;

  public static final int igRightPoint = 0x7f0901c6;

  public static final int ignore = 0x7f0901c7;

  public static final int ignoreRequest = 0x7f0901c8;

  /**
   * image is a prefix, so it takes 0x7f0901c9. imageCollect and imageShop follow at 0x7f0901ca and
   * 0x7f0901cb, and imageView starts its own numbered run at 0x7f0901cc.
   */
  public static final int image = 0x7f0901c9;

  public static final int imageCollect = 0x7f0901ca;

  public static final int imageShop = 0x7f0901cb;

  public static final int imageView = 0x7f0901cc;

  /**
   * The imageView suffixes sort as strings, so imageView1 at 0x7f0901cd is followed by imageView12
   * at 0x7f0901ce rather than imageView2. imageView2 only arrives at 0x7f0901d5, after imageView19
   * at 0x7f0901d4. A suffix number gives no arithmetic route to a value.
   */
  public static final int imageView1 = 0x7f0901cd;

  public static final int imageView12 = 0x7f0901ce;

  public static final int imageView13 = 0x7f0901cf;

  public static final int imageView14 = 0x7f0901d0;

  public static final int imageView16 = 0x7f0901d1;

  public static final int imageView17 = 0x7f0901d2;

  public static final int imageView18 = 0x7f0901d3;

  public static final int imageView19 = 0x7f0901d4;

  public static final int imageView2 = 0x7f0901d5;

  public static final int imageView20 = 0x7f0901d6;

  public static final int imageView21 = 0x7f0901d7;

  public static final int imageView22 = 0x7f0901d8;

  public static final int imageView23 = 0x7f0901d9;

  public static final int imageView24 = 0x7f0901da;

  public static final int imageView25 = 0x7f0901db;

  /**
   * imageView252 sits between imageView25 at 0x7f0901db and imageView26 at 0x7f0901dd, taking
   * 0x7f0901dc. "25" is a prefix of "252", and '2' sorts below '6'.
   */
  public static final int imageView252 = 0x7f0901dc;

  public static final int imageView26 = 0x7f0901dd;

  public static final int imageView27 = 0x7f0901de;

  public static final int imageView28 = 0x7f0901df;

  public static final int imageView29 = 0x7f0901e0;

  public static final int imageView3 = 0x7f0901e1;

  public static final int imageView30 = 0x7f0901e2;

  public static final int imageView31 = 0x7f0901e3;

  public static final int imageView32 = 0x7f0901e4;

  public static final int imageView33 = 0x7f0901e5;

  public static final int imageView34 = 0x7f0901e6;

  public static final int imageView35 = 0x7f0901e7;

  public static final int imageView36 = 0x7f0901e8;

  public static final int imageView37 = 0x7f0901e9;

  public static final int imageView38 = 0x7f0901ea;

  public static final int imageView39 = 0x7f0901eb;

  public static final int imageView4 = 0x7f0901ec;

  public static final int imageView40 = 0x7f0901ed;

  public static final int imageView41 = 0x7f0901ee;

  public static final int imageView42 = 0x7f0901ef;

  public static final int imageView43 = 0x7f0901f0;

  public static final int imageView44 = 0x7f0901f1;

  public static final int imageView45 = 0x7f0901f2;

  public static final int imageView46 = 0x7f0901f3;

  public static final int imageView47 = 0x7f0901f4;

  public static final int imageView48 = 0x7f0901f5;

  public static final int imageView49 = 0x7f0901f6;

  public static final int imageView5 = 0x7f0901f7;

  public static final int imageView50 = 0x7f0901f8;

  public static final int imageView52 = 0x7f0901f9;

  public static final int imageView53 = 0x7f0901fa;

  public static final int imageView54 = 0x7f0901fb;

  public static final int imageView55 = 0x7f0901fc;

  public static final int imageView56 = 0x7f0901fd;

  public static final int imageView57 = 0x7f0901fe;

  public static final int imageView58 = 0x7f0901ff;

  public static final int imageView59 = 0x7f090200;

  public static final int imageView6 = 0x7f090201;

  public static final int imageView60 = 0x7f090202;

  public static final int imageView61 = 0x7f090203;

  public static final int imageView62 = 0x7f090204;

  public static final int imageView63 = 0x7f090205;

  public static final int imageView7 = 0x7f090206;

  public static final int imageView8 = 0x7f090207;

  /**
   * imageView9 at 0x7f090208 is the last of the numbered run because '9' is the highest digit.
   * image_close follows at 0x7f090209, since the underscore sorts above every digit and every
   * capital that appears after "image".
   */
  public static final int imageView9 = 0x7f090208;

  public static final int image_close = 0x7f090209;

  public static final int image_only = 0x7f09020a;

  public static final int image_small = 0x7f09020b;

  /**
   * The img names with a capital continuation run from imgArrow at 0x7f09020c to imgZonghe at
   * 0x7f090240. img_activities starts the underscore run at 0x7f090241, and the lowercase
   * continuations begin with imgcollect at 0x7f09026b.
   */
  public static final int imgArrow = 0x7f09020c;

  public static final int imgBrandArrow = 0x7f09020d;

  public static final int imgBrandPic = 0x7f09020e;

  public static final int imgBroad = 0x7f09020f;

  public static final int imgCanshu = 0x7f090210;

  public static final int imgChange = 0x7f090211;

  public static final int imgClose = 0x7f090212;

  public static final int imgCopy = 0x7f090213;

  public static final int imgDelete = 0x7f090214;

  public static final int imgEye = 0x7f090215;

  public static final int imgFloatingAd = 0x7f090216;

  public static final int imgGuideFirst = 0x7f090217;

  public static final int imgLeft = 0x7f090218;

  public static final int imgMan = 0x7f090219;

  public static final int imgMenuRight = 0x7f09021a;

  public static final int imgPJhead = 0x7f09021b;

  public static final int imgPosterPic = 0x7f09021c;

  public static final int imgPriceDown = 0x7f09021d;

  public static final int imgPriceUp = 0x7f09021e;

  public static final int imgProduct = 0x7f09021f;

  public static final int imgProductCoupon = 0x7f090220;

  public static final int imgQQ = 0x7f090221;

  public static final int imgQuestion = 0x7f090222;

  public static final int imgRecycleView = 0x7f090223;

  public static final int imgRemark = 0x7f090224;

  public static final int imgRichpushBtnBack = 0x7f090225;

  public static final int imgRight = 0x7f090226;

  public static final int imgRight1 = 0x7f090227;

  public static final int imgRight2 = 0x7f090228;

  public static final int imgRightLeft = 0x7f090229;

  public static final int imgRightRight = 0x7f09022a;

  public static final int imgRightTop = 0x7f09022b;

  public static final int imgRightTwo = 0x7f09022c;

  public static final int imgRightserver = 0x7f09022d;

  public static final int imgSaveLocalPic = 0x7f09022e;

  public static final int imgSelectBottom = 0x7f09022f;

  public static final int imgSelt = 0x7f090230;

  public static final int imgShopCart = 0x7f090231;

  public static final int imgSvip = 0x7f090232;

  public static final int imgTag = 0x7f090233;

  public static final int imgTehui = 0x7f090234;

  public static final int imgTopArrow = 0x7f090235;

  public static final int imgTotop = 0x7f090236;

  public static final int imgView = 0x7f090237;

  public static final int imgWaterMark = 0x7f090238;

  public static final int imgWeibo = 0x7f090239;

  public static final int imgWeichat = 0x7f09023a;

  public static final int imgWeichatFriend = 0x7f09023b;

  public static final int imgWowmen = 0x7f09023c;

  public static final int imgXiaoliang = 0x7f09023d;

  public static final int imgXinggouDynamic = 0x7f09023e;

  public static final int imgXinyong = 0x7f09023f;

  public static final int imgZonghe = 0x7f090240;

  public static final int img_activities = 0x7f090241;

  public static final int img_arrow_down = 0x7f090242;

  public static final int img_back = 0x7f090243;

  public static final int img_bottom_close = 0x7f090244;

  public static final int img_cancle = 0x7f090245;

  public static final int img_close = 0x7f090246;

  public static final int img_collect = 0x7f090247;

  public static final int img_crop = 0x7f090248;

  public static final int img_defaultgoods = 0x7f090249;

  public static final int img_entrypic = 0x7f09024a;

  public static final int img_interventiondetail_point2 = 0x7f09024b;

  public static final int img_interventiondetail_point3 = 0x7f09024c;

  public static final int img_invite_save = 0x7f09024d;

  public static final int img_invite_share = 0x7f09024e;

  public static final int img_more = 0x7f09024f;

  public static final int img_pic = 0x7f090250;

  public static final int img_point = 0x7f090251;

  public static final int img_product_pic = 0x7f090252;

  public static final int img_question = 0x7f090253;

  public static final int img_right = 0x7f090254;

  public static final int img_select = 0x7f090255;

  public static final int img_selectXieyi = 0x7f090256;

  public static final int img_selectlike1 = 0x7f090257;

  public static final int img_selectlike11 = 0x7f090258;

  public static final int img_selectlike2 = 0x7f090259;

  public static final int img_selectlike21 = 0x7f09025a;

  public static final int img_selectlike3 = 0x7f09025b;

  public static final int img_selectlike31 = 0x7f09025c;

  public static final int img_selectlike4 = 0x7f09025d;

  public static final int img_selectlike41 = 0x7f09025e;

  public static final int img_selectlikelayout3 = 0x7f09025f;

  public static final int img_selectlikelayout31 = 0x7f090260;

  public static final int img_share = 0x7f090261;

  public static final int img_shop = 0x7f090262;

  public static final int img_shoplogo = 0x7f090263;

  public static final int img_shoponeitem_logo = 0x7f090264;

  public static final int img_svip = 0x7f090265;

  public static final int img_tag = 0x7f090266;

  public static final int img_theme = 0x7f090267;

  public static final int img_title = 0x7f090268;

  public static final int img_top_close = 0x7f090269;

  public static final int img_unionpay = 0x7f09026a;

  /**
   * imgcollect at 0x7f09026b is a separate field from img_collect at 0x7f090247 and from
   * imageCollect at 0x7f0901ca. Each has its own value, so code that looks up one does not find
   * the others.
   */
  public static final int imgcollect = 0x7f09026b;

  public static final int imghome = 0x7f09026c;

  public static final int imglogo = 0x7f09026d;

  public static final int imgmechatinfo = 0x7f09026e;

  public static final int imgmechatshare = 0x7f09026f;

  public static final int imgmessage = 0x7f090270;

  public static final int imgpoint = 0x7f090271;

  public static final int imgredbag = 0x7f090272;

  public static final int imgright = 0x7f090273;

  public static final int imgshopping = 0x7f090274;

  public static final int imgsvip = 0x7f090275;

  public static final int immersion_fits_layout_overlap = 0x7f090276;

  public static final int immersion_navigation_bar_view = 0x7f090277;

  public static final int immersion_status_bar_view = 0x7f090278;

  public static final int include2 = 0x7f090279;

  public static final int include3 = 0x7f09027a;

  public static final int includeRefresh = 0x7f09027b;

  public static final int include_home_taobaoke_top_search = 0x7f09027c;

  public static final int include_title = 0x7f09027d;

  public static final int include_trail = 0x7f09027e;

  public static final int indicatorInside = 0x7f09027f;

  public static final int info = 0x7f090280;

  public static final int inputMenu = 0x7f090281;

  public static final int insideInset = 0x7f090282;

  public static final int insideOverlay = 0x7f090283;

  public static final int invisible = 0x7f090284;

  public static final int italic = 0x7f090285;

  public static final int itemCollect = 0x7f090286;

  public static final int itemIconHelp = 0x7f090287;

  public static final int itemIconMessage = 0x7f090288;

  public static final int itemIconSign = 0x7f090289;

  /**
   * itemIconTextIcon1, 10 and 11 take 0x7f09028a to 0x7f09028c, and itemIconTextIcon2 through 9
   * follow at 0x7f09028d to 0x7f090294, because the suffixes sort as strings. itemIconTextView1
   * starts at 0x7f090295 since "Icon" < "View" ('I' 73 < 'V' 86).
   */
  public static final int itemIconTextIcon1 = 0x7f09028a;

  public static final int itemIconTextIcon10 = 0x7f09028b;

  public static final int itemIconTextIcon11 = 0x7f09028c;

  public static final int itemIconTextIcon2 = 0x7f09028d;

  public static final int itemIconTextIcon3 = 0x7f09028e;

  public static final int itemIconTextIcon4 = 0x7f09028f;

  public static final int itemIconTextIcon5 = 0x7f090290;

  public static final int itemIconTextIcon6 = 0x7f090291;

  public static final int itemIconTextIcon7 = 0x7f090292;

  public static final int itemIconTextIcon8 = 0x7f090293;

  public static final int itemIconTextIcon9 = 0x7f090294;

  public static final int itemIconTextView1 = 0x7f090295;

  public static final int itemIconTextView2 = 0x7f090296;

  public static final int itemIconTextView3 = 0x7f090297;

  public static final int itemIconTextView4 = 0x7f090298;

  public static final int itemIconTextView5 = 0x7f090299;

  /**
   * itemIcon_complaint_hotline at 0x7f09029a comes after every itemIconText name because the
   * underscore (95) is above 'T' (84). It comes before itemIntegral at 0x7f09029b because "itemIc"
   * < "itemIn".
   */
  public static final int itemIcon_complaint_hotline = 0x7f09029a;

  public static final int itemIntegral = 0x7f09029b;

  public static final int itemServer = 0x7f09029c;

  public static final int itemShop = 0x7f09029d;

  public static final int itemShopcar = 0x7f09029e;

  public static final int itemView = 0x7f09029f;

  public static final int item_cancleuser = 0x7f0902a0;

  public static final int item_image = 0x7f0902a1;

  public static final int item_password = 0x7f0902a2;

  public static final int item_phone = 0x7f0902a3;

  public static final int item_touch_helper_previous_elevation = 0x7f0902a4;

  public static final int item_wechat = 0x7f0902a5;

  /**
   * ivAdd at 0x7f0902a6 is the first of the iv names with a capital continuation, which run up to
   * ivZan at 0x7f0902d7. Every one of them comes before iv_add at 0x7f0902d8, because capitals
   * sort below the underscore.
   */
  public static final int ivAdd = 0x7f0902a6;

  public static final int ivArrow = 0x7f0902a7;

  public static final int ivAttation = 0x7f0902a8;

  public static final int ivAvator = 0x7f0902a9;

  public static final int ivBackImage = 0x7f0902aa;

  public static final int ivCaccle = 0x7f0902ab;

  public static final int ivCanaleFullScreen = 0x7f0902ac;

  public static final int ivCancle = 0x7f0902ad;

  public static final int ivClose = 0x7f0902ae;

  public static final int ivCollect = 0x7f0902af;

  public static final int ivColorPicture = 0x7f0902b0;

  public static final int ivDownload = 0x7f0902b1;

  public static final int ivFiltrace = 0x7f0902b2;

  public static final int ivGoods = 0x7f0902b3;

  public static final int ivGoodzan = 0x7f0902b4;

  public static final int ivHome = 0x7f0902b5;

  public static final int ivImage = 0x7f0902b6;

  public static final int ivLivingPic = 0x7f0902b7;

  public static final int ivLivingPict = 0x7f0902b8;

  public static final int ivLogo = 0x7f0902b9;

  public static final int ivMechatLogo = 0x7f0902ba;

  public static final int ivMechtLogo = 0x7f0902bb;

  public static final int ivMenuLeft = 0x7f0902bc;

  public static final int ivMenuRight = 0x7f0902bd;

  public static final int ivMenuRightSecond = 0x7f0902be;

  public static final int ivMenuRightTxt = 0x7f0902bf;

  public static final int ivMessage = 0x7f0902c0;

  public static final int ivMsg = 0x7f0902c1;

  public static final int ivPicture = 0x7f0902c2;

  public static final int ivPordct = 0x7f0902c3;

  public static final int ivPorduct = 0x7f0902c4;

  public static final int ivProduct = 0x7f0902c5;

  public static final int ivProduct1 = 0x7f0902c6;

  public static final int ivProduct2 = 0x7f0902c7;

  public static final int ivProductImage = 0x7f0902c8;

  public static final int ivProductXJ = 0x7f0902c9;

  public static final int ivQrcode = 0x7f0902ca;

  public static final int ivRight = 0x7f0902cb;

  public static final int ivShareQrcode = 0x7f0902cc;

  public static final int ivShop = 0x7f0902cd;

  public static final int ivSize = 0x7f0902ce;

  public static final int ivStockEmpty = 0x7f0902cf;

  public static final int ivSvipcard = 0x7f0902d0;

  public static final int ivTablayoutMore = 0x7f0902d1;

  public static final int ivTipoff = 0x7f0902d2;

  public static final int ivUserhead = 0x7f0902d3;

  public static final int ivVideoCover = 0x7f0902d4;

  public static final int ivVideoCoverPlay = 0x7f0902d5;

  public static final int ivWechatComment = 0x7f0902d6;

  public static final int ivZan = 0x7f0902d7;

  /**
   * iv_add opens the iv_ run at 0x7f0902d8, and that run ends with iv_zxing at 0x7f09036b.
   * iv_add_goods follows at 0x7f0902d9 because iv_add is its prefix.
   */
  public static final int iv_add = 0x7f0902d8;

  public static final int iv_add_goods = 0x7f0902d9;

  public static final int iv_arrow = 0x7f0902da;

  public static final int iv_avtor = 0x7f0902db;

  public static final int iv_back = 0x7f0902dc;

  public static final int iv_bg = 0x7f0902dd;

  public static final int iv_blur = 0x7f0902de;

  public static final int iv_bottom_heart = 0x7f0902df;

  public static final int iv_brand = 0x7f0902e0;

  public static final int iv_camera = 0x7f0902e1;

  public static final int iv_camera_close = 0x7f0902e2;

  public static final int iv_camera_crop = 0x7f0902e3;

  public static final int iv_camera_flash = 0x7f0902e4;

  public static final int iv_camera_result_cancel = 0x7f0902e5;

  public static final int iv_camera_result_ok = 0x7f0902e6;

  public static final int iv_camera_take = 0x7f0902e7;

  public static final int iv_cancel = 0x7f0902e8;

  public static final int iv_cancel_collection = 0x7f0902e9;

  public static final int iv_cancle = 0x7f0902ea;

  public static final int iv_card_first = 0x7f0902eb;

  public static final int iv_card_second = 0x7f0902ec;

  public static final int iv_center = 0x7f0902ed;

  public static final int iv_change = 0x7f0902ee;

  public static final int iv_chat_img = 0x7f0902ef;

  public static final int iv_close = 0x7f0902f0;

  public static final int iv_collect = 0x7f0902f1;

  public static final int iv_collection = 0x7f0902f2;

  public static final int iv_content = 0x7f0902f3;

  public static final int iv_copy_document = 0x7f0902f4;

  public static final int iv_coupon_already_receive = 0x7f0902f5;

  public static final int iv_coupon_no_stock = 0x7f0902f6;

  public static final int iv_cover = 0x7f0902f7;

  public static final int iv_crop_close = 0x7f0902f8;

  public static final int iv_crop_top = 0x7f0902f9;

  public static final int iv_delete = 0x7f0902fa;

  public static final int iv_delete_dynamic = 0x7f0902fb;

  public static final int iv_down = 0x7f0902fc;

  public static final int iv_end = 0x7f0902fd;

  public static final int iv_follow = 0x7f0902fe;

  public static final int iv_forward = 0x7f0902ff;

  public static final int iv_gender = 0x7f090300;

  public static final int iv_gif = 0x7f090301;

  public static final int iv_goods_picture = 0x7f090302;

  public static final int iv_goodsicon_demo = 0x7f090303;

  public static final int iv_goto = 0x7f090304;

  public static final int iv_has_get = 0x7f090305;

  public static final int iv_head = 0x7f090306;

  public static final int iv_heart = 0x7f090307;

  public static final int iv_help = 0x7f090308;

  public static final int iv_icon = 0x7f090309;

  public static final int iv_icon_demo = 0x7f09030a;

  public static final int iv_introduce_pic = 0x7f09030b;

  public static final int iv_item_pic = 0x7f09030c;

  public static final int iv_jiantou = 0x7f09030d;

  public static final int iv_label = 0x7f09030e;

  public static final int iv_left = 0x7f09030f;

  public static final int iv_like = 0x7f090310;

  public static final int iv_list_head_zoom = 0x7f090311;

  public static final int iv_live_cover = 0x7f090312;

  public static final int iv_live_cover_close = 0x7f090313;

  public static final int iv_live_pic = 0x7f090314;

  public static final int iv_live_start_time = 0x7f090315;

  public static final int iv_live_tag = 0x7f090316;

  public static final int iv_living_bottom = 0x7f090317;

  public static final int iv_living_close = 0x7f090318;

  public static final int iv_living_cover = 0x7f090319;

  public static final int iv_living_empy = 0x7f09031a;

  public static final int iv_living_headshot = 0x7f09031b;

  public static final int iv_living_more = 0x7f09031c;

  public static final int iv_living_product = 0x7f09031d;

  public static final int iv_living_setting = 0x7f09031e;

  public static final int iv_living_user_avatar = 0x7f09031f;

  public static final int iv_member_share_profit = 0x7f090320;

  public static final int iv_mine_svip_introduct = 0x7f090321;

  public static final int iv_mine_svip_introduct_king = 0x7f090322;

  public static final int iv_more = 0x7f090323;

  public static final int iv_no_stock = 0x7f090324;

  public static final int iv_open_live = 0x7f090325;

  public static final int iv_order = 0x7f090326;

  public static final int iv_order_picture = 0x7f090327;

  public static final int iv_phone = 0x7f090328;

  public static final int iv_pic = 0x7f090329;

  public static final int iv_picture = 0x7f09032a;

  public static final int iv_play = 0x7f09032b;

  public static final int iv_play_button = 0x7f09032c;

  public static final int iv_point = 0x7f09032d;

  public static final int iv_product = 0x7f09032e;

  public static final int iv_product_left_one_picture = 0x7f09032f;

  public static final int iv_product_left_two_picture = 0x7f090330;

  public static final int iv_product_picture = 0x7f090331;

  public static final int iv_product_right_one_picture = 0x7f090332;

  public static final int iv_product_right_two_picture = 0x7f090333;

  public static final int iv_publish_dynamic = 0x7f090334;

  public static final int iv_qrcode = 0x7f090335;

  public static final int iv_recive_dynamic = 0x7f090336;

  public static final int iv_redbagrain = 0x7f090337;

  public static final int iv_redbagrain_countdown = 0x7f090338;

  public static final int iv_redbagrain_tag = 0x7f090339;

  public static final int iv_remove = 0x7f09033a;

  public static final int iv_right = 0x7f09033b;

  public static final int iv_rob_product = 0x7f09033c;

  public static final int iv_seckill_more = 0x7f09033d;

  public static final int iv_select = 0x7f09033e;

  public static final int iv_select_all = 0x7f09033f;

  public static final int iv_server_after = 0x7f090340;

  public static final int iv_server_before = 0x7f090341;

  public static final int iv_setting = 0x7f090342;

  public static final int iv_sex = 0x7f090343;

  public static final int iv_shappingcard = 0x7f090344;

  public static final int iv_share = 0x7f090345;

  public static final int iv_share_head = 0x7f090346;

  public static final int iv_share_logo = 0x7f090347;

  public static final int iv_share_wx_head = 0x7f090348;

  public static final int iv_shielding_dynamic = 0x7f090349;

  public static final int iv_shop_logo = 0x7f09034a;

  public static final int iv_signature_card_one = 0x7f09034b;

  public static final int iv_signature_card_one_take_phone = 0x7f09034c;

  public static final int iv_signature_card_one_take_phone_close = 0x7f09034d;

  public static final int iv_signature_card_two = 0x7f09034e;

  public static final int iv_signature_card_two_take_phone = 0x7f09034f;

  public static final int iv_signature_card_two_take_phone_close = 0x7f090350;

  public static final int iv_sip_logo = 0x7f090351;

  public static final int iv_sku_picture = 0x7f090352;

  public static final int iv_special_select = 0x7f090353;

  public static final int iv_success = 0x7f090354;

  public static final int iv_svip_introduce_pic = 0x7f090355;

  public static final int iv_tab_back = 0x7f090356;

  public static final int iv_tab_more = 0x7f090357;

  public static final int iv_tab_more_1 = 0x7f090358;

  public static final int iv_tab_static_rule = 0x7f090359;

  public static final int iv_title_bar_left = 0x7f09035a;

  public static final int iv_titlebar_icon = 0x7f09035b;

  public static final int iv_top = 0x7f09035c;

  public static final int iv_top_bg = 0x7f09035d;

  public static final int iv_top_bg_pic = 0x7f09035e;

  public static final int iv_top_label = 0x7f09035f;

  public static final int iv_top_picture = 0x7f090360;

  public static final int iv_trailTip = 0x7f090361;

  public static final int iv_translucent = 0x7f090362;

  public static final int iv_unfollow = 0x7f090363;

  public static final int iv_video_cover = 0x7f090364;

  public static final int iv_video_off_the_shelves = 0x7f090365;

  public static final int iv_vip = 0x7f090366;

  public static final int iv_vip_logo = 0x7f090367;

  public static final int iv_wechat = 0x7f090368;

  public static final int iv_welfare = 0x7f090369;

  public static final int iv_zan = 0x7f09036a;

  public static final int iv_zxing = 0x7f09036b;

  /**
   * ivarrow at 0x7f09036c follows the whole iv_ run because its third character 'a' (97) is above
   * the underscore (95). ivArrow at 0x7f0902a7 and iv_arrow at 0x7f0902da are separate fields with
   * other values.
   */
  public static final int ivarrow = 0x7f09036c;

  /**
   * The nine jad_ names take 0x7f09036d to 0x7f090375. jad_download_success precedes
   * jad_download_success_status as its prefix, and "size" < "status" < "success" < "text" follows
   * the fourth-word characters.
   */
  public static final int jad_action = 0x7f09036d;

  public static final int jad_desc = 0x7f09036e;

  public static final int jad_download_size = 0x7f09036f;

  public static final int jad_download_status = 0x7f090370;

  public static final int jad_download_success = 0x7f090371;

  public static final int jad_download_success_status = 0x7f090372;

  public static final int jad_download_text = 0x7f090373;

  public static final int jad_icon = 0x7f090374;

  public static final int jad_root_view = 0x7f090375;

  public static final int jumpToEnd = 0x7f090376;

  public static final int jumpToStart = 0x7f090377;

  public static final int labeled = 0x7f090378;

  public static final int largeLabel = 0x7f090379;

  /**
   * lastTiME at 0x7f09037a and lasttime at 0x7f09037b differ only in case. 'T' (84) sorts below
   * 't' (116), so the mixed-case one comes first.
   */
  public static final int lastTiME = 0x7f09037a;

  public static final int lasttime = 0x7f09037b;

  public static final int layout = 0x7f09037c;

  public static final int layoutRoot = 0x7f09037d;

  public static final int layout_bottom = 0x7f09037e;

  public static final int layout_list = 0x7f09037f;

  public static final int layout_top = 0x7f090380;

  public static final int layout_version_2 = 0x7f090381;

  public static final int leaveEdit = 0x7f090382;

  public static final int left = 0x7f090383;

  public static final int leftTitle = 0x7f090384;

  public static final int left_image = 0x7f090385;

  public static final int left_layout = 0x7f090386;

  public static final int liCancle = 0x7f090387;

  /**
   * line is a prefix, so it takes 0x7f090388. line1 to line3 follow at 0x7f090389 to 0x7f09038b,
   * then the capital continuations lineBottom through lineView end at 0x7f09039b. The line_ names
   * run from 0x7f09039c to 0x7f09039f.
   */
  public static final int line = 0x7f090388;

  public static final int line1 = 0x7f090389;

  public static final int line2 = 0x7f09038a;

  public static final int line3 = 0x7f09038b;

  public static final int lineBottom = 0x7f09038c;

  public static final int lineButton = 0x7f09038d;

  public static final int lineColor = 0x7f09038e;

  public static final int lineFirst = 0x7f09038f;

  public static final int lineLayout = 0x7f090390;

  public static final int lineMenu = 0x7f090391;

  public static final int lineMessage = 0x7f090392;

  public static final int lineParentFirst = 0x7f090393;

  public static final int lineParentSecond = 0x7f090394;

  public static final int lineParentThird = 0x7f090395;

  public static final int linePingjiaNum = 0x7f090396;

  public static final int lineSecond = 0x7f090397;

  public static final int lineThird = 0x7f090398;

  public static final int lineTop = 0x7f090399;

  public static final int lineTwoFirst = 0x7f09039a;

  public static final int lineView = 0x7f09039b;

  public static final int line_mid = 0x7f09039c;

  public static final int line_picture = 0x7f09039d;

  public static final int line_right_btn = 0x7f09039e;

  public static final int line_textView21_top = 0x7f09039f;

  /**
   * linear at 0x7f0903a0 follows line_textView21_top at 0x7f09039f because the fifth characters
   * compare as the underscore (95) and 'a' (97). linearLayout at 0x7f0903a1 and linearLayout2 to
   * linearLayout6 at 0x7f0903a2 to 0x7f0903a6 follow it.
   */
  public static final int linear = 0x7f0903a0;

  public static final int linearLayout = 0x7f0903a1;

  public static final int linearLayout2 = 0x7f0903a2;

  public static final int linearLayout3 = 0x7f0903a3;

  public static final int linearLayout4 = 0x7f0903a4;

  public static final int linearLayout5 = 0x7f0903a5;

  public static final int linearLayout6 = 0x7f0903a6;

  public static final int listMode = 0x7f0903a7;

  public static final int list_item = 0x7f0903a8;

  public static final int liveAuthorMessage = 0x7f0903a9;

  public static final int liveBottom = 0x7f0903aa;

  public static final int liveLivingMechtCard = 0x7f0903ab;

  public static final int liveMechtCard = 0x7f0903ac;

  public static final int livingViewStub = 0x7f0903ad;

  /**
   * ll is a prefix, so it takes 0x7f0903ae. The capital continuations llBottom to llSize follow up
   * to 0x7f0903b4. ll_1 to ll_3 take 0x7f0903b5 to 0x7f0903b7 because digits sort below letters
   * after the underscore.
   */
  public static final int ll = 0x7f0903ae;

  public static final int llBottom = 0x7f0903af;

  public static final int llCommentInputShape = 0x7f0903b0;

  public static final int llFiltrate = 0x7f0903b1;

  public static final int llGoods = 0x7f0903b2;

  public static final int llMechatMessage = 0x7f0903b3;

  public static final int llSize = 0x7f0903b4;

  public static final int ll_1 = 0x7f0903b5;

  public static final int ll_2 = 0x7f0903b6;

  public static final int ll_3 = 0x7f0903b7;

  /**
   * ll_Album at 0x7f0903b8 and ll_Logistics at 0x7f0903b9 come before ll_activities_content at
   * 0x7f0903ba. A capital after "ll_" sorts below any lowercase letter there.
   */
  public static final int ll_Album = 0x7f0903b8;

  public static final int ll_Logistics = 0x7f0903b9;

  public static final int ll_activities_content = 0x7f0903ba;

  public static final int ll_activitytype_nomal = 0x7f0903bb;

  public static final int ll_ad = 0x7f0903bc;

  public static final int ll_age = 0x7f0903bd;

  public static final int ll_all = 0x7f0903be;

  public static final int ll_append_content = 0x7f0903bf;

  public static final int ll_append_info = 0x7f0903c0;

  public static final int ll_background = 0x7f0903c1;

  public static final int ll_bottom = 0x7f0903c2;

  public static final int ll_bottom_comment = 0x7f0903c3;

  public static final int ll_bottom_comment_input = 0x7f0903c4;

  public static final int ll_camera_crop_container = 0x7f0903c5;

  public static final int ll_camera_option = 0x7f0903c6;

  public static final int ll_camera_result = 0x7f0903c7;

  public static final int ll_choisesex = 0x7f0903c8;

  public static final int ll_close = 0x7f0903c9;

  public static final int ll_closeliving = 0x7f0903ca;

  public static final int ll_collect = 0x7f0903cb;

  public static final int ll_comment = 0x7f0903cc;

  public static final int ll_comment_empty = 0x7f0903cd;

  public static final int ll_comment_like = 0x7f0903ce;

  public static final int ll_commentlist_buttomview = 0x7f0903cf;

  public static final int ll_compositive = 0x7f0903d0;

  public static final int ll_content = 0x7f0903d1;

  public static final int ll_copy = 0x7f0903d2;

  public static final int ll_count = 0x7f0903d3;

  public static final int ll_coupon = 0x7f0903d4;

  public static final int ll_dayandrange = 0x7f0903d5;

  public static final int ll_detail = 0x7f0903d6;

  public static final int ll_dialog = 0x7f0903d7;

  public static final int ll_dynamic_operations = 0x7f0903d8;

  public static final int ll_empty = 0x7f0903d9;

  public static final int ll_error = 0x7f0903da;

  public static final int ll_expra = 0x7f0903db;

  public static final int ll_fan = 0x7f0903dc;

  public static final int ll_forward = 0x7f0903dd;

  public static final int ll_goods_price = 0x7f0903de;

  public static final int ll_goods_title = 0x7f0903df;

  public static final int ll_head = 0x7f0903e0;

  public static final int ll_headLayout = 0x7f0903e1;

  public static final int ll_integral = 0x7f0903e2;

  public static final int ll_interventiondetail_cancle = 0x7f0903e3;

  public static final int ll_interventiondetail_feedback = 0x7f0903e4;

  public static final int ll_intervetion_progress = 0x7f0903e5;

  public static final int ll_items = 0x7f0903e6;

  public static final int ll_left = 0x7f0903e7;

  public static final int ll_like = 0x7f0903e8;

  public static final int ll_live_num = 0x7f0903e9;

  public static final int ll_liveid = 0x7f0903ea;

  public static final int ll_living_user_info = 0x7f0903eb;

  public static final int ll_logo = 0x7f0903ec;

  public static final int ll_look_detail = 0x7f0903ed;

  public static final int ll_look_left = 0x7f0903ee;

  public static final int ll_look_right = 0x7f0903ef;

  public static final int ll_man = 0x7f0903f0;

  public static final int ll_mechat_story = 0x7f0903f1;

  public static final int ll_message = 0x7f0903f2;

  public static final int ll_mine_top_user = 0x7f0903f3;

  public static final int ll_money = 0x7f0903f4;

  public static final int ll_more = 0x7f0903f5;

  public static final int ll_mybanner = 0x7f0903f6;

  public static final int ll_mycomment_buttomview = 0x7f0903f7;

  public static final int ll_name = 0x7f0903f8;

  public static final int ll_no = 0x7f0903f9;

  public static final int ll_no_has_coupon_left = 0x7f0903fa;

  public static final int ll_no_has_coupon_right = 0x7f0903fb;

  public static final int ll_notice = 0x7f0903fc;

  public static final int ll_null = 0x7f0903fd;

  public static final int ll_old = 0x7f0903fe;

  public static final int ll_one = 0x7f0903ff;

  public static final int ll_open_svip = 0x7f090400;

  public static final int ll_order = 0x7f090401;

  public static final int ll_original = 0x7f090402;

  public static final int ll_paytype_top = 0x7f090403;

  public static final int ll_pop = 0x7f090404;

  public static final int ll_product = 0x7f090405;

  public static final int ll_product_left_one = 0x7f090406;

  public static final int ll_product_left_two = 0x7f090407;

  public static final int ll_product_para = 0x7f090408;

  public static final int ll_product_right_one = 0x7f090409;

  public static final int ll_product_right_two = 0x7f09040a;

  public static final int ll_products = 0x7f09040b;

  public static final int ll_ptr_classic_header = 0x7f09040c;

  public static final int ll_relation_commentation = 0x7f09040d;

  public static final int ll_right = 0x7f09040e;

  public static final int ll_rights = 0x7f09040f;

  public static final int ll_root = 0x7f090410;

  public static final int ll_save = 0x7f090411;

  public static final int ll_search = 0x7f090412;

  public static final int ll_selectSizeWithTwoCategories = 0x7f090413;

  public static final int ll_selectSizeWithoutTwoCategories = 0x7f090414;

  public static final int ll_select_all = 0x7f090415;

  public static final int ll_select_price_range = 0x7f090416;

  public static final int ll_selectedactivities = 0x7f090417;

  public static final int ll_share = 0x7f090418;

  public static final int ll_share_right = 0x7f090419;

  public static final int ll_share_wx = 0x7f09041a;

  public static final int ll_shop_des = 0x7f09041b;

  public static final int ll_shop_go = 0x7f09041c;

  public static final int ll_shop_name = 0x7f09041d;

  public static final int ll_shop_oneitem = 0x7f09041e;

  public static final int ll_shop_top = 0x7f09041f;

  public static final int ll_shopmanager = 0x7f090420;

  public static final int ll_signature_success = 0x7f090421;

  public static final int ll_sku = 0x7f090422;

  public static final int ll_static_tablayout = 0x7f090423;

  public static final int ll_svip = 0x7f090424;

  public static final int ll_svip_content = 0x7f090425;

  public static final int ll_svip_coupons = 0x7f090426;

  public static final int ll_svip_level = 0x7f090427;

  public static final int ll_svip_save = 0x7f090428;

  public static final int ll_time = 0x7f090429;

  public static final int ll_title = 0x7f09042a;

  public static final int ll_top = 0x7f09042b;

  public static final int ll_video_complain = 0x7f09042c;

  public static final int ll_visible_recorder = 0x7f09042d;

  public static final int ll_women = 0x7f09042e;

  /**
   * loadMore at 0x7f09042f precedes load_bar at 0x7f090430 because 'M' (77) is below the
   * underscore. The three load_more_ names follow from 0x7f090431, and load_more_container
   * precedes them by "c" < "l".
   */
  public static final int loadMore = 0x7f09042f;

  public static final int load_bar = 0x7f090430;

  public static final int load_more_container = 0x7f090431;

  public static final int load_more_load_end_view = 0x7f090432;

  public static final int load_more_load_fail_view = 0x7f090433;

  public static final int load_more_loading_view = 0x7f090434;

  public static final int loading = 0x7f090435;

  public static final int loading_progress = 0x7f090436;

  public static final int loading_rl = 0x7f090437;

  public static final int loading_text = 0x7f090438;

  public static final int loading_tv_message = 0x7f090439;

  public static final int loading_view = 0x7f09043a;

  public static final int loginBar = 0x7f09043b;

  public static final int logoImg = 0x7f09043c;

  public static final int longImg = 0x7f09043d;

  public static final int looviewpager = 0x7f09043e;

  public static final int ly_title_bar_center = 0x7f09043f;

  public static final int ly_title_bar_left = 0x7f090440;

  public static final int ly_title_bar_right = 0x7f090441;

  /**
   * mAppBarLayout at 0x7f090442 opens the run of names that put a capital right after "m". That
   * run continues to mXCRoundRectImageView at 0x7f090490, ahead of every "ma" name. Inside it,
   * mRecycleView, mRecycleViewBottom, mRecycleViewInvalid and mRecyclerView take 0x7f09046e to
   * 0x7f090471 as four separate fields.
   */
  public static final int mAppBarLayout = 0x7f090442;

  public static final int mAutoLoadRecycler = 0x7f090443;

  public static final int mBanner = 0x7f090444;

  public static final int mBottomShoppingView = 0x7f090445;

  public static final int mBottomTabLayout = 0x7f090446;

  public static final int mBottomView = 0x7f090447;

  public static final int mCardView = 0x7f090448;

  public static final int mCatologRecycle = 0x7f090449;

  public static final int mCollapsingToolbarLayout = 0x7f09044a;

  public static final int mCoverImage = 0x7f09044b;

  public static final int mDiscussionAvatarView = 0x7f09044c;

  public static final int mDrawPathView = 0x7f09044d;

  public static final int mEaseCommonTitleBar = 0x7f09044e;

  public static final int mEmptyViewhold = 0x7f09044f;

  public static final int mExpressRecyclerView = 0x7f090450;

  public static final int mFRecycleView = 0x7f090451;

  public static final int mGifImageView = 0x7f090452;

  public static final int mHoRecyclerVIew = 0x7f090453;

  public static final int mImpeachRecyclerView = 0x7f090454;

  public static final int mItemAddproduct = 0x7f090455;

  public static final int mItemAliverMessage = 0x7f090456;

  public static final int mItemAttation = 0x7f090457;

  public static final int mItemBanner = 0x7f090458;

  public static final int mItemFanpushmsg = 0x7f090459;

  public static final int mItemForbidden = 0x7f09045a;

  public static final int mItemMechatcard = 0x7f09045b;

  public static final int mJzvdStd = 0x7f09045c;

  public static final int mLivingJzvdStd = 0x7f09045d;

  public static final int mMaxHeightView = 0x7f09045e;

  public static final int mMenuPrice = 0x7f09045f;

  public static final int mMenuSales = 0x7f090460;

  public static final int mMenuView = 0x7f090461;

  public static final int mMiddleLineTextView = 0x7f090462;

  public static final int mMineBar = 0x7f090463;

  public static final int mMineUserMsgView = 0x7f090464;

  public static final int mNavbar = 0x7f090465;

  public static final int mNavbar2 = 0x7f090466;

  public static final int mNavbarShoppingMall = 0x7f090467;

  public static final int mNavbarStatus = 0x7f090468;

  public static final int mNumberSelectView = 0x7f090469;

  public static final int mPayBottomView = 0x7f09046a;

  public static final int mPhotoView = 0x7f09046b;

  public static final int mPlayerBar = 0x7f09046c;

  public static final int mPorgress = 0x7f09046d;

  public static final int mRecycleView = 0x7f09046e;

  public static final int mRecycleViewBottom = 0x7f09046f;

  public static final int mRecycleViewInvalid = 0x7f090470;

  public static final int mRecyclerView = 0x7f090471;

  public static final int mRelativeLayout = 0x7f090472;

  public static final int mRihgt = 0x7f090473;

  public static final int mRollPagerView = 0x7f090474;

  public static final int mRoot = 0x7f090475;

  public static final int mScrollView = 0x7f090476;

  public static final int mSeckillRecyclerView = 0x7f090477;

  public static final int mSeekbar = 0x7f090478;

  public static final int mShopMenuView = 0x7f090479;

  public static final int mShopcartBottomCouponView = 0x7f09047a;

  public static final int mShoppingBottomSvipView = 0x7f09047b;

  public static final int mSkuRecyclerView = 0x7f09047c;

  public static final int mSlidTabLayout = 0x7f09047d;

  public static final int mSlideingTablayout = 0x7f09047e;

  public static final int mSlidingTabLayout = 0x7f09047f;

  public static final int mSmartRefreshLayout = 0x7f090480;

  public static final int mSvipView = 0x7f090481;

  public static final int mTRecyclerView = 0x7f090482;

  public static final int mTabLayout = 0x7f090483;

  public static final int mTabLayoutStatic = 0x7f090484;

  public static final int mTaobaoMenuView = 0x7f090485;

  public static final int mTaobaokeMenuViewtop = 0x7f090486;

  public static final int mTitleBar = 0x7f090487;

  public static final int mToolbar = 0x7f090488;

  public static final int mTrailerMenuView = 0x7f090489;

  public static final int mTrailerMenuViewtop = 0x7f09048a;

  public static final int mVideoPlayJzvdStd = 0x7f09048b;

  public static final int mViewPager = 0x7f09048c;

  public static final int mViewStub = 0x7f09048d;

  public static final int mViewpager = 0x7f09048e;

  public static final int mWebview = 0x7f09048f;

  public static final int mXCRoundRectImageView = 0x7f090490;

  /**
   * manTitle at 0x7f090491 is the first name after the capital-continued m run, because 'a' (97)
   * sorts above every capital.
   */
  public static final int manTitle = 0x7f090491;

  public static final int manualOnly = 0x7f090492;

  public static final int margeview = 0x7f090493;

  public static final int marquee_view = 0x7f090494;

  public static final int masked = 0x7f090495;

  public static final int matrix = 0x7f090496;

  /**
   * The mdtp_ names form 32 consecutive fields from 0x7f090497 to 0x7f0904b6 (0x4b6 − 0x497 + 1 =
   * 0x20). Within them, names with a shared stem sort by prefix, for example
   * mdtp_date_picker_month before mdtp_date_picker_month_and_day, and mdtp_time_picker before
   * mdtp_time_picker_dialog and mdtp_time_picker_header.
   */
  public static final int mdtp_am_label = 0x7f090497;

  public static final int mdtp_ampm_layout = 0x7f090498;

  public static final int mdtp_animator = 0x7f090499;

  public static final int mdtp_cancel = 0x7f09049a;

  public static final int mdtp_center_view = 0x7f09049b;

  public static final int mdtp_date_picker_day = 0x7f09049c;

  public static final int mdtp_date_picker_header = 0x7f09049d;

  public static final int mdtp_date_picker_month = 0x7f09049e;

  public static final int mdtp_date_picker_month_and_day = 0x7f09049f;

  public static final int mdtp_date_picker_year = 0x7f0904a0;

  public static final int mdtp_day_picker_selected_date_layout = 0x7f0904a1;

  public static final int mdtp_done_background = 0x7f0904a2;

  public static final int mdtp_hour_space = 0x7f0904a3;

  public static final int mdtp_hours = 0x7f0904a4;

  public static final int mdtp_minutes = 0x7f0904a5;

  public static final int mdtp_minutes_space = 0x7f0904a6;

  public static final int mdtp_month_text_view = 0x7f0904a7;

  public static final int mdtp_next_month_arrow = 0x7f0904a8;

  public static final int mdtp_ok = 0x7f0904a9;

  public static final int mdtp_pager = 0x7f0904aa;

  public static final int mdtp_pm_label = 0x7f0904ab;

  public static final int mdtp_previous_month_arrow = 0x7f0904ac;

  public static final int mdtp_seconds = 0x7f0904ad;

  public static final int mdtp_seconds_space = 0x7f0904ae;

  public static final int mdtp_separator = 0x7f0904af;

  public static final int mdtp_separator_seconds = 0x7f0904b0;

  public static final int mdtp_tabs = 0x7f0904b1;

  public static final int mdtp_time_display = 0x7f0904b2;

  public static final int mdtp_time_display_background = 0x7f0904b3;

  public static final int mdtp_time_picker = 0x7f0904b4;

  public static final int mdtp_time_picker_dialog = 0x7f0904b5;

  public static final int mdtp_time_picker_header = 0x7f0904b6;

  public static final int mechatPause = 0x7f0904b7;

  public static final int media_actions = 0x7f0904b8;

  public static final int menuRecyclerView = 0x7f0904b9;

  public static final int message = 0x7f0904ba;

  public static final int midRela = 0x7f0904bb;

  public static final int mid_my_order = 0x7f0904bc;

  public static final int mid_rightImg = 0x7f0904bd;

  public static final int middle = 0x7f0904be;

  public static final int middleLineTextView = 0x7f0904bf;

  public static final int middleLineTextView2 = 0x7f0904c0;

  public static final int middleLineTextView3 = 0x7f0904c1;

  public static final int min = 0x7f0904c2;

  public static final int mineTopHeader = 0x7f0904c3;

  public static final int mini = 0x7f0904c4;

  public static final int mltv_price = 0x7f0904c5;

  /**
   * The four mobcommon_authorize_dialog_ names take 0x7f0904c6 to 0x7f0904c9, ordered by their
   * last words: accept, content, reject, title.
   */
  public static final int mobcommon_authorize_dialog_accept_tv = 0x7f0904c6;

  public static final int mobcommon_authorize_dialog_content_tv = 0x7f0904c7;

  public static final int mobcommon_authorize_dialog_reject_tv = 0x7f0904c8;

  public static final int mobcommon_authorize_dialog_title_tv = 0x7f0904c9;

  public static final int month = 0x7f0904ca;

  public static final int motion_base = 0x7f0904cb;

  public static final int mtrailerMenu1 = 0x7f0904cc;

  public static final int mtrailerMenu2 = 0x7f0904cd;

  public static final int mtrl_child_content_container = 0x7f0904ce;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0904cf;

  public static final int multiply = 0x7f0904d0;

  /**
   * The my names with a capital continuation, from myCicleImageView at 0x7f0904d1 to myTextView at
   * 0x7f0904da, precede myheader at 0x7f0904db because lowercase 'h' is above every capital.
   */
  public static final int myCicleImageView = 0x7f0904d1;

  public static final int myFullscreen = 0x7f0904d2;

  public static final int myGiftView = 0x7f0904d3;

  public static final int myImageView = 0x7f0904d4;

  public static final int myItemTwoTextview1 = 0x7f0904d5;

  public static final int myItemTwoTextview2 = 0x7f0904d6;

  public static final int myItemTwoTextview4 = 0x7f0904d7;

  public static final int mySwitchopensmallpic = 0x7f0904d8;

  public static final int mySwitnotifi = 0x7f0904d9;

  public static final int myTextView = 0x7f0904da;

  public static final int myheader = 0x7f0904db;

  public static final int navBar = 0x7f0904dc;

  public static final int navBarTaobaoShop = 0x7f0904dd;

  public static final int navigation_header_container = 0x7f0904de;

  public static final int netErrorViewstub = 0x7f0904df;

  public static final int never = 0x7f0904e0;

  public static final int newUserWebview = 0x7f0904e1;

  public static final int newUsershare = 0x7f0904e2;

  public static final int noMoreItem = 0x7f0904e3;

  public static final int node_container = 0x7f0904e4;

  public static final int node_name_view = 0x7f0904e5;

  public static final int none = 0x7f0904e6;

  public static final int normal = 0x7f0904e7;

  public static final int notification_background = 0x7f0904e8;

  public static final int notification_main_column = 0x7f0904e9;

  public static final int notification_main_column_container = 0x7f0904ea;

  public static final int numIndicator = 0x7f0904eb;

  public static final int numIndicatorInside = 0x7f0904ec;

  public static final int number = 0x7f0904ed;

  public static final int numberSelect = 0x7f0904ee;

  public static final int off = 0x7f0904ef;

  public static final int on = 0x7f0904f0;

  public static final int one_click = 0x7f0904f1;

  public static final int options1 = 0x7f0904f2;

  public static final int options2 = 0x7f0904f3;

  public static final int options3 = 0x7f0904f4;

  public static final int optionspicker = 0x7f0904f5;

  public static final int orderStatu = 0x7f0904f6;

  public static final int originalMoney = 0x7f0904f7;

  public static final int outline = 0x7f0904f8;

  public static final int outmost_container = 0x7f0904f9;

  public static final int outsideInset = 0x7f0904fa;

  public static final int outsideOverlay = 0x7f0904fb;

  public static final int oval = 0x7f0904fc;

  public static final int overlay_crop = 0x7f0904fd;

  public static final int packed = 0x7f0904fe;

  public static final int pager = 0x7f0904ff;

  public static final int parallax = 0x7f090500;

  public static final int parent = 0x7f090501;

  public static final int parentLine = 0x7f090502;

  public static final int parentPanel = 0x7f090503;

  public static final int parentRelative = 0x7f090504;

  public static final int parentVideo = 0x7f090505;

  public static final int parent_matrix = 0x7f090506;

  public static final int parent_right = 0x7f090507;

  public static final int path = 0x7f090508;

  public static final int pathRelative = 0x7f090509;

  public static final int payTailMoneyDate = 0x7f09050a;

  public static final int pb_comment = 0x7f09050b;

  public static final int pb_logist = 0x7f09050c;

  public static final int pb_miaoshu = 0x7f09050d;

  public static final int pb_sever = 0x7f09050e;

  public static final int percent = 0x7f09050f;

  public static final int phone_number_text = 0x7f090510;

  public static final int picFirst = 0x7f090511;

  public static final int picImg = 0x7f090512;

  public static final int picImgBg = 0x7f090513;

  public static final int picScroll = 0x7f090514;

  public static final int picture_cancel = 0x7f090515;

  public static final int picture_id_preview = 0x7f090516;

  public static final int picture_left_back = 0x7f090517;

  public static final int picture_recycler = 0x7f090518;

  public static final int picture_title = 0x7f090519;

  public static final int picture_tv_ok = 0x7f09051a;

  public static final int pin = 0x7f09051b;

  public static final int point = 0x7f09051c;

  public static final int popLayoutId = 0x7f09051d;

  public static final int popShow = 0x7f09051e;

  public static final int popuplayout = 0x7f09051f;

  public static final int position = 0x7f090520;

  public static final int postLayout = 0x7f090521;

  public static final int prb_tick_tag_id = 0x7f090522;

  public static final int preferential = 0x7f090523;

  public static final int preferentialInfo = 0x7f090524;

  public static final int preview_image = 0x7f090525;

  public static final int preview_pager = 0x7f090526;

  public static final int prewViewStub = 0x7f090527;

  public static final int priductImg = 0x7f090528;

  public static final int primary_menu = 0x7f090529;

  public static final int primary_menu_container = 0x7f09052a;

  public static final int privacy_text = 0x7f09052b;

  public static final int productImg = 0x7f09052c;

  public static final int product_coupon = 0x7f09052d;

  public static final int product_coupon_des = 0x7f09052e;

  public static final int product_coupon_title = 0x7f09052f;

  public static final int product_one = 0x7f090530;

  public static final int product_three = 0x7f090531;

  public static final int product_two = 0x7f090532;

  public static final int progress = 0x7f090533;

  public static final int progressBar = 0x7f090534;

  public static final int progressBar1 = 0x7f090535;

  public static final int progress_circular = 0x7f090536;

  public static final int progress_horizontal = 0x7f090537;

  public static final int progressview_layout = 0x7f090538;

  /**
   * ptr_classic_header_rotate_view at 0x7f090539 is a prefix of the next four names, which take
   * 0x7f09053a to 0x7f09053d. They are ordered by what follows "rotate_view_":
   * "header_last_update", "header_text", "header_title" and "progressbar".
   */
  public static final int ptr_classic_header_rotate_view = 0x7f090539;

  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f09053a;

  public static final int ptr_classic_header_rotate_view_header_text = 0x7f09053b;

  public static final int ptr_classic_header_rotate_view_header_title = 0x7f09053c;

  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f09053d;

  public static final int ptr_frame = 0x7f09053e;

  public static final int ptr_layout = 0x7f09053f;

  public static final int pullDownFromTop = 0x7f090540;

  public static final int pullFromEnd = 0x7f090541;

  public static final int pullFromStart = 0x7f090542;

  public static final int pullToRefreshScrollView = 0x7f090543;

  public static final int pullUpFromBottom = 0x7f090544;

  public static final int pull_recycler_view = 0x7f090545;

  public static final int pull_refresh_scrollview = 0x7f090546;

  public static final int pull_to_refresh_image = 0x7f090547;

  public static final int pull_to_refresh_progress = 0x7f090548;

  public static final int pull_to_refresh_sub_text = 0x7f090549;

  public static final int pull_to_refresh_text = 0x7f09054a;

  public static final int pushPrograssBar = 0x7f09054b;

  /**
   * The push_notification_ names run from 0x7f09054c to 0x7f09056a. push_notification_banner_icon,
   * push_notification_banner_img and push_notification_banner_layout start the run because
   * "banner" sorts lowest among the words that follow. push_root_view comes after the run at
   * 0x7f09056b since "push_n" < "push_r".
   */
  public static final int push_notification_banner_icon = 0x7f09054c;

  public static final int push_notification_banner_img = 0x7f09054d;

  public static final int push_notification_banner_layout = 0x7f09054e;

  public static final int push_notification_big_icon = 0x7f09054f;

  public static final int push_notification_content = 0x7f090550;

  public static final int push_notification_content_one_line = 0x7f090551;

  public static final int push_notification_date = 0x7f090552;

  public static final int push_notification_dot = 0x7f090553;

  public static final int push_notification_fb_content = 0x7f090554;

  /**
   * push_notification_fb_content at 0x7f090554 precedes the four no_like names at 0x7f090555 to
   * 0x7f090558 as their prefix. The trailing digits 1 to 4 then order those four.
   */
  public static final int push_notification_fb_content_no_like1 = 0x7f090555;

  public static final int push_notification_fb_content_no_like2 = 0x7f090556;

  public static final int push_notification_fb_content_no_like3 = 0x7f090557;

  public static final int push_notification_fb_content_no_like4 = 0x7f090558;

  public static final int push_notification_for_bottom_margin = 0x7f090559;

  public static final int push_notification_header_expand = 0x7f09055a;

  public static final int push_notification_header_neg_fb = 0x7f09055b;

  public static final int push_notification_layout_lefttop = 0x7f09055c;

  public static final int push_notification_layout_time = 0x7f09055d;

  public static final int push_notification_main_layout = 0x7f09055e;

  public static final int push_notification_null = 0x7f09055f;

  public static final int push_notification_small_icon = 0x7f090560;

  /**
   * push_notification_style_1 at 0x7f090561 is the prefix of the six style_1_ names that follow,
   * up to 0x7f090567. push_notification_style_default comes at 0x7f090568 because the digit '1'
   * (49) sorts below 'd' (100).
   */
  public static final int push_notification_style_1 = 0x7f090561;

  public static final int push_notification_style_1_banner_icon = 0x7f090562;

  public static final int push_notification_style_1_big_icon = 0x7f090563;

  public static final int push_notification_style_1_content = 0x7f090564;

  public static final int push_notification_style_1_date = 0x7f090565;

  public static final int push_notification_style_1_main_layout = 0x7f090566;

  public static final int push_notification_style_1_title = 0x7f090567;

  public static final int push_notification_style_default = 0x7f090568;

  public static final int push_notification_sub_title = 0x7f090569;

  public static final int push_notification_title = 0x7f09056a;

  public static final int push_root_view = 0x7f09056b;

  public static final int qImageView = 0x7f09056c;

  public static final int radio = 0x7f09056d;

  public static final int ratio = 0x7f09056e;

  public static final int rb_logistics_rate = 0x7f09056f;

  public static final int rb_other = 0x7f090570;

  public static final int rb_self = 0x7f090571;

  public static final int rb_seller_rate = 0x7f090572;

  public static final int reaMiddle = 0x7f090573;

  public static final int reamlayout = 0x7f090574;

  public static final int rectangles = 0x7f090575;

  public static final int recyAliaSize = 0x7f090576;

  public static final int recyBrand = 0x7f090577;

  public static final int recyCatory = 0x7f090578;

  public static final int recyPeople = 0x7f090579;

  public static final int recySenson = 0x7f09057a;

  public static final int recySex = 0x7f09057b;

  /**
   * The recycle names show how close spellings spread apart: recycleSize_3 (0x7f09057c) and
   * recycleSize_4 come first, then recycleView (0x7f09057e) and recycle_paytype, then recyclerView
   * (0x7f090581). After those come recycler_view, recyclerview and recycleview (0x7f090586). The
   * characters after "recycle" set the order: 'S' < 'V' < '_' < 'r' < 'v'. Each is its own field,
   * so a reference must match the exact spelling.
   */
  public static final int recycleSize_3 = 0x7f09057c;

  public static final int recycleSize_4 = 0x7f09057d;

  public static final int recycleView = 0x7f09057e;

  public static final int recycle_paytype = 0x7f09057f;

  public static final int recycle_twoCategories = 0x7f090580;

  public static final int recyclerView = 0x7f090581;

  public static final int recyclerView_coupon = 0x7f090582;

  public static final int recyclerView_picture = 0x7f090583;

  public static final int recycler_view = 0x7f090584;

  public static final int recyclerview = 0x7f090585;

  public static final int recycleview = 0x7f090586;

  public static final int recycleview_task = 0x7f090587;

  public static final int redBagRain = 0x7f090588;

  public static final int reduce = 0x7f090589;

  public static final int refresh = 0x7f09058a;

  public static final int refreshLayout = 0x7f09058b;

  public static final int refresh_head = 0x7f09058c;

  public static final int refundApply = 0x7f09058d;

  /**
   * reimg at 0x7f09058e precedes every rela name because "rei" < "rel".
   */
  public static final int reimg = 0x7f09058e;

  /**
   * The rela names with a capital continuation run from relaAddress at 0x7f09058f to
   * relaXinggouDynamic at 0x7f0905f0. They all precede rela_biaoqian at 0x7f0905f1, since every
   * capital sorts below the underscore.
   */
  public static final int relaAddress = 0x7f09058f;

  public static final int relaAlert = 0x7f090590;

  public static final int relaAliaSize = 0x7f090591;

  public static final int relaAliaSizeTitle = 0x7f090592;

  public static final int relaAllProduct = 0x7f090593;

  public static final int relaAudit = 0x7f090594;

  public static final int relaBottom = 0x7f090595;

  public static final int relaBrand = 0x7f090596;

  public static final int relaBrandTitle = 0x7f090597;

  public static final int relaBusinessCertificate = 0x7f090598;

  public static final int relaButton = 0x7f090599;

  public static final int relaCancle = 0x7f09059a;

  public static final int relaClearup = 0x7f09059b;

  public static final int relaClose = 0x7f09059c;

  public static final int relaCoin = 0x7f09059d;

  public static final int relaColor = 0x7f09059e;

  public static final int relaComplain = 0x7f09059f;

  public static final int relaComplete = 0x7f0905a0;

  public static final int relaCopy = 0x7f0905a1;

  public static final int relaCoupon = 0x7f0905a2;

  public static final int relaCreatDtae = 0x7f0905a3;

  public static final int relaDelete = 0x7f0905a4;

  public static final int relaDelivered = 0x7f0905a5;

  public static final int relaDetail = 0x7f0905a6;

  public static final int relaEmpty = 0x7f0905a7;

  public static final int relaExpresId = 0x7f0905a8;

  public static final int relaFTab = 0x7f0905a9;

  public static final int relaFirst = 0x7f0905aa;

  public static final int relaFirstBg = 0x7f0905ab;

  public static final int relaHideUser = 0x7f0905ac;

  public static final int relaHistory = 0x7f0905ad;

  public static final int relaImgLeft = 0x7f0905ae;

  public static final int relaIntegral = 0x7f0905af;

  public static final int relaInvalid = 0x7f0905b0;

  public static final int relaItem = 0x7f0905b1;

  public static final int relaItemTop = 0x7f0905b2;

  public static final int relaLeft = 0x7f0905b3;

  public static final int relaLookPingjia = 0x7f0905b4;

  public static final int relaMall636 = 0x7f0905b5;

  public static final int relaMan = 0x7f0905b6;

  public static final int relaMechatLicence = 0x7f0905b7;

  public static final int relaMiddle = 0x7f0905b8;

  public static final int relaNum = 0x7f0905b9;

  public static final int relaPPJ = 0x7f0905ba;

  public static final int relaPaydate = 0x7f0905bb;

  public static final int relaPeople = 0x7f0905bc;

  public static final int relaPeopleTitle = 0x7f0905bd;

  public static final int relaPicture = 0x7f0905be;

  public static final int relaPingjia = 0x7f0905bf;

  public static final int relaPriceBetween = 0x7f0905c0;

  public static final int relaQQ = 0x7f0905c1;

  public static final int relaReceiveDate = 0x7f0905c2;

  public static final int relaRed = 0x7f0905c3;

  public static final int relaRight = 0x7f0905c4;

  public static final int relaSaveLocalPic = 0x7f0905c5;

  public static final int relaSearch = 0x7f0905c6;

  public static final int relaSecond = 0x7f0905c7;

  public static final int relaSecondBg = 0x7f0905c8;

  public static final int relaSelectAll = 0x7f0905c9;

  public static final int relaSelectBottom = 0x7f0905ca;

  public static final int relaSenson = 0x7f0905cb;

  public static final int relaSensonTitle = 0x7f0905cc;

  public static final int relaServer = 0x7f0905cd;

  public static final int relaSetting = 0x7f0905ce;

  public static final int relaSex = 0x7f0905cf;

  public static final int relaSexTitle = 0x7f0905d0;

  public static final int relaShaixuanTxt = 0x7f0905d1;

  public static final int relaShaixuanTxt2 = 0x7f0905d2;

  public static final int relaShop = 0x7f0905d3;

  public static final int relaShopmalComment = 0x7f0905d4;

  public static final int relaShowProduct = 0x7f0905d5;

  public static final int relaShowUser = 0x7f0905d6;

  public static final int relaSlidingTabLayout = 0x7f0905d7;

  public static final int relaStatic = 0x7f0905d8;

  public static final int relaSure = 0x7f0905d9;

  public static final int relaSvip = 0x7f0905da;

  public static final int relaTab = 0x7f0905db;

  public static final int relaTabStatic = 0x7f0905dc;

  public static final int relaTba = 0x7f0905dd;

  public static final int relaThirdBg = 0x7f0905de;

  public static final int relaThrid = 0x7f0905df;

  public static final int relaTimeLabel = 0x7f0905e0;

  public static final int relaTop = 0x7f0905e1;

  public static final int relaTopIcon = 0x7f0905e2;

  public static final int relaTopNew = 0x7f0905e3;

  public static final int relaTopPj = 0x7f0905e4;

  public static final int relaTopTop = 0x7f0905e5;

  public static final int relaTotalCategory = 0x7f0905e6;

  public static final int relaTotalCategoryTitle = 0x7f0905e7;

  public static final int relaView = 0x7f0905e8;

  public static final int relaWaterMark = 0x7f0905e9;

  public static final int relaWebView = 0x7f0905ea;

  public static final int relaWeibo = 0x7f0905eb;

  public static final int relaWeichat = 0x7f0905ec;

  public static final int relaWeichatFriend = 0x7f0905ed;

  public static final int relaWomen = 0x7f0905ee;

  public static final int relaXieyi = 0x7f0905ef;

  public static final int relaXinggouDynamic = 0x7f0905f0;

  public static final int rela_biaoqian = 0x7f0905f1;

  public static final int rela_bottom = 0x7f0905f2;

  public static final int rela_collect = 0x7f0905f3;

  public static final int rela_comment = 0x7f0905f4;

  public static final int rela_content = 0x7f0905f5;

  public static final int rela_counttime = 0x7f0905f6;

  public static final int rela_coupon = 0x7f0905f7;

  public static final int rela_customer_service = 0x7f0905f8;

  public static final int rela_discount = 0x7f0905f9;

  public static final int rela_foot = 0x7f0905fa;

  public static final int rela_home = 0x7f0905fb;

  public static final int rela_inteval_code = 0x7f0905fc;

  public static final int rela_mechatinfo = 0x7f0905fd;

  public static final int rela_member_share_profit = 0x7f0905fe;

  public static final int rela_message = 0x7f0905ff;

  public static final int rela_new_user_exclusive = 0x7f090600;

  public static final int rela_point = 0x7f090601;

  public static final int rela_pricedown = 0x7f090602;

  public static final int rela_priceup = 0x7f090603;

  public static final int rela_sahre = 0x7f090604;

  public static final int rela_server = 0x7f090605;

  public static final int rela_shopcar = 0x7f090606;

  public static final int rela_trail = 0x7f090607;

  public static final int rela_unusered = 0x7f090608;

  public static final int rela_usered = 0x7f090609;

  public static final int rela_xiaoliang = 0x7f09060a;

  public static final int rela_xingyong = 0x7f09060b;

  public static final int rela_youhui = 0x7f09060c;

  public static final int rela_zonghe = 0x7f09060d;

  /**
   * relativeLayout10 to relativeLayout13 take 0x7f09060e to 0x7f090611, ahead of relativeLayout2
   * at 0x7f090612. The suffix "1" followed by a digit sorts below "2". relativeLayout9 closes the
   * run at 0x7f090619.
   */
  public static final int relativeLayout10 = 0x7f09060e;

  public static final int relativeLayout11 = 0x7f09060f;

  public static final int relativeLayout12 = 0x7f090610;

  public static final int relativeLayout13 = 0x7f090611;

  public static final int relativeLayout2 = 0x7f090612;

  public static final int relativeLayout3 = 0x7f090613;

  public static final int relativeLayout4 = 0x7f090614;

  public static final int relativeLayout5 = 0x7f090615;

  public static final int relativeLayout6 = 0x7f090616;

  public static final int relativeLayout7 = 0x7f090617;

  public static final int relativeLayout8 = 0x7f090618;

  public static final int relativeLayout9 = 0x7f090619;

  /**
   * relativie2 at 0x7f09061a follows every relativeLayout name because the eighth characters
   * compare as 'e' (101) and 'i' (105). relatop at 0x7f09061b follows since "relati" < "relato",
   * and reloNodata at 0x7f09061c comes after because "rela" < "relo".
   */
  public static final int relativie2 = 0x7f09061a;

  public static final int relatop = 0x7f09061b;

  public static final int reloNodata = 0x7f09061c;

  public static final int replay_text = 0x7f09061d;

  public static final int reply_item_content = 0x7f09061e;

  public static final int reply_item_user = 0x7f09061f;

  public static final int resetTxt = 0x7f090620;

  public static final int retry_btn = 0x7f090621;

  public static final int retry_layout = 0x7f090622;

  public static final int retry_title = 0x7f090623;

  public static final int returnBlack = 0x7f090624;

  public static final int reverseSawtooth = 0x7f090625;

  public static final int rg_stype = 0x7f090626;

  public static final int right = 0x7f090627;

  public static final int right_icon = 0x7f090628;

  public static final int right_image = 0x7f090629;

  public static final int right_layout = 0x7f09062a;

  public static final int right_side = 0x7f09062b;

  public static final int right_text = 0x7f09062c;

  /**
   * rl is a prefix, so it takes 0x7f09062d. The capital continuations from rlAction up to
   * rlVideoParent fill 0x7f09062e to 0x7f090645, before any rl_ name.
   */
  public static final int rl = 0x7f09062d;

  public static final int rlAction = 0x7f09062e;

  public static final int rlBindSvip = 0x7f09062f;

  public static final int rlBottomButton = 0x7f090630;

  public static final int rlComment = 0x7f090631;

  public static final int rlExplain = 0x7f090632;

  public static final int rlMechtName = 0x7f090633;

  public static final int rlPointzan = 0x7f090634;

  public static final int rlProductList = 0x7f090635;

  public static final int rlProductReconmmend = 0x7f090636;

  public static final int rlQrcode = 0x7f090637;

  public static final int rlRecy = 0x7f090638;

  public static final int rlRichpushTitleBar = 0x7f090639;

  public static final int rlRoot = 0x7f09063a;

  public static final int rlSelectAddress = 0x7f09063b;

  public static final int rlShare = 0x7f09063c;

  public static final int rlShareQrcode = 0x7f09063d;

  public static final int rlShareWechat = 0x7f09063e;

  public static final int rlShareWechatmoments = 0x7f09063f;

  public static final int rlShopping = 0x7f090640;

  public static final int rlStatu = 0x7f090641;

  public static final int rlSvipMarking = 0x7f090642;

  public static final int rlTop = 0x7f090643;

  public static final int rlVideo = 0x7f090644;

  public static final int rlVideoParent = 0x7f090645;

  /**
   * rl_activity opens the rl_ run at 0x7f090646, and that run ends with rl_xieyi at 0x7f0906a9.
   * Inside it, rl_card_first precedes rl_card_second, and rl_coupon precedes rl_coupon_bottom, by
   * the prefix and character rules.
   */
  public static final int rl_activity = 0x7f090646;

  public static final int rl_address = 0x7f090647;

  public static final int rl_all = 0x7f090648;

  public static final int rl_backrcound = 0x7f090649;

  public static final int rl_bar = 0x7f09064a;

  public static final int rl_bottom = 0x7f09064b;

  public static final int rl_butcontrol = 0x7f09064c;

  public static final int rl_cancel_collection = 0x7f09064d;

  public static final int rl_card_first = 0x7f09064e;

  public static final int rl_card_second = 0x7f09064f;

  public static final int rl_center = 0x7f090650;

  public static final int rl_code = 0x7f090651;

  public static final int rl_collection = 0x7f090652;

  public static final int rl_coupon = 0x7f090653;

  public static final int rl_coupon_bottom = 0x7f090654;

  public static final int rl_coupon_center = 0x7f090655;

  public static final int rl_coupon_status = 0x7f090656;

  public static final int rl_custom = 0x7f090657;

  public static final int rl_data = 0x7f090658;

  public static final int rl_delete_dynamic = 0x7f090659;

  public static final int rl_deposit = 0x7f09065a;

  public static final int rl_des = 0x7f09065b;

  public static final int rl_extend = 0x7f09065c;

  public static final int rl_first = 0x7f09065d;

  public static final int rl_float = 0x7f09065e;

  public static final int rl_follow = 0x7f09065f;

  public static final int rl_goodscustom = 0x7f090660;

  public static final int rl_hasCoupon_bottom = 0x7f090661;

  public static final int rl_hasNoCoupon_bottom = 0x7f090662;

  public static final int rl_has_select_goods = 0x7f090663;

  public static final int rl_icon = 0x7f090664;

  public static final int rl_item = 0x7f090665;

  public static final int rl_lastTime = 0x7f090666;

  public static final int rl_left = 0x7f090667;

  public static final int rl_like = 0x7f090668;

  public static final int rl_livermsg_first = 0x7f090669;

  public static final int rl_livermsg_second = 0x7f09066a;

  public static final int rl_living = 0x7f09066b;

  public static final int rl_living_bottom = 0x7f09066c;

  public static final int rl_living_close = 0x7f09066d;

  public static final int rl_living_empy = 0x7f09066e;

  public static final int rl_living_preview_photo = 0x7f09066f;

  public static final int rl_living_product = 0x7f090670;

  public static final int rl_living_topbar = 0x7f090671;

  public static final int rl_luckdraw_lotteryed = 0x7f090672;

  public static final int rl_mRecyclerViewSecond = 0x7f090673;

  public static final int rl_money = 0x7f090674;

  public static final int rl_more_one = 0x7f090675;

  public static final int rl_more_rules = 0x7f090676;

  public static final int rl_new_user_exclusive = 0x7f090677;

  public static final int rl_new_user_title = 0x7f090678;

  public static final int rl_no_data = 0x7f090679;

  public static final int rl_no_more = 0x7f09067a;

  public static final int rl_no_select_goods = 0x7f09067b;

  public static final int rl_phone_login = 0x7f09067c;

  public static final int rl_platform = 0x7f09067d;

  public static final int rl_poster = 0x7f09067e;

  public static final int rl_presale = 0x7f09067f;

  public static final int rl_product = 0x7f090680;

  public static final int rl_product_pic = 0x7f090681;

  public static final int rl_progress = 0x7f090682;

  public static final int rl_recive_dynamic = 0x7f090683;

  public static final int rl_redbagrain_center = 0x7f090684;

  public static final int rl_redbagrain_left = 0x7f090685;

  public static final int rl_redpoint = 0x7f090686;

  public static final int rl_right = 0x7f090687;

  public static final int rl_root = 0x7f090688;

  public static final int rl_save = 0x7f090689;

  public static final int rl_say = 0x7f09068a;

  public static final int rl_selectlike1 = 0x7f09068b;

  public static final int rl_selectlike2 = 0x7f09068c;

  public static final int rl_selectlike3 = 0x7f09068d;

  public static final int rl_selectlike4 = 0x7f09068e;

  public static final int rl_service = 0x7f09068f;

  public static final int rl_share = 0x7f090690;

  public static final int rl_shielding_dynamic = 0x7f090691;

  public static final int rl_shop = 0x7f090692;

  public static final int rl_shopping = 0x7f090693;

  public static final int rl_shrink = 0x7f090694;

  public static final int rl_skil = 0x7f090695;

  public static final int rl_skill_title = 0x7f090696;

  public static final int rl_special_busnis = 0x7f090697;

  public static final int rl_success = 0x7f090698;

  public static final int rl_taobaoke = 0x7f090699;

  public static final int rl_tipoff = 0x7f09069a;

  public static final int rl_title = 0x7f09069b;

  public static final int rl_titlebarcustom = 0x7f09069c;

  public static final int rl_to_home = 0x7f09069d;

  public static final int rl_top = 0x7f09069e;

  public static final int rl_top_product = 0x7f09069f;

  public static final int rl_top_tip = 0x7f0906a0;

  public static final int rl_topbar = 0x7f0906a1;

  public static final int rl_trail_money = 0x7f0906a2;

  public static final int rl_trail_moneydes = 0x7f0906a3;

  public static final int rl_unfollow = 0x7f0906a4;

  public static final int rl_user = 0x7f0906a5;

  public static final int rl_userInfo = 0x7f0906a6;

  public static final int rl_user_title = 0x7f0906a7;

  public static final int rl_visitor = 0x7f0906a8;

  public static final int rl_xieyi = 0x7f0906a9;

  /**
   * rlroot at 0x7f0906aa follows the whole rl_ run because its third character 'r' (114) is above
   * the underscore. It is a separate field from rlRoot at 0x7f09063a and rl_root at 0x7f090688.
   */
  public static final int rlroot = 0x7f0906aa;

  public static final int roll_ad = 0x7f0906ab;

  public static final int roll_open_up_permissions = 0x7f0906ac;

  public static final int roll_view_pager = 0x7f0906ad;

  /**
   * root, rootLayout, rootView and rootViewBg take 0x7f0906ae to 0x7f0906b1. root is the prefix of
   * the other three, 'L' < 'V', and rootView is the prefix of rootViewBg.
   */
  public static final int root = 0x7f0906ae;

  public static final int rootLayout = 0x7f0906af;

  public static final int rootView = 0x7f0906b0;

  public static final int rootViewBg = 0x7f0906b1;

  public static final int rotate = 0x7f0906b2;

  public static final int rotate_header_list_view_frame = 0x7f0906b3;

  public static final int round = 0x7f0906b4;

  /**
   * The rv names with a capital continuation (rvBrnadRecomend at 0x7f0906b5 to rvPlatXieyi at
   * 0x7f0906ba) precede the rv_ names, which start with rv_activity_coupon_info at 0x7f0906bb.
   */
  public static final int rvBrnadRecomend = 0x7f0906b5;

  public static final int rvCouponInfo = 0x7f0906b6;

  public static final int rvGetode = 0x7f0906b7;

  public static final int rvIntegra = 0x7f0906b8;

  public static final int rvPassword = 0x7f0906b9;

  public static final int rvPlatXieyi = 0x7f0906ba;

  public static final int rv_activity_coupon_info = 0x7f0906bb;

  public static final int rv_appendcomment = 0x7f0906bc;

  public static final int rv_brand = 0x7f0906bd;

  public static final int rv_category = 0x7f0906be;

  public static final int rv_comment = 0x7f0906bf;

  public static final int rv_commentlist_comment = 0x7f0906c0;

  public static final int rv_commentlist_review = 0x7f0906c1;

  public static final int rv_coupon = 0x7f0906c2;

  public static final int rv_home_navigation = 0x7f0906c3;

  public static final int rv_home_seckill_product = 0x7f0906c4;

  public static final int rv_home_seckill_time = 0x7f0906c5;

  public static final int rv_living_open_up_permission = 0x7f0906c6;

  public static final int rv_living_product = 0x7f0906c7;

  public static final int rv_mine_svip_introduce = 0x7f0906c8;

  public static final int rv_mine_svip_welfare = 0x7f0906c9;

  public static final int rv_mycomment_comment = 0x7f0906ca;

  public static final int rv_mycomment_review = 0x7f0906cb;

  public static final int rv_notice = 0x7f0906cc;

  public static final int rv_open_up_permission_introduce = 0x7f0906cd;

  public static final int rv_product = 0x7f0906ce;

  public static final int rv_shoponeitem_coupon = 0x7f0906cf;

  public static final int rv_svip = 0x7f0906d0;

  public static final int rv_svip_coupons = 0x7f0906d1;

  public static final int rv_svip_level = 0x7f0906d2;

  /**
   * rvsb_home_navigation at 0x7f0906d3 comes after rv_svip_level at 0x7f0906d2 because the third
   * characters compare as the underscore (95) and 's' (115). ry_product follows at 0x7f0906d4
   * since 'v' < 'y'.
   */
  public static final int rvsb_home_navigation = 0x7f0906d3;

  public static final int ry_product = 0x7f0906d4;

  public static final int saleMoney = 0x7f0906d5;

  public static final int save_image_matrix = 0x7f0906d6;

  public static final int save_non_transition_alpha = 0x7f0906d7;

  public static final int save_scale_type = 0x7f0906d8;

  public static final int sawtooth = 0x7f0906d9;

  public static final int scratch_view = 0x7f0906da;

  public static final int screen = 0x7f0906db;

  public static final int scroll = 0x7f0906dc;

  public static final int scrollIndicatorDown = 0x7f0906dd;

  public static final int scrollIndicatorUp = 0x7f0906de;

  public static final int scrollView = 0x7f0906df;

  public static final int scrollable = 0x7f0906e0;

  public static final int scrollview = 0x7f0906e1;

  public static final int searchIcon = 0x7f0906e2;

  public static final int searchText = 0x7f0906e3;

  public static final int search_badge = 0x7f0906e4;

  public static final int search_bar = 0x7f0906e5;

  public static final int search_button = 0x7f0906e6;

  public static final int search_close_btn = 0x7f0906e7;

  public static final int search_edit_frame = 0x7f0906e8;

  public static final int search_go_btn = 0x7f0906e9;

  public static final int search_mag_icon = 0x7f0906ea;

  public static final int search_plate = 0x7f0906eb;

  public static final int search_src_text = 0x7f0906ec;

  public static final int search_voice_btn = 0x7f0906ed;

  public static final int second = 0x7f0906ee;

  public static final int selectAll = 0x7f0906ef;

  public static final int select_bar_layout = 0x7f0906f0;

  public static final int select_dialog_listview = 0x7f0906f1;

  public static final int selected = 0x7f0906f2;

  public static final int serviceCancle = 0x7f0906f3;

  public static final int serviceTitle = 0x7f0906f4;

  public static final int setting = 0x7f0906f5;

  public static final int severCount = 0x7f0906f6;

  public static final int shape_id = 0x7f0906f7;

  public static final int sharesdk_agreement_dialog_accept_tv = 0x7f0906f8;

  public static final int sharesdk_agreement_dialog_reject_tv = 0x7f0906f9;

  /**
   * shop_oneitem_money at 0x7f0906fb is the prefix of shop_oneitem_money1 to 3 at 0x7f0906fc to
   * 0x7f0906fe. shop_oneitem_rl and shop_oneitem_text follow the same pattern, each with three
   * numbered names after it. shop_oneitem_type and type2 close the group at 0x7f090708.
   */
  public static final int shop_logo = 0x7f0906fa;

  public static final int shop_oneitem_money = 0x7f0906fb;

  public static final int shop_oneitem_money1 = 0x7f0906fc;

  public static final int shop_oneitem_money2 = 0x7f0906fd;

  public static final int shop_oneitem_money3 = 0x7f0906fe;

  public static final int shop_oneitem_rl = 0x7f0906ff;

  public static final int shop_oneitem_rl1 = 0x7f090700;

  public static final int shop_oneitem_rl2 = 0x7f090701;

  public static final int shop_oneitem_rl3 = 0x7f090702;

  public static final int shop_oneitem_text = 0x7f090703;

  public static final int shop_oneitem_text1 = 0x7f090704;

  public static final int shop_oneitem_text2 = 0x7f090705;

  public static final int shop_oneitem_text3 = 0x7f090706;

  public static final int shop_oneitem_type = 0x7f090707;

  public static final int shop_oneitem_type2 = 0x7f090708;

  /**
   * shopingCount at 0x7f090709 follows the shop_ names because the fifth characters compare as the
   * underscore (95) and 'i' (105). shoppingmallContentRecycler follows at 0x7f09070a since "shopi"
   * < "shopp".
   */
  public static final int shopingCount = 0x7f090709;

  public static final int shoppingmallContentRecycler = 0x7f09070a;

  public static final int shortcut = 0x7f09070b;

  public static final int showCustom = 0x7f09070c;

  public static final int showHome = 0x7f09070d;

  public static final int showTitle = 0x7f09070e;

  public static final int sidrbar = 0x7f09070f;

  public static final int sin = 0x7f090710;

  public static final int singMoney = 0x7f090711;

  public static final int slidable_content = 0x7f090712;

  public static final int slidable_panel = 0x7f090713;

  public static final int smallLabel = 0x7f090714;

  public static final int smartRefreshLayout = 0x7f090715;

  public static final int smartrefresh = 0x7f090716;

  public static final int snackbar_action = 0x7f090717;

  public static final int snackbar_text = 0x7f090718;

  public static final int snap = 0x7f090719;

  public static final int snapMargins = 0x7f09071a;

  public static final int spacer = 0x7f09071b;

  public static final int special_effects_controller_view_tag = 0x7f09071c;

  public static final int spline = 0x7f09071d;

  public static final int split_action_bar = 0x7f09071e;

  public static final int spread = 0x7f09071f;

  public static final int spread_inside = 0x7f090720;

  public static final int square = 0x7f090721;

  public static final int src_atop = 0x7f090722;

  public static final int src_in = 0x7f090723;

  public static final int src_over = 0x7f090724;

  /**
   * The five srl_classics_ names take 0x7f090725 to 0x7f090729, ordered by their last words:
   * arrow, center, progress, title, update.
   */
  public static final int srl_classics_arrow = 0x7f090725;

  public static final int srl_classics_center = 0x7f090726;

  public static final int srl_classics_progress = 0x7f090727;

  public static final int srl_classics_title = 0x7f090728;

  public static final int srl_classics_update = 0x7f090729;

  /**
   * ssdk_sina_web_title_id at 0x7f09072a comes before the eight ssdk_sms_id_ names at 0x7f09072b
   * to 0x7f090732 because "si" < "sm". Within those eight, clCountry precedes et_put_identify
   * because 'c' < 'e', and ivSearch precedes iv_clear because 'S' < '_'.
   */
  public static final int ssdk_sina_web_title_id = 0x7f09072a;

  public static final int ssdk_sms_id_clCountry = 0x7f09072b;

  public static final int ssdk_sms_id_et_put_identify = 0x7f09072c;

  public static final int ssdk_sms_id_ivSearch = 0x7f09072d;

  public static final int ssdk_sms_id_iv_clear = 0x7f09072e;

  public static final int ssdk_sms_id_llSearch = 0x7f09072f;

  public static final int ssdk_sms_id_llTitle = 0x7f090730;

  public static final int ssdk_sms_id_ll_back = 0x7f090731;

  public static final int ssdk_sms_id_tv_title = 0x7f090732;

  public static final int standard = 0x7f090733;

  public static final int start = 0x7f090734;

  public static final int startHorizontal = 0x7f090735;

  public static final int startVertical = 0x7f090736;

  public static final int start_layout = 0x7f090737;

  public static final int staticLayout = 0x7f090738;

  public static final int staticPostLayout = 0x7f090739;

  /**
   * The eight statistical_tag_view_ names take 0x7f09073a to 0x7f090741.
   * statistical_tag_view_fragment_name precedes statistical_tag_view_fragment_name2 as its prefix.
   */
  public static final int statistical_tag_view_activity = 0x7f09073a;

  public static final int statistical_tag_view_fragment_name = 0x7f09073b;

  public static final int statistical_tag_view_fragment_name2 = 0x7f09073c;

  public static final int statistical_tag_view_id = 0x7f09073d;

  public static final int statistical_tag_view_ignored = 0x7f09073e;

  public static final int statistical_tag_view_onclick_timestamp = 0x7f09073f;

  public static final int statistical_tag_view_properties = 0x7f090740;

  public static final int statistical_tag_view_value = 0x7f090741;

  public static final int status_bar_latest_event_content = 0x7f090742;

  public static final int stop = 0x7f090743;

  public static final int stretch = 0x7f090744;

  public static final int subTitle = 0x7f090745;

  public static final int submenuarrow = 0x7f090746;

  public static final int submitTxt = 0x7f090747;

  public static final int submit_area = 0x7f090748;

  public static final int subtitle = 0x7f090749;

  public static final int sure = 0x7f09074a;

  public static final int surePassword = 0x7f09074b;

  public static final int sureimgEye = 0x7f09074c;

  public static final int surface_container = 0x7f09074d;

  public static final int svip = 0x7f09074e;

  public static final int svip_username = 0x7f09074f;

  public static final int swipe_content = 0x7f090750;

  public static final int swipe_left = 0x7f090751;

  public static final int swipe_right = 0x7f090752;

  public static final int switch_account = 0x7f090753;

  public static final int sysMessage = 0x7f090754;

  public static final int tab = 0x7f090755;

  public static final int tabMode = 0x7f090756;

  public static final int tab_item_indicator = 0x7f090757;

  /**
   * The fourteen tag_ names run from tag_accessibility_actions at 0x7f090758 to
   * tag_window_insets_animation_callback at 0x7f090765. Within them,
   * tag_on_receive_content_listener and tag_on_receive_content_mime_types are ordered by 'l' <
   * 'm'.
   */
  public static final int tag_accessibility_actions = 0x7f090758;

  public static final int tag_accessibility_clickable_spans = 0x7f090759;

  public static final int tag_accessibility_heading = 0x7f09075a;

  public static final int tag_accessibility_pane_title = 0x7f09075b;

  public static final int tag_image_url = 0x7f09075c;

  public static final int tag_on_apply_window_listener = 0x7f09075d;

  public static final int tag_on_receive_content_listener = 0x7f09075e;

  public static final int tag_on_receive_content_mime_types = 0x7f09075f;

  public static final int tag_screen_reader_focusable = 0x7f090760;

  public static final int tag_state_description = 0x7f090761;

  public static final int tag_transition_group = 0x7f090762;

  public static final int tag_unhandled_key_event_manager = 0x7f090763;

  public static final int tag_unhandled_key_listeners = 0x7f090764;

  public static final int tag_window_insets_animation_callback = 0x7f090765;

  /**
   * text and text2 take 0x7f090766 and 0x7f090767, with the digit name right after its prefix.
   * textSpacerNoButtons, textSpacerNoTitle and textStart follow up to 0x7f09076a, and textView
   * starts at 0x7f09076b.
   */
  public static final int text = 0x7f090766;

  public static final int text2 = 0x7f090767;

  public static final int textSpacerNoButtons = 0x7f090768;

  public static final int textSpacerNoTitle = 0x7f090769;

  public static final int textStart = 0x7f09076a;

  public static final int textView = 0x7f09076b;

  /**
   * textView1 at 0x7f09076c is followed by textView10 at 0x7f09076d and then textView101 to
   * textView109 at 0x7f09076e to 0x7f090776. textView11 only arrives at 0x7f090777. The run is
   * ordered as strings, so nine three-digit names sit between textView10 and textView11.
   */
  public static final int textView1 = 0x7f09076c;

  public static final int textView10 = 0x7f09076d;

  public static final int textView101 = 0x7f09076e;

  public static final int textView102 = 0x7f09076f;

  public static final int textView103 = 0x7f090770;

  public static final int textView104 = 0x7f090771;

  public static final int textView105 = 0x7f090772;

  public static final int textView106 = 0x7f090773;

  public static final int textView107 = 0x7f090774;

  public static final int textView108 = 0x7f090775;

  public static final int textView109 = 0x7f090776;

  public static final int textView11 = 0x7f090777;

  public static final int textView110 = 0x7f090778;

  public static final int textView111 = 0x7f090779;

  public static final int textView112 = 0x7f09077a;

  public static final int textView113 = 0x7f09077b;

  public static final int textView114 = 0x7f09077c;

  public static final int textView115 = 0x7f09077d;

  public static final int textView116 = 0x7f09077e;

  public static final int textView117 = 0x7f09077f;

  public static final int textView118 = 0x7f090780;

  public static final int textView119 = 0x7f090781;

  /**
   * textView12 lands at 0x7f090782 because textView110 to textView119 take the ten slots from
   * 0x7f090778 to 0x7f090781 right after textView11.
   */
  public static final int textView12 = 0x7f090782;

  public static final int textView120 = 0x7f090783;

  public static final int textView121 = 0x7f090784;

  public static final int textView122 = 0x7f090785;

  public static final int textView123 = 0x7f090786;

  public static final int textView124 = 0x7f090787;

  public static final int textView125 = 0x7f090788;

  public static final int textView126 = 0x7f090789;

  public static final int textView127 = 0x7f09078a;

  public static final int textView128 = 0x7f09078b;

  public static final int textView129 = 0x7f09078c;

  public static final int textView13 = 0x7f09078d;

  public static final int textView130 = 0x7f09078e;

  public static final int textView131 = 0x7f09078f;

  public static final int textView132 = 0x7f090790;

  public static final int textView133 = 0x7f090791;

  public static final int textView134 = 0x7f090792;

  public static final int textView135 = 0x7f090793;

  public static final int textView136 = 0x7f090794;

  public static final int textView137 = 0x7f090795;

  public static final int textView14 = 0x7f090796;

  public static final int textView140 = 0x7f090797;

  public static final int textView141 = 0x7f090798;

  public static final int textView142 = 0x7f090799;

  public static final int textView143 = 0x7f09079a;

  public static final int textView144 = 0x7f09079b;

  public static final int textView145 = 0x7f09079c;

  public static final int textView146 = 0x7f09079d;

  public static final int textView147 = 0x7f09079e;

  public static final int textView148 = 0x7f09079f;

  public static final int textView149 = 0x7f0907a0;

  public static final int textView15 = 0x7f0907a1;

  public static final int textView150 = 0x7f0907a2;

  public static final int textView151 = 0x7f0907a3;

  public static final int textView152 = 0x7f0907a4;

  public static final int textView153 = 0x7f0907a5;

  public static final int textView154 = 0x7f0907a6;

  public static final int textView155 = 0x7f0907a7;

  public static final int textView157 = 0x7f0907a8;

  public static final int textView158 = 0x7f0907a9;

  public static final int textView159 = 0x7f0907aa;

  public static final int textView16 = 0x7f0907ab;

  public static final int textView162 = 0x7f0907ac;

  public static final int textView163 = 0x7f0907ad;

  public static final int textView164 = 0x7f0907ae;

  public static final int textView165 = 0x7f0907af;

  public static final int textView166 = 0x7f0907b0;

  public static final int textView167 = 0x7f0907b1;

  public static final int textView168 = 0x7f0907b2;

  public static final int textView169 = 0x7f0907b3;

  public static final int textView17 = 0x7f0907b4;

  public static final int textView170 = 0x7f0907b5;

  public static final int textView171 = 0x7f0907b6;

  public static final int textView172 = 0x7f0907b7;

  public static final int textView173 = 0x7f0907b8;

  public static final int textView174 = 0x7f0907b9;

  public static final int textView175 = 0x7f0907ba;

  public static final int textView176 = 0x7f0907bb;

  public static final int textView177 = 0x7f0907bc;

  public static final int textView178 = 0x7f0907bd;

  public static final int textView179 = 0x7f0907be;

  public static final int textView18 = 0x7f0907bf;

  public static final int textView180 = 0x7f0907c0;

  public static final int textView181 = 0x7f0907c1;

  public static final int textView182 = 0x7f0907c2;

  public static final int textView183 = 0x7f0907c3;

  public static final int textView184 = 0x7f0907c4;

  public static final int textView185 = 0x7f0907c5;

  public static final int textView186 = 0x7f0907c6;

  public static final int textView187 = 0x7f0907c7;

  public static final int textView188 = 0x7f0907c8;

  public static final int textView189 = 0x7f0907c9;

  public static final int textView19 = 0x7f0907ca;

  public static final int textView190 = 0x7f0907cb;

  public static final int textView191 = 0x7f0907cc;

  public static final int textView192 = 0x7f0907cd;

  public static final int textView193 = 0x7f0907ce;

  public static final int textView194 = 0x7f0907cf;

  public static final int textView195 = 0x7f0907d0;

  public static final int textView196 = 0x7f0907d1;

  public static final int textView197 = 0x7f0907d2;

  public static final int textView198 = 0x7f0907d3;

  public static final int textView199 = 0x7f0907d4;

  /**
   * textView2 lands at 0x7f0907d5, directly after textView199 at 0x7f0907d4. Every name starting
   * with "textView1" sorts before it.
   */
  public static final int textView2 = 0x7f0907d5;

  public static final int textView20 = 0x7f0907d6;

  public static final int textView200 = 0x7f0907d7;

  public static final int textView201 = 0x7f0907d8;

  public static final int textView202 = 0x7f0907d9;

  public static final int textView203 = 0x7f0907da;

  public static final int textView204 = 0x7f0907db;

  public static final int textView205 = 0x7f0907dc;

  public static final int textView206 = 0x7f0907dd;

  public static final int textView207 = 0x7f0907de;

  public static final int textView208 = 0x7f0907df;

  public static final int textView209 = 0x7f0907e0;

  public static final int textView21 = 0x7f0907e1;

  public static final int textView210 = 0x7f0907e2;

  public static final int textView211 = 0x7f0907e3;

  public static final int textView212 = 0x7f0907e4;

  public static final int textView213 = 0x7f0907e5;

  public static final int textView214 = 0x7f0907e6;

  public static final int textView215 = 0x7f0907e7;

  public static final int textView216 = 0x7f0907e8;

  public static final int textView217 = 0x7f0907e9;

  public static final int textView218 = 0x7f0907ea;

  public static final int textView219 = 0x7f0907eb;

  public static final int textView220 = 0x7f0907ec;

  public static final int textView221 = 0x7f0907ed;

  public static final int textView223 = 0x7f0907ee;

  public static final int textView224 = 0x7f0907ef;

  public static final int textView225 = 0x7f0907f0;

  public static final int textView227 = 0x7f0907f1;

  public static final int textView228 = 0x7f0907f2;

  public static final int textView229 = 0x7f0907f3;

  public static final int textView230 = 0x7f0907f4;

  public static final int textView231 = 0x7f0907f5;

  public static final int textView232 = 0x7f0907f6;

  public static final int textView233 = 0x7f0907f7;

  public static final int textView24 = 0x7f0907f8;

  public static final int textView25 = 0x7f0907f9;

  public static final int textView26 = 0x7f0907fa;

  public static final int textView27 = 0x7f0907fb;

  public static final int textView29 = 0x7f0907fc;

  public static final int textView3 = 0x7f0907fd;

  public static final int textView30 = 0x7f0907fe;

  public static final int textView31 = 0x7f0907ff;

  public static final int textView32 = 0x7f090800;

  public static final int textView33 = 0x7f090801;

  public static final int textView34 = 0x7f090802;

  public static final int textView35 = 0x7f090803;

  public static final int textView36 = 0x7f090804;

  public static final int textView37 = 0x7f090805;

  public static final int textView38 = 0x7f090806;

  public static final int textView39 = 0x7f090807;

  public static final int textView4 = 0x7f090808;

  public static final int textView40 = 0x7f090809;

  public static final int textView41 = 0x7f09080a;

  public static final int textView42 = 0x7f09080b;

  public static final int textView43 = 0x7f09080c;

  public static final int textView44 = 0x7f09080d;

  public static final int textView45 = 0x7f09080e;

  public static final int textView46 = 0x7f09080f;

  public static final int textView47 = 0x7f090810;

  public static final int textView48 = 0x7f090811;

  public static final int textView49 = 0x7f090812;

  public static final int textView5 = 0x7f090813;

  public static final int textView50 = 0x7f090814;

  public static final int textView51 = 0x7f090815;

  public static final int textView52 = 0x7f090816;

  public static final int textView53 = 0x7f090817;

  public static final int textView54 = 0x7f090818;

  public static final int textView55 = 0x7f090819;

  public static final int textView56 = 0x7f09081a;

  public static final int textView57 = 0x7f09081b;

  public static final int textView58 = 0x7f09081c;

  public static final int textView59 = 0x7f09081d;

  public static final int textView6 = 0x7f09081e;

  public static final int textView60 = 0x7f09081f;

  public static final int textView61 = 0x7f090820;

  public static final int textView62 = 0x7f090821;

  public static final int textView63 = 0x7f090822;

  public static final int textView64 = 0x7f090823;

  public static final int textView65 = 0x7f090824;

  public static final int textView66 = 0x7f090825;

  public static final int textView67 = 0x7f090826;

  public static final int textView68 = 0x7f090827;

  public static final int textView69 = 0x7f090828;

  public static final int textView7 = 0x7f090829;

  public static final int textView70 = 0x7f09082a;

  public static final int textView71 = 0x7f09082b;

  public static final int textView72 = 0x7f09082c;

  public static final int textView73 = 0x7f09082d;

  public static final int textView74 = 0x7f09082e;

  public static final int textView75 = 0x7f09082f;

  public static final int textView76 = 0x7f090830;

  public static final int textView77 = 0x7f090831;

  public static final int textView78 = 0x7f090832;

  public static final int textView79 = 0x7f090833;

  public static final int textView8 = 0x7f090834;

  public static final int textView80 = 0x7f090835;

  public static final int textView81 = 0x7f090836;

  public static final int textView82 = 0x7f090837;

  public static final int textView83 = 0x7f090838;

  public static final int textView84 = 0x7f090839;

  public static final int textView85 = 0x7f09083a;

  public static final int textView86 = 0x7f09083b;

  public static final int textView87 = 0x7f09083c;

  public static final int textView88 = 0x7f09083d;

  public static final int textView89 = 0x7f09083e;

  public static final int textView9 = 0x7f09083f;

  public static final int textView90 = 0x7f090840;

  public static final int textView91 = 0x7f090841;

  public static final int textView92 = 0x7f090842;

  public static final int textView93 = 0x7f090843;

  public static final int textView94 = 0x7f090844;

  public static final int textView95 = 0x7f090845;

  public static final int textView96 = 0x7f090846;

  public static final int textView97 = 0x7f090847;

  public static final int textView98 = 0x7f090848;

  /**
   * textView982 at 0x7f090849 sits between textView98 at 0x7f090848 and textView99 at 0x7f09084a.
   * "98" is a prefix of "982", and '8' sorts below '9'.
   */
  public static final int textView982 = 0x7f090849;

  public static final int textView99 = 0x7f09084a;

  /**
   * textViewLockProduct at 0x7f09084b comes after every numbered textView name because 'L' (76) is
   * above every digit. textViewNew follows at 0x7f09084c, and textView_close at 0x7f09084d, since
   * 'N' < '_'.
   */
  public static final int textViewLockProduct = 0x7f09084b;

  public static final int textViewNew = 0x7f09084c;

  public static final int textView_close = 0x7f09084d;

  /**
   * text_content at 0x7f09084e follows textView_close because the fifth characters compare as the
   * underscore (95) and 'V' (86) in the other direction. The names are "text_" against "textV",
   * and 'V' is lower, so every textV name comes first.
   */
  public static final int text_content = 0x7f09084e;

  public static final int text_input_password_toggle = 0x7f09084f;

  public static final int text_title = 0x7f090850;

  /**
   * The three textinput_ names take 0x7f090851 to 0x7f090853, after text_title at 0x7f090850,
   * because the fifth characters compare as the underscore (95) and 'i' (105).
   */
  public static final int textinput_counter = 0x7f090851;

  public static final int textinput_error = 0x7f090852;

  public static final int textinput_helper_text = 0x7f090853;

  public static final int tfl_coupon = 0x7f090854;

  public static final int thumb = 0x7f090855;

  public static final int time = 0x7f090856;

  public static final int timeDescrip = 0x7f090857;

  public static final int timepicker = 0x7f090858;

  public static final int title = 0x7f090859;

  public static final int titleDividerNoCustom = 0x7f09085a;

  public static final int titleView = 0x7f09085b;

  public static final int title_center = 0x7f09085c;

  public static final int title_layout = 0x7f09085d;

  public static final int title_left_btn = 0x7f09085e;

  public static final int title_template = 0x7f09085f;

  public static final int title_text = 0x7f090860;

  public static final int title_view = 0x7f090861;

  public static final int toastFram = 0x7f090862;

  public static final int toggle = 0x7f090863;

  /**
   * top is a prefix, so it takes 0x7f090864. The capital continuations through topView follow,
   * then top_bottom_left and top_bottom_right end at 0x7f090872. total comes at 0x7f090873 because
   * "top" < "tot".
   */
  public static final int top = 0x7f090864;

  public static final int topCiclePic = 0x7f090865;

  public static final int topHCiclePic = 0x7f090866;

  public static final int topHold = 0x7f090867;

  public static final int topHole = 0x7f090868;

  public static final int topIcon = 0x7f090869;

  public static final int topLine = 0x7f09086a;

  public static final int topLogo = 0x7f09086b;

  public static final int topMenu = 0x7f09086c;

  public static final int topPanel = 0x7f09086d;

  public static final int topRela = 0x7f09086e;

  public static final int topText = 0x7f09086f;

  public static final int topView = 0x7f090870;

  public static final int top_bottom_left = 0x7f090871;

  public static final int top_bottom_right = 0x7f090872;

  public static final int total = 0x7f090873;

  public static final int totalCount = 0x7f090874;

  public static final int touch_outside = 0x7f090875;

  public static final int trFastLogin = 0x7f090876;

  public static final int trPwdLogin = 0x7f090877;

  public static final int trail_originalMoney = 0x7f090878;

  public static final int trail_singMoney = 0x7f090879;

  public static final int trail_singMoney_info = 0x7f09087a;

  public static final int transitionToEnd = 0x7f09087b;

  public static final int transitionToStart = 0x7f09087c;

  public static final int transition_current_scene = 0x7f09087d;

  public static final int transition_layout_save = 0x7f09087e;

  public static final int transition_position = 0x7f09087f;

  public static final int transition_scene_layoutid_cache = 0x7f090880;

  public static final int transition_transform = 0x7f090881;

  public static final int triangle = 0x7f090882;

  /**
   * tv is a prefix, so it takes 0x7f090883. Its capital continuations run from tvAddShopcar at
   * 0x7f090884 to tvZan at 0x7f0908ff. They all precede the tv_ names.
   */
  public static final int tv = 0x7f090883;

  public static final int tvAddShopcar = 0x7f090884;

  public static final int tvAddShoppingCar = 0x7f090885;

  public static final int tvAddress = 0x7f090886;

  public static final int tvAddressBottom = 0x7f090887;

  public static final int tvAllert = 0x7f090888;

  public static final int tvAvar = 0x7f090889;

  public static final int tvBack = 0x7f09088a;

  public static final int tvBalanceAmount = 0x7f09088b;

  public static final int tvBindSvip = 0x7f09088c;

  public static final int tvBottom = 0x7f09088d;

  public static final int tvBrandName = 0x7f09088e;

  public static final int tvBrandReconmend = 0x7f09088f;

  public static final int tvCamera = 0x7f090890;

  public static final int tvCancle = 0x7f090891;

  public static final int tvCancleShare = 0x7f090892;

  public static final int tvCantClick = 0x7f090893;

  public static final int tvChatcontent = 0x7f090894;

  public static final int tvCheck = 0x7f090895;

  public static final int tvCode = 0x7f090896;

  public static final int tvCollect = 0x7f090897;

  public static final int tvColor = 0x7f090898;

  public static final int tvConcern = 0x7f090899;

  public static final int tvContent = 0x7f09089a;

  public static final int tvContent2 = 0x7f09089b;

  public static final int tvCreatTime = 0x7f09089c;

  public static final int tvCustomerServer = 0x7f09089d;

  public static final int tvDefault = 0x7f09089e;

  public static final int tvDelete = 0x7f09089f;

  public static final int tvDescriber = 0x7f0908a0;

  public static final int tvDescrip = 0x7f0908a1;

  public static final int tvDiscount = 0x7f0908a2;

  public static final int tvEditAddress = 0x7f0908a3;

  public static final int tvExchange = 0x7f0908a4;

  public static final int tvExpiredMs = 0x7f0908a5;

  public static final int tvExplain = 0x7f0908a6;

  public static final int tvForgetPwd = 0x7f0908a7;

  public static final int tvGoodCount = 0x7f0908a8;

  public static final int tvGoodsNum = 0x7f0908a9;

  public static final int tvGoodsname = 0x7f0908aa;

  public static final int tvGoodsprice = 0x7f0908ab;

  public static final int tvHead = 0x7f0908ac;

  public static final int tvHotSearch = 0x7f0908ad;

  public static final int tvHour = 0x7f0908ae;

  public static final int tvJiesuanTime = 0x7f0908af;

  public static final int tvLastTime = 0x7f0908b0;

  public static final int tvLeftTextView = 0x7f0908b1;

  public static final int tvLikeCount = 0x7f0908b2;

  public static final int tvLimitNum = 0x7f0908b3;

  public static final int tvLine = 0x7f0908b4;

  public static final int tvLiveTime = 0x7f0908b5;

  public static final int tvLiveid = 0x7f0908b6;

  public static final int tvLiver = 0x7f0908b7;

  public static final int tvLoigin = 0x7f0908b8;

  public static final int tvLooknum = 0x7f0908b9;

  public static final int tvLookup = 0x7f0908ba;

  public static final int tvMall = 0x7f0908bb;

  public static final int tvMechatDes = 0x7f0908bc;

  public static final int tvMechatDesCopy = 0x7f0908bd;

  public static final int tvMechatName = 0x7f0908be;

  public static final int tvMenuRightTxt = 0x7f0908bf;

  public static final int tvMessageCount = 0x7f0908c0;

  public static final int tvMessageTime = 0x7f0908c1;

  public static final int tvMidPrice = 0x7f0908c2;

  public static final int tvMiddleTextView = 0x7f0908c3;

  public static final int tvMinute = 0x7f0908c4;

  public static final int tvMoney = 0x7f0908c5;

  public static final int tvMsg = 0x7f0908c6;

  public static final int tvName = 0x7f0908c7;

  public static final int tvNewUserBag = 0x7f0908c8;

  public static final int tvNotice = 0x7f0908c9;

  public static final int tvNumbser = 0x7f0908ca;

  public static final int tvOpenBank = 0x7f0908cb;

  public static final int tvOpenText = 0x7f0908cc;

  public static final int tvOrderAmount = 0x7f0908cd;

  public static final int tvOrderCode = 0x7f0908ce;

  public static final int tvOrderId = 0x7f0908cf;

  public static final int tvPayAmount = 0x7f0908d0;

  public static final int tvPayTime = 0x7f0908d1;

  public static final int tvPhone = 0x7f0908d2;

  public static final int tvPickProduct = 0x7f0908d3;

  public static final int tvPintai = 0x7f0908d4;

  public static final int tvPosition = 0x7f0908d5;

  public static final int tvPrice = 0x7f0908d6;

  public static final int tvProduct = 0x7f0908d7;

  public static final int tvProductCount = 0x7f0908d8;

  public static final int tvProductDec = 0x7f0908d9;

  public static final int tvProductMoney = 0x7f0908da;

  public static final int tvProductName = 0x7f0908db;

  public static final int tvProductSalePrice = 0x7f0908dc;

  public static final int tvProfitMoney = 0x7f0908dd;

  public static final int tvPushLive = 0x7f0908de;

  public static final int tvRemark = 0x7f0908df;

  public static final int tvRemind = 0x7f0908e0;

  public static final int tvRichpushTitle = 0x7f0908e1;

  public static final int tvSaveAddress = 0x7f0908e2;

  public static final int tvSecond = 0x7f0908e3;

  public static final int tvSelectColor = 0x7f0908e4;

  public static final int tvSendmessage = 0x7f0908e5;

  public static final int tvShareProfit = 0x7f0908e6;

  public static final int tvShareProfitLeft = 0x7f0908e7;

  public static final int tvShop = 0x7f0908e8;

  public static final int tvShopDes = 0x7f0908e9;

  public static final int tvShopName = 0x7f0908ea;

  public static final int tvShowdetail = 0x7f0908eb;

  public static final int tvStatu = 0x7f0908ec;

  public static final int tvSubmit = 0x7f0908ed;

  public static final int tvSvipNumber = 0x7f0908ee;

  public static final int tvSvipPrice = 0x7f0908ef;

  public static final int tvSvipcard = 0x7f0908f0;

  public static final int tvSvipcardDes = 0x7f0908f1;

  public static final int tvTabView = 0x7f0908f2;

  public static final int tvTime = 0x7f0908f3;

  public static final int tvTimefans = 0x7f0908f4;

  public static final int tvTitle = 0x7f0908f5;

  public static final int tvToastWifiremind = 0x7f0908f6;

  public static final int tvTop = 0x7f0908f7;

  public static final int tvTopLine = 0x7f0908f8;

  public static final int tvUnreadMsg = 0x7f0908f9;

  public static final int tvUnreadMsgXn = 0x7f0908fa;

  public static final int tvUserNick = 0x7f0908fb;

  public static final int tvVersionName = 0x7f0908fc;

  public static final int tvWechat = 0x7f0908fd;

  public static final int tvYisi = 0x7f0908fe;

  public static final int tvZan = 0x7f0908ff;

  /**
   * tv_Logistics_company and tv_Logistics_order take 0x7f090900 and 0x7f090901, ahead of
   * tv_activities_dec at 0x7f090902. 'L' (76) after the underscore sorts below every lowercase
   * letter there.
   */
  public static final int tv_Logistics_company = 0x7f090900;

  public static final int tv_Logistics_order = 0x7f090901;

  public static final int tv_activities_dec = 0x7f090902;

  public static final int tv_activities_title = 0x7f090903;

  public static final int tv_activity_time = 0x7f090904;

  public static final int tv_activity_time_info = 0x7f090905;

  public static final int tv_activitytype_nomal = 0x7f090906;

  public static final int tv_activitytype_nomal_money = 0x7f090907;

  public static final int tv_activitytype_nomal_time = 0x7f090908;

  public static final int tv_add_address = 0x7f090909;

  public static final int tv_add_cart = 0x7f09090a;

  public static final int tv_address = 0x7f09090b;

  public static final int tv_address_title = 0x7f09090c;

  public static final int tv_age = 0x7f09090d;

  /**
   * tv_age at 0x7f09090d is the prefix of tv_age1 to tv_age4 at 0x7f09090e to 0x7f090911, so the
   * five form one unbroken block in that order.
   */
  public static final int tv_age1 = 0x7f09090e;

  public static final int tv_age2 = 0x7f09090f;

  public static final int tv_age3 = 0x7f090910;

  public static final int tv_age4 = 0x7f090911;

  public static final int tv_all = 0x7f090912;

  public static final int tv_allow_describe = 0x7f090913;

  public static final int tv_allow_money_des = 0x7f090914;

  public static final int tv_append_content = 0x7f090915;

  public static final int tv_append_info = 0x7f090916;

  public static final int tv_append_title = 0x7f090917;

  public static final int tv_attation = 0x7f090918;

  public static final int tv_back = 0x7f090919;

  public static final int tv_back1 = 0x7f09091a;

  public static final int tv_bankCard = 0x7f09091b;

  public static final int tv_bank_left = 0x7f09091c;

  public static final int tv_bank_name = 0x7f09091d;

  public static final int tv_banned_all = 0x7f09091e;

  public static final int tv_banner = 0x7f09091f;

  public static final int tv_bar_title = 0x7f090920;

  public static final int tv_benifit = 0x7f090921;

  public static final int tv_bind_phone = 0x7f090922;

  public static final int tv_bottom = 0x7f090923;

  public static final int tv_bottom_has_coupon_price = 0x7f090924;

  public static final int tv_bottom_no_has_coupon_price = 0x7f090925;

  public static final int tv_brand = 0x7f090926;

  public static final int tv_brand_name = 0x7f090927;

  public static final int tv_brand_type = 0x7f090928;

  public static final int tv_brightness = 0x7f090929;

  public static final int tv_btndes = 0x7f09092a;

  public static final int tv_button = 0x7f09092b;

  public static final int tv_button_statu = 0x7f09092c;

  public static final int tv_buy = 0x7f09092d;

  public static final int tv_buy_now = 0x7f09092e;

  public static final int tv_buy_num = 0x7f09092f;

  public static final int tv_buy_svip = 0x7f090930;

  public static final int tv_cancel = 0x7f090931;

  public static final int tv_cancel_submit = 0x7f090932;

  public static final int tv_cancle = 0x7f090933;

  public static final int tv_cancle_apply = 0x7f090934;

  public static final int tv_cancle_condition = 0x7f090935;

  public static final int tv_cancle_reason = 0x7f090936;

  public static final int tv_cangiving = 0x7f090937;

  public static final int tv_card_first_price = 0x7f090938;

  public static final int tv_card_second_price = 0x7f090939;

  public static final int tv_cart_bottom_top_clues = 0x7f09093a;

  public static final int tv_cash = 0x7f09093b;

  public static final int tv_centent = 0x7f09093c;

  public static final int tv_center = 0x7f09093d;

  public static final int tv_cerat_date = 0x7f09093e;

  public static final int tv_change = 0x7f09093f;

  public static final int tv_change_logist = 0x7f090940;

  public static final int tv_city = 0x7f090941;

  public static final int tv_classification = 0x7f090942;

  public static final int tv_clear = 0x7f090943;

  public static final int tv_clear_seq = 0x7f090944;

  public static final int tv_close = 0x7f090945;

  public static final int tv_code = 0x7f090946;

  public static final int tv_code_title = 0x7f090947;

  public static final int tv_collect = 0x7f090948;

  public static final int tv_collect_num = 0x7f090949;

  public static final int tv_comment = 0x7f09094a;

  public static final int tv_comment_count = 0x7f09094b;

  public static final int tv_comment_num = 0x7f09094c;

  public static final int tv_comment_pecent = 0x7f09094d;

  public static final int tv_comment_send = 0x7f09094e;

  public static final int tv_comment_send_input = 0x7f09094f;

  public static final int tv_commentlist_content = 0x7f090950;

  public static final int tv_commentlist_info = 0x7f090951;

  public static final int tv_commentlist_review = 0x7f090952;

  public static final int tv_commentlist_reviewcontent = 0x7f090953;

  public static final int tv_commentlist_title = 0x7f090954;

  public static final int tv_commit = 0x7f090955;

  public static final int tv_complain = 0x7f090956;

  public static final int tv_complaints = 0x7f090957;

  public static final int tv_content = 0x7f090958;

  public static final int tv_copy_address = 0x7f090959;

  public static final int tv_copy_code = 0x7f09095a;

  public static final int tv_copy_document = 0x7f09095b;

  public static final int tv_copy_invitecode = 0x7f09095c;

  public static final int tv_count_type = 0x7f09095d;

  public static final int tv_count_type_info = 0x7f09095e;

  public static final int tv_coupon = 0x7f09095f;

  public static final int tv_coupon_canser = 0x7f090960;

  public static final int tv_coupon_detail = 0x7f090961;

  public static final int tv_coupon_get = 0x7f090962;

  public static final int tv_coupon_info = 0x7f090963;

  public static final int tv_coupon_look_timeout = 0x7f090964;

  public static final int tv_coupon_look_unused = 0x7f090965;

  public static final int tv_coupon_look_used = 0x7f090966;

  public static final int tv_coupon_money = 0x7f090967;

  public static final int tv_coupon_name = 0x7f090968;

  public static final int tv_coupon_num = 0x7f090969;

  public static final int tv_coupon_number = 0x7f09096a;

  public static final int tv_coupon_present = 0x7f09096b;

  public static final int tv_coupon_status = 0x7f09096c;

  public static final int tv_coupon_type = 0x7f09096d;

  public static final int tv_coupon_unuser = 0x7f09096e;

  public static final int tv_couponmoney = 0x7f09096f;

  public static final int tv_creat_live = 0x7f090970;

  public static final int tv_current = 0x7f090971;

  public static final int tv_cutprice_des = 0x7f090972;

  public static final int tv_day = 0x7f090973;

  public static final int tv_defaultgoods = 0x7f090974;

  public static final int tv_delete = 0x7f090975;

  public static final int tv_deposit = 0x7f090976;

  public static final int tv_depositdes = 0x7f090977;

  public static final int tv_describe = 0x7f090978;

  public static final int tv_description1 = 0x7f090979;

  public static final int tv_description2 = 0x7f09097a;

  public static final int tv_description3 = 0x7f09097b;

  public static final int tv_detail = 0x7f09097c;

  public static final int tv_develop = 0x7f09097d;

  public static final int tv_discount = 0x7f09097e;

  public static final int tv_discount_num = 0x7f09097f;

  public static final int tv_duration = 0x7f090980;

  public static final int tv_edit = 0x7f090981;

  public static final int tv_edit_apply = 0x7f090982;

  public static final int tv_edit_logist = 0x7f090983;

  public static final int tv_empty = 0x7f090984;

  public static final int tv_expire = 0x7f090985;

  public static final int tv_fan_num = 0x7f090986;

  public static final int tv_finish = 0x7f090987;

  public static final int tv_finish_living = 0x7f090988;

  public static final int tv_folder_name = 0x7f090989;

  public static final int tv_footprint_num = 0x7f09098a;

  public static final int tv_forbit = 0x7f09098b;

  public static final int tv_forward = 0x7f09098c;

  public static final int tv_forward_num = 0x7f09098d;

  public static final int tv_get = 0x7f09098e;

  public static final int tv_get_coupon = 0x7f09098f;

  public static final int tv_get_money = 0x7f090990;

  public static final int tv_giceup = 0x7f090991;

  public static final int tv_go_buy = 0x7f090992;

  public static final int tv_go_shopping = 0x7f090993;

  public static final int tv_good_num = 0x7f090994;

  public static final int tv_goodnum = 0x7f090995;

  public static final int tv_goods_detail = 0x7f090996;

  public static final int tv_goodstitle = 0x7f090997;

  public static final int tv_goshop = 0x7f090998;

  public static final int tv_goto = 0x7f090999;

  public static final int tv_goto_couponcenter = 0x7f09099a;

  public static final int tv_gotoshop = 0x7f09099b;

  public static final int tv_grade = 0x7f09099c;

  public static final int tv_guide_language = 0x7f09099d;

  public static final int tv_has_no_notice = 0x7f09099e;

  public static final int tv_hide = 0x7f09099f;

  public static final int tv_home = 0x7f0909a0;

  public static final int tv_home_seckill_context = 0x7f0909a1;

  public static final int tv_home_seckill_time = 0x7f0909a2;

  public static final int tv_hot_num = 0x7f0909a3;

  public static final int tv_hour = 0x7f0909a4;

  public static final int tv_id = 0x7f0909a5;

  public static final int tv_info = 0x7f0909a6;

  public static final int tv_info_servername = 0x7f0909a7;

  public static final int tv_info_title_address = 0x7f0909a8;

  public static final int tv_info_title_mechatname = 0x7f0909a9;

  public static final int tv_integral = 0x7f0909aa;

  public static final int tv_integral_num = 0x7f0909ab;

  public static final int tv_intervene = 0x7f0909ac;

  public static final int tv_intervene_detial = 0x7f0909ad;

  public static final int tv_interventiondetail_cancle = 0x7f0909ae;

  public static final int tv_interventiondetail_contacts = 0x7f0909af;

  public static final int tv_interventiondetail_feedback = 0x7f0909b0;

  public static final int tv_interventiondetail_info = 0x7f0909b1;

  public static final int tv_interventiondetail_line1 = 0x7f0909b2;

  public static final int tv_interventiondetail_line2 = 0x7f0909b3;

  public static final int tv_interventiondetail_liuyan = 0x7f0909b4;

  public static final int tv_interventiondetail_morecontent = 0x7f0909b5;

  public static final int tv_interventiondetail_phone = 0x7f0909b6;

  public static final int tv_interventiondetail_remind = 0x7f0909b7;

  public static final int tv_interventiondetail_reson = 0x7f0909b8;

  public static final int tv_interventiondetail_revoke = 0x7f0909b9;

  public static final int tv_interventiondetail_text2 = 0x7f0909ba;

  public static final int tv_interventiondetail_text3 = 0x7f0909bb;

  public static final int tv_interventiondetail_time = 0x7f0909bc;

  public static final int tv_introduce_desc = 0x7f0909bd;

  public static final int tv_introduce_title = 0x7f0909be;

  public static final int tv_invite_code = 0x7f0909bf;

  public static final int tv_ipselect = 0x7f0909c0;

  public static final int tv_isGif = 0x7f0909c1;

  public static final int tv_item = 0x7f0909c2;

  public static final int tv_item_name = 0x7f0909c3;

  public static final int tv_item_status = 0x7f0909c4;

  public static final int tv_itemname = 0x7f0909c5;

  public static final int tv_jifen = 0x7f0909c6;

  public static final int tv_jifen_num = 0x7f0909c7;

  public static final int tv_jindian = 0x7f0909c8;

  public static final int tv_label = 0x7f0909c9;

  public static final int tv_lasttime = 0x7f0909ca;

  public static final int tv_liging_time_des = 0x7f0909cb;

  public static final int tv_like_count = 0x7f0909cc;

  public static final int tv_like_man_info = 0x7f0909cd;

  public static final int tv_like_man_name = 0x7f0909ce;

  public static final int tv_like_num = 0x7f0909cf;

  public static final int tv_line = 0x7f0909d0;

  public static final int tv_live_cover = 0x7f0909d1;

  public static final int tv_live_introduct = 0x7f0909d2;

  public static final int tv_live_name = 0x7f0909d3;

  public static final int tv_live_pic = 0x7f0909d4;

  public static final int tv_live_picture = 0x7f0909d5;

  public static final int tv_live_product_title = 0x7f0909d6;

  public static final int tv_live_select_product = 0x7f0909d7;

  public static final int tv_live_start_time = 0x7f0909d8;

  public static final int tv_live_status = 0x7f0909d9;

  public static final int tv_live_tag = 0x7f0909da;

  public static final int tv_live_time = 0x7f0909db;

  public static final int tv_live_type = 0x7f0909dc;

  public static final int tv_liveon = 0x7f0909dd;

  public static final int tv_livermsg_content_first = 0x7f0909de;

  public static final int tv_livermsg_content_second = 0x7f0909df;

  public static final int tv_livermsg_title_first = 0x7f0909e0;

  public static final int tv_livermsg_title_second = 0x7f0909e1;

  public static final int tv_living_attention = 0x7f0909e2;

  public static final int tv_living_background = 0x7f0909e3;

  public static final int tv_living_balance_detail = 0x7f0909e4;

  public static final int tv_living_decoration = 0x7f0909e5;

  public static final int tv_living_empy = 0x7f0909e6;

  public static final int tv_living_name = 0x7f0909e7;

  public static final int tv_living_nowsee = 0x7f0909e8;

  public static final int tv_living_pause = 0x7f0909e9;

  public static final int tv_living_peoplecount_des = 0x7f0909ea;

  public static final int tv_living_peoplecount_live = 0x7f0909eb;

  public static final int tv_living_peoplecount_look = 0x7f0909ec;

  public static final int tv_living_peoplecount_order = 0x7f0909ed;

  public static final int tv_living_peoplecount_zan = 0x7f0909ee;

  public static final int tv_living_product_count = 0x7f0909ef;

  public static final int tv_living_product_estimate_commission = 0x7f0909f0;

  public static final int tv_living_product_name = 0x7f0909f1;

  public static final int tv_living_product_sale_price = 0x7f0909f2;

  public static final int tv_living_product_sale_price_fuhao = 0x7f0909f3;

  public static final int tv_living_product_tag_price = 0x7f0909f4;

  public static final int tv_living_saysomething = 0x7f0909f5;

  public static final int tv_living_scene_begin_date = 0x7f0909f6;

  public static final int tv_living_scene_name = 0x7f0909f7;

  public static final int tv_living_seecount = 0x7f0909f8;

  public static final int tv_living_seecount_des = 0x7f0909f9;

  public static final int tv_living_status = 0x7f0909fa;

  public static final int tv_living_tag_name = 0x7f0909fb;

  public static final int tv_living_time = 0x7f0909fc;

  public static final int tv_living_to_top = 0x7f0909fd;

  public static final int tv_living_user_name = 0x7f0909fe;

  public static final int tv_load_more_message = 0x7f0909ff;

  public static final int tv_login = 0x7f090a00;

  public static final int tv_login_phone = 0x7f090a01;

  public static final int tv_logist = 0x7f090a02;

  public static final int tv_logistics = 0x7f090a03;

  public static final int tv_long_chart = 0x7f090a04;

  public static final int tv_look_all = 0x7f090a05;

  public static final int tv_look_coupon = 0x7f090a06;

  public static final int tv_luckdraw_integral = 0x7f090a07;

  public static final int tv_luckdraw_look = 0x7f090a08;

  public static final int tv_luckdraw_lotteryed = 0x7f090a09;

  public static final int tv_luckdraw_rule = 0x7f090a0a;

  public static final int tv_main2 = 0x7f090a0b;

  public static final int tv_manage_self = 0x7f090a0c;

  public static final int tv_mechat_address = 0x7f090a0d;

  public static final int tv_mechat_companyname = 0x7f090a0e;

  public static final int tv_mechat_name = 0x7f090a0f;

  public static final int tv_mechat_product_commit = 0x7f090a10;

  public static final int tv_mechat_type = 0x7f090a11;

  public static final int tv_message = 0x7f090a12;

  public static final int tv_miaoshupf = 0x7f090a13;

  public static final int tv_minute = 0x7f090a14;

  public static final int tv_money = 0x7f090a15;

  public static final int tv_money_detail = 0x7f090a16;

  public static final int tv_money_saving_info = 0x7f090a17;

  public static final int tv_money_saving_num = 0x7f090a18;

  public static final int tv_more = 0x7f090a19;

  public static final int tv_more_permission = 0x7f090a1a;

  public static final int tv_ms = 0x7f090a1b;

  public static final int tv_my_cart = 0x7f090a1c;

  public static final int tv_my_order = 0x7f090a1d;

  public static final int tv_my_url = 0x7f090a1e;

  public static final int tv_mycomment_content = 0x7f090a1f;

  public static final int tv_mycomment_info = 0x7f090a20;

  public static final int tv_mycomment_review = 0x7f090a21;

  public static final int tv_mycomment_reviewcontent = 0x7f090a22;

  public static final int tv_name = 0x7f090a23;

  public static final int tv_name_info = 0x7f090a24;

  public static final int tv_network_speed = 0x7f090a25;

  public static final int tv_network_statu = 0x7f090a26;

  public static final int tv_new_user_discount_info = 0x7f090a27;

  public static final int tv_new_user_info = 0x7f090a28;

  public static final int tv_newgoods = 0x7f090a29;

  public static final int tv_next = 0x7f090a2a;

  public static final int tv_next1 = 0x7f090a2b;

  public static final int tv_next_time_text = 0x7f090a2c;

  public static final int tv_nick = 0x7f090a2d;

  public static final int tv_no_more_content = 0x7f090a2e;

  public static final int tv_notice = 0x7f090a2f;

  public static final int tv_notice_num = 0x7f090a30;

  public static final int tv_notice_status = 0x7f090a31;

  public static final int tv_noticelayout_home = 0x7f090a32;

  public static final int tv_num = 0x7f090a33;

  public static final int tv_number_count = 0x7f090a34;

  public static final int tv_official = 0x7f090a35;

  public static final int tv_ok = 0x7f090a36;

  public static final int tv_old = 0x7f090a37;

  public static final int tv_open_bank = 0x7f090a38;

  public static final int tv_open_rule = 0x7f090a39;

  public static final int tv_open_rule_detail = 0x7f090a3a;

  public static final int tv_open_up_permissions_introduct = 0x7f090a3b;

  public static final int tv_openmechat_time = 0x7f090a3c;

  public static final int tv_order = 0x7f090a3d;

  public static final int tv_order_code = 0x7f090a3e;

  public static final int tv_order_code_info = 0x7f090a3f;

  public static final int tv_order_count = 0x7f090a40;

  public static final int tv_order_count_des = 0x7f090a41;

  public static final int tv_order_name = 0x7f090a42;

  public static final int tv_order_price = 0x7f090a43;

  public static final int tv_order_statu = 0x7f090a44;

  public static final int tv_order_status = 0x7f090a45;

  public static final int tv_orderid_demo = 0x7f090a46;

  public static final int tv_ordernum_demo = 0x7f090a47;

  public static final int tv_orderprice_demo = 0x7f090a48;

  public static final int tv_ordertime_demo = 0x7f090a49;

  public static final int tv_other_centent = 0x7f090a4a;

  public static final int tv_page_view_num = 0x7f090a4b;

  public static final int tv_pay_descrip = 0x7f090a4c;

  public static final int tv_pay_money = 0x7f090a4d;

  public static final int tv_pay_num = 0x7f090a4e;

  public static final int tv_pay_time = 0x7f090a4f;

  public static final int tv_phone = 0x7f090a50;

  public static final int tv_pick_photo = 0x7f090a51;

  public static final int tv_platform_preferencial_money = 0x7f090a52;

  public static final int tv_platform_price = 0x7f090a53;

  public static final int tv_point = 0x7f090a54;

  public static final int tv_preferential_descrip = 0x7f090a55;

  public static final int tv_presale_MiddleLine = 0x7f090a56;

  public static final int tv_presale_arrive_price = 0x7f090a57;

  public static final int tv_presale_deposit = 0x7f090a58;

  public static final int tv_presale_name = 0x7f090a59;

  public static final int tv_price = 0x7f090a5a;

  public static final int tv_priceTag = 0x7f090a5b;

  public static final int tv_price_brance = 0x7f090a5c;

  public static final int tv_price_label = 0x7f090a5d;

  public static final int tv_price_old = 0x7f090a5e;

  public static final int tv_product_count = 0x7f090a5f;

  public static final int tv_product_estimate_commission = 0x7f090a60;

  public static final int tv_product_introduct = 0x7f090a61;

  public static final int tv_product_left_one_name = 0x7f090a62;

  public static final int tv_product_left_one_price = 0x7f090a63;

  public static final int tv_product_left_two_name = 0x7f090a64;

  public static final int tv_product_left_two_price = 0x7f090a65;

  public static final int tv_product_name = 0x7f090a66;

  public static final int tv_product_price = 0x7f090a67;

  public static final int tv_product_renminbi = 0x7f090a68;

  public static final int tv_product_right_one_name = 0x7f090a69;

  public static final int tv_product_right_one_price = 0x7f090a6a;

  public static final int tv_product_right_two_name = 0x7f090a6b;

  public static final int tv_product_right_two_price = 0x7f090a6c;

  public static final int tv_product_targetprice = 0x7f090a6d;

  public static final int tv_product_time = 0x7f090a6e;

  public static final int tv_progress_des = 0x7f090a6f;

  public static final int tv_prompt = 0x7f090a70;

  public static final int tv_publish = 0x7f090a71;

  public static final int tv_qrcode_text = 0x7f090a72;

  public static final int tv_range = 0x7f090a73;

  public static final int tv_read_num = 0x7f090a74;

  public static final int tv_reasondes = 0x7f090a75;

  public static final int tv_red_point = 0x7f090a76;

  public static final int tv_redbagrain = 0x7f090a77;

  public static final int tv_redbagrain_click_text = 0x7f090a78;

  public static final int tv_redbagrain_num = 0x7f090a79;

  public static final int tv_redbagrain_s = 0x7f090a7a;

  public static final int tv_redbagrain_settlement_content = 0x7f090a7b;

  public static final int tv_redbagrain_sheng = 0x7f090a7c;

  public static final int tv_redbagrain_text = 0x7f090a7d;

  public static final int tv_redbagrain_time = 0x7f090a7e;

  public static final int tv_redbagrain_x = 0x7f090a7f;

  public static final int tv_ref_btn = 0x7f090a80;

  public static final int tv_refund_other = 0x7f090a81;

  public static final int tv_replay_apply = 0x7f090a82;

  public static final int tv_reson = 0x7f090a83;

  public static final int tv_result = 0x7f090a84;

  public static final int tv_result_des = 0x7f090a85;

  public static final int tv_retry = 0x7f090a86;

  public static final int tv_right_item_status = 0x7f090a87;

  public static final int tv_right_item_status_hint = 0x7f090a88;

  public static final int tv_rtmpaddress = 0x7f090a89;

  public static final int tv_ruhui_autoloadmore = 0x7f090a8a;

  public static final int tv_rule = 0x7f090a8b;

  public static final int tv_rule_content = 0x7f090a8c;

  public static final int tv_sale_money = 0x7f090a8d;

  public static final int tv_sale_money_des = 0x7f090a8e;

  public static final int tv_sale_num = 0x7f090a8f;

  public static final int tv_sale_price = 0x7f090a90;

  public static final int tv_sale_price_fuhao = 0x7f090a91;

  public static final int tv_saleprice = 0x7f090a92;

  public static final int tv_save = 0x7f090a93;

  public static final int tv_save_money = 0x7f090a94;

  public static final int tv_savemechat = 0x7f090a95;

  public static final int tv_saysomething = 0x7f090a96;

  public static final int tv_search = 0x7f090a97;

  public static final int tv_search_hint = 0x7f090a98;

  public static final int tv_seckill_more = 0x7f090a99;

  public static final int tv_second = 0x7f090a9a;

  public static final int tv_secsetting = 0x7f090a9b;

  public static final int tv_see_more = 0x7f090a9c;

  public static final int tv_select_coupon = 0x7f090a9d;

  public static final int tv_select_cover = 0x7f090a9e;

  public static final int tv_selectlike1 = 0x7f090a9f;

  public static final int tv_selectlike2 = 0x7f090aa0;

  public static final int tv_selectlike3 = 0x7f090aa1;

  public static final int tv_selectlike4 = 0x7f090aa2;

  public static final int tv_selectlikelayout3 = 0x7f090aa3;

  public static final int tv_seller = 0x7f090aa4;

  public static final int tv_sendgoods = 0x7f090aa5;

  public static final int tv_service = 0x7f090aa6;

  public static final int tv_servicedec = 0x7f090aa7;

  public static final int tv_sever = 0x7f090aa8;

  public static final int tv_sex = 0x7f090aa9;

  public static final int tv_share = 0x7f090aaa;

  public static final int tv_share_content = 0x7f090aab;

  public static final int tv_share_count = 0x7f090aac;

  public static final int tv_share_dynamic_name = 0x7f090aad;

  public static final int tv_share_like_num = 0x7f090aae;

  public static final int tv_share_num = 0x7f090aaf;

  public static final int tv_share_text = 0x7f090ab0;

  public static final int tv_shop = 0x7f090ab1;

  public static final int tv_shop_dec = 0x7f090ab2;

  public static final int tv_shop_go = 0x7f090ab3;

  public static final int tv_shop_num = 0x7f090ab4;

  public static final int tv_shop_title = 0x7f090ab5;

  public static final int tv_shopmanager = 0x7f090ab6;

  public static final int tv_shopmanager_money = 0x7f090ab7;

  public static final int tv_shopmanager_tip = 0x7f090ab8;

  public static final int tv_shopname = 0x7f090ab9;

  public static final int tv_shoponeitem_collection = 0x7f090aba;

  public static final int tv_shoponeitem_service = 0x7f090abb;

  public static final int tv_shoponeitem_shopname = 0x7f090abc;

  public static final int tv_sign = 0x7f090abd;

  public static final int tv_signature = 0x7f090abe;

  public static final int tv_signing_date = 0x7f090abf;

  public static final int tv_sip_price = 0x7f090ac0;

  public static final int tv_skill_time_period = 0x7f090ac1;

  public static final int tv_skip = 0x7f090ac2;

  public static final int tv_sku = 0x7f090ac3;

  public static final int tv_sold = 0x7f090ac4;

  public static final int tv_special_product = 0x7f090ac5;

  public static final int tv_starthoursmin = 0x7f090ac6;

  public static final int tv_step_one = 0x7f090ac7;

  public static final int tv_step_two = 0x7f090ac8;

  public static final int tv_subTitle = 0x7f090ac9;

  public static final int tv_submit = 0x7f090aca;

  public static final int tv_submit_order = 0x7f090acb;

  public static final int tv_submit_product = 0x7f090acc;

  public static final int tv_subtitle = 0x7f090acd;

  public static final int tv_subtitle_name = 0x7f090ace;

  public static final int tv_success = 0x7f090acf;

  public static final int tv_svip = 0x7f090ad0;

  public static final int tv_svip_content = 0x7f090ad1;

  public static final int tv_svip_coupon_decs_bottom = 0x7f090ad2;

  public static final int tv_svip_coupon_decs_center = 0x7f090ad3;

  public static final int tv_svip_coupon_get = 0x7f090ad4;

  public static final int tv_svip_coupon_money = 0x7f090ad5;

  public static final int tv_svip_coupon_money_fuhao = 0x7f090ad6;

  public static final int tv_svip_desc = 0x7f090ad7;

  public static final int tv_svip_info = 0x7f090ad8;

  public static final int tv_svip_info_coupon_num = 0x7f090ad9;

  public static final int tv_svip_info_save_money = 0x7f090ada;

  public static final int tv_svip_lable = 0x7f090adb;

  public static final int tv_svip_logo = 0x7f090adc;

  public static final int tv_svip_money = 0x7f090add;

  public static final int tv_svip_price = 0x7f090ade;

  public static final int tv_svip_renewal = 0x7f090adf;

  public static final int tv_svip_saverecord_top = 0x7f090ae0;

  public static final int tv_svip_trial = 0x7f090ae1;

  public static final int tv_svip_trial_time = 0x7f090ae2;

  public static final int tv_tab = 0x7f090ae3;

  public static final int tv_tabflowlayout = 0x7f090ae4;

  public static final int tv_take_photo = 0x7f090ae5;

  public static final int tv_taobao_price = 0x7f090ae6;

  public static final int tv_taobao_sale_num = 0x7f090ae7;

  public static final int tv_targetprice = 0x7f090ae8;

  public static final int tv_tim = 0x7f090ae9;

  public static final int tv_time = 0x7f090aea;

  public static final int tv_title = 0x7f090aeb;

  public static final int tv_title2 = 0x7f090aec;

  public static final int tv_title_address = 0x7f090aed;

  public static final int tv_title_bar_title = 0x7f090aee;

  public static final int tv_title_brand = 0x7f090aef;

  public static final int tv_title_content = 0x7f090af0;

  public static final int tv_title_coupon = 0x7f090af1;

  public static final int tv_title_name = 0x7f090af2;

  public static final int tv_title_new_user = 0x7f090af3;

  public static final int tv_title_sale = 0x7f090af4;

  public static final int tv_title_service = 0x7f090af5;

  public static final int tv_title_skill = 0x7f090af6;

  public static final int tv_titlebar_price = 0x7f090af7;

  public static final int tv_titlebar_title = 0x7f090af8;

  public static final int tv_top = 0x7f090af9;

  public static final int tv_top_content = 0x7f090afa;

  public static final int tv_top_num = 0x7f090afb;

  public static final int tv_trailTip = 0x7f090afc;

  public static final int tv_trail_label = 0x7f090afd;

  public static final int tv_trail_moneydes = 0x7f090afe;

  public static final int tv_trail_time_des = 0x7f090aff;

  public static final int tv_transpond = 0x7f090b00;

  public static final int tv_transpond_from = 0x7f090b01;

  public static final int tv_unselect_coupon = 0x7f090b02;

  public static final int tv_use_status = 0x7f090b03;

  public static final int tv_user_title = 0x7f090b04;

  public static final int tv_value = 0x7f090b05;

  public static final int tv_values = 0x7f090b06;

  public static final int tv_video_title = 0x7f090b07;

  public static final int tv_view_integral = 0x7f090b08;

  public static final int tv_visible = 0x7f090b09;

  public static final int tv_visible_lable = 0x7f090b0a;

  public static final int tv_visible_num = 0x7f090b0b;

  public static final int tv_visitor = 0x7f090b0c;

  public static final int tv_volume = 0x7f090b0d;

  public static final int tv_wenxintishi = 0x7f090b0e;

  public static final int tv_wx_like = 0x7f090b0f;

  public static final int tv_wx_nick = 0x7f090b10;

  public static final int tv_xieyi = 0x7f090b11;

  public static final int tv_yuan = 0x7f090b12;

  /**
   * tvcouponDes at 0x7f090b13 follows tv_yuan at 0x7f090b12, the last tv_ name, because the third
   * characters compare as the underscore (95) and 'c' (99). The lowercase tv names end with
   * tvsever at 0x7f090b18.
   */
  public static final int tvcouponDes = 0x7f090b13;

  public static final int tvfriendRelationship = 0x7f090b14;

  public static final int tvinvitetitle = 0x7f090b15;

  public static final int tvlogist = 0x7f090b16;

  public static final int tvmiaoshu = 0x7f090b17;

  public static final int tvsever = 0x7f090b18;

  /**
   * txCoupon and txUserExclusive take 0x7f090b19 and 0x7f090b1a, then tx_paytype_title and
   * tx_paytype_title_dec take 0x7f090b1b and 0x7f090b1c. txtAdditionalcomments begins the txt run
   * at 0x7f090b1d because the underscore (95) sorts below 't' (116).
   */
  public static final int txCoupon = 0x7f090b19;

  public static final int txUserExclusive = 0x7f090b1a;

  public static final int tx_paytype_title = 0x7f090b1b;

  public static final int tx_paytype_title_dec = 0x7f090b1c;

  public static final int txtAdditionalcomments = 0x7f090b1d;

  public static final int txtAddress = 0x7f090b1e;

  public static final int txtAliaSizeDes = 0x7f090b1f;

  public static final int txtAuditMsg = 0x7f090b20;

  public static final int txtBrandDes = 0x7f090b21;

  public static final int txtBuyagain = 0x7f090b22;

  public static final int txtCachnum = 0x7f090b23;

  public static final int txtCancelOrder = 0x7f090b24;

  public static final int txtCancleDate = 0x7f090b25;

  public static final int txtCancleOrder = 0x7f090b26;

  public static final int txtCancleSearch = 0x7f090b27;

  public static final int txtCatalog = 0x7f090b28;

  public static final int txtCatalogDes = 0x7f090b29;

  public static final int txtClickTextView = 0x7f090b2a;

  public static final int txtCloseDate = 0x7f090b2b;

  public static final int txtComment = 0x7f090b2c;

  public static final int txtCommentLook = 0x7f090b2d;

  public static final int txtCommentPercent = 0x7f090b2e;

  public static final int txtCompleteDate = 0x7f090b2f;

  public static final int txtComposite = 0x7f090b30;

  public static final int txtCompositive = 0x7f090b31;

  public static final int txtContactCustomer = 0x7f090b32;

  public static final int txtCopy = 0x7f090b33;

  public static final int txtDelete = 0x7f090b34;

  public static final int txtDes = 0x7f090b35;

  public static final int txtDesFreight = 0x7f090b36;

  public static final int txtDescreb = 0x7f090b37;

  public static final int txtDetail = 0x7f090b38;

  public static final int txtDialog = 0x7f090b39;

  public static final int txtExchange = 0x7f090b3a;

  public static final int txtFankui = 0x7f090b3b;

  public static final int txtFiltrate = 0x7f090b3c;

  public static final int txtFreight = 0x7f090b3d;

  public static final int txtFreightContent = 0x7f090b3e;

  public static final int txtFreightDes = 0x7f090b3f;

  public static final int txtGetcode = 0x7f090b40;

  public static final int txtGoodinfoTitle = 0x7f090b41;

  public static final int txtGoodsDes = 0x7f090b42;

  public static final int txtGoshopping = 0x7f090b43;

  public static final int txtHasgoods = 0x7f090b44;

  public static final int txtHaveCoupon = 0x7f090b45;

  public static final int txtHistory = 0x7f090b46;

  public static final int txtHome = 0x7f090b47;

  public static final int txtHotsearch = 0x7f090b48;

  public static final int txtHour = 0x7f090b49;

  public static final int txtHtml = 0x7f090b4a;

  public static final int txtIntegral = 0x7f090b4b;

  public static final int txtLastTime = 0x7f090b4c;

  public static final int txtLeft = 0x7f090b4d;

  public static final int txtLeftTranslucent = 0x7f090b4e;

  public static final int txtLogistics = 0x7f090b4f;

  public static final int txtLookComment = 0x7f090b50;

  public static final int txtLookLogistics = 0x7f090b51;

  public static final int txtMan = 0x7f090b52;

  public static final int txtMchtAvgScore = 0x7f090b53;

  public static final int txtMenuItem = 0x7f090b54;

  public static final int txtMessage = 0x7f090b55;

  public static final int txtMiddle = 0x7f090b56;

  public static final int txtMineApp = 0x7f090b57;

  public static final int txtMinute = 0x7f090b58;

  public static final int txtName = 0x7f090b59;

  public static final int txtNick = 0x7f090b5a;

  public static final int txtNumber = 0x7f090b5b;

  public static final int txtOrderId = 0x7f090b5c;

  public static final int txtPJContent = 0x7f090b5d;

  public static final int txtPeopleDes = 0x7f090b5e;

  public static final int txtPhone = 0x7f090b5f;

  public static final int txtPhoto = 0x7f090b60;

  public static final int txtPhotoCount = 0x7f090b61;

  public static final int txtPingjiaNum = 0x7f090b62;

  public static final int txtPriceBetweenTitle = 0x7f090b63;

  public static final int txtPriceDown = 0x7f090b64;

  public static final int txtPriceUp = 0x7f090b65;

  public static final int txtProductAvgScore = 0x7f090b66;

  public static final int txtProductName = 0x7f090b67;

  public static final int txtProductPrePrice = 0x7f090b68;

  public static final int txtProductPrice = 0x7f090b69;

  public static final int txtProductPropDesc = 0x7f090b6a;

  public static final int txtProvinceName = 0x7f090b6b;

  public static final int txtQQ = 0x7f090b6c;

  public static final int txtReceiveDate = 0x7f090b6d;

  public static final int txtRefunt = 0x7f090b6e;

  public static final int txtRemark = 0x7f090b6f;

  public static final int txtRemarkTitle = 0x7f090b70;

  public static final int txtRemind = 0x7f090b71;

  public static final int txtRemindDelivery = 0x7f090b72;

  public static final int txtReset = 0x7f090b73;

  public static final int txtRight = 0x7f090b74;

  public static final int txtRollnum = 0x7f090b75;

  public static final int txtSaleCount = 0x7f090b76;

  public static final int txtSalePrice = 0x7f090b77;

  public static final int txtSalePriceSymbol = 0x7f090b78;

  public static final int txtSales = 0x7f090b79;

  public static final int txtSaveLocalPic = 0x7f090b7a;

  public static final int txtSearchContent = 0x7f090b7b;

  public static final int txtSearchMsg = 0x7f090b7c;

  public static final int txtSearchShop = 0x7f090b7d;

  public static final int txtSecond = 0x7f090b7e;

  public static final int txtSelect = 0x7f090b7f;

  public static final int txtSend = 0x7f090b80;

  public static final int txtSendTo = 0x7f090b81;

  public static final int txtSensonDes = 0x7f090b82;

  public static final int txtSexDes = 0x7f090b83;

  public static final int txtShaixuan = 0x7f090b84;

  public static final int txtShopmalCommentComment = 0x7f090b85;

  public static final int txtShopmallCommentTitle = 0x7f090b86;

  public static final int txtShopping = 0x7f090b87;

  public static final int txtSize = 0x7f090b88;

  public static final int txtSubmit = 0x7f090b89;

  public static final int txtSureGetgoods = 0x7f090b8a;

  public static final int txtTakePhoto = 0x7f090b8b;

  public static final int txtTargetPrice = 0x7f090b8c;

  public static final int txtTehui = 0x7f090b8d;

  public static final int txtTehui2 = 0x7f090b8e;

  public static final int txtTime = 0x7f090b8f;

  public static final int txtTimeDescrip = 0x7f090b90;

  public static final int txtTimeDesctripLable = 0x7f090b91;

  public static final int txtTitle = 0x7f090b92;

  public static final int txtTop = 0x7f090b93;

  public static final int txtTotalCatoryDes = 0x7f090b94;

  public static final int txtTuihuo = 0x7f090b95;

  public static final int txtTuijian = 0x7f090b96;

  public static final int txtTuikuan = 0x7f090b97;

  public static final int txtUnPay = 0x7f090b98;

  public static final int txtUnreadMsg = 0x7f090b99;

  public static final int txtWeibo = 0x7f090b9a;

  public static final int txtWeichat = 0x7f090b9b;

  public static final int txtWeichatFriend = 0x7f090b9c;

  public static final int txtWonMen = 0x7f090b9d;

  public static final int txtWuliuAvgScore = 0x7f090b9e;

  public static final int txtXiaoliang = 0x7f090b9f;

  public static final int txtXieyi = 0x7f090ba0;

  public static final int txtXinggouDynamic = 0x7f090ba1;

  public static final int txtXinyong = 0x7f090ba2;

  public static final int txtZonghe = 0x7f090ba3;

  /**
   * txt_title at 0x7f090ba4 follows txtZonghe at 0x7f090ba3, since every capital is below the
   * underscore. txtshopView follows at 0x7f090ba5 because lowercase 's' is above the underscore.
   */
  public static final int txt_title = 0x7f090ba4;

  public static final int txtshopView = 0x7f090ba5;

  public static final int unchecked = 0x7f090ba6;

  public static final int underline = 0x7f090ba7;

  public static final int uniform = 0x7f090ba8;

  public static final int unlabeled = 0x7f090ba9;

  public static final int up = 0x7f090baa;

  public static final int update_notification_icon = 0x7f090bab;

  public static final int update_notification_layout = 0x7f090bac;

  public static final int update_notification_progress = 0x7f090bad;

  public static final int update_notification_text = 0x7f090bae;

  public static final int useDescription = 0x7f090baf;

  public static final int useLogo = 0x7f090bb0;

  public static final int userIntent = 0x7f090bb1;

  /**
   * The four utv names take 0x7f090bb2 to 0x7f090bb5, ordered by their third word's first letter:
   * Bottom, Left, Right, Top.
   */
  public static final int utvBottomIconView = 0x7f090bb2;

  public static final int utvLeftIconView = 0x7f090bb3;

  public static final int utvRightIconView = 0x7f090bb4;

  public static final int utvTopIconView = 0x7f090bb5;

  /**
   * v21 at 0x7f090bb6 leads the v names because a digit after 'v' sorts below any letter.
   * vInputLive at 0x7f090bb7 follows, then the v_ names start at 0x7f090bb8; vertical comes after
   * them at 0x7f090bbf.
   */
  public static final int v21 = 0x7f090bb6;

  public static final int vInputLive = 0x7f090bb7;

  public static final int v_bottom = 0x7f090bb8;

  public static final int v_comment_input_shape = 0x7f090bb9;

  public static final int v_comment_shape = 0x7f090bba;

  public static final int v_foreground = 0x7f090bbb;

  public static final int v_home_seckill_bottom_view = 0x7f090bbc;

  public static final int v_top = 0x7f090bbd;

  public static final int v_vertical_bar = 0x7f090bbe;

  public static final int vertical = 0x7f090bbf;

  /**
   * video_complain_item_1 to video_complain_item_5 take 0x7f090bc0 to 0x7f090bc4. Single-digit
   * suffixes only, so here the string order matches the numeric order and each value is 0x7f090bbf
   * plus the suffix.
   */
  public static final int video_complain_item_1 = 0x7f090bc0;

  public static final int video_complain_item_2 = 0x7f090bc1;

  public static final int video_complain_item_3 = 0x7f090bc2;

  public static final int video_complain_item_4 = 0x7f090bc3;

  public static final int video_complain_item_5 = 0x7f090bc4;

  public static final int video_current_time = 0x7f090bc5;

  public static final int video_item = 0x7f090bc6;

  public static final int video_quality_wrapper_area = 0x7f090bc7;

  public static final int video_view = 0x7f090bc8;

  /**
   * view is a prefix, so it takes 0x7f090bc9. view10 to view18 follow at 0x7f090bca to 0x7f090bd2,
   * before view3 at 0x7f090bd3, because "1" sorts below "3". view9 ends the digit run at
   * 0x7f090bd9, and viewBottom follows at 0x7f090bda.
   */
  public static final int view = 0x7f090bc9;

  public static final int view10 = 0x7f090bca;

  public static final int view11 = 0x7f090bcb;

  public static final int view12 = 0x7f090bcc;

  public static final int view13 = 0x7f090bcd;

  public static final int view14 = 0x7f090bce;

  public static final int view15 = 0x7f090bcf;

  public static final int view16 = 0x7f090bd0;

  public static final int view17 = 0x7f090bd1;

  public static final int view18 = 0x7f090bd2;

  public static final int view3 = 0x7f090bd3;

  public static final int view4 = 0x7f090bd4;

  public static final int view5 = 0x7f090bd5;

  public static final int view6 = 0x7f090bd6;

  public static final int view7 = 0x7f090bd7;

  public static final int view8 = 0x7f090bd8;

  public static final int view9 = 0x7f090bd9;

  public static final int viewBottom = 0x7f090bda;

  public static final int viewHold = 0x7f090bdb;

  public static final int viewHoldBar = 0x7f090bdc;

  public static final int viewLeft = 0x7f090bdd;

  public static final int viewLine = 0x7f090bde;

  public static final int viewRight = 0x7f090bdf;

  public static final int viewStub = 0x7f090be0;

  public static final int viewStubContent = 0x7f090be1;

  public static final int viewSwitch_set_default = 0x7f090be2;

  public static final int viewTop = 0x7f090be3;

  public static final int viewTopStatic = 0x7f090be4;

  /**
   * The view_ names start with view_camera_crop_bottom at 0x7f090be5. They come after every view
   * name with a capital continuation, such as viewTopStatic at 0x7f090be4, because the underscore
   * sorts above every capital.
   */
  public static final int view_camera_crop_bottom = 0x7f090be5;

  public static final int view_camera_crop_left = 0x7f090be6;

  public static final int view_camera_crop_top = 0x7f090be7;

  public static final int view_comment = 0x7f090be8;

  public static final int view_comment_input = 0x7f090be9;

  public static final int view_comment_item_top = 0x7f090bea;

  public static final int view_line = 0x7f090beb;

  public static final int view_offset_helper = 0x7f090bec;

  public static final int view_order_item = 0x7f090bed;

  public static final int view_pager = 0x7f090bee;

  public static final int view_top = 0x7f090bef;

  public static final int view_tree_lifecycle_owner = 0x7f090bf0;

  public static final int view_tree_saved_state_registry_owner = 0x7f090bf1;

  public static final int view_tree_view_model_store_owner = 0x7f090bf2;

  public static final int view_ver_line = 0x7f090bf3;

  /**
   * viewpager at 0x7f090bf4 follows view_ver_line at 0x7f090bf3 because the fifth characters
   * compare as the underscore (95) and 'p' (112). viewpager is also the prefix of viewpager_inner
   * at 0x7f090bf5.
   */
  public static final int viewpager = 0x7f090bf4;

  public static final int viewpager_inner = 0x7f090bf5;

  public static final int viewstub_gotop = 0x7f090bf6;

  public static final int viewstub_top = 0x7f090bf7;

  public static final int visible = 0x7f090bf8;

  public static final int visible_removing_fragment_view_tag = 0x7f090bf9;

  /**
   * viweHold at 0x7f090bfa follows both visible names because the third characters compare as 's'
   * (115) and 'w' (119). It is ordered by this spelling, not beside viewHold at 0x7f090bdb.
   */
  public static final int viweHold = 0x7f090bfa;

  public static final int volume_image_tip = 0x7f090bfb;

  public static final int volume_progressbar = 0x7f090bfc;

  public static final int vs_empy = 0x7f090bfd;

  /**
   * wb_detail at 0x7f090bfe precedes the web names because "wb" < "we". web, web_view, webview and
   * webviewTxt then take 0x7f090bff to 0x7f090c02 as four separate fields.
   */
  public static final int wb_detail = 0x7f090bfe;

  public static final int web = 0x7f090bff;

  public static final int web_view = 0x7f090c00;

  public static final int webview = 0x7f090c01;

  public static final int webviewTxt = 0x7f090c02;

  public static final int withText = 0x7f090c03;

  /**
   * wrap is the prefix of wrap_content, so they take 0x7f090c04 and 0x7f090c05. wvPopwin and
   * wx_share_pic follow at 0x7f090c06 and 0x7f090c07, by "wr" < "wv" < "wx".
   */
  public static final int wrap = 0x7f090c04;

  public static final int wrap_content = 0x7f090c05;

  public static final int wvPopwin = 0x7f090c06;

  public static final int wx_share_pic = 0x7f090c07;

  public static final int year = 0x7f090c08;

  /**
   * Last and highest value, 0x7f090c09. Since the values start at 0x7f090000 and climb by one with
   * no gaps, the table holds 0xc09 + 1 = 3082 fields. Adding a name that sorts anywhere before
   * this one would move this field's value, and every field after the new name, up by one.
   */
  public static final int zhifuType = 0x7f090c09;

  /**
   * Private, so only this class can create an instance, and it never does. Together with the final
   * modifier this keeps the class as a holder for its static fields.
   */
  private R$id() {}
}
