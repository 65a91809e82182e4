/*
 * Maps each layout name to an int through public static fields that start at zero and get their
 * values once, in the static initializer below, which the JVM runs before any outside code reads a
 * field.
 */
package com.airbnb.lottie.compose;

/**
 * Convenience class that offers access to the layout files.
 */
public final class R$layout {
    /**
     * The abc_ fields form one consecutive run: this first one gets 2131427328 and each following
     * declaration gets one more, ending at abc_tooltip with 2131427355, twenty-eight values in
     * all.
     */
    public static int abc_action_bar_title_item;

    public static int abc_action_bar_up_container;

    public static int abc_action_menu_item_layout;

    public static int abc_action_menu_layout;

    public static int abc_action_mode_bar;

    public static int abc_action_mode_close_item_material;

    public static int abc_activity_chooser_view;

    public static int abc_activity_chooser_view_list_item;

    public static int abc_alert_dialog_button_bar_material;

    public static int abc_alert_dialog_material;

    public static int abc_alert_dialog_title_material;

    public static int abc_cascading_menu_item_layout;

    public static int abc_dialog_title_material;

    public static int abc_expanded_menu_layout;

    public static int abc_list_menu_item_checkbox;

    public static int abc_list_menu_item_icon;

    public static int abc_list_menu_item_layout;

    public static int abc_list_menu_item_radio;

    public static int abc_popup_menu_header_item_layout;

    public static int abc_popup_menu_item_layout;

    public static int abc_screen_content_include;

    public static int abc_screen_simple;

    public static int abc_screen_simple_overlay_action_mode;

    public static int abc_screen_toolbar;

    public static int abc_search_dropdown_item_icons_2line;

    public static int abc_search_view;

    public static int abc_select_dialog_material;

    public static int abc_tooltip;

    /**
     * custom_dialog takes 2131427356, one past abc_tooltip, so it continues the abc_ run rather
     * than starting a new one.
     */
    public static int custom_dialog;

    /**
     * The notification and select fields from here down form a second consecutive run from
     * 2131427425 to 2131427434, starting 69 above custom_dialog, so no two fields in the class
     * share a value.
     */
    public static int notification_action;

    public static int notification_action_tombstone;

    public static int notification_template_custom_big;

    public static int notification_template_icon_group;

    public static int notification_template_part_chronometer;

    public static int notification_template_part_time;

    public static int select_dialog_item_material;

    public static int select_dialog_multichoice_material;

    public static int select_dialog_singlechoice_material;

    /**
     * Last field of the second run, assigned 2131427434, the largest value in the class.
     */
    public static int support_simple_spinner_dropdown_item;

    static {
        // Assignment order here differs from declaration order, which is harmless because each
        // statement writes one independent field; every declared field needs exactly one
        // assignment, or it keeps its default of 0.
        R$layout.custom_dialog = 2131427356;
        R$layout.notification_action = 2131427425;
        R$layout.notification_action_tombstone = 2131427426;
        R$layout.notification_template_custom_big = 2131427427;
        R$layout.notification_template_icon_group = 2131427428;
        R$layout.notification_template_part_chronometer = 2131427429;
        R$layout.notification_template_part_time = 2131427430;
        R$layout.select_dialog_item_material = 2131427431;
        R$layout.select_dialog_multichoice_material = 2131427432;
        R$layout.select_dialog_singlechoice_material = 2131427433;
        R$layout.support_simple_spinner_dropdown_item = 2131427434;
        // From here the abc_ fields are assigned in declaration order, so values rise by one per
        // line.
        R$layout.abc_action_bar_title_item = 2131427328;
        R$layout.abc_action_bar_up_container = 2131427329;
        R$layout.abc_action_menu_item_layout = 2131427330;
        R$layout.abc_action_menu_layout = 2131427331;
        R$layout.abc_action_mode_bar = 2131427332;
        R$layout.abc_action_mode_close_item_material = 2131427333;
        R$layout.abc_activity_chooser_view = 2131427334;
        R$layout.abc_activity_chooser_view_list_item = 2131427335;
        R$layout.abc_alert_dialog_button_bar_material = 2131427336;
        R$layout.abc_alert_dialog_material = 2131427337;
        R$layout.abc_alert_dialog_title_material = 2131427338;
        R$layout.abc_cascading_menu_item_layout = 2131427339;
        R$layout.abc_dialog_title_material = 2131427340;
        R$layout.abc_expanded_menu_layout = 2131427341;
        R$layout.abc_list_menu_item_checkbox = 2131427342;
        R$layout.abc_list_menu_item_icon = 2131427343;
        R$layout.abc_list_menu_item_layout = 2131427344;
        R$layout.abc_list_menu_item_radio = 2131427345;
        R$layout.abc_popup_menu_header_item_layout = 2131427346;
        R$layout.abc_popup_menu_item_layout = 2131427347;
        R$layout.abc_screen_content_include = 2131427348;
        R$layout.abc_screen_simple = 2131427349;
        R$layout.abc_screen_simple_overlay_action_mode = 2131427350;
        R$layout.abc_screen_toolbar = 2131427351;
        R$layout.abc_search_dropdown_item_icons_2line = 2131427352;
        R$layout.abc_search_view = 2131427353;
        R$layout.abc_select_dialog_material = 2131427354;
        // Since none of the fields is final, the compiler cannot inline them as constants, and
        // every reader loads the value this block stored.
        R$layout.abc_tooltip = 2131427355;
    }
}
