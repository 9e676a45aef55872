/*
 * Tests the splash screen against the ad it loads. The ad view lands in the splash container, and
 * the screen finishes when the ad's five-second time is over. Back closes the screen only before
 * the ad has arrived.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.game4fun.nwxy.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashDetailsPortraitActivityTest {
    private final ActivityController<SplashDetailsPortraitActivity> controller =
            Robolectric.buildActivity(SplashDetailsPortraitActivity.class);

    private SplashDetailsPortraitActivity showAd() {
        // setup runs create through resume; the idle then delivers the posted ad view.
        controller.setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void showsTheAdViewInItsContainer() {
        ViewGroup container = showAd().findViewById(R.id.container_splash_ad_view);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void timeOverClosesTheScreen() {
        SplashDetailsPortraitActivity activity = showAd();
        // Five seconds of looper time fire the delayed time-over callback that was posted when the
        // ad loaded.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIsIgnoredWhileTheAdShows() {
        SplashDetailsPortraitActivity activity = showAd();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backBeforeTheAdArrivesClosesTheScreen() {
        // Only create, with no idle, so no ad has been delivered when back is pressed.
        SplashDetailsPortraitActivity activity = controller.create().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
