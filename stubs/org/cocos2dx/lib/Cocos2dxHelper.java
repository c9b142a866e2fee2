// Stand-in for the cocos2d-x engine's helper; the engine is not rebuilt and no engine audio
// plays here, so there is nothing to stop.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
	public static void stopAllEffects() {
	}

	public static void stopBackgroundMusic() {
	}
}
