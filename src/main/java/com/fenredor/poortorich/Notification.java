/*
 * Shows short sliding text messages through a chain of slots held in A.Notifications. Animate
 * plays the message in this slot if it is idle; if the slot is busy, it passes the text to the
 * next slot, and the last slot drops it. Init must run before Animate because it builds the In and
 * Out animations.
 */
package com.fenredor.poortorich;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class Notification {

	/**
	 * Set false when a message starts, and set back to true by Visibility_Runnable once the
	 * slide-out has finished.
	 */
	boolean Ended = true;
	TranslateAnimation In, Out;
	MainActivity A;
	TextView This;
	String Last_Text = "";
	int Notification_Number;
	
	
    public Runnable Visibility_Runnable = new Runnable()
    {
		public void run()
		{
			Ended = true;
		}
    	
    };
    
    public Runnable Out_Runnable = new Runnable()
	{
		public void run()
		{
			This.startAnimation(Out);
		}
	};
    
    Notification(MainActivity a, int number)
    {
    	A = a;
    	Notification_Number = number;
    }
    
    public void Init()
    {
		In = new TranslateAnimation(-Utils.screenWidth, 0, 0, 0);
		In.setDuration(500);
		
		In.setFillBefore(true);
		In.setFillAfter(true);
		In.setInterpolator(new LinearInterpolator());
		
		Out = new TranslateAnimation(0, Utils.screenWidth, 0, 0);
		Out.setDuration(500);
		Out.setInterpolator(new LinearInterpolator());	
		Out.setFillAfter(true);	
		
		A.runOnUiThread(new Runnable() {
			@Override
			public void run() {				
				// Slot 0 maps to text_notification1, hence the plus one.
				This = A.findViewById(Utils.getId("text_notification" + Integer.toString(Notification_Number + 1), R.id.class));									
			}
		});
    	
    }
    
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

			
			// Display time grows 100 ms per character. A 3-character text starts sliding out after
			// 1300 ms and frees the slot at 1800 ms, since Out itself lasts 500 ms.
			A.handler.postDelayed(Out_Runnable,1000 + (text.length() * 100));	
			A.handler.postDelayed(Visibility_Runnable,1500 + (text.length() * 100));	
			
    	}
    	else if(This == null)
    	{
			A.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					This = A.findViewById(Utils.getId("text_notification" + Integer.toString(Notification_Number + 1), R.id.class));	

					Animate(text);
				}
			});    		
    	}
    	else if(Notification_Number != A.Notifications.length - 1)
    	{
    		A.Notifications[Notification_Number + 1].Animate(text);
    	}
    }
    
}
