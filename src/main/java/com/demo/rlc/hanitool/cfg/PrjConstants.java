package com.demo.rlc.hanitool.cfg;

/**
 * Public class gathering all constants.
 */
public class PrjConstants {

    /**
     * App Version
     */
    public static final int RELEASE_MAJOR = 1;
    /**
     * Version parts read major, med, fix, giving 1.1.0.
     */
    public static final int RELEASE_MED   = 1;
    public static final int RELEASE_FIX   = 0;

    /**
     * Separate from the app version.
     */
    public static final int    PREF_VERSION = 1;

    /**
     * Preferences name
     */
    public static final String PREF_STORAGE_NAME = "RLC_HANITOOL_PREFS";

}
