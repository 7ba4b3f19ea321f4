/*
 * Shows one screen from a layout and, on each creation, passes the application context, a server
 * URL and a label to a helper.
 */
package com.telbevia.byjar.custome;

import android.app.Activity;
import android.os.Bundle;

import com.evmevan.phto.mkrs.in.anp2.stle.pstr.R;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame_list);

			 // The application context outlives this activity, so the helper's call is not tied to
			 // this screen's lifetime.
			 GcmMainClass.getgcm(getApplicationContext(), "http://gcmhost.example/gcm_server_php/register.php", "Zipper Lock Testing");
	}

}
