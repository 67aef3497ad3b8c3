package com.weibo.game.eversdk;

public final class R {
    public static final class drawable {
        public static final int sina_game_ever_exit_cancel_button=0x7f0200af;
        public static final int sina_game_ever_exit_cancel_button_click=0x7f0200b0;
        public static final int sina_game_ever_exit_cancel_button_selector=0x7f0200b1;
        public static final int sina_game_ever_exit_confirm_button=0x7f0200b2;
        public static final int sina_game_ever_exit_confirm_button_click=0x7f0200b3;
        public static final int sina_game_ever_exit_confirm_button_selector=0x7f0200b4;
        public static final int sina_game_ever_exit_dialog_bg=0x7f0200b5;
        public static final int sina_game_ever_loading_bg=0x7f0200b6;
        public static final int sina_game_ever_pb=0x7f0200b7;
    }
    public static final class id {
        public static final int sina_game_exit_cancel_button=0x7f0a0103;
        public static final int sina_game_exit_confirm_button=0x7f0a0102;
        public static final int sina_game_exit_confirmtext_view=0x7f0a0101;
        public static final int sina_game_exit_dialog=0x7f0a00ff;
        public static final int sina_game_exit_dialog_linerlayout=0x7f0a0100;
        public static final int sina_game_loadingmsg_tv=0x7f0a0106;
        public static final int sina_game_progress_dlg_layout=0x7f0a0104;
        public static final int sina_game_progressdialog_iv=0x7f0a0105;
    }
    public static final class layout {
        public static final int sina_game_ever_exit_dialog=0x7f030026;
        public static final int sina_game_ever_loadingdialog=0x7f030027;
    }
    public static final class string {
        public static final int sina_game_exit=0x7f060001;
        public static final int sina_game_exit_button_cancel=0x7f060004;
        public static final int sina_game_exit_button_exit=0x7f060003;
        public static final int sina_game_exit_confirm=0x7f060002;
        public static final int sina_game_loadding=0x7f060000;
    }
}
