/*
 * Keeps its own stack of activity controllers in screens, because Robolectric starts no activity
 * on its own. settle idles the main looper, opens each explicit activity a screen asked to start,
 * and pops finished screens from the top. It then prints the front screen's view tree, any showing
 * dialog and the latest toast. start runs launch, settle, five seconds of looper time, settle,
 * then one settle per bridge call.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app with Robolectric as its host, as README says: mvn -q test -Dtest=AppStart
 * -Dbridge=showToast:hello,showBanner:b1. It launches the manifest's launcher, then makes each
 * JSBridge call named in the bridge property as the game's script would, and prints the screen
 * in front after each step. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The head is the screen in front: push and peek both work on it, so the most recently opened
     * activity comes first.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        // Logs written before the stream is set, such as those from the application's start, would
        // not be shown otherwise; from the next line on, logs go straight to standard output.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        settle("launch");
        // Moves the looper clock on by five seconds, so delayed work such as a five-second splash
        // countdown runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle("five seconds later");
        // A missing property yields the empty string, whose split gives a single empty entry that
        // is skipped below, so no call is made.
        for (String call : System.getProperty("bridge", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            String[] nameArg = call.split(":", 2);
            for (Method method : JSBridge.class.getMethods()) {
                if (method.getName().equals(nameArg[0])) {
                    // Each public method with that name is invoked statically, overloads included,
                    // with either no argument or the one string; nothing here converts the string
                    // to another type.
                    method.invoke(null, method.getParameterCount() == 0 ? new Object[0] : new Object[] {nameArg[1]});
                }
            }
            settle("JSBridge." + call);
        }
    }

    private void open(Intent intent) throws Exception {
        if (!screens.isEmpty()) {
            // The old front screen is paused before the new one is set up, in the order a real
            // launch uses.
            screens.peek().pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void settle(String step) throws Exception {
        shadowOf(getMainLooper()).idle();
        System.out.println("== after " + step);
        // Copied to an array because open pushes onto screens during the loop, which would break
        // iteration over the deque itself.
        for (ActivityController<? extends Activity> screen : screens.toArray(new ActivityController<?>[0])) {
            Intent next;
            while ((next = shadowOf(screen.get()).getNextStartedActivity()) != null) {
                System.out.println("asked to start: " + next);
                // Only explicit intents are opened; an implicit one, such as openUrl's
                // ACTION_VIEW, is printed and left alone because there is no class to build.
                if (next.getComponent() != null) {
                    open(next);
                }
            }
        }
        // Finished screens are removed from the top down, and each one uncovered is resumed; if
        // tuichu finishes the only screen, the stack ends empty.
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
                screens.peek().resume();
            }
        }
        if (screens.isEmpty()) {
            System.out.println("no screen: the app has quit");
        } else {
            System.out.println("in front: " + screens.peek().get().getClass().getName());
            print(screens.peek().get().findViewById(android.R.id.content), "  ");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog over it:");
            print(dialog.findViewById(android.R.id.content), "  ");
        }
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view, String indent) {
        // A view without an id prints as a dash; any other view prints its resource entry name.
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + " " + shown + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
