/*
 * Holds shared fragment tags, argument keys, external page addresses, package names and
 * millisecond values as public static fields. They are not final, so code anywhere can reassign
 * one, and every later reader then sees the new value.
 */
package com.galridex.orchidrun.config;

/**
 * Constants
 */
public final class AppConstants {
    // Fragment tags
    public static String HOME_FRAGMENT_TAG = "home_fragment";
    public static String RACE_FRAGMENT_TAG = "race_fragment";
    public static String CONTACT_FRAGMENT_TAG = "contact_fragment";
    public static String CHARITY_FRAGMENT_TAG = "charity_fragment";
    public static String EDITOR_FRAGMENT_TAG = "editor_fragment";
    public static String SHARE_IMAGE_FRAGMENT_TAG = "share_image_fragment";

    // Argument keys
    public static String SHOW_BACK_ARG = "show_back";
    /**
     * The key string is matched exactly as written, so the sender and the reader must both use
     * this constant rather than a retyped string.
     */
    public static String POSITION_ARG = "posittion";
    public static String FILE_PATH_ARG = "file_path";
    public static String CATEGORY_COUNT_ARG = "category_count";
    public static String TOTAL_COUNT_ARG = "total_count";
    public static String CLOSE_ARG = "close";

    public static int DRAWER_DELAY_MILLIS = 150;

    // Social Network Constants
    public static String FACEBOOK_PAGE_URL = "https://m.facebook.com/examplepage2018/";
    public static String INSTAGRAM_PAGE_URL = "https://www.instagram.com/examplepage/";
    public static String FACEBOOK_PACKAGE = "com.facebook.katana";
    /**
     * Ends with an href= query key, so it forms a complete URI only once an address is appended.
     */
    public static String FACEBOOK_PAGE_INTENT_PREFIX = "fb://facewebmodal/f?href=";
    public static String FACEBOOK_PAGE_URI = "fb://page/examplepage2018/";

    public static int FACEBOOK_FACEWEB_MIN_VERSION = 3002850;
    public static String GMAIL_PACKAGE = "com.google.android.gm";

    public static int TIMEOUT_MILLIS = 15000;

}
