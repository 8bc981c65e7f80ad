/*
 * Builds each server URL by appending to SERVER_URL, which comes from the server.url system
 * property or falls back to a localhost default. The mutable statics hold ad settings and the
 * current resume name, which other classes write at run time.
 */
package config;

/**
 * The app's settings: the server's URLs and the ad settings the server answers at device registration.
 */
public class Constant {

    // The one setting behind every URL: where the app's server runs.
    public static final String SERVER_URL = System.getProperty("server.url", "http://localhost:18086/");

    /**
     * URLs ending in "=" expect a value appended by the caller. For example, PROVIDER_JOBS_URL +
     * "42" gives provider_jobs?user_id=42 under SERVER_URL.
     */
    public static final String LOGIN_URL = SERVER_URL + "login?user_email=";
    public static final String FORGOT_PASSWORD_URL = SERVER_URL + "forgot_password";
    public static final String COUNTRY_LIST_URL = SERVER_URL + "countries";
    public static final String CITY_LIST_URL = SERVER_URL + "cities?country_id=";
    public static final String REGISTER_URL = SERVER_URL + "register";
    public static final String SEND_EMAIL_URL = SERVER_URL + "send_email?user_id=";
    public static final String UPLOAD_RESUME_URL = SERVER_URL + "upload_resume?user_id=";
    public static final String LATEST_JOBS_URL = SERVER_URL + "jobs";
    public static final String SEARCH_URL = SERVER_URL + "search";
    public static final String PROVIDER_JOBS_URL = SERVER_URL + "provider_jobs?user_id=";
    public static final String ADD_COMPANY_URL = SERVER_URL + "add_company";
    public static final String ADD_JOB_URL = SERVER_URL + "add_job";
    public static final String EDIT_JOB_URL = SERVER_URL + "edit_job";

    public static String NATIVE_AD_STATUS = "0";
    public static String interstitialStatus = "0";
    public static String interstitialClickInterval = "0";
    public static String adClickResetLimit = "0";
    public static int adClickCounter = 0;

    /**
     * Set from Prefs at application start, by saveLogin and by a successful upload, and cleared to
     * "" by logout.
     */
    public static String USER_RESUME = "";
}
