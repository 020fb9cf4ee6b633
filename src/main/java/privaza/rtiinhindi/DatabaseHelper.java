/*
 * Copies a bundled SQLite file from the app's assets into the app's databases folder and serves
 * reads of category titles, item lists, item text and HTML from it, passing each stored text
 * through Decoder.decode. Callers must call prepareDatabase, which copies the file if it is
 * absent, and then openDatabase, which sets the database field that every load method queries.
 * Each caller closes that field itself when done. The SQLiteOpenHelper side is used only to create
 * the folder before the copy and to recopy in onUpgrade. The static decodeBase64 is used by the
 * home screen to set Decoder.key.
 */
package privaza.rtiinhindi;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import util.Decoder;
import util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * One name serves as the asset to copy from and as the file name on disk.
     */
    private static String dbName = "rti_hindi.db";
    private String dbDir = "";
    String dbPath = "";

    Activity activity;
    SQLiteDatabase database;

    /**
     * Replaced with a new list on every loadTitles or loadItemsByCat call, so a list returned
     * earlier is not changed by a later call.
     */
    ArrayList results;

    public DatabaseHelper(Activity activity) {
        super(activity, dbName, null, 1);
        this.activity = activity;
        // The Activity's own databases folder, the one getReadableDatabase creates, which
        // prepareDatabase relies on before the copy.
        dbDir = activity.getDatabasePath(dbName).getParent() + "/";
        dbPath = dbDir + dbName;
    }

    // Decodes up to three nested Base64 layers, keeping the last successful result
    public static String decodeBase64(String encodedString) {
        String data = encodedString;

        // The loop runs for i = 0, 1 and 2. If the second pass throws, data keeps the output of
        // the first pass. If the first pass throws, the input string comes back unchanged.
        for (int i = 0; i <= 2; i++) {
            try {
                data = new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        return data;
    }

    /**
     * Returns the decoded text column of the htm row with this id. The result is "" when no row
     * matches or when decoding throws. openDatabase must have run first.
     */
    public String loadHtml(int id) {
        String html = "";
        String sql = "select text from htm where id = " + id;
        Cursor cursor = database.rawQuery(sql, new String[]{});

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    html = Decoder.decode(cursor.getString(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
        }

        return html;
    }

    /**
     * Builds one IndexItem per row with its decoded title, id and cat_id. An empty table gives an
     * empty list, and an exception partway through keeps the rows already added.
     */
    public ArrayList loadTitles(String table) {
        results = new ArrayList();
        String sql = "select title, id, cat_id from " + table;

        Cursor cursor = database.rawQuery(sql, new String[]{});

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        IndexItem item = new IndexItem();
                        item.setTitle(Decoder.decode(cursor.getString(0)));
                        item.setId(cursor.getInt(1));
                        item.setCatId(cursor.getInt(2));
                        results.add(item);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
        }

        return results;
    }

    /**
     * The columns come back as id then title, so the indexes are swapped compared with loadTitles.
     * Every item gets the catId passed in rather than a value read from the row.
     */
    public ArrayList loadItemsByCat(String table, int catId) {
        results = new ArrayList();
        String sql = "select id, title from " + table + " where cat_id = " + catId;

        Cursor cursor = database.rawQuery(sql, new String[]{});

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        IndexItem item = new IndexItem();
                        item.setTitle(Decoder.decode(cursor.getString(1)));
                        item.setId(cursor.getInt(0));
                        item.setCatId(catId);
                        results.add(item);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
        }

        return results;
    }

    /**
     * The id is set only when a row exists. Content and title are decoded from the first result
     * row.
     */
    public IndexItem loadItem(int id, String table) {
        IndexItem item = new IndexItem();
        String sql = "select text, title from " + table +" where id = " + id;

        Cursor cursor = database.rawQuery(sql, new String[]{});

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    item.setId(id);
                }

                item.setContent(Decoder.decode(cursor.getString(0)));
                item.setTitle(Decoder.decode(cursor.getString(1)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
        }

        return item;
    }

    /**
     * Streams the asset into dbPath chunk by chunk, overwriting any file there, until read returns
     * 0 or -1 at the end.
     */
    public void copyDatabase() throws IOException {
        Logger.log("copyDatabase", "called");

        InputStream in = activity.getResources().getAssets().open(dbName);
        OutputStream out = new FileOutputStream(dbPath);

        int size;
        byte[] buffer = new byte[1048];
        while ((size = in.read(buffer)) > 0) {
            out.write(buffer, 0, size);
        }
        out.flush();
        out.close();
        in.close();
    }

    /**
     * Returns the row ids of one category as Integer values in query order. DescScreen indexes
     * this list with its currentPos.
     */
    public ArrayList loadIds(String table, int catId) {
        ArrayList result = new ArrayList();
        String sql = "select id from " + table + " where cat_id = " + catId;

        Cursor cursor = database.rawQuery(sql, new String[]{});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                result.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        return result;
    }

    public boolean isDatabaseExists() {
        return new File(dbPath).exists();
    }

    public void prepareDatabase() {
        Logger.log("file create", ">>>>Call");

        // getReadableDatabase creates the directory and an empty file, and close releases it
        // before copyDatabase overwrites it. A failed copy deletes that file, so the next call
        // copies again, and is rethrown so that callers do not open it.
        if (!isDatabaseExists()) {
            this.getReadableDatabase();
            this.close();

            try {
                copyDatabase();
            } catch (Exception e) {
                new File(dbPath).delete();
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Opens the file at dbPath directly rather than through the helper, so no version check runs
     * here. CREATE_IF_NECESSARY means a missing file would be opened as a new empty database.
     */
    public void openDatabase() {
        Logger.log("file open", ">>>>Call");

        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    /**
     * Left empty because the tables come from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * When the version rises, deletes the existing file and copies it again from assets. Any
     * failure of that copy is ignored here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < newVersion) {
            File file = new File(dbPath);

            if (file.exists()) {
                file.delete();

                try {
                    prepareDatabase();
                } catch (Exception e) {

                }
            }
        }
    }
}
