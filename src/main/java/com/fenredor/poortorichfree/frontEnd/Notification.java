/*
 * Shows a short text that slides in from the left, stays for a time based on its length, then
 * slides out to the right. Each instance is tied to one text view found by its number, and Init
 * builds the two animations and looks up that view on the UI thread. When an instance is busy,
 * Animate passes the text to the next notification in the activity's array, so several messages
 * can show at once. If the last one is busy too, the text is not shown.
 */
package com.fenredor.poortorichfree.frontEnd;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.fenredor.poortorichfree.R;

public class Notification
{
    MainActivity A;
    int Notification_Number;

    TextView This;
    /**
     * Ended is false from the start of a slide-in until Visibility_Runnable runs, 500 ms after the
     * slide-out begins.
     */
    boolean Ended = true;

    Notification(MainActivity a, int number)
    {
        A = a;
        Notification_Number = number;
    }

    public void Init()
    {
        In = new TranslateAnimation(-Utils.screenWidth,0,0,0);
        In.setDuration((500));
        In.setFillBefore(true);
        In.setFillAfter(true);
        In.setInterpolator(new LinearInterpolator());

        Out = new TranslateAnimation(0,Utils.screenWidth,0,0);
        Out.setDuration(500);
        Out.setInterpolator(new LinearInterpolator());
        Out.setFillAfter(true);

        A.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                This = (TextView) A.findViewById(Utils.getId("text_notification" + Integer.toString(Notification_Number + 1), R.id.class));
            }
        });
    }

    String Last_Text = "";
    public void Animate(final String text)
    {
        if(Ended && This != null)
        {
            Ended = false;

            if(!text.equals(Last_Text))
            {
                Last_Text = text;
                A.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        This.setText(Last_Text);
                    }
                });
            }

            A.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    This.setVisibility(View.VISIBLE);
                    This.startAnimation(In);
                }
            });

            // Display time grows by 100 ms per character: a 20-character text starts sliding out
            // after 3000 ms and frees this slot at 3500 ms, once the 500 ms out animation has
            // ended.
            A.handler.postDelayed(Out_Runnable,text.length() * 100 + 1000);
            A.handler.postDelayed(Visibility_Runnable,text.length() * 100 + 1500);
        }
        else if(This == null)
        {
            // If Init's lookup has not run yet, the view is fetched on the UI thread and Animate
            // is retried there.
            A.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    This = (TextView) A.findViewById(Utils.getId("text_notification" + Integer.toString(Notification_Number + 1), R.id.class));
                    Animate(text);
                }
            });
        }
        else if(Notification_Number != (A.Notifications.length - 1))
        {
            A.Notifications[Notification_Number + 1].Animate(text);
        }
    }

    public Runnable Visibility_Runnable = new Runnable() {
        @Override
        public void run() {
            Ended = true;
        }
    };

    public Runnable Out_Runnable = new Runnable() {
        @Override
        public void run() {
            This.startAnimation(Out);
        }
    };

    TranslateAnimation In;
    TranslateAnimation Out;
}
