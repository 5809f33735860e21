/*
 * Keeps the game's tradable resources in memory, in two SQLite tables and on screen. init creates
 * the Resource objects and starts three threads: one reads names, images and base prices from app
 * resources, and the other two load or insert the price and amount rows. waitToFinish joins them,
 * and initUi then builds the tiles and popup buttons on the UI thread. Buying, selling, random
 * finds and the half-hourly price reroll all change the in-memory values and write them back to
 * the database.
 */
package com.fenredor.poortorichfree.frontEnd.resources;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenredor.poortorichfree.BR;
import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Random;

public class ResourceManager {
    public static ResourceTabObservable resourceTabObservable=new ResourceTabObservable(Utils.A);
    private MainActivity A;
    private Resource[] resources;
    private int resourcesNumber;
    private SQLiteDatabase database;
    public Handler handler;
    /**
     * Index of the resource whose popup is open; the buy, sell and max handlers all act on it.
     */
    private int selectedResource=0;
    /**
     * Percent chance that one findResources call finds anything; it starts at 2 and only grows
     * through increaseFindChance.
     */
    private int findChance=2;
    private Random random=new Random();
    private LoadingPricesThread loadingPricesThread=new LoadingPricesThread();
    private LoadingResourcesThread loadingResourcesThread=new LoadingResourcesThread();
    private InitThread initThread=new InitThread();
    private ResourceWatcher resourceWatcher;
    public ResourceManager(MainActivity A, int resourcesNumber, SQLiteDatabase database){
        this.A=A;
        this.resourcesNumber=resourcesNumber;
        this.database=database;
        // Bound to the main looper, so runnables posted here, such as selectedResourceRunnable,
        // run on the UI thread.
        handler = new Handler(A.getMainLooper());
    }
    /**
     * Blocks until init's three threads end. initUi reads the images that InitThread sets, so it
     * belongs after this call.
     */
    public void waitToFinish() {
        try {
            initThread.join();
            loadingPricesThread.join();
            loadingResourcesThread.join();
        }catch (Exception e){
            Utils.reportException(e);
        }
    }
    /**
     * Needs init to have run, since it uses resourceWatcher and the resources array. Each tile is
     * added in its own posted task, in array order, and a tile's click sets selectedResource
     * before openResource reads it.
     */
    public void initUi(){
        A.runOnUiThread(() -> {
            resourceWatcher.attach();
            A.findViewById(R.id.resource_popup_sell).setOnClickListener(view -> sellResource());
            A.findViewById(R.id.resource_popup_buy).setOnClickListener(view -> buyResource());
            A.findViewById(R.id.resource_popup_max_buy).setOnClickListener(view -> bindBuyMax());
            A.findViewById(R.id.resource_popup_price).setOnClickListener(view -> sellMax());
        });
        for(Resource resource:resources) {
            A.runOnUiThread(() -> {
                resource.initUI();
                resource.setOnClickListener(view -> {
                    selectedResource = resource.resourceNumber;
                    openResource();
                    });
                    ((LinearLayout) A.findViewById(R.id.layout_resources)).addView(resource);
            });
        }
    }
    /**
     * The Resource objects exist before any thread starts because all three threads index into the
     * array; the threads then run at the same time.
     */
    public void init(){
        resourceWatcher=new ResourceWatcher(((EditText) A.findViewById(R.id.editText_Resources)));
        resources =new Resource[resourcesNumber];
        for (int i = 0; i < resourcesNumber; i++) {
            resources[i]=new Resource(A,i);
        }
        initThread.start();
        loadingResourcesThread.start();
        loadingPricesThread.start();
    }

    /**
     * Reads the string and drawable resources named by index (resources_prices i, resource i,
     * resource_name i); base prices are decimal strings parsed as BigInteger.
     */
    private class InitThread extends Thread {
        @Override
        public void run() {
        for(int i=0;i<resourcesNumber;i++){
                BigInteger basePrice = new BigInteger(A.getString(Utils.getId("resources_prices"+i, R.string.class)));
                int image = Utils.getId("resource"+i, R.drawable.class);
                String name=A.getString(Utils.getId("resource_name"+i,R.string.class));
                resources[i].init(basePrice, image, name);
            }
        }
    }
    /**
     * For each id, this loads the stored price into the resource, or inserts a row with the
     * current in-memory price if none exists. On any exception, such as a missing table, it
     * reports the error, creates the table and inserts every price row from memory.
     */
    private class LoadingPricesThread extends Thread {
        @Override
        public void run() {
            try {
                Cursor c = database.rawQuery("", null);
                // Each pass closes the previous cursor before opening the next, and the last
                // cursor is closed after the loop.
                for (int i = 0; i < resources.length; i++) {
                    c.close();
                    c = database.rawQuery("Select * from Resources_Prices WHERE id=" + i + ";", null);
                    if (c.getCount() == 0) {
                        database.execSQL("INSERT INTO Resources_Prices VALUES(" + i + ",'" + resources[i].Price.toString() + "');");
                    } else {
                        c.moveToFirst();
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
    private class LoadingResourcesThread extends Thread {
        @Override
        public void run() {
            try {
                Cursor c = database.rawQuery("", null);
                for (int i = 0; i < resources.length; i++) {
                    c.close();
                    c = database.rawQuery("Select * from Resources WHERE id=" + i + ";", null);
                    if (c.getCount() == 0) {
                        database.execSQL("INSERT INTO Resources VALUES(" + i + ",'" + resources[i].Amount.toString() + "');");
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
     * The amount field is emptied with the watcher detached, and enteredAmount and lastLength are
     * reset, so each popup starts with no amount. The once-a-second refresh then starts.
     */
    private void openResource() {
        A.showLayout(A.findViewById(R.id.layout_resource));
        ((ImageView) A.findViewById(R.id.resource_popup_image)).setImageResource(resources[selectedResource].image);
        ((TextView) A.findViewById(R.id.resource_popup_name)).setText(resources[selectedResource].name);
        ((TextView) A.findViewById(R.id.resource_popup_price)).setText(A.getString(R.string.you_own) + ": " + Utils.bigIntegerToString(resources[selectedResource].Amount) + "\n" + A.getString(R.string.price) + ": " + Utils.bigIntegerToString(resources[selectedResource].Price) + " $");
        resourceWatcher.detach();
        ((EditText) A.findViewById(R.id.editText_Resources)).getText().clear();
        resourceWatcher.enteredAmount=null;
        resourceWatcher.lastLength=0;
        resourceWatcher.attach();
        handler.post(selectedResourceRunnable);
    }
    private Runnable selectedResourceRunnable=new Runnable() {
        @Override
        public void run() {
            // The maximum is Money divided by Price in whole units, e.g. 1050 $ at 100 $ gives 10.
            A.Op.Check_Change_Text(R.id.resource_popup_max_buy,"Money: " + Utils.bigIntegerToString(A.Data.Money) + " $\nMaximum you can buy: " + Utils.bigIntegerToString(A.Data.Money.divide(resources[selectedResource].Price)));
            // While buy-max is bound, the field tracks that maximum. It is written with the
            // watcher detached so enteredAmount keeps the exact value, and lastLength takes the
            // new text's length so that the next edit is compared with what is shown.
            if(resourceWatcher.binded) {
                resourceWatcher.detach();
                resourceWatcher.enteredAmount=A.Data.Money.divide(resources[selectedResource].Price);
                A.Op.Check_Change_Text(R.id.editText_Resources,Utils.bigIntegerToString(A.Data.Money.divide(resources[selectedResource].Price)));
                resourceWatcher.lastLength=resourceWatcher.viewToAttach.length();
                resourceWatcher.attach();
            }
            // Re-posts itself every second, so the maximum follows the money as it changes.
            handler.postDelayed(this, 1000);

        }
    };
    public int getFindChance(){
        return findChance;
    }
    public void increaseFindChance(int amount){
        findChance+=amount;
    }
    /**
     * The field is filled with the maximum only on the next refresh run, within a second.
     */
    private void bindBuyMax() {
        resourceWatcher.binded=true;
    }
    /**
     * The buy-max binding is ended first, or the next refresh would overwrite the field. Then the
     * whole holding is filled in with the watcher detached, keeping enteredAmount exact.
     */
    private void sellMax() {
        resourceWatcher.binded=false;
        resourceWatcher.enteredAmount = resources[selectedResource].Amount;
        resourceWatcher.detach();
        ((EditText) A.findViewById(R.id.editText_Resources)).setText(Utils.bigIntegerToString(resources[selectedResource].Amount));
        resourceWatcher.lastLength=resourceWatcher.viewToAttach.length();
        resourceWatcher.attach();
    }
    /**
     * Synchronized with sellResource and increaseAmount, so amount changes happen one at a time.
     * The cost is enteredAmount × Price, e.g. 3 units at 250 $ cost 750 $, and the money is
     * checked and taken before the amount grows.
     */
    private synchronized void buyResource(){
        if(resourceWatcher.enteredAmount!=null&&resourceWatcher.enteredAmount.compareTo(BigInteger.ZERO)>0) {
            if (Utils.haveMoney(resourceWatcher.enteredAmount.multiply(resources[selectedResource].Price))) {
                Utils.changeMoney(resourceWatcher.enteredAmount.multiply(resources[selectedResource].Price).negate());
                resources[selectedResource].setAmount(resources[selectedResource].Amount.add(resourceWatcher.enteredAmount));
                ((TextView) A.findViewById(R.id.resource_popup_price)).setText(A.getString(R.string.you_own) + ": " + Utils.bigIntegerToString(resources[selectedResource].Amount) + "\n" + A.getString(R.string.price) + ": " + Utils.bigIntegerToString(resources[selectedResource].Price) + " $");
                Utils.playSound(Utils.s1);
                // Reads resources[5], so at least six resources must exist. Resources 5 and 4 and
                // the smallest amount are passed with 27, 28 and 29.
                A.achievementManager.checkEarnable(resources[5].Amount,27);
                A.achievementManager.checkEarnable(resources[4].Amount,28);
                BigInteger min=resources[0].Amount;
                for(int i = 0; i<resources.length; i++){
                    if(resources[i].Amount.compareTo(min)<0){
                        min=resources[i].Amount;
                    }
                }
                A.achievementManager.checkEarnable(min,29);
                saveResource(selectedResource);
            } else {
                Utils.showNotification("You don't have enough money!");
            }
        }else{
            Utils.showNotification("Enter an amount!");
        }
    }
    /**
     * Requires a holding of at least enteredAmount; the money gained is enteredAmount × Price, and
     * the amount drops by the same units.
     */
    private synchronized void sellResource(){
        if(resourceWatcher.enteredAmount!=null&&resourceWatcher.enteredAmount.compareTo(BigInteger.ZERO)>0){
            if(resources[selectedResource].Amount.compareTo(resourceWatcher.enteredAmount)>=0){
                Utils.changeMoney(resourceWatcher.enteredAmount.multiply(resources[selectedResource].Price));
                resources[selectedResource].setAmount(resources[selectedResource].Amount.add(resourceWatcher.enteredAmount.negate()));
                ((TextView) A.findViewById(R.id.resource_popup_price)).setText(A.getString(R.string.you_own) + ": " + Utils.bigIntegerToString(resources[selectedResource].Amount) + "\n" + A.getString(R.string.price) + ": " + Utils.bigIntegerToString(resources[selectedResource].Price) + " $");
                Utils.playSound(Utils.s1);
                saveResource(selectedResource);
            }else{
                Utils.showNotification("You don't have enough resources!");
            }
        }else{
            Utils.showNotification("Enter an amount!");
        }
    }
    public void updatePrice(){
        for(int i = 0; i < resourcesNumber; i++){
            // percentage of the base price, from 10 to 999
            int newPrice = 10 + random.nextInt(990);
            // With base 500 and roll 150 this gives 500 × 150 / 100 = 750, and a roll of 10 gives
            // 50; the division truncates.
            resources[i].setPrice(resources[i].Base_Price.multiply(new BigInteger(Integer.toString(newPrice))).divide(new BigInteger("100")));
            saveResourcePrice(i);
        }
    }
    public int getResourcesNumber(){
        return resourcesNumber;
    }
    /**
     * Writes the field directly, one change at a time with buying and selling, saves, then
     * notifies on the UI thread. This lets it be called from a background thread, as
     * findResourcesThread does.
     */
    public synchronized void increaseAmount(int resourceNumber,BigInteger number){
        resources[resourceNumber].Amount=resources[resourceNumber].Amount.add(number);
        saveResource(resourceNumber);
        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resources[resourceNumber].O.notifyPropertyChanged(BR.owned);
            }
        });
    }
    public BigInteger getResourcePrice(int resourceNumber){
        return resources[resourceNumber].Price;
    }
    /**
     * Index -1 inserts one row per resource, for a new table or after a reset; any other index
     * updates just that row. saveResourcePrice follows the same rule.
     */
    private void saveResource(int i){
        if(i==-1){
            for(int j = 0; j < resources.length; j++){
                database.execSQL("INSERT INTO Resources VALUES(" + Integer.toString(j) + ",'" + resources[j].Amount.toString() + "');");
            }
        }else{
            database.execSQL("UPDATE Resources SET Quantity='" + resources[i].Amount.toString() + "' WHERE id=" + i + ";");
        }
    }
    private void saveResourcePrice(int i){
        if(i==-1){
            for(int j = 0; j < resources.length; j++){
                database.execSQL("INSERT INTO Resources_Prices VALUES(" + j + ",'" + resources[j].Price.toString() + "');");
            }
        }else{
            database.execSQL("UPDATE Resources_Prices SET Price='" + resources[i].Price.toString() + "' WHERE id=" + i + ";");
        }
    }
    /**
     * Each call rebinds the tab text to c. Prices reroll only when the minute is 0 or 30, and
     * every call during such a minute rerolls again.
     */
    public void updateResourceTime(Calendar c){
        resourceTabObservable.calendar=c;
        resourceTabObservable.notifyPropertyChanged(BR.updateText);
        if(c.get(Calendar.MINUTE)==0||c.get(Calendar.MINUTE)==30) {
            updatePrice();
        }
    }
    /**
     * Resets memory and views, and puts back the rows of the Resources table, which Data.Reset
     * empties.
     */
    public void reset(){
        for(Resource resource:resources){
            resource.Amount=BigInteger.ZERO;
            resource.Price=resource.Base_Price;
            A.runOnUiThread(() -> {
                resource.O.notifyPropertyChanged(BR.namePrice);
                resource.O.notifyPropertyChanged(BR.owned);
            });
        }
        saveResource(-1);
    }
    /**
     * Runs only after a failed load; every row is then inserted from the in-memory amounts.
     */
    private void createResourcesTable(){
        database.execSQL("CREATE TABLE IF NOT EXISTS Resources(id int, Quantity Text);");
        saveResource(-1);
    }
    private void createPricesTable(){
        database.execSQL("CREATE TABLE IF NOT EXISTS Resources_Prices(id int, Price Text);");
        saveResourcePrice(-1);
    }
    /**
     * Any index outside 0 to resourcesNumber − 1, such as -1, asks whether every resource holds at
     * least amount; otherwise only resource i is checked.
     */
    public boolean haveAmount(int i,BigInteger amount){
        if(i<0||i>=resourcesNumber){
            for(int j =0;j<resourcesNumber;j++){
                if(resources[j].Amount.compareTo(amount)<0){
                    return false;
                }
            }
            return true;
        }else{
            return resources[i].Amount.compareTo(amount) >= 0;
        }
    }
    public void increaseResourceAmount(int i, BigInteger amount){
        resources[i].setAmount(resources[i].Amount.add(amount));
    }
    public BigInteger getResourceAmount(int i){
        return resources[i].Amount;
    }
    /**
     * Needs at least one resource, since it starts from index 0.
     */
    public BigInteger getLeastAmount(){
        BigInteger min=resources[0].Amount;
        for(int i =1;i<resourcesNumber;i++){
            if(resources[i].Amount.compareTo(min)<0){
                min = resources[i].Amount;
            }
        }
        return min;
    }
    /**
     * Each call starts its own thread, so finds can overlap; increaseAmount being synchronized
     * keeps their updates one at a time.
     */
    public void findResources(){
        new findResourcesThread().start();
    }
    public class findResourcesThread extends Thread{
        Random r=new Random();
        findResourcesThread() {}
        @Override
        public void run() {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // With findChance 2, about 2 calls in 100 find something.
            if(r.nextInt(100)<findChance) {
                // Amount = 250 × 10^((level − 3) / resourcesNumber) × a roll of 1 to 10, divided
                // by 1000, with a floor of 1. For level 15, six resources and a roll of 4 that is
                // 250 × 100 × 4 / 1000 = 100. The exponent uses integer division, so it rises once
                // every resourcesNumber levels.
                BigInteger howMuch = new BigInteger("250").multiply(BigInteger.TEN.pow((A.Data.Level-3) / A.resourceManager.getResourcesNumber())).multiply(new BigInteger(Integer.toString(r.nextInt(10) + 1))).divide(new BigInteger("1000")).max(BigInteger.ONE);
                int resource;
                // Weights: 25% each for resources 0 and 1, 20% for 2, 15% for 3, 10% for 4 and 5%
                // for 5; no other resource can be found.
                int n = r.nextInt(100);
                if(n<25){
                    resource=0;
                }else if(n<50){
                    resource=1;
                }else if(n<70){
                    resource=2;
                } else if (n < 85) {
                    resource=3;
                }else{
                    if(n<95){
                        resource=4;
                    } else {
                        resource=5;
                    }
                }
                increaseAmount(resource, howMuch);
                A.achievementManager.checkEarnable(A.resourceManager.getResourceAmount(5), 27);
                A.achievementManager.checkEarnable(A.resourceManager.getResourceAmount(4), 28);
                A.achievementManager.checkEarnable(A.resourceManager.getLeastAmount(), 29);
                Utils.showNotification(A.getString(R.string.you_have_found)+" "+Utils.bigIntegerToString(howMuch)+" "+A.getString(Utils.getId("resource_name"+resource,R.string.class))+"!");
            }
        }
    }
}
