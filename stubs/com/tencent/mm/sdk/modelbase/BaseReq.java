// Stand-in for the WeChat SDK's request base; the WeChat app is another program.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
