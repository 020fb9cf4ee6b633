/*
 * Checks the list screens. Home opens an index of the index table, an index row opens its
 * category's sub-index, and a sub-index row opens reading at that position. Back walks one screen
 * at a time to home, and the bundled database is copied only on first use, with a failed copy
 * retried.
 */
package privaza.rtiinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import util.Globals;

import java.io.IOException;

public class ListScreensTest extends ScreenTestBase {
    static String row(ListView list, int position) {
        // Asks the adapter for a fresh row with no view to reuse, so the text comes from the
        // adapter whatever the ListView has laid out.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void homeRtiOpensIndexListingTheIndexTable() throws Exception {
        HomeScreen home = home();
        home.rtiButton.performClick();
        IndexScreen index = next(home);

        assertTrue(home.isFinishing());
        assertEquals(index.getString(R.string.title_home), text(index, R.id.txt_title));
        assertEquals(3, index.listView.getCount());
        assertEquals("आरटीआई क्या है", row(index.listView, 0));
        assertEquals("अपील", row(index.listView, 2));
    }

    @Test
    public void indexRowOpensItsCategoryAndBackReturnsStepByStep() throws Exception {
        SubIndexScreen sub = openCategory(1);

        assertEquals("आवेदन कैसे करें", text(sub, R.id.txt_title));
        assertEquals(2, sub.listView.getCount());
        assertEquals("आवेदन लिखना", row(sub.listView, 0));
        assertEquals("शुल्क", row(sub.listView, 1));

        sub.onBackPressed();
        assertTrue(sub.isFinishing());
        IndexScreen index = next(sub);
        index.onBackPressed();
        assertTrue(index.isFinishing());
        assertTrue(next(index) instanceof HomeScreen);
    }

    @Test
    public void subIndexRowOpensReadingAtThatPosition() throws Exception {
        SubIndexScreen sub = openCategory(0);
        // Calls the item click listener with position 2 and no view, so the listener must rely on
        // the position alone.
        sub.listView.performItemClick(null, 2, 0);
        DescScreen desc = next(sub);

        assertTrue(sub.isFinishing());
        assertEquals(2, desc.currentPos);
        assertEquals("लोक सूचना अधिकारी", text(desc, R.id.desc_title));
    }

    @Test
    public void databaseIsCopiedOnFirstUseOnly() throws Exception {
        IndexScreen index = openIndex();
        // Edits the copied database file in place; if reopening copied the bundled file afresh,
        // the first row would show its bundled title instead of changed.
        String path = index.getDatabasePath("rti_hindi.db").getPath();
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        copy.execSQL("update " + Globals.indexTable + " set title = ? where id = 1", new Object[]{"changed"});
        copy.close();

        index.onBackPressed();
        HomeScreen home = next(index);
        home.rtiButton.performClick();
        assertEquals("changed", row(((IndexScreen) next(home)).listView, 0));
    }

    @Test
    public void failedCopyIsReportedAndCopiedAgainOnTheNextOpen() throws Exception {
        HomeScreen home = home();
        // Its copy always fails with a disk-full error, and prepareDatabase is expected to turn
        // that into a RuntimeException.
        DatabaseHelper full = new DatabaseHelper(home) {
            @Override
            public void copyDatabase() throws IOException {
                throw new IOException("No space left on device");
            }
        };
        assertThrows(RuntimeException.class, full::prepareDatabase);

        // The index's own helper then copies again, so a failed copy leaves nothing that blocks
        // the next try.
        home.rtiButton.performClick();
        assertEquals(3, ((IndexScreen) next(home)).listView.getCount());
    }
}
