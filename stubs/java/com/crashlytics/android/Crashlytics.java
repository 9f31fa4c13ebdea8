package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics crash-reporting kit, which no package registry serves: the app only
 * creates one and hands it to CrashReporting.init. Nothing is collected or sent.
 */
public class Crashlytics {
}
