/*
 * Stand-in for the Crashlytics crash-reporting kit (com.crashlytics.android), which no registry
 * serves. A plain stand-in: nothing is collected or sent.
 */
package com.crashlytics.android;

/**
 * The app only creates one and hands it to CrashReporting.init.
 */
public class Crashlytics {
}
