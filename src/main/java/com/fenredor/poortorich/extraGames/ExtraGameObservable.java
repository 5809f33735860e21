/*
 * Data-binding source for one extra-game card. It exposes the card's name and description and
 * derives the button text from the Downloaded flag and the install state. ExtraGameManager sets
 * Downloaded and notifies BR.buttonText so the button text is refreshed.
 */
package com.fenredor.poortorich.extraGames;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ExtraGameObservable extends BaseObservable{

    private ExtraGame extraGame;
    @Bindable
    boolean Downloaded = false;

    ExtraGameObservable(ExtraGame extraGame) {
        this.extraGame = extraGame;
    }

    @Bindable
    public String getDescription() {
        return this.extraGame.description;
    }

    @Bindable
    public String getName() {
        return this.extraGame.name;
    }

    @Bindable
    public String getButtonText() {
        if(Downloaded) {
            return "Points\nreceived!";
        }

        if(extraGame.isInstalled()) {
            return "Collect\n15 points";
        }

        return "Download\n15 points";
    }
}
