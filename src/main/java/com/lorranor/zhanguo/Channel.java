package com.lorranor.zhanguo;

// 360渠道
public class Channel extends ChannelBase {
}
