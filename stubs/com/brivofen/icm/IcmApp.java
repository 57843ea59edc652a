/*
 * Small working replacement for the push-messaging client's application class.
 */
package com.brivofen.icm;

import android.app.Application;

public class IcmApp extends Application {
}
