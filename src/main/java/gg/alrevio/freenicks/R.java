package gg.alrevio.freenicks;

public final class R {
  private R() {}

  public static final class color {
    public static int accent = 2131034137;

    public static int almost_black = 2131034140;

    public static int black = 2131034147;

    public static int blacky = 2131034148;

    public static int discord_blue = 2131034220;

    public static int light_blue = 2131034227;

    public static int light_grey = 2131034228;

    public static int menu_nicks_bg = 2131034825;

    public static int middle_grey = 2131034826;

    public static int red = 2131034892;

    public static int teal_200 = 2131034905;

    public static int white = 2131034908;

    private color() {}
  }

  public static final class dimen {
    public static int app_bar_height = 2131099729;

    public static int create_btn_icon_size = 2131099744;

    public static int create_btn_text_size = 2131099745;

    public static int fab_margin = 2131099797;

    public static int footer_icon_size = 2131099801;

    public static int footer_text = 2131099802;

    public static int footer_text_medium = 2131099803;

    public static int footer_text_small = 2131099804;

    public static int menu_nicks_wh = 2131100234;

    public static int nick_btn_text_size = 2131100432;

    public static int primary_big_text_size = 2131100448;

    public static int primary_big_title = 2131100449;

    public static int primary_icon_size = 2131100450;

    public static int primary_subtitle = 2131100451;

    public static int primary_text_size = 2131100452;

    public static int primary_title = 2131100453;

    public static int text_margin = 2131100461;

    public static int vip_op_margin = 2131100470;

    public static int vip_right_padding = 2131100471;

    private dimen() {}
  }

  public static final class drawable {
    public static int angry = 2131165306;

    public static int app = 2131165307;

    public static int atom = 2131165308;

    public static int avaliable = 2131165309;

    public static int background = 2131165312;

    public static int chat = 2131165321;

    public static int clear = 2131165322;

    public static int copy = 2131165344;

    public static int copy_nick = 2131165345;

    public static int crown = 2131165346;

    public static int details = 2131165352;

    public static int diamonds = 2131165353;

    public static int discgroup = 2131165354;

    public static int dna = 2131165355;

    public static int enter = 2131165356;

    public static int generator_bg = 2131165357;

    public static int geometry = 2131165358;

    public static int good = 2131165359;

    public static int gun = 2131165362;

    public static int heart = 2131165363;

    public static int help = 2131165364;

    public static int ic_launcher_background = 2131165375;

    public static int ic_launcher_foreground = 2131165376;

    public static int ic_notification = 2131165384;

    public static int ic_splash = 2131165386;

    public static int alrevio_logo = 2131165399;

    public static int nick_rev_bg = 2131165448;

    public static int nicks_cat_bg = 2131165449;

    public static int nicks_header = 2131165450;

    public static int nicks_header_offer = 2131165451;

    public static int nicks_header_vip = 2131165452;

    public static int no_ads = 2131165453;

    public static int numbers = 2131165467;

    public static int onboarding_nicks_new = 2131165468;

    public static int ornament = 2131165469;

    public static int profile = 2131165470;

    public static int progress_bar = 2131165471;

    public static int rabbit = 2131165472;

    public static int red_circle = 2131165473;

    public static int sad_face = 2131165474;

    public static int save = 2131165475;

    public static int saved = 2131165476;

    public static int shift_text = 2131165477;

    public static int skull = 2131165478;

    public static int stars = 2131165479;

    public static int swipe = 2131165480;

    public static int symbol = 2131165481;

    public static int tag = 2131165482;

    public static int target = 2131165483;

    public static int text = 2131165485;

    public static int texture = 2131165486;

    public static int thanks = 2131165487;

    public static int touch = 2131165490;

    public static int trend = 2131165491;

    public static int trophy_version = 2131165492;

    public static int vip_badge_blue = 2131165493;

    public static int vip_badge_details = 2131165494;

    public static int vip_features_btn_bg = 2131165495;

    public static int vip_features_more_bg = 2131165496;

    public static int xd = 2131165497;

    private drawable() {}
  }

  public static final class id {
    public static int action_about = 2131230771;

    public static int action_fab = 2131230782;

    public static int action_howtouse = 2131230783;

    public static int action_masapps = 2131230785;

    public static int action_privacidad = 2131230791;

    public static int action_share = 2131230792;

    public static int app_bar = 2131230808;

    public static int btnNick = 2131230833;

    public static int btn_close = 2131230834;

    public static int btn_continue_to_buy_sub = 2131230835;

    public static int btn_continue_to_main = 2131230836;

    public static int btn_copy_name = 2131230837;

    public static int btn_delete_name = 2131230838;

    public static int btn_ob_empezar = 2131230839;

    public static int btn_save_name = 2131230840;

    public static int btn_to_community_chat = 2131230841;

    public static int btnlinkdiamonds = 2131230842;

    public static int btnlinkdiscord = 2131230843;

    public static int btnlinkfreesensis = 2131230844;

    public static int btnlinkfreesymbols = 2131230845;

    public static int buttonFollowMeFooter = 2131230846;

    public static int buttonGenerate = 2131230847;

    public static int button_random_list_names = 2131230849;

    public static int container_ob_tit_btn = 2131230876;

    public static int diamondanimationView = 2131230903;

    public static int drawableCategorySelected = 2131230919;

    public static int editTextNombreElegido = 2131230926;

    public static int header_img = 2131230964;

    public static int imgButtonCategory = 2131230979;

    public static int includecontentScrolling = 2131230981;

    public static int inner_content_container = 2131230985;

    public static int item_icon_container = 2131230990;

    public static int item_icon_img = 2131230991;

    public static int name_selected = 2131231067;

    public static int nav_premium = 2131231068;

    public static int notification_body = 2131231085;

    public static int notification_title = 2131231088;

    public static int onboarding_progbar = 2131231092;

    public static int progress_bar_indeterminate = 2131231126;

    public static int recyclerNombresBotones = 2131231132;

    public static int recyclerNombresBotonesFavoritos = 2131231133;

    public static int recyclerNombresBotonesLetras = 2131231134;

    public static int recyclerViewCategorys = 2131231135;

    public static int redCircleNotification = 2131231136;

    public static int saved_info_nadaguardado = 2131231149;

    public static int textViewCategoryName = 2131231232;

    public static int text_view_footer_vip_feature = 2131231236;

    public static int toolbar = 2131231248;

    public static int toolbar_layout = 2131231249;

    public static int youtubeanimationView = 2131231285;

    private id() {}
  }

  public static final class integer {
    public static int miliseconds_vibrate_favorite = 2131296303;

    private integer() {}
  }

  public static final class layout {
    public static int activity_about = 2131427356;

    public static int activity_already_vip = 2131427357;

    public static int activity_how_to_use = 2131427358;

    public static int activity_more_resources = 2131427359;

    public static int activity_nick_rev = 2131427360;

    public static int activity_nick_style = 2131427361;

    public static int activity_onboarding = 2131427362;

    public static int activity_saved = 2131427363;

    public static int activity_scrolling = 2131427364;

    public static int activity_splash = 2131427365;

    public static int activity_vip_features = 2131427366;

    public static int content_scrolling = 2131427370;

    public static int custom_progress_bar = 2131427372;

    public static int footer = 2131427388;

    public static int item_btn_category = 2131427391;

    public static int item_icon_category = 2131427392;

    public static int item_nombre = 2131427393;

    public static int notification_large = 2131427447;

    public static int notification_small = 2131427448;

    public static int saved_footer = 2131427453;

    public static int saved_header = 2131427454;

    private layout() {}
  }

  public static final class menu {
    public static int menu_scrolling = 2131558400;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_foreground = 2131623937;

    public static int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class raw {
    public static int energyorb = 2131755010;

    public static int gift = 2131755012;

    public static int video = 2131755013;

    private raw() {}
  }

  public static final class string {
    public static int about_app_name = 2131820571;

    public static int about_app_version = 2131820572;

    public static int about_app_version_number = 2131820573;

    public static int about_subtitle = 2131820574;

    public static int adUnitId_production = 2131820575;

    public static int adUnitId_reward_production = 2131820576;

    public static int adUnitId_testing_bonificado = 2131820577;

    public static int already_vip_subtitle = 2131820578;

    public static int already_vip_title = 2131820579;

    public static int app_name = 2131820581;

    public static int cat_name_guns = 2131820596;

    public static int cat_name_new_school = 2131820597;

    public static int cat_name_numbers = 2131820598;

    public static int cat_name_old_school = 2131820599;

    public static int cat_name_smilies = 2131820600;

    public static int cat_name_tags = 2131820601;

    public static int cat_name_trending = 2131820602;

    public static int cat_name_xd = 2131820603;

    public static int companion_app_btn_yes = 2131820626;

    public static int companion_app_desc = 2131820627;

    public static int companion_app_title = 2131820628;

    public static int companion_app_url = 2131820629;

    public static int default_web_client_id = 2131820631;

    public static int dots_menu_about = 2131820632;

    public static int dots_menu_calificar = 2131820633;

    public static int dots_menu_compartir = 2131820634;

    public static int dots_menu_how = 2131820635;

    public static int dots_menu_mas_apps = 2131820636;

    public static int dots_menu_privacidad = 2131820637;

    public static int fcm_toast_permission_activated = 2131820647;

    public static int fcm_toast_permission_cancelado = 2131820648;

    public static int filename_allcategorys = 2131820649;

    public static int filename_letters = 2131820650;

    public static int filename_listrandomnames = 2131820651;

    public static int filename_nombres = 2131820652;

    public static int footer_by = 2131820653;

    public static int footer_follow_me = 2131820654;

    public static int footer_with = 2131820655;

    public static int gcm_defaultSenderId = 2131820656;

    public static int google_api_key = 2131820657;

    public static int google_app_id = 2131820658;

    public static int google_crash_reporting_api_key = 2131820659;

    public static int google_storage_bucket = 2131820660;

    public static int how_p1 = 2131820662;

    public static int how_p2 = 2131820663;

    public static int how_p3 = 2131820664;

    public static int how_title = 2131820665;

    public static int id_favoritos = 2131820667;

    public static int link_chat_yt_live = 2131820669;

    public static int link_footer_and_about = 2131820670;

    public static int link_privacy = 2131820671;

    public static int link_rate = 2131820672;

    public static int main_app_title = 2131820689;

    public static int main_create = 2131820690;

    public static int main_default_name = 2131820691;

    public static int main_subtitule = 2131820692;

    public static int main_your_name = 2131820693;

    public static int morer_btn_chat = 2131820716;

    public static int morer_btn_diamonds = 2131820717;

    public static int morer_btn_discord = 2131820718;

    public static int morer_btn_nicks = 2131820719;

    public static int morer_btn_pvp = 2131820720;

    public static int morer_btn_regedit = 2131820721;

    public static int morer_btn_sensis = 2131820722;

    public static int morer_btn_symbols = 2131820723;

    public static int morer_link_diamonds = 2131820724;

    public static int morer_link_discord = 2131820725;

    public static int morer_link_freepvp = 2131820726;

    public static int morer_link_regedit = 2131820727;

    public static int morer_link_sensis = 2131820728;

    public static int morer_link_symbols = 2131820729;

    public static int morer_pre_title = 2131820730;

    public static int morer_title = 2131820731;

    public static int nick_rev_copy = 2131820797;

    public static int nick_rev_delete = 2131820798;

    public static int nick_rev_save = 2131820799;

    public static int nick_style = 2131820800;

    public static int no_internet_connection = 2131820801;

    public static int onboarding_btn = 2131820812;

    public static int onboarding_title = 2131820813;

    public static int project_id = 2131820819;

    public static int rate_pop_up_desc_reopen = 2131820820;

    public static int rate_pop_up_rate_button = 2131820821;

    public static int rate_pop_up_title_reopen = 2131820822;

    public static int ruleta_toast_ad_null_not_working = 2131820823;

    public static int saved_empty = 2131820831;

    public static int saved_footer_t1 = 2131820832;

    public static int saved_footer_t2 = 2131820833;

    public static int saved_title = 2131820834;

    public static int server_not_responding = 2131820839;

    public static int share_text = 2131820840;

    public static int share_with = 2131820841;

    public static int title_activity_already_vip = 2131820845;

    public static int toast_already_fav = 2131820846;

    public static int toast_copied = 2131820847;

    public static int toast_created = 2131820848;

    public static int toast_deleted_fav = 2131820849;

    public static int toast_didnt_exist = 2131820850;

    public static int toast_sent_fav = 2131820851;

    public static int vip_offer_basic = 2131820852;

    public static int vip_offer_close = 2131820853;

    public static int vip_offer_continue = 2131820854;

    public static int vip_offer_more_life = 2131820855;

    public static int vip_offer_more_subs = 2131820856;

    public static int vip_offer_more_thanks = 2131820857;

    public static int vip_offer_op1 = 2131820858;

    public static int vip_offer_op2 = 2131820859;

    public static int vip_offer_op3 = 2131820860;

    public static int vip_offer_op4 = 2131820861;

    public static int vip_offer_privacy_text = 2131820862;

    public static int vip_offer_pro = 2131820863;

    public static int vip_offer_subtitle = 2131820864;

    public static int vip_offer_title = 2131820865;

    public static int youtube_dialog_btn_yes = 2131820867;

    public static int youtube_dialog_message = 2131820868;

    public static int youtube_dialog_title = 2131820869;

    private string() {}
  }

  public static final class style {
    public static int Theme_MyApplication = 2131886713;

    public static int Theme_MyApplication_AppBarOverlay = 2131886714;

    public static int Theme_MyApplication_NoActionBar = 2131886715;

    public static int Theme_MyApplication_PopupOverlay = 2131886716;

    public static int Theme_MyApplication_YesActionBar = 2131886717;

    public static int Theme_Splash = 2131886718;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017154;

    private xml() {}
  }
}
