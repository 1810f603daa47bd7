/*
 * Static read-only queries over the copied riddle database, turning rows into categories, riddles
 * and levels. Each call opens its own helper and closes both the cursor and the database in
 * finally, so no connection stays open between calls. Columns are read by position, so the table
 * column order must match the constructor arguments.
 */
package com.norvara.bestpaheliyan.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.norvara.bestpaheliyan.model.Category;
import com.norvara.bestpaheliyan.model.Level;
import com.norvara.bestpaheliyan.model.Riddle;

import java.util.ArrayList;
import java.util.List;

public class QueryHelper {

    public static List<Category> getCategories(Context context) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        String query = "SELECT * FROM 'category'";
        Cursor cursor = db.rawQuery(query, null);
        try {
            List<Category> list = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    // The first column is read as an int id and the next two as strings.
                    list.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
                } while (cursor.moveToNext());
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            db.close();
        }
        // Reached only when reading a row threw, so callers get null there, but an empty list for
        // an empty table.
        return null;
    }

    public static List<Riddle> getRiddles(Context context, String table) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();

        // table names cannot be bound as arguments, so quotes inside the name are escaped
        String query = "SELECT * FROM '" + String.valueOf(table).replace("'", "''") + "'";

        Cursor cursor = db.rawQuery(query, null);
        try {
            List<Riddle> list = new ArrayList<>();
            if (cursor.moveToFirst()) {
                do {
                    // It uses the same positional layout as categories: an int id and two strings.
                    list.add(new Riddle(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
                } while (cursor.moveToNext());
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            db.close();
        }
        return null;
    }

    public static Level getLevelById(Context context, int id) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        String query = "SELECT * FROM 'pahelian_level' where id = " + id;
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                // The level index is passed as 0 here, while getAllLevels passes the row's
                // position; the six strings are taken from columns 0 to 5.
                return new Level(0, cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            db.close();
        }
        return null;
    }

    public static List<Level> getAllLevels(Context context) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        String query = "SELECT * FROM 'pahelian_level'";
        Cursor cursor = db.rawQuery(query, null);
        List<Level> levels = new ArrayList<>();
        try {
            if (cursor.moveToFirst()) {
                // index counts rows from 0 in cursor order, e.g. the third row gets 2.
                int index = 0;
                do {
                    Level level = new Level(index++, cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
                    levels.add(level);

                } while (cursor.moveToNext());
                return levels;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // finally still closes the cursor and database before this null is returned.
            return null;
        } finally {
            cursor.close();
            db.close();
        }
        // Reached for an empty table, which returns the empty list.
        return levels;
    }
}
