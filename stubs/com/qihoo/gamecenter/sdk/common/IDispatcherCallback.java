// Stand-in for the 360 game SDK's screen callback: how an SDK screen answers the game.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
	void onFinished(String data);
}
