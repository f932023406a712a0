// Stand-in for a Firebase Crashlytics report (not served here; the copied code names it
// SessionReport): one session's crash report (a type only here).
package com.inmobi.installer.logger;

public final class SessionReport {
}
