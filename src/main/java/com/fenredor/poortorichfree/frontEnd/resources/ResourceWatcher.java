package com.fenredor.poortorichfree.frontEnd.resources;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fenredor.poortorichfree.frontEnd.Utils;

import java.math.BigInteger;

public class ResourceWatcher implements TextWatcher {
    EditText viewToAttach;

    BigInteger enteredAmount; //Holds the number entered so far

    boolean binded;
    int lastLength = 0;

    ResourceWatcher(EditText viewToAttach) { //Prepare the edittextbox to be controlled by an instance of this class
        this.viewToAttach = viewToAttach;
    }

    void attach() { //Attach text watcher to edittextbox
        viewToAttach.addTextChangedListener(this);
    }
    void detach() { //Detach text watcher from edittextbox
        viewToAttach.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { //This function checks the input
        if (s.length() > 0) { //If there is at least one character
            // Comparing with lastLength, which holds the shown text's length, tells an added
            // character from a deleted one; an equal length changes nothing.
            if (lastLength < s.length()) { //The user has added chars
                // The last characters are read, as many as the text grew, so each new character,
                // one typed or several pasted, is treated as appended at the end of the number.
                for (int added = s.length() - lastLength; added > 0; added--)
                    if (s.toString().charAt(s.length() - added) <= '9' && s.toString().charAt(s.length() - added) >= '0') {
                        //If the character is between 0 and 9, calculate the entered number
                        try {
                            // The first digit typed starts from zero.
                            if (enteredAmount == null) {
                                enteredAmount = BigInteger.ZERO;
                            }

                            // Example: with 12 entered, typing 3 gives 12 * 10 + 3 = 123.
                            enteredAmount = enteredAmount.multiply(BigInteger.TEN).add(new BigInteger("" + s.toString().charAt(s.length() - added)));
                            //This looks complicated but just adds the character to the current value
                        } catch (Exception e) {
                            Utils.reportException(e);
                            Utils.showNotification("An error occured! Please try again!");
                            // After an error the number starts again from zero.
                            enteredAmount = BigInteger.ZERO;
                        }
                    } else {
                        //If the character is not a valid number show a notification
                        Utils.showNotification("Invalid number! Use only decimal characters (0-9)!");
                    }
            } else if (lastLength > s.length()) {
                //Go backwards inside number (divide by ten for each character deleted)
                enteredAmount = enteredAmount.divide(BigInteger.TEN.pow(lastLength - s.length()));
            }
        } else {
            // An empty box resets the number to zero.
            enteredAmount = BigInteger.ZERO;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String toSet;

        try {
            toSet = Utils.bigIntegerToString(enteredAmount);
        } catch (Exception e) {
            Utils.reportException(e);
            // If the number can't be formatted, the box is emptied.
            s.clear();
            toSet = "";
        }
        // The listener is removed while the text is replaced, so the replacement doesn't call
        // onTextChanged again and change enteredAmount a second time.
        viewToAttach.removeTextChangedListener(this);
        s.replace(0, s.length(), toSet);
        viewToAttach.addTextChangedListener(this);
        binded = false;
        // This stores the formatted length, so the next change is compared with what is shown, not
        // with the raw input.
        lastLength = toSet.length();
    }
}
