// Stand-in for the 360 game SDK's callback holder: MatrixCallBack is how the SDK reports
// its own events (init done, account switch) to the game.
package com.qihoo.gamecenter.sdk.protocols;

import android.content.Context;

public class CPCallBackMgr {
	public interface MatrixCallBack {
		void execute(Context context, int functionCode, String functionParams);
	}
}
