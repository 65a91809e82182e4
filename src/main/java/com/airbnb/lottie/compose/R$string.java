/*
 * Maps each string name to an int through public static fields that default to zero and are set
 * once by the static initializer, which runs before any outside read of a field.
 */
package com.airbnb.lottie.compose;

/**
 * Convenience class that offers access to the resources
 */
public final class R$string {
    /**
     * The twenty-seven abc_ fields, from here through abc_toolbar_collapse_description, get the
     * consecutive values 2131755008 to 2131755034 in declaration order.
     */
    public static int abc_action_bar_home_description;

    public static int abc_action_bar_up_description;

    public static int abc_action_menu_overflow_description;

    public static int abc_action_mode_done;

    public static int abc_activity_chooser_view_see_all;

    public static int abc_activitychooserview_choose_application;

    public static int abc_capital_off;

    public static int abc_capital_on;

    public static int abc_menu_alt_shortcut_label;

    public static int abc_menu_ctrl_shortcut_label;

    public static int abc_menu_delete_shortcut_label;

    public static int abc_menu_enter_shortcut_label;

    public static int abc_menu_function_shortcut_label;

    public static int abc_menu_meta_shortcut_label;

    public static int abc_menu_shift_shortcut_label;

    public static int abc_menu_space_shortcut_label;

    public static int abc_menu_sym_shortcut_label;

    public static int abc_prepend_shortcut_label;

    public static int abc_search_hint;

    public static int abc_searchview_description_clear;

    public static int abc_searchview_description_query;

    public static int abc_searchview_description_search;

    public static int abc_searchview_description_submit;

    public static int abc_searchview_description_voice;

    public static int abc_shareactionprovider_share_with;

    public static int abc_shareactionprovider_share_with_application;

    public static int abc_toolbar_collapse_description;

    /**
     * The fields from close_drawer on leave gaps between values, for example close_sheet
     * 2131755056 then default_error_message 2131755058, so neighbouring names need not differ by
     * one.
     */
    public static int close_drawer;

    public static int close_sheet;

    public static int default_error_message;

    public static int default_popup_window_title;

    public static int dropdown_menu;

    /**
     * in_progress and indeterminate take 2131755074 and 2131755075, while navigation_menu jumps to
     * 2131755176, 101 higher.
     */
    public static int in_progress;

    public static int indeterminate;

    public static int navigation_menu;

    public static int not_selected;

    /**
     * off and on sit between not_selected and search_menu_title, completing the consecutive run
     * 2131755176 to 2131755179 that starts at navigation_menu.
     */
    public static int off;

    public static int on;

    public static int search_menu_title;

    public static int selected;

    public static int status_bar_notification_info_overflow;

    public static int tab;

    /**
     * template_percent gets 2131755213, the largest value; every value in the class is distinct
     * and values rise in declaration order.
     */
    public static int template_percent;

    static {
        // Unlike the layout class, these assignments follow declaration order exactly, so values
        // strictly increase from top to bottom, which makes a missing or duplicated entry easy to
        // spot when editing.
        R$string.abc_action_bar_home_description = 2131755008;
        R$string.abc_action_bar_up_description = 2131755009;
        R$string.abc_action_menu_overflow_description = 2131755010;
        R$string.abc_action_mode_done = 2131755011;
        R$string.abc_activity_chooser_view_see_all = 2131755012;
        R$string.abc_activitychooserview_choose_application = 2131755013;
        R$string.abc_capital_off = 2131755014;
        R$string.abc_capital_on = 2131755015;
        R$string.abc_menu_alt_shortcut_label = 2131755016;
        R$string.abc_menu_ctrl_shortcut_label = 2131755017;
        R$string.abc_menu_delete_shortcut_label = 2131755018;
        R$string.abc_menu_enter_shortcut_label = 2131755019;
        R$string.abc_menu_function_shortcut_label = 2131755020;
        R$string.abc_menu_meta_shortcut_label = 2131755021;
        R$string.abc_menu_shift_shortcut_label = 2131755022;
        R$string.abc_menu_space_shortcut_label = 2131755023;
        R$string.abc_menu_sym_shortcut_label = 2131755024;
        R$string.abc_prepend_shortcut_label = 2131755025;
        R$string.abc_search_hint = 2131755026;
        R$string.abc_searchview_description_clear = 2131755027;
        R$string.abc_searchview_description_query = 2131755028;
        R$string.abc_searchview_description_search = 2131755029;
        R$string.abc_searchview_description_submit = 2131755030;
        R$string.abc_searchview_description_voice = 2131755031;
        R$string.abc_shareactionprovider_share_with = 2131755032;
        R$string.abc_shareactionprovider_share_with_application = 2131755033;
        R$string.abc_toolbar_collapse_description = 2131755034;
        // The abc_ run ends at 2131755034 and close_drawer resumes at 2131755055, skipping twenty
        // values.
        R$string.close_drawer = 2131755055;
        R$string.close_sheet = 2131755056;
        R$string.default_error_message = 2131755058;
        R$string.default_popup_window_title = 2131755059;
        R$string.dropdown_menu = 2131755061;
        R$string.in_progress = 2131755074;
        R$string.indeterminate = 2131755075;
        R$string.navigation_menu = 2131755176;
        R$string.not_selected = 2131755177;
        R$string.off = 2131755178;
        R$string.on = 2131755179;
        R$string.search_menu_title = 2131755203;
        R$string.selected = 2131755207;
        R$string.status_bar_notification_info_overflow = 2131755210;
        R$string.tab = 2131755212;
        // None of the fields is final, so they are not compile-time constants and each reader
        // loads the value this block stored at class initialization.
        R$string.template_percent = 2131755213;
    }
}
