package com.inmobi.swish.folder.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app under Robolectric as Android would (the manifest's Application, then the launcher
 * activity), follows every activity that is started, prints the texts of each screen and writes a PNG of it
 * under target/screens/. The stand-in games backend (stubs/standin/server) runs alongside.
 *   mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Another activity instead of the launcher, with string extras (and a data URL with -Ddata=...):
 *   ... -Dactivity=com.sellara.gamecenter.core.GamesRedirectionActivity -Dextras=game_id=2048
 * The stories screen takes a story id of the stories source and a number:
 *   ... -Dactivity=com.sellara.gamecenter.view.storyfullscreen.GamesStoriesDisplayActivity -Dextras=stories=story-puzzles,position=1
 * Taps, in order, on the views (of a shown dialog first) whose text is given; "=text" types into the first text field;
 * "@x;y" touches the screen there (a side of a story pages forward or back):
 *   ... -Dtaps=Play,Try\ new   (the games tile's Play, then game play's try-new button; add ",=20,Save" after Play
 *   where the age sheet shows)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Robolectric has no WebView provider for the ServiceWorkerController that the game screen sets up
@org.robolectric.annotation.Config(shadows = com.sellara.gamecenter.view.gameplay.ShadowServiceWorkerController.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        System.out.println("== stand-in games backend: " + standin.server.LocalServer.start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application: " + app.getClass().getName());
        // the device is online with a validated network (Robolectric's default network is neither), as WorkManager's
        // network constraint asks before the game downloads run
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // the device's app usage of today, minutes by package: -Dusage=com.android.chrome=45,com.example.maps=12
        android.app.usage.UsageStatsManager usm = app.getSystemService(android.app.usage.UsageStatsManager.class);
        long now = System.currentTimeMillis();
        for (String pair : System.getProperty("usage", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            shadowOf(usm).addUsageStats(android.app.usage.UsageStatsManager.INTERVAL_DAILY,
                    org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                            .setPackageName(pair.substring(0, eq)).setFirstTimeStamp(now - 60_000).setLastTimeStamp(now)
                            .setTotalTimeInForeground(Long.parseLong(pair.substring(eq + 1)) * 60_000).build());
        }
        // frames come as the clock moves, 50 ms a step, so animations (e.g. a story's ten seconds) take their time
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        java.util.ArrayDeque<String> taps = new java.util.ArrayDeque<>();
        for (String t : System.getProperty("taps", "").split(",")) if (!t.isEmpty()) taps.add(t);
        Intent intent = startIntent(app);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; intent != null && n <= 10; n++) {
            String cls = intent.getComponent() != null ? intent.getComponent().getClassName() : resolve(app, intent);
            if (cls == null) {
                // an intent for another app (e.g. a mail to support): its action, data and extras
                System.out.println("== started " + intent.getAction() + " " + intent.getData() + " (no activity here)");
                android.os.Bundle extras = intent.getExtras();
                for (String key : extras == null ? java.util.Set.<String>of() : extras.keySet())
                    System.out.println("   " + key + ": " + java.util.Arrays.deepToString(new Object[] {extras.get(key)}));
                return;
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(cls).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("== " + cls + " is not built yet (build/not-built.txt)");
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // a screen that waits for the backend (e.g. the redirection's game lookup) gets two seconds
            for (int i = 0; i < 40 && !activity.isFinishing(); i++) step();
            // taps on this screen, each as long as its view is found here
            while (!taps.isEmpty() && tap(activity, taps.peek())) {
                String tapped = taps.poll();
                for (int i = 0; i < 20; i++) step();
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) find(
                        activity.getWindow().getDecorView(), v -> v instanceof androidx.viewpager.widget.ViewPager);
                System.out.println("== tapped " + tapped + (pager == null ? ""
                        : " (pager on page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount() + ")"));
            }
            View decor = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(decor, texts);
            System.out.println("== screen " + n + ": " + cls + (activity.isFinishing() ? " (finished)" : "")
                    + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
            for (String t : texts) System.out.println("   " + t);
            if (decor.getWidth() > 0 && decor.getHeight() > 0) {
                Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bmp));
                File png = new File(dir, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   -> " + png);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Gives the app's threads 50 ms, then moves the clock on as far and runs what is due on the main thread. */
    private static void step() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** The launcher's intent, or the activity named by -Dactivity with the extras of -Dextras=k=v,k2=v2. */
    private static Intent startIntent(Application app) {
        String activity = System.getProperty("activity");
        if (activity == null || activity.isEmpty()) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new AssertionError("no launcher activity in the manifest");
            return launch;
        }
        Intent intent = new Intent().setComponent(new ComponentName(app, activity));
        String data = System.getProperty("data");
        if (data != null) intent.setData(android.net.Uri.parse(data));
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            // the stories screen's extras: "stories" names a story of the stories source, "position" is a number
            if (key.equals("stories")) intent.putExtra(key, StoryExtras.storyGames(value));
            else if (key.equals("position")) intent.putExtra(key, Integer.parseInt(value));
            else intent.putExtra(key, value);
        }
        return intent;
    }

    /**
     * Taps the view with this text (or types "=text" into the first text field), in a shown dialog first;
     * "@x;y" touches the screen at that point (e.g. a side of a story).
     */
    private static boolean tap(Activity activity, String step) {
        if (step.startsWith("@")) {
            String[] xy = step.substring(1).split(";");
            float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
            long t = android.os.SystemClock.uptimeMillis();
            View decor = activity.getWindow().getDecorView();
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            return decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (View root : new View[] {
                dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null,
                activity.getWindow().getDecorView()}) {
            View v = root == null ? null : find(root, view -> step.startsWith("=") ? view instanceof android.widget.EditText
                    : view instanceof TextView && step.contentEquals(((TextView) view).getText()));
            if (v instanceof android.widget.EditText) {
                ((TextView) v).setText(step.substring(1));
                return true;
            }
            if (v != null) {
                // a text that takes no clicks itself: the click goes to the clickable view on top at its middle
                int[] at = new int[2];
                v.getLocationInWindow(at);
                View target = v.isClickable() ? v : clickableAt(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
                return target != null && target.performClick();
            }
        }
        return false;
    }

    private static View clickableAt(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        View hit = null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = clickableAt(g.getChildAt(i), x, y);
                if (found != null) hit = found;
            }
        }
        if (hit != null || !v.isClickable()) return hit;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return x >= at[0] && x < at[0] + v.getWidth() && y >= at[1] && y < at[1] + v.getHeight() ? v : null;
    }

    /** The first shown view, depth first, that matches. */
    private static View find(View v, java.util.function.Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String resolve(Application app, Intent intent) {
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        return ri == null ? null : ri.activityInfo.name;
    }

    private static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.webkit.WebView) out.add("WebView: " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(v.getClass().getSimpleName() + ": " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }
}
