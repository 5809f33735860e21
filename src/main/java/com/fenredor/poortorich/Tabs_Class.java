/*
 * Moves the selection marker between five tab icons and keeps the view pager on the matching page.
 */
package com.fenredor.poortorich;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class Tabs_Class{
	
	int selected_tab = 0;
	int width = 0;
	MainActivity A;
	int current_left = 0;
	
	Tabs_Class(MainActivity a)
	{
		A = a;
	}
	
	public void Click_Tab(View v){
		
		// Tabs are numbered 1 to 5 and pages 0 to 4, so tab 3 selects page 2; unknown ids give 0.
		int wanted_tab = Get_Tab_Number(v.getId());
		
		//CHECK IF ALREADY SELECTED
		if(selected_tab != wanted_tab){
			
			if(width == 0){
				
				width = (A.findViewById(R.id.selected_tab).getWidth() - v.getHeight()) / 2;
			}
			
			// The marker slides from the last recorded left edge to the tapped icon's left edge
			// over 250 ms, and current_left keeps the end point for the next move.
			final TranslateAnimation move = new TranslateAnimation(current_left, v.getLeft(), 0 , 0); 
			move.setDuration(250);
			
			move.setFillBefore(true);
			move.setFillAfter(true);
			
			A.runOnUiThread(new Runnable(){
				public void run(){
					A.findViewById(R.id.selected_tab).startAnimation(move);
				}
			});
			current_left = v.getLeft();
								
			selected_tab = wanted_tab;	    	
						
			//CHECK IF NEED TO CHANGE PAGE
			if(A.viewPager.getCurrentItem() != selected_tab - 1){
				A.viewPager.setCurrentItem(selected_tab - 1);
			}
		}
    }
	
	int Get_Tab_Number(int Button_Pressed){
		switch(Button_Pressed){
		
			case R.id.tab1_icon:
				return 1;
			case R.id.tab2_icon:
				return 2;
			case R.id.tab3_icon:
				return 3;
			case R.id.tab4_icon:
				return 4;
			case R.id.tab5_icon:
				return 5;				
			default:
				return 0;
		}	
	}
}
