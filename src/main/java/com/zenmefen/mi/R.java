package com.zenmefen.mi;

public final class R {
    public static final class anim {
        public static final int slyx_find_in_left_to_right=0x7f040000;
        public static final int slyx_find_in_right_to_left=0x7f040001;
        public static final int slyx_find_out_left_to_right=0x7f040002;
        public static final int slyx_find_out_right_to_left=0x7f040003;
        public static final int slyx_waiting_anim=0x7f040004;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int cmge_color_grey=0x7f090007;
        public static final int cmge_color_white=0x7f090006;
        public static final int cmge_company_sele_no=0x7f090005;
        public static final int cmge_company_sele_yes=0x7f090004;
        public static final int cmge_login_panel_color=0x7f090000;
        public static final int cmge_translant=0x7f090003;
        public static final int slyx_background_couponnotice=0x7f090011;
        public static final int slyx_background_translant_color=0x7f09000f;
        public static final int slyx_block_sele_no=0x7f090002;
        public static final int slyx_block_sele_yes=0x7f090001;
        public static final int slyx_color_bacgrount=0x7f090008;
        public static final int slyx_color_login=0x7f09000b;
        public static final int slyx_color_login_popuwin_bt=0x7f09000d;
        public static final int slyx_color_login_popuwin_bt_s=0x7f09000e;
        public static final int slyx_color_login_s=0x7f09000c;
        public static final int slyx_color_start=0x7f090009;
        public static final int slyx_color_start_s=0x7f09000a;
        public static final int slyx_color_steps_s=0x7f090010;
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_action_search=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int mio_btn_bg=0x7f020003;
        public static final int mio_btn_bg_click=0x7f020004;
        public static final int mio_btn_change_account_nor=0x7f020005;
        public static final int mio_btn_change_account_sel=0x7f020006;
        public static final int mio_close=0x7f020007;
        public static final int mio_icon_login_wait=0x7f020008;
        public static final int mio_img_title=0x7f020009;
        public static final int mio_list_item_single_bg_60_n=0x7f02000a;
        public static final int mio_list_item_single_bg_60_p=0x7f02000b;
        public static final int mio_login_third_account_mi=0x7f02000c;
        public static final int mio_login_third_account_mi_pure=0x7f02000d;
        public static final int mio_login_third_account_qq=0x7f02000e;
        public static final int mio_login_third_account_qq_pure=0x7f02000f;
        public static final int mio_login_third_account_wb=0x7f020010;
        public static final int mio_login_third_account_wx=0x7f020011;
        public static final int mio_mipay_payment_alipay=0x7f020012;
        public static final int mio_mipay_payment_arrow=0x7f020013;
        public static final int mio_mipay_payment_wx=0x7f020014;
        public static final int mio_pad_bg_float_win=0x7f020015;
        public static final int mio_selector_login_item=0x7f020016;
        public static final int mio_selector_mipayment_item=0x7f020017;
        public static final int mio_shape_login_normal=0x7f020018;
        public static final int mio_shape_login_press=0x7f020019;
        public static final int slyx_login_bt_l=0x7f02001a;
        public static final int slyx_login_bt_shape=0x7f02001b;
        public static final int slyx_login_bt_shape_s=0x7f02001c;
        public static final int yeyou_waiting=0x7f02001d;
    }
    public static final class id {
        public static final int act_item_arrow=0x7f0b0008;
        public static final int fram=0x7f0b0001;
        public static final int iv_logo=0x7f0b0006;
        public static final int ll_container=0x7f0b0002;
        public static final int lv_pay=0x7f0b0005;
        public static final int menu_settings=0x7f0b0010;
        public static final int mio_method_square_item_icon=0x7f0b000a;
        public static final int mio_method_square_item_title=0x7f0b000b;
        public static final int mipay_method_square=0x7f0b0009;
        public static final int slyx_start_confirm_btn=0x7f0b000f;
        public static final int slyx_start_display_tv=0x7f0b000d;
        public static final int slyx_start_img_rotate=0x7f0b000e;
        public static final int slyx_start_layout=0x7f0b000c;
        public static final int tv_name=0x7f0b0007;
        public static final int tv_price=0x7f0b0004;
        public static final int tv_purchase_name=0x7f0b0003;
        public static final int webview=0x7f0b0000;
    }
    public static final class integer {
        public static final int MiLinkGroupAppID=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_splash=0x7f030001;
        public static final int activityfram=0x7f030002;
        public static final int mio_activity_paylist=0x7f030003;
        public static final int mio_item_pay=0x7f030004;
        public static final int mio_login_item_method_square=0x7f030005;
        public static final int yeyou_start_view=0x7f030006;
    }
    public static final class menu {
        public static final int activity_splash=0x7f0a0000;
    }
    public static final class string {
        public static final int PAY_WECHAT_NO_FIND=0x7f060004;
        public static final int YEYOU_SDK_INIT=0x7f060006;
        public static final int YEYOU_WATTING=0x7f060005;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
        public static final int title_activity_splash=0x7f060003;
        public static final int yeyou_sdk_init_failed=0x7f060007;
        public static final int yeyou_sdk_init_local_network_error=0x7f060008;
        public static final int yeyou_sdk_init_network_server_error=0x7f060009;
        public static final int yeyou_sdk_init_retry=0x7f06000a;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
