package com.orange.myorange;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.orange.omnis.main.ui.MainActivity;
import com.orange.omnis.main.ui.StartStepsKt;
import com.orange.omnis.main.ui.splash.SplashFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (build/start.sh; README "Start the app"): runs the app under Robolectric from
 * its Application (the manifest's OSKApplication once it is in the build) and its launcher
 * activity, or from the activity named by -Dstart.activity with the extras of -Dstart.extras
 * (key=value, separated by ';'). Its window told that the app shows and its splash played to the
 * end, the screen is the activity that it started, if any (on a first start the consent notice).
 * It writes what the screen shows to -Dstart.out (default target/start): screen.txt (the view tree
 * of each window with its texts) and screen.png, drawn with Robolectric's
 * native graphics where build/start.sh sets -Drobolectric.graphicsMode=NATIVE (Robolectric has no
 * native runtime for Linux on Arm: there the picture stays blank).
 * The stand-in server's base URL comes in as -Dstart.server.url and is handed on as the system
 * property myorange.server.url. Left out of the normal test run (pom.xml); run it with -Dtest=AppStart.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi", application = OSKApplication.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String serverUrl = System.getProperty("start.server.url", "");
        if (!serverUrl.isEmpty()) {
            System.setProperty("myorange.server.url", serverUrl);
        }
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        List<String> log = new ArrayList<>();
        log.add("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        log.add("graphics: " + System.getProperty("robolectric.graphicsMode", "LEGACY"));
        if (!System.getProperty("start.extras", "").isEmpty()) {
            log.add("extras: " + System.getProperty("start.extras"));
        }

        Activity activity = null;
        for (String name : candidates(log)) {
            try {
                activity = launch(Class.forName(name).asSubclass(Activity.class));
                log.add("activity: " + name);
                break;
            } catch (ClassNotFoundException | ClassCastException e) {
                log.add("not in the build: " + name);
            } catch (Throwable e) {
                log.add("failed to start: " + name + ": " + e);
            }
        }
        if (activity == null) {
            activity = launch(StandInActivity.class);
            log.add("activity: " + StandInActivity.class.getName() + " (none of the app's activities started)");
        }
        shadowOf(Looper.getMainLooper()).idle();
        activity = shownScreen(activity, log);

        // the activity's window, then those over it (its dialogs)
        List<View> roots = new ArrayList<>();
        for (ViewRootImpl window : WindowManagerGlobal.getInstance().getRootViews(activity.getWindow().getAttributes().token)) {
            roots.add(window.getView());
        }
        roots.sort(Comparator.comparingInt(view -> ((WindowManager.LayoutParams) view.getLayoutParams()).type));
        View root = activity.getWindow().getDecorView();
        if (roots.isEmpty()) {
            roots.add(root);
        }
        try (PrintWriter w = new PrintWriter(new File(out, "screen.txt"), "UTF-8")) {
            for (String line : log) {
                w.println("# " + line);
            }
            for (View window : roots) {
                dump(window, "", w);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : roots) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        for (String line : log) {
            System.out.println("start: " + line);
        }
        System.out.println("start: wrote " + new File(out, "screen.txt").getAbsolutePath() + " and screen.png");
    }

    /**
     * The screen that the user is on once the window of {@code activity} is told that the app
     * shows, as a device does: its splash played to its end, and the activity that it then started
     * (on a first start the consent notice), created from its intent.
     */
    private static Activity shownScreen(Activity activity, List<String> log) {
        StartStepsKt.appShows(activity);
        StartStepsKt.until(() -> {
            StartStepsKt.getLooper().idleFor(Duration.ofMillis(100));
            return shadowOf(activity).peekNextStartedActivity() != null || !splashShows(activity);
        });
        ShadowActivity.IntentForResult forResult = shadowOf(activity).peekNextStartedActivityForResult();
        Intent next = forResult != null ? forResult.intent : shadowOf(activity).peekNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return activity;
        }
        String name = next.getComponent().getClassName();
        try {
            Activity opened = StartStepsKt.opened(activity, Class.forName(name).asSubclass(Activity.class));
            StartStepsKt.appShows(opened);
            log.add("activity: " + name + " (started by " + activity.getClass().getSimpleName() + ")");
            return opened;
        } catch (Throwable e) {
            log.add("failed to start: " + name + ": " + e);
            return activity;
        }
    }

    private static boolean splashShows(Activity activity) {
        return activity instanceof MainActivity
                && StartStepsKt.fragments((MainActivity) activity).stream().anyMatch(f -> f instanceof SplashFragment);
    }

    /** The named activity, else the manifest's launcher, else the activities in the build. */
    private static List<String> candidates(List<String> log) throws IOException {
        List<String> names = new ArrayList<>();
        String named = System.getProperty("start.activity", "").trim();
        if (!named.isEmpty()) {
            names.add(named);
            return names;
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            names.add(info.activityInfo.name);
        }
        File inBuild = new File("target/in-build.paths");
        if (inBuild.isFile()) {
            for (String path : Files.readAllLines(Paths.get(inBuild.getPath()))) {
                String name = path.replaceAll("\\.(kt|java)$", "").replace('/', '.');
                if (name.endsWith("Activity") && !names.contains(name)) {
                    try {
                        if (Activity.class.isAssignableFrom(Class.forName(name, false, AppStart.class.getClassLoader()))) {
                            names.add(name);
                        }
                    } catch (ClassNotFoundException | LinkageError e) {
                        // a file whose class has another name
                    }
                }
            }
        }
        return names;
    }

    private static Activity launch(Class<? extends Activity> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static void dump(View view, String indent, PrintWriter w) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        w.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", w);
            }
        }
    }

    /** Shown when none of the app's activities is in the build yet: the app's name and why. */
    public static class StandInActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            title.setText(R.string.app_name);
            title.setTextSize(24);
            TextView note = new TextView(this);
            note.setText("The launcher activity is not in the build yet.");
            layout.addView(title);
            layout.addView(note);
            setContentView(layout);
        }
    }
}
