// Stand-in for the WeChat SDK's BaseResp: WeChat's answer to a request; errCode 0 is success,
// -2 the user's cancel.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
