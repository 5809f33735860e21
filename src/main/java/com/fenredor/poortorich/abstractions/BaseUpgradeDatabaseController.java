/*
 * Persists an array of upgrades to one SQLite table with one row per upgrade, keyed by its array
 * index. Lottery tables store "true" or "false" text for whether an upgrade is bought, while other
 * types store the level as an integer. loadAll reads each row back into the shared upgrade objects
 * and inserts any missing rows; if anything fails it creates the table and writes every upgrade,
 * and save then updates a single row after each change.
 */
package com.fenredor.poortorich.abstractions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenredor.poortorich.Utils;

public class BaseUpgradeDatabaseController {

    private BaseUpgradeModelObservable[] upgrades;
    private SQLiteDatabase database;
    private String tableName;
    private String fieldName;
    private String type;
    BaseUpgradeDatabaseController(SQLiteDatabase _database, String _tableName, String _field, String _type, BaseUpgradeModelObservable[] _upgrades) {
        database = _database;
        tableName = _tableName;
        fieldName = _field;
        type = _type;
        // The array is kept rather than copied, so saves see the manager's current levels.
        upgrades = _upgrades;

    }

    /**
     * Inserting a row for each upgrade assumes the table has no rows yet.
     */
    private void createTable() {
        if (type.equals("lottery"))
            database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id int, " + fieldName + " boolean);");
        else
            database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id int, " + fieldName + " int);");
        save(-1);
    }

    /**
     * An i of -1 inserts a row for every upgrade; any other i updates only that upgrade's row,
     * which must already exist.
     */
    void save(int i) {
        if (type.equals("lottery")) {
            if (i == -1)
                for (int j = 0; j < upgrades.length; ++j) {
                    database.execSQL("INSERT INTO " + tableName +
                            " VALUES(" + Integer.toString(j) + ",'" + Boolean.toString(upgrades[j].isBought()) + "');");
                }
            else {
                database.execSQL("UPDATE " + tableName + " SET " + fieldName + "='" +
                        Boolean.toString(upgrades[i].isBought()) +
                        "' WHERE id=" + Integer.toString(i) + ";");
            }
        } else if (i == -1) {

            for (int j = 0; j < upgrades.length; ++j) {
                database.execSQL("INSERT INTO " + tableName +
                        " VALUES(" + Integer.toString(j) + "," + Integer.toString(upgrades[j].level) + ");");
            }
        } else {
            database.execSQL("UPDATE " + tableName + " SET " + fieldName + "=" + Integer.toString(upgrades[i].level) +
                    " WHERE id=" + Integer.toString(i) + ";");
        }

    }

    /**
     * Re-inserts every upgrade with its current values, so the levels have to be reset before this
     * is called.
     */
    public void reset() {
        database.execSQL("DELETE FROM " + tableName + ";");
        save(-1);
    }

    void loadAll() {
        Cursor cursor;
        try {
            // The loop closes the previous cursor before each query, so one is opened here first.
            cursor = database.rawQuery("", null);

            if (type.equals("lottery")) {
                for (int i = 0; i < upgrades.length; ++i) {
                    cursor.close();
                    cursor = database.rawQuery("Select * from " + tableName + " WHERE id=" + Integer.toString(i) + ";", null);
                    // A missing row is inserted from the upgrade's current value, leaving that
                    // upgrade unchanged.
                    if (cursor.getCount() == 0) {
                        database.execSQL("INSERT INTO " + tableName +
                                " VALUES(" + Integer.toString(i) + ",'" + Boolean.toString(upgrades[i].isBought()) + "');");
                    } else {
                        cursor.moveToFirst();
                        // Column 1 is the stored field; "true" becomes level 1 and anything else
                        // becomes 0.
                        boolean bought = cursor.getString(1).equals("true");
                        upgrades[i].setLevel(bought ? 1 : 0);
                    }
                }
            } else {
                for (int i = 0; i < upgrades.length; ++i) {
                    cursor.close();
                    cursor = database.rawQuery("Select * from " + tableName + " WHERE id=" + Integer.toString(i) + ";", null);
                    if (cursor.getCount() == 0) {
                        database.execSQL("INSERT INTO " + tableName +
                                " VALUES(" + Integer.toString(i) + "," + Integer.toString(upgrades[i].level) + ");");
                    } else {
                        cursor.moveToFirst();
                        upgrades[i].setLevel(cursor.getInt(1));
                    }
                }
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure, such as a missing table, leads to creating the table and writing the
            // current values.
            createTable();
            Utils.reportException(e);
        }
    }
}
