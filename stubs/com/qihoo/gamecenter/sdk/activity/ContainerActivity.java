// Stand-in for the 360 game SDK's screen host; the SDK's screens are not rebuilt.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
