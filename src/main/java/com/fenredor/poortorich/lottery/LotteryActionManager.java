/*
 * Runs the lottery mini-game, keeping the bet typed into the bet field, the win chance, the prize
 * multiplier, the bet cap and the win and play counters. init wires the play button to playLottery
 * and the bet field to watcherLottery, which rebuilds bet digit by digit and rewrites the field in
 * formatted form. playLottery checks the bet, takes the stake and schedules lotteryWaitMethod
 * after 750 ms; that method draws against lotteryChance and pays the stake times prize. Upgrades
 * call the chance and prize setters, which refresh their labels on the UI thread.
 */
package com.fenredor.poortorich.lottery;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenredor.poortorich.MainActivity;
import com.fenredor.poortorich.R;
import com.fenredor.poortorich.Utils;

import java.math.BigInteger;
import java.util.Random;

public class LotteryActionManager
{

    private MainActivity activity;
    /**
     * Bet built from typed digits; the edit text only mirrors it, so this value, not the field
     * text, is what gets staked.
     */
    private BigInteger bet = BigInteger.ZERO;
    /**
     * Win chance in percent, drawn against in lotteryWaitMethod.
     */
    private int lotteryChance = 10;
    private Handler handler = new Handler(Utils.mainLooper);
    /**
     * Bet cap; zero means no cap, because playLottery skips the limit check then.
     */
    public BigInteger maxBet = new BigInteger("1000000");
    /**
     * Payout multiplier on the stake: 10 pays ten times the bet and is shown as 1000%.
     */
    private int prize = 10;
    /**
     * Consecutive wins; a loss or reset() sets it back to zero.
     */
    private int winningStreak;
    private int lotteryWins;
    /**
     * Per-level counters, zeroed by reset() while the totals keep counting.
     */
    private int lotteryWinsThisLevel;
    private int lotteryPlays;
    private int lotteryPlaysThisLevel;

    public int getLotteryPlays()
    {
        return lotteryPlays;
    }

    public int getLotteryPlaysThisLevel()
    {
        return lotteryPlaysThisLevel;
    }

    public int getLotteryWins()
    {
        return lotteryWins;
    }

    public int getLotteryWinsThisLevel()
    {
        return lotteryWinsThisLevel;
    }

    public int getWinningStreak() {return winningStreak;}

    public void setWinningStreak(int value) {winningStreak = value;}

    public void setLotteryWins(int value) {lotteryWins = value;}

    public void setLotteryWinsThisLevel(int value) {lotteryWinsThisLevel = value;}

    public void setLotteryPlays(int value) {lotteryPlays = value;}

    public void setLotteryPlaysThisLevel(int value) {lotteryPlaysThisLevel = value;}

    public LotteryActionManager(MainActivity activity)
    {
        this.activity = activity;
    }

    private void updateChance()
    {
        // The label is set through runOnUiThread, so the refresh can be requested from any thread.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    ((TextView) activity.findViewById(R.id.text_lottery_chance)).setText(activity.getString(R.string.chance_win) + ": " + Integer.toString(lotteryChance) + "%");
                }
                catch (Exception e)
                {
                    // If the lookup or update throws, the error is reported and the refresh is
                    // retried 250 ms later, again on each failure. The Handler made here binds to
                    // the UI thread's looper because this code runs inside runOnUiThread.
                    Utils.reportException(e);
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            updateChance();
                        }
                    }, 250);
                }
            }
        });
    }

    /**
     * isWaiting true shows the spinner, hides the last result and disables the button, so no
     * second play starts during the delay; false reverses all three.
     */
    private void updateUI(final boolean isWaiting)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                activity.findViewById(R.id.progressBar_lottery).setVisibility(isWaiting ? View.VISIBLE : View.INVISIBLE);
                activity.findViewById(R.id.text_lottery_result).setVisibility(!isWaiting ? View.VISIBLE : View.INVISIBLE);
                activity.findViewById(R.id.button_lottery).setEnabled(!isWaiting);
            }
        });
    }

    /**
     * Appending "00%" turns the multiplier into a percent: prize 10 shows 1000%.
     */
    private void updatePrize()
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                ((TextView) activity.findViewById(R.id.text_lottery_prize)).setText("Prize: " + Integer.toString(prize) + "00%");
            }
        });
    }

    public void increaseLotteryChance(int percents)
    {
        // The chance never drops below 1%, so the -15 from an upgrade on a chance of 10 leaves 1.
        lotteryChance = Math.max(1, lotteryChance + percents);
        updateChance();
    }

    public void increasePrize(int percents)
    {
        // The floor of 10 keeps the payout at ten times the stake or more.
        prize = Math.max(10, prize + percents);
        updatePrize();
    }

    /**
     * Must run before play: the listeners are attached on the UI thread, then the prize label is
     * drawn.
     */
    public void init()
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                activity.findViewById(R.id.button_lottery).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        playLottery();
                    }
                });
                ((EditText) activity.findViewById(R.id.editText_Lottery)).addTextChangedListener(watcherLottery);
            }
        });
        updatePrize();
    }

    /**
     * Keeps bet and the field in step: onTextChanged turns edits into changes of bet, then
     * afterTextChanged rewrites the field from bet.
     */
    private TextWatcher watcherLottery = new TextWatcher()
    {
        // Length of the text last written by afterTextChanged; onTextChanged compares the new
        // length with it to tell typing from deleting.
        int Last_Length = 0;

        public void afterTextChanged(Editable s)
        {
            String newText = "";
            try
            {
                newText = Utils.bigIntegerToString(bet) + " $";
            }
            catch (Exception e)
            {
                Utils.reportException(e);
                // If formatting fails, the field is emptied and newText stays empty.
                s.clear();
            }
            ((EditText) activity.findViewById(R.id.editText_Lottery)).removeTextChangedListener(this);
            s.replace(0, s.length(), newText);
            ((EditText) activity.findViewById(R.id.editText_Lottery)).addTextChangedListener(this);
            Last_Length = newText.length();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            if (s.length() > 0)
            {
                // Text grew, so characters were typed or pasted: as many last characters are read
                // as it grew. With bet 12, typing 5 gives 12 * 10 + 5 = 125.
                if (Last_Length < s.length())
                {
                    // Characters other than 0-9 leave bet unchanged and only raise a notice.
                    for (int added = s.length() - Last_Length; added > 0; added--)
                        if (s.toString().charAt(s.length() - added) <= '9' && s.toString().charAt(s.length() - added) >= '0')
                            try
                            {
                                bet = bet.multiply(BigInteger.TEN).add(new BigInteger("" + s.toString().charAt(s.length() - added)));
                            }
                            catch (Exception e)
                            {
                                Utils.reportException(e);
                                Utils.showNotification("An error occured! Please try again!");
                                // A failed digit parse discards the whole bet rather than leaving
                                // a partial value.
                                bet = BigInteger.ZERO;
                            }
                        else
                            Utils.showNotification("Invalid number! Use only decimal characters (0-9)!");
                }
                else if (Last_Length > s.length())
                {
                    // Text shrank, so characters were deleted and as many last digits are dropped:
                    // 125 becomes 12.
                    bet = bet.divide(BigInteger.TEN.pow(Last_Length - s.length()));
                }
            }

            else
                bet = BigInteger.ZERO;
        }
    };

    /**
     * result picks the message and its colour; winnings is shown only on a win.
     */
    private void showLotteryResult(final boolean result, final BigInteger winnings)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (result)
                {
                    ((TextView) activity.findViewById(R.id.text_lottery_result)).setText(activity.getString(R.string.won) + " " + Utils.bigIntegerToString(winnings) + " $!");
                    ((TextView) activity.findViewById(R.id.text_lottery_result)).setTextColor(Color.parseColor("#1FB70E"));
                }
                else
                {
                    ((TextView) activity.findViewById(R.id.text_lottery_result)).setText(activity.getString(R.string.lost));
                    ((TextView) activity.findViewById(R.id.text_lottery_result)).setTextColor(Color.parseColor("#FF141A"));
                }
            }
        });
    }

    /**
     * Runs after the 750 ms delay, with the stake already deducted. nextInt(99) gives 0 to 98, so
     * a chance of 10 wins on 10 of those 99 values.
     */
    private void lotteryWaitMethod(BigInteger bet)
    {
        updateUI(false);
        if (new Random().nextInt(99) < lotteryChance)
        {
            // The stake was already taken in playLottery, so a 100 $ bet at prize 10 pays 1000 $,
            // a net gain of 900 $.
            BigInteger winnings = bet.multiply(new BigInteger(Integer.toString(prize)));
            showLotteryResult(true, winnings);
            ++winningStreak;
            ++lotteryWins;
            ++lotteryWinsThisLevel;
            // The total wins and the current streak are passed to achievementManager, each with
            // its own list of thresholds.
            activity.achievementManager.checkEarnable(new BigInteger(Integer.toString(lotteryWins)),
                    new int[]{5, 9, 17, 22});
            activity.achievementManager.checkEarnable(new BigInteger(Integer.toString(winningStreak)),
                    new int[]{10, 15, 25});
            Utils.changeMoney(winnings);
        }
        else
        {
            showLotteryResult(false, BigInteger.ZERO);
            winningStreak = 0;
        }
        // Plays count on wins and losses alike.
        ++lotteryPlays;
        ++lotteryPlaysThisLevel;
    }

    private void playLottery()
    {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.findViewById(R.id.editText_Lottery).getWindowToken(), 0);
        // A play needs a positive bet no larger than the current money and, unless maxBet is zero,
        // no larger than maxBet. Otherwise a money shortage is reported before an over-cap bet.
        if (bet.compareTo(BigInteger.ZERO) > 0 && bet.compareTo(activity.Data.Money) <= 0 && (maxBet.compareTo(BigInteger.ZERO) == 0 || bet.compareTo(maxBet) <= 0))
        {
            updateUI(true);
            // Money is taken up front; the result only ever adds winnings.
            Utils.changeMoney(bet.negate());
            Utils.playSound(Utils.s3);
            // The stake taken above is paid out, even if the bet field changes during the delay.
            final BigInteger stake = bet;
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    lotteryWaitMethod(stake);
                }
            }, 750);
        }
        else if (!Utils.haveMoney(bet))
            Utils.showNotification(activity.getString(R.string.not_enought_money));
        else if (bet.compareTo(maxBet) > 0)
            Utils.showNotification(activity.getString(R.string.too_much_money) + " (" + Utils.bigIntegerToString(maxBet) + " $ max)");
    }


    /**
     * Unlike increaseLotteryChance, this applies no floor of 1.
     */
    public void setLotteryChance(int value)
    {
        lotteryChance = value;
        updateChance();
    }

    /**
     * Starts a new level: the per-level counters and the streak clear, while the totals
     * lotteryPlays and lotteryWins stay.
     */
    public void reset()
    {
        lotteryPlaysThisLevel = 0;
        lotteryWinsThisLevel = 0;
        winningStreak = 0;
    }

    /**
     * Sets the multiplier with no floor, unlike increasePrize.
     */
    public void setPrize(int value)
    {
        prize = value;
        updatePrize();
    }
}
