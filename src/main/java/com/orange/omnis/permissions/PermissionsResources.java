/*
 * Groups fixed int resource ids by kind (color, drawable, id, layout, string, style) in nested
 * holder classes. The private constructors on the outer class and on each nested class keep any of
 * them from being instantiated. The binding classes read the layout and id values from here:
 * inflate passes a layout id to LayoutInflater, and bind looks up children by the id values.
 */
package com.orange.omnis.permissions;

public final class PermissionsResources {
	
	private PermissionsResources() {
	}
	
	public static final class color {
		public static int black = 0x7f060026;
        public static int orange = 0x7f0603ff;
        public static int permissions_default_dialog_bg = 0x7f060417;
        public static int permissions_message_color = 0x7f060418;
        public static int permissions_split_line = 0x7f060419;
        public static int permissions_text_default = 0x7f06041a;
        public static int permissions_tint_color = 0x7f06041b;
        public static int white = 0x7f06049c;
		
		private color() {
		}
	}
	
	public static final class drawable {
		/**
		 * The drawable and the color named permissions_default_dialog_bg are separate ids in
		 * separate groups, so the same name does not collide across kinds.
		 */
		public static int permissions_default_dialog_bg = 0x7f0802da;
        public static int permissions_ic_alert = 0x7f0802db;
        public static int permissions_ic_install = 0x7f0802dc;
        public static int permissions_ic_notification = 0x7f0802dd;
        public static int permissions_ic_setting = 0x7f0802de;
        public static int selector_btn_textonly_text_color = 0x7f0802e8;
		
		private drawable() {
		}
	}
	
	public static final class id {
		/**
		 * Each id here must match a child in the inflated layout; bind throws when one is missing
		 * and puts that id's resource name in the message.
		 */
		public static int messageText = 0x7f090551;
        public static int negativeBtn = 0x7f0905ba;
        public static int permissionIcon = 0x7f09063c;
        public static int permissionText = 0x7f09063d;
        public static int permissionsLayout = 0x7f09063e;
        public static int positiveBtn = 0x7f09064b;
        public static int titleText = 0x7f0907c4;

		private id() {
		}
	}
	
	public static final class layout {
		/**
		 * These two layout ids are inflated by PermissionsDefaultDialogLayoutBinding and
		 * PermissionsPermissionItemBinding respectively.
		 */
		public static int permissions_default_dialog_layout = 0x7f0c0206;
        public static int permissions_permission_item = 0x7f0c0207;
		
		private layout() {
		}
	}
	
	public static final class string {
		public static int permissionx_access_background_location = 0x7f130859;
        public static int permissionx_body_sensor_background = 0x7f13085a;
        public static int permissionx_manage_external_storage = 0x7f13085b;
        public static int permissionx_post_notification = 0x7f13085c;
        public static int permissionx_request_install_packages = 0x7f13085d;
        public static int permissionx_system_alert_window = 0x7f13085e;
        public static int permissionx_write_settings = 0x7f13085f;
		
		private string() {
		}
	}
	
	public static final class style {
		public static int PermissionsBody2 = 0x7f14028c;
        public static int PermissionsButton_TextOnly = 0x7f14028d;
        public static int PermissionsDefaultDialog = 0x7f14028e;
        public static int PermissionsSubtitle1 = 0x7f14028f;
        public static int PermissionsSubtitle2 = 0x7f140290;

		
		private style() {
		}
	}
}
