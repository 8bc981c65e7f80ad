package app;

import config.Constant;

/**
 * Device registration settings: the registration URL and this device's Android ID.
 */
public class AppConfig {
    public static String baseUrl = Constant.SERVER_URL + "device?devi_type=android";
    public static String androidId;
}
