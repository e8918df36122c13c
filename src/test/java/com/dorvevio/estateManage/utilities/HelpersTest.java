/*
 * Tests RxJavaHelper's countdowns and VoiceHelper's media player under Robolectric. Countdown
 * ticks come on real time and are delivered to the main looper. runFor therefore sleeps in 10 ms
 * steps while idling the looper, and awaitMore waits for a list to grow by a given number. The
 * countdown test covers stopping by callback, stopping all, and the lifecycle binding given to
 * init. The voice test registers media info with ShadowMediaPlayer so playing, looping and release
 * can be observed.
 */
package com.dorvevio.estateManage.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.framaework.utility.VoiceHelper;
import com.dorvevio.testsupport.TestBackend;

import io.reactivex.functions.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** RxJavaHelper's countdowns as a screen uses them, and VoiceHelper's player. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /** Lets real time pass while the main looper delivers the ticks. */
    private static void runFor(long millis) throws InterruptedException {
        // Idling after each short sleep runs ticks queued in the meantime, so a countdown still
        // going would add to its list within the window.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void awaitMore(List<?> ticks, int more) {
        // Counts from the size at call time, so only new ticks satisfy the wait.
        int from = ticks.size();
        TestBackend.await(() -> ticks.size() >= from + more);
    }

    @Test
    public void countdownsTickAndStopSinglyAllAtOnceOrWithTheScreen() throws Exception {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        RxJavaHelper helper = RxJavaHelper_Factory.create().get();
        // Binds the helper to the login screen's lifecycle. setCountDown ticks stop when the
        // screen is destroyed, while setCountDown2 ticks keep coming, as the last part shows.
        helper.init(screen.get().bindToLifecycle());
        List<Long> three = new ArrayList<>(), one = new ArrayList<>(), two = new ArrayList<>(), bound = new ArrayList<>();
        // setCountDown(3, ...) emits 0, 1 and 2 and then completes, so 50 more ms add nothing.
        helper.setCountDown(3, 10, TimeUnit.MILLISECONDS, (Consumer<Long>) three::add);
        TestBackend.await(() -> three.size() == 3);
        runFor(50);
        assertEquals("[0, 1, 2]", three.toString());

        Consumer<Long> first = one::add;
        helper.setCountDown2(1000, 10, TimeUnit.MILLISECONDS, first);
        // started again with the same callback: the stop below ends both
        helper.setCountDown2(1000, 10, TimeUnit.MILLISECONDS, first);
        // A second callback, which only stopCountDownAll ends.
        helper.setCountDown2(1000, 10, TimeUnit.MILLISECONDS, (Consumer<Long>) two::add);
        TestBackend.await(() -> one.size() >= 2 && two.size() >= 2);
        // Stopping by the first callback freezes one while two grows by three more ticks.
        helper.stopCountDown(first);
        int stopped = one.size();
        awaitMore(two, 3);
        assertEquals(stopped, one.size());
        helper.stopCountDownAll();
        // After stopCountDownAll, two doesn't grow during 50 ms.
        int going = two.size();
        runFor(50);
        assertEquals(going, two.size());

        helper.setCountDown(1000, 10, TimeUnit.MILLISECONDS, (Consumer<Long>) bound::add);
        helper.setCountDown2(1000, 10, TimeUnit.MILLISECONDS, (Consumer<Long>) two::add);
        TestBackend.await(() -> bound.size() >= 2);
        // Destroying the screen ends the bound countdown but not the setCountDown2 one, which
        // keeps ticking into two.
        screen.pause().stop().destroy();
        // a tick already on its way to the main thread still lands; nothing after it
        runFor(50);
        // The count is read after the grace period; two then gets three more ticks while bound
        // stays put.
        int atEnd = bound.size();
        awaitMore(two, 3);
        assertEquals(atEnd, bound.size());
        // Ends the unbound countdown so it stops ticking once the test is over.
        helper.stopCountDownAll();
    }

    @Test
    public void voicePlaysLoopsStopsAndReleases() {
        Context app = RuntimeEnvironment.getApplication();
        // ShadowMediaPlayer never opens the resource: an id the app has serves as the sound's data source
        int sound = R.mipmap.ic_launcher;
        // MediaInfo(1000, 0) makes the shadow treat the sound as 1000 ms long, with no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound),
                new ShadowMediaPlayer.MediaInfo(1000, 0));

        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each player's shadow as it is created, so the one before the newest can be
        // checked at the end.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        VoiceHelper voice = VoiceHelper.getIntance(app, sound);
        // Without looping, 1500 ms of looper time outlasts the 1000 ms sound, so playback has
        // ended.
        voice.setOnPlayCompleteListener(false);
        voice.play();
        assertTrue(voice.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(voice.isPlaying());

        voice = VoiceHelper.getIntance(app, sound);
        // With looping, the sound is still playing after 2500 ms, more than twice its length.
        voice.setOnPlayCompleteListener(true);
        voice.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(voice.isPlaying());
        voice.stop();
        assertFalse(voice.isPlaying());
        voice.play();
        assertTrue(voice.isPlaying());
        // After release, play has no effect and nothing plays.
        voice.release();
        assertFalse(voice.isPlaying());
        voice.play();
        assertFalse(voice.isPlaying());

        // another sound while one plays: the earlier player is released
        VoiceHelper.getIntance(app, sound).play();
        VoiceHelper.getIntance(app, sound);
        // getIntance called while a sound plays releases the earlier player, leaving its shadow in
        // END.
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 2).getState());
    }
}
