/*
 * Supplies the riddle database, which ships as an app asset. copyDatabaseFromAssets copies that
 * asset to the app's database path once, and the helper then opens that file by the same name.
 */
package com.norvara.bestpaheliyan.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The same name is used for the asset and the on-device file, so the copy lands exactly where
     * the helper opens it.
     */
    private static String databaseName="paheliyan_new.db";


    public DatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade: the schema comes only from the copied asset
        // and is never built here.
        super(context, databaseName, null, 1);
    }

    public static void copyDatabaseFromAssets(Context context) {
        InputStream input = null;
        OutputStream output = null;
        String outputFileName = context.getDatabasePath(databaseName).getPath();

        // An existing file is kept as it is; the copy happens only when no file exists.
        if (databaseExists(outputFileName)) {
            return;
        }
        try {
            // open your local db as the input stream

            input = context.getAssets().open(databaseName);
            // Path to the database file
            output = new FileOutputStream(outputFileName);

            // transfer bytes from the inputfile to the outputfile

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, ending the loop, and each pass writes only
            // the bytes just read.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            // Close the streams
            output.flush();
            input.close();
            output.close();

        } catch (IOException e) {
            e.printStackTrace();
            // Closes the streams and drops a partly copied file, so the next start copies again.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException ignored) {
            }
            new File(outputFileName).delete();
        }
    }

    private static boolean databaseExists(final String dbPath) {
        File file = new File(dbPath);
        if (!file.exists()) {
            // Creating the databases directory lets the FileOutputStream open later; the method
            // still returns false for a missing file.
            file.getParentFile().mkdirs();
        }
        return file.exists();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
