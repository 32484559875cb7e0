package com.velrito.e_robot_remote;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
    public final static String PACKAGE_NAME = "com.velrito.e_robot_remote";
    public final static String BUILD_TYPE = "debug";
    public final static String FLAVOR = "defaultFlavor";
    public final static int VERSION_CODE = 1;
}
