/*
 * Robolectric tests that drive the app through its screens. They cover the first and a later start
 * of the welcome screen, exiting from the back dialog, category rows with counts, paging a
 * category's jokes fifty at a time, and the fading progress notice. Welcome tests sleep because
 * the jump runs on a Timer thread, while list tests advance the main looper.
 */
package com.taldarel.laugh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.taldarel.laugh.db.JokesDbHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaughAppTest {

    /** Waits, in real time as the Timer runs, for the activity that the welcome screen starts. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about 10 s. peek leaves the intent queued, so the final
        // get returns it, or null on timeout.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartCopiesDatabaseAndListsCategoriesWithTheirCounts() throws Exception {
        long start = System.currentTimeMillis();
        // setup runs onCreate, which starts the load thread. The jump must come no sooner than
        // 3000 ms after start.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = nextStarted(welcome);
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertTrue(welcome.isFinishing());

        ListView list = Robolectric.buildActivity(CategoryActivity.class, next).setup().get()
                .findViewById(R.id.list);
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) {
            // A null convertView inflates each row fresh, so rows are read without depending on
            // list layout.
            View row = list.getAdapter().getView(i, null, list);
            rows[i] = text(row, R.id.title) + " " + text(row, R.id.content);
        }
        assertArrayEquals(new String[]{"冷笑话 共4条", "校园笑话 共3条", "职场笑话 共2条"}, rows);
    }

    @Test
    public void laterStartKeepsTheDatabaseFile() throws Exception {
        // Built without setup only to get a context for the database path. The one-byte file then
        // makes databaseExists true.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).get();
        File database = welcome.getDatabasePath("jokes.db");
        database.getParentFile().mkdirs();
        Files.write(database.toPath(), new byte[]{42});

        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(CategoryActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        // The byte is unchanged, so the existing file was not replaced, yet the jump still
        // happened.
        assertArrayEquals(new byte[]{42}, Files.readAllBytes(database.toPath()));
    }

    @Test
    public void backThenExitFinishesWithoutOpeningCategories() throws Exception {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        // Waits until the load thread has scheduled the jump, so destroy has something to cancel.
        while (welcome.timer == null) {
            Thread.sleep(10);
        }

        welcome.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(welcome.isFinishing());

        controller.destroy();
        // Longer than the 3000 ms wait seen in the first test, so an uncancelled timer would have
        // started an activity by now.
        Thread.sleep(3500);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    /** Copies the database, adds 60 jokes to the second category (63 in all) and taps that category. */
    private static ArticleActivity openSecondCategory() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).get();
        // Called directly, with no load thread, so the copy is in place before the rows are
        // inserted.
        welcome.copyDatabaseFromAssets();
        SQLiteDatabase db = new JokesDbHelper(welcome).getWritableDatabase();
        for (int i = 1; i <= 60; i++) {
            ContentValues values = new ContentValues();
            values.put("article_name", "第" + i + "条");
            values.put("article_content", "甲\n乙\n\n丙");
            values.put("article_category_id", 2);
            db.insert("article_info", null, values);
        }

        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        ListView list = categories.findViewById(R.id.list);
        // Position 1, with its adapter ID, goes through CategoryActivity.onItemClick, which queues
        // the intent used below.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        return Robolectric.buildActivity(ArticleActivity.class, shadowOf(categories).getNextStartedActivity())
                .setup().get();
    }

    private static void scrollToEnd(ListView list) {
        list.setSelection(list.getCount() - 1);
        // Idling lets the list lay out and call onScroll.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappedCategoryLoadsItsJokesFiftyAtATime() {
        ArticleActivity articles = openSecondCategory();
        ListView list = articles.findViewById(R.id.list);
        View screen = articles.getWindow().getDecorView();
        assertEquals(50, list.getCount());
        assertEquals("已加载50/63条", text(screen, R.id.notice));

        scrollToEnd(list);
        // The second page brings the remaining 13; row 62 is the last insert.
        assertEquals(63, list.getCount());
        assertEquals("已加载63/63条", text(screen, R.id.notice));
        View last = list.getAdapter().getView(62, null, list);
        assertEquals("第60条", text(last, R.id.title));
        // Expected in its formatted form, not as inserted.
        assertEquals("  甲\n        乙\n\n  丙", text(last, R.id.content));

        scrollToEnd(list);
        // At 63 of 63, onScroll loads nothing more.
        assertEquals(63, list.getCount());
    }

    @Test
    public void noticeFadesAfterItsDurationAndShowingAgainRestartsTheWait() {
        ArticleActivity articles = openSecondCategory();
        ListView list = articles.findViewById(R.id.list);
        View notice = articles.findViewById(R.id.notice);
        assertEquals(View.VISIBLE, notice.getVisibility());

        // The second show comes 1500 ms in, before the first 2000 ms wait ends. 1500 ms later the
        // notice is still visible because that show restarted the wait.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        scrollToEnd(list);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, notice.getVisibility());

        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // Now 3000 ms after the second show, past its 2000 ms wait and 300 ms fade, so the notice
        // is gone.
        assertEquals(View.GONE, notice.getVisibility());
    }
}
