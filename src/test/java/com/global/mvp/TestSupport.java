/*
 * Shared by the screen and presenter tests: it starts the local content server on the port taken
 * from the app's base URL string, polls the main looper until asynchronous answers land, reads
 * private fields by reflection, follows intents the app started, and lists visible texts. Network
 * answers come back on other threads and are delivered through the paused main looper. Every check
 * after a request must therefore go through await or an explicit idle.
 */
package com.global.mvp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.global.mvp.app.utils.FragmentUtils;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.WebActivity;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.news.leyu.channel.store.app.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the content server stand-in on the port of the app's base URL setting, a
 * wait for answers that arrive on the main looper, and the text a screen shows.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void startServer() {
        // The port is parsed from the api_base_url resource, so the server and the app's requests
        // agree. A URL with no explicit port gives -1.
        ContentServer.start(Uri.parse(app().getString(R.string.api_base_url)).getPort());
    }

    /** Runs the main looper until the condition holds; requests answer on other threads. */
    public static void await(BooleanSupplier condition) {
        // The deadline is 15 seconds of wall-clock time. The looper is paused, so only real time
        // can bound a wait on other threads.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round first runs everything queued on the main looper, which is where answers
            // from other threads are posted, and only then tests the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // A short sleep lets the request threads make progress between rounds instead of
                // spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** MainActivity as the app opens it, once the server's switch has put its tab pages up. */
    public static MainActivity startMain() {
        startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine page is the readiness signal. Callers read the other tab pages right after this
        // returns, so they rely on those pages being present too.
        await(() -> page(main, MineFragment.class) != null);
        return main;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> pageClass) {
        return (T) FragmentUtils.findFragment(activity.getSupportFragmentManager(), pageClass);
    }

    /** The message of the snackbar the activity shows, or null. */
    public static String snackbar(Activity activity) {
        // Idling first lets a snackbar requested by a just-delivered answer be attached before the
        // decor view is searched.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** A private field of a page or adapter, such as the last-page flag its paging reads. */
    public static Object field(Object target, String name) {
        // Walks from the runtime class up through its superclasses, so a field declared in a base
        // class is found. The first match by name wins.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Starts the activity that the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T followStartedActivity(Class<T> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the queue, so each start can be followed
        // or checked only once. A null intent means nothing was started.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The intent that the app started last, which must be for the expected activity. */
    public static Intent started(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Checks that the app started WebActivity last, on the bundled page with the title. */
    public static void startedPage(String page, String title) {
        Intent intent = started(WebActivity.class);
        assertEquals("file:///android_asset/" + page + ".html", intent.getStringExtra("WebUrl"));
        assertEquals(title, intent.getStringExtra("webTitle"));
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view prunes its whole subtree, because isShown is also false for children of
        // hidden parents. Empty texts are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
