/*
 * Owns the array of resources and moves their amounts and prices between the UI, the player's
 * money and two SQLite tables, Resources and Resources_Prices, keyed by index and holding
 * BigInteger values as text. init creates the Resource objects and starts three threads: one reads
 * base prices, images and names from app resources, and two load saved amounts and prices,
 * inserting a row for any index not yet stored. waitToFinish joins them, after which initUi wires
 * the popup buttons and adds each card to the layout on the UI thread. Buy and sell act on
 * selectedResource through the popup, prices are rerolled on the half hour, and findResources
 * makes random finds on a background thread.
 */
package com.fenredor.poortorich.resources;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenredor.poortorich.BR;
import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Random;

@SuppressWarnings("ConstantConditions")
public class ResourceManager {
    /**
     * Indexed by resource number; the same index is the id column in both tables.
     */
    private Resource[] resources;
    private int resourcesNumber;
    private SQLiteDatabase database;
    private MainActivity A;

    /**
     * Static and built from Utils.A when this class is loaded, so Utils.A must be set before
     * ResourceManager is first used.
     */
    public static ResourceTabObservable resourceTabObservable =
            new ResourceTabObservable(Utils.A);

    /**
     * Bound to Utils.mainLooper, so posted runnables run on that looper's thread.
     */
    public Handler handler = new Handler(Utils.mainLooper);

    /**
     * Index of the resource shown in the popup; set when a card is tapped and read by the popup,
     * buy and sell code.
     */
    private int selectedResource = 0;
    /**
     * Chance out of 100 for each findResourcesThread roll; 2 means 2 finds per 100 rolls on
     * average.
     */
    private int findChance = 2;

    private ResourceWatcher resourceWatcher;

    private Random random = new Random();

    /**
     * A Thread can be started only once, so init must be called at most once per manager.
     */
    private LoadingPricesThread loadingPricesThread = new LoadingPricesThread();
    private LoadingResourcesThread loadingResourcesThread = new LoadingResourcesThread();
    private InitThread initThread = new InitThread();

    public ResourceManager(MainActivity a, int Number, SQLiteDatabase Database) {
        A = a;
        resourcesNumber = Number;
        database = Database;
    }


    /**
     * Blocks until all three threads end; initUi needs the image and name that InitThread sets.
     * Exceptions, including interruption, are reported rather than thrown.
     */
    public void waitToFinish() {
        try {
            initThread.join();
            loadingPricesThread.join();
            loadingResourcesThread.join();
        } catch (Exception e) {
            Utils.reportException(e);
        }
    }


    /**
     * Call after init and waitToFinish: these runnables use resourceWatcher, built in init, and
     * each resource's image.
     */
    public void initUi() {
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                A.findViewById(R.id.resource_popup_sell).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sellResource();
                    }
                });
                A.findViewById(R.id.resource_popup_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buyResource();
                    }
                });
                A.findViewById(R.id.resource_popup_max_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bindBuyMax();
                    }
                });
                A.findViewById(R.id.resource_popup_price).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sellMax();
                    }
                });
                resourceWatcher.attach();
            }
        });


        // One UI runnable per resource, issued in array order, so cards are added to
        // layout_resources in index order.
        for (final Resource resource : resources) {
            A.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resource.initUI();
                    resource.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the tapped card first, since openResource and the buy and
                            // sell handlers all read selectedResource.
                            selectedResource = resource.resourceNumber;
                            openResource();
                        }
                    });
                    LinearLayout LL = A.findViewById(R.id.layout_resources);
                    LL.addView(resource);
                }
            });

        }

    }

    public void init() {
        // Looks up the amount field here, so init must run once the activity's views exist.
        resourceWatcher = new ResourceWatcher((EditText) A.findViewById(R.id.editText_Resources));

        resources = new Resource[resourcesNumber];

        for (int i = 0; i < resourcesNumber; i++) {
            resources[i] = new Resource(A, i);
        }

        initThread.start();
        loadingResourcesThread.start();
        loadingPricesThread.start();
    }

    /**
     * Fills the popup for selectedResource, then runs selectedResourceRunnable directly so the
     * money line shows at once.
     */
    private void openResource() {
        A.showLayout(A.findViewById(R.id.layout_resource));

        ((ImageView) A.findViewById(R.id.resource_popup_image)).setImageResource(resources[selectedResource].image);
        ((TextView) A.findViewById(R.id.resource_popup_name)).setText(resources[selectedResource].name);
        ((TextView) A.findViewById(R.id.resource_popup_price)).setText(A.getString(R.string.you_own) + ": "
                + Utils.bigIntegerToString(resources[selectedResource].Amount) + "\n"
                + A.getString(R.string.price) + ": " + Utils.bigIntegerToString(resources[selectedResource].Price) + " $");
        selectedResourceRunnable.run();
    }

    /**
     * Shows money and how many units it buys at the current price by integer division; e.g. 1050 $
     * at 100 $ each gives 10. While buyMax is set it also writes that number into the amount
     * field, so the field follows money changes.
     */
    private Runnable selectedResourceRunnable = new Runnable() {
        @Override
        public void run() {
            ((TextView) A.findViewById(R.id.resource_popup_max_buy))
                    .setText("Money: " + Utils.bigIntegerToString(A.Data.Money)
                            + " $\nMaximum you can buy: "
                            + Utils.bigIntegerToString(A.Data.Money.divide(resources[selectedResource].Price)));

            Log.e("Runnable Called", "Yes");

            if (resourceWatcher.buyMax) {
                Log.e("Runnable updating", "Yes");

                resourceWatcher.setEnteredAmount(A.Data.Money.divide(resources[selectedResource].Price));
            }
            // Reposts itself every second on handler.
            handler.postDelayed(this, 1000);

        }
    };


    public int getFindChance() {
        return findChance;
    }

    /**
     * Adds percentage points to the chance used by findResourcesThread.
     */
    public void increaseFindChance(int amount) {
        findChance += amount;
    }

    /**
     * The next runnable tick fills the amount field with the maximum buyable, and keeps doing so
     * until sellMax clears the flag.
     */
    private void bindBuyMax() {
        resourceWatcher.buyMax = true;
    }

    /**
     * Clears max-buy tracking first so the next tick does not overwrite the field, then fills in
     * everything owned.
     */
    private void sellMax() {
        resourceWatcher.buyMax = false;
        resourceWatcher.setEnteredAmount(resources[selectedResource].Amount);
    }

    /**
     * Synchronized with sellResource and increaseAmount on this manager, so a buy and a background
     * find do not interleave their read-add-write of Amount. Cost is amount × price; e.g. 3 units
     * at 40 $ cost 120 $ and add 3 to Amount.
     */
    private synchronized void buyResource() {
        if (resourceWatcher.enteredAmount != null
                && resourceWatcher.enteredAmount.compareTo(BigInteger.ZERO) > 0) {
            if (Utils.haveMoney(resourceWatcher.enteredAmount.multiply(resources[selectedResource].Price))) {
                Utils.changeMoney(resourceWatcher.enteredAmount.multiply(resources[selectedResource].Price).negate());

                resources[selectedResource].setAmount(
                        resources[selectedResource].Amount.add(resourceWatcher.enteredAmount)
                );

                ((TextView) A.findViewById(R.id.resource_popup_price)).setText(A.getString(R.string.you_own) + ": "
                        + Utils.bigIntegerToString(resources[selectedResource].Amount) + "\n"
                        + A.getString(R.string.price) + ": " + Utils.bigIntegerToString(resources[selectedResource].Price) + " $");
                Utils.playSound(Utils.s1);
                // Achievement checks: 27 against resource 5's amount, 28 against resource 4's, 29
                // against the smallest amount of any resource.
                A.achievementManager.checkEarnable(resources[5].Amount, 27);
                A.achievementManager.checkEarnable(resources[4].Amount, 28);
                BigInteger min = resources[0].Amount;
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].Amount.compareTo(min) < 0)
                        min = resources[i].Amount;
                }

                A.achievementManager.checkEarnable(min, 29);

                // Only the changed row is updated.
                saveResource(selectedResource);
            } else {
                Utils.showNotification("You don't have enough money!");
            }
        } else {
            Utils.showNotification("Enter an amount!");
        }
    }

    /**
     * Requires owning at least the entered amount; payment is amount × current price, e.g. selling
     * 5 at 40 $ adds 200 $.
     */
    private synchronized void sellResource() {
        if (resourceWatcher.enteredAmount != null
                && resourceWatcher.enteredAmount.compareTo(BigInteger.ZERO) > 0) {
            if (resources[selectedResource].Amount.compareTo(resourceWatcher.enteredAmount) >= 0) {
                Utils.changeMoney(resourceWatcher.enteredAmount.multiply(resources[selectedResource].Price));

                // Adding the negation subtracts the sold units.
                resources[selectedResource].setAmount(
                        resources[selectedResource].Amount.add(resourceWatcher.enteredAmount.negate())
                );

                ((TextView) A.findViewById(R.id.resource_popup_price)).setText(A.getString(R.string.you_own) + ": "
                        + Utils.bigIntegerToString(resources[selectedResource].Amount) + "\n"
                        + A.getString(R.string.price) + ": " + Utils.bigIntegerToString(resources[selectedResource].Price) + " $");
                Utils.playSound(Utils.s1);

                saveResource(selectedResource);
            } else {
                Utils.showNotification("You don't have enough resources!");
            }
        } else {
            Utils.showNotification("Enter an amount!");
        }
    }

    /**
     * Each price becomes Base_Price × x / 100 with x from 10 to 999, i.e. 10% to 999% of base,
     * truncated; e.g. base 250 and x 37 gives 9250 / 100 = 92. Each new price is written to its
     * row.
     */
    public void updatePrice() {
        for (int i = 0; i < resourcesNumber; i++) {
            int x = random.nextInt(990) + 10;

            resources[i].setPrice(
                    resources[i].Base_Price.multiply(
                            new BigInteger(Integer.toString(x))
                    ).divide(
                            new BigInteger("100")
                    ));
            saveResourcePrice(i);
        }
    }

    public int getResourcesNumber() {
        return resourcesNumber;
    }

    /**
     * Assigns Amount and saves in the calling thread, then notifies the binding on the UI thread,
     * so findResourcesThread can call it.
     */
    public synchronized void increaseAmount(final int resourceNumber, BigInteger amount) {
        resources[resourceNumber].Amount = resources[resourceNumber].Amount.add(amount);
        saveResource(resourceNumber);
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resources[resourceNumber].O.notifyPropertyChanged(BR.owned);
            }
        });

    }

    public BigInteger getResourcePrice(int i) {
        return resources[i].Price;
    }

    /**
     * -1 inserts a row for every resource, as done right after creating the table; any other index
     * updates that row's Quantity text.
     */
    private void saveResource(int i) {
        if (i == -1) {
            for (int k = 0; k < resources.length; k++) {
                database.execSQL("INSERT INTO Resources VALUES(" + Integer.toString(k) + ",'"
                        + resources[k].Amount.toString() + "');");
            }
        } else {
            database.execSQL("UPDATE Resources SET Quantity='" + resources[i].Amount.toString() + "' WHERE id=" + Integer.toString(i) + ";");
        }
    }

    /**
     * Same scheme as saveResource: -1 inserts all rows, any other index updates one Price.
     */
    private void saveResourcePrice(int i) {
        if (i == -1) {
            for (int k = 0; k < resources.length; k++) {
                database.execSQL("INSERT INTO Resources_Prices VALUES(" + Integer.toString(k) + ",'" + resources[k].Price.toString() + "');");
            }
        } else {
            database.execSQL("UPDATE Resources_Prices SET Price='" + resources[i].Price.toString() + "' WHERE id=" + Integer.toString(i) + ";");
        }
    }

    /**
     * Passes the time to the tab observable; prices reroll when the given minute is 0 or 30.
     */
    public void updateResourceTime(Calendar c) {
        resourceTabObservable.c = c;
        resourceTabObservable.notifyPropertyChanged(BR.updateText);
        if (c.get(Calendar.MINUTE) == 0 || c.get(Calendar.MINUTE) == 30)
            updatePrice();
    }

    /**
     * Clears amounts and restores base prices in memory and refreshes each binding on the UI
     * thread; the database rows are not rewritten here.
     */
    public void reset() {
        for (final Resource resource : resources) {
            resource.Amount = BigInteger.ZERO;
            resource.Price = resource.Base_Price;
            A.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resource.O.notifyPropertyChanged(BR.namePrice);
                    resource.O.notifyPropertyChanged(BR.owned);
                }
            });
        }
    }

    /**
     * Creates the table if absent, then inserts one row per resource from the in-memory amounts.
     */
    private void createResourcesTable() {
        database.execSQL("CREATE TABLE IF NOT EXISTS Resources(id int, Quantity Text);");
        saveResource(-1);
    }

    private void createPricesTable() {
        database.execSQL("CREATE TABLE IF NOT EXISTS Resources_Prices(id int, Price Text);");
        saveResourcePrice(-1);
    }

    /**
     * An index outside 0 to resourcesNumber − 1, such as -1, checks every resource instead; true
     * then means each has at least amount.
     */
    public boolean haveAmount(int resource, BigInteger amount) {
        if (resource >= 0 && resource < resourcesNumber) {
            return !(resources[resource].Amount.compareTo(amount) < 0);
        } else {
            for (int i = 0; i < resourcesNumber; i++)
                if (resources[i].Amount.compareTo(amount) < 0)
                    return false;
            return true;
        }
    }

    /**
     * Unlike increaseAmount, this neither saves to the database nor switches to the UI thread.
     */
    public void increaseResourceAmount(int resourceNumber, BigInteger amount) {
        resources[resourceNumber].setAmount(resources[resourceNumber].Amount.add(amount));
    }

    public BigInteger getResourceAmount(int i) {
        return resources[i].Amount;
    }

    /**
     * Reads resources[0] first, so at least one resource must exist.
     */
    public BigInteger getLeastAmount() {
        BigInteger min = resources[0].Amount;
        for (int i = 1; i < resourcesNumber; i++) {
            if (resources[i].Amount.compareTo(min) < 0)
                min = resources[i].Amount;
        }
        return min;
    }

    /**
     * Each call starts a new thread that makes one roll.
     */
    public void findResources() {
        new findResourcesThread().start();
    }

    @SuppressLint("SetTextI18n")
    public class findResourcesThread extends Thread {
        Random random = new Random();

        findResourcesThread() {
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            // nextInt(100) gives 0 to 99, so the find happens when the roll is below findChance.
            if (random.nextInt(100) < findChance) {
                BigInteger base = new BigInteger("250");
                // Found quantity is 250 × 10^((Level − 3) / resourcesNumber) × (1 to 10) / 1000,
                // at least 1, with integer division; e.g. level 15, 6 resources, multiplier 7:
                // exponent 2, 250 × 700 / 1000 = 175.
                BigInteger mul = BigInteger.TEN.pow((A.Data.Level - 3)
                        / A.resourceManager.getResourcesNumber()).multiply(new BigInteger(Integer.toString(random.nextInt(10) + 1)));
                base = base.multiply(mul).divide(new BigInteger("1000")).max(BigInteger.ONE);
                int item_found = 0;

                // Weighted pick: 25% resource 0, 25% resource 1, 20% resource 2, 15% resource 3,
                // 10% resource 4, 5% resource 5.
                int x = random.nextInt(100);
                if (x < 25)
                    item_found = 0;
                else if (x < 50)
                    item_found = 1;
                else if (x < 70)
                    item_found = 2;
                else if (x < 85)
                    item_found = 3;
                else if (x < 95)
                    item_found = 4;
                else
                    item_found = 5;

                // increaseAmount saves and refreshes the card on the UI thread.
                increaseAmount(item_found, base);
                A.achievementManager.checkEarnable(A.resourceManager.getResourceAmount(5), 27);
                A.achievementManager.checkEarnable(A.resourceManager.getResourceAmount(4), 28);
                A.achievementManager.checkEarnable(A.resourceManager.getLeastAmount(), 29);

                Utils.showNotification(A.getString(R.string.you_have_found) + " " + Utils.bigIntegerToString(base) + " "
                        + A.getString(Utils.getId("resource_name" + Integer.toString(item_found),
                        R.string.class)) + "!");
            }
        }

    }

    /**
     * For each index, loads the saved price, or inserts the current in-memory price when no row
     * exists. Any exception, such as a missing table, is reported, and the table is then created
     * and filled from memory.
     */
    private class LoadingPricesThread extends Thread {

        @Override
        public void run() {
            try {
                Cursor c = database.rawQuery("", null);
                for (int i = 0; i < resources.length; i++) {
                    // Closes the previous cursor before each new query, so only one is open at a
                    // time.
                    c.close();
                    c = database.rawQuery("Select * from Resources_Prices WHERE id=" + Integer.toString(i) + ";", null);
                    if (c.getCount() == 0) {
                        database.execSQL("INSERT INTO Resources_Prices VALUES(" + Integer.toString(i) + ",'" + resources[i].Price.toString() + "');");
                    } else {
                        c.moveToFirst();
                        // Column 1 holds the price as decimal text.
                        resources[i].setPrice(new BigInteger(c.getString(1)));
                    }
                }

                c.close();
            } catch (Exception e) {
                Utils.reportException(e);
                createPricesTable();
            }
        }
    }

    /**
     * Same scheme as LoadingPricesThread for amounts: load each saved Quantity or insert the
     * in-memory one, and on any exception create and fill the table.
     */
    private class LoadingResourcesThread extends Thread {

        @Override
        public void run() {
            try {
                Cursor c = database.rawQuery("", null);
                for (int i = 0; i < resources.length; i++) {
                    c.close();
                    c = database.rawQuery("Select * from Resources WHERE id=" + Integer.toString(i) + ";", null);
                    if (c.getCount() == 0) {
                        database.execSQL("INSERT INTO Resources VALUES(" + Integer.toString(i) + ",'" + resources[i].Amount.toString() + "');");
                    } else {
                        c.moveToFirst();
                        resources[i].setAmount(new BigInteger(c.getString(1)));
                    }
                }
                c.close();

            } catch (Exception e) {
                Utils.reportException(e);
                createResourcesTable();
            }
        }
    }

    /**
     * Reads each base price from string resource resources_prices followed by the index, with the
     * drawable and name looked up the same way; init keeps any nonzero price a loader has already
     * set.
     */
    private class InitThread extends Thread {

        @Override
        public void run() {
            for (int i = 0; i < resourcesNumber; i++) {

                // The string must parse as an integer, or the BigInteger constructor throws
                // NumberFormatException and ends this thread.
                BigInteger price = new BigInteger(A.getString(Utils.getId("resources_prices" + Integer.toString(i),
                        R.string.class)));

                @SuppressWarnings("ConstantConditions")
                int img = Utils.getId("resource" + Integer.toString(i),
                        R.drawable.class);

                @SuppressWarnings("ConstantConditions")
                String _name = A.getString(Utils.getId("resource_name" + Integer.toString(i),
                        R.string.class));

                resources[i].init(price, img, _name);
            }
        }
    }
}
