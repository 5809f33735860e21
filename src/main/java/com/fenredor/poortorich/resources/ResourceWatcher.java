/*
 * Mirrors an EditText as a BigInteger. onTextChanged folds each edit into enteredAmount,
 * afterTextChanged writes the formatted amount back and records its length, and setEnteredAmount
 * sets a value from code. The listener is taken off around every write it makes itself, so its own
 * rewrites are never read as user edits.
 */
package com.fenredor.poortorich.resources;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fenredor.poortorich.Utils;

import java.math.BigInteger;

/**
 * Keeps enteredAmount in step with the EditText by treating each edit as made at the end.
 * Longer text appends its added digits, and shorter text drops as many last digits.
 */
public class ResourceWatcher implements TextWatcher {
    /**
     * Reset to false after every text change handled here.
     */
    boolean buyMax;
    /**
     * Length of the text as this watcher last wrote it, the baseline each new length is compared
     * against.
     */
    private int lastLength = 0;
    BigInteger enteredAmount = BigInteger.ZERO;
    EditText viewToAttach;
    ResourceWatcher(EditText view) {
        viewToAttach = view;
    }
    /**
     * Detaching first keeps setText from running onTextChanged, which would append the new digits
     * to the old amount.
     */
    void setEnteredAmount(BigInteger amt) {
        detach();
        enteredAmount = amt;
        viewToAttach.setText(Utils.bigIntegerToString(enteredAmount));
        lastLength = viewToAttach.length();
        attach();
    }
    void attach() {
        viewToAttach.addTextChangedListener(this);
    }
    void detach() {viewToAttach.removeTextChangedListener(this);}
    public void beforeTextChanged (CharSequence s, int start, int count, int after) {}
    public void onTextChanged (CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            // For example, with "120" and lastLength 3, typing 5 gives length 4, added 1,
            // character '5', so the amount becomes 120*10+5=1205.
            if (lastLength < s.length()) {
                // As many last characters are read as the text grew, so a pasted number counts whole.
                for (int added = s.length() - lastLength; added > 0; added--)
                    if (s.toString().charAt(s.length()-added)<='9' && s.toString().charAt(s.length()-added)>='0') {
                        try {
                            enteredAmount = enteredAmount.multiply(BigInteger.TEN).add(new BigInteger(s.toString().charAt(s.length()-added) + ""));
                        } catch (Exception e) {
                            Utils.reportException(e);
                            Utils.showNotification("An error occured! Please try again!");
                            enteredAmount = BigInteger.ZERO;
                        }
                    } else Utils.showNotification("Invalid number! Use only decimal characters (0-9)!");
            } else if (lastLength > s.length()) enteredAmount = enteredAmount.divide(BigInteger.TEN.pow(lastLength - s.length()));
        } else enteredAmount = BigInteger.ZERO;
    }
    /**
     * Replaces whatever was typed with the formatted amount, so the field only ever shows the
     * value held in enteredAmount.
     */
    public void afterTextChanged (Editable s) {
        String toSet = "";
        try {
            toSet = Utils.bigIntegerToString(enteredAmount);
        } catch (Exception e) {
            Utils.reportException(e);
            // If formatting fails, toSet stays empty, so the field ends blank and lastLength
            // becomes 0.
            s.clear();
        }
        viewToAttach.removeTextChangedListener(this);
        s.replace(0, s.length(), toSet);
        viewToAttach.addTextChangedListener(this);
        buyMax = false;
        lastLength = toSet.length();
    }
}
