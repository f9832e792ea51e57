// Stand-in for the app store's billing SDK (a billing service, not rebuilt): the channel's app info.
package com.yyh.sdk;

public class CPInfo {
    public String appid;
    public String privateKey;
    public String publicKey;
    public int orientation;
    public boolean needAccount;
}
