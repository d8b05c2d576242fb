/*
 * Gives access to a SQLite file named codedata.db that ships as an app asset. Constructing the
 * helper works out the app's databases directory, opens and closes the database once, then
 * overwrites the file with the asset's bytes. getInstance keeps one process-wide helper built from
 * the application context. The two query methods look rows up in the vehiclecode and pincode
 * tables by matching one string against either a code column or a city column.
 */
package tools.zone.calleridname.test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CodeDatabaseHelper extends SQLiteOpenHelper {

    private final Context context;
    public SQLiteDatabase database = null;

    /**
     * Shared helper handed out by getInstance; calling the constructor directly bypasses it and
     * repeats the asset copy.
     */
    private static CodeDatabaseHelper instance;
    /**
     * Directory ending in a slash that receives codedata.db; every constructor sets it, and
     * copyDatabaseFromAssets and openDatabase both read it.
     */
    private static String databasePath;

    public CodeDatabaseHelper(Context context) {
        super(context, "codedata.db", null, 1);
        this.context = context;

        // From API 17 on, the directory comes from the app's data directory; older versions build
        // it from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            databasePath = context.getApplicationInfo().dataDir + "/databases/" ;
        else
            databasePath ="/data/data/" + context.getPackageName() + "/databases/" ;


        System.out.println("Database doesn't exist");

        // Always overwrites the local database with the bundled asset copy
        prepareDatabase();

    }

    /**
     * Synchronized so that two threads cannot both see null and each copy the asset. The
     * application context keeps an Activity from being held for the life of the process.
     */
    public static synchronized CodeDatabaseHelper getInstance(Context context) {

        if (instance == null) {
            instance = new CodeDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public Cursor queryVehicleCode(String code) {

        // The same string is bound to both placeholders, so passing "X" returns rows whose
        // vehicle_code or vehicle_city equals "X". The caller must close the cursor.
        Cursor cursor = this.getWritableDatabase().rawQuery("SELECT * FROM vehiclecode WHERE vehicle_code = ? or vehicle_city = ?", new String[]{String.valueOf(code), String.valueOf(code)});

        return cursor;
    }

    public void prepareDatabase() {

        // Opening first makes the databases directory and file exist before the copy writes into
        // them. Closing again lets the next query open the copied file, not the empty one.
        this.getWritableDatabase();
        this.close();
        try {
            copyDatabaseFromAssets();
        } catch (IOException e) {
            // A failed copy becomes an Error, so construction fails instead of leaving an empty
            // database.
            throw new Error("Error copying database");
        }
    }

    public Cursor queryPincode(String code) {

        Cursor cursor = this.getWritableDatabase().rawQuery("SELECT * FROM pincode WHERE area_pincode = ? or area_city = ?", new String[]{String.valueOf(code), String.valueOf(code)});

        return cursor;
    }

    /**
     * Opens a second handle, stored in the public database field, separate from the helper's own
     * connection; nothing here closes it.
     */
    public void openDatabase() {
        String path = databasePath + "codedata.db";
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);


    }

    public  void copyDatabaseFromAssets() throws IOException {
        String outFileName = databasePath + "codedata.db";
        // try-with-resources closes both streams even when a read or write throws.
        try (InputStream is = this.context.getAssets().open("codedata.db");
             FileOutputStream os = new FileOutputStream(outFileName)) {

            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }

            os.flush();
        }
    }
}
