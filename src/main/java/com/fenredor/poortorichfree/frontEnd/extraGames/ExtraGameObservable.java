/*
 * Acts as the data-binding source for one promoted game's row. It passes on the game's name and
 * description and builds the button label from the Downloaded flag and the install check. The
 * manager sets Downloaded directly and then notifies buttonText so the label is read again.
 */
package com.fenredor.poortorichfree.frontEnd.extraGames;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ExtraGameObservable extends BaseObservable
{
    @Bindable
    boolean  Downloaded = false;
    private ExtraGame extraGame;

    ExtraGameObservable(ExtraGame extraGame)
    {
        this.extraGame = extraGame;
    }

    @Bindable
    public String getDescription()
    {
        return extraGame.description;
    }

    @Bindable
    public String getName()
    {
        return extraGame.name;
    }

    /**
     * Collected takes priority over installed; an installed game that has not been collected shows
     * the collect label.
     */
    @Bindable
    public String getButtonText()
    {
        if(Downloaded)
        {
            return "Points\nreceived!";
        }
        else if(extraGame.isInstalled())
        {
            return "Collect\n15 points";
        }
        else
        {
            return "Download\n15 points";
        }
    }
}
