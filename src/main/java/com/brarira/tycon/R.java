package com.brarira.tycon;

public final class R {

    private R() {}

    public static final class color {
        public static int black = 0x7f050021;
        public static int green_primary = 0x7f050069;
        public static int green_secondary = 0x7f05006a;
        public static int orange_primary = 0x7f0502fb;
        public static int orange_secondary = 0x7f0502fc;
        public static int red_destructive = 0x7f050305;
        public static int white = 0x7f050314;

        private color() {}
    }

    public static final class dimen {
        public static int horizontal_margin = 0x7f06009a;
        public static int nav_header_height = 0x7f060306;
        public static int nav_header_vertical_spacing = 0x7f060307;
        public static int text_body = 0x7f06031c;
        public static int text_body_dp = 0x7f06031d;
        public static int text_heading = 0x7f06031e;
        public static int text_subtitle = 0x7f06031f;
        public static int vertical_margin = 0x7f060328;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f0700a5;
        public static int icon_edit = 0x7f0700ae;
        public static int icon_my_location = 0x7f0700af;
        public static int icon_search = 0x7f0700b0;
        public static int icon_share_location = 0x7f0700b1;
        public static int side_nav_bar = 0x7f0700fa;
        public static int tycon_logo = 0x7f0700fe;

        private drawable() {}
    }

    public static final class id {
        public static int action_discover = 0x7f08003d;
        public static int app_bar_main = 0x7f080055;
        public static int button_add = 0x7f080069;
        public static int button_calculate = 0x7f08006a;
        public static int button_delete = 0x7f08006b;
        public static int button_edit = 0x7f08006c;
        public static int button_location_access = 0x7f08006d;
        public static int button_save = 0x7f08006e;
        public static int discover_recycler_view = 0x7f0800ab;
        public static int drawer_layout = 0x7f0800b5;
        public static int edit_text_12v_battery_capacity = 0x7f0800bd;
        public static int edit_text_average_hours = 0x7f0800be;
        public static int edit_text_backup_time_required = 0x7f0800bf;
        public static int edit_text_extra_hours = 0x7f0800c0;
        public static int edit_text_host = 0x7f0800c1;
        public static int edit_text_hours_of_operation = 0x7f0800c2;
        public static int edit_text_ip = 0x7f0800c4;
        public static int edit_text_load = 0x7f0800c5;
        public static int edit_text_name = 0x7f0800c6;
        public static int edit_text_port = 0x7f0800c7;
        public static int edit_text_your_latitude = 0x7f0800c8;
        public static int logo_image_view = 0x7f080111;
        public static int mobile_navigation = 0x7f080131;
        public static int nav_add_device_manually = 0x7f080151;
        public static int nav_autonomy_calculator = 0x7f080152;
        public static int nav_backup_time_calculator = 0x7f080153;
        public static int nav_device_discovery = 0x7f080155;
        public static int nav_edit_device = 0x7f080156;
        public static int nav_home = 0x7f080157;
        public static int nav_host_fragment_content_main = 0x7f080159;
        public static int nav_solar_calculator = 0x7f08015a;
        public static int nav_tilt_calculator = 0x7f08015b;
        public static int nav_view = 0x7f08015c;
        public static int progress_bar = 0x7f080195;
        public static int radio_lead_acid = 0x7f080199;
        public static int radio_lithium = 0x7f08019a;
        public static int recycler_view = 0x7f08019d;
        public static int text_12v_battery_capacity = 0x7f0801fd;
        public static int text_average_hours = 0x7f0801fe;
        public static int text_average_power_consumption = 0x7f0801ff;
        public static int text_backup_time = 0x7f080200;
        public static int text_backup_time_required = 0x7f080201;
        public static int text_battery_capacity = 0x7f080202;
        public static int text_battery_type = 0x7f080203;
        public static int text_calculator_info = 0x7f080204;
        public static int text_calculator_subtitle = 0x7f080205;
        public static int text_daily_power_consumption = 0x7f080206;
        public static int text_device_host = 0x7f080207;
        public static int text_device_ip = 0x7f080208;
        public static int text_device_name = 0x7f080209;
        public static int text_extra_hours = 0x7f08020a;
        public static int text_host = 0x7f08020b;
        public static int text_hours_of_autonomy = 0x7f08020c;
        public static int text_hours_of_operation = 0x7f08020d;
        public static int text_ip = 0x7f080211;
        public static int text_latitude = 0x7f080212;
        public static int text_load = 0x7f080213;
        public static int text_minimum_battery_capacity = 0x7f080214;
        public static int text_minimum_size_needed = 0x7f080215;
        public static int text_name = 0x7f080216;
        public static int text_no_devices_found = 0x7f080217;
        public static int text_note_battery_derating = 0x7f080218;
        public static int text_note_solar_derating = 0x7f080219;
        public static int text_optimum_spring_autumn_angle = 0x7f08021a;
        public static int text_optimum_summer_angle = 0x7f08021b;
        public static int text_optimum_winter_angle = 0x7f08021c;
        public static int text_port = 0x7f08021d;
        public static int text_results = 0x7f08021e;
        public static int text_typical_cities = 0x7f08021f;
        public static int text_your_latitude = 0x7f080220;
        public static int toolbar = 0x7f08022c;
        public static int view_results = 0x7f08023f;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int app_bar_main = 0x7f0b001d;
        public static int content_main = 0x7f0b001e;
        public static int fragment_add_device_manually = 0x7f0b002f;
        public static int fragment_calculator_autonomy = 0x7f0b0030;
        public static int fragment_calculator_backup_time = 0x7f0b0031;
        public static int fragment_calculator_solar = 0x7f0b0032;
        public static int fragment_calculator_tilt = 0x7f0b0033;
        public static int fragment_device_discovery = 0x7f0b0034;
        public static int fragment_discover_item = 0x7f0b0035;
        public static int fragment_edit_device = 0x7f0b0036;
        public static int fragment_home = 0x7f0b0037;
        public static int fragment_item = 0x7f0b0038;
        public static int nav_header_main = 0x7f0b006e;

        private layout() {}
    }

    public static final class menu {
        public static int activity_main_drawer = 0x7f0d0000;
        public static int main = 0x7f0d0001;
        public static int menu_discover = 0x7f0d0002;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class navigation {
        public static int mobile_navigation = 0x7f0f0000;

        private navigation() {}
    }

    public static final class raw {
        public static int zip_data = 0x7f110000;

        private raw() {}
    }

    public static final class string {
        public static int action_settings = 0x7f12001b;
        public static int add = 0x7f12001c;
        public static int amp_hours = 0x7f12001d;
        public static int app_name = 0x7f12001f;
        public static int browse = 0x7f120027;
        public static int calculator_12v_battery_capacity = 0x7f120028;
        public static int calculator_12v_battery_capacity_hint = 0x7f120029;
        public static int calculator_12v_battery_capacity_required = 0x7f12002a;
        public static int calculator_access_location = 0x7f12002b;
        public static int calculator_average_hours = 0x7f12002c;
        public static int calculator_average_hours_hint = 0x7f12002d;
        public static int calculator_average_power_consumption = 0x7f12002e;
        public static int calculator_backup_time = 0x7f12002f;
        public static int calculator_backup_time_hint = 0x7f120030;
        public static int calculator_backup_time_required = 0x7f120031;
        public static int calculator_battery_capacity = 0x7f120032;
        public static int calculator_battery_lead_acid = 0x7f120033;
        public static int calculator_battery_lithium = 0x7f120034;
        public static int calculator_battery_type = 0x7f120035;
        public static int calculator_calculate = 0x7f120036;
        public static int calculator_daily_power_consumption = 0x7f120037;
        public static int calculator_empty_placeholder = 0x7f120038;
        public static int calculator_extra_hours = 0x7f120039;
        public static int calculator_extra_hours_hint = 0x7f12003a;
        public static int calculator_hours_of_autonomy_lead_acid = 0x7f12003b;
        public static int calculator_hours_of_autonomy_lithium = 0x7f12003c;
        public static int calculator_hours_of_operation = 0x7f12003d;
        public static int calculator_hours_of_operation_hint = 0x7f12003e;
        public static int calculator_info_autonomy = 0x7f12003f;
        public static int calculator_info_remote_pro = 0x7f120040;
        public static int calculator_info_solar_panel_tilt = 0x7f120041;
        public static int calculator_info_ups_pro = 0x7f120042;
        public static int calculator_latitude = 0x7f120043;
        public static int calculator_latitude_hint = 0x7f120044;
        public static int calculator_load = 0x7f120045;
        public static int calculator_load_hint_20 = 0x7f120046;
        public static int calculator_load_hint_6 = 0x7f120047;
        public static int calculator_location_denied = 0x7f120048;
        public static int calculator_minimum_battery_capacity = 0x7f120049;
        public static int calculator_minimum_size_needed = 0x7f12004a;
        public static int calculator_note_battery_derating = 0x7f12004b;
        public static int calculator_note_fixed_position = 0x7f12004c;
        public static int calculator_note_solar_derating = 0x7f12004d;
        public static int calculator_optimum_spring_autumn_angle = 0x7f12004e;
        public static int calculator_optimum_summer_angle = 0x7f12004f;
        public static int calculator_optimum_winter_angle = 0x7f120050;
        public static int calculator_results = 0x7f120051;
        public static int calculator_subtitle_autonomy = 0x7f120052;
        public static int calculator_subtitle_remote_pro = 0x7f120053;
        public static int calculator_subtitle_solar_panel_tilt = 0x7f120054;
        public static int calculator_subtitle_ups_pro = 0x7f120055;
        public static int calculator_typical_cities = 0x7f120056;
        public static int calculator_zip_or_latitude = 0x7f120057;
        public static int cities_albuquerque_tokyo = 0x7f120062;
        public static int cities_denver_madrid = 0x7f120063;
        public static int cities_houston_cairo = 0x7f120064;
        public static int cities_key_west_taipei = 0x7f120065;
        public static int cities_minneapolis_milano = 0x7f120066;
        public static int cities_not_available = 0x7f120067;
        public static int cities_winnipeg_prague = 0x7f120068;
        public static int degrees = 0x7f12007c;
        public static int delete = 0x7f12007d;
        public static int device_deleted = 0x7f12007f;
        public static int device_host = 0x7f120080;
        public static int device_ip = 0x7f120081;
        public static int device_ip_or_host = 0x7f120082;
        public static int device_ip_resolution_failed = 0x7f120083;
        public static int device_name = 0x7f120084;
        public static int device_port = 0x7f120085;
        public static int device_save_failed = 0x7f120086;
        public static int device_saved = 0x7f120087;
        public static int discover = 0x7f120088;
        public static int discover_devices = 0x7f120089;
        public static int discover_no_devices_found = 0x7f12008a;
        public static int edit = 0x7f12008b;
        public static int hours = 0x7f120092;
        public static int kilowatt_hours = 0x7f120095;
        public static int menu_add_device_manually = 0x7f1200bc;
        public static int menu_calculator_remote_pro_autonomy = 0x7f1200bd;
        public static int menu_calculator_remote_pro_solar = 0x7f1200be;
        public static int menu_calculator_solar_panel_tilt = 0x7f1200bf;
        public static int menu_calculator_ups_pro = 0x7f1200c0;
        public static int menu_device_discovery = 0x7f1200c1;
        public static int menu_edit_device = 0x7f1200c2;
        public static int menu_home = 0x7f1200c3;
        public static int nav_header_desc = 0x7f120104;
        public static int navigation_drawer_close = 0x7f120105;
        public static int navigation_drawer_open = 0x7f120106;
        public static int navigation_header = 0x7f120107;
        public static int no_devices_found = 0x7f120108;
        public static int options = 0x7f120109;
        public static int save = 0x7f12010f;
        public static int watts = 0x7f120117;

        private string() {}
    }

    public static final class style {
        public static int Theme_Tycon = 0x7f130276;
        public static int Theme_Tycon_AppBarOverlay = 0x7f130277;
        public static int Theme_Tycon_NoActionBar = 0x7f130278;
        public static int Theme_Tycon_PopupOverlay = 0x7f130279;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f150000;
        public static int data_extraction_rules = 0x7f150001;

        private xml() {}
    }
}
