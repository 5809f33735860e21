/*
 * Runs the lottery mini-game. A bet typed into a text field is tracked as a BigInteger. A button
 * click checks the bet against money and the max bet, deducts it, and after a 750 ms delay draws a
 * random result that pays the bet times the prize multiplier. Chance, prize and max bet are also
 * changed from outside, by the upgrade manager among others, and each setter refreshes its label
 * on the UI thread. init must run once to wire the button and the field watcher.
 */
package com.fenredor.poortorichfree.frontEnd.lottery;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;
import com.fenredor.poortorichfree.frontEnd.MainActivity;
import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;
import java.util.Random;

public class LotteryActionManager {
    private final MainActivity activity;
    private BigInteger bet = new BigInteger("0");
    /**
     * Percent chance of winning, compared with a draw of 0..99 in lotteryWaitMethod;
     * increaseLotteryChance keeps it at 1 or more.
     */
    private int lotteryChance = 10;
    /**
     * Upper limit on a bet, where 0 means no limit; it is public so upgrades can change it
     * directly.
     */
    public BigInteger maxBet = new BigInteger("1000000");
    private int lotteryPlays, lotteryWins, lotteryPlaysThisLevel, lotteryWinsThisLevel, winningStreak;
    private final Handler handler;
    /**
     * Payout multiplier applied to the bet on a win; 10 means the bet comes back tenfold.
     */
    private int prize = 10;

    public int getLotteryPlays() {
        return lotteryPlays;
    }

    public int getLotteryPlaysThisLevel() {
        return lotteryPlaysThisLevel;
    }

    public int getLotteryWins() {
        return lotteryWins;
    }

    public int getLotteryWinsThisLevel() {
        return lotteryWinsThisLevel;
    }

    public int getWinningStreak() {
        return winningStreak;
    }

    public void setLotteryPlays(int value) {
        lotteryPlays = value;
    }

    public void setLotteryPlaysThisLevel(int value) {
        lotteryPlaysThisLevel = value;
    }

    public void setLotteryWins(int value) {
        lotteryWins = value;
    }

    public void setLotteryWinsThisLevel(int value) {
        lotteryWinsThisLevel = value;
    }

    public void setWinningStreak(int value) {
        winningStreak = value;
    }

    public LotteryActionManager(MainActivity activity) {
        this.activity = activity;
        // Delayed draws are posted to this handler, so they run on the main thread.
        handler = new Handler(activity.getMainLooper());
    }

    private void updateChance() {
        activity.runOnUiThread(() -> ((TextView) activity.findViewById(R.id.text_lottery_chance)).setText(activity.getString(R.string.chance_win) + ": " + lotteryChance + "%"));
    }

    private void updateUI(boolean loading) {
        activity.runOnUiThread(() -> {
            activity.findViewById(R.id.progressBar_lottery).setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            activity.findViewById(R.id.text_lottery_result).setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            activity.findViewById(R.id.button_lottery).setEnabled(!loading);
        });
    }

    private void updatePrize() {
        // The label appends "00" to the multiplier to show it as a percentage: a prize of 10 reads
        // "Prize: 1000%", and 20 reads "2000%".
        activity.runOnUiThread(() -> ((TextView) activity.findViewById(R.id.text_lottery_prize)).setText("Prize: " + prize + "00%"));
    }

    public void increaseLotteryChance(int value) {
        // The floor of 1 keeps a negative bonus from pushing the chance to zero or below; a chance
        // of 10 given -15 becomes 1.
        lotteryChance = Math.max(1, lotteryChance + value);
        updateChance();
    }

    public void increasePrize(int value) {
        // The floor of 10 keeps the multiplier from dropping below its starting value.
        prize = Math.max(10, prize + value);
        updatePrize();
    }

    public void init() {
        activity.runOnUiThread(() -> {
            activity.findViewById(R.id.button_lottery).setOnClickListener(view -> playLottery());
            ((EditText) activity.findViewById(R.id.editText_Lottery)).addTextChangedListener(watcherLottery);
        });
        // The labels are set here so they show the current values before any upgrade changes them.
        updatePrize();
        updateChance();
    }

    private void showLotteryResult(boolean win, BigInteger value) {
        activity.runOnUiThread(() -> {
            if (win) {
                ((TextView) activity.findViewById(R.id.text_lottery_result)).setText(activity.getString(R.string.won) + " " + Utils.bigIntegerToString(value) + " $!");
                ((TextView) activity.findViewById(R.id.text_lottery_result)).setTextColor(Color.parseColor("#1FB70E"));
            } else {
                ((TextView) activity.findViewById(R.id.text_lottery_result)).setText(activity.getString(R.string.lost));
                ((TextView) activity.findViewById(R.id.text_lottery_result)).setTextColor(Color.parseColor("#FF141A"));
            }
        });
    }

    /**
     * Runs after the delay and enables the button again first. The stake was already taken in
     * playLottery, so a win credits the full product of bet and prize, and a loss credits nothing.
     * With prize 10, a bet of 100 pays 1000, a net gain of 900.
     */
    private void lotteryWaitMethod(BigInteger savedBet) {
        updateUI(false);
        Random rand = new Random();
        // nextInt(100) yields 0..99, so a chance of c wins on c of 100 values, the percentage
        // shown. For example, 10 gives 10/100. A chance of 100 or more always wins.
        if (rand.nextInt(100) < lotteryChance) {
            // The local holds the payout and shadows the field, which is read through this.prize
            // as the multiplier.
            BigInteger prize = savedBet.multiply(new BigInteger(Integer.toString(this.prize)));
            showLotteryResult(true, prize);
            // The streak grows only on consecutive wins; the else branch zeroes it.
            winningStreak++;
            lotteryWins++;
            lotteryWinsThisLevel++;
            activity.achievementManager.checkEarnable(new BigInteger(Integer.toString(lotteryWins)), new int[]{5, 9, 17, 22});
            activity.achievementManager.checkEarnable(new BigInteger(Integer.toString(winningStreak)), new int[]{10, 15, 25});
            Utils.changeMoney(prize);
        } else {
            showLotteryResult(false, new BigInteger("0"));
            winningStreak = 0;
        }
        // Plays are counted for wins and losses alike, after the result.
        lotteryPlays++;
        lotteryPlaysThisLevel++;
    }

    private void playLottery() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.findViewById(R.id.editText_Lottery).getWindowToken(), 0);
        // There are three conditions: a positive bet, a bet no larger than the player's money, and
        // either no limit (maxBet 0) or a bet within maxBet.
        if (bet.compareTo(new BigInteger("0")) > 0 && bet.compareTo(activity.Data.Money) <= 0 && (maxBet.compareTo(new BigInteger("0")) == 0 || bet.compareTo(maxBet) <= 0)) {
            // Disables the button until the draw, so a second click cannot start another play
            // during the wait.
            updateUI(true);
            Utils.changeMoney(bet.negate());
            Utils.playSound(Utils.s3);
            // Copy taken so that edits to the field during the 750 ms wait don't change the
            // payout.
            BigInteger savedBet = bet;
            handler.postDelayed(() -> lotteryWaitMethod(savedBet), 750);
        } else if (!Utils.haveMoney(bet))
            Utils.showNotification(activity.getString(R.string.not_enought_money));
        else if (bet.compareTo(maxBet) > 0)
            Utils.showNotification(activity.getString(R.string.too_much_money) + " (" + Utils.bigIntegerToString(maxBet) + " $" + ' ' + "max)");
    }

    /**
     * Keeps bet in step with the field. The field is rewritten after every edit, so only the
     * characters added at its end or the number deleted matter.
     */
    private TextWatcher watcherLottery = new TextWatcher() {
        // Length of the text last written by afterTextChanged. It is compared with the new length
        // to tell how many characters were added or removed.
        int Last_Length = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                // A longer text means characters were appended, as many as it grew, such as a pasted
                // number. A shorter one means a deletion, which drops a last digit of bet for each
                // character deleted.
                if (Last_Length < s.length()) {
                    // Walks each appended character from the oldest to the newest. If the field
                    // held 4 characters and a '5' is typed at its end, added is 1 and a bet of 12
                    // becomes 12*10+5 = 125. A non-digit is skipped with a notice.
                    for (int added = s.length() - Last_Length; added > 0; added--)
                        if (s.toString().charAt(s.length() - added) > '9' || s.toString().charAt(s.length() - added) < '0')
                            Utils.showNotification("Invalid number! Use only decimal characters (0-9)!");
                        else
                            try {
                                bet = bet.multiply(BigInteger.TEN).add(new BigInteger("" + s.toString().charAt(s.length() - added)));
                            } catch (Exception e) {
                                Utils.reportException(e);
                                Utils.showNotification("An error occured! Please try again!");
                                bet = BigInteger.ZERO;
                            }
                } else if (Last_Length > s.length())
                    bet = bet.divide(BigInteger.TEN.pow(Last_Length - s.length()));
            } else
                bet = BigInteger.ZERO;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text stays empty if formatting fails, so the field is cleared and Last_Length
            // becomes 0.
            String text = "";
            try {
                text = Utils.bigIntegerToString(bet) + ' ' + '$';
            } catch (Exception e) {
                Utils.reportException(e);
                s.clear();
            }
            ((EditText) activity.findViewById(R.id.editText_Lottery)).removeTextChangedListener(this);
            s.replace(0, s.length(), text);
            ((EditText) activity.findViewById(R.id.editText_Lottery)).addTextChangedListener(this);

            Last_Length = text.length();
        }
    };

    /**
     * Unlike increaseLotteryChance, this applies no floor.
     */
    public void setLotteryChance(int chance) {
        lotteryChance = chance;
        updateChance();
    }

    public void setPrize(int startingPrize) {
        prize = startingPrize;
        updatePrize();
    }

    /**
     * Only the per-level counters and the streak are cleared; total plays and wins remain.
     */
    public void reset() {
        lotteryPlaysThisLevel = 0;
        lotteryWinsThisLevel = 0;
        winningStreak = 0;
    }
}
