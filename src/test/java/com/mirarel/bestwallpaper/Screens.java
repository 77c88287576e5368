/*
 * Helpers that let the tests drive the app under Robolectric while its network calls reach a local
 * server. Work the app starts may finish on other threads, so every wait here is a poll. idleUntil
 * alternates running the main looper with short real sleeps until a condition holds or time runs
 * out. tab, tabList, row and dimensions build on it to reach a fragment's view, its filled list
 * and each row. network switches what the app's connectivity check sees.
 */
package com.mirarel.bestwallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.resources.ViewIds;

/** Drives the screens under Robolectric while the wallpaper server stand-in answers. */
public final class Screens {

    /** Waits until the server that the build started answers. */
    public static void awaitServer() throws Exception {
        // Polls for up to a minute with a plain TCP connection to port 443 every 200 ms; a connect
        // that succeeds is closed at once and returns.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try (Socket socket = new Socket("127.0.0.1", 443)) {
                return;
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    // Past the deadline the last connection failure is rethrown, failing the test
                    // class at set-up.
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /** Runs the main looper until the condition holds, for 30 seconds at most. */
    public static void idleUntil(BooleanSupplier condition) {
        // A condition already true on entry skips the loop and gets only the closing idle.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idle();
            try {
                // The real sleep gives other threads time to finish and post their results; idling
                // alone would not wait for them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs whatever the step that made the condition true posted.
        shadowOf(getMainLooper()).idle();
    }

    /** Takes the network away, or gives it back. */
    public static void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected reports an up Wi-Fi network; disconnected sets no active network at all, so
        // getActiveNetworkInfo returns null.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The view of one tab, once the pager has made it. */
    public static View tab(FragmentActivity activity, Class<? extends Fragment> tab) {
        View[] view = new View[1];
        idleUntil(() -> {
            // Fragments are looked up afresh on every poll, since the pager creates them and their
            // views only as it lays out; a null view keeps the wait going, and if several
            // fragments match, the last one listed wins.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(fragment)) {
                    view[0] = fragment.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** The list of one tab, once the server's answer has filled it and the list shows its first row. */
    public static RecyclerView tabList(FragmentActivity activity, Class<? extends Fragment> tab) {
        RecyclerView list = tab(activity, tab).findViewById(ViewIds.wallpaper);
        // The list gets its adapter only once the server's answer arrives, so the wait is on the
        // adapter.
        idleUntil(() -> list.getAdapter() != null);
        assertShowsFirstRow(list);
        return list;
    }

    /** The list itself lays out its first row, with a height, inside its own height: a user sees it. */
    public static void assertShowsFirstRow(RecyclerView list) {
        // Idles first so pending layout passes run before the holder is looked up.
        shadowOf(getMainLooper()).idle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull("the list shows no row", first);
        assertTrue("the first row has no height", first.itemView.getHeight() > 0);
        // The row must start above the list's bottom edge; for a list 800 high, a row at top 0
        // passes and one at top 800 fails.
        assertTrue("the first row lies outside the list's height", first.itemView.getTop() < list.getHeight());
    }

    /** Waits until the image view shows the icon, which Glide may load later: its centre's colour. */
    public static void awaitIcon(ImageView view, int icon) {
        // Compares only the centre pixel of the resource and of the shown bitmap; for a 48 by 48
        // icon that is pixel (24, 24). A drawable that is not a bitmap never matches, so the wait
        // runs to its time-out.
        int colour = centre(BitmapFactory.decodeResource(view.getResources(), icon));
        idleUntil(() -> view.getDrawable() instanceof BitmapDrawable
                && centre(((BitmapDrawable) view.getDrawable()).getBitmap()) == colour);
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** A row of the list as the list shows it, or else bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(getMainLooper()).idle();
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
        if (shown != null) {
            return shown;
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // An off-screen row has no holder, so a detached one is created and bound by the list's
        // own adapter; it carries the bound data and click handlers but is not part of the list's
        // layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The dimensions text of each row. */
    public static List<String> dimensions(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Walks every position the adapter reports, not just those on screen, giving one text per
        // item in adapter order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) row(list, i).itemView.findViewById(ViewIds.dimensions)).getText().toString());
        }
        return rows;
    }
}
