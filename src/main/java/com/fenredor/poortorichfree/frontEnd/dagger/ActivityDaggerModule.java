/*
 * Dagger module that hands out the one Activity it was built with as both Context and Activity,
 * and uses that Activity to open the private SQLite database and to build AutoUpgradeManager. The
 * autoUpgradeDao binding exposes the concrete AutoUpgradeDao under the Dao<AutoUpgrade> interface,
 * and the manager's provider consumes it in that form.
 */
package com.fenredor.poortorichfree.frontEnd.dagger;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenredor.poortorichfree.backEnd.abstractions.Dao;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgrade;
import com.fenredor.poortorichfree.backEnd.upgrades.auto.AutoUpgradeDao;
import com.fenredor.poortorichfree.frontEnd.auto.AutoUpgradeManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class ActivityDaggerModule {

    private final Activity activity;

    @Inject
    public ActivityDaggerModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Context context(){
        return activity;
    }

    @Provides
    public Activity activity(){
        return activity;
    }

    @Provides
    public SQLiteDatabase database(){
        // Each call opens or creates the database file in private mode again, because this method
        // does not cache the handle.
        return activity.openOrCreateDatabase("PoorToRichDB.db",Context.MODE_PRIVATE,null);
    }

    @Provides
    public AutoUpgradeManager autoUpgradeManager(Dao<AutoUpgrade> autoUpgradeDao){
        // Every manager built here gets this same number of upgrades.
        int upgradesNumber = 34;
        return new AutoUpgradeManager(activity,upgradesNumber,autoUpgradeDao);
    }

    @Provides
    public Dao<AutoUpgrade> autoUpgradeDao(AutoUpgradeDao autoUpgradeDao){

        return autoUpgradeDao;
    }
}
