// Stand-in for the WeChat SDK's share message.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
}
