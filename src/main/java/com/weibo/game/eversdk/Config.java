/*
 * Groups string constants by channel in nested holder classes, plus the mutable CURRENT_CHANEL,
 * which starts as Sina's value. No two channel constants here share a value. Several nested
 * classes reuse a field name (CHANEL_BAIDU, CHANEL_UC, CHANEL_YOUKU, CHANEL_Huawei, CHANEL_Djoy,
 * CHANEL), so a reference has to be qualified with its nested class, as in
 * Config.Baidu_Offline.CHANEL_BAIDU.
 */
package com.weibo.game.eversdk;

public final class Config {
	/**
	 * Not final, so the active channel can be reassigned at runtime.
	 */
	public static String CURRENT_CHANEL = Sina.CHANEL_SINA;


	public final static class Baidu {
		public static final String CHANEL_BAIDU = "10961006";
	}

	public final static class Qihoo {

		public static final String CHANEL_QIHOO = "10961005";
	}

	public final static class Xiaomi {

		public static final String CHANEL_XIAOMI = "10961004";
	}

	/**
	 * The active channel until CURRENT_CHANEL is reassigned.
	 */
	public final static class Sina {
		public static final String CHANEL_SINA = "10961003";
		/**
		 * Holds a message text, not a channel value like the other constant in this class.
		 */
		public static final String ERROR_USER = "sina user system error";
	}

	public final static class M4399 {
		public static final String CHANEL_4399 = "10961022";
	}

	public final static class UC {
		public static final String CHANEL_UC = "10961001";
	}
	
	public final static class Djoy{
		public static final String CHANEL_Djoy ="10961002";
	}
	/**
	 * Uses the same field name as Djoy.CHANEL_Djoy but a different value, so only the enclosing
	 * class name tells the two apart.
	 */
	public final static class Djoy_OffLine{
		public static final String CHANEL_Djoy ="10961034";
	}
	
	
	public final static class Tencent {
		public static final String CHANEL_TENCENT = "10961018";
	}
	
	/**
	 * Names its field plain CHANEL, as YingyongHui_Offline and SOUGOU_Offline also do, so here the
	 * class name alone identifies the channel.
	 */
	public final static class YIWAN {
		public static final String CHANEL = "10961047";
	}

	public final static class Sogou {
		public static final String CHANEL_Sogou = "10961012";
	}
	
	public final static class Lenovo {
		public static final String CHANEL_LENOVO ="10961015";
	}
	
	public final static class Lenovo_Offline {
		public static final String CHANEL_Lenovo ="10961040";
	}
	
	public final static class CoolPad_Offline{
		public static final String CHANEL_Coolpad = "10961037";
	}
	
	public final static class Gionee{
		public static final String CHANEL_GIONEE = "10961014";
	}
	
	public final static class Vivo{
		public static final String CHANEL_VIVO="10961023";
		/**
		 * A message text kept beside Vivo's channel value; it is not itself a channel value.
		 */
		public static final String ERROR_PAY = "vivo pay system error";
	}
	
	public final static class Vivo_Offline{
		public static final String CHANEL_Vivo="10961038";
	}
	
	public final static class Meizu {
		public static final String CHANEL_MEIZU = "10961024";
	}
	
	public final static class Meizu_Offline {
		public static final String CHANEL_Meizu="10961036";
	}
	
	public final static class Gionee_Offline{
		public static final String CHANEL_Gionee ="10961044";
	}
	/**
	 * Shares the field name CHANEL_BAIDU with Baidu, while Baidu.CHANEL_BAIDU and
	 * Baidu_Offline.CHANEL_BAIDU hold different values.
	 */
	public final static class Baidu_Offline{
		public static final String CHANEL_BAIDU="10961041";
	}
	/**
	 * Same field name as Huawei.CHANEL_Huawei, declared further down with a different value.
	 */
	public final static class Huawei_Offline{
		public static final String CHANEL_Huawei="10961046";
	}
	public final static class Iqiyi_Offline{
		public static final String CHANEL_Iqiyi="10961039";
	}
	public final static class Oppo{
		public static final String CHANEL_OPPO="10961021";
	}
	public final static class YOUKU{
		public static final String CHANEL_YOUKU="10961033";
	}
	
	public final static class IReader{
			public static final String CHANEL_IReader="10961025";
	}
	
	public final static class DuanZi{
		public static final String CHANEL_Duanzi="10961032";
	}
	
	public final static class TouTiao{
		public static final String CHANEL_TouTiao="10961031";
	}
	
	public final static class Gfan{
		public static final String CHANEL_Gfan="10961030";
	}
	
	/**
	 * Same field name as YOUKU.CHANEL_YOUKU but a different value; qualify by class when
	 * referencing either.
	 */
	public final static class YOUKU_Offline{
		public static final String CHANEL_YOUKU="10961043";
	} 
	
	/**
	 * Same field name as UC.CHANEL_UC but a different value; qualify by class when referencing
	 * either.
	 */
	public final static class UC_Offline {
		public static final String CHANEL_UC="10961042";
	}
	
	public final static class Huawei{
		public static final String CHANEL_Huawei="10961013";
	}
	
	public final static class Pptv{
		public static final String CHANEL_Pptv="10961026";
	}
	
	public final static class Pps{
		public static final String CHANEL_Pps="10961027";
	}
	
	public final static class Kugou{
		public static final String CHANEL_Kugou="10961028";
	}
	public final static class Letv{
		public static final String CHANEL_Letv="10961029";
	}
	
	public final static class Muzhiwan{
		public static final String CHANEL_MUZHIWAN="10961010";
	}
	
	public final static class Anzhi{
		public static final String CHANEL_ANZHI="10961008";
	}
	
	public final static class Wandoujia{
		public static final String CHANEL_WANDOUJIA="10961007";
	}
	
	/**
	 * Written as final static rather than static final; the order of these modifiers makes no
	 * difference in Java.
	 */
	public final static class CT_ONLINE{
		public final static String CHANEL_CTOnline="10961045";
	}
	
	public final static class Anzhi_Offline {
		public final static String CHANEL_Anzhi="10961049";
	}
	
	public final static class Wandoujia_Offline {
		public final static String CHANEL_Wandoujia="10961052";
	}
	
	public final static class Yingyongbao_Offline {
		public final static String CHANEL_Yingyongbao="10961050";
	}
	
	public final static class YingyongHui_Offline{
		public final static String CHANEL="10961051";
	}
	
	public final static class SOUGOU_Offline{
		public final static String CHANEL="10961048";
	}
}
