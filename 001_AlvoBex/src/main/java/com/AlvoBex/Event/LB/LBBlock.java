/*
 * Defines an empty hook taking an LB and a shared static list of LBBlock objects.
 */
package com.AlvoBex.Event.LB;

import com.AlvoBex.LB.LB;

import java.util.ArrayList;
import java.util.List;

public class LBBlock {

	public static List<LBBlock> classess = new ArrayList<>();
	
	
	public void function(LB lb){
		
	}
	
	
}
