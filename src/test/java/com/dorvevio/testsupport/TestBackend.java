/*
 * Keeps one BackendServer for the whole JVM and points the app's saved "ap_api" and "sp_web_api"
 * settings at it. It also offers a login that goes through the app's presenter, and a wait that
 * pumps the Robolectric main looper. start() builds the server only once, but it rewrites the
 * settings on every call, since Robolectric gives each test fresh shared preferences.
 */
package com.dorvevio.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorvevio.estateManage.mvp.sys.presenter.LoginPresenter_Factory;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.netapi.home.HomeApi_Factory;
import com.dorvevio.service.home.HomeService;
import com.dorvevio.service.home.HomeService_Factory;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * One backend stand-in for the whole run. RestApiUrls reads the app's "ap_api" / "sp_web_api"
 * settings once, when it loads, so every test that may reach the network calls start() first.
 */
public final class TestBackend {

    private static BackendServer backend;
    private static String baseUrl;

    /**
     * synchronized so concurrent first calls cannot build two servers. Any start failure is
     * rethrown unchecked.
     */
    public static synchronized BackendServer start() {
        try {
            if (backend == null) {
                backend = new BackendServer();
                // start(0) lets the server pick a free port and returns the base URL written into
                // both settings.
                baseUrl = backend.start(0);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // commit() writes synchronously, so the settings are in place before the caller builds any
        // service.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_estate_manage", Context.MODE_PRIVATE).edit()
                .putString("ap_api", baseUrl).putString("sp_web_api", baseUrl).commit();
        return backend;
    }

    /** Logs in as the login screen does: stores phone and password, then the session. */
    public static void login(String phone, String password) {
        SPHelper.getInstance().put("user_phone", phone);
        SPHelper.getInstance().put("user_pwd", password);
        HomeService service = HomeService_Factory.create(HomeApi_Factory.create()).get();
        // The result code is not checked here; what happens to a failed login is left to
        // saveLoginSuccess.
        LoginPresenter_Factory.newInstance().saveLoginSuccess(service.PostLogin(phone, password));
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    public static void await(BooleanSupplier condition) {
        // The deadline is 10 seconds from now, checked once per pass. A condition that is already
        // true skips the loop and gets only the final idle.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs callbacks that background responses posted to the main looper, and the
            // short sleep gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle flushes anything posted along with the change that satisfied the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
