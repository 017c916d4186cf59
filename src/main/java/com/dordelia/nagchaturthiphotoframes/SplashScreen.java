/*
 * Shows the splash layout and, two seconds later, runs a SplashTransitionTask through a Handler;
 * the empty onBackPressed ignores the back key meanwhile.
 */
package com.dordelia.nagchaturthiphotoframes;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity{

	@Override
	public void onBackPressed() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 try {
		setContentView(R.layout.splashlayout);
		
			new Handler().postDelayed(new SplashTransitionTask(this),2000);
		} catch (Exception e) {
		}
	}

}
