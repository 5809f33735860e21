/*
 * Stores AutoUpgrade records in the SQLite table Auto_Upgrades, which has two int columns, id and
 * AU_Bought, using the database passed in at construction. initialiseDatabase has to run before
 * the other methods, because it is what creates the table when it is absent. Writes use execSQL
 * with bound arguments. Reads walk a Cursor and rebuild each row with the AutoUpgrade builder,
 * mapping column 0 to identifier and column 1 to level. Read failures are passed to
 * Utils.reportException instead of being thrown.
 */
package com.fenredor.poortorichfree.backEnd.upgrades.auto;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenredor.poortorichfree.backEnd.abstractions.Dao;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AutoUpgradeDao implements Dao<AutoUpgrade> {

    private final SQLiteDatabase database;

    @Inject
    public AutoUpgradeDao(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void initialiseDatabase() {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + "Auto_Upgrades" + "("
                + "id"
                + " int, "
                + "AU_Bought int);"
        );
    }

    @Override
    public void save(AutoUpgrade upgrade) {
        // Arguments bind by position to the column order, so identifier fills id and level fills
        // AU_Bought; the table has no key, so saving the same id twice gives two rows.
        database.execSQL("INSERT INTO Auto_Upgrades VALUES(? , ?);",
                new Object[]{upgrade.getIdentifier(), upgrade.getLevel()});
    }

    @Override
    public List<AutoUpgrade> findAll() {
        // Stays empty when the table has no rows or the query throws; if a throw comes partway
        // through, the rows read so far are kept and returned.
        List<AutoUpgrade> boosters = new LinkedList<>();
        // The cursor is closed however the reading ends.
        try (Cursor cursor = database.rawQuery("SELECT * FROM Auto_Upgrades", null)) {
            // moveToFirst is false on an empty result, which skips the loop entirely.
            if (cursor.moveToFirst()) {
                do {
                    boosters.add(AutoUpgrade
                            .builder()
                            .identifier(cursor.getInt(0))
                            .level(cursor.getInt(1))
                            .build());
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Utils.reportException(e);
        }
        return boosters;
    }

    @Override
    public AutoUpgrade findById(int id) {
        try {
            // If several rows share the id, only the first one the cursor returns is used.
            Cursor cursor = database.rawQuery("SELECT * FROM Auto_Upgrades WHERE id=" + id, null);
            AutoUpgrade upgrade;
            if (cursor.moveToFirst()) {
                upgrade = AutoUpgrade
                        .builder()
                        .identifier(cursor.getInt(0))
                        .level(cursor.getInt(1))
                        .build();
                cursor.close();
                return upgrade;
            }
            cursor.close();
        } catch (Exception e) {
            Utils.reportException(e);
        }
        // Null means either that no row matched or that the read failed and was reported.
        return null;
    }

    @Override
    public void update(AutoUpgrade boost) {
        // Only AU_Bought changes; if no row has this identifier, nothing is written and no error
        // is raised.
        database.execSQL("UPDATE Auto_Upgrades SET AU_Bought=? WHERE id=?;",
                new Object[]{boost.getLevel(), boost.getIdentifier()});
    }

    @Override
    public void delete() {
        // Removes every row but keeps the table, so initialiseDatabase is not needed again before
        // saving.
        database.execSQL("DELETE FROM Auto_Upgrades;");
    }
}
