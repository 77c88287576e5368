/*
 * Holds 316 fixed int ids for views and layout resources, one public static final field each, with
 * values that rise by exactly one from each field to the next in declaration order, from
 * 2131230720 for ALT to 2131231035 for wrap_content. 276 fields get their value where they are
 * declared, and the other 40 are left blank there and assigned once in the static initializer at
 * the bottom. The two groups read the same to callers, but only the inline ones are constant
 * expressions, so they differ in how a change reaches callers, in switch use, and in whether a
 * read starts class initialization.
 */
package app.resources;

// Integer ids of the app's views and layout resources.
public abstract class ViewIds {
    /**
     * A final field with a literal initializer is a constant expression, so code that reads ALT
     * gets 2131230720 copied into it when it is built. Changing this value therefore only reaches
     * callers after they are rebuilt too. The same holds for every field below that has an
     * initializer on its own line.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    /**
     * A blank final: its value, 2131230722, is assigned in the static block, which puts it between
     * CTRL (2131230721) and FUNCTION (2131230723) and keeps the run of values unbroken. Because it
     * is not a constant expression, it cannot be a case label in a switch, and reading it from
     * another class starts ViewIds' initialization if that has not happened yet.
     */
    public static final int Download;
    public static final int FUNCTION = 2131230723;
    /**
     * Blank final, set to 2131230724 in the static block, so it sits between FUNCTION and Header
     * in the sequence.
     */
    public static final int FullScreenImage;
    public static final int Header = 2131230725;
    public static final int META = 2131230726;
    /**
     * Progressbar gets 2131230727 in the static block, between META (2131230726) and SHIFT
     * (2131230728).
     */
    public static final int Progressbar;
    public static final int SHIFT = 2131230728;
    public static final int SYM = 2131230729;
    /**
     * This field and Set_lock_Wallpaper below are assigned 2131230730 and 2131230731 in the static
     * block. They fall between SYM (2131230729) and the first accessibility id (2131230732).
     */
    public static final int Set_home_Wallpaper;
    public static final int Set_lock_Wallpaper;
    public static final int accessibility_action_clickable_span = 2131230732;
    /**
     * The 32 custom action ids run from 0 to 31, but they are listed with names compared as text,
     * so 10 to 19 come before 2. Their values follow that listed order: for example,
     * accessibility_custom_action_2 is 2131230745, not 2131230735. Code that computes an id from a
     * number by adding an offset to action_0 would get the wrong field.
     */
    public static final int accessibility_custom_action_0 = 2131230733;
    public static final int accessibility_custom_action_1 = 2131230734;
    public static final int accessibility_custom_action_10 = 2131230735;
    public static final int accessibility_custom_action_11 = 2131230736;
    public static final int accessibility_custom_action_12 = 2131230737;
    public static final int accessibility_custom_action_13 = 2131230738;
    public static final int accessibility_custom_action_14 = 2131230739;
    public static final int accessibility_custom_action_15 = 2131230740;
    public static final int accessibility_custom_action_16 = 2131230741;
    public static final int accessibility_custom_action_17 = 2131230742;
    public static final int accessibility_custom_action_18 = 2131230743;
    public static final int accessibility_custom_action_19 = 2131230744;
    public static final int accessibility_custom_action_2 = 2131230745;
    public static final int accessibility_custom_action_20 = 2131230746;
    public static final int accessibility_custom_action_21 = 2131230747;
    public static final int accessibility_custom_action_22 = 2131230748;
    public static final int accessibility_custom_action_23 = 2131230749;
    public static final int accessibility_custom_action_24 = 2131230750;
    public static final int accessibility_custom_action_25 = 2131230751;
    public static final int accessibility_custom_action_26 = 2131230752;
    public static final int accessibility_custom_action_27 = 2131230753;
    public static final int accessibility_custom_action_28 = 2131230754;
    public static final int accessibility_custom_action_29 = 2131230755;
    public static final int accessibility_custom_action_3 = 2131230756;
    public static final int accessibility_custom_action_30 = 2131230757;
    public static final int accessibility_custom_action_31 = 2131230758;
    public static final int accessibility_custom_action_4 = 2131230759;
    public static final int accessibility_custom_action_5 = 2131230760;
    public static final int accessibility_custom_action_6 = 2131230761;
    public static final int accessibility_custom_action_7 = 2131230762;
    public static final int accessibility_custom_action_8 = 2131230763;
    public static final int accessibility_custom_action_9 = 2131230764;
    /**
     * Values step by one from here on: action_bar is 2131230765, one past
     * accessibility_custom_action_9 at 2131230764.
     */
    public static final int action_bar = 2131230765;
    public static final int action_bar_activity_content = 2131230766;
    public static final int action_bar_container = 2131230767;
    public static final int action_bar_root = 2131230768;
    public static final int action_bar_spinner = 2131230769;
    public static final int action_bar_subtitle = 2131230770;
    public static final int action_bar_title = 2131230771;
    public static final int action_container = 2131230772;
    public static final int action_context_bar = 2131230773;
    public static final int action_divider = 2131230774;
    public static final int action_image = 2131230775;
    public static final int action_menu_divider = 2131230776;
    public static final int action_menu_presenter = 2131230777;
    public static final int action_mode_bar = 2131230778;
    public static final int action_mode_bar_stub = 2131230779;
    public static final int action_mode_close_button = 2131230780;
    public static final int action_text = 2131230781;
    public static final int actions = 2131230782;
    public static final int activity_chooser_view_content = 2131230783;
    /**
     * Five of the six adView ids are blank finals set in the static block, from 2131230784 to
     * 2131230789. adViewK keeps its inline value 2131230787, which lands in the gap between
     * adViewFull (2131230786) and adViewNew (2131230788). Of the six, only adViewK can be a switch
     * case label.
     */
    public static final int adViewBest;
    public static final int adViewFavorite;
    public static final int adViewFull;
    public static final int adViewK = 2131230787;
    public static final int adViewNew;
    public static final int adViewPopular;
    public static final int add = 2131230790;
    public static final int alertTitle = 2131230791;
    public static final int all = 2131230792;
    public static final int always = 2131230793;
    public static final int app_icon = 2131230794;
    /**
     * appbar is assigned 2131230795 in the static block, and back (two lines down) gets
     * 2131230798. Together with the inline async (2131230796) and auto (2131230797), they make an
     * unbroken run.
     */
    public static final int appbar;
    public static final int async = 2131230796;
    public static final int auto = 2131230797;
    public static final int back;
    public static final int barrier = 2131230799;
    public static final int beginning = 2131230800;
    public static final int blocking = 2131230801;
    public static final int bottom = 2131230802;
    public static final int browser_actions_header_text = 2131230803;
    public static final int browser_actions_menu_item_icon = 2131230804;
    public static final int browser_actions_menu_item_text = 2131230805;
    public static final int browser_actions_menu_items = 2131230806;
    public static final int browser_actions_menu_view = 2131230807;
    public static final int btnCancel = 2131230808;
    public static final int btnConfirm = 2131230809;
    public static final int btnCreateFolder = 2131230810;
    public static final int btnNavUp = 2131230811;
    public static final int buttonPanel = 2131230812;
    public static final int center = 2131230813;
    public static final int center_horizontal = 2131230814;
    public static final int center_vertical = 2131230815;
    public static final int chains = 2131230816;
    public static final int checkbox = 2131230817;
    public static final int checked = 2131230818;
    public static final int chronometer = 2131230819;
    public static final int clip_horizontal = 2131230820;
    public static final int clip_vertical = 2131230821;
    /**
     * close is set to 2131230822 in the static block, between clip_vertical (2131230821) and
     * collapseActionView (2131230823).
     */
    public static final int close;
    public static final int collapseActionView = 2131230823;
    public static final int container = 2131230824;
    public static final int content = 2131230825;
    public static final int contentPanel = 2131230826;
    public static final int coordinator = 2131230827;
    public static final int custom = 2131230828;
    public static final int customPanel = 2131230829;
    public static final int decor_content_parent = 2131230830;
    public static final int default_activity_button = 2131230831;
    public static final int design_bottom_sheet = 2131230832;
    public static final int design_menu_item_action_area = 2131230833;
    public static final int design_menu_item_action_area_stub = 2131230834;
    public static final int design_menu_item_text = 2131230835;
    public static final int design_navigation_view = 2131230836;
    public static final int dialog_button = 2131230837;
    /**
     * dimensions is assigned 2131230838 in the static block; direct, on the next line, continues
     * at 2131230839.
     */
    public static final int dimensions;
    public static final int direct = 2131230839;
    public static final int directoryInfo = 2131230840;
    public static final int directoryList = 2131230841;
    public static final int disableHome = 2131230842;
    public static final int divider = 2131230843;
    public static final int down = 2131230844;
    /**
     * drawer_layout and drawer_menu are assigned the neighbouring values 2131230845 and 2131230846
     * in the static block, between down (2131230844) and editText (2131230847).
     */
    public static final int drawer_layout;
    public static final int drawer_menu;
    public static final int editText = 2131230847;
    public static final int edit_query = 2131230848;
    public static final int end = 2131230849;
    public static final int enterAlways = 2131230850;
    public static final int enterAlwaysCollapsed = 2131230851;
    public static final int exitUntilCollapsed = 2131230852;
    public static final int expand_activities_button = 2131230853;
    public static final int expanded_menu = 2131230854;
    public static final int fab_label = 2131230855;
    /**
     * favorite (2131230856) and footer (2131230862) are both set in the static block. The inline
     * fields between them fill 2131230857 to 2131230861.
     */
    public static final int favorite;
    public static final int fill = 2131230857;
    public static final int fill_horizontal = 2131230858;
    public static final int fill_vertical = 2131230859;
    public static final int filled = 2131230860;
    public static final int fixed = 2131230861;
    public static final int footer;
    public static final int forever = 2131230863;
    public static final int ghost_view = 2131230864;
    public static final int glide_custom_view_target_tag = 2131230865;
    public static final int gone = 2131230866;
    public static final int group_divider = 2131230867;
    public static final int groups = 2131230868;
    public static final int home = 2131230869;
    public static final int homeAsUp = 2131230870;
    public static final int horizontalDivider = 2131230871;
    public static final int icon = 2131230872;
    public static final int icon_group = 2131230873;
    public static final int ifRoom = 2131230874;
    public static final int image = 2131230875;
    /**
     * img is assigned 2131230876 in the static block, between image (2131230875) and info
     * (2131230877).
     */
    public static final int img;
    public static final int info = 2131230877;
    public static final int invisible = 2131230878;
    public static final int italic = 2131230879;
    public static final int item_touch_helper_previous_elevation = 2131230880;
    public static final int labeled = 2131230881;
    public static final int largeLabel = 2131230882;
    public static final int left = 2131230883;
    public static final int line1 = 2131230884;
    /**
     * line3 directly follows line1 in value (2131230884 and 2131230885). The numbers in a name do
     * not match its place in the sequence.
     */
    public static final int line3 = 2131230885;
    public static final int listMode = 2131230886;
    public static final int list_item = 2131230887;
    public static final int llExample = 2131230888;
    public static final int main = 2131230889;
    /**
     * The four main ids are blank finals assigned 2131230890 to 2131230893 in the static block, in
     * the order they are listed here. A read of any of them from outside triggers the static
     * initializer, which sets all 40 blank finals together.
     */
    public static final int mainBest;
    public static final int mainFavorite;
    public static final int mainNew;
    public static final int mainPopuler;
    public static final int marquee = 2131230894;
    public static final int masked = 2131230895;
    public static final int menu = 2131230896;
    public static final int message = 2131230897;
    public static final int middle = 2131230898;
    public static final int mini = 2131230899;
    public static final int msgText = 2131230900;
    public static final int mtrl_child_content_container = 2131230901;
    public static final int mtrl_internal_children_alpha_tag = 2131230902;
    public static final int multiply = 2131230903;
    public static final int name = 2131230904;
    public static final int nav_Favorite = 2131230905;
    public static final int nav_RateUs = 2131230906;
    public static final int nav_Share = 2131230907;
    public static final int nav_category = 2131230908;
    /**
     * nav_view gets 2131230909 in the static block, one past nav_category (2131230908) and one
     * before navigation_header_container (2131230910).
     */
    public static final int nav_view;
    public static final int navigation_header_container = 2131230910;
    public static final int never = 2131230911;
    public static final int new_folder_item = 2131230912;
    /**
     * All four no_internet ids are blank finals, set from 2131230913 to 2131230916 in the static
     * block. They end one before none (2131230917).
     */
    public static final int no_internetBest;
    public static final int no_internetFavorite;
    public static final int no_internetNew;
    public static final int no_internetPopular;
    public static final int none = 2131230917;
    public static final int normal = 2131230918;
    public static final int notification_background = 2131230919;
    public static final int notification_main_column = 2131230920;
    public static final int notification_main_column_container = 2131230921;
    public static final int off = 2131230922;
    public static final int on = 2131230923;
    public static final int outline = 2131230924;
    public static final int packed = 2131230925;
    /**
     * pager is assigned 2131230926 in the static block, between packed (2131230925) and parallax
     * (2131230927).
     */
    public static final int pager;
    public static final int parallax = 2131230927;
    public static final int parent = 2131230928;
    public static final int parentPanel = 2131230929;
    public static final int parent_matrix = 2131230930;
    public static final int percent = 2131230931;
    public static final int pin = 2131230932;
    public static final int progress = 2131230933;
    public static final int progress_circular = 2131230934;
    public static final int progress_horizontal = 2131230935;
    public static final int progress_txt = 2131230936;
    /**
     * progress_view is set to 2131230937 in the static block, right after progress_txt
     * (2131230936).
     */
    public static final int progress_view;
    public static final int radio = 2131230938;
    /**
     * retry and the three retry variants that follow are blank finals set from 2131230939 to
     * 2131230942. There is no retryPopular here, so the next id, right, takes 2131230943.
     */
    public static final int retry;
    public static final int retryBest;
    public static final int retryFavorite;
    public static final int retryNew;
    public static final int right = 2131230943;
    public static final int right_icon = 2131230944;
    public static final int right_side = 2131230945;
    public static final int save_image_matrix = 2131230946;
    public static final int save_non_transition_alpha = 2131230947;
    public static final int save_scale_type = 2131230948;
    public static final int screen = 2131230949;
    public static final int scroll = 2131230950;
    public static final int scrollIndicatorDown = 2131230951;
    public static final int scrollIndicatorUp = 2131230952;
    public static final int scrollView = 2131230953;
    public static final int scrollable = 2131230954;
    public static final int search_badge = 2131230955;
    public static final int search_bar = 2131230956;
    public static final int search_button = 2131230957;
    public static final int search_close_btn = 2131230958;
    public static final int search_edit_frame = 2131230959;
    public static final int search_go_btn = 2131230960;
    public static final int search_mag_icon = 2131230961;
    public static final int search_plate = 2131230962;
    public static final int search_src_text = 2131230963;
    public static final int search_voice_btn = 2131230964;
    public static final int select_dialog_listview = 2131230965;
    public static final int selected = 2131230966;
    /**
     * share gets 2131230967 in the static block, between selected (2131230966) and shortcut
     * (2131230968).
     */
    public static final int share;
    public static final int shortcut = 2131230968;
    public static final int showCustom = 2131230969;
    public static final int showHome = 2131230970;
    public static final int showTitle = 2131230971;
    public static final int smallLabel = 2131230972;
    public static final int snackbar_action = 2131230973;
    public static final int snackbar_text = 2131230974;
    public static final int snap = 2131230975;
    public static final int snapMargins = 2131230976;
    public static final int spacer = 2131230977;
    public static final int split_action_bar = 2131230978;
    public static final int spread = 2131230979;
    public static final int spread_inside = 2131230980;
    public static final int src_atop = 2131230981;
    public static final int src_in = 2131230982;
    public static final int src_over = 2131230983;
    public static final int standard = 2131230984;
    public static final int start = 2131230985;
    public static final int stretch = 2131230986;
    public static final int submenuarrow = 2131230987;
    public static final int submit_area = 2131230988;
    public static final int tabMode = 2131230989;
    /**
     * tabs is assigned 2131230990 in the static block, right after the inline tabMode
     * (2131230989).
     */
    public static final int tabs;
    public static final int tag_accessibility_actions = 2131230991;
    public static final int tag_accessibility_clickable_spans = 2131230992;
    public static final int tag_accessibility_heading = 2131230993;
    public static final int tag_accessibility_pane_title = 2131230994;
    public static final int tag_screen_reader_focusable = 2131230995;
    public static final int tag_transition_group = 2131230996;
    public static final int tag_unhandled_key_event_manager = 2131230997;
    public static final int tag_unhandled_key_listeners = 2131230998;
    public static final int text = 2131230999;
    public static final int text2 = 2131231000;
    public static final int textSpacerNoButtons = 2131231001;
    public static final int textSpacerNoTitle = 2131231002;
    public static final int textStart = 2131231003;
    public static final int text_input_password_toggle = 2131231004;
    public static final int textinput_counter = 2131231005;
    public static final int textinput_error = 2131231006;
    public static final int textinput_helper_text = 2131231007;
    public static final int time = 2131231008;
    public static final int title = 2131231009;
    public static final int titleDividerNoCustom = 2131231010;
    public static final int title_template = 2131231011;
    public static final int top = 2131231012;
    public static final int topPanel = 2131231013;
    public static final int touch_outside = 2131231014;
    public static final int transition_current_scene = 2131231015;
    public static final int transition_layout_save = 2131231016;
    public static final int transition_position = 2131231017;
    public static final int transition_scene_layoutid_cache = 2131231018;
    public static final int transition_transform = 2131231019;
    public static final int txtvSelectedFolder = 2131231020;
    public static final int txtvSelectedFolderLabel = 2131231021;
    public static final int unchecked = 2131231022;
    public static final int uniform = 2131231023;
    public static final int unlabeled = 2131231024;
    public static final int up = 2131231025;
    public static final int useLogo = 2131231026;
    public static final int view_offset_helper = 2131231027;
    public static final int visible = 2131231028;
    /**
     * The four wallpaper ids are blank finals assigned 2131231029 to 2131231032 in the static
     * block. They are the last of the 40 deferred fields in both declaration order and value.
     */
    public static final int wallpaper;
    public static final int wallpaperFav;
    public static final int wallpaper_category;
    public static final int wallpaper_k;
    public static final int withText = 2131231033;
    public static final int wrap = 2131231034;
    /**
     * The largest id in the class, 2131231035, is 315 above ALT. That matches the 316 fields with
     * no gaps and no repeated values.
     */
    public static final int wrap_content = 2131231035;

    static {
        // Download = 2131230722 closes the gap left between CTRL and FUNCTION; the lines that
        // follow do the same for each blank field.
        Download = 2131230722;
        FullScreenImage = 2131230724;
        Progressbar = 2131230727;
        Set_home_Wallpaper = 2131230730;
        Set_lock_Wallpaper = 2131230731;
        adViewBest = 2131230784;
        adViewFavorite = 2131230785;
        adViewFull = 2131230786;
        adViewNew = 2131230788;
        adViewPopular = 2131230789;
        appbar = 2131230795;
        back = 2131230798;
        close = 2131230822;
        dimensions = 2131230838;
        drawer_layout = 2131230845;
        drawer_menu = 2131230846;
        favorite = 2131230856;
        footer = 2131230862;
        img = 2131230876;
        mainBest = 2131230890;
        mainFavorite = 2131230891;
        mainNew = 2131230892;
        mainPopuler = 2131230893;
        nav_view = 2131230909;
        no_internetBest = 2131230913;
        no_internetFavorite = 2131230914;
        no_internetNew = 2131230915;
        no_internetPopular = 2131230916;
        pager = 2131230926;
        progress_view = 2131230937;
        retry = 2131230939;
        retryBest = 2131230940;
        retryFavorite = 2131230941;
        retryNew = 2131230942;
        share = 2131230967;
        tabs = 2131230990;
        wallpaper = 2131231029;
        wallpaperFav = 2131231030;
        wallpaper_category = 2131231031;
        // wallpaper_k = 2131231032 is the last assignment, one below withText (2131231033). This
        // completes the unbroken run of values across all 316 fields.
        wallpaper_k = 2131231032;
    }
}
