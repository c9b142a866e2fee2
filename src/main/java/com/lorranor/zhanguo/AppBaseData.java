/*
 * Initializes the Matrix SDK from the Application's onCreate, after the framework's own setup has
 * run.
 */
package com.lorranor.zhanguo;

import android.app.Application;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

public class AppBaseData extends Application {
	@Override
    public void onCreate() {
        super.onCreate();
        Matrix.initInApplication(this);
    }
}
